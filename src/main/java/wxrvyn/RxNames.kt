package wxrvyn

/** kotlin.Triple under the name the splash uses for its dialog texts. */
typealias jm4<A, B, C> = Triple<A, B, C>

/** androidx.lifecycle.Observer under the name the splash observes its modes with. */
typealias zu2<T> = androidx.lifecycle.Observer<T>
