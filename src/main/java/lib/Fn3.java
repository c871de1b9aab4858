package lib;

/** Kotlin's Function3 under the amount screen's name. */
public interface Fn3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
