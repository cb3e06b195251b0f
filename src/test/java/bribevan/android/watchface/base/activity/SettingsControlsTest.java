/*
 * Checks that each settings control, once clicked, picked or toggled, writes its value to Prefs,
 * sends it to the connected watch under the /config path, and redraws the preview. Every test
 * starts from a fresh screen for a premium user with a connected watch, then drives it through
 * ScreenDriver. Clicks and spinner picks idle the main looper so listeners run before the asserts.
 * Switches and radio buttons are set directly, and the asserts follow at once. Spinner positions
 * count from 0, while stored styles count from 1.
 */
package bribevan.android.watchface.base.activity;

import static bribevan.android.watchface.base.activity.ScreenDriver.assertShows;
import static bribevan.android.watchface.base.activity.ScreenDriver.click;
import static bribevan.android.watchface.base.activity.ScreenDriver.open;
import static bribevan.android.watchface.base.activity.ScreenDriver.pick;
import static bribevan.android.watchface.base.activity.ScreenDriver.sentConfigValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.core.content.ContextCompat;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bribevan.android.watchface.base.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Each control stores and sends its value and the preview follows. */
@RunWith(RobolectricTestRunner.class)
public class SettingsControlsTest {

    /**
     * The screen opened in setUp, shared by the asserts of one test only.
     */
    private ConfigActivity activity;

    @Before
    public void setUp() {
        // A connected node is needed for sentConfigValue to find any /config messages, and premium
        // status keeps the premium controls usable.
        activity = ScreenDriver.openForConnectedPremiumUser();
    }

    private int color(int res) {
        // Resolves a colour resource to the ARGB int that the screen stores and sends, so it can
        // be compared with both.
        return ContextCompat.getColor(activity, res);
    }

    @Test
    public void anAccentSwatchStoresSendsAndRecoloursThePreview() throws Exception {
        click(activity.mTheme4Icon);

        assertEquals(color(R.color.theme_4), Prefs.getInt("CONFIG_ACCENT_COLOR", 0));
        // sentConfigValue returns the last value sent for the key as an Object, so the boxed int
        // must equal an Integer parsed from the JSON.
        assertEquals(color(R.color.theme_4), sentConfigValue("CONFIG_ACCENT_COLOR"));
        for (View swatch : new View[]{activity.mTheme1Icon, activity.mTheme3Icon, activity.mTheme10Icon}) {
            assertFalse(swatch.isSelected());
        }
        assertTrue(activity.mTheme4Icon.isSelected());
        // Clicking the selected swatch again must not toggle its highlight off.
        click(activity.mTheme4Icon);
        assertTrue("a second click keeps the highlight", activity.mTheme4Icon.isSelected());
        // Accent theme_4 selects the drawables ending in _4 for hands, ring and hour marker.
        assertShows("ic_hands_1_4", activity.mHandIv);
        assertShows("ic_ring_outside_4", activity.mOutsideCircleIv);
        assertShows("ic_hour_marker_1_4", activity.mHourMarkerIv);
    }

    @Test
    public void aBackgroundSwatchStoresSendsAndRedrawsStripeGradientAndPlaceholders() throws Exception {
        click(activity.mBg5Icon);

        assertEquals(color(R.color.bg_5), Prefs.getInt("KEY_CONFIG_BG_COLOR", 0));
        assertEquals(color(R.color.bg_5), sentConfigValue("KEY_CONFIG_BG_COLOR"));
        assertTrue(activity.mBg5Icon.isSelected());
        assertFalse(activity.mBg0Icon.isSelected());
        click(activity.mBg5Icon);
        assertTrue("a second click keeps the highlight", activity.mBg5Icon.isSelected());
        // Background bg_5 maps to drawables ending in _6, one above its swatch number, for stripe,
        // gradient and both placeholder shapes.
        assertShows("ic_stripe_2_6", activity.mStripeIv);
        assertShows("ic_gradient_6", activity.mGradientIv);
        assertShows("ic_placeholder_6", activity.mIndicator2RingIv);
        assertShows("ic_placeholder_sq_6", activity.mDayLeftPlaceholderIv);
    }

