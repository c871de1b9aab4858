/*
 * Fills the vehicle selection sheet from one callbacks object. The title key and the vehicle come
 * from the callbacks, and the button texts come from fixed keys. Choose and cancel taps go back to
 * the same callbacks. The four views are looked up once in the constructor and are only written in
 * setCallbacks.
 */
package common;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import pl.gov.mf.etoll.R;
import pl.gov.mf.etoll.app.BaseApplication;
import pl.gov.mf.etoll.front.configvehicleselection.ConfigVehicleSelectionBottomSheetFragment;
import pl.gov.mf.etoll.translations.TranslationKeys;
import pl.gov.mf.etoll.translations.Translator;
import databinding.LayoutBinding;

/**
 * The binding of layout config_vehicle_selection_bottom_sheet under the name its screen uses (the mapper builds
 * ConfigVehicleSelectionBottomSheetBinding): the vehicle's category title, plate and description, choose and cancel.
 */
public abstract class ConfigVehicleSelectionBinding extends LayoutBinding {
    private final TextView title;
    private final TextView vehicle;
    private final TextView choose;
    private final TextView cancel;

    protected ConfigVehicleSelectionBinding(DataBindingComponent component, View root) {
        super(component, root);
        title = root.findViewById(R.id.vehicleSheetTitle);
        vehicle = root.findViewById(R.id.vehicleSheetVehicle);
        choose = root.findViewById(R.id.vehicleSheetChoose);
        cancel = root.findViewById(R.id.vehicleSheetCancel);
    }

    public void setCallbacks(ConfigVehicleSelectionBottomSheetFragment.VehicleSelectionCallbacks callbacks) {
        // This uses the same translator lookup as the other bindings, so the application context
        // must be a BaseApplication.
        Translator translator = ((BaseApplication) getRoot().getContext().getApplicationContext()).getAppComponent().getTranslator();
        VehicleInfo.Details details = callbacks.getVehicleInfo();
        title.setText(translator.translate(callbacks.getTitleKey()));
        // Example: plate AB 123 with a null emission class shows AB 123. With an emission class, a
        // space and the class follow the plate.
        vehicle.setText(callbacks.getCoreVehicle().getLicensePlate() + (details.getEmissionClass() == null ? "" : " " + details.getEmissionClass()));
        choose.setText(translator.translate(TranslationKeys.CONFIG_VEHICLE_SELECTION_DETAILS_SELECT));
        cancel.setText(translator.translate(TranslationKeys.CONFIG_VEHICLE_SELECTION_DETAILS_CANCEL));
        // The listeners hold the callbacks object, so taps reach whichever callbacks were last
        // set.
        choose.setOnClickListener(v -> callbacks.onVehicleChosen());
        cancel.setOnClickListener(v -> callbacks.onCanceled());
    }
}
