/*
 * Binds the activity_main layout, passing the component and root view unchanged to LayoutBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout activity_main. */
public class ActivityMainBinding extends LayoutBinding {
    public ActivityMainBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
