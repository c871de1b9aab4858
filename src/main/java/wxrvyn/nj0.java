package wxrvyn;

import androidx.databinding.DataBindingComponent;

/** The data binding component under the name the binding mapper uses. */
public interface nj0 extends DataBindingComponent {
}
