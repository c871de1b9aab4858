/*
 * Collects the node constructor and the four property setters that emitting a layout node needs,
 * and exposes most of them under two names each.
 */
package wxrvyn;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * ComposeUiNode's companion under the ride-type screen's names: {@code ka0.a.b_3} creates a node, {@code e_3},
 * {@code d_3}, {@code f} and {@code g} set its measure policy, density, layout direction and view configuration.
 */
public final class ka0 {
    public static final class Setters {
        public final NodeConstructor b_3 = new NodeConstructor(ComposeUiNode.Companion.getConstructor());
        public final MeasurePolicySetter e_3 = new MeasurePolicySetter();
        public final DensitySetter d_3 = new DensitySetter();
        public final LayoutDirectionSetter f = new LayoutDirectionSetter();
        public final ViewConfigurationSetter g = new ViewConfigurationSetter();
        /**
         * b, e and d alias b_3, e_3 and d_3, so either name reaches the same instance.
         */
        public final NodeConstructor b = b_3;
        public final MeasurePolicySetter e = e_3;
        public final DensitySetter d = d_3;
    }

    /**
     * This d_3 is the library companion itself, unlike Setters.d_3, which is a setter.
     */
    public static final ComposeUiNode.Companion d_3 = ComposeUiNode.Companion;
    public static final Setters a = new Setters();

    private ka0() {
    }
}
