/*
 * Sets up a node in a fixed order: c1.s() first, then the measure policy, density and layout
 * direction each through t82.q with its setter, and the view configuration last through ge.e,
 * whose result is returned.
 */
package wxrvyn;

/**
 * A body the compiler inlined: {@code e} sets a layout node's four properties with reusing off and gives the updater
 * its materializer takes.
 */
public final class v60 {
    private v60() {
    }

    public static Object e(pa0 c1, pa0 c2, u03 measurePolicy, MeasurePolicySetter s1, pa0 c3, i11 density, DensitySetter s2, pa0 c4,
            xj2 layoutDirection, LayoutDirectionSetter s3, pa0 c5, gk5 viewConfiguration, ViewConfigurationSetter s4, pa0 c6) {
        c1.s();
        t82.q(c2, measurePolicy, s1);
        t82.q(c3, density, s2);
        t82.q(c4, layoutDirection, s3);
        return ge.e(c5, viewConfiguration, s4, c6);
    }
}
