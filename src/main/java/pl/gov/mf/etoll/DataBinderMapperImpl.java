/*
 * Turns an Android layout resource id and an inflated root view into the matching ViewDataBinding
 * subclass, for 87 layouts. A static SparseIntArray is filled once when the class is initialized
 * and maps each R.layout id to a local index from 1 to 87. Method b switches on that index,
 * requires the view's tag to equal "layout/<layout name>_0" exactly, and only then constructs the
 * binding. Unknown layout ids give null from b and c, and a returns two further mj0 objects. The
 * lookup table is the only shared state, and the instance methods only read it.
 */
package pl.gov.mf.etoll;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import databinding.ItemConfigVehicleSelectionSectionHeaderBinding;
import databinding.ActivityMainBinding;
import databinding.CardAccountBinding;
import databinding.CardDeviceBinding;
import databinding.CardRideSummaryBinding;
import databinding.CardSentDetailsBinding;
import databinding.CardSentHeaderBinding;
import databinding.CardSyncStatusBinding;
import databinding.CardTolledSummaryBinding;
import databinding.ConfigVehicleSelectionBottomSheetBinding;
import databinding.DashboardEmptyStateContentBinding;
import databinding.FragmentAppSettingsBinding;
import databinding.FragmentConfigMonitoringDeviceBinding;
import databinding.FragmentConfigRideTypeSelectionBinding;
import databinding.FragmentConfigSentRideDetailsBinding;
import databinding.FragmentConfigSentRidesSelectionBinding;
import databinding.FragmentConfigTrailerWeightCategoryBinding;
import databinding.FragmentConfigVehicleSelectionBinding;
import databinding.FragmentDarkModeSettingsBinding;
import databinding.FragmentDashboardBinding;
import databinding.FragmentGpsissuesBinding;
import databinding.FragmentHelpBinding;
import databinding.FragmentInstanceissuesBinding;
import databinding.FragmentNotificationDetailsBinding;
import databinding.FragmentNotificationHistoryBinding;
import databinding.FragmentRideDataBinding;
import databinding.FragmentRideDetailsBinding;
import databinding.FragmentRideDetailsMapBinding;
import databinding.FragmentRideDetailsSentSelectionBinding;
import databinding.FragmentRideHistoryBinding;
import databinding.FragmentRideHistoryDetailsBinding;
import databinding.FragmentRideSummaryBinding;
import databinding.FragmentSecurityConfigPasswordBinding;
import databinding.FragmentSecurityConfigPinBinding;
import databinding.FragmentSecurityConfirmWithPasswordBinding;
import databinding.FragmentSecurityResetPinCodeToUnlockBinding;
import databinding.FragmentSecuritySettingsBinding;
import databinding.FragmentSecurityUnlockWithPinCodeBinding;
import databinding.FragmentSplashBinding;
import databinding.FragmentStartupOnboardingBinding;
import databinding.FragmentTecsTransactionBinding;
import databinding.FragmentTimeIssuesBinding;
import databinding.ItemAppSettingsDarkModeBinding;
import databinding.ItemAppSettingsLanguageBinding;
import databinding.ItemAppSettingsNotificationsBinding;
import databinding.ItemAppSettingsOverlayBinding;
import databinding.ItemAppSettingsSentModeBinding;
import databinding.ItemConfigSentRidesContentBinding;
import databinding.ItemConfigSentRidesHeaderBinding;
import databinding.ItemConfigVehicleSelectionHeaderBinding;
import databinding.ItemConfigVehicleSelectionVehicleBinding;
import databinding.ItemDarkModeSettingsBinding;
import databinding.ItemDarkModeSettingsHeaderBinding;
import databinding.ItemHistoryDetailsCategoryWeightExceededBinding;
import databinding.ItemHistoryDetailsConnectedSentRidesHeaderBinding;
import databinding.ItemHistoryDetailsLocationReportBinding;
import databinding.ItemHistoryDetailsTimeBinding;
import databinding.ItemHistorySentNumberBinding;
import databinding.ItemLanguagesSettingsHeaderBinding;
import databinding.ItemNotificationHistoryBinding;
import databinding.ItemNotificationHistoryHeaderBinding;
import databinding.ItemRideConfigurationEmptySpaceBinding;
import databinding.ItemRideDataAccountBinding;
import databinding.ItemRideDataVehicleBinding;
import databinding.ItemRideDetailsMonitoringDeviceBinding;
import databinding.ItemRideDetailsSentListActiveBinding;
import databinding.ItemRideDetailsSentListActiveEmptyBinding;
import databinding.ItemRideDetailsSentListAvailableBinding;
import databinding.ItemRideDetailsSentListGroupBinding;
import databinding.ItemRideDetailsSentListHeaderBinding;
import databinding.ItemRideDetailsSentSummaryBinding;
import databinding.ItemRideDetailsTolledRideBinding;
import databinding.ItemRideDetailsTrailerBinding;
import databinding.ItemRideDetailsVehicleBinding;
import databinding.ItemRideHistoryDetailsVehicleBinding;
import databinding.ItemRideHistoryDisruptionItemBinding;
import databinding.ItemRideHistoryEventItemBinding;
import databinding.ItemRidesHistoryHeaderBinding;
import databinding.ItemSecurityOverviewBiometricConfigBinding;
import databinding.ItemSecurityOverviewPinConfigBinding;
import databinding.ItemSecurityOverviewSecurityConfigBinding;
import databinding.MenuMainactivityBinding;
import databinding.RowHelpSentBinding;
import databinding.RowHelpTolledBinding;
import databinding.ViewBottommenuBinding;
import databinding.ViewDashboardPostpaidAccountBalanceBinding;
import databinding.ViewDashboardPrepaidAccountBalanceBinding;
import wxrvyn.mj0;

