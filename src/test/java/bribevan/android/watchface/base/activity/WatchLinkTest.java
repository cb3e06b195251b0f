/*
 * Exercises ConfigActivity against a scripted watch. Tests connect a node through Wearable, feed
 * messages in with watchSends, and read what the screen sent back through sentPaths and
 * sentConfigValue. The tests cover connecting at start or through the reconnect button, device
 * info, the watch's app list feeding the shortcut spinners, the test buttons, settings changed on
 * the watch, and the preview date refreshing on a time tick. Each test starts after ScreenDriver's
 * reset.
 */
package bribevan.android.watchface.base.activity;

import static bribevan.android.watchface.base.activity.ScreenDriver.click;
import static bribevan.android.watchface.base.activity.ScreenDriver.config;
import static bribevan.android.watchface.base.activity.ScreenDriver.open;
import static bribevan.android.watchface.base.activity.ScreenDriver.pick;
import static bribevan.android.watchface.base.activity.ScreenDriver.sentConfigValue;
import static bribevan.android.watchface.base.activity.ScreenDriver.sentPaths;
import static bribevan.android.watchface.base.activity.ScreenDriver.snackbarText;
import static bribevan.android.watchface.base.activity.ScreenDriver.watchSends;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.gms.wearable.Wearable;
import com.pixplicity.easyprefs.library.Prefs;
import com.ustwo.clockwise.model.AssetItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bribevan.android.watchface.base.App;
import bribevan.android.watchface.base.R;

/** The settings screen and the watch. */
@RunWith(RobolectricTestRunner.class)
public class WatchLinkTest {

    @Before
    public void setUp() {
        ScreenDriver.resetStandIns();
    }

    @Test
    public void connectsAtStartAndOnReconnect() {
        ConfigActivity activity = open();
        assertEquals(View.VISIBLE, activity.mNotConnectedContainer.getVisibility());

        // The node appears after the screen has opened, so the test presses the reconnect button
        // to make the screen look for it.
        Wearable.connectNode("node-1", "Galaxy Watch");
        click(activity.findViewById(R.id.reconnectButton));

        assertEquals(View.GONE, activity.mNotConnectedContainer.getVisibility());
        assertEquals(View.VISIBLE, activity.mConnectedContainer.getVisibility());
        assertEquals("Connected to Galaxy Watch", activity.mConnectedToTv.getText().toString());
        // Once connected, the screen asks the watch for its device info and its app list.
        assertTrue(sentPaths().contains("/device_info/request"));
        assertTrue(sentPaths().contains("/watch_packages/request"));

        click(activity.mRemoteOpenButton);
        assertTrue(sentPaths().contains("/open_store"));
    }

    @Test
    public void deviceInfoDecidesTheUninstallSwitchAndTheInformationText() {
        // Here the node exists before open, so the connection is made at start without the
        // reconnect button.
        Wearable.connectNode("node-1", "Galaxy Watch");
        ConfigActivity activity = open();
        assertEquals(View.GONE, activity.mAppInfoUninstallSwitch.getVisibility());

        // The switch follows the latest report: it is visible after sdk 28 and hidden again after
        // sdk 23; only these two values are checked.
        watchSends("/device_info", "{\"sdk\":28,\"model\":\"SM-R890\"}");
        assertEquals(View.VISIBLE, activity.mAppInfoUninstallSwitch.getVisibility());
        assertEquals(activity.getString(R.string.watch_face_answering), activity.mInformationTextView.getText().toString());

        watchSends("/device_info", "{\"sdk\":23}");
        assertEquals(View.GONE, activity.mAppInfoUninstallSwitch.getVisibility());
    }

    @Test
    public void watchAppsAreListedAndAPickIsStoredAndSent() throws Exception {
        Wearable.connectNode("node-1", "Galaxy Watch");
        ConfigActivity activity = open();

        watchSends("/watch_packages", "[{\"identifier\":\"com.example.music\",\"label\":\"Music\"}]");

        // One reported app takes the shortcut list from 7 to 8 entries. The app is appended after
        // the built-in entries, at index 7 there and at index 5 in the indicator list.
        assertEquals(8, activity.mQaShortcutSpinner1.getAdapter().getCount());
        assertEquals("Music", ((AssetItem) activity.mLeftTopLbSpinner.getAdapter().getItem(7)).label);
        assertEquals("Music", ((AssetItem) activity.mLeftIndicatorSpinner.getAdapter().getItem(5)).label);
        pick(activity.mQaShortcutSpinner1, 7);
        // The identifier, not the label, is what gets stored and sent.
        assertEquals("com.example.music", Prefs.getString("KEY_CONFIG_QA_SHORTCUT_1", null));
        assertEquals("com.example.music", sentConfigValue("KEY_CONFIG_QA_SHORTCUT_1"));
    }

