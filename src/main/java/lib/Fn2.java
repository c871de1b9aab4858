package lib;

/** Kotlin's Function2 under the amount screen's name. */
public interface Fn2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
