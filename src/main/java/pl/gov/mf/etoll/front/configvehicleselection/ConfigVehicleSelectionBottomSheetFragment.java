/*
 * Bottom sheet dialog that shows one vehicle, parsed with Gson from the JSON argument
 * "coreVehicle", and lets the user choose or cancel it. The parsed vehicle and this fragment go
 * into a VehicleSelectionCallbacksImpl, which the layout binding uses to read vehicle details and
 * report actions. Outcomes leave through resultEvent: the callbacks publish CHOSEN or CANCELED and
 * then dismiss the sheet. onDismiss publishes DISMISSED on every dismissal, including those that
 * follow a choice or a cancel.
 */
package pl.gov.mf.etoll.front.configvehicleselection;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.databinding.ViewDataBinding;


import pl.gov.mf.etoll.R;
import pl.gov.mf.etoll.translations.TranslationKeys;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import common.BottomSheetShowListener;
import common.ConfigVehicleSelectionBinding;
import common.CoreVehicle;
import common.DataBindingUtil;
import common.DebugLog;
import common.JsonParsing;
import common.LiveValue;
import common.NullChecks;
import common.VehicleInfo;

public final class ConfigVehicleSelectionBottomSheetFragment extends BottomSheetDialogFragment {
   public static final int DEFAULT_ARG;
   /**
    * Written by onDismiss and by VehicleSelectionCallbacksImpl; callers observe it to learn how
    * the sheet ended.
    */
   public final LiveValue<BottomSheetDialogResult> resultEvent = new LiveValue<>();

   static {
      DEFAULT_ARG = 0;
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      if (DebugLog.isLoggable(2)) {
         this.toString();
      }

      // Dialog style and theme resource
      setStyle(0, R.style.VehicleSheetTheme);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      NullChecks.checkParameter(inflater, "inflater");
      // Inflated without attaching, because the dialog fragment adds the returned root itself.
      ViewDataBinding inflated = DataBindingUtil.bind(null, inflater.inflate(R.layout.config_vehicle_selection_bottom_sheet, container, false), R.layout.config_vehicle_selection_bottom_sheet);
      NullChecks.checkExpression(inflated, "inflate(\n            inf…          false\n        )");
      ConfigVehicleSelectionBinding binding = (ConfigVehicleSelectionBinding)inflated;
      View root = binding.getRoot();
      NullChecks.checkExpression(root, "binding.root");
      BaseBundle arguments = getArguments();
      // With no arguments, or with no "coreVehicle" string, no callbacks are set and the layout
      // has nothing to call.
      if (arguments != null) {
         String json = arguments.getString("coreVehicle");
         if (json != null) {
            CoreVehicle coreVehicle = (CoreVehicle)JsonParsing.parse(json, CoreVehicle.class, "Gson().fromJson(this, T::class.java)");
            // The callbacks keep this fragment so they can publish results and dismiss the sheet.
            binding.setCallbacks(new VehicleSelectionCallbacksImpl(coreVehicle, this));
         }
      }

      return root;
   }

   @Override
   public final Dialog onCreateDialog(Bundle bundle) {
      Dialog dialog = super.onCreateDialog(bundle);
      // The show listener receives this fragment, so it can reach the fragment once the dialog is
      // shown.
      dialog.setOnShowListener(new BottomSheetShowListener(this));
      return dialog;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      NullChecks.checkParameter(dialog, "dialog");
      super.onDismiss(dialog);
      // Published after the superclass has dismissed, and on every dismissal, whatever was
      // published before.
      this.resultEvent.publish(ConfigVehicleSelectionBottomSheetFragment.BottomSheetDialogResult.DISMISSED);
   }

   /**
    * Contract the layout binding calls: read accessors for the vehicle and its title, plus the two
    * user actions.
    */
   public interface VehicleSelectionCallbacks {
      VehicleInfo.Details getVehicleInfo();

      void onVehicleChosen();

      void onCanceled();

      CoreVehicle getCoreVehicle();

      TranslationKeys getTitleKey();
   }

   public enum BottomSheetDialogResult {
      @Keep
      DISMISSED,
      @Keep
      CANCELED,
      @Keep
      CHOSEN;
   }
}