    @Test
    public void aWatchAppPickedInAnEarlierRunStaysPickedAtStart() {
        // What an earlier run left: the watch's apps as it sent them and a pick among them.
        Prefs.putString("KEY_WATCH_PACKAGES", "[{\"identifier\":\"com.example.music\",\"label\":\"Music\"}]");
        Prefs.putString("KEY_CONFIG_QA_SHORTCUT_1", "com.example.music");
        // Runs App's start-up again after the Prefs are written, as a fresh process would, so the
        // stored app list is in place before the screen opens.
        App.getInstance().onCreate();

        ConfigActivity activity = open();

        // Index 7 is the first entry after the seven built-in ones, and loading the list leaves
        // the stored pick untouched.
        assertEquals(7, activity.mQaShortcutSpinner1.getSelectedItemPosition());
        assertEquals("com.example.music", Prefs.getString("KEY_CONFIG_QA_SHORTCUT_1", null));
    }

    @Test
    public void testRequestsGoToTheWatchAndAreRefusedWithoutOne() {
        ConfigActivity activity = open();
        click(activity.mFullHourTestBtn);
        assertEquals(activity.getString(R.string.watch_not_connected), snackbarText(activity));
        // Without a node, the request is refused on screen and nothing at all is sent.
        assertTrue(Wearable.getSentMessages().isEmpty());

        Wearable.connectNode("node-1", "Galaxy Watch");
        click(activity.findViewById(R.id.reconnectButton));
        click(activity.mFullHourTestBtn);
        click(activity.mLostConnTestBtn);
        assertTrue(sentPaths().contains("/test/hourly"));
        assertTrue(sentPaths().contains("/test/lost_connection"));
    }

    @Test
    public void changesFromTheWatchAreStoredAndShown() throws Exception {
        // The accent colour is stored as the resolved colour value, and the swatches are compared
        // against that value.
        int theme5 = ContextCompat.getColor(RuntimeEnvironment.getApplication(), R.color.theme_5);
        Prefs.putInt("CONFIG_ACCENT_COLOR", theme5);
        Wearable.connectNode("node-1", "Galaxy Watch");
        ConfigActivity activity = open();
        assertFalse(activity.m_lostConnEnableSwitch.isChecked());

        // A config message carries a key, a type name and a value; the screen stores it and
        // updates the matching control.
        watchSends("/config", config("KEY_CONFIG_LOST_CONN_ENABLED", "Boolean", true));
        assertTrue(Prefs.getBoolean("KEY_CONFIG_LOST_CONN_ENABLED", false));
        assertTrue(activity.m_lostConnEnableSwitch.isChecked());
        assertEquals(View.VISIBLE, activity.m_lostConnSettingsLayout.getVisibility());
        // Applying an unrelated key must not disturb the swatch selection.
        assertTrue("the stored colour's swatch stays selected", activity.mTheme5Icon.isSelected());

        int theme2 = ContextCompat.getColor(RuntimeEnvironment.getApplication(), R.color.theme_2);
        watchSends("/config", config("CONFIG_ACCENT_COLOR", "Integer", theme2));
        assertTrue(activity.mTheme2Icon.isSelected());
        assertFalse(activity.mTheme5Icon.isSelected());

        watchSends("/weather/updated", "{}");
        assertEquals(activity.getString(R.string.weather_refresh_succeeded), snackbarText(activity));
    }

    @Test
    public void aTimeTickRedrawsThePreviewDate() {
        ConfigActivity activity = open();
        activity.mDayLeftTv.setText("");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        // Lets queued main-thread work, including delivery of the broadcast, run before the check.
        ScreenDriver.idle();
        assertFalse(activity.mDayLeftTv.getText().toString().isEmpty());
    }
}
