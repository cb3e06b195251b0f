/*
 * Starts ConfigActivity once under Robolectric after writing Prefs, then checks that each control
 * shows the stored value: the accent swatch, the weather interval, the hand style with its
 * preview, and the lost-connection switch with its settings block. It also checks content that
 * does not come from these Prefs: the version label, the quick-action list and the not-connected
 * panel. The Prefs are written before setupActivity because the assertions follow the setup
 * directly.
 */
package bribevan.android.watchface.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.wearable.Wearable;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bribevan.android.watchface.base.R;

/** The settings screen opens with every view bound and its controls restored from Prefs. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    @Before
    public void setUp() {
        // BillingClient keeps purchases and prices in static fields, so without reset a purchase
        // recorded by another test would carry into this one.
        Wearable.reset();
        BillingClient.reset();
    }

    @Test
    public void opensWithControlsRestoredFromStoredValues() {
        Prefs.putInt("CONFIG_ACCENT_COLOR", ContextCompat.getColor(RuntimeEnvironment.getApplication(), R.color.theme_3));
        // 43200000 ms is 12 × 3600000 ms, so the interval spinner should show "12 hours".
        Prefs.putLong("CONFIG_WEATHER_UPDATE_INTERVAL", 43200000L);
        // Stored style 2 is expected at spinner position 1, with the second hand preview shown and
        // the first one hidden.
        Prefs.putInt("KEY_CONFIG_HAND_STYLE", 2);
        Prefs.putBoolean("KEY_CONFIG_LOST_CONN_ENABLED", true);

        ConfigActivity activity = Robolectric.setupActivity(ConfigActivity.class);

        assertTrue(activity.mTheme3Icon.isSelected());
        assertFalse(activity.mTheme1Icon.isSelected());
        assertEquals("12 hours", activity.mIntervalSpinner.getSelectedItem());
        assertEquals(1, activity.mHandStyleSpinner.getSelectedItemPosition());
        assertEquals(View.VISIBLE, activity.mHand2Iv.getVisibility());
        assertEquals(View.GONE, activity.mHandIv.getVisibility());
        assertNotNull(activity.mHand2Iv.getDrawable());
        assertNotNull(activity.mLeftIndicatorIv.getDrawable());
        assertTrue(activity.m_lostConnEnableSwitch.isChecked());
        assertEquals(View.VISIBLE, activity.m_lostConnSettingsLayout.getVisibility());
        assertEquals("1.07 (18009)", activity.mVersionTv.getText().toString());
        // The list has seven entries when there are no watch apps; WatchLinkTest expects eight
        // once the watch reports one app.
        assertEquals(7, activity.mQaShortcutSpinner1.getAdapter().getCount());
        assertFalse(activity.mDayLeftTv.getText().toString().isEmpty());
        assertEquals(View.VISIBLE, activity.mNotConnectedContainer.getVisibility());
    }
}
