package wxrvyn;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * ComposeUiNode's companion under the ride-type screen's names: {@code ka0.a.b_3} creates a node, {@code e_3},
 * {@code d_3}, {@code f} and {@code g} set its measure policy, density, layout direction and view configuration.
 */
public final class ka0 {
    public static final class Setters {
        public final nk2$a b_3 = new nk2$a(ComposeUiNode.Companion.getConstructor());
        public final ka0$a$c e_3 = new ka0$a$c();
        public final ka0$a$a d_3 = new ka0$a$a();
        public final ka0$a$b f = new ka0$a$b();
        public final ka0$a$e g = new ka0$a$e();
        public final nk2$a b = b_3;
        public final ka0$a$c e = e_3;
        public final ka0$a$a d = d_3;
    }

    public static final ComposeUiNode.Companion d_3 = ComposeUiNode.Companion;
    public static final Setters a = new Setters();

    private ka0() {
    }
}
