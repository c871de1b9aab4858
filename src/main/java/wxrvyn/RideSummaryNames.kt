package wxrvyn

import kotlin.Unit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The library names the ride summary calls: viewModelScope, launch, the empty list, list plus list. */
object gd {
    @JvmStatic
    fun k0(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}

object ur5 {
    /** launch: [block] is a suspending CoroutineScope.() -> Unit in its compiled form. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun v(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: kotlin.jvm.functions.Function2<CoroutineScope, Continuation<Unit>, Any?>, mask: Int) =
        scope.launch(context ?: EmptyCoroutineContext) { (block as suspend CoroutineScope.() -> Unit).invoke(this) }
}

object ub1 {
    @JvmField
    val o: List<Nothing> = emptyList()
}

object o40 {
    @JvmStatic
    fun <T> I0(first: Collection<T>, second: Iterable<T>): List<T> = first + second

    /** toMutableList: a new list of [items]. */
    @JvmStatic
    fun <T> Q0(items: Collection<T>): ArrayList<T> = ArrayList(items)
}
