package pl.gov.mf.etoll

import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.databinding.DataBindingUtil
import databinding.ActivityMainBinding
import org.junit.Assert.assertTrue
import pl.gov.mf.etoll.front.MainActivity

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsWithItsNavHost() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                assertNotNull(activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)
                assertTrue(DataBindingUtil.findBinding<ActivityMainBinding>(activity.findViewById(R.id.nav_host_fragment)) is ActivityMainBinding)
            }
        }
    }
}
