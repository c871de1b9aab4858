package lib;

/** Kotlin's Function0 under the amount screen's name. */
public interface Fn0<R> extends kotlin.jvm.functions.Function0<R> {
}
