package lib;

/** Kotlin's Function1 under the amount screen's name. */
public interface Fn1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
