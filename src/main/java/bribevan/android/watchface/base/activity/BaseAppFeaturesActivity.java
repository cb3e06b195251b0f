/*
 * Gives every settings screen a shared base that ties its controls to the settings store and to
 * the connected watch. setContentView binds the views and runs the hooks setCoordinatorLayout,
 * onNestedActivityInflated, onInitViews, onInitListeners, onSetDataFromPrefs and
 * onQuickActionPopulated in that order, and only then starts billing and the watch link. Each
 * setting change is written to Prefs and sent to the first connected node as a JSON list of key,
 * type and value entries. Messages from the watch come back through onMessageReceived, which
 * stores settings, device info or app lists and refreshes the screen on the UI thread. Premium
 * state is set only by billing queries and decides whether ads show and whether the location
 * search is enabled.
 */
package bribevan.android.watchface.base.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;
import com.google.android.material.snackbar.Snackbar;
import com.pixplicity.easyprefs.library.Prefs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import bribevan.android.watchface.base.App;
import bribevan.android.watchface.base.BuildConfig;
import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.utils.ValueChangeThrottler;
import bribevan.android.watchface.shared.Const;
import bribevan.android.watchface.shared.model.DeviceItem;
import bribevan.android.watchface.shared.model.geo.GeoNameResult;

import config.FlavorConfig;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * What every settings screen shares: the link to the watch, the settings store, premium through
 * billing, ads and their consent, presets, links and the weather location search. setContentView
 * binds the views and then runs the hooks in the order the subclass relies on.
 */
