/*
 * Checks prepaid accounts and topping them up through the payment flow. @Before starts a returning
 * user and opens the accounts, and a listener records every destination into visited, so tests can
 * see screens that were only passed through. TollServer and TecsGateway switches are set per test
 * and reset afterwards. Tests move through Screen, and payEnabled reads the pay button's Disabled
 * semantics straight from the activity's view tree.
 */
package pl.gov.mf.etoll

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import java.text.SimpleDateFormat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.gov.mf.etoll.app.BaseApplication
import pl.gov.mf.etoll.front.MainActivity
import pl.gov.mf.etoll.stubs.TecsGateway
import pl.gov.mf.etoll.stubs.TollServer

@RunWith(RobolectricTestRunner::class)
class TopUpTest {
    private val app get() = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var activity: MainActivity
    private val nav get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    private val visited = mutableListOf<Int>()

    /** A returning user with accounts opens them from the dashboard. */
    @Before
    fun openAccounts() {
        activity = Device.startReturningUser("PL000100201").get()
        nav.addOnDestinationChangedListener { _, destination, _ -> visited += destination.id }
        Screen.tap("Konta")
    }

    @After
    fun reset() {
        TollServer.online = true
        TollServer.clockSkew = 0
        TecsGateway.paying = false
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Passing the dump as the message shows the whole screen when a text is missing.
     */
    private fun shows(vararg texts: String) = assertTrue(Screen.dump(), Screen.texts().containsAll(texts.toList()))

    /**
     * Compares against the NavController's current destination.
     */
    private fun at(destination: Int) = assertEquals(destination, nav.currentDestination!!.id)

    /** Whether the pay button is enabled (its semantics). */
    private fun payEnabled(): Boolean {
        // Walks only the activity's decor view, and includes hidden views, unlike Screen's walk.
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: listOf())
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        // single throws unless exactly one node shows the text "Zapłać".
        return views(activity.window.decorView).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
            .single { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Zapłać" } == true }
            .config.getOrNull(SemanticsProperties.Disabled) == null
    }

    /** Recharge, a preset amount, pay. */
    private fun pay50() {
        Screen.tap("Doładuj")
        Screen.tap("50 PLN")
        Screen.tap("Zapłać")
        // The transaction screen is passed through before the result screen.
        assertTrue(visited.contains(R.id.tecsTransaction))
    }

    @Test
    fun accountsListBothKindsWithTheirVehiclesAndRetryAfterAnError() {
        at(R.id.accounts)
        // Amounts show with a decimal comma, and a deferred account shows a negative balance.
        shows("Konta przedpłacone", "Konto przedpłacone", "12,50 PLN", "Konta z płatnością odroczoną", "-40,00 PLN")
        Screen.tap("Pojazdy")
        shows("Pojazdy przypisane do konta", "KR 7Y55A")
        Screen.tap("Zamknij")
        assertFalse(Screen.texts().contains("Pojazdy przypisane do konta"))
        Screen.back()
        // After going back to the dashboard, the accounts are opened again with the server offline
        // to reach the error.
        TollServer.online = false
        Screen.tap("Konta")
        shows("Błąd", "Nie udało się połączyć z serwerem.")
        TollServer.online = true
        Screen.tap("Ponów")
        shows("Konto przedpłacone", "12,50 PLN")
    }

    @Test
    fun amountSelectionShowsTheAccountAndTakesAPresetOrATypedAmount() {
        Screen.tap("Doładuj")
        at(R.id.tecsAmountSelection)
        shows("Doładowanie konta", "Konto przedpłacone", "12,50 PLN", "Ostatnia aktualizacja",
            SimpleDateFormat("HH:mm").format(1700000000000), SimpleDateFormat("dd.MM.yyyy").format(1700000000000))
        assertFalse(payEnabled())
        Screen.tap("50 PLN")
        shows("50,00")
        assertTrue(payEnabled())
        // An empty amount and "abc" keep pay disabled, while "12,5" with a decimal comma enables
        // it.
        Screen.type("")
        assertFalse(payEnabled())
        Screen.type("abc")
        assertFalse(payEnabled())
        Screen.type("12,5")
        assertTrue(payEnabled())
        Screen.tap("Zapłać")
        assertTrue(visited.contains(R.id.tecsTransaction))
    }

    @Test
    fun anUnpaidPaymentFailsWithTryAgainAndBackToTheMenu() {
        pay50()
        at(R.id.tecsTransactionResult)
        shows("Płatność nieudana", "Konto nie zostało doładowane.", "Spróbuj ponownie", "Wróć do menu")
        Screen.tap("Spróbuj ponownie")
        at(R.id.tecsAmountSelection)
        Screen.tap("Zapłać")
        Screen.tap("Wróć do menu")
        at(R.id.dashboard)
        // A failed payment adds no notification.
        assertTrue(app.appComponent.notificationHistory.notifications.value.orEmpty().isEmpty())
    }

    @Test
    fun aPaidPaymentRaisesTheBalanceAndIsNotified() {
        TecsGateway.paying = true
        pay50()
        shows("Płatność zakończona", "Kwota doładowania: ", "50,00 PLN", "Wróć do menu")
        Screen.tap("Przejdź do kont")
        at(R.id.accounts)
        // 12,50 PLN plus the 50,00 PLN top-up gives 62,50 PLN.
        shows("62,50 PLN")
        Screen.back()
        Screen.tap("Powiadomienia")
        // The notification writes the amount with a dot, unlike the screens.
        shows("Konto doładowane", "Konto przedpłacone: doładowano kwotą 50.00 PLN.")
        // the vehicle's account in the wizard's drawer
        Screen.back()
        Screen.tap("Skonfiguruj przejazd")
        Screen.tap("Przejazd po drogach płatnych")
        Screen.tap("Dalej")
        Screen.tap("Dane pojazdu WA 12345")
        shows("Konto przedpłacone", "5001", "62,50 PLN")
    }

    @Test
    fun aClockOffTheServersFailsThePaymentAndLeadsToTimeIssues() {
        // A skew of 3 600 000 ms, one hour.
        TollServer.clockSkew = 3_600_000
        TecsGateway.paying = true
        pay50()
        shows("Płatność nieudana")
        Screen.tap("Wróć do menu")
        // After the failure, the menu button leads to the time-problem screen instead of the
        // dashboard.
        at(R.id.timeIssues)
    }
}
