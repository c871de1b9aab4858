/*
 * Binding callbacks for the vehicle selection sheet. Each one reads details from the stored
 * vehicle, or publishes a result on the fragment's resultEvent and then dismisses the sheet.
 */
package pl.gov.mf.etoll.front.configvehicleselection;

import pl.gov.mf.etoll.translations.TranslationKeys;

import common.CoreVehicle;
import common.VehicleDescriber;
import common.VehicleInfo;

public final class VehicleSelectionCallbacksImpl implements ConfigVehicleSelectionBottomSheetFragment.VehicleSelectionCallbacks {
   /**
    * Vehicle parsed from the fragment's JSON argument. Each getter reads from it, so a null value
    * makes them throw NullPointerException.
    */
   public final CoreVehicle coreVehicle;
   /**
    * Gives access to resultEvent and dismiss for the two actions.
    */
   public final ConfigVehicleSelectionBottomSheetFragment fragment;

   public VehicleSelectionCallbacksImpl(CoreVehicle coreVehicle, ConfigVehicleSelectionBottomSheetFragment fragment) {
      this.coreVehicle = coreVehicle;
      this.fragment = fragment;
   }

   @Override
   public final void onVehicleChosen() {
      // The result is published before the sheet is dismissed, so observers see CHOSEN first.
      this.fragment.resultEvent.publish(ConfigVehicleSelectionBottomSheetFragment.BottomSheetDialogResult.CHOSEN);
      this.fragment.dismiss();
   }

   @Override
   public final VehicleInfo.Details getVehicleInfo() {
      CoreVehicle vehicle = this.coreVehicle;
      int code = vehicle.getCode();
      // Details come from the vehicle's kind paired with its code, not from the stored vehicle
      // details.
      return VehicleDescriber.describe(vehicle.getKind(), code);
   }

   @Override
   public final void onCanceled() {
      // Same order as onVehicleChosen: publish first, then dismiss the sheet.
      this.fragment.resultEvent.publish(ConfigVehicleSelectionBottomSheetFragment.BottomSheetDialogResult.CANCELED);
      this.fragment.dismiss();
   }

   @Override
   public final CoreVehicle getCoreVehicle() {
      return this.coreVehicle;
   }

   @Override
   public final TranslationKeys getTitleKey() {
      // Follows details, then category, then titleKey. A null link in that chain throws
      // NullPointerException.
      return this.coreVehicle.getDetails().getCategory().titleKey;
   }
}
