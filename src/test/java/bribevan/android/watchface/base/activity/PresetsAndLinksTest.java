package bribevan.android.watchface.base.activity;

import static bribevan.android.watchface.base.activity.ScreenDriver.assertShows;
import static bribevan.android.watchface.base.activity.ScreenDriver.click;
import static bribevan.android.watchface.base.activity.ScreenDriver.pick;
import static bribevan.android.watchface.base.activity.ScreenDriver.sentPaths;
import static bribevan.android.watchface.base.activity.ScreenDriver.snackbarText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.google.android.gms.wearable.Wearable;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import bribevan.android.watchface.base.R;

/** Presets and links. */
@RunWith(RobolectricTestRunner.class)
public class PresetsAndLinksTest {

    private ConfigActivity activity;

    @Before
    public void setUp() {
        activity = ScreenDriver.openForConnectedPremiumUser();
    }

    private AlertDialog openPresets() {
        click(activity.findViewById(R.id.savePresetButton));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void savePreset(String name) {
        AlertDialog dialog = openPresets();
        ((EditText) shadowOf(dialog).getView()).setText(name);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void aSavedPresetBringsItsSettingsBack() {
        click(activity.mTheme3Icon);
        pick(activity.mHandStyleSpinner, 1);
        savePreset("Warm");
        click(activity.mTheme7Icon);
        pick(activity.mHandStyleSpinner, 2);
        savePreset("Cool");
        click(activity.mTheme9Icon);
        Wearable.getSentMessages().clear();

        AlertDialog presets = openPresets();
        shadowOf(presets).clickOnItem(0);
        ScreenDriver.idle();

        assertEquals(ContextCompat.getColor(activity, R.color.theme_3), Prefs.getInt("CONFIG_ACCENT_COLOR", 0));
        assertEquals(2, Prefs.getInt("KEY_CONFIG_HAND_STYLE", 0));
        assertTrue(activity.mTheme3Icon.isSelected());
        assertFalse(activity.mTheme9Icon.isSelected());
        assertEquals(1, activity.mHandStyleSpinner.getSelectedItemPosition());
        assertEquals("/config/reset", sentPaths().get(0));
        assertTrue(sentPaths().contains("/config"));
    }

    @Test
    public void aPresetWithoutANameIsRefused() {
        savePreset("  ");
        assertEquals(activity.getString(R.string.preset_name_empty), snackbarText(activity));
        assertFalse(Prefs.contains("KEY_PRESETS"));
    }

    @Test
    public void resetAfterConfirmationRestoresTheDefaults() {
        click(activity.mTheme6Icon);
        click(activity.mBg4Icon);
        pick(activity.mHandStyleSpinner, 2);
        activity.m_lostConnEnableSwitch.setChecked(true);

        click(activity.findViewById(R.id.resetPresetButton));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));

        assertEquals(ContextCompat.getColor(activity, R.color.theme_1), Prefs.getInt("CONFIG_ACCENT_COLOR", 0));
        assertEquals(ContextCompat.getColor(activity, R.color.bg_0), Prefs.getInt("KEY_CONFIG_BG_COLOR", 0));
        assertTrue(activity.mTheme1Icon.isSelected());
        assertFalse(activity.mTheme6Icon.isSelected());
        assertTrue(activity.mBg0Icon.isSelected());
        assertFalse(activity.mBg4Icon.isSelected());
        assertShows("ic_hands_1_1", activity.mHandIv);
        assertShows("ic_gradient_1", activity.mGradientIv);
        assertEquals(0, activity.mHandStyleSpinner.getSelectedItemPosition());
        assertFalse(activity.m_lostConnEnableSwitch.isChecked());
        assertTrue(sentPaths().contains("/config/reset"));
    }

    @Test
    public void linksOpenTheStoreAndMail() {
        click(activity.findViewById(R.id.moreAppBtn));
        Intent moreApps = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, moreApps.getAction());
        assertEquals("market://search?q=pub:bribevan", moreApps.getData().toString());
        click(activity.findViewById(R.id.logoLayout));
        assertEquals(moreApps.getData(), shadowOf(activity).getNextStartedActivity().getData());

        click(activity.findViewById(R.id.rateAppBtn));
        assertEquals("market://details?id=bribevan.android.watchface.chrono", shadowOf(activity).getNextStartedActivity().getData().toString());

        click(activity.findViewById(R.id.sendLogBtn));
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        String tag = Prefs.getString("KEY_LAST_LOG_TAG", "");
        assertFalse(tag.isEmpty());
        assertEquals("Log " + tag, mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("1.07 (18009)"));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("KEY_CONFIG_HAND_STYLE"));

        click(activity.findViewById(R.id.openChangeLogBtn));
        assertEquals(activity.getString(R.string.whats_new), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