/**
 * Subclass of mj0 that overrides a, b and c using the constants and the INTERNAL_LAYOUT_ID_LOOKUP
 * table declared below. It declares no instance fields, so every instance behaves the same and all
 * of them share the one static table.
 */
public class DataBinderMapperImpl extends mj0 {
  /**
   * The local indices run without gaps from 1 here to 87 at the last constant, and none of them is
   * 0. That matters because SparseIntArray.get returns 0 for a key it does not hold, and b and c
   * read 0 as "layout not handled here". Adding a layout needs three things: a new unused positive
   * value, a put in the static block and a case in the correct switch of b.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * Index values only have to be distinct and positive. They follow the layout names in
   * alphabetical order, but the only thing that depends on a value is which of b's two switches
   * must hold its case.
   */
  private static final int LAYOUT_CARDACCOUNT = 2;

  private static final int LAYOUT_CARDDEVICE = 3;

  private static final int LAYOUT_CARDRIDESUMMARY = 4;

  private static final int LAYOUT_CARDSENTDETAILS = 5;

  private static final int LAYOUT_CARDSENTHEADER = 6;

  private static final int LAYOUT_CARDSYNCSTATUS = 7;

  private static final int LAYOUT_CARDTOLLEDSUMMARY = 8;

  private static final int LAYOUT_CONFIGVEHICLESELECTIONBOTTOMSHEET = 9;

  private static final int LAYOUT_DASHBOARDEMPTYSTATECONTENT = 10;

  /**
   * Indices 11 to 41 are the fragment_* layouts. Each value has no meaning beyond serving as a key
   * into b's switches and as the value stored in the lookup table.
   */
  private static final int LAYOUT_FRAGMENTAPPSETTINGS = 11;

  private static final int LAYOUT_FRAGMENTCONFIGMONITORINGDEVICE = 12;

  private static final int LAYOUT_FRAGMENTCONFIGRIDETYPESELECTION = 13;

  private static final int LAYOUT_FRAGMENTCONFIGSENTRIDEDETAILS = 14;

  private static final int LAYOUT_FRAGMENTCONFIGSENTRIDESSELECTION = 15;

  private static final int LAYOUT_FRAGMENTCONFIGTRAILERWEIGHTCATEGORY = 16;

  private static final int LAYOUT_FRAGMENTCONFIGVEHICLESELECTION = 17;

  private static final int LAYOUT_FRAGMENTDARKMODESETTINGS = 18;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 19;

  /**
   * fragment_gpsissues keeps its spelling exactly as written, with no underscore inside
   * "gpsissues". That same spelling appears in the R.layout reference below and in the tag string
   * that b compares against.
   */
  private static final int LAYOUT_FRAGMENTGPSISSUES = 20;

  private static final int LAYOUT_FRAGMENTHELP = 21;

  private static final int LAYOUT_FRAGMENTINSTANCEISSUES = 22;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONDETAILS = 23;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONHISTORY = 24;

  private static final int LAYOUT_FRAGMENTRIDEDATA = 25;

  private static final int LAYOUT_FRAGMENTRIDEDETAILS = 26;

  private static final int LAYOUT_FRAGMENTRIDEDETAILSMAP = 27;

  private static final int LAYOUT_FRAGMENTRIDEDETAILSSENTSELECTION = 28;

  private static final int LAYOUT_FRAGMENTRIDEHISTORY = 29;

  private static final int LAYOUT_FRAGMENTRIDEHISTORYDETAILS = 30;

  private static final int LAYOUT_FRAGMENTRIDESUMMARY = 31;

  private static final int LAYOUT_FRAGMENTSECURITYCONFIGPASSWORD = 32;

  private static final int LAYOUT_FRAGMENTSECURITYCONFIGPIN = 33;

  private static final int LAYOUT_FRAGMENTSECURITYCONFIRMWITHPASSWORD = 34;

  private static final int LAYOUT_FRAGMENTSECURITYRESETPINCODETOUNLOCK = 35;

  private static final int LAYOUT_FRAGMENTSECURITYSETTINGS = 36;

  private static final int LAYOUT_FRAGMENTSECURITYUNLOCKWITHPINCODE = 37;

  private static final int LAYOUT_FRAGMENTSPLASH = 38;

  private static final int LAYOUT_FRAGMENTSTARTUPONBOARDING = 39;

  private static final int LAYOUT_FRAGMENTTECSTRANSACTION = 40;

  private static final int LAYOUT_FRAGMENTTIMEISSUES = 41;

  /**
   * Indices 42 to 81 are the item_* layouts, and this group straddles the split in b. Indices 42
   * to 50 are handled in b's first switch, and 51 to 81 in the second one, behind the > 50 test.
   */
  private static final int LAYOUT_ITEMAPPSETTINGSDARKMODE = 42;

  private static final int LAYOUT_ITEMAPPSETTINGSLANGUAGE = 43;

  private static final int LAYOUT_ITEMAPPSETTINGSNOTIFICATIONS = 44;

  private static final int LAYOUT_ITEMAPPSETTINGSOVERLAY = 45;

  private static final int LAYOUT_ITEMAPPSETTINGSSENTMODE = 46;

  private static final int LAYOUT_ITEMCONFIGSENTRIDESCONTENT = 47;

  private static final int LAYOUT_ITEMCONFIGSENTRIDESHEADER = 48;

  private static final int LAYOUT_ITEMCONFIGVEHICLESELECTIONHEADER = 49;

  /**
   * 50 is the highest index that b's first switch handles. Suppose a layout whose case sits in the
   * second switch were given an index of 50 or less. b would then skip its case and return null
   * for that layout, even though the table holds it.
   */
  private static final int LAYOUT_ITEMCONFIGVEHICLESELECTIONSECTIONHEADER = 50;

