package common;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import databinding.LayoutBinding;
import pl.gov.mf.etoll.R;
import pl.gov.mf.etoll.front.tecs.amountSelection.TecsAmountSelectionViewModel;

/** The binding of the older amount screen's layout: its list; {@code B} sets the lifecycle owner, {@code C} is the root. */
public abstract class FragmentTecsAmountSelectionBinding extends LayoutBinding {
    public final RecyclerView recyclerView;
    public final View C;

    protected FragmentTecsAmountSelectionBinding(DataBindingComponent component, View root) {
        super(component, root);
        recyclerView = root.findViewById(R.id.recyclerView);
        C = root;
    }

    public void setViewModel(TecsAmountSelectionViewModel viewModel) {
    }

    public void B(LifecycleOwner owner) {
        setLifecycleOwner(owner);
    }
}
