/*
 * Binds the fragment_tecs_transaction layout. Its constructor looks up the header, session-time
 * and cancel text views once and exposes them as final fields.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import pl.gov.mf.etoll.R;

/** Binding of layout fragment_tecs_transaction: the header, the session's time left and the cancel button. */
public class FragmentTecsTransactionBinding extends LayoutBinding {
    public final TextView header;
    public final TextView sessionTime;
    public final TextView cancel;

    public FragmentTecsTransactionBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Each lookup gives null when the root holds no view with that id.
        header = root.findViewById(R.id.tecsHeader);
        sessionTime = root.findViewById(R.id.tecsSessionTime);
        cancel = root.findViewById(R.id.tecsCancel);
    }
}
