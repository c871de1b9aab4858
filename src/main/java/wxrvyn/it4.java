/*
 * Carries a ViewConfiguration as a node property value for setters.
 */
package wxrvyn;

/** Compose's ViewConfiguration: the view configuration, as a node property. */
public class it4 extends r50.Property {
    public it4(Object value) {
        super(value);
    }
}