    @Test
    public void styleSpinnersStoreTheirStyleAndRedrawThePreview() {
        // Position 2 stores hand style 3, which shows the third hand image and hides the default
        // one.
        pick(activity.mHandStyleSpinner, 2);
        assertEquals(3, Prefs.getInt("KEY_CONFIG_HAND_STYLE", 0));
        assertEquals(View.VISIBLE, activity.mHand3Iv.getVisibility());
        assertEquals(View.GONE, activity.mHandIv.getVisibility());

        // Position 1 stores font style 2, which swaps hour marker image 1 for image 2.
        pick(activity.mFontStyleSpinner, 1);
        assertEquals(2, Prefs.getInt("KEY_CONFIG_FONT_STYLE", 0));
        assertEquals(View.VISIBLE, activity.mHoursMarkerIv2.getVisibility());
        assertEquals(View.GONE, activity.mHoursMarkerIv1.getVisibility());

        pick(activity.mHourMarkerStyleSpinner, 3);
        assertEquals(4, Prefs.getInt("KEY_CONFIG_MARKER_HOUR_STYLE", 0));
        pick(activity.mMinuteMarkerStyleSpinner, 2);
        assertEquals(3, Prefs.getInt("KEY_CONFIG_MARKER_MINUTE_STYLE", 0));
        // Minute marker style 3, picked at position 2, is drawn as ic_minute_marker_3_10.
        assertShows("ic_minute_marker_3_10", activity.mMinuteMarkerIv);

        pick(activity.mStripesStyleSpinner, 3);
        // Stripe style 4 hides the stripe image completely instead of swapping its drawable.
        assertEquals(4, Prefs.getInt("KEY_CONFIG_STRIPE_STYLE", 0));
        assertEquals(View.GONE, activity.mStripeIv.getVisibility());
    }

