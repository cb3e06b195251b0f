package bribevan.android.watchface.base.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.wearable.Wearable;
import com.pixplicity.easyprefs.library.Prefs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;

import config.FlavorConfig;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Drives the settings screen in tests: starts it, clicks, picks, and plays the watch. */
final class ScreenDriver {

    private ScreenDriver() {
    }

    /** Stand-in state lives in statics that outlast a test. */
    static void resetStandIns() {
        Wearable.reset();
        BillingClient.reset();
    }

    /** Opens the screen and lets the spinners report their restored selections, as after the first frame. */
    static ConfigActivity open() {
        ConfigActivity activity = Robolectric.setupActivity(ConfigActivity.class);
        idle();
        return activity;
    }

    /** A premium user who answered the ads consent, with a watch connected. */
    static ConfigActivity openForConnectedPremiumUser() {
        resetStandIns();
        Prefs.putBoolean("KEY_ADS_PERSONALIZED_CONSENT", true);
        BillingClient.recordPurchase(FlavorConfig.PRODUCTION_SKU_PREMIUM_UPGRADE);
        Wearable.connectNode("node-1", "Galaxy Watch");
        return open();
    }

    /** A click through the bound listener; the debounce is released before the next one. */
    static void click(View view) {
        view.performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user's pick: the spinner then tells its listener. */
    static void pick(Spinner spinner, int position) {
        spinner.setSelection(position);
        idle();
    }

    /** The view shows the named drawable. */
    static void assertShows(String drawableName, ImageView view) {
        int expected = view.getResources().getIdentifier(drawableName, "drawable", view.getContext().getPackageName());
        assertEquals(drawableName, expected, shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    static String snackbarText(ConfigActivity activity) {
        ViewGroup snackbarPosition = activity.mSnackBarPosition;
        View last = snackbarPosition.getChildAt(snackbarPosition.getChildCount() - 1);
        return last == null ? null : ((TextView) last).getText().toString();
    }

    static List<String> sentPaths() {
        List<String> paths = new ArrayList<>();
        for (Wearable.SentMessage message : Wearable.getSentMessages()) {
            paths.add(message.path);
        }
        return paths;
    }

    /** The last value sent to the watch for the key, or null. */
    static Object sentConfigValue(String key) throws JSONException {
        Object value = null;
        for (Wearable.SentMessage message : Wearable.getSentMessages()) {
            if (message.path.equals("/config")) {
                JSONArray items = new JSONArray(new String(message.data, StandardCharsets.UTF_8));
                for (int i = 0; i < items.length(); i++) {
                    if (items.getJSONObject(i).getString("key").equals(key)) {
                        value = items.getJSONObject(i).get("value");
                    }
                }
            }
        }
        return value;
    }

    static void watchSends(String path, String json) {
        Wearable.deliverMessage("watch", path, json.getBytes(StandardCharsets.UTF_8));
        idle();
    }

    static String config(String key, String type, Object value) throws JSONException {
        return new JSONArray().put(new JSONObject().put("key", key).put("type", type).put("value", value)).toString();
    }
}
