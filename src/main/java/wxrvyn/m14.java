package wxrvyn;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/** RxJava's zip of Singles: {@code new m14(zipper, sources)} is {@code Single.zipArray(zipper, sources)}. */
public final class m14<R> extends r04<R> {
    public m14(Function<? super Object[], ? extends R> zipper, io.reactivex.SingleSource<?>[] sources) {
        super(Single.zipArray(zipper, sources));
    }
}
