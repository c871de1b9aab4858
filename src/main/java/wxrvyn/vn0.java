/*
 * Only forwards its value to the r50.Property constructor, adding no state or behaviour.
 */
package wxrvyn;

/** Compose's Density: a screen's density, as a node property. */
public class vn0 extends r50.Property {
    public vn0(Object value) {
        super(value);
    }
}