  /**
   * 51 is the lowest index that passes b's localizedLayoutId > 50 test, so this is the first case
   * in the second switch.
   */
  private static final int LAYOUT_ITEMCONFIGVEHICLESELECTIONVEHICLE = 51;

  private static final int LAYOUT_ITEMDARKMODESETTINGS = 52;

  private static final int LAYOUT_ITEMDARKMODESETTINGSHEADER = 53;

  private static final int LAYOUT_ITEMHISTORYDETAILSCATEGORYWEIGHTEXCEEDED = 54;

  private static final int LAYOUT_ITEMHISTORYDETAILSCONNECTEDSENTRIDESHEADER = 55;

  private static final int LAYOUT_ITEMHISTORYDETAILSLOCATIONREPORT = 56;

  private static final int LAYOUT_ITEMHISTORYDETAILSTIME = 57;

  private static final int LAYOUT_ITEMHISTORYSENTNUMBER = 58;

  private static final int LAYOUT_ITEMLANGUAGESSETTINGSHEADER = 59;

  private static final int LAYOUT_ITEMNOTIFICATIONHISTORY = 60;

  private static final int LAYOUT_ITEMNOTIFICATIONHISTORYHEADER = 61;

  private static final int LAYOUT_ITEMRIDECONFIGURATIONEMPTYSPACE = 62;

  private static final int LAYOUT_ITEMRIDEDATAACCOUNT = 63;

  private static final int LAYOUT_ITEMRIDEDATAVEHICLE = 64;

  private static final int LAYOUT_ITEMRIDEDETAILSMONITORINGDEVICE = 65;

  private static final int LAYOUT_ITEMRIDEDETAILSSENTLISTACTIVE = 66;

  private static final int LAYOUT_ITEMRIDEDETAILSSENTLISTACTIVEEMPTY = 67;

  private static final int LAYOUT_ITEMRIDEDETAILSSENTLISTAVAILABLE = 68;

  private static final int LAYOUT_ITEMRIDEDETAILSSENTLISTGROUP = 69;

  private static final int LAYOUT_ITEMRIDEDETAILSSENTLISTHEADER = 70;

  private static final int LAYOUT_ITEMRIDEDETAILSSENTSUMMARY = 71;

  private static final int LAYOUT_ITEMRIDEDETAILSTOLLEDRIDE = 72;

  private static final int LAYOUT_ITEMRIDEDETAILSTRAILER = 73;

  private static final int LAYOUT_ITEMRIDEDETAILSVEHICLE = 74;

  private static final int LAYOUT_ITEMRIDEHISTORYDETAILSVEHICLE = 75;

  private static final int LAYOUT_ITEMRIDEHISTORYDISRUPTIONITEM = 76;

  private static final int LAYOUT_ITEMRIDEHISTORYEVENTITEM = 77;

  private static final int LAYOUT_ITEMRIDESHISTORYHEADER = 78;

  private static final int LAYOUT_ITEMSECURITYOVERVIEWBIOMETRICCONFIG = 79;

  private static final int LAYOUT_ITEMSECURITYOVERVIEWPINCONFIG = 80;

  private static final int LAYOUT_ITEMSECURITYOVERVIEWSECURITYCONFIG = 81;

  /**
   * Indices 82 to 87 are the menu, row and view layouts, and all of them are handled in b's second
   * switch.
   */
  private static final int LAYOUT_MENUMAINACTIVITY = 82;

  private static final int LAYOUT_ROWHELPSENT = 83;

  private static final int LAYOUT_ROWHELPTOLLED = 84;

  private static final int LAYOUT_VIEWBOTTOMMENU = 85;

  private static final int LAYOUT_VIEWDASHBOARDPOSTPAIDACCOUNTBALANCE = 86;

  /**
   * 87 is the highest index. It also equals the number of entries put into the lookup table and
   * the initial capacity given to the SparseIntArray, so the table never needs to grow while being
   * filled.
   */
  private static final int LAYOUT_VIEWDASHBOARDPREPAIDACCOUNTBALANCE = 87;

  // Maps layout resource ids to the local layout indices used below.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(87);

