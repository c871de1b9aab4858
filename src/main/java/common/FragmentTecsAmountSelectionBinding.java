/*
 * Exposes the amount selection layout's RecyclerView, found once by id when the binding is built,
 * so the screen can reach the list directly.
 */
package common;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import databinding.LayoutBinding;
import pl.gov.mf.etoll.R;
import pl.gov.mf.etoll.front.tecs.amountSelection.TecsAmountSelectionViewModel;

/** The binding of the older amount screen's layout: its list. */
public abstract class FragmentTecsAmountSelectionBinding extends LayoutBinding {
    public final RecyclerView recyclerView;

    protected FragmentTecsAmountSelectionBinding(DataBindingComponent component, View root) {
        super(component, root);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    /**
     * Does nothing with the view model, because nothing in this layout is bound to it.
     */
    public void setViewModel(TecsAmountSelectionViewModel viewModel) {
    }
}
