package pl.gov.mf.etoll.ui.components;

/**
 * The resources of the ui.components module under that module's R. aapt builds the app's resources as one package,
 * so each field here is the app's resource of the same name.
 */
public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int ic_battery_level_light = pl.gov.mf.etoll.R.drawable.ic_battery_level_light;
        public static final int ic_battery_level_dark = pl.gov.mf.etoll.R.drawable.ic_battery_level_dark;
        public static final int ic_battery_level_green_light = pl.gov.mf.etoll.R.drawable.ic_battery_level_green_light;
        public static final int ic_battery_level_green_dark = pl.gov.mf.etoll.R.drawable.ic_battery_level_green_dark;
        public static final int ic_battery_level_yellow_light = pl.gov.mf.etoll.R.drawable.ic_battery_level_yellow_light;
        public static final int ic_battery_level_yellow_dark = pl.gov.mf.etoll.R.drawable.ic_battery_level_yellow_dark;
        public static final int ic_battery_level_red_light = pl.gov.mf.etoll.R.drawable.ic_battery_level_red_light;
        public static final int ic_battery_level_red_dark = pl.gov.mf.etoll.R.drawable.ic_battery_level_red_dark;
        public static final int ic_dashboard_status_gray_light = pl.gov.mf.etoll.R.drawable.ic_dashboard_status_gray_light;
        public static final int ic_dashboard_status_gray_dark = pl.gov.mf.etoll.R.drawable.ic_dashboard_status_gray_dark;
        public static final int ic_dashboard_status_green_light = pl.gov.mf.etoll.R.drawable.ic_dashboard_status_green_light;
        public static final int ic_dashboard_status_green_dark = pl.gov.mf.etoll.R.drawable.ic_dashboard_status_green_dark;
        public static final int ic_dashboard_status_yellow_light = pl.gov.mf.etoll.R.drawable.ic_dashboard_status_yellow_light;
        public static final int ic_dashboard_status_yellow_dark = pl.gov.mf.etoll.R.drawable.ic_dashboard_status_yellow_dark;
        public static final int ic_dashboard_status_red_light = pl.gov.mf.etoll.R.drawable.ic_dashboard_status_red_light;
        public static final int ic_dashboard_status_red_dark = pl.gov.mf.etoll.R.drawable.ic_dashboard_status_red_dark;
        public static final int ic_warning_orange_light = pl.gov.mf.etoll.R.drawable.ic_warning_orange_light;
        public static final int ic_warning_orange_dark = pl.gov.mf.etoll.R.drawable.ic_warning_orange_dark;
        public static final int ic_crm_warning_red_light = pl.gov.mf.etoll.R.drawable.ic_crm_warning_red_light;
        public static final int ic_crm_warning_red_dark = pl.gov.mf.etoll.R.drawable.ic_crm_warning_red_dark;
    }

    public static final class layout {
        public static final int view_dashboard_icon = pl.gov.mf.etoll.R.layout.view_dashboard_icon;
    }

    public static final class id {
        public static final int dashboard_icon_root = pl.gov.mf.etoll.R.id.dashboard_icon_root;
        public static final int dashboard_icon_drawable = pl.gov.mf.etoll.R.id.dashboard_icon_drawable;
        public static final int dashboard_icon_statusbar = pl.gov.mf.etoll.R.id.dashboard_icon_statusbar;
        public static final int dashboard_icon_text = pl.gov.mf.etoll.R.id.dashboard_icon_text;
    }
}
