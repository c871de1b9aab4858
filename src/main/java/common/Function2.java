package common;

/** Kotlin's Function2 for a composable block of the About screen: it is invoked with a {@link Composer}. */
@SuppressWarnings("rawtypes")
public interface Function2 extends kotlin.jvm.functions.Function2 {
}