  static {
    // This block runs once, at class initialization, before b or c can read the table, and puts 87
    // pairs keyed by R.layout ids of this package's R class. SparseIntArray keeps its keys sorted
    // and finds them by binary search, so the order of these puts does not affect lookups. If the
    // same key were put twice, put would replace the value and only the later one would remain.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_account, LAYOUT_CARDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_device, LAYOUT_CARDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_ride_summary, LAYOUT_CARDRIDESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_sent_details, LAYOUT_CARDSENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_sent_header, LAYOUT_CARDSENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_sync_status, LAYOUT_CARDSYNCSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_tolled_summary, LAYOUT_CARDTOLLEDSUMMARY);
    // Example: the config_vehicle_selection_bottom_sheet resource id is stored with value 9. In b,
    // that value selects the case that expects the tag
    // "layout/config_vehicle_selection_bottom_sheet_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_vehicle_selection_bottom_sheet, LAYOUT_CONFIGVEHICLESELECTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_empty_state_content, LAYOUT_DASHBOARDEMPTYSTATECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_settings, LAYOUT_FRAGMENTAPPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config_monitoring_device, LAYOUT_FRAGMENTCONFIGMONITORINGDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config_ride_type_selection, LAYOUT_FRAGMENTCONFIGRIDETYPESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config_sent_ride_details, LAYOUT_FRAGMENTCONFIGSENTRIDEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config_sent_rides_selection, LAYOUT_FRAGMENTCONFIGSENTRIDESSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config_trailer_weight_category, LAYOUT_FRAGMENTCONFIGTRAILERWEIGHTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config_vehicle_selection, LAYOUT_FRAGMENTCONFIGVEHICLESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dark_mode_settings, LAYOUT_FRAGMENTDARKMODESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    // The key is R.layout.fragment_gpsissues with the same joined spelling as the tag in b's case
    // for index 20. If the two were spelled differently, the lookup could succeed while the tag
    // check still failed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gpsissues, LAYOUT_FRAGMENTGPSISSUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instanceissues, LAYOUT_FRAGMENTINSTANCEISSUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_details, LAYOUT_FRAGMENTNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_history, LAYOUT_FRAGMENTNOTIFICATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ride_data, LAYOUT_FRAGMENTRIDEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ride_details, LAYOUT_FRAGMENTRIDEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ride_details_map, LAYOUT_FRAGMENTRIDEDETAILSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ride_details_sent_selection, LAYOUT_FRAGMENTRIDEDETAILSSENTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ride_history, LAYOUT_FRAGMENTRIDEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ride_history_details, LAYOUT_FRAGMENTRIDEHISTORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ride_summary, LAYOUT_FRAGMENTRIDESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security_config_password, LAYOUT_FRAGMENTSECURITYCONFIGPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security_config_pin, LAYOUT_FRAGMENTSECURITYCONFIGPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security_confirm_with_password, LAYOUT_FRAGMENTSECURITYCONFIRMWITHPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security_reset_pin_code_to_unlock, LAYOUT_FRAGMENTSECURITYRESETPINCODETOUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security_settings, LAYOUT_FRAGMENTSECURITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security_unlock_with_pin_code, LAYOUT_FRAGMENTSECURITYUNLOCKWITHPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_startup_onboarding, LAYOUT_FRAGMENTSTARTUPONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tecs_transaction, LAYOUT_FRAGMENTTECSTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_issues, LAYOUT_FRAGMENTTIMEISSUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_settings_dark_mode, LAYOUT_ITEMAPPSETTINGSDARKMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_settings_language, LAYOUT_ITEMAPPSETTINGSLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_settings_notifications, LAYOUT_ITEMAPPSETTINGSNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_settings_overlay, LAYOUT_ITEMAPPSETTINGSOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_settings_sent_mode, LAYOUT_ITEMAPPSETTINGSSENTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_config_sent_rides_content, LAYOUT_ITEMCONFIGSENTRIDESCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_config_sent_rides_header, LAYOUT_ITEMCONFIGSENTRIDESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_config_vehicle_selection_header, LAYOUT_ITEMCONFIGVEHICLESELECTIONHEADER);
    // This put maps to 50, which makes its case the last one in b's first switch. The next put
    // maps to 51, whose case is in the second switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_config_vehicle_selection_section_header, LAYOUT_ITEMCONFIGVEHICLESELECTIONSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_config_vehicle_selection_vehicle, LAYOUT_ITEMCONFIGVEHICLESELECTIONVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dark_mode_settings, LAYOUT_ITEMDARKMODESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dark_mode_settings_header, LAYOUT_ITEMDARKMODESETTINGSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_details_category_weight_exceeded, LAYOUT_ITEMHISTORYDETAILSCATEGORYWEIGHTEXCEEDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_details_connected_sent_rides_header, LAYOUT_ITEMHISTORYDETAILSCONNECTEDSENTRIDESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_details_location_report, LAYOUT_ITEMHISTORYDETAILSLOCATIONREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_details_time, LAYOUT_ITEMHISTORYDETAILSTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_sent_number, LAYOUT_ITEMHISTORYSENTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_languages_settings_header, LAYOUT_ITEMLANGUAGESSETTINGSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_history, LAYOUT_ITEMNOTIFICATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_history_header, LAYOUT_ITEMNOTIFICATIONHISTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ride_configuration_empty_space, LAYOUT_ITEMRIDECONFIGURATIONEMPTYSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ride_data_account, LAYOUT_ITEMRIDEDATAACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ride_data_vehicle, LAYOUT_ITEMRIDEDATAVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ride_details_monitoring_device, LAYOUT_ITEMRIDEDETAILSMONITORINGDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ride_details_sent_list_active, LAYOUT_ITEMRIDEDETAILSSENTLISTACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ride_details_sent_list_active_empty, LAYOUT_ITEMRIDEDETAILSSENTLISTACTIVEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ride_details_sent_list_available, LAYOUT_ITEMRIDEDETAILSSENTLISTAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ride_details_sent_list_group, LAYOUT_ITEMRIDEDETAILSSENTLISTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ride_details_sent_list_header, LAYOUT_ITEMRIDEDETAILSSENTLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ride_details_sent_summary, LAYOUT_ITEMRIDEDETAILSSENTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ride_details_tolled_ride, LAYOUT_ITEMRIDEDETAILSTOLLEDRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ride_details_trailer, LAYOUT_ITEMRIDEDETAILSTRAILER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ride_details_vehicle, LAYOUT_ITEMRIDEDETAILSVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ride_history_details_vehicle, LAYOUT_ITEMRIDEHISTORYDETAILSVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ride_history_disruption_item, LAYOUT_ITEMRIDEHISTORYDISRUPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ride_history_event_item, LAYOUT_ITEMRIDEHISTORYEVENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rides_history_header, LAYOUT_ITEMRIDESHISTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_security_overview_biometric_config, LAYOUT_ITEMSECURITYOVERVIEWBIOMETRICCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_security_overview_pin_config, LAYOUT_ITEMSECURITYOVERVIEWPINCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_security_overview_security_config, LAYOUT_ITEMSECURITYOVERVIEWSECURITYCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_mainactivity, LAYOUT_MENUMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_help_sent, LAYOUT_ROWHELPSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_help_tolled, LAYOUT_ROWHELPTOLLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottommenu, LAYOUT_VIEWBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard_postpaid_account_balance, LAYOUT_VIEWDASHBOARDPOSTPAIDACCOUNTBALANCE);
    // This is the last of the 87 puts. After it, the table holds exactly one entry for each
    // LAYOUT_ constant, so every positive value that get can return has a case in b.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard_prepaid_account_balance, LAYOUT_VIEWDASHBOARDPREPAIDACCOUNTBALANCE);
  }

