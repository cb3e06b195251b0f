package bribevan.android.watchface.base.activity;

import static bribevan.android.watchface.base.activity.ScreenDriver.click;
import static bribevan.android.watchface.base.activity.ScreenDriver.config;
import static bribevan.android.watchface.base.activity.ScreenDriver.open;
import static bribevan.android.watchface.base.activity.ScreenDriver.pick;
import static bribevan.android.watchface.base.activity.ScreenDriver.snackbarText;
import static bribevan.android.watchface.base.activity.ScreenDriver.watchSends;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.wearable.Wearable;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import bribevan.android.watchface.base.R;

import config.FlavorConfig;

/** Premium from billing, the upgrade, restore, the on-sale offer, ads and consent. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    private static final String CONSENT = "KEY_ADS_PERSONALIZED_CONSENT";

    @Before
    public void setUp() {
        ScreenDriver.resetStandIns();
    }

    @Test
    public void freeStartDisablesPremiumControlsAndShowsTheAd() {
        Prefs.putBoolean(CONSENT, true);
        ConfigActivity activity = open();

        assertFalse(activity.isPremiumUnlocked());
        assertTrue(activity.mTheme2Icon.isEnabled());
        assertFalse(activity.mTheme3Icon.isEnabled());
        assertFalse(activity.mBg2Icon.isEnabled());
        assertFalse(activity.mHandStyleSpinner.isEnabled());
        assertFalse(activity.mQaShortcutSpinner1.isEnabled());
        assertFalse(activity.findViewById(R.id.savePresetButton).isEnabled());
        assertFalse(activity.findViewById(R.id.locationSearchBtn).isEnabled());
        assertEquals(View.VISIBLE, activity.mAdView.getVisibility());
        assertEquals(activity.mAdView.getLayoutParams().height, activity.mScrollView.getPaddingBottom());
    }

    @Test
    public void aRecordedPurchaseEnablesThemAndHidesTheAd() {
        BillingClient.recordPurchase(FlavorConfig.PRODUCTION_SKU_PREMIUM_UPGRADE);
        ConfigActivity activity = open();

        assertTrue(activity.isPremiumUnlocked());
        assertTrue(activity.mTheme3Icon.isEnabled());
        assertTrue(activity.mHandStyleSpinner.isEnabled());
        assertTrue(activity.findViewById(R.id.savePresetButton).isEnabled());
        assertEquals(View.GONE, activity.mAdView.getVisibility());
        assertEquals(0, activity.mScrollView.getPaddingBottom());
        assertNull("a premium user is not asked for ads consent", ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void anUnlockNotBoughtLeavesTheStateAndRestoreAppliesBilling() {
        Prefs.putBoolean(CONSENT, true);
        ConfigActivity activity = open();
        click(activity.mPremiumContentButton);
        assertEquals(activity.getString(R.string.purchase_unavailable), snackbarText(activity));

        BillingClient.setPrice(FlavorConfig.PRODUCTION_SKU_PREMIUM_UPGRADE, 2990000L);
        click(activity.mPremiumContentButton);
        assertEquals(activity.getString(R.string.purchase_not_completed), snackbarText(activity));
        assertFalse(activity.isPremiumUnlocked());
        assertFalse(activity.mTheme3Icon.isEnabled());

        click(activity.findViewById(R.id.restorePurchaseBtn));
        assertEquals(activity.getString(R.string.restore_nothing_found), snackbarText(activity));

        BillingClient.recordPurchase(FlavorConfig.PRODUCTION_SKU_PREMIUM_UPGRADE);
        click(activity.findViewById(R.id.restorePurchaseBtn));
        assertEquals(activity.getString(R.string.restore_premium_found), snackbarText(activity));
        assertTrue(activity.isPremiumUnlocked());
        assertTrue(activity.mTheme3Icon.isEnabled());
        assertEquals(View.GONE, activity.mAdView.getVisibility());
    }

    @Test
    public void theUpgradeIsOfferedOnlyBelowItsRegularPrice() {
        Prefs.putBoolean(CONSENT, true);
        BillingClient.setPrice(FlavorConfig.PRODUCTION_SKU_PREMIUM_UPGRADE, 2000000L);
        open();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        BillingClient.setPrice(FlavorConfig.PRODUCTION_SKU_PREMIUM_UPGRADE, 990000L);
        ConfigActivity activity = open();
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.on_sale_title), shadowOf(offer).getTitle().toString());
        click(offer.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("accepting starts the purchase", activity.getString(R.string.purchase_not_completed), snackbarText(activity));
    }

    @Test
    public void consentIsAskedOnceAndAgainAfterTheChangelogResetsIt() {
        ConfigActivity activity = open();
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        click(consent.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(Prefs.getBoolean(CONSENT, true));

        ShadowAlertDialog.reset();
        activity = open();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        click(activity.findViewById(R.id.openChangeLogBtn));
        assertFalse(Prefs.contains(CONSENT));
        ShadowAlertDialog.reset();
        open();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void aFreeStripePickAboveTheFirstTwoIsReverted() {
        Prefs.putBoolean(CONSENT, true);
        ConfigActivity activity = open();
        pick(activity.mStripesStylePremiumSpinner, 2);
        assertEquals(2, Prefs.getInt("KEY_CONFIG_STRIPE_STYLE", 0));
        assertEquals(1, activity.mStripesStylePremiumSpinner.getSelectedItemPosition());

        pick(activity.mStripesStylePremiumSpinner, 0);
        assertEquals(1, Prefs.getInt("KEY_CONFIG_STRIPE_STYLE", 0));
    }

    @Test
    public void premiumFromTheWatchUnlocksNothing() throws Exception {
        Prefs.putBoolean(CONSENT, true);
        Wearable.connectNode("node-1", "Galaxy Watch");
        ConfigActivity activity = open();
        watchSends("/config", config("KEY_CONFIG_PREMIUM_UNLOCKED", "Boolean", true));
        assertFalse(Prefs.getBoolean("KEY_CONFIG_PREMIUM_UNLOCKED", false));
        assertFalse(activity.isPremiumUnlocked());
        assertFalse(activity.mTheme3Icon.isEnabled());
    }
}