    @Test
    public void switchesAndRadioButtonsStoreSendAndShowTheirBlocks() throws Exception {
        // setChecked fires the change listener at once, so no idle is needed before the asserts.
        activity.m_fullHourEnableSwitch.setChecked(true);
        assertTrue(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_ENABLED", false));
        assertEquals(true, sentConfigValue("KEY_CONFIG_FULL_HOUR_ENABLED"));
        assertEquals(View.VISIBLE, activity.m_fullHourSettingsLayout.getVisibility());
        activity.m_fullHourSoundSwitch.setChecked(false);
        assertEquals(View.GONE, activity.m_soundDndLayout.getVisibility());

        activity.m_enableAutoLockSwitch.setChecked(true);
        assertEquals(View.VISIBLE, activity.m_showAutoLockIconSwitch.getVisibility());
        assertEquals(View.VISIBLE, activity.mAutoLockIconIv.getVisibility());

        activity.m_enableQaMiddleSwitch.setChecked(false);
        assertEquals(View.GONE, activity.m_qaMiddleLayout.getVisibility());

        activity.m_languageEnableTranslationSwitch.setChecked(true);
        assertEquals(View.VISIBLE, activity.m_translationLayout.getVisibility());

        activity.mShow10IndicatorSwitch.setChecked(false);
        assertEquals(View.GONE, activity.mLeftTopIndicatorIv.getVisibility());
        assertEquals(View.GONE, activity.mIndicator10RingIv.getVisibility());

        activity.mFahrenheitRb.setChecked(true);
        assertFalse(Prefs.getBoolean("CONFIG_TEMPERATURE_UNIT_IN_CELSIUS", true));
        activity.mBlinkFastRb.setChecked(true);
        // The fast blink radio button stores a rate of 250.
        assertEquals(250, Prefs.getInt("KEY_CONFIG_FLASH_LIGHT_BLINK_RATE", 0));
        activity.mLauncherType22Rb.setChecked(true);
        // The 22 launcher radio button sends launcher mode 2 to the watch.
        assertEquals(2, sentConfigValue("KEY_CONFIG_LAUNCHER_MODE"));
    }

    @Test
    public void intervalSpinnersStoreMillisecondsAndShowTheirAlerts() {
        pick(activity.mIntervalSpinner, 1);
        // Position 1 stores one hour as 3,600,000 ms and shows the interval alert; at position 3,
        // four hours (14,400,000 ms) hides it again.
        assertEquals(3600000L, Prefs.getLong("CONFIG_WEATHER_UPDATE_INTERVAL", 0L));
        assertEquals(View.VISIBLE, activity.mWeatherIntervalAlertTv.getVisibility());
        pick(activity.mIntervalSpinner, 3);
        assertEquals(14400000L, Prefs.getLong("CONFIG_WEATHER_UPDATE_INTERVAL", 0L));
        assertEquals(View.INVISIBLE, activity.mWeatherIntervalAlertTv.getVisibility());

        pick(activity.mScreenTimeSpinner, 2);
        // The default of -1 lets the later 0 from position 0 prove that a value was written rather
        // than missing.
        assertEquals(10000L, Prefs.getLong("CONFIG_SCREEN_TIME_INTERVAL", -1L));
        assertEquals(View.VISIBLE, activity.mScreenTimeAlertTv.getVisibility());
        pick(activity.mScreenTimeSpinner, 0);
        assertEquals(0L, Prefs.getLong("CONFIG_SCREEN_TIME_INTERVAL", -1L));
        assertEquals(View.INVISIBLE, activity.mScreenTimeAlertTv.getVisibility());
    }

    @Test
    public void anIntervalWithAnUnknownUnitStoresNothing() {
        // Swaps in items whose second entry, "2 days", uses a unit the screen cannot turn into
        // milliseconds.
        activity.mIntervalSpinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                new String[]{"4 hours", "2 days"}));
        // Lets the spinner report its new first item, "4 hours", which stores 14,400,000 ms.
        ScreenDriver.idle();
        pick(activity.mIntervalSpinner, 1);
        // Picking "2 days" leaves the 14,400,000 ms stored earlier in place.
        assertEquals(14400000L, Prefs.getLong("CONFIG_WEATHER_UPDATE_INTERVAL", 0L));
        assertEquals(View.VISIBLE, activity.mWeatherIntervalAlertTv.getVisibility());
    }

    @Test
    public void aStoredColourOfNoSwatchSelectsNone() {
        // This colour matches none of the accent swatches, and it is stored before a second screen
        // is opened on the same Prefs.
        Prefs.putInt("CONFIG_ACCENT_COLOR", 0xFF123456);
        ConfigActivity reopened = open();
        for (View swatch : new View[]{reopened.mTheme1Icon, reopened.mTheme2Icon, reopened.mTheme5Icon, reopened.mTheme10Icon}) {
            assertFalse(swatch.isSelected());
        }
    }

    @Test
    public void dateFormatsAndLanguageAreStoredAndShown() {
        // Position 2 stores left date format 3, which shows today's date as "MMM dd" in English,
        // upper-cased.
        pick(activity.mDateFormatLeftSpinner, 2);
        assertEquals(3, Prefs.getInt("KEY_CONFIG_DATE_FORMAT_LEFT", 0));
        assertEquals(new SimpleDateFormat("MMM dd", Locale.ENGLISH).format(new Date()).toUpperCase(),
                activity.mDayLeftTv.getText().toString());
        pick(activity.mDateFormatRightSpinner, 1);
        assertEquals(2, Prefs.getInt("KEY_CONFIG_DATE_FORMAT_RIGHT", 0));

        // Position 1 stores the locale code "de", and the supported-languages line is still
        // expected in English.
        pick(activity.mLanguageSpinner, 1);
        assertEquals("de", Prefs.getString("KEY_CONFIG_SELECTED_LOCALIZATION", null));
        assertEquals("Currently supported: English, Deutsch, Español, Français, Italiano",
                activity.m_languageSupportedTv.getText().toString());

        activity.m_languageEnableTranslationSwitch.setChecked(true);
        // The more-info button is clicked after translation is switched on, and it must start a
        // SENDTO intent addressed to the developer_email string.
        click(activity.findViewById(R.id.translationMoreInfoBtn));
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + activity.getString(R.string.developer_email), mail.getData().toString());
    }
}