  /**
   * Builds a new list on every call, holding two further mappers from other packages. Both
   * elements are new instances each time, so successive calls return neither the same list nor the
   * same element objects.
   */
  @Override
  public final List<mj0> a() {
    // The capacity of 2 matches the two adds below exactly, so the list does not have to grow.
    ArrayList<mj0> result = new ArrayList<mj0>(2);
    // The mapper from androidx.databinding.library.baseAdapters is added first, at position 0, and
    // the one from pl.gov.mf.etoll.ui.components goes at position 1.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Both added classes have the same simple name as this class, so the language requires the
    // fully qualified names here to tell them apart.
    result.add(new pl.gov.mf.etoll.ui.components.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for a single root view. layoutId goes through INTERNAL_LAYOUT_ID_LOOKUP,
   * and a positive index selects one case. That case compares the view's tag with its expected
   * string and constructs the matching binding, passing component and view straight through. The
   * result is null only when layoutId is not in the table; for a known layout the result is either
   * a new binding or an exception. Example: the fragment_dashboard id yields 19, and a view tagged
   * "layout/fragment_dashboard_0" gets a new FragmentDashboardBinding.
   */
  @Override
  public final ViewDataBinding b(DataBindingComponent component, View view, int layoutId) {
    // For a layoutId that was never put in the table, get returns 0 rather than throwing, and the
    // next test relies on that.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown id skips every tag check and falls through to the null at the end. The view is
    // not touched in that path, so even a null view returns null instead of failing.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by whichever case runs. It is compared as an Object, so a
      // tag that is not a String never equals any expected text and leads to the
      // IllegalArgumentException of that case.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails here with a RuntimeException, before any switch runs. The per-layout
        // IllegalArgumentException messages below are therefore reached only when a tag is present
        // but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // This first switch covers indices 1 to 50. Every case in it either returns or throws, so
      // control leaves the switch without a result only for indices 51 to 87.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The match is exact and case-sensitive. "layout/activity_main_0" passes, while
          // "layout/activity_main", "Layout/activity_main_0" or "layout/activity_main_1" all reach
          // the throw below.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(component, view);
          }
          // The message appends the received tag through string concatenation, which calls its
          // toString. The actual value therefore appears in the message, and it can never be
          // "null" here because a null tag was rejected above.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDACCOUNT: {
          // Traced: R.layout.card_account maps to 2, so this case runs. A view tagged
          // "layout/card_account_0" returns a CardAccountBinding built from the caller's component
          // and that same view.
          if ("layout/card_account_0".equals(tag)) {
            return new CardAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_account is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDDEVICE: {
          // Traced: R.layout.card_device maps to 3. A view tagged "layout/card_account_0" reaches
          // this case and is rejected, because the case is chosen from layoutId and the tag only
          // has to confirm it.
          if ("layout/card_device_0".equals(tag)) {
            return new CardDeviceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_device is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDRIDESUMMARY: {
          if ("layout/card_ride_summary_0".equals(tag)) {
            return new CardRideSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_ride_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSENTDETAILS: {
          if ("layout/card_sent_details_0".equals(tag)) {
            return new CardSentDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_sent_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSENTHEADER: {
          if ("layout/card_sent_header_0".equals(tag)) {
            return new CardSentHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_sent_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSYNCSTATUS: {
          if ("layout/card_sync_status_0".equals(tag)) {
            return new CardSyncStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_sync_status is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDTOLLEDSUMMARY: {
          if ("layout/card_tolled_summary_0".equals(tag)) {
            return new CardTolledSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_tolled_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGVEHICLESELECTIONBOTTOMSHEET: {
          // Each expected tag is built the same way: "layout/", then the layout name used in
          // R.layout, then "_0". The view's tag must equal that whole text, so even a long name
          // such as this one has to match character for character.
          if ("layout/config_vehicle_selection_bottom_sheet_0".equals(tag)) {
            return new ConfigVehicleSelectionBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for config_vehicle_selection_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDEMPTYSTATECONTENT: {
          // The pairing follows one visible pattern throughout: the layout name in the tag, and
          // the same name in upper camel case plus Binding for the class. So
          // dashboard_empty_state_content goes with DashboardEmptyStateContentBinding.
          if ("layout/dashboard_empty_state_content_0".equals(tag)) {
            return new DashboardEmptyStateContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_empty_state_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPSETTINGS: {
          if ("layout/fragment_app_settings_0".equals(tag)) {
            return new FragmentAppSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIGMONITORINGDEVICE: {
          if ("layout/fragment_config_monitoring_device_0".equals(tag)) {
            return new FragmentConfigMonitoringDeviceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_config_monitoring_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIGRIDETYPESELECTION: {
          if ("layout/fragment_config_ride_type_selection_0".equals(tag)) {
            return new FragmentConfigRideTypeSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_config_ride_type_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIGSENTRIDEDETAILS: {
          if ("layout/fragment_config_sent_ride_details_0".equals(tag)) {
            return new FragmentConfigSentRideDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_config_sent_ride_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIGSENTRIDESSELECTION: {
          if ("layout/fragment_config_sent_rides_selection_0".equals(tag)) {
            return new FragmentConfigSentRidesSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_config_sent_rides_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIGTRAILERWEIGHTCATEGORY: {
          if ("layout/fragment_config_trailer_weight_category_0".equals(tag)) {
            return new FragmentConfigTrailerWeightCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_config_trailer_weight_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIGVEHICLESELECTION: {
          if ("layout/fragment_config_vehicle_selection_0".equals(tag)) {
            return new FragmentConfigVehicleSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_config_vehicle_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDARKMODESETTINGS: {
          if ("layout/fragment_dark_mode_settings_0".equals(tag)) {
            return new FragmentDarkModeSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dark_mode_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          // Index 19. The tag is checked before the constructor runs, so no
          // FragmentDashboardBinding object is created for a view whose tag belongs to another
          // layout, such as "layout/fragment_help_0".
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGPSISSUES: {
          // Index 20. The expected text keeps the joined spelling fragment_gpsissues used in the
          // static block, and a tag spelled "layout/fragment_gps_issues_0" is rejected.
          if ("layout/fragment_gpsissues_0".equals(tag)) {
            return new FragmentGpsissuesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gpsissues is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELP: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new FragmentHelpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTANCEISSUES: {
          // Index 22, with the same joined spelling style as fragment_gpsissues. The layout name
          // and the expected tag both read fragment_instanceissues.
          if ("layout/fragment_instanceissues_0".equals(tag)) {
            return new FragmentInstanceissuesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instanceissues is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONDETAILS: {
          if ("layout/fragment_notification_details_0".equals(tag)) {
            return new FragmentNotificationDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONHISTORY: {
          if ("layout/fragment_notification_history_0".equals(tag)) {
            return new FragmentNotificationHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRIDEDATA: {
          if ("layout/fragment_ride_data_0".equals(tag)) {
            return new FragmentRideDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ride_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRIDEDETAILS: {
          if ("layout/fragment_ride_details_0".equals(tag)) {
            return new FragmentRideDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ride_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRIDEDETAILSMAP: {
          if ("layout/fragment_ride_details_map_0".equals(tag)) {
            // fragment_ride_details at 26 and fragment_ride_details_map at 27 are separate layouts
            // with separate indices. A view carrying the tag of one fails the other's check,
            // because equals compares the full string and not a prefix.
            return new FragmentRideDetailsMapBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ride_details_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRIDEDETAILSSENTSELECTION: {
          if ("layout/fragment_ride_details_sent_selection_0".equals(tag)) {
            return new FragmentRideDetailsSentSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ride_details_sent_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRIDEHISTORY: {
          if ("layout/fragment_ride_history_0".equals(tag)) {
            return new FragmentRideHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ride_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRIDEHISTORYDETAILS: {
          if ("layout/fragment_ride_history_details_0".equals(tag)) {
            return new FragmentRideHistoryDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ride_history_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRIDESUMMARY: {
          if ("layout/fragment_ride_summary_0".equals(tag)) {
            return new FragmentRideSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ride_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECURITYCONFIGPASSWORD: {
          if ("layout/fragment_security_config_password_0".equals(tag)) {
            return new FragmentSecurityConfigPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_security_config_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECURITYCONFIGPIN: {
          if ("layout/fragment_security_config_pin_0".equals(tag)) {
            return new FragmentSecurityConfigPinBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_security_config_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECURITYCONFIRMWITHPASSWORD: {
          if ("layout/fragment_security_confirm_with_password_0".equals(tag)) {
            return new FragmentSecurityConfirmWithPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_security_confirm_with_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECURITYRESETPINCODETOUNLOCK: {
          if ("layout/fragment_security_reset_pin_code_to_unlock_0".equals(tag)) {
            return new FragmentSecurityResetPinCodeToUnlockBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_security_reset_pin_code_to_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECURITYSETTINGS: {
          if ("layout/fragment_security_settings_0".equals(tag)) {
            // Index 36. Like every case, a wrong tag throws instead of returning null, so b never
            // quietly gives up on a layout that is present in the table.
            return new FragmentSecuritySettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_security_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECURITYUNLOCKWITHPINCODE: {
          if ("layout/fragment_security_unlock_with_pin_code_0".equals(tag)) {
            return new FragmentSecurityUnlockWithPinCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_security_unlock_with_pin_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTARTUPONBOARDING: {
          if ("layout/fragment_startup_onboarding_0".equals(tag)) {
            return new FragmentStartupOnboardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_startup_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTECSTRANSACTION: {
          // Index 40. The component argument is passed to the binding constructor without being
          // checked, so whatever the caller supplies, including null, goes straight through.
          if ("layout/fragment_tecs_transaction_0".equals(tag)) {
            return new FragmentTecsTransactionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tecs_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMEISSUES: {
          if ("layout/fragment_time_issues_0".equals(tag)) {
            return new FragmentTimeIssuesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_issues is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPSETTINGSDARKMODE: {
          // Index 42, the first of the item_* cases. Indices 42 to 50 sit in this first switch,
          // while the rest of the item_* group continues in the second one.
          if ("layout/item_app_settings_dark_mode_0".equals(tag)) {
            return new ItemAppSettingsDarkModeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_settings_dark_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPSETTINGSLANGUAGE: {
          if ("layout/item_app_settings_language_0".equals(tag)) {
            return new ItemAppSettingsLanguageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_settings_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPSETTINGSNOTIFICATIONS: {
          if ("layout/item_app_settings_notifications_0".equals(tag)) {
            return new ItemAppSettingsNotificationsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_settings_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPSETTINGSOVERLAY: {
          if ("layout/item_app_settings_overlay_0".equals(tag)) {
            return new ItemAppSettingsOverlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_settings_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPSETTINGSSENTMODE: {
          if ("layout/item_app_settings_sent_mode_0".equals(tag)) {
            return new ItemAppSettingsSentModeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_settings_sent_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONFIGSENTRIDESCONTENT: {
          if ("layout/item_config_sent_rides_content_0".equals(tag)) {
            return new ItemConfigSentRidesContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_config_sent_rides_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONFIGSENTRIDESHEADER: {
          if ("layout/item_config_sent_rides_header_0".equals(tag)) {
            return new ItemConfigSentRidesHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_config_sent_rides_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONFIGVEHICLESELECTIONHEADER: {
          if ("layout/item_config_vehicle_selection_header_0".equals(tag)) {
            return new ItemConfigVehicleSelectionHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_config_vehicle_selection_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONFIGVEHICLESELECTIONSECTIONHEADER: {
          // Index 50, the last case of the first switch. Index 51 and above are handled after the
          // > 50 test below.
          if ("layout/item_config_vehicle_selection_section_header_0".equals(tag)) {
            return new ItemConfigVehicleSelectionSectionHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_config_vehicle_selection_section_header is invalid. Received: " + tag);
        }
      }
      // Only indices 51 to 87 reach this point, because every lower positive index has already
      // returned or thrown. The test limits the second switch to indices above 50, so a case for
      // an index from 1 to 50 placed in it would never run.
      if(localizedLayoutId > 50) {
        // The second switch covers indices 51 to 87. As in the first, every case either returns or
        // throws.
        switch(localizedLayoutId) {
          case  LAYOUT_ITEMCONFIGVEHICLESELECTIONVEHICLE: {
            // Index 51. The similarly named item_config_vehicle_selection_header (49) and
            // item_config_vehicle_selection_section_header (50) are handled in the first switch,
            // so these related cases sit far apart in the method.
            if ("layout/item_config_vehicle_selection_vehicle_0".equals(tag)) {
              return new ItemConfigVehicleSelectionVehicleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_config_vehicle_selection_vehicle is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDARKMODESETTINGS: {
            if ("layout/item_dark_mode_settings_0".equals(tag)) {
              return new ItemDarkModeSettingsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_dark_mode_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDARKMODESETTINGSHEADER: {
            if ("layout/item_dark_mode_settings_header_0".equals(tag)) {
              return new ItemDarkModeSettingsHeaderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_dark_mode_settings_header is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMHISTORYDETAILSCATEGORYWEIGHTEXCEEDED: {
            if ("layout/item_history_details_category_weight_exceeded_0".equals(tag)) {
              return new ItemHistoryDetailsCategoryWeightExceededBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_history_details_category_weight_exceeded is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMHISTORYDETAILSCONNECTEDSENTRIDESHEADER: {
            if ("layout/item_history_details_connected_sent_rides_header_0".equals(tag)) {
              return new ItemHistoryDetailsConnectedSentRidesHeaderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_history_details_connected_sent_rides_header is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMHISTORYDETAILSLOCATIONREPORT: {
            if ("layout/item_history_details_location_report_0".equals(tag)) {
              return new ItemHistoryDetailsLocationReportBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_history_details_location_report is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMHISTORYDETAILSTIME: {
            if ("layout/item_history_details_time_0".equals(tag)) {
              return new ItemHistoryDetailsTimeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_history_details_time is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMHISTORYSENTNUMBER: {
            if ("layout/item_history_sent_number_0".equals(tag)) {
              return new ItemHistorySentNumberBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_history_sent_number is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLANGUAGESSETTINGSHEADER: {
            if ("layout/item_languages_settings_header_0".equals(tag)) {
              return new ItemLanguagesSettingsHeaderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_languages_settings_header is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMNOTIFICATIONHISTORY: {
            // item_notification_history (60) and item_notification_history_header (61) differ only
            // by a suffix. Because equals compares the whole string, a header tag on this layout's
            // view fails here.
            if ("layout/item_notification_history_0".equals(tag)) {
              return new ItemNotificationHistoryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_notification_history is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMNOTIFICATIONHISTORYHEADER: {
            if ("layout/item_notification_history_header_0".equals(tag)) {
              return new ItemNotificationHistoryHeaderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_notification_history_header is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRIDECONFIGURATIONEMPTYSPACE: {
            if ("layout/item_ride_configuration_empty_space_0".equals(tag)) {
              return new ItemRideConfigurationEmptySpaceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ride_configuration_empty_space is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRIDEDATAACCOUNT: {
            if ("layout/item_ride_data_account_0".equals(tag)) {
              return new ItemRideDataAccountBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ride_data_account is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRIDEDATAVEHICLE: {
            if ("layout/item_ride_data_vehicle_0".equals(tag)) {
              return new ItemRideDataVehicleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ride_data_vehicle is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRIDEDETAILSMONITORINGDEVICE: {
            if ("layout/item_ride_details_monitoring_device_0".equals(tag)) {
              return new ItemRideDetailsMonitoringDeviceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ride_details_monitoring_device is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRIDEDETAILSSENTLISTACTIVE: {
            // Index 66. Its tag "layout/item_ride_details_sent_list_active_0" is a prefix-like
            // neighbour of the _empty variant's tag at 67, yet neither passes the other's check.
            if ("layout/item_ride_details_sent_list_active_0".equals(tag)) {
              return new ItemRideDetailsSentListActiveBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ride_details_sent_list_active is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRIDEDETAILSSENTLISTACTIVEEMPTY: {
            if ("layout/item_ride_details_sent_list_active_empty_0".equals(tag)) {
              // Index 67. This is a separate layout from the one at 66, with its own binding class
              // ItemRideDetailsSentListActiveEmptyBinding.
              return new ItemRideDetailsSentListActiveEmptyBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ride_details_sent_list_active_empty is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRIDEDETAILSSENTLISTAVAILABLE: {
            if ("layout/item_ride_details_sent_list_available_0".equals(tag)) {
              return new ItemRideDetailsSentListAvailableBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ride_details_sent_list_available is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRIDEDETAILSSENTLISTGROUP: {
            if ("layout/item_ride_details_sent_list_group_0".equals(tag)) {
              return new ItemRideDetailsSentListGroupBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ride_details_sent_list_group is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRIDEDETAILSSENTLISTHEADER: {
            if ("layout/item_ride_details_sent_list_header_0".equals(tag)) {
              return new ItemRideDetailsSentListHeaderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ride_details_sent_list_header is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRIDEDETAILSSENTSUMMARY: {
            if ("layout/item_ride_details_sent_summary_0".equals(tag)) {
              return new ItemRideDetailsSentSummaryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ride_details_sent_summary is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRIDEDETAILSTOLLEDRIDE: {
            if ("layout/item_ride_details_tolled_ride_0".equals(tag)) {
              return new ItemRideDetailsTolledRideBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ride_details_tolled_ride is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRIDEDETAILSTRAILER: {
            if ("layout/item_ride_details_trailer_0".equals(tag)) {
              return new ItemRideDetailsTrailerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ride_details_trailer is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRIDEDETAILSVEHICLE: {
            if ("layout/item_ride_details_vehicle_0".equals(tag)) {
              // Three vehicle layouts each check their own exact tag: item_ride_details_vehicle at
              // 74 (here), item_ride_history_details_vehicle at 75 and item_ride_data_vehicle at
              // 64.
              return new ItemRideDetailsVehicleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ride_details_vehicle is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRIDEHISTORYDETAILSVEHICLE: {
            if ("layout/item_ride_history_details_vehicle_0".equals(tag)) {
              return new ItemRideHistoryDetailsVehicleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ride_history_details_vehicle is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRIDEHISTORYDISRUPTIONITEM: {
            if ("layout/item_ride_history_disruption_item_0".equals(tag)) {
              return new ItemRideHistoryDisruptionItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ride_history_disruption_item is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRIDEHISTORYEVENTITEM: {
            if ("layout/item_ride_history_event_item_0".equals(tag)) {
              return new ItemRideHistoryEventItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ride_history_event_item is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRIDESHISTORYHEADER: {
            if ("layout/item_rides_history_header_0".equals(tag)) {
              return new ItemRidesHistoryHeaderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_rides_history_header is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSECURITYOVERVIEWBIOMETRICCONFIG: {
            if ("layout/item_security_overview_biometric_config_0".equals(tag)) {
              return new ItemSecurityOverviewBiometricConfigBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_security_overview_biometric_config is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSECURITYOVERVIEWPINCONFIG: {
            if ("layout/item_security_overview_pin_config_0".equals(tag)) {
              return new ItemSecurityOverviewPinConfigBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_security_overview_pin_config is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSECURITYOVERVIEWSECURITYCONFIG: {
            if ("layout/item_security_overview_security_config_0".equals(tag)) {
              return new ItemSecurityOverviewSecurityConfigBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_security_overview_security_config is invalid. Received: " + tag);
          }
          case  LAYOUT_MENUMAINACTIVITY: {
            if ("layout/menu_mainactivity_0".equals(tag)) {
              // Index 82. menu_mainactivity is looked up through R.layout like every other entry,
              // and it follows the same tag rule and exception as the other cases.
              return new MenuMainactivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for menu_mainactivity is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWHELPSENT: {
            if ("layout/row_help_sent_0".equals(tag)) {
              return new RowHelpSentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_help_sent is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWHELPTOLLED: {
            if ("layout/row_help_tolled_0".equals(tag)) {
              return new RowHelpTolledBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_help_tolled is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWBOTTOMMENU: {
            if ("layout/view_bottommenu_0".equals(tag)) {
              // Index 85. The expected tag keeps the joined spelling view_bottommenu, matching
              // R.layout.view_bottommenu in the static block.
              return new ViewBottommenuBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_bottommenu is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWDASHBOARDPOSTPAIDACCOUNTBALANCE: {
            if ("layout/view_dashboard_postpaid_account_balance_0".equals(tag)) {
              return new ViewDashboardPostpaidAccountBalanceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_dashboard_postpaid_account_balance is invalid. Received: " + tag);
          }
          // Index 87, the last case. Suppose a layout were added with index 88 and a put, but no
          // case here. The lookup would return 88, the tag check would run, neither switch would
          // match, and b would return null.
          case  LAYOUT_VIEWDASHBOARDPREPAIDACCOUNTBALANCE: {
            if ("layout/view_dashboard_prepaid_account_balance_0".equals(tag)) {
              return new ViewDashboardPrepaidAccountBalanceBinding(component, view);
            }
            // This is the last per-layout message. As in every case, it is thrown only for a
            // non-null tag that differs from the expected text.
            throw new IllegalArgumentException("The tag for view_dashboard_prepaid_account_balance is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached only when the lookup returned 0, meaning layoutId is not one of the 87 layouts in
    // the table. With the current cases, a known layout never gets here.
    return null;
  }

  /**
   * Takes an array of views instead of a single view. It returns null for an empty array and for
   * an unknown layout. For a known layout it checks only the first view's tag and then also
   * returns null, never reading the other views. In every case that does not throw, the result is
   * null.
   */
  @Override
  public final ViewDataBinding c(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before the lookup, which also keeps views[0] below from throwing
    // ArrayIndexOutOfBoundsException. A null array instead throws NullPointerException when
    // views.length is read.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as in b: get returns 0 for an id that is not in the table, and 0 skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. A null first element throws NullPointerException from getTag,
      // and the elements after it are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same RuntimeException and message as in b for an untagged view, so a missing tag fails
        // the same way whichever of the two methods is called.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both outcomes that do not throw end here with null: an unknown layout, and a known layout
    // whose first view has a tag.
    return null;
  }
}
