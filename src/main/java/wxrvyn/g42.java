/*
 * Carries a layout direction as a node property value for setters.
 */
package wxrvyn;

/** Compose's LayoutDirection: the layout direction, as a node property. */
public class g42 extends r50.Property {
    public g42(Object value) {
        super(value);
    }
}
