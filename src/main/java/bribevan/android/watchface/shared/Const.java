package bribevan.android.watchface.shared;

import android.content.Context;
import android.util.Log;

import com.ustwo.clockwise.model.AssetItem;

import bribevan.android.watchface.shared.model.DateFormatItem;
import bribevan.android.watchface.shared.model.LocaleItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Values shared by the phone app and the watch face: defaults, lists offered in the settings and
 * the paths of the messages between the two.
 */
public class Const {

    public static final boolean DEFAULT_ENABLE_TOUCH_FEEDBACK = true;
    public static final boolean DEFAULT_UNIT_IN_CELSIUS = true;
    public static final boolean DEFAULT_SPEED_UNIT_IN_METRIC = true;

    // Phone to watch
    public static final String PATH_CONFIG = "/config";
    public static final String PATH_CONFIG_RESET = "/config/reset";
    public static final String PATH_DEVICE_INFO_REQUEST = "/device_info/request";
    public static final String PATH_WATCH_PACKAGES_REQUEST = "/watch_packages/request";
    public static final String PATH_HOURLY_TEST = "/test/hourly";
    public static final String PATH_LOST_CONN_TEST = "/test/lost_connection";
    public static final String PATH_WEATHER_UPDATE = "/weather/update";
    public static final String PATH_OPEN_STORE = "/open_store";

    // Watch to phone
    public static final String PATH_DEVICE_INFO = "/device_info";
    public static final String PATH_WATCH_PACKAGES = "/watch_packages";
    public static final String PATH_WEATHER_UPDATED = "/weather/updated";

    /** The actions the watch face offers itself, before the watch's apps. */
    public static List<AssetItem> getDefaultActionList(String iconPrefix, Context context) {
        List<AssetItem> list = new ArrayList<>();
        for (String identifier : Arrays.asList("WATCH_ACTION_WATCH_FACE_SETTINGS", "WATCH_APP_MY_PHONE_DIALER",
                "VIEW_MY_TOGGLES", "VIEW_MY_DEVICE_USAGE", "WATCH_APP_FLASHLIGHT",
                "PHONE_ACTION_DECREASE_VOLUME", "PHONE_ACTION_INCREASE_VOLUME")) {
            list.add(new AssetItem(identifier, toLabel(identifier), null));
        }
        return list;
    }

    public static List<AssetItem> getIndicatorList() {
        List<AssetItem> list = new ArrayList<>();
        for (String identifier : Arrays.asList("INDICATOR_WATCH_BATTERY", "INDICATOR_PHONE_BATTERY",
                "INDICATOR_STEPS", "INDICATOR_HEART_RATE", "INDICATOR_WEATHER")) {
            list.add(new AssetItem(identifier, toLabel(identifier), null));
        }
        return list;
    }

    /** "PHONE_ACTION_DECREASE_VOLUME" gives "Phone action decrease volume". */
    private static String toLabel(String identifier) {
        String text = identifier.replace('_', ' ').toLowerCase(Locale.ENGLISH);
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    public static String getDefaultIndicator(int contextId, String key) {
        switch (key) {
            case "KEY_CONFIG_INDICATOR_SHORTCUT_LEFT":
                return "INDICATOR_STEPS";
            case "KEY_CONFIG_INDICATOR_SHORTCUT_MID":
                return "INDICATOR_HEART_RATE";
            case "KEY_CONFIG_INDICATOR_SHORTCUT_RIGHT":
                return "INDICATOR_WEATHER";
            case "KEY_CONFIG_INDICATOR_SHORTCUT_2":
                return "INDICATOR_PHONE_BATTERY";
            default:
                return "INDICATOR_WATCH_BATTERY";
        }
    }

    public static List<DateFormatItem> getDateFormatShortestList() {
        return Arrays.asList(new DateFormatItem(1, "EEE"), new DateFormatItem(2, "dd"),
                new DateFormatItem(3, "MMM dd"), new DateFormatItem(4, "dd MMM"), new DateFormatItem(5, "MM/dd"));
    }

    /** Side 1 is the left date text, side 2 the right one. */
    public static int getDefaultDateFormat(int contextId, int side) {
        return side == 1 ? 1 : 3;
    }

    public static List<LocaleItem> getAvailableLanguagesForApp(int appId) {
        return Arrays.asList(new LocaleItem("en", "English"), new LocaleItem("de", "Deutsch"),
                new LocaleItem("es", "Español"), new LocaleItem("fr", "Français"), new LocaleItem("it", "Italiano"));
    }

    public static String getSupportedLanguages(int appId) {
        StringBuilder builder = new StringBuilder();
        for (LocaleItem item : getAvailableLanguagesForApp(appId)) {
            builder.append(builder.length() > 0 ? ", " : "").append(item.getName());
        }
        return builder.toString();
    }

    public static List<String> getTimeZoneList() {
        return Arrays.asList(TimeZone.getAvailableIDs());
    }

    public static void logBilling(String text) {
        Log.d("H_WF_BILLING", text);
    }
}