public abstract class BaseAppFeaturesActivity extends Activity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, ValueChangeThrottler.OnValueChangedFinishedListener,
        MessageClient.OnMessageReceivedListener, PurchasesUpdatedListener {

    /**
     * Although it starts with KEY_CONFIG_, isConfigKey rejects this key, so getConfigValues leaves
     * it out of the log mail and removeConfigValues never deletes it.
     */
    private static final String KEY_CONFIG_PREMIUM_UNLOCKED = "KEY_CONFIG_PREMIUM_UNLOCKED";
    /**
     * Its presence means the consent dialog was answered; true asks for personalised ads, while
     * false makes setAdsState add the npa extra.
     */
    private static final String KEY_ADS_PERSONALIZED_CONSENT = "KEY_ADS_PERSONALIZED_CONSENT";
    /**
     * Holds one JSON object that maps each preset name to a JSON array in the same key, type and
     * value form that is sent to the watch.
     */
    private static final String KEY_PRESETS = "KEY_PRESETS";
    /**
     * Bought through openDonateActivity; queryPurchases looks only for the premium SKU, so owning
     * this product never unlocks premium.
     */
    private static final String SKU_DONATION = "donation";

    protected View mPreviewLayout;
    /**
     * The base never assigns it; setCoordinatorLayout, the first hook, is where a subclass can,
     * and showSnackBarMessage anchors every snackbar to it.
     */
    protected CoordinatorLayout mCoordinatorLayout;
    /**
     * Must be set before setContentView runs onNestedActivityInflated, which shows the
     * not-answering text until a PATH_DEVICE_INFO message replaces it.
     */
    protected TextView mInformationTextView;
    /**
     * A click asks the watch to open the store page for this app's id, or shows the not-connected
     * snackbar when no node is known.
     */
    protected Button mRemoteOpenButton;
    /**
     * True only between onResume and onPause.
     */
    protected boolean isVisibleActivity;

    /**
     * Found by id in setContentView; searchLocation reads its text and onEnableDisablePremium
     * greys it out for free users.
     */
    private EditText mLocationSearchEt;
    private Button mLocationSearchBtn;
    /**
     * Built with Locale.ENGLISH, so the address parts shown in the pick list are requested in
     * English.
     */
    protected Geocoder mGeocoder;

    /**
     * Null until setContentView runs, which is why onDestroy checks it before unbinding.
     */
    private Unbinder mUnbinder;
    /**
     * Created on each setContentView call with this activity as the purchase listener;
     * queryPurchases runs once setup finishes, whatever result it reports.
     */
    private BillingClient mBillingClient;
    /**
     * Starts false and is written only on the UI thread by queryPurchases, so premium features
     * stay off until the first query answers.
     */
    private boolean mIsPremiumUnlocked;
    /**
     * The first node the node client reported; while it is null every sendToWatch call returns
     * false without sending.
     */
    private Node mConnectedNode;

    /**
     * Registered in onResume and unregistered in onPause, so onTimeChanged fires once a minute
     * only while the screen is in the foreground.
     */
    private final BroadcastReceiver mTimeTickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onTimeChanged();
        }
    };

    /**
     * Subclasses call this with their own layout; the hooks below run only after the views exist,
     * since onNestedActivityInflated already uses the information text and the remote open button.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

        // The unbinder is kept so onDestroy can release the bindings.
        mUnbinder = ButterKnife.bind(this);
        mLocationSearchEt = findViewById(R.id.locationSearchEt);
        mLocationSearchBtn = findViewById(R.id.locationSearchBtn);
        mGeocoder = new Geocoder(this, Locale.ENGLISH);

        // The hooks run in this fixed order; onQuickActionPopulated first sees the watch apps App
        // restored from the last run, and runs again whenever the watch sends a new list.
        setCoordinatorLayout();
        onNestedActivityInflated();
        onInitViews();
        onInitListeners();
        onSetDataFromPrefs();
        onQuickActionPopulated();

        // enablePendingPurchases has to be called before build; every purchase result ends up in
        // onPurchasesUpdated.
        mBillingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Queried without restore, so no snackbar appears; this is the earliest point at
                // which premium can turn on.
                queryPurchases(false);
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });

        // The listener is added before nodes are looked up, so the reply to the device info
        // request sent on connection has a receiver; onDestroy removes it again.
        Wearable.getMessageClient(this).addListener(this);
        connectWearGoogleClient();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isVisibleActivity = true;
        // ACTION_TIME_TICK reaches only receivers registered in code, hence the registration here
        // rather than in the manifest.
        registerReceiver(mTimeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
        Log.d("H_WF", "page view: " + getGAPageName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        isVisibleActivity = false;
        // Pairs with the registration in onResume; unregistering a receiver that is not registered
        // throws, so the two calls must stay balanced.
        unregisterReceiver(mTimeTickReceiver);
    }

    @Override
    protected void onDestroy() {
        // Stops watch messages from reaching this activity before its views are unbound.
        Wearable.getMessageClient(this).removeListener(this);
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * The name logged each time onResume runs.
     */
    protected abstract String getGAPageName();

    /**
     * setAdsState shows or hides this view and loads its ad.
     */
    protected abstract AdView getAdView();

    /**
     * While the ad is shown, its bottom padding equals the ad's height so content is not covered.
     */
    protected abstract View getAdContainer();

    /**
     * Runs first in setContentView; this is where a subclass assigns mCoordinatorLayout.
     */
    protected void setCoordinatorLayout() {
    }

    /**
     * Overrides need to call super, because this sets the not-answering text and routes the remote
     * open button to onClick.
     */
    protected void onNestedActivityInflated() {
        mInformationTextView.setText(R.string.watch_face_not_answering);
        mRemoteOpenButton.setOnClickListener(this);
    }

    protected void onInitViews() {
    }

    /**
     * Overrides need super here as well, or the location search button gets no click listener.
     */
    protected void onInitListeners() {
        mLocationSearchBtn.setOnClickListener(this);
    }

    /**
     * Also runs on the UI thread through onConfigChanged whenever the watch sends settings, so it
     * has to rebuild the controls from Prefs alone.
     */
    protected void onSetDataFromPrefs() {
    }

    /**
     * Runs after setup and again on the UI thread each time the watch sends its app list.
     */
    protected void onQuickActionPopulated() {
    }

    protected void setIndicatorListeners() {
    }

    /**
     * Handles the two buttons the base wires up; the store request carries this app's id and
     * reports when no watch is connected.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.locationSearchBtn) {
            searchLocation();
        } else if (v.getId() == R.id.remote_open_button) {
            sendToWatchOrSay(Const.PATH_OPEN_STORE, BuildConfig.APPLICATION_ID);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    }

    @Override
    public void onValueChangedFinished(int id, int value) {
    }

    /**
     * Moves the seek bar by one step; SeekBar clamps progress to its range, so minus at the
     * minimum stays there.
     */
    protected void handlePlusMinus(AppCompatSeekBar seekBar, boolean isPlus) {
        if (seekBar != null) {
            seekBar.setProgress(seekBar.getProgress() + (isPlus ? 1 : -1));
        }
    }

    protected void setPlusMinus(AppCompatSeekBar seekBar) {
    }

    protected void onHandTransparencyUpdated(int newTransparency) {
    }

    protected void onTimeChanged() {
    }

    protected int getContextId() {
        return FlavorConfig.APP_ID;
    }

    /**
     * With a density of 2.0, 24 dp gives 48 px.
     */
    protected float convertDpToPixel(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    protected void showSnackBarMessage(String text) {
        // Needs mCoordinatorLayout to be set by a subclass first.
        Snackbar.make(mCoordinatorLayout, text, Snackbar.LENGTH_LONG).show();
    }

    /**
     * A disabled view is drawn at 40% opacity so it looks inactive; enabling restores full
     * opacity.
     */
    protected void setViewEnabled(View view, boolean isEnabled) {
        view.setEnabled(isEnabled);
        view.setAlpha(isEnabled ? 1.0F : 0.4F);
    }

    /**
     * Recurses through nested groups but, unlike setViewEnabled, leaves alpha alone and does not
     * change viewGroup itself.
     */
    protected void disableEnableControls(boolean isEnabled, ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            child.setEnabled(isEnabled);
            if (child instanceof ViewGroup) {
                disableEnableControls(isEnabled, (ViewGroup) child);
            }
        }
    }

    // Settings: stored in Prefs and sent to the watch as a list of {key, type, value}.

    protected void updateConfigData(String key, int value) {
        // The value is stored before sending, so the phone keeps it even when no watch is known
        // and sendToWatch drops the message.
        Prefs.putInt(key, value);
        sendConfig(key, value);
    }

    protected void updateConfigData(String key, long value) {
        Prefs.putLong(key, value);
        sendConfig(key, value);
    }

    protected void updateConfigData(String key, boolean value) {
        Prefs.putBoolean(key, value);
        sendConfig(key, value);
    }

    protected void updateConfigData(String key, String value) {
        Prefs.putString(key, value);
        sendConfig(key, value);
    }

    /**
     * One pair is wrapped in a map so the watch gets the same list form as a preset;
     * updateConfigData("CONFIG_ACCENT_COLOR", 5) sends
     * [{"key":"CONFIG_ACCENT_COLOR","type":"Integer","value":5}].
     */
    private void sendConfig(String key, Object value) {
        sendToWatch(Const.PATH_CONFIG, toConfigJson(Collections.singletonMap(key, value)).toString());
    }

    /** The premium state is no setting: it is never stored from outside nor kept in a preset. */
    private static boolean isConfigKey(String key) {
        // Both prefixes count, so CONFIG_ACCENT_COLOR and KEY_CONFIG_BG_COLOR are both settings.
        return (key.startsWith("KEY_CONFIG_") || key.startsWith("CONFIG_")) && !key.equals(KEY_CONFIG_PREMIUM_UNLOCKED);
    }

    private static Map<String, Object> getConfigValues() {
        // A TreeMap keeps the keys sorted, so presets and the log mail list settings in
        // alphabetical order.
        Map<String, Object> values = new TreeMap<>();
        for (Map.Entry<String, ?> entry : Prefs.getAll().entrySet()) {
            if (isConfigKey(entry.getKey())) {
                values.put(entry.getKey(), entry.getValue());
            }
        }
        return values;
    }

    private static JSONArray toConfigJson(Map<String, ?> values) {
        JSONArray array = new JSONArray();
        try {
            for (Map.Entry<String, ?> entry : values.entrySet()) {
                // The type is the boxed class name of the value, such as Integer, Long, Boolean or
                // String, and storeConfig switches on it to write the matching Prefs type.
                array.put(new JSONObject().put("key", entry.getKey())
                        .put("type", entry.getValue().getClass().getSimpleName()).put("value", entry.getValue()));
            }
        } catch (JSONException e) {
            // An exception ends the loop, so the returned array holds only the entries added
            // before it.
            Log.e("H_WF", "toConfigJson() " + e.getMessage());
        }
        return array;
    }

    /** Stores each setting of the list and returns their keys. */
    private static List<String> storeConfig(JSONArray array) throws JSONException {
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            String key = item.getString("key");
            // Keys outside the config prefixes, including the premium key, are skipped and left
            // out of the returned keys.
            if (!isConfigKey(key)) {
                continue;
            }
            switch (item.getString("type")) {
                case "Integer":
                    Prefs.putInt(key, item.getInt("value"));
                    break;
                case "Long":
                    Prefs.putLong(key, item.getLong("value"));
                    break;
                case "Boolean":
                    Prefs.putBoolean(key, item.getBoolean("value"));
                    break;
                // Any type other than Integer, Long and Boolean is stored as a string, String
                // itself included.
                default:
                    Prefs.putString(key, item.getString("value"));
                    break;
            }
            // Each entry is written as it is read, so an exception on a later entry leaves the
            // earlier ones stored.
            keys.add(key);
        }
        return keys;
    }

    public void onConfigChanged(List<String> keys) {
        // The key list is not used; the whole screen reloads from Prefs on the UI thread.
        runOnUiThread(this::onSetDataFromPrefs);
    }

    // Watch

    protected void connectWearGoogleClient() {
        // This is asynchronous: until it answers mConnectedNode is null, so settings changed right
        // after start are stored but not sent.
        Wearable.getNodeClient(this).getConnectedNodes().addOnSuccessListener(nodes -> {
            // When several watches are connected, only the first reported node is used; an empty
            // list counts as disconnected.
            mConnectedNode = nodes.isEmpty() ? null : nodes.get(0);
            if (mConnectedNode != null) {
                onWearConnected(mConnectedNode);
            } else {
                onWearDisconnected();
            }
        });
    }

    protected void onWearConnected(Node node) {
        // Asks the watch for its sdk and model; the answer arrives in onMessageReceived under
        // PATH_DEVICE_INFO.
        sendToWatch(Const.PATH_DEVICE_INFO_REQUEST, "");
    }

    protected void onWearDisconnected() {
    }

    /**
     * Returns false only when no node is known; true means the message was handed to the message
     * client, since the result of the send task is not checked.
     */
    private boolean sendToWatch(String path, String payload) {
        if (mConnectedNode == null) {
            return false;
        }
        // An empty payload goes out as zero bytes, so the path alone carries the request.
        Wearable.getMessageClient(this).sendMessage(mConnectedNode.getId(), path, payload.getBytes(StandardCharsets.UTF_8));
        return true;
    }

    private void sendToWatchOrSay(String path, String payload) {
        if (!sendToWatch(path, payload)) {
            showSnackBarMessage(getString(R.string.watch_not_connected));
        }
    }

    /**
     * Stays silent when no watch is known, unlike the test requests below; the reply is handled
     * under PATH_WATCH_PACKAGES.
     */
    protected void tryGetWatchPackages() {
        sendToWatch(Const.PATH_WATCH_PACKAGES_REQUEST, "");
    }

    protected void hourlySoundVibrationTestRequest() {
        sendToWatchOrSay(Const.PATH_HOURLY_TEST, "");
    }

    protected void lostConnTestRequest() {
        sendToWatchOrSay(Const.PATH_LOST_CONN_TEST, "");
    }

    protected void startWeatherManualUpdate() {
        sendToWatchOrSay(Const.PATH_WEATHER_UPDATE, "");
    }

    protected void onLastUpdateDataChanged() {
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        // Every payload is read as UTF-8 text, matching how sendToWatch encodes it.
        String data = new String(messageEvent.getData(), StandardCharsets.UTF_8);
        try {
            switch (messageEvent.getPath()) {
                case Const.PATH_CONFIG:
                    // Incoming settings are stored first and the screen reloads after; entries
                    // with other keys never reach Prefs.
                    onConfigChanged(storeConfig(new JSONArray(data)));
                    break;

                case Const.PATH_DEVICE_INFO:
                    JSONObject info = new JSONObject(data);
                    // sdk is required and model is optional: a missing sdk throws and is logged,
                    // leaving device info unchanged, while a missing model becomes an empty
                    // string. App tells its listener straight away.
                    App.getInstance().setDeviceItem(new DeviceItem(info.getInt("sdk"), info.optString("model")));
                    // Replaces the not-answering text set during setContentView.
                    runOnUiThread(() -> mInformationTextView.setText(R.string.watch_face_answering));
                    break;

                case Const.PATH_WATCH_PACKAGES:
                    // App parses and persists the list; malformed JSON or a missing identifier
                    // throws before anything is stored, so the old list stays.
                    App.getInstance().setWatchPackages(data);
                    runOnUiThread(this::onQuickActionPopulated);
                    break;

                // Any other path matches no case and is ignored.
                case Const.PATH_WEATHER_UPDATED:
                    runOnUiThread(this::onLastUpdateDataChanged);
                    break;
            }
        } catch (JSONException e) {
            Log.e("H_WF", "onMessageReceived() " + messageEvent.getPath() + " e:" + e.getMessage());
        }
    }

    // Premium

    public boolean isPremiumUnlocked() {
        return mIsPremiumUnlocked;
    }

    /**
     * Called on the UI thread after every purchase query, whether or not the state changed.
     */
    public void onPremiumFeaturesStateChange(boolean isPremiumEnabled) {
    }

    protected void onEnableDisablePremium(boolean isPremiumEnabled) {
        // The weather location search is a premium feature, so free users see it greyed out.
        setViewEnabled(mLocationSearchEt, isPremiumEnabled);
        setViewEnabled(mLocationSearchBtn, isPremiumEnabled);
    }

    /**
     * isRestore only decides whether a snackbar reports the result.
     */
    private void queryPurchases(final boolean isRestore) {
        mBillingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, (billingResult, purchases) -> {
            boolean isPremium = false;
            for (Purchase purchase : purchases) {
                // Premium is set when any returned purchase lists the premium SKU; an empty list
                // leaves it false, which also switches premium off.
                isPremium |= purchase.getSkus().contains(FlavorConfig.PRODUCTION_SKU_PREMIUM_UPGRADE);
            }
            final boolean isPremiumEnabled = isPremium;
            Const.logBilling("queryPurchases() premium: " + isPremiumEnabled);
            // The field and the hook are updated on the UI thread because the billing callback may
            // arrive on another thread.
            runOnUiThread(() -> {
                mIsPremiumUnlocked = isPremiumEnabled;
                onPremiumFeaturesStateChange(isPremiumEnabled);
                if (isRestore) {
                    showSnackBarMessage(getString(isPremiumEnabled ? R.string.restore_premium_found : R.string.restore_nothing_found));
                }
            });
        });
    }

    private interface SkuDetailsCallback {
        void onSkuDetails(SkuDetails skuDetails);
    }

    /** Answers the product's details, or null when the store does not sell it. */
    private void querySkuDetails(String sku, SkuDetailsCallback callback) {
        // Each query asks for exactly one SKU of the in-app type.
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(Collections.singletonList(sku))
                .setType(BillingClient.SkuType.INAPP).build();
        // The callback runs on the UI thread and gets the first entry, or null for a null or empty
        // list, whatever the response code.
        mBillingClient.querySkuDetailsAsync(params, (billingResult, list) ->
                runOnUiThread(() -> callback.onSkuDetails(list == null || list.isEmpty() ? null : list.get(0))));
    }

    private void startPurchase(String sku) {
        querySkuDetails(sku, skuDetails -> {
            if (skuDetails == null) {
                showSnackBarMessage(getString(R.string.purchase_unavailable));
            } else {
                // The outcome comes back through onPurchasesUpdated.
                mBillingClient.launchBillingFlow(this, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build());
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int code = billingResult.getResponseCode();
        Const.logBilling("onPurchasesUpdated() code: " + code);
        // ITEM_ALREADY_OWNED counts as success: purchases are queried again so premium turns on,
        // and thanks is shown either way; any other code only shows the not-completed message.
        if (code == BillingClient.BillingResponseCode.OK || code == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            queryPurchases(false);
            runOnUiThread(() -> showSnackBarMessage(getString(R.string.purchase_thanks)));
        } else {
            runOnUiThread(() -> showSnackBarMessage(getString(R.string.purchase_not_completed)));
        }
    }

    protected void onPremiumContentUpgradeButtonClicked() {
        startPurchase(FlavorConfig.PRODUCTION_SKU_PREMIUM_UPGRADE);
    }

    protected void handleInAppRestore() {
        queryPurchases(true);
    }

    protected void openDonateActivity() {
        startPurchase(SKU_DONATION);
    }

    /** Offers the upgrade to a free user while its price is below the regular one. */
    protected void checkOnSaleWatchFaceItem(boolean isPremium) {
        if (isPremium) {
            return;
        }
        querySkuDetails(FlavorConfig.PRODUCTION_SKU_PREMIUM_UPGRADE, skuDetails -> {
            // Micros become currency units: 1990000 micros is 1.99, so with an UPGRADE_VALUE of
            // 2.99 the dialog shows, and at a price of 2.99 or more it does not.
            if (skuDetails != null && skuDetails.getPriceAmountMicros() / 1000000.0 < FlavorConfig.UPGRADE_VALUE) {
                // Buying goes through onOnSalePurchase, which does nothing in the base.
                new AlertDialog.Builder(this).setTitle(R.string.on_sale_title).setMessage(R.string.on_sale_message)
                        .setPositiveButton(R.string.on_sale_buy, (dialog, which) -> onOnSalePurchase())
                        .setNegativeButton(android.R.string.cancel, null).show();
            }
        });
    }

    protected void onOnSalePurchase() {
    }

    // Ads

    protected void handleGDPRMessageAndInitAd() {
        // No dialog appears when consent is already stored or the user is premium; for a premium
        // user the ad is hidden.
        if (Prefs.contains(KEY_ADS_PERSONALIZED_CONSENT) || isPremiumUnlocked()) {
            setAdsState(!isPremiumUnlocked());
            return;
        }
        // The dialog cannot be cancelled, so one answer must be picked; either one is stored and
        // then applied.
        new AlertDialog.Builder(this).setTitle(R.string.ads_consent_title).setMessage(R.string.ads_consent_message)
                .setCancelable(false)
                .setPositiveButton(R.string.ads_consent_personalized, (dialog, which) -> onAdsConsent(true))
                .setNegativeButton(R.string.ads_consent_non_personalized, (dialog, which) -> onAdsConsent(false))
                .show();
    }

    private void onAdsConsent(boolean isPersonalized) {
        Prefs.putBoolean(KEY_ADS_PERSONALIZED_CONSENT, isPersonalized);
        setAdsState(!isPremiumUnlocked());
    }

    protected void resetConsent() {
        // Only clears the answer; the dialog shows again on the next handleGDPRMessageAndInitAd
        // call.
        Prefs.remove(KEY_ADS_PERSONALIZED_CONSENT);
    }

    /** Shows or hides the ad; the ad container keeps clear of it. An ad loads once consent was given. */
    protected void setAdsState(boolean isShown) {
        AdView adView = getAdView();
        adView.setVisibility(isShown ? View.VISIBLE : View.GONE);
        View container = getAdContainer();
        // Only the bottom padding changes; the other three sides keep their values.
        container.setPadding(container.getPaddingLeft(), container.getPaddingTop(), container.getPaddingRight(),
                isShown ? adView.getLayoutParams().height : 0);

        // Without stored consent no ad is requested at all, even while the view is visible.
        if (isShown && Prefs.contains(KEY_ADS_PERSONALIZED_CONSENT)) {
            Bundle extras = new Bundle();
            if (!Prefs.getBoolean(KEY_ADS_PERSONALIZED_CONSENT, false)) {
                // Setting npa to 1 asks AdMob for non-personalised ads.
                extras.putString("npa", "1");
            }
            adView.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
        }
    }

    // Links and dialogs

    protected void openOnPlay() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID)));
    }

    protected void openOnPlayMoreFromDeveloper() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + getString(R.string.developer_name))));
    }

    private void sendMail(String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.developer_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(intent);
    }

    protected void sendLogToDeveloper() {
        // The first eight characters of a UUID are all hex digits, because its first hyphen comes
        // at index 8; upper-cased, they give a tag such as 3F2A9C01 that onLogSend receives.
        String tag = UUID.randomUUID().toString().substring(0, 8).toUpperCase(Locale.ENGLISH);
        DeviceItem deviceItem = App.getInstance().getDeviceItem();
        StringBuilder text = new StringBuilder()
                .append("App: ").append(BuildConfig.APPLICATION_ID).append(' ').append(BuildConfig.VERSION_NAME)
                .append(" (").append(BuildConfig.VERSION_CODE).append(")\n")
                .append("Phone: ").append(Build.MODEL).append(", SDK ").append(Build.VERSION.SDK_INT).append('\n')
                .append("Watch: ").append(App.getInstance().getConnectedNode())
                .append(deviceItem != null ? ", " + deviceItem.getModel() + ", SDK " + deviceItem.getSdk() : "").append('\n')
                .append("Premium: ").append(isPremiumUnlocked()).append("\n\n");
        // Every config setting follows as one key = value line, in sorted order.
        for (Map.Entry<String, Object> entry : getConfigValues().entrySet()) {
            text.append(entry.getKey()).append(" = ").append(entry.getValue()).append('\n');
        }
        sendMail(getString(R.string.send_log_subject, tag), text.toString());
        // onLogSend gets the tag after the mail intent has been started.
        onLogSend(tag);
    }

    protected void onLogSend(String lastLogTag) {
    }

    protected void openTranslationRequest() {
        sendMail(getString(R.string.translation_request_subject), "");
    }

    protected void openWhatsNewDialogFragment() {
        new AlertDialog.Builder(this).setTitle(R.string.whats_new).setMessage(R.string.changelog)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    // Presets: every setting saved under a name, as JSON in Prefs.

    private static JSONObject getPresets() {
        try {
            // Unreadable stored JSON gives an empty object, so the next save keeps only the new
            // preset.
            return new JSONObject(Prefs.getString(KEY_PRESETS, "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    protected void openSavePresetDialog() {
        final JSONObject presets = getPresets();
        final List<String> names = new ArrayList<>();
        // JSONObject does not guarantee key order, so the list may not follow the saving order.
        for (Iterator<String> it = presets.keys(); it.hasNext(); ) {
            names.add(it.next());
        }
        final EditText nameEt = new EditText(this);
        nameEt.setHint(R.string.preset_name_hint);

        // Tapping a name applies that preset; the save button stores the current settings under
        // the trimmed name and replaces any preset with the same name.
        new AlertDialog.Builder(this).setTitle(R.string.presets).setView(nameEt)
                .setItems(names.toArray(new String[0]), (dialog, which) -> applyPreset(presets.optJSONArray(names.get(which))))
                .setPositiveButton(R.string.preset_save, (dialog, which) -> savePreset(presets, nameEt.getText().toString().trim()))
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    private void savePreset(JSONObject presets, String name) {
        // Because the name was trimmed, a name of only spaces counts as empty.
        if (name.isEmpty()) {
            showSnackBarMessage(getString(R.string.preset_name_empty));
            return;
        }
        try {
            // The preset is built from Prefs, in the same form as PATH_CONFIG messages, so it can
            // be sent to the watch unchanged.
            presets.put(name, toConfigJson(getConfigValues()));
        } catch (JSONException e) {
            Log.e("H_WF", "savePreset() " + e.getMessage());
        }
        Prefs.putString(KEY_PRESETS, presets.toString());
        showSnackBarMessage(getString(R.string.preset_saved, name));
    }

    private void applyPreset(JSONArray values) {
        // Clearing and resetting first means keys missing from the preset fall back to their
        // defaults instead of keeping their current values.
        removeConfigValues();
        try {
            // An exception stops storing partway, yet the full array is still sent to the watch.
            storeConfig(values);
        } catch (JSONException e) {
            Log.e("H_WF", "applyPreset() " + e.getMessage());
        }
        // The watch gets the whole preset in one message, after the reset message and the two
        // colours.
        sendToWatch(Const.PATH_CONFIG, values.toString());
        onPostApplyPreset();
    }

    /**
     * The watch goes back to its defaults too; the settings sent after this override them. The two
     * colours are stored as their defaults, so the screen's swatches and art follow the watch.
     */
    private void removeConfigValues() {
        // The keys come from a freshly built map, so removing them from Prefs does not disturb the
        // loop.
        for (String key : getConfigValues().keySet()) {
            Prefs.remove(key);
        }
        sendToWatch(Const.PATH_CONFIG_RESET, "");
        updateConfigData("CONFIG_ACCENT_COLOR", getColor(R.color.theme_1));
        updateConfigData("KEY_CONFIG_BG_COLOR", getColor(R.color.bg_0));
    }

    protected void startResetPresetToDefault() {
        new AlertDialog.Builder(this).setTitle(R.string.reset_to_default).setMessage(R.string.reset_to_default_message)
                .setPositiveButton(R.string.reset, (dialog, which) -> {
                    // The same steps as applying a preset, minus storing and sending its values.
                    removeConfigValues();
                    onPostApplyPreset();
                })
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    protected void onPostApplyPreset() {
    }

    // Weather location

    private void searchLocation() {
        // Trimmed, so a name of only spaces counts as empty.
        String name = mLocationSearchEt.getText().toString().trim();
        if (name.isEmpty()) {
            showSnackBarMessage(getString(R.string.location_name_empty));
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // The listener form below exists from Android 13; before it the lookup blocks, so it
            // runs off the UI thread.
            new Thread(() -> {
                List<Address> addresses;
                try {
                    // Asks for at most five matches; an IOException is treated as no results.
                    addresses = mGeocoder.getFromLocationName(name, 5);
                } catch (IOException e) {
                    addresses = null;
                }
                // A null result becomes an empty list so showLocationResults can test isEmpty.
                final List<Address> results = addresses != null ? addresses : Collections.<Address>emptyList();
                runOnUiThread(() -> showLocationResults(results));
            }).start();
            return;
        }
        mGeocoder.getFromLocationName(name, 5, new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(List<Address> addresses) {
                runOnUiThread(() -> showLocationResults(addresses));
            }

            @Override
            public void onError(String errorMessage) {
                // An error is shown to the user as not found.
                runOnUiThread(() -> showLocationResults(Collections.emptyList()));
            }
        });
    }

    private void showLocationResults(final List<Address> addresses) {
        if (addresses.isEmpty()) {
            showSnackBarMessage(getString(R.string.location_not_found));
            return;
        }
        String[] names = new String[addresses.size()];
        for (int i = 0; i < names.length; i++) {
            Address address = addresses.get(i);
            // With a locality the label reads locality, then country, for example Paris, France;
            // without one the feature name is used.
            names[i] = address.getLocality() != null ? address.getLocality() + ", " + address.getCountryName() : address.getFeatureName();
        }
        new AlertDialog.Builder(this).setTitle(R.string.location_pick).setItems(names, (dialog, which) -> {
            Address address = addresses.get(which);
            // The label comes from the list and the coordinates from the same address, so what is
            // saved matches what was tapped.
            onSaveSearchResult(new GeoNameResult(names[which], address.getLatitude(), address.getLongitude()));
        }).show();
    }

    protected void onSaveSearchResult(GeoNameResult geoNameResult) {
        // Latitude and longitude are stored and sent as strings such as "48.8566", so the watch
        // receives them with type String.
        updateConfigData("KEY_CONFIG_WEATHER_LOCATION_NAME", geoNameResult.getName());
        updateConfigData("KEY_CONFIG_WEATHER_LOCATION_LATITUDE", String.valueOf(geoNameResult.getLatitude()));
        updateConfigData("KEY_CONFIG_WEATHER_LOCATION_LONGITUDE", String.valueOf(geoNameResult.getLongitude()));
        // Shows the picked label in the search box.
        mLocationSearchEt.setText(geoNameResult.getName());
    }
}
