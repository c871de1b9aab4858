/*
 * Passes composition on to the wrapped content, handing it change bits taken from the flags it was
 * built with.
 */
package pl.gov.mf.etoll.front.regulationsv2;

import kotlin.jvm.internal.Lambda;
import wxrvyn.zg1;

/** The scaffold's content of RegulationsContent: the content it was given, with that content's change bits. */
public final class ScaffoldContent extends Lambda implements zg1 {
    private final int flags;
    private final zg1 content;

    public ScaffoldContent(int flags, zg1 content) {
        super(2);
        this.flags = flags;
        this.content = content;
    }

    @Override
    public Object n0(Object composer, Object changed) {
        // Ignores its own changed argument and passes (flags >> 6) & 14 instead. For example,
        // flags 960 shifts to 15, and masking gives 14.
        return content.n0(composer, (flags >> 6) & 14);
    }
}
