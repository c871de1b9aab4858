/*
 * Offers only the identity transformation as a singleton marker, and TextFields.basic takes this
 * type, so no other transformation can be passed there.
 */
package lib;

/** A field's visual transformation; {@code Companion.Identity} shows the text as it is (VisualTransformation.None). */
public final class TextTransform {
    private TextTransform() {
    }

    public static final class Companion {
        private Companion() {
        }

        public static final class Identity {
            public static final Identity INSTANCE = new Identity();

            private Identity() {
            }
        }
    }
}
