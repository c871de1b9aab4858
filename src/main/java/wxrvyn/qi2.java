/*
 * Carries a measure policy as a node property value for setters.
 */
package wxrvyn;

/** Compose's MeasurePolicy: a layout's measure policy, as a node property. */
public class qi2 extends r50.Property {
    public qi2(Object value) {
        super(value);
    }
}
