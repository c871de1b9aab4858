/*
 * Maps three layout ids to their binding classes for the data-binding runtime, working alongside
 * the app's generated mapper.
 */
package common;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import pl.gov.mf.etoll.R;
import wxrvyn.mj0;

/** Binds the app's data-bound layouts that {@code pl.gov.mf.etoll.DataBinderMapperImpl} does not list. */
public final class AppLayoutsMapper extends mj0 {
    @Override
    public ViewDataBinding b(DataBindingComponent component, View view, int layoutId) {
        // Both the id and the root view's tag must match. A missing or different tag, or any other
        // layout, falls through to null, which leaves the layout to the other merged mappers.
        if (layoutId == R.layout.fragment_registration_regulations && "layout/fragment_registration_regulations_0".equals(view.getTag())) {
            return new databinding.FragmentRegistrationRegulationsBinding(component, view);
        }
        if (layoutId == R.layout.fragment_tecs_amount_selection && "layout/fragment_tecs_amount_selection_0".equals(view.getTag())) {
            return new databinding.FragmentTecsAmountSelectionBinding(component, view);
        }
        if (layoutId == R.layout.fragment_tecs_transaction_result && "layout/fragment_tecs_transaction_result_0".equals(view.getTag())) {
            return new databinding.FragmentTecsTransactionResultBinding(component, view);
        }
        return null;
    }
}
