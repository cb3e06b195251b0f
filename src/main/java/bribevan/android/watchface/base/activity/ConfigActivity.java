/*
 * Runs the phone-side settings screen for a watch face. Switches, radio buttons, spinners and
 * colour swatches hand each choice to updateConfigData, and a preview built from stacked image
 * views is redrawn from the same choices. onSetDataFromPrefs reads stored values back through
 * Prefs, so each key string appears both where a value is written and where it is read. Spinner
 * rows become stored identifiers or ids by indexing lists from App and Const, and stored values
 * become rows again by searching those lists. Premium state decides which controls are enabled,
 * watch connection decides which container shows, and the accent and background indices pick the
 * drawable names the preview loads.
 */
package bribevan.android.watchface.base.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.wearable.Node;
import com.pixplicity.easyprefs.library.Prefs;
import com.squareup.picasso.Target;
import com.ustwo.clockwise.model.AssetItem;

import bribevan.android.watchface.base.App;
import bribevan.android.watchface.base.BuildConfig;
import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.adapter.AvailableLanguagesAdapter;
import bribevan.android.watchface.base.adapter.DateFormatAdapter;
import bribevan.android.watchface.base.adapter.LauncherAdapter;
import bribevan.android.watchface.base.adapter.QuickActionAdapter;
import bribevan.android.watchface.base.adapter.TimeZoneAdapter;
import bribevan.android.watchface.base.utils.ValueChangeThrottler;
import bribevan.android.watchface.shared.Const;
import bribevan.android.watchface.shared.model.DateFormatItem;
import bribevan.android.watchface.shared.model.DeviceItem;
import bribevan.android.watchface.shared.model.LocaleItem;
import bribevan.android.watchface.shared.model.geo.GeoNameResult;

import config.FlavorConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One instance serves as the click, check-change, throttler and device-info listener, and each
 * handler tells controls apart by id or by reference. Most fields are either bound views or cached
 * copies of stored values. The cached accent and background colours must be refreshed whenever the
 * stored values change.
 */
public class ConfigActivity extends BaseAppFeaturesActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener
        , ValueChangeThrottler.OnValueChangedFinishedListener, App.DeviceInfoReceivedListener {

    private static final int TIME_PICKER_DIALOG_FROM = 12345;
    private static final int TIME_PICKER_DIALOG_TO = 55545;

    /**
     * Bound from R.layout.activity_main; getAdView and getAdContainer hand these two views to the
     * base class.
     */
    @BindView(R.id.ad_view)
    AdView mAdView;

    @BindView(R.id.scrollView)
    ScrollView mScrollView;

    @BindView(R.id.focusThiefView)
    View mFocusThiefView;

    /**
     * onPremiumFeaturesStateChange enables or disables this layout together with all of its
     * children.
     */
    @BindView(R.id.presetParentLayout)
    LinearLayout mPresetParentLayout;

    @Override
    @OnClick({R.id.theme1Icon, R.id.theme2Icon, R.id.theme3Icon, R.id.theme4Icon, R.id.theme5Icon, R.id.theme6Icon
            , R.id.theme7Icon, R.id.theme8Icon, R.id.theme9Icon, R.id.theme10Icon
            , R.id.bg0Icon, R.id.bg1Icon, R.id.bg2Icon, R.id.bg3Icon, R.id.bg4Icon, R.id.bg5Icon, R.id.bg6Icon
            , R.id.bg7Icon, R.id.bg8Icon, R.id.bg9Icon, R.id.bg10Icon, R.id.bg11Icon, R.id.bg12Icon, R.id.bg13Icon
            , R.id.bg14Icon, R.id.bg15Icon, R.id.bg16Icon, R.id.bg17Icon, R.id.bg18Icon, R.id.bg19Icon
            , R.id.resetPresetButton, R.id.savePresetButton, R.id.donateBtn, R.id.restorePurchaseBtn
            , R.id.unlockPremiumButton, R.id.moreAppBtn, R.id.logoLayout, R.id.rateAppBtn, R.id.sendLogBtn
            , R.id.fullHourTestBtn, R.id.lostConnTestBtn, R.id.reconnectButton, R.id.openChangeLogBtn
            , R.id.translationMoreInfoBtn})
    @Optional
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            // Each theme swatch passes its own bound view, because handleSelected finds the
            // swatch's index by comparing view ids against mAccentColorViews; passing a different
            // view would select the wrong colour.
            case R.id.theme1Icon:
                handleSelected(mTheme1Icon);
                break;

            case R.id.theme2Icon:
                handleSelected(mTheme2Icon);
                break;

            case R.id.theme3Icon:
                handleSelected(mTheme3Icon);
                break;

            case R.id.theme4Icon:
                handleSelected(mTheme4Icon);
                break;

            case R.id.theme5Icon:
                handleSelected(mTheme5Icon);
                break;

            case R.id.theme6Icon:
                handleSelected(mTheme6Icon);
                break;

            case R.id.theme7Icon:
                handleSelected(mTheme7Icon);
                break;

            case R.id.theme8Icon:
                handleSelected(mTheme8Icon);
                break;

            case R.id.theme9Icon:
                handleSelected(mTheme9Icon);
                break;

            case R.id.theme10Icon:
                handleSelected(mTheme10Icon);
                break;

            // Background swatches follow the same rule through handleBgSelected and mBgColorViews,
            // where bg0Icon is index 0.
            case R.id.bg0Icon:
                handleBgSelected(mBg0Icon);
                break;

            case R.id.bg1Icon:
                handleBgSelected(mBg1Icon);
                break;

            case R.id.bg2Icon:
                handleBgSelected(mBg2Icon);
                break;

            case R.id.bg3Icon:
                handleBgSelected(mBg3Icon);
                break;

            case R.id.bg4Icon:
                handleBgSelected(mBg4Icon);
                break;

            case R.id.bg5Icon:
                handleBgSelected(mBg5Icon);
                break;

            case R.id.bg6Icon:
                handleBgSelected(mBg6Icon);
                break;

            case R.id.bg7Icon:
                handleBgSelected(mBg7Icon);
                break;

            case R.id.bg8Icon:
                handleBgSelected(mBg8Icon);
                break;

            case R.id.bg9Icon:
                handleBgSelected(mBg9Icon);
                break;

            case R.id.bg10Icon:
                handleBgSelected(mBg10Icon);
                break;

            case R.id.bg11Icon:
                handleBgSelected(mBg11Icon);
                break;

            case R.id.bg12Icon:
                handleBgSelected(mBg12Icon);
                break;

            case R.id.bg13Icon:
                handleBgSelected(mBg13Icon);
                break;

            case R.id.bg14Icon:
                handleBgSelected(mBg14Icon);
                break;

            case R.id.bg15Icon:
                handleBgSelected(mBg15Icon);
                break;

            case R.id.bg16Icon:
                handleBgSelected(mBg16Icon);
                break;

            case R.id.bg17Icon:
                handleBgSelected(mBg17Icon);
                break;

            case R.id.bg18Icon:
                handleBgSelected(mBg18Icon);
                break;

            case R.id.bg19Icon:
                handleBgSelected(mBg19Icon);
                break;


            case R.id.resetPresetButton:
                startResetPresetToDefault();
                break;

            case R.id.savePresetButton:
                openSavePresetDialog();
                break;

            case R.id.donateBtn:
                openDonateActivity();
                break;

            case R.id.restorePurchaseBtn:
                handleInAppRestore();
                break;

            case R.id.unlockPremiumButton:
                onPremiumContentUpgradeButtonClicked();
                break;

            case R.id.moreAppBtn:
            case R.id.logoLayout:
                openOnPlayMoreFromDeveloper();
                break;

            case R.id.rateAppBtn:
                openOnPlay();
                break;

            case R.id.sendLogBtn:
                sendLogToDeveloper();
                break;

            case R.id.fullHourTestBtn:
                hourlySoundVibrationTestRequest();
                break;

            case R.id.lostConnTestBtn:
                lostConnTestRequest();
                break;

            case R.id.reconnectButton:
                connectWearGoogleClient();
                break;

            case R.id.openChangeLogBtn:
                openWhatsNewDialogFragment();
                resetConsent();
                break;

            case R.id.translationMoreInfoBtn:
                openTranslationRequest();
                break;

        }
    }

    @Override
    protected void handlePlusMinus(AppCompatSeekBar seekBar, boolean isPlus) {
        super.handlePlusMinus(seekBar, isPlus);
    }

    @Override
    protected void setPlusMinus(AppCompatSeekBar seekBar) {
        super.setPlusMinus(seekBar);
    }

    /**
     * Fixed to Locale.ENGLISH, so month names and digits come out in English whatever the device
     * locale is.
     */
    private SimpleDateFormat mDateFormat = new SimpleDateFormat("MMMM dd", Locale.ENGLISH);
    private SimpleDateFormat mTimeFormat12 = new SimpleDateFormat("h:mm", Locale.ENGLISH);
    private SimpleDateFormat mTimeFormat24 = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
    private SimpleDateFormat mHour12Format = new SimpleDateFormat("h", Locale.ENGLISH);
    private SimpleDateFormat mHour24Format = new SimpleDateFormat("HH", Locale.ENGLISH);
    private SimpleDateFormat mMinuteFormat = new SimpleDateFormat("mm", Locale.ENGLISH);
    /**
     * Built without a locale, so unlike the formats above its AM/PM marker follows the device's
     * default locale.
     */
    private SimpleDateFormat mDateAmPmFormat = new SimpleDateFormat("aa");

    /**
     * Preview layers: each ImageView shows one part of the face, and the handle*Style methods swap
     * their drawables by looking up resource names.
     */
    @BindView(R.id.previewFake)
    ImageView mPreviewFakeImageView;
    @BindView(R.id.hand2Iv)
    ImageView mHand2Iv;
    @BindView(R.id.hand3Iv)
    ImageView mHand3Iv;
    @BindView(R.id.outsideCircleIv)
    ImageView mOutsideCircleIv;
    /**
     * There are four hour-12 views and four hour-number views, one per font style; handleHour12
     * and handleHourFontStyle hide all four and show only the one for the current font style.
     */
    @BindView(R.id.hour12MarkerIv1)
    ImageView mHour12MarkerIv1;
    @BindView(R.id.hour12MarkerIv2)
    ImageView mHour12MarkerIv2;
    @BindView(R.id.hour12MarkerIv3)
    ImageView mHour12MarkerIv3;
    @BindView(R.id.hour12MarkerIv4)
    ImageView mHour12MarkerIv4;
    @BindView(R.id.hoursMarkerIv1)
    ImageView mHoursMarkerIv1;
    @BindView(R.id.hoursMarkerIv2)
    ImageView mHoursMarkerIv2;
    @BindView(R.id.hoursMarkerIv3)
    ImageView mHoursMarkerIv3;
    @BindView(R.id.hoursMarkerIv4)
    ImageView mHoursMarkerIv4;
    @BindView(R.id.minuteMarkerIv)
    ImageView mMinuteMarkerIv;
    @BindView(R.id.gradientIv)
    ImageView mGradientIv;
    @BindView(R.id.bgColorIv)
    ImageView mBgColorIv;

    /**
     * setTimeAndDate fills these with the current date in the left and right stored formats.
     */
    @BindView(R.id.dayLeftTv)
    TextView mDayLeftTv;
    @BindView(R.id.dayRightTv)
    TextView mDayRightTv;

    /**
     * The drawables of these placeholder and ring views follow the background index;
     * handlePlaceholders sets them.
     */
    @BindView(R.id.dayLeftPlaceholderIv)
    ImageView mDayLeftPlaceholderIv;
    @BindView(R.id.dayRightPlaceholderIv)
    ImageView mDayRightPlaceholderIv;
    @BindView(R.id.indicatorMenuRingIv)
    ImageView mIndicatorMenuRingIv;
    @BindView(R.id.hourMarkerIv)
    ImageView mHourMarkerIv;
    @BindView(R.id.handIv)
    ImageView mHandIv;

    /**
     * Each ring is paired with one indicator icon, and handleIndicatorVisibility shows or hides
     * the pair together.
     */
    @BindView(R.id.indicator2RingIv)
    ImageView mIndicator2RingIv;
    @BindView(R.id.indicator5RingIv)
    ImageView mIndicator5RingIv;
    @BindView(R.id.indicator6RingIv)
    ImageView mIndicator6RingIv;
    @BindView(R.id.indicator7RingIv)
    ImageView mIndicator7RingIv;
    @BindView(R.id.indicator10RingIv)
    ImageView mIndicator10RingIv;
    /**
     * Shown with the drawable for the current stripe style and background, and hidden when stripe
     * style 4 is stored.
     */
    @BindView(R.id.stripeIv)
    ImageView mStripeIv;
    @BindView(R.id.stripeStyleTv)
    TextView mStripeStyleTv;

    /**
     * A single Date reused by setTimeAndDate, which resets it to the current time on every call.
     */
    private Date mDate = new Date();

    /**
     * Created in onCreate with this activity as its listener, which is why the class implements
     * ValueChangeThrottler.OnValueChangedFinishedListener.
     */
    private ValueChangeThrottler mColorValueChangedThrottler;
    private Target mBitmapIconTarget;

    /**
     * Night-mode start and end as hour of day and minute, filled in by
     * handleNightModeAutomaticSelected from stored millisecond values.
     */
    private int mTimeFromHour;
    private int mTimeFromMinute;
    private int mTimeToHour;
    private int mTimeToMinute;

    /**
     * Shows the connected node's display name, or is hidden when onWearConnected receives no node.
     */
    @BindView(R.id.connectedToTv)
    TextView mConnectedToTv;

    /**
     * Handed to the base class as its snackbar anchor in setCoordinatorLayout.
     */
    @BindView(R.id.snackbarPosition)
    CoordinatorLayout mSnackBarPosition;

    /**
     * Visible only when App holds non-empty device info with an SDK level above 23; see
     * handleAW2Visibility.
     */
    @BindView(R.id.appInfoUninstallSwitch)
    Switch mAppInfoUninstallSwitch;

    @BindView(R.id.languageEnableTranslationSwitch)
    Switch m_languageEnableTranslationSwitch;

    /**
     * Its entries are parsed by convertScreenTimeStringToInt, so each must begin with a whole
     * number of seconds or with the word default.
     */
    @BindView(R.id.screenTimeSpinner)
    Spinner mScreenTimeSpinner;

    @BindView(R.id.screenTimeAlert)
    TextView mScreenTimeAlertTv;

    /**
     * Swapped with mConnectedContainer by showDisconnectedOrConnectedUI, so one of the two is
     * visible and the other gone.
     */
    @BindView(R.id.notConnectedContainer)
    LinearLayout mNotConnectedContainer;

    @BindView(R.id.renderNoDataSwitch)
    Switch mRenderNoDataSwitch;

    @BindView(R.id.versionTv)
    TextView mVersionTv;

    @BindView(R.id.weatherIntervalAlert)
    TextView mWeatherIntervalAlertTv;

    @BindView(R.id.weatherUpdateInvervalLayout)
    RelativeLayout mWeatherUpdateInvervalLayout;

    @BindView(R.id.languageSpinner)
    Spinner mLanguageSpinner;

    @BindView(R.id.dateFormatRightSpinner)
    Spinner mDateFormatRightSpinner;

    @BindView(R.id.handStyleSpinner)
    Spinner mHandStyleSpinner;

    /**
     * Both stripe spinners hold the same list. This one is shown with premium and the other
     * without, and their listeners keep the two on the same position.
     */
    @BindView(R.id.stripeStyleSpinner)
    Spinner mStripesStyleSpinner;

    @BindView(R.id.stripeStylePremiumSpinner)
    Spinner mStripesStylePremiumSpinner;

    @BindView(R.id.hourMarkerStyleSpinner)
    Spinner mHourMarkerStyleSpinner;

    @BindView(R.id.minuteMarkerStyleSpinner)
    Spinner mMinuteMarkerStyleSpinner;

    @BindView(R.id.fontStyleSpinner)
    Spinner mFontStyleSpinner;

    @BindView(R.id.dateFormatLeftSpinner)
    Spinner mDateFormatLeftSpinner;

    @BindView(R.id.languageSupportedTv)
    TextView m_languageSupportedTv;

    @BindView(R.id.enableAutoLockSwitch)
    Switch m_enableAutoLockSwitch;

    @BindView(R.id.showAutoLockIconSwitch)
    Switch m_showAutoLockIconSwitch;

    @BindView(R.id.enableQaMiddleSwitch)
    Switch m_enableQaMiddleSwitch;

    @BindView(R.id.showMenuIconAmbientSwitch)
    Switch mShowMenuIconAmbientSwitch;

    @BindView(R.id.showLeftIndicatorAmbientSwitch)
    Switch mShowLeftIndicatorAmbientSwitch;

    @BindView(R.id.showMidIndicatorAmbientSwitch)
    Switch mShowMidIndicatorAmbientSwitch;

    @BindView(R.id.showRightIndicatorAmbientSwitch)
    Switch mShowRightIndicatorAmbientSwitch;

    @BindView(R.id.showTopLeftIndicatorAmbientSwitch)
    Switch mShowTopLeftIndicatorAmbientSwitch;

    @BindView(R.id.showTopRightIndicatorAmbientSwitch)
    Switch mShowTopRightIndicatorAmbientSwitch;

    @BindView(R.id.show10IndicatorSwitch)
    Switch mShow10IndicatorSwitch;

    @BindView(R.id.show5IndicatorSwitch)
    Switch mShow5IndicatorSwitch;

    @BindView(R.id.show6IndicatorSwitch)
    Switch mShow6IndicatorSwitch;

    @BindView(R.id.show7IndicatorSwitch)
    Switch mShow7IndicatorSwitch;

    @BindView(R.id.show2IndicatorSwitch)
    Switch mShow2IndicatorSwitch;

    @BindView(R.id.autoLockIconIv)
    ImageView mAutoLockIconIv;

    /**
     * Icons that handleIndicatorSelected and setIndicatorSelected set from the chosen indicator
     * item's bitmap.
     */
    @BindView(R.id.leftTopIndicatorIv)
    ImageView mLeftTopIndicatorIv;

    @BindView(R.id.rightTopIndicatorIv)
    ImageView mRightTopIndicatorIv;

    @BindView(R.id.leftIndicatorIv)
    ImageView mLeftIndicatorIv;

    @BindView(R.id.rightIndicatorIv)
    ImageView mRightIndicatorIv;

    @BindView(R.id.midIndicatorIv)
    ImageView mMidIndicatorIv;

    @BindView(R.id.enableLostConnSwitch)
    Switch m_lostConnEnableSwitch;

    @BindView(R.id.lostConnTestBtn)
    Button mLostConnTestBtn;

    @BindView(R.id.enableFullHourSwitch)
    Switch m_fullHourEnableSwitch;

    @BindView(R.id.fullHourTestBtn)
    Button mFullHourTestBtn;

    @BindView(R.id.fullHourVibrationSwitch)
    Switch m_fullHourVibrationSwitch;

    @BindView(R.id.fullHourSoundSwitch)
    Switch m_fullHourSoundSwitch;

    @BindView(R.id.soundDndSwitch)
    Switch m_soundDndSwitch;

    @BindView(R.id.soundNmSwitch)
    Switch m_soundNmSwitch;

    @BindView(R.id.soundChargerSwitch)
    Switch m_soundChargerSwitch;

    @BindView(R.id.vibrationDndSwitch)
    Switch m_vibrationDndSwitch;

    @BindView(R.id.vibrationNmSwitch)
    Switch m_vibrationNmSwitch;

    @BindView(R.id.vibrationChargerSwitch)
    Switch m_vibrationChargerSwitch;

    @BindView(R.id.lostConnVibrationNmSwitch)
    Switch m_lostConnVibrationNmSwitch;

    @BindView(R.id.lostConnWithNotificationSwitch)
    Switch m_lostConnWithNotificationSwitch;

    @BindView(R.id.lostConnVibrationSwitch)
    Switch m_lostConnVibrationSwitch;

    @BindView(R.id.showTouchFeedbackSwitch)
    Switch m_showTouchFeedbackSwitch;

    /**
     * Radio buttons in pairs; onCheckedChanged acts only on the button that becomes checked, so
     * switching a pair writes once.
     */
    @BindView(R.id.celsiusRadioButton)
    RadioButton mCelsiusRb;

    @BindView(R.id.fahrenheitRadioButton)
    RadioButton mFahrenheitRb;

    @BindView(R.id.launcherType22Rb)
    RadioButton mLauncherType22Rb;

    @BindView(R.id.launcherType32Rb)
    RadioButton mLauncherType32Rb;

    @BindView(R.id.metricRadioButton)
    RadioButton mMetricRb;

    @BindView(R.id.imperialRadioButton)
    RadioButton mImperialRb;

    /**
     * onCheckedChanged and onSetDataFromPrefs map these to blink rates 500, 250 and 1000.
     */
    @BindView(R.id.blinkNormalRb)
    RadioButton mBlinkNormalRb;

    @BindView(R.id.blinkFastRb)
    RadioButton mBlinkFastRb;

    @BindView(R.id.blinkSlowRb)
    RadioButton mBlinkSlowRb;

    /**
     * Sub-setting blocks whose visibility follows their switches in the handle*Visibility methods.
     */
    @BindView(R.id.fullHourSettingsLayout)
    LinearLayout m_fullHourSettingsLayout;

    @BindView(R.id.soundDndLayout)
    LinearLayout m_soundDndLayout;

    @BindView(R.id.vibrationDndLayout)
    LinearLayout m_vibrationDndLayout;

    @BindView(R.id.lostConnSettingsLayout)
    LinearLayout m_lostConnSettingsLayout;

    @BindView(R.id.qaMiddleLayout)
    LinearLayout m_qaMiddleLayout;

    @BindView(R.id.lostConnVibrationNmLayout)
    LinearLayout m_lostConnVibrationNmLayout;

    @BindView(R.id.translationLayout)
    RelativeLayout m_translationLayout;

    /**
     * The four quick-action spinners share mQaSpinnerAdapter, and their listeners pass slots 1 to
     * 4.
     */
    @BindView(R.id.qaSpinner1)
    Spinner mQaShortcutSpinner1;
    @BindView(R.id.qaSpinner2)
    Spinner mQaShortcutSpinner2;
    @BindView(R.id.qaSpinner3)
    Spinner mQaShortcutSpinner3;
    @BindView(R.id.qaSpinner4)
    Spinner mQaShortcutSpinner4;
    /**
     * Its entries are parsed by convertTimeStringToInt and must read as a number, a space and a
     * unit word.
     */
    @BindView(R.id.intervalSpinner)
    Spinner mIntervalSpinner;

    /**
     * Launch-bar spinners; their listeners pass slots 1 to 3 along the top, 4 for bottom left and
     * 5 for bottom right.
     */
    @BindView(R.id.leftTopLbSpinner)
    Spinner mLeftTopLbSpinner;
    @BindView(R.id.middleTopLbSpinner)
    Spinner mMiddleTopLbSpinner;
    @BindView(R.id.rightTopLbSpinner)
    Spinner mRightTopLbSpinner;

    @BindView(R.id.leftBottomLbSpinner)
    Spinner mLeftBottomLbSpinner;
    @BindView(R.id.rightBottomLbSpinner)
    Spinner mRightBottomLbSpinner;

    @BindView(R.id.leftTopLbIv)
    ImageView mLeftTopLbIv;
    @BindView(R.id.middleTopLbIv)
    ImageView mMiddleTopLbIv;
    @BindView(R.id.rightTopLbIv)
    ImageView mRightTopLbIv;

    @BindView(R.id.leftBottomLbIv)
    ImageView mLeftBottomLbIv;
    @BindView(R.id.rightBottomLbIv)
    ImageView mRightBottomLbIv;

    /**
     * Indicator spinners; their listeners pass 10 for top left, 222 for top right, and 1, 2 and 3
     * for left, middle and right.
     */
    @BindView(R.id.leftTopIndicatorSpinner)
    Spinner mLeftTopIndicatorSpinner;
    @BindView(R.id.rightTopIndicatorSpinner)
    Spinner mRightTopIndicatorSpinner;

    @BindView(R.id.leftIndicatorSpinner)
    Spinner mLeftIndicatorSpinner;
    @BindView(R.id.rightIndicatorSpinner)
    Spinner mRightIndicatorSpinner;
    @BindView(R.id.midIndicatorSpinner)
    Spinner mMidIndicatorSpinner;


    /**
     * mQaSpinnerAdapter is set on many spinners, so one setData call on it changes every one of
     * their lists at once.
     */
    private QuickActionAdapter mQaSpinnerAdapter;
    private LauncherAdapter mActionSpinnerAdapter;
    private QuickActionAdapter mIndicatorSpinnerAdapter;
    private DateFormatAdapter mDateFormatAdapter;
    private TimeZoneAdapter mTimeZoneAdapter;
    private AvailableLanguagesAdapter mLanguagesAdapter;

    @BindView(R.id.connectedContainer)
    LinearLayout mConnectedContainer;

    /**
     * Once premium is enabled it is made INVISIBLE, so it disappears but keeps its place in the
     * layout.
     */
    @BindView(R.id.unlockPremiumButton)
    AppCompatButton mPremiumContentButton;

    /**
     * onInitViews collects these into mAccentColorViews in the order theme1 to theme10, and that
     * list order, not this field order, is each swatch's colour index.
     */
    @BindView(R.id.theme4Icon)
    ImageView mTheme4Icon;

    @BindView(R.id.theme5Icon)
    ImageView mTheme5Icon;

    @BindView(R.id.theme6Icon)
    ImageView mTheme6Icon;

    @BindView(R.id.theme7Icon)
    ImageView mTheme7Icon;

    @BindView(R.id.theme8Icon)
    ImageView mTheme8Icon;

    @BindView(R.id.theme9Icon)
    ImageView mTheme9Icon;

    @BindView(R.id.theme10Icon)
    ImageView mTheme10Icon;

    @BindView(R.id.theme1Icon)
    ImageView mTheme1Icon;

    @BindView(R.id.theme2Icon)
    ImageView mTheme2Icon;

    @BindView(R.id.theme3Icon)
    ImageView mTheme3Icon;

    /**
     * Collected into mBgColorViews in the order bg0 to bg19; bg0Icon is index 0.
     */
    @BindView(R.id.bg0Icon)
    ImageView mBg0Icon;

    @BindView(R.id.bg1Icon)
    ImageView mBg1Icon;

    @BindView(R.id.bg2Icon)
    ImageView mBg2Icon;

    @BindView(R.id.bg3Icon)
    ImageView mBg3Icon;

    @BindView(R.id.bg4Icon)
    ImageView mBg4Icon;

    @BindView(R.id.bg5Icon)
    ImageView mBg5Icon;

    @BindView(R.id.bg6Icon)
    ImageView mBg6Icon;

    @BindView(R.id.bg7Icon)
    ImageView mBg7Icon;

    @BindView(R.id.bg8Icon)
    ImageView mBg8Icon;

    @BindView(R.id.bg9Icon)
    ImageView mBg9Icon;

    @BindView(R.id.bg10Icon)
    ImageView mBg10Icon;

    @BindView(R.id.bg11Icon)
    ImageView mBg11Icon;

    @BindView(R.id.bg12Icon)
    ImageView mBg12Icon;

    @BindView(R.id.bg13Icon)
    ImageView mBg13Icon;

    @BindView(R.id.bg14Icon)
    ImageView mBg14Icon;

    @BindView(R.id.bg15Icon)
    ImageView mBg15Icon;

    @BindView(R.id.bg16Icon)
    ImageView mBg16Icon;

    @BindView(R.id.bg17Icon)
    ImageView mBg17Icon;

    @BindView(R.id.bg18Icon)
    ImageView mBg18Icon;

    @BindView(R.id.bg19Icon)
    ImageView mBg19Icon;

    /**
     * onPremiumFeaturesStateChange enables this layout and all its children only when premium is
     * on.
     */
    @BindView(R.id.donateParentLayout)
    RelativeLayout mDonateParentLayout;

    @BindView(R.id.premiumContentLayout)
    LinearLayout mPremiumContentLayout;

    @BindView(R.id.premiumContentTv)
    TextView mPremiumContentTv;


    /**
     * Sets the layout and creates the throttler with this activity as its listener. It then starts
     * the consent and ad setup and stores the preview layout in the inherited mPreviewLayout
     * field.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        mColorValueChangedThrottler = new ValueChangeThrottler(50L, this, 123);

        handleGDPRMessageAndInitAd();

        mPreviewLayout = findViewById(R.id.previewLayout);
    }

    /**
     * Gives the base class the bound ad view.
     */
    @Override
    protected AdView getAdView() {
        return mAdView;
    }

    /**
     * Gives the base class the scroll view as the area it treats as the ad container.
     */
    @Override
    protected View getAdContainer() {
        return mScrollView;
    }

    /**
     * After a preset is applied, the cached accent colour is cleared and every control and the
     * preview are reloaded from Prefs.
     */
    @Override
    protected void onPostApplyPreset() {
        super.onPostApplyPreset();
        // Without this, getAccentColor would keep returning the colour cached before the preset
        // and the preview would show the old accent.
        mIsAccentColorSet = false;
        onSetDataFromPrefs();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Each time the screen returns, the date text and the device-dependent switch are refreshed,
     * because setTimeAndDate does nothing while the activity is not visible.
     */
    @Override
    protected void onResume() {
        super.onResume();

        setTimeAndDate();
        handleAW2Visibility();
    }

    /**
     * Shows the not-connected container and hides the connected one.
     */
    @Override
    protected void onWearDisconnected() {
        showDisconnectedOrConnectedUI(View.VISIBLE, View.GONE);
    }

    /**
     * Sets both visibilities in one runnable. runOnUiThread runs it at once on the main thread and
     * posts it otherwise, so callers on any thread can use this, and Android only allows view
     * changes on the main thread.
     */
    private void showDisconnectedOrConnectedUI(final int showDisconnect, final int showConnected) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mNotConnectedContainer.setVisibility(showDisconnect);
                mConnectedContainer.setVisibility(showConnected);
            }
        });
    }

    /**
     * Switches to the connected layout, then shows the node's name on the UI thread, records it in
     * App and refreshes the device-dependent switch; a null node only hides the label. When this
     * is called off the main thread, tryGetWatchPackages can run before the posted runnable does.
     */
    @Override
    protected void onWearConnected(final Node node) {
        super.onWearConnected(node);

        showDisconnectedOrConnectedUI(View.GONE, View.VISIBLE);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(node != null) {
                    mConnectedToTv.setVisibility(View.VISIBLE);
                    mConnectedToTv.setText(getString(R.string.connected_to, node.getDisplayName()));

                    App.getInstance().setConnectedNode(node.getDisplayName());

                    handleAW2Visibility();
                } else {
                    mConnectedToTv.setVisibility(View.GONE);
                }
            }
        });

        tryGetWatchPackages();
    }

    /**
     * Formats an hour from 0 to 23 and a minute as button text. Minutes below 10 get a leading
     * zero, and the hour is never padded. In 12-hour mode 0 becomes 12 AM, 12 stays 12 PM, 13
     * becomes 1 PM and 9 stays 9 AM. In 24-hour mode hour 7 and minute 5 give 7:05.
     */
    private void setTimeText(Button button, int hour, int minute) {
        String minutetext = String.valueOf(minute);
        String timeTextH = String.valueOf(hour);
        if (minute < 10) {
            minutetext = "0" + minutetext;
        }
        String amOrPm = "";
        if (!DateFormat.is24HourFormat(getApplicationContext())) {
            // PM is the starting value; only hour 0 and hours 1 to 11 change it to AM.
            amOrPm = " PM";

            if(hour == 0) {
                hour = 12 + hour;
                amOrPm = " AM";
            } else if (hour != 12) {
                if (hour > 12) {
                    hour = hour - 12;
                } else {
                    amOrPm = " AM";
                }
            }

            timeTextH = String.valueOf(hour);
        }

        button.setText(timeTextH + ":" + minutetext + amOrPm);
    }

    /**
     * Builds the adapters, the colour and drawable lists and the swatch lists, then sets the
     * adapters on the spinners. Colour lists and swatch lists are later indexed together, so their
     * order must match and a colour index must never reach past the views.
     */
    @Override
    protected void onInitViews() {
        super.onInitViews();

        mActionSpinnerAdapter = new LauncherAdapter(this, R.layout.inc_spinner_row_with_image, Const.getDefaultActionList("ic_g_", getApplicationContext()), convertDpToPixel(20.0F));
        mTimeZoneAdapter = new TimeZoneAdapter(this, android.R.layout.simple_list_item_2, Const.getTimeZoneList());
        mDateFormatAdapter = new DateFormatAdapter(this, android.R.layout.simple_list_item_1, Const.getDateFormatShortestList());
        mLanguagesAdapter = new AvailableLanguagesAdapter(this, android.R.layout.simple_list_item_1, Const.getAvailableLanguagesForApp(FlavorConfig.APP_ID));

        // Both lists come from App with 20 dp icons; onQuickActionPopulated and
        // setDataForIndicator replace their data later through setData.
        mQaSpinnerAdapter = new QuickActionAdapter(this, R.layout.inc_spinner_row_with_image, App.getInstance().getListOfWatchPackages("ic_g_", convertDpToPixel(20.0F)), convertDpToPixel(20.0F));
        mIndicatorSpinnerAdapter = new QuickActionAdapter(this, R.layout.inc_spinner_row_with_image, App.getInstance().getListOfWatchPackagesForIndicator("ic_g_", convertDpToPixel(20.0F)), convertDpToPixel(20.0F));
        // Both alerts start hidden, and the interval handlers and onSetDataFromPrefs show them
        // when the chosen value calls for it.
        mScreenTimeAlertTv.setVisibility(View.GONE);
        mWeatherIntervalAlertTv.setVisibility(View.GONE);

        {
            // Reads colours theme_1 to theme_N, where N is R.integer.theme_size. Every name must
            // exist: getIdentifier returns 0 for a missing name and ContextCompat.getColor then
            // throws. Index i in mAccentColors holds theme_(i+1).
            int accentColorsCount = this.getResources().getInteger(R.integer.theme_size);
            for (int i = 1; i <= accentColorsCount; i++) {
                int accentColor = this.getResources().getIdentifier("theme_" + i, "color", this.getPackageName());
                int colorParsed = ContextCompat.getColor(getApplicationContext(), accentColor);
                mAccentColors.add(colorParsed);
            }
        }

        {
            // Starts at 0 and includes bg_size itself, so bg_size 19 would give 20 colours, bg_0
            // to bg_19. Each name must exist, as in the accent loop.
            int bgColorsCount = this.getResources().getInteger(R.integer.bg_size);
            for (int i = 0; i <= bgColorsCount; i++) {
                int bgColor = this.getResources().getIdentifier("bg_" + i, "color", this.getPackageName());
                mBgColors.add(ContextCompat.getColor(getApplicationContext(), bgColor));
            }
        }

        {
            // Loads one selector drawable and one circle drawable per theme, in the same theme
            // order as mAccentColors.
            int accentColorsSelectorCount = this.getResources().getInteger(R.integer.theme_size);
            for (int i = 1; i <= accentColorsSelectorCount; i++) {
                int accentColorSelector = this.getResources().getIdentifier("theme" + i + "_selector", "drawable", this.getPackageName());
                mDrawableSelectors.add(ContextCompat.getDrawable(getApplicationContext(), accentColorSelector));

                int accentColor = this.getResources().getIdentifier("theme" + i + "_circle", "drawable", this.getPackageName());
                mDrawableCircles.add(ContextCompat.getDrawable(getApplicationContext(), accentColor));
            }
        }

        // theme1Icon is index 0 and lines up with colour theme_1. getAccentViewByIndex uses a
        // position found in mAccentColors to index this list, so theme_size must not exceed these
        // ten views.
        mAccentColorViews = new ArrayList<>();
        mAccentColorViews.add(mTheme1Icon);
        mAccentColorViews.add(mTheme2Icon);
        mAccentColorViews.add(mTheme3Icon);
        mAccentColorViews.add(mTheme4Icon);
        mAccentColorViews.add(mTheme5Icon);
        mAccentColorViews.add(mTheme6Icon);
        mAccentColorViews.add(mTheme7Icon);
        mAccentColorViews.add(mTheme8Icon);
        mAccentColorViews.add(mTheme9Icon);
        mAccentColorViews.add(mTheme10Icon);

        // bg0Icon is index 0 and matches colour bg_0. As with the accent lists, positions found in
        // mBgColors index this list, so there must be at least as many views as colours.
        mBgColorViews = new ArrayList<>();
        mBgColorViews.add(mBg0Icon);
        mBgColorViews.add(mBg1Icon);
        mBgColorViews.add(mBg2Icon);
        mBgColorViews.add(mBg3Icon);
        mBgColorViews.add(mBg4Icon);
        mBgColorViews.add(mBg5Icon);
        mBgColorViews.add(mBg6Icon);
        mBgColorViews.add(mBg7Icon);
        mBgColorViews.add(mBg8Icon);
        mBgColorViews.add(mBg9Icon);
        mBgColorViews.add(mBg10Icon);
        mBgColorViews.add(mBg11Icon);
        mBgColorViews.add(mBg12Icon);
        mBgColorViews.add(mBg13Icon);
        mBgColorViews.add(mBg14Icon);
        mBgColorViews.add(mBg15Icon);
        mBgColorViews.add(mBg16Icon);
        mBgColorViews.add(mBg17Icon);
        mBgColorViews.add(mBg18Icon);
        mBgColorViews.add(mBg19Icon);

        mQaShortcutSpinner1.setAdapter(mQaSpinnerAdapter);
        mQaShortcutSpinner2.setAdapter(mQaSpinnerAdapter);
        mQaShortcutSpinner3.setAdapter(mQaSpinnerAdapter);
        mQaShortcutSpinner4.setAdapter(mQaSpinnerAdapter);

        // These five spinners get the quick-action adapter here, and the calls at the end of the
        // method then give them mIndicatorSpinnerAdapter; the later call is the one that stays.
        mLeftIndicatorSpinner.setAdapter(mQaSpinnerAdapter);
        mMidIndicatorSpinner.setAdapter(mQaSpinnerAdapter);
        mRightIndicatorSpinner.setAdapter(mQaSpinnerAdapter);
        mLeftTopIndicatorSpinner.setAdapter(mQaSpinnerAdapter);
        mRightTopIndicatorSpinner.setAdapter(mQaSpinnerAdapter);

        // Both date spinners share one adapter over Const.getDateFormatShortestList, the same list
        // that the handlers and lookups index.
        mDateFormatRightSpinner.setAdapter(mDateFormatAdapter);
        mDateFormatLeftSpinner.setAdapter(mDateFormatAdapter);

        mLanguageSpinner.setAdapter(mLanguagesAdapter);

        mLeftTopLbSpinner.setAdapter(mQaSpinnerAdapter);
        mMiddleTopLbSpinner.setAdapter(mQaSpinnerAdapter);
        mRightTopLbSpinner.setAdapter(mQaSpinnerAdapter);
        mRightBottomLbSpinner.setAdapter(mQaSpinnerAdapter);
        mLeftBottomLbSpinner.setAdapter(mQaSpinnerAdapter);

        // Replaces the adapter set above, so the indicator spinners list what
        // getListOfWatchPackagesForIndicator returns, the same source that handleIndicatorSelected
        // indexes.
        mLeftIndicatorSpinner.setAdapter(mIndicatorSpinnerAdapter);
        mMidIndicatorSpinner.setAdapter(mIndicatorSpinnerAdapter);
        mRightIndicatorSpinner.setAdapter(mIndicatorSpinnerAdapter);
        mLeftTopIndicatorSpinner.setAdapter(mIndicatorSpinnerAdapter);
        mRightTopIndicatorSpinner.setAdapter(mIndicatorSpinnerAdapter);
    }

    /**
     * Attaches the style, format, language and interval spinner listeners and routes every radio
     * button and switch to onCheckedChanged. Quick-action, indicator and launch-bar spinners are
     * wired separately in setIndicatorListeners. It also registers with App for device info and
     * writes the version label.
     */
    @Override
    protected void onInitListeners() {
        super.onInitListeners();

        mLanguageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                handleLanguageSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mDateFormatLeftSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The key names the side; handleDateFormatSelected stores the item's id under it.
                handleDateFormatSelected(position, "KEY_CONFIG_DATE_FORMAT_LEFT");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mDateFormatRightSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                handleDateFormatSelected(position, "KEY_CONFIG_DATE_FORMAT_RIGHT");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mIntervalSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int pos, long id) {
                // The spinner holds labels, so the label is parsed back to milliseconds. A result
                // of 0 is not stored, but it still reaches handleAlertWeatherInterval, where 0
                // hours is below 4 and the alert shows.
                String itemName = (String) arg0.getItemAtPosition(pos);
                long timeIntervalMillis = convertTimeStringToInt(itemName);
                if (timeIntervalMillis != 0) {
                    updateConfigData("CONFIG_WEATHER_UPDATE_INTERVAL", timeIntervalMillis);
                }

                handleAlertWeatherInterval(timeIntervalMillis);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        mScreenTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int pos, long id) {
                String itemName = (String) arg0.getItemAtPosition(pos);
                // Unlike the weather interval, a 0 from the default entry is stored too, and
                // handleAlertScreenTime then hides the alert.
                long timeIntervalMillis = convertScreenTimeStringToInt(itemName);
                updateConfigData("CONFIG_SCREEN_TIME_INTERVAL", timeIntervalMillis);

                handleAlertScreenTime(timeIntervalMillis);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        mHandStyleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int pos, long id) {
                // The label becomes a style number from 1 to 4 and is stored. handleHandStyle then
                // redraws using getHandStyle, which reads Prefs.
                String itemName = (String) arg0.getItemAtPosition(pos);
                handleStyleSelected("KEY_CONFIG_HAND_STYLE", itemName);
                handleHandStyle();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        mStripesStyleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int pos, long id) {
                String itemName = (String) arg0.getItemAtPosition(pos);
                handleStripeStyleSelected("KEY_CONFIG_STRIPE_STYLE", itemName);
                handleStripeStyle();
                // Keeps the premium stripe spinner on the same position; passing false turns off
                // the selection animation.
                mStripesStylePremiumSpinner.setSelection(pos, false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        mStripesStylePremiumSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int pos, long id) {
                // Worked example without premium: picking position 2, which is stored style 3,
                // sets showRevert and skips saving, while positions 0 and 1 are saved normally.
                // With premium, every position is saved.
                boolean showRevert = false;
                if(!isPremiumUnlocked() && pos >= 2) {
                    showRevert = true;
                }

                if(isPremiumUnlocked() || pos < 2) {
                    String itemName = (String) arg0.getItemAtPosition(pos);
                    handleStripeStyleSelected("KEY_CONFIG_STRIPE_STYLE", itemName);
                    handleStripeStyle();
                }

                if(showRevert) {
                    int currentStripeStyle = getStripeStyle();
                    // The one-argument form: inside this callback the spinner has not laid out the
                    // pick yet, so setSelection(position, false) would see no change and keep it.
                    mStripesStylePremiumSpinner.setSelection(getSelectedStripeStyle(currentStripeStyle));
                }

                // This keeps the other stripe spinner on the same position, the reverted one after
                // a refused pick, so its listener cannot store what was refused. Only one of the
                // two is visible at a time, chosen in onPremiumFeaturesStateChange.
                mStripesStyleSpinner.setSelection(mStripesStylePremiumSpinner.getSelectedItemPosition(), false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        mHourMarkerStyleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int pos, long id) {
                // Same path as the hand style: label to style number, then a redraw from the
                // stored value.
                String itemName = (String) arg0.getItemAtPosition(pos);
                handleStyleSelected("KEY_CONFIG_MARKER_HOUR_STYLE", itemName);
                handleHourMarkerStyle();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        mMinuteMarkerStyleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int pos, long id) {
                String itemName = (String) arg0.getItemAtPosition(pos);
                handleStyleSelected("KEY_CONFIG_MARKER_MINUTE_STYLE", itemName);
                handleMinuteMarkerStyle();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        mFontStyleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int pos, long id) {
                String itemName = (String) arg0.getItemAtPosition(pos);
                handleStyleSelected("KEY_CONFIG_FONT_STYLE", itemName);
                handleHourFontStyle();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        // Each of these goes to onCheckedChanged, which tells them apart by reference.
        mCelsiusRb.setOnCheckedChangeListener(this);
        mFahrenheitRb.setOnCheckedChangeListener(this);
        mMetricRb.setOnCheckedChangeListener(this);
        mImperialRb.setOnCheckedChangeListener(this);
        m_showTouchFeedbackSwitch.setOnCheckedChangeListener(this);
        mLauncherType22Rb.setOnCheckedChangeListener(this);
        mLauncherType32Rb.setOnCheckedChangeListener(this);

        mVersionTv.setText(BuildConfig.VERSION_NAME + " (" + BuildConfig.VERSION_CODE + ")");

        mBlinkNormalRb.setOnCheckedChangeListener(this);
        mBlinkFastRb.setOnCheckedChangeListener(this);
        mBlinkSlowRb.setOnCheckedChangeListener(this);

        m_languageEnableTranslationSwitch.setOnCheckedChangeListener(this);
        mRenderNoDataSwitch.setOnCheckedChangeListener(this);
        mAppInfoUninstallSwitch.setOnCheckedChangeListener(this);

        m_fullHourEnableSwitch.setOnCheckedChangeListener(this);
        m_fullHourSoundSwitch.setOnCheckedChangeListener(this);
        m_fullHourVibrationSwitch.setOnCheckedChangeListener(this);
        m_soundDndSwitch.setOnCheckedChangeListener(this);
        m_soundNmSwitch.setOnCheckedChangeListener(this);
        m_soundChargerSwitch.setOnCheckedChangeListener(this);
        m_vibrationDndSwitch.setOnCheckedChangeListener(this);
        m_vibrationNmSwitch.setOnCheckedChangeListener(this);
        m_vibrationChargerSwitch.setOnCheckedChangeListener(this);
        m_lostConnVibrationNmSwitch.setOnCheckedChangeListener(this);
        m_lostConnVibrationSwitch.setOnCheckedChangeListener(this);

        m_lostConnEnableSwitch.setOnCheckedChangeListener(this);
        m_lostConnWithNotificationSwitch.setOnCheckedChangeListener(this);
        m_enableQaMiddleSwitch.setOnCheckedChangeListener(this);

        // Registers this activity so that onDeviceInfoReceived can refresh the device-dependent
        // switch.
        App.getInstance().setDeviceInfoReceivedListener(this);
        m_enableAutoLockSwitch.setOnCheckedChangeListener(this);
        m_showAutoLockIconSwitch.setOnCheckedChangeListener(this);

        mShowMenuIconAmbientSwitch.setOnCheckedChangeListener(this);
        mShowLeftIndicatorAmbientSwitch.setOnCheckedChangeListener(this);
        mShowMidIndicatorAmbientSwitch.setOnCheckedChangeListener(this);
        mShowRightIndicatorAmbientSwitch.setOnCheckedChangeListener(this);
        mShowTopLeftIndicatorAmbientSwitch.setOnCheckedChangeListener(this);
        mShowTopRightIndicatorAmbientSwitch.setOnCheckedChangeListener(this);

        mShow10IndicatorSwitch.setOnCheckedChangeListener(this);
        mShow7IndicatorSwitch.setOnCheckedChangeListener(this);
        mShow5IndicatorSwitch.setOnCheckedChangeListener(this);
        mShow6IndicatorSwitch.setOnCheckedChangeListener(this);
        mShow2IndicatorSwitch.setOnCheckedChangeListener(this);
    }

    /**
     * Wires each indicator spinner to its slot number. These numbers must match
     * setIndicatorSelected and the keys in handleIndicatorSelected. They differ from the numbers
     * used by handleIndicatorVisibility, where top right is 2 and top left is 10.
     */
    private void setIndicatorSpinnersListeners() {
        mLeftIndicatorSpinner.setOnItemSelectedListener(null);
        mMidIndicatorSpinner.setOnItemSelectedListener(null);
        mRightIndicatorSpinner.setOnItemSelectedListener(null);
        mRightTopIndicatorSpinner.setOnItemSelectedListener(null);
        mLeftTopIndicatorSpinner.setOnItemSelectedListener(null);

        mLeftTopIndicatorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                handleIndicatorSelected(10, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mLeftIndicatorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                handleIndicatorSelected(1, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mMidIndicatorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                handleIndicatorSelected(2, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mRightIndicatorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                handleIndicatorSelected(3, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mRightTopIndicatorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                handleIndicatorSelected(222, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Reads the stored background colour, falling back to bg_0, and also writes it into mBgColor,
     * so each call overwrites whatever setBgColors last put there.
     */
    private int getBgColor() {
        return mBgColor = Prefs.getInt("KEY_CONFIG_BG_COLOR", ContextCompat.getColor(getApplicationContext(), R.color.bg_0));
    }

    /**
     * Reads the stored accent colour once and then serves the cached copy; onPostApplyPreset and
     * onConfigChanged clear mIsAccentColorSet to force a fresh read. The default is theme_1.
     */
    private int getAccentColor() {
        if (!mIsAccentColorSet) {
            mAccentColor = Prefs.getInt("CONFIG_ACCENT_COLOR", ContextCompat.getColor(getApplicationContext(), R.color.theme_1));
            mIsAccentColorSet = true;
        }
        return mAccentColor;
    }

    /**
     * The -258561174 sentinel, used across this class for nothing chosen, is replaced by theme_1,
     * so mAccentColor never holds it.
     */
    private void setColors(int color) {
        mAccentColor = (color == -258561174) ? ContextCompat.getColor(getApplicationContext(), R.color.theme_1) : color;
    }

    /**
     * Applies the same sentinel rule with bg_0, then redraws the stripe, gradient and
     * placeholders. Those three read mBgSelected, which handleBgSelected sets before calling this.
     */
    private void setBgColors(int bgColor) {
        mBgColor = (bgColor == -258561174) ? ContextCompat.getColor(getApplicationContext(), R.color.bg_0) : bgColor;

        handleStripeStyle();
        handleGradient();
        handlePlaceholders();
    }

    /**
     * Wires the four quick-action spinners to slots 1 to 4. All of them pass side 1, so from this
     * screen only the KEY_CONFIG_QA_SHORTCUT_n keys are written.
     */
    private void setQaSpinnersListeners() {
        mQaShortcutSpinner1.setOnItemSelectedListener(null);
        mQaShortcutSpinner2.setOnItemSelectedListener(null);
        mQaShortcutSpinner3.setOnItemSelectedListener(null);
        mQaShortcutSpinner4.setOnItemSelectedListener(null);

        mQaShortcutSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                handleQaShortcutSelected(1, position, 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mQaShortcutSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                handleQaShortcutSelected(2, position, 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mQaShortcutSpinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                handleQaShortcutSelected(3, position, 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mQaShortcutSpinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                handleQaShortcutSelected(4, position, 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Slot numbers match the keys in handleLaunchBarSelected and setLaunchBarSelected: 4 is bottom
     * left and 5 is bottom right, even though the bottom-right spinner is wired first.
     */
    private void setLaunchBarSpinnersListeners() {
        mLeftTopLbSpinner.setOnItemSelectedListener(null);
        mMiddleTopLbSpinner.setOnItemSelectedListener(null);
        mRightTopLbSpinner.setOnItemSelectedListener(null);
        mRightBottomLbSpinner.setOnItemSelectedListener(null);
        mLeftBottomLbSpinner.setOnItemSelectedListener(null);

        mLeftTopLbSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                handleLaunchBarSelected(1, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mMiddleTopLbSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                handleLaunchBarSelected(2, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mRightTopLbSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                handleLaunchBarSelected(3, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mRightBottomLbSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                handleLaunchBarSelected(5, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mLeftBottomLbSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                handleLaunchBarSelected(4, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Turns a spinner position into an item from App's package list and stores its identifier
     * under the slot's key. The position indexes a list fetched here, not the adapter's own data,
     * so both must be in the same order. A null or short list, a null item or an unknown slot
     * stores nothing.
     */
    private void handleLaunchBarSelected(int shortcutNumber, int position) {
        List<AssetItem> list = App.getInstance().getListOfWatchPackages("ic_w_", convertDpToPixel(40.0F));
        if (list != null && list.size() > 0 && list.size() > position) {
            AssetItem assetItem = list.get(position);

            String key = null;
            if (assetItem != null) {
                if (shortcutNumber == 1) {
                    key = "KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_LEFT";

                } else if (shortcutNumber == 2) {
                    key = "KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_MID";

                } else if (shortcutNumber == 3) {
                    key = "KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_RIGHT";

                } else if (shortcutNumber == 4) {
                    key = "KEY_CONFIG_LAUNCH_BAR_SHORTCUT_BOTTOM_LEFT";

                } else if (shortcutNumber == 5) {
                    key = "KEY_CONFIG_LAUNCH_BAR_SHORTCUT_BOTTOM_RIGHT";

                }
            }

            if (!TextUtils.isEmpty(key)) {
                updateConfigData(key, assetItem.identifier);
            }
        }
    }

    /**
     * Reverse of handleLaunchBarSelected: reads the stored identifier, with a per-slot default,
     * finds its first case-insensitive match in the package list and moves the spinner to that
     * row. When nothing matches, the spinner stays where it was.
     */
    private void setLaunchBarSelected(int shortcutNumber) {
        List<AssetItem> list = App.getInstance().getListOfWatchPackages("ic_g_", convertDpToPixel(40.0F));

        String identifier = null;
        Spinner spinner = null;
        if (shortcutNumber == 1) {
            identifier = Prefs.getString("KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_LEFT", "WATCH_ACTION_WATCH_FACE_SETTINGS");
            spinner = mLeftTopLbSpinner;

        } else if (shortcutNumber == 2) {
            identifier = Prefs.getString("KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_MID", "WATCH_APP_MY_PHONE_DIALER");
            spinner = mMiddleTopLbSpinner;

        } else if (shortcutNumber == 3) {
            identifier = Prefs.getString("KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_RIGHT", "VIEW_MY_TOGGLES");
            spinner = mRightTopLbSpinner;

        } else if (shortcutNumber == 4) {
            identifier = Prefs.getString("KEY_CONFIG_LAUNCH_BAR_SHORTCUT_BOTTOM_LEFT", "PHONE_ACTION_DECREASE_VOLUME");
            spinner = mLeftBottomLbSpinner;

        } else if (shortcutNumber == 5) {
            identifier = Prefs.getString("KEY_CONFIG_LAUNCH_BAR_SHORTCUT_BOTTOM_RIGHT", "PHONE_ACTION_INCREASE_VOLUME");
            spinner = mRightBottomLbSpinner;

        }

        if (list != null && list.size() > 0 && !TextUtils.isEmpty(identifier)) {
            int index = -1;
            AssetItem assetItem = null;

            for (int i = 0; i < list.size(); i++) {
                AssetItem item = list.get(i);
                if (item != null && !TextUtils.isEmpty(item.identifier) && item.identifier.equalsIgnoreCase(identifier)) {
                    assetItem = item;
                    index = i;
                    break;
                }
            }

            if (assetItem != null && spinner != null) {
                spinner.setSelection(index);
            }
        }
    }

    /**
     * Stores the chosen indicator's identifier and at once shows its bitmap in the preview. Slot
     * 222 writes KEY_CONFIG_INDICATOR_SHORTCUT_2, slot 10 writes the _10 key, and 1, 2 and 3 write
     * LEFT, MID and RIGHT. The position indexes a list fetched here, which must match the order of
     * the spinner's adapter.
     */
    private void handleIndicatorSelected(int shortcutNumber, int position) {
        List<AssetItem> list = App.getInstance().getListOfWatchPackagesForIndicator("ic_w_", 40.0F);
        if (list != null && list.size() > 0 && list.size() > position) {
            AssetItem assetItem = list.get(position);

            String key = null;
            if (assetItem != null) {
                if (shortcutNumber == 222) {
                    key = "KEY_CONFIG_INDICATOR_SHORTCUT_2";
                    mRightTopIndicatorIv.setImageBitmap(assetItem.bitmap);

                } else if (shortcutNumber == 10) {
                    key = "KEY_CONFIG_INDICATOR_SHORTCUT_10";
                    mLeftTopIndicatorIv.setImageBitmap(assetItem.bitmap);

                } else if (shortcutNumber == 3) {
                    key = "KEY_CONFIG_INDICATOR_SHORTCUT_RIGHT";
                    mRightIndicatorIv.setImageBitmap(assetItem.bitmap);

                } else if (shortcutNumber == 1) {
                    key = "KEY_CONFIG_INDICATOR_SHORTCUT_LEFT";
                    mLeftIndicatorIv.setImageBitmap(assetItem.bitmap);

                } else if (shortcutNumber == 2) {
                    key = "KEY_CONFIG_INDICATOR_SHORTCUT_MID";
                    mMidIndicatorIv.setImageBitmap(assetItem.bitmap);

                }
            }

            if (!TextUtils.isEmpty(key)) {
                updateConfigData(key, assetItem.identifier);
            }
        }
    }

    /**
     * Builds the key from slot and side: side 1 gives KEY_CONFIG_QA_SHORTCUT_n, and sides 2 and 3
     * give the LEFT and RIGHT variants. For example, slot 3 on side 1 stores under
     * KEY_CONFIG_QA_SHORTCUT_3. A slot outside 1 to 4 or a side outside 1 to 3 leaves the key
     * null, and nothing is stored.
     */
    private void handleQaShortcutSelected(int shortcutNumber, int position, int side) {
        List<AssetItem> list = App.getInstance().getListOfWatchPackages("ic_g_", 20.0F);
        if (list != null && list.size() > 0 && list.size() > position) {
            AssetItem assetItem = list.get(position);

            String key = null;
            if (assetItem != null) {
                if (shortcutNumber == 1) {
                    if (side == 1) {
                        key = "KEY_CONFIG_QA_SHORTCUT_1";

                    } else if(side == 2) {
                        key = "KEY_CONFIG_QA_LEFT_SHORTCUT_1";

                    } else if(side == 3) {
                        key = "KEY_CONFIG_QA_RIGHT_SHORTCUT_1";

                    }

                } else if (shortcutNumber == 2) {
                    if (side == 1) {
                        key = "KEY_CONFIG_QA_SHORTCUT_2";

                    } else if(side == 2) {
                        key = "KEY_CONFIG_QA_LEFT_SHORTCUT_2";

                    } else if(side == 3) {
                        key = "KEY_CONFIG_QA_RIGHT_SHORTCUT_2";

                    }

                } else if (shortcutNumber == 3) {
                    if (side == 1) {
                        key = "KEY_CONFIG_QA_SHORTCUT_3";

                    } else if(side == 2) {
                        key = "KEY_CONFIG_QA_LEFT_SHORTCUT_3";

                    } else if(side == 3) {
                        key = "KEY_CONFIG_QA_RIGHT_SHORTCUT_3";

                    }

                } else if (shortcutNumber == 4) {
                    if (side == 1) {
                        key = "KEY_CONFIG_QA_SHORTCUT_4";

                    } else if(side == 2) {
                        key = "KEY_CONFIG_QA_LEFT_SHORTCUT_4";

                    } else if(side == 3) {
                        key = "KEY_CONFIG_QA_RIGHT_SHORTCUT_4";

                    }
                }
            }

            if(!TextUtils.isEmpty(key)) {
                updateConfigData(key, assetItem.identifier);
            }
        }
    }

    /**
     * Reads the stored identifier for a slot and side, with a per-slot default, and selects its
     * first case-insensitive match. The lookup list is fetched fresh, so its order must match
     * mQaSpinnerAdapter's data for the index to land on the same row.
     */
    private void setQaShortcutSpinnerSelected(int shortcutNumber, int side) {
        List<AssetItem> list = App.getInstance().getListOfWatchPackages("ic_g_", 20.0F);

        String identifier = null;
        Spinner spinner = null;
        if (shortcutNumber == 1) {
            String key = null;
            if(side == 1) {
                key = "KEY_CONFIG_QA_SHORTCUT_1";

            } else if(side == 2) {
                key = "KEY_CONFIG_QA_LEFT_SHORTCUT_1";

            } else if(side == 3) {
                key = "KEY_CONFIG_QA_RIGHT_SHORTCUT_1";

            }

            if(!TextUtils.isEmpty(key)) {
                identifier = Prefs.getString(key, "PHONE_ACTION_DECREASE_VOLUME");
            }

        } else if (shortcutNumber == 2) {
            String key = null;
            if(side == 1) {
                key = "KEY_CONFIG_QA_SHORTCUT_2";

            } else if(side == 2) {
                key = "KEY_CONFIG_QA_LEFT_SHORTCUT_2";

            } else if(side == 3) {
                key = "KEY_CONFIG_QA_RIGHT_SHORTCUT_2";

            }

            if(!TextUtils.isEmpty(key)) {
                identifier = Prefs.getString(key, "PHONE_ACTION_INCREASE_VOLUME");
            }

        } else if (shortcutNumber == 3) {
            String key = null;
            if(side == 1) {
                key = "KEY_CONFIG_QA_SHORTCUT_3";

            } else if(side == 2) {
                key = "KEY_CONFIG_QA_LEFT_SHORTCUT_3";

            } else if(side == 3) {
                key = "KEY_CONFIG_QA_RIGHT_SHORTCUT_3";

            }

            if(!TextUtils.isEmpty(key)) {
                identifier = Prefs.getString(key, "VIEW_MY_DEVICE_USAGE");
            }

        } else if (shortcutNumber == 4) {
            String key = null;
            if(side == 1) {
                key = "KEY_CONFIG_QA_SHORTCUT_4";

            } else if(side == 2) {
                key = "KEY_CONFIG_QA_LEFT_SHORTCUT_4";

            } else if(side == 3) {
                key = "KEY_CONFIG_QA_RIGHT_SHORTCUT_4";

            }

            if(!TextUtils.isEmpty(key)) {
                identifier = Prefs.getString(key, "WATCH_APP_FLASHLIGHT");
            }

        }

        if (list != null && list.size() > 0 && !TextUtils.isEmpty(identifier)) {
            int index = -1;
            AssetItem assetItem = null;

            for (int i = 0; i < list.size(); i++) {
                AssetItem item = list.get(i);
                if (item != null && !TextUtils.isEmpty(item.identifier) && item.identifier.equalsIgnoreCase(identifier)) {
                    assetItem = item;
                    index = i;
                    break;
                }
            }

            if (assetItem != null) {
                if (shortcutNumber == 1) {
                    if (side == 1) {
                        spinner = mQaShortcutSpinner1;
                    }

                    if (spinner != null) {
                        spinner.setSelection(index);
                    }

                } else if (shortcutNumber == 2) {
                    if (side == 1) {
                        spinner = mQaShortcutSpinner2;
                    }

                    if (spinner != null) {
                        spinner.setSelection(index);
                    }

                } else if (shortcutNumber == 3) {
                    if (side == 1) {
                        spinner = mQaShortcutSpinner3;
                    }

                    if (spinner != null) {
                        spinner.setSelection(index);
                    }

                } else if (shortcutNumber == 4) {
                    if (side == 1) {
                        spinner = mQaShortcutSpinner4;
                    }

                    if (spinner != null) {
                        spinner.setSelection(index);
                    }
                }
            }
        }
    }

    /**
     * Restores one indicator slot. The default comes from Const.getDefaultIndicator for the
     * current context and key, and the match ignores case. A match moves the spinner and also sets
     * the preview icon; with no match, neither changes.
     */
    private void setIndicatorSelected(int shortcutNumber) {
        List<AssetItem> list = App.getInstance().getListOfWatchPackagesForIndicator("ic_w_", 40.0F);

        String identifier = null;
        Spinner spinner = null;
        if (shortcutNumber == 222) {
            identifier = Prefs.getString("KEY_CONFIG_INDICATOR_SHORTCUT_2", Const.getDefaultIndicator(getContextId(), "KEY_CONFIG_INDICATOR_SHORTCUT_2"));
        } else if (shortcutNumber == 10) {
            identifier = Prefs.getString("KEY_CONFIG_INDICATOR_SHORTCUT_10", Const.getDefaultIndicator(getContextId(), "KEY_CONFIG_INDICATOR_SHORTCUT_10"));
        } else if (shortcutNumber == 3) {
            identifier = Prefs.getString("KEY_CONFIG_INDICATOR_SHORTCUT_RIGHT", Const.getDefaultIndicator(getContextId(), "KEY_CONFIG_INDICATOR_SHORTCUT_RIGHT"));
        } else if (shortcutNumber == 1) {
            identifier = Prefs.getString("KEY_CONFIG_INDICATOR_SHORTCUT_LEFT", Const.getDefaultIndicator(getContextId(), "KEY_CONFIG_INDICATOR_SHORTCUT_LEFT"));
        } else if (shortcutNumber == 2) {
            identifier = Prefs.getString("KEY_CONFIG_INDICATOR_SHORTCUT_MID", Const.getDefaultIndicator(getContextId(), "KEY_CONFIG_INDICATOR_SHORTCUT_MID"));
        }

        if (list != null && list.size() > 0 && !TextUtils.isEmpty(identifier)) {
            int index = -1;
            AssetItem assetItem = null;

            for (int i = 0; i < list.size(); i++) {
                AssetItem item = list.get(i);
                if (item != null && !TextUtils.isEmpty(item.identifier) && item.identifier.equalsIgnoreCase(identifier)) {
                    assetItem = item;
                    index = i;
                    break;
                }
            }

            if (assetItem != null) {
                if (shortcutNumber == 222) {
                    spinner = mRightTopIndicatorSpinner;
                    mRightTopIndicatorIv.setImageBitmap(assetItem.bitmap);

                } else if (shortcutNumber == 10) {
                    spinner = mLeftTopIndicatorSpinner;
                    mLeftTopIndicatorIv.setImageBitmap(assetItem.bitmap);

                } else if (shortcutNumber == 3) {
                    spinner = mRightIndicatorSpinner;
                    mRightIndicatorIv.setImageBitmap(assetItem.bitmap);

                } else if (shortcutNumber == 1) {
                    spinner = mLeftIndicatorSpinner;
                    mLeftIndicatorIv.setImageBitmap(assetItem.bitmap);

                } else if (shortcutNumber == 2) {
                    spinner = mMidIndicatorSpinner;
                    mMidIndicatorIv.setImageBitmap(assetItem.bitmap);

                }

                if (spinner != null) {
                    spinner.setSelection(index);
                }
            }
        }
    }

    /**
     * Turns the stored left date-format id into its pattern by searching the shortest-format list,
     * with the default id from Const.getDefaultDateFormat for side 1. It returns null when no item
     * has that id, and setTimeAndDate treats null as nothing to show.
     */
    private String getDateFormatLeftSelected() {
        List<DateFormatItem> list = Const.getDateFormatShortestList();
        int id = Prefs.getInt("KEY_CONFIG_DATE_FORMAT_LEFT", Const.getDefaultDateFormat(getContextId(), 1));
        String value = null;

        for (int i = 0; i < list.size(); i++) {
            DateFormatItem item = list.get(i);
            if (item != null && item.getId() == id) {
                value = item.getDateFormat();
                break;
            }
        }

        return value;
    }

    /**
     * Same lookup for the right side, with KEY_CONFIG_DATE_FORMAT_RIGHT and side 2 for the
     * default.
     */
    private String getDateFormatRightSelected() {
        List<DateFormatItem> list = Const.getDateFormatShortestList();
        int id = Prefs.getInt("KEY_CONFIG_DATE_FORMAT_RIGHT", Const.getDefaultDateFormat(getContextId(), 2));
        String value = null;

        for (int i = 0; i < list.size(); i++) {
            DateFormatItem item = list.get(i);
            if (item != null && item.getId() == id) {
                value = item.getDateFormat();
                break;
            }
        }

        return value;
    }

    /**
     * Stores the locale's id rather than the position, and setLanguageSelected finds that id again
     * by search, not by index.
     */
    private void handleLanguageSelected(int position) {
        List<LocaleItem> list = Const.getAvailableLanguagesForApp(FlavorConfig.APP_ID);
        if (list != null && list.size() > 0 && list.size() > position) {
            LocaleItem locale = list.get(position);

            if (locale != null) {
                updateConfigData("KEY_CONFIG_SELECTED_LOCALIZATION", locale.getId());
            }
        }
    }

    /**
     * Finds the stored locale id, default en, ignoring case; when the id is not in the app's list,
     * the spinner is left as it is. Every item's id must be non-null, since equalsIgnoreCase is
     * called on it.
     */
    private void setLanguageSelected() {
        List<LocaleItem> list = Const.getAvailableLanguagesForApp(FlavorConfig.APP_ID);
        String id = Prefs.getString("KEY_CONFIG_SELECTED_LOCALIZATION", "en");

        int index = -1;
        for (int i = 0; i < list.size(); i++) {
            LocaleItem item = list.get(i);
            if (item != null && item.getId().equalsIgnoreCase(id)) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            mLanguageSpinner.setSelection(index);
        }
    }

    /**
     * Stores the item's id under the given key, then refreshes the date text, which setTimeAndDate
     * builds from the stored ids.
     */
    private void handleDateFormatSelected(int position, String dateFormatType) {
        List<DateFormatItem> list = Const.getDateFormatShortestList();
        if (list != null && list.size() > 0 && list.size() > position) {
            DateFormatItem dateFormatItem = list.get(position);
            if (dateFormatItem != null) {
                updateConfigData(dateFormatType, dateFormatItem.getId());
                setTimeAndDate();
            }
        }
    }

    /**
     * Selects the row whose id equals the stored one; an id missing from the list leaves the
     * selection unchanged.
     */
    private void setDateFormatSpinnerLeftSelected() {
        List<DateFormatItem> list = Const.getDateFormatShortestList();
        int id = Prefs.getInt("KEY_CONFIG_DATE_FORMAT_LEFT", Const.getDefaultDateFormat(getContextId(), 1));

        int index = -1;
        for (int i = 0; i < list.size(); i++) {
            DateFormatItem item = list.get(i);
            if (item != null && item.getId() == id) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            mDateFormatLeftSpinner.setSelection(index);
        }
    }

    private void setDateFormatSpinnerRightSelected() {
        List<DateFormatItem> list = Const.getDateFormatShortestList();
        int id = Prefs.getInt("KEY_CONFIG_DATE_FORMAT_RIGHT", Const.getDefaultDateFormat(getContextId(), 2));

        int index = -1;
        for (int i = 0; i < list.size(); i++) {
            DateFormatItem item = list.get(i);
            if (item != null && item.getId() == id) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            mDateFormatRightSpinner.setSelection(index);
        }
    }

    /**
     * Integer division truncates: 14400000 ms is 4 hours and hides the alert, while 30 minutes,
     * 1800000 ms, gives 0 hours and shows it. INVISIBLE rather than GONE keeps the alert's space
     * in the layout.
     */
    private void handleAlertWeatherInterval(long timeIntervalMillis) {
        long hours = timeIntervalMillis / (1000 * 60 * 60);
        if(hours < 4) {
            mWeatherIntervalAlertTv.setVisibility(View.VISIBLE);
        } else {
            mWeatherIntervalAlertTv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the alert above 7 seconds: 10000 ms gives 10 and shows it, 5000 ms gives 5 and hides
     * it, and 0 from the default entry hides it too.
     */
    private void handleAlertScreenTime(long timeIntervalMillis) {
        long seconds = timeIntervalMillis / 1000;
        if(seconds > 7) {
            mScreenTimeAlertTv.setVisibility(View.VISIBLE);
        } else {
            mScreenTimeAlertTv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * After the base class handles the new update data, the user is told that the weather refresh
     * succeeded.
     */
    @Override
    protected void onLastUpdateDataChanged() {
        super.onLastUpdateDataChanged();

        showSnackBarMessage(getText(R.string.weather_refresh_succeeded).toString());
    }

    /**
     * Keeps the date text current whenever the base class reports a time change.
     */
    @Override
    protected void onTimeChanged() {
        setTimeAndDate();
    }

    /**
     * A sale purchase takes the same path as the unlock button.
     */
    @Override
    protected void onOnSalePurchase() {
        onPremiumContentUpgradeButtonClicked();
    }

    /**
     * Formats the current time with each side's stored pattern in English and upper case, so a
     * pattern such as EEE dd would give MON 05. It does nothing while the activity is not visible,
     * and onResume calls it again on return.
     */
    private void setTimeAndDate() {
        if (!isVisibleActivity) {
            return;
        }

        mDate.setTime(System.currentTimeMillis());

        if (mDayLeftTv != null) {
            String dateFormat = getDateFormatLeftSelected();
            if (!TextUtils.isEmpty(dateFormat)) {
                // A pattern that SimpleDateFormat rejects throws here. The error is logged, the
                // text keeps its previous value, and the right side is still tried.
                try {
                    SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
                    mDayLeftTv.setText(dateFormatter.format(mDate).toUpperCase(Locale.ENGLISH));

                } catch (Exception e) {
                    Log.e("H_WF", "ConfigActivity.setTimeAndDate() Error when parsing date format left. e:" + e.getMessage());
                }
            }
        }

        if (mDayRightTv != null) {
            String dateFormat = getDateFormatRightSelected();
            if (!TextUtils.isEmpty(dateFormat)) {
                try {
                    SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
                    mDayRightTv.setText(dateFormatter.format(mDate).toUpperCase(Locale.ENGLISH));

                } catch (Exception e) {
                    Log.e("H_WF", "ConfigActivity.setTimeAndDate() Error when parsing date format right. e:" + e.getMessage());
                }
            }
        }
    }

    /**
     * Pushes every stored value into its control, then redraws the preview. setChecked notifies an
     * attached OnCheckedChangeListener when the state changes, so restoring can pass back through
     * onCheckedChanged and write the same values. Each visibility helper runs only after the
     * switches it reads have been set.
     */
    @Override
    protected void onSetDataFromPrefs() {
        super.onSetDataFromPrefs();

        m_fullHourEnableSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_ENABLED", false));
        m_fullHourVibrationSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_VIBRATION_ENABLED", true));
        m_fullHourSoundSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_SOUND_ENABLED", true));
        m_soundDndSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_SOUND_DND_ENABLED", true));
        m_soundNmSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_SOUND_NM_ENABLED", true));
        m_soundChargerSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_SOUND_CHARGER_ENABLED", true));
        m_vibrationDndSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_VIBRATION_DND_ENABLED", true));
        m_vibrationNmSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_VIBRATION_NM_ENABLED", true));
        m_vibrationChargerSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_VIBRATION_CHARGER_ENABLED", true));
        // Runs after all nine hourly switches are set, because it reads their checked state.
        handleSoundVibrationBlockVisibility();

        m_lostConnVibrationNmSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_LOST_CONN_VIBRATION_NM_ENABLED", true));
        m_lostConnVibrationSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_LOST_CONN_VIBRATION_ENABLED", true));
        m_lostConnEnableSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_LOST_CONN_ENABLED", false));
        m_lostConnWithNotificationSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_LOST_CONN_WITH_NOTIFICATION", true));
        handleLostConnBlockVisibility();

        m_enableAutoLockSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AUTO_LOCK_ENABLED", false));
        m_showAutoLockIconSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AUTO_LOCK_ICON_SHOWN", true));
        handleAutoLockView();

        m_enableQaMiddleSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_QA_MIDDLE_ENABLED", true));
        handleMiddleQaVisibility();

        m_languageEnableTranslationSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_ENABLE_LOCALIZATION", false));
        handleLanguageEnabled();

        m_languageSupportedTv.setText(getString(R.string.language_options_currently_supported, Const.getSupportedLanguages(FlavorConfig.APP_ID)));
        handleNightModeAutomaticSelected();

        mRenderNoDataSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_COMPLICATION_NO_DATA_RENDER_ENABLED", true));
        mAppInfoUninstallSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_EXTENDED_CUSTOM_RUN", true));
        m_showTouchFeedbackSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_ENABLE_TOUCH_FEEDBACK", Const.DEFAULT_ENABLE_TOUCH_FEEDBACK));

        // Stored 1 checks mLauncherType32Rb and 2 checks mLauncherType22Rb; any other value checks
        // neither and leaves both as they were.
        int launcherMode = Prefs.getInt("KEY_CONFIG_LAUNCHER_MODE", 1);
        switch (launcherMode) {
            case 1:
                mLauncherType32Rb.setChecked(true);
                break;

            case 2:
                mLauncherType22Rb.setChecked(true);
                break;
        }

        // Only 250, 500 and 1000 match a radio button; any other value leaves the blink radios
        // unchanged.
        int flashLightBlinkRate = Prefs.getInt("KEY_CONFIG_FLASH_LIGHT_BLINK_RATE", 500);
        switch (flashLightBlinkRate) {
            case 250:
                mBlinkFastRb.setChecked(true);
                break;

            case 500:
                mBlinkNormalRb.setChecked(true);
                break;

            case 1000:
                mBlinkSlowRb.setChecked(true);
                break;
        }

        if (Prefs.getBoolean("CONFIG_TEMPERATURE_UNIT_IN_CELSIUS", Const.DEFAULT_UNIT_IN_CELSIUS)) {
            mCelsiusRb.setChecked(true);
        } else {
            mFahrenheitRb.setChecked(true);
        }

        if (Prefs.getBoolean("CONFIG_SPEED_UNIT_IN_METRIC", Const.DEFAULT_SPEED_UNIT_IN_METRIC)) {
            mMetricRb.setChecked(true);
        } else {
            mImperialRb.setChecked(true);
        }

        // Finds the entry whose parsed value equals the stored interval, default 14400000 ms or 4
        // hours, and selects it without animation. When no entry matches, neither the spinner nor
        // the alert is touched.
        String[] timeArray = getResources().getStringArray(R.array.interval_array);
        long interval = Prefs.getLong("CONFIG_WEATHER_UPDATE_INTERVAL", 14400000L);
        for (int i = 0; i < timeArray.length; i++) {
            String value = timeArray[i];
            long intValue = convertTimeStringToInt(value);
            if (intValue == interval) {
                mIntervalSpinner.setSelection(i, false);
                handleAlertWeatherInterval(interval);
                break;
            }
        }

        // Same search for the screen-time entry. The default 0 matches the entry whose first word
        // is default.
        String[] ambientTimeArray = getResources().getStringArray(R.array.screen_time_array);
        long ambientInterval = Prefs.getLong("CONFIG_SCREEN_TIME_INTERVAL", 0L);
        for (int i = 0; i < ambientTimeArray.length; i++) {
            String value = ambientTimeArray[i];
            long intValue = convertScreenTimeStringToInt(value);
            if (intValue == Prefs.getLong("CONFIG_SCREEN_TIME_INTERVAL", 0L)) {
                mScreenTimeSpinner.setSelection(i, false);
                handleAlertScreenTime(ambientInterval);
                break;
            }
        }

        // The shortcut, indicator, date-format and language spinners are restored by searching
        // their lists for the stored values.
        setDataForQa();
        setDataForIndicator();
        setDateFormatSpinnerLeftSelected();
        setDateFormatSpinnerRightSelected();
        setLanguageSelected();

        setDataForLaunchBarSpinners();

        // Restores the five indicator switches; handleIndicatorVisibility then applies all of them
        // to the preview.
        mShow10IndicatorSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_INDICATOR_10", true));
        mShow7IndicatorSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_INDICATOR_7", true));
        mShow5IndicatorSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_INDICATOR_5", true));
        mShow6IndicatorSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_INDICATOR_6", true));
        mShow2IndicatorSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_INDICATOR_2", true));
        handleIndicatorVisibility();

        handleGradient();

        mShowMenuIconAmbientSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_MENU_ICON_SHOWN", true));
        mShowLeftIndicatorAmbientSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_SHOW_LEFT_INDICATOR", true));
        mShowMidIndicatorAmbientSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_SHOW_MID_INDICATOR", true));
        mShowRightIndicatorAmbientSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_SHOW_RIGHT_INDICATOR", true));
        mShowTopLeftIndicatorAmbientSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_INDICATOR_AMBIENT_10", true));
        mShowTopRightIndicatorAmbientSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_INDICATOR_AMBIENT_2", true));

        // Restores the swatches without saving. When no colour is stored, or it matches no swatch,
        // the index is the sentinel, the view is null, and only the colour fallback applies. This
        // must run before the style calls below, because they read the accent index it sets.
        handleSelected(getAccentViewByIndex(getSelectedAccentColorIndex()), false);
        handleBgSelected(getBgViewByIndex(getSelectedBgColorIndex()), false);

        // Each style spinner is moved to the position for the stored number through
        // getSelectedStyle; stored 3 becomes position 2.
        int handStyle = getHandStyle();
        mHandStyleSpinner.setSelection(getSelectedStyle(handStyle), false);
        handleHandStyle();

        // Both stripe spinners get the same position. The stripe drawable was already refreshed by
        // handleBgSelected through setBgColors.
        int stripeStyle = getStripeStyle();
        mStripesStyleSpinner.setSelection(getSelectedStripeStyle(stripeStyle), false);
        mStripesStylePremiumSpinner.setSelection(getSelectedStripeStyle(stripeStyle), false);
        handleHourFontStyle();

        int hourMarkerStyle = getHourMarkerStyle();
        mHourMarkerStyleSpinner.setSelection(getSelectedStyle(hourMarkerStyle), false);
        handleHourMarkerStyle();

        int minuteMarkerStyle = getMinuteMarkerStyle();
        mMinuteMarkerStyleSpinner.setSelection(getSelectedStyle(minuteMarkerStyle), false);
        handleMinuteMarkerStyle();

        int fontStyle = getFontStyle();
        mFontStyleSpinner.setSelection(getSelectedStyle(fontStyle), false);

        // Redraws every accent-dependent layer with the accent index restored above.
        handleColorAndFontStyles();
    }

    /**
     * Loads three placeholder drawables named from the background index plus one; index 0 gives
     * ic_placeholder_1, ic_placeholder_sq_1 and ic_placeholder_home_1. A name with no drawable
     * resolves to id 0 and leaves that view's image unchanged.
     */
    private void handlePlaceholders() {
        int selectedBg = getSelectedBgIndex();

        String placeholderBgName = "ic_placeholder_" + (selectedBg + 1);
        if (!TextUtils.isEmpty(placeholderBgName)) {
            int placeholderRes = getResources().getIdentifier(placeholderBgName, "drawable", getPackageName());
            if (placeholderRes > 0) {
                mIndicator2RingIv.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), placeholderRes));
                mIndicator5RingIv.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), placeholderRes));
                mIndicator6RingIv.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), placeholderRes));
                mIndicator7RingIv.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), placeholderRes));
                mIndicator10RingIv.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), placeholderRes));
            }
        }

        String placeholderSqName = "ic_placeholder_sq_" + (selectedBg + 1);
        if (!TextUtils.isEmpty(placeholderSqName)) {
            int placeholderRes = getResources().getIdentifier(placeholderSqName, "drawable", getPackageName());
            if (placeholderRes > 0) {
                mDayLeftPlaceholderIv.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), placeholderRes));
                mDayRightPlaceholderIv.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), placeholderRes));
            }
        }

        String placeholderHomeName = "ic_placeholder_home_" + (selectedBg + 1);
        if (!TextUtils.isEmpty(placeholderHomeName)) {
            int placeholderRes = getResources().getIdentifier(placeholderHomeName, "drawable", getPackageName());
            if (placeholderRes > 0) {
                mIndicatorMenuRingIv.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), placeholderRes));
            }
        }
    }

    /**
     * Same naming scheme for the gradient layer: background index 4 loads ic_gradient_5.
     */
    private void handleGradient() {
        int selectedBg = getSelectedBgIndex();
        String gradientName = "ic_gradient_" + (selectedBg + 1);
        if (!TextUtils.isEmpty(gradientName)) {
            int gradientRes = getResources().getIdentifier(gradientName, "drawable", getPackageName());
            if (gradientRes > 0) {
                mGradientIv.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), gradientRes));
            }
        }
    }

    /**
     * Hides all three hand views, then shows only the one for the stored style with drawable
     * ic_hands_<style>_<accent index + 1>; style 2 with accent index 0 loads ic_hands_2_1 into
     * mHand2Iv. A style outside 1 to 3, or a missing drawable, leaves every hand hidden.
     */
    private void handleHandStyle() {
        int selectedColor = getSelectedColorIndex() + 1;
        int handStyle = getHandStyle();

        String name = "ic_hands_" + handStyle + "_" + selectedColor;
        mHandIv.setVisibility(View.GONE);
        mHand2Iv.setVisibility(View.GONE);
        mHand3Iv.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(name)) {
            int id = getResources().getIdentifier(name, "drawable", getPackageName());
            if (id > 0) {
                switch (handStyle) {
                    case 1:
                        mHandIv.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), id));
                        mHandIv.setVisibility(View.VISIBLE);
                        break;

                    case 2:
                        mHand2Iv.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), id));
                        mHand2Iv.setVisibility(View.VISIBLE);
                        break;

                    case 3:
                        mHand3Iv.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), id));
                        mHand3Iv.setVisibility(View.VISIBLE);
                        break;

                    default:
                        break;
                }

            }
        }
    }

    /**
     * Like the hands, one of four views is shown for font styles 1 to 4, using
     * ic_hour_12_<font>_<accent index + 1>; any other style or a missing drawable leaves all four
     * hidden.
     */
    private void handleHour12() {
        int selectedColor = getSelectedColorIndex() + 1;
        int fontStyle = getFontStyle();

        mHour12MarkerIv1.setVisibility(View.GONE);
        mHour12MarkerIv2.setVisibility(View.GONE);
        mHour12MarkerIv3.setVisibility(View.GONE);
        mHour12MarkerIv4.setVisibility(View.GONE);

        String marker12Name = "ic_hour_12_" + fontStyle + "_" + selectedColor;
        if (!TextUtils.isEmpty(marker12Name)) {
            int id = getResources().getIdentifier(marker12Name, "drawable", getPackageName());
            if (id > 0) {
                switch (fontStyle) {
                    case 1:
                        mHour12MarkerIv1.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), id));
                        mHour12MarkerIv1.setVisibility(View.VISIBLE);
                        break;

                    case 2:
                        mHour12MarkerIv2.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), id));
                        mHour12MarkerIv2.setVisibility(View.VISIBLE);
                        break;

                    case 3:
                        mHour12MarkerIv3.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), id));
                        mHour12MarkerIv3.setVisibility(View.VISIBLE);
                        break;

                    case 4:
                        mHour12MarkerIv4.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), id));
                        mHour12MarkerIv4.setVisibility(View.VISIBLE);
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * The hour numbers depend only on the font style, through ic_hours_<font>, and not on the
     * accent. handleHour12 then refreshes the coloured 12 marker, so one font change updates both
     * layers.
     */
    private void handleHourFontStyle() {
        int fontStyle = getFontStyle();

        String hoursName = "ic_hours_" + fontStyle;
        mHoursMarkerIv1.setVisibility(View.GONE);
        mHoursMarkerIv2.setVisibility(View.GONE);
        mHoursMarkerIv3.setVisibility(View.GONE);
        mHoursMarkerIv4.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(hoursName)) {
            int id = getResources().getIdentifier(hoursName, "drawable", getPackageName());
            if (id > 0) {
               switch (fontStyle) {
                   case 1:
                       mHoursMarkerIv1.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), id));
                       mHoursMarkerIv1.setVisibility(View.VISIBLE);
                       break;

                   case 2:
                       mHoursMarkerIv2.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), id));
                       mHoursMarkerIv2.setVisibility(View.VISIBLE);
                       break;

                   case 3:
                       mHoursMarkerIv3.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), id));
                       mHoursMarkerIv3.setVisibility(View.VISIBLE);
                       break;

                   case 4:
                       mHoursMarkerIv4.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), id));
                       mHoursMarkerIv4.setVisibility(View.VISIBLE);
                       break;

                   default:
                       break;
               }
            }
        }

        handleHour12();
    }

    /**
     * The name combines the stripe style with background index plus one, so style 2 on background
     * 0 is ic_stripe_2_1. Style 4 hides the view, although the drawable is still looked up first.
     */
    private void handleStripeStyle() {
        int selectedBg = getSelectedBgIndex() + 1;
        int stripeStyle = getStripeStyle();

        String stripeName = "ic_stripe_" + stripeStyle + "_" + selectedBg;
        if (!TextUtils.isEmpty(stripeName)) {
            int id = getResources().getIdentifier(stripeName, "drawable", getPackageName());
            if (id > 0) {
               mStripeIv.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), id));
            }
        }

        mStripeIv.setVisibility(stripeStyle == 4 ? View.GONE : View.VISIBLE);
    }

    /**
     * The marker drawable is ic_hour_marker_<style>_<accent index + 1>; when it is missing, the
     * previous image stays.
     */
    private void handleHourMarkerStyle() {
        int selectedColor = getSelectedColorIndex() + 1;
        int hourMarkerStyle = getHourMarkerStyle();

        String hourMarkerName = "ic_hour_marker_" + hourMarkerStyle + "_" + selectedColor;
        if (!TextUtils.isEmpty(hourMarkerName)) {
            int id = getResources().getIdentifier(hourMarkerName, "drawable", getPackageName());
            if (id > 0) {
               mHourMarkerIv.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), id));
            }
        }
    }

    /**
     * The outer ring depends only on the accent: index 2 loads ic_ring_outside_3.
     */
    private void handleOuterRingStyle() {
        int selectedColor = getSelectedColorIndex() + 1;

        String outerRingName = "ic_ring_outside_" + selectedColor;
        if (!TextUtils.isEmpty(outerRingName)) {
            int id = getResources().getIdentifier(outerRingName, "drawable", getPackageName());
            if (id > 0) {
               mOutsideCircleIv.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), id));
            }
        }
    }

    /**
     * The suffix is fixed at 10, so the minute marker follows only its style and not the chosen
     * colours.
     */
    private void handleMinuteMarkerStyle() {
        int minuteMarkerStyle = getMinuteMarkerStyle();

        String minuteMarkerName = "ic_minute_marker_" + minuteMarkerStyle + "_" + 10;
        if (!TextUtils.isEmpty(minuteMarkerName)) {
            int id = getResources().getIdentifier(minuteMarkerName, "drawable", getPackageName());
            if (id > 0) {
               mMinuteMarkerIv.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), id));
            }
        }
    }

    /**
     * Refreshes every layer that depends on the accent index; it runs after a swatch choice and at
     * the end of loading from Prefs.
     */
    private void handleColorAndFontStyles() {
        handleHourFontStyle();
        handleHourMarkerStyle();
        handleHandStyle();
        handleOuterRingStyle();
    }

    /**
     * Maps a spinner label to 1 to 4 by comparing it, ignoring case, with the string resources
     * style1 to style4; a label that matches none stores nothing. Spinner entries must therefore
     * use exactly those strings, and style must not be null.
     */
    private void handleStyleSelected(String key, String style) {
        int styleState = 0;

        if (style.equalsIgnoreCase(getString(R.string.style1))) {
            styleState = 1;

        } else if (style.equalsIgnoreCase(getString(R.string.style2))) {
            styleState = 2;

        } else if (style.equalsIgnoreCase(getString(R.string.style3))) {
            styleState = 3;

        } else if (style.equalsIgnoreCase(getString(R.string.style4))) {
            styleState = 4;

        }

        if (styleState != 0) {
            updateConfigData(key, styleState);
        }
    }

    /**
     * Same mapping for stripes, where stripehidden becomes 4, the value handleStripeStyle treats
     * as hidden.
     */
    private void handleStripeStyleSelected(String key, String style) {
        int styleState = 0;

        if (style.equalsIgnoreCase(getString(R.string.stripe1))) {
            styleState = 1;

        } else if (style.equalsIgnoreCase(getString(R.string.stripe2))) {
            styleState = 2;

        } else if (style.equalsIgnoreCase(getString(R.string.stripe3))) {
            styleState = 3;

        } else if (style.equalsIgnoreCase(getString(R.string.stripehidden))) {
            styleState = 4;

        }

        if (styleState != 0) {
            updateConfigData(key, styleState);
        }
    }

    private boolean isHandAdaptive() {
        return Prefs.getBoolean("KEY_CONFIG_ADAPTIVE_HAND_TRANSPARENCY", false);
    }

    /**
     * These getters read Prefs on every call. The stripe default is 2 and the other style defaults
     * are 1.
     */
    private int getHandStyle() {
        return Prefs.getInt("KEY_CONFIG_HAND_STYLE", 1);
    }

    private int getHourCountStyle() {
        return Prefs.getInt("KEY_CONFIG_HOUR_COUNT_STYLE", 1);
    }

    private int getFontStyle() {
        return Prefs.getInt("KEY_CONFIG_FONT_STYLE", 1);
    }

    private int getStripeStyle() {
        return Prefs.getInt("KEY_CONFIG_STRIPE_STYLE", 2);
    }

    private int getMinuteMarkerStyle() {
        return Prefs.getInt("KEY_CONFIG_MARKER_MINUTE_STYLE", 1);
    }

    private int getHourMarkerStyle() {
        return Prefs.getInt("KEY_CONFIG_MARKER_HOUR_STYLE", 1);
    }

    /**
     * Splits the stored start and end times, milliseconds from midnight, into hour and minute. For
     * the start default, 21600000 / 60000 = 360 minutes and 360 % 60 = 0, while 21600000 / 3600000
     * = 6, so 06:00. The end default 72000000 works out to 20:00.
     */
    private void handleNightModeAutomaticSelected() {
        boolean isNightModeAutomaticOn = Prefs.getBoolean("KEY_CONFIG_NIGHT_MODE_AUTOMATIC", false);
        long timeFrom = Prefs.getLong("KEY_CONFIG_NIGHT_MODE_AUTOMATIC_FROM", 21600000L);
        long timeTo = Prefs.getLong("KEY_CONFIG_NIGHT_MODE_AUTOMATIC_TO", 72000000L);

        boolean isNightModeDecrease = Prefs.getBoolean("KEY_CONFIG_NIGHT_MODE_DECREASE_BRIGHTNESS", true);

        mTimeToMinute = (int) (timeTo / (1000 * 60) % 60);
        mTimeToHour = (int) (timeTo / (1000 * 60 * 60) % 24);

        mTimeFromMinute = (int) (timeFrom / (1000 * 60) % 60);
        mTimeFromHour = (int) (timeFrom / (1000 * 60 * 60) % 24);

        handleShowNightModeBrightnessLayout();
    }

    private void handleShowNightModeBrightnessLayout() {
    }

    /**
     * The middle quick-action block follows its switch.
     */
    private void handleMiddleQaVisibility() {
        if(m_enableQaMiddleSwitch.isChecked()) {
            m_qaMiddleLayout.setVisibility(View.VISIBLE);
        } else {
            m_qaMiddleLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The settings block and the notification switch follow the main lost-connection switch. The
     * NM vibration block follows the vibration switch on its own.
     */
    private void handleLostConnBlockVisibility() {
        if(m_lostConnEnableSwitch.isChecked()) {
            m_lostConnSettingsLayout.setVisibility(View.VISIBLE);
            m_lostConnWithNotificationSwitch.setVisibility(View.VISIBLE);
        } else {
            m_lostConnSettingsLayout.setVisibility(View.GONE);
            m_lostConnWithNotificationSwitch.setVisibility(View.GONE);
        }

        if(m_lostConnVibrationSwitch.isChecked()) {
            m_lostConnVibrationNmLayout.setVisibility(View.VISIBLE);
        } else {
            m_lostConnVibrationNmLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Three separate checks: the whole hourly block, then the sound and the vibration sub-blocks,
     * each on its own switch.
     */
    private void handleSoundVibrationBlockVisibility() {
        if(m_fullHourEnableSwitch.isChecked()) {
            m_fullHourSettingsLayout.setVisibility(View.VISIBLE);
        } else {
            m_fullHourSettingsLayout.setVisibility(View.GONE);
        }

        if(m_fullHourSoundSwitch.isChecked()) {
            m_soundDndLayout.setVisibility(View.VISIBLE);
        } else {
            m_soundDndLayout.setVisibility(View.GONE);
        }

        if(m_fullHourVibrationSwitch.isChecked()) {
            m_vibrationDndLayout.setVisibility(View.VISIBLE);
        } else {
            m_vibrationDndLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the switch first, then shows it only when App has non-empty device info with an SDK
     * above 23, so missing info or an older device always ends hidden.
     */
    private void handleAW2Visibility() {
        DeviceItem deviceItem = App.getInstance().getDeviceItem();
        mAppInfoUninstallSwitch.setVisibility(View.GONE);
        if(deviceItem != null && !App.getInstance().isDeviceItemEmpty() && deviceItem.getSdk() > 23) {
            mAppInfoUninstallSwitch.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Restores all five launch-bar slots, 1 to 5.
     */
    private void setDataForLaunchBarSpinners() {
        setLaunchBarSelected(1);
        setLaunchBarSelected(2);
        setLaunchBarSelected(3);
        setLaunchBarSelected(4);
        setLaunchBarSelected(5);
    }

    /**
     * Gives the indicator adapter App's current list before restoring the five slots, so the
     * lookup indices match the rows the spinners now show.
     */
    private void setDataForIndicator() {
        List<AssetItem> list = App.getInstance().getListOfWatchPackagesForIndicator("ic_g_", convertDpToPixel(20.0F));
        if(list != null && mIndicatorSpinnerAdapter != null) {
            mIndicatorSpinnerAdapter.setData(list);
        }

        setIndicatorSelected(1);
        setIndicatorSelected(2);
        setIndicatorSelected(3);
        setIndicatorSelected(222);
        setIndicatorSelected(10);
    }

    /**
     * Restores the four quick-action spinners, side 1 only.
     */
    private void setDataForQa() {
        setQaShortcutSpinnerSelected(1, 1);
        setQaShortcutSpinnerSelected(2, 1);
        setQaShortcutSpinnerSelected(3, 1);
        setQaShortcutSpinnerSelected(4, 1);
    }

    /**
     * Click path: selects the swatch and saves the colour.
     */
    private void handleSelected(View view) {
        handleSelected(view, true);
    }

    /**
     * Marks the given swatch, clears all others and finds its index by view id. The colour at that
     * index becomes the accent, is stored when saveData is true, and the preview is redrawn. A
     * null or unknown view leaves the index at the sentinel, so the cached or stored colour is
     * used and mSelected keeps its value.
     */
    private void handleSelected(View view, boolean saveData) {
        if (view != null) {
            // A click and a restore from Prefs both select it, so clicking the selected swatch
            // again keeps its highlight. Every other swatch is cleared by the loop below.
            view.setSelected(true);
        }

        int selectedColor = getAccentColor();
        int selectedPos = -258561174;

        if (mAccentColorViews != null && view != null) {
            for (int i = 0; i < mAccentColorViews.size(); i++) {
                if (view.getId() != mAccentColorViews.get(i).getId()) {
                    mAccentColorViews.get(i).setSelected(false);
                } else {
                    selectedPos = i;
                }
            }
        }

        // mSelected feeds the drawable names in the handle*Style methods, so it is set before
        // setColors and the redraw.
        if (selectedPos != -258561174) {
            mSelected = selectedPos;
            selectedColor = mAccentColors.get(selectedPos);
        }

        setColors(selectedColor);

        if(saveData) {
            updateConfigData("CONFIG_ACCENT_COLOR", selectedColor);
        }

        handleColorAndFontStyles();
    }

    /**
     * Click path for background swatches.
     */
    private void handleBgSelected(View view) {
        handleBgSelected(view, true);
    }

    /**
     * Background twin of handleSelected. It sets mBgSelected and the colour that setBgColors uses
     * to redraw stripe, gradient and placeholders, and stores KEY_CONFIG_BG_COLOR only when
     * saveData is true.
     */
    private void handleBgSelected(View view, boolean saveData) {
        if (view != null) {
            // This selects it like handleSelected; all other background swatches are cleared
            // below.
            view.setSelected(true);
        }

        int selectedBgColor = getBgColor();
        int selectedBgPos = -258561174;

        if (mBgColorViews != null && view != null) {
            for (int i = 0; i < mBgColorViews.size(); i++) {
                if (view.getId() != mBgColorViews.get(i).getId()) {
                    mBgColorViews.get(i).setSelected(false);
                } else {
                    selectedBgPos = i;
                }
            }
        }

        if (selectedBgPos != -258561174) {
            mBgSelected = selectedBgPos;
            selectedBgColor = mBgColors.get(selectedBgPos);
        }

        setBgColors(selectedBgColor);

        if(saveData) {
            updateConfigData("KEY_CONFIG_BG_COLOR", selectedBgColor);
        }
    }

    /**
     * Finds which swatch holds the stored colour by exact int comparison. When no colour is
     * stored, or it is not in mAccentColors, it returns the sentinel, which getAccentViewByIndex
     * turns into a null view.
     */
    private int getSelectedAccentColorIndex() {
        int index = -258561174;
        int color = -258561174;
        if (mAccentColors != null) {
            color = Prefs.getInt("CONFIG_ACCENT_COLOR", -258561174);
            if (color == -258561174) {
                return index;
            }

            for (int i = 0; i < mAccentColors.size(); i++) {
                if (mAccentColors.get(i) == color) {
                    index = i;
                    break;
                }
            }
        }

        return index;
    }

    /**
     * Same search over the background colours and KEY_CONFIG_BG_COLOR.
     */
    private int getSelectedBgColorIndex() {
        int index = -258561174;
        int color = -258561174;
        if (mBgColors != null) {
            color = Prefs.getInt("KEY_CONFIG_BG_COLOR", -258561174);
            if (color == -258561174) {
                return index;
            }

            for (int i = 0; i < mBgColors.size(); i++) {
                if (mBgColors.get(i) == color) {
                    index = i;
                    break;
                }
            }
        }

        return index;
    }

    /**
     * Turns the sentinel into 0 and keeps it, so the drawables use the first colour until a swatch
     * is picked.
     */
    private int getSelectedColorIndex() {
        if(mSelected == -258561174) {
            mSelected = 0;
        }

        return mSelected;
    }

    /**
     * Same rule for the background index.
     */
    private int getSelectedBgIndex() {
        if(mBgSelected == -258561174) {
            mBgSelected = 0;
        }

        return mBgSelected;
    }

    /**
     * Returns null for the sentinel or an empty list; any other index is used as it is, so it must
     * be below the number of views.
     */
    private View getAccentViewByIndex(int selectedPos) {
        View view = null;
        if (mAccentColorViews != null && mAccentColorViews.size() > 0 && selectedPos != -258561174) {
            view = mAccentColorViews.get(selectedPos);
        }

        return view;
    }

    private View getBgViewByIndex(int selectedPos) {
        View view = null;
        if (mBgColorViews != null && mBgColorViews.size() > 0 && selectedPos != -258561174) {
            view = mBgColorViews.get(selectedPos);
        }

        return view;
    }

    /**
     * Cache flag for getAccentColor; false forces the next call to read Prefs.
     */
    private boolean mIsAccentColorSet;
    /**
     * Colour ints in swatch order, filled in onInitViews.
     */
    private List<Integer> mAccentColors = new ArrayList<>();
    private List<Integer> mBgColors = new ArrayList<>();

    private List<View> mAccentColorViews;
    private List<View> mBgColorViews;

    /**
     * Current accent and background colours. setColors and setBgColors write them, and getBgColor
     * also overwrites mBgColor from Prefs.
     */
    private int mAccentColor;
    private int mBgColor;

    private List<Drawable> mDrawableSelectors = new ArrayList<>();
    private List<Drawable> mDrawableCircles = new ArrayList<>();

    /**
     * Swatch indices, starting at the sentinel; getSelectedColorIndex and getSelectedBgIndex
     * return 0 in that case.
     */
    private int mSelected = -258561174;
    private int mBgSelected = -258561174;

    /**
     * The base class runs first, then the control is found by reference. Radio buttons act only
     * when they become checked, while switches write their new state whether on or off, and some
     * also refresh dependent visibility. A button matching no branch does nothing here.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        super.onCheckedChanged(compoundButton, isChecked);

        if (compoundButton == mFahrenheitRb && isChecked) {
            handleUnit(false);

        } else if (compoundButton == mCelsiusRb && isChecked) {
            handleUnit(true);

        } else if (compoundButton == mImperialRb && isChecked) {
            handleSpeedUnit(false);

        } else if (compoundButton == mMetricRb && isChecked) {
            handleSpeedUnit(true);

        } else if (compoundButton == m_showTouchFeedbackSwitch) {
            updateConfigData("KEY_CONFIG_ENABLE_TOUCH_FEEDBACK", m_showTouchFeedbackSwitch.isChecked());

        } else if (compoundButton == mLauncherType22Rb && isChecked) {
            updateConfigData("KEY_CONFIG_LAUNCHER_MODE", 2);

        } else if (compoundButton == mLauncherType32Rb && isChecked) {
            updateConfigData("KEY_CONFIG_LAUNCHER_MODE", 1);

        } else if (compoundButton == mBlinkNormalRb && isChecked) {
            updateConfigData("KEY_CONFIG_FLASH_LIGHT_BLINK_RATE", 500);

        } else if (compoundButton == mBlinkFastRb && isChecked) {
            updateConfigData("KEY_CONFIG_FLASH_LIGHT_BLINK_RATE", 250);

        } else if (compoundButton == mBlinkSlowRb && isChecked) {
            updateConfigData("KEY_CONFIG_FLASH_LIGHT_BLINK_RATE", 1000);

        } else if (compoundButton == m_languageEnableTranslationSwitch) {
            updateConfigData("KEY_CONFIG_ENABLE_LOCALIZATION", m_languageEnableTranslationSwitch.isChecked());
            handleLanguageEnabled();

        } else if (compoundButton == mRenderNoDataSwitch) {
            updateConfigData("KEY_CONFIG_COMPLICATION_NO_DATA_RENDER_ENABLED", mRenderNoDataSwitch.isChecked());

        } else if (compoundButton == mAppInfoUninstallSwitch) {
            updateConfigData("KEY_CONFIG_EXTENDED_CUSTOM_RUN", mAppInfoUninstallSwitch.isChecked());

        } else if (compoundButton == m_fullHourEnableSwitch) {
            updateConfigData("KEY_CONFIG_FULL_HOUR_ENABLED", m_fullHourEnableSwitch.isChecked());
            handleSoundVibrationBlockVisibility();

        } else if (compoundButton == m_fullHourSoundSwitch) {
            updateConfigData("KEY_CONFIG_FULL_HOUR_SOUND_ENABLED", m_fullHourSoundSwitch.isChecked());
            handleSoundVibrationBlockVisibility();

        } else if (compoundButton == m_fullHourVibrationSwitch) {
            updateConfigData("KEY_CONFIG_FULL_HOUR_VIBRATION_ENABLED", m_fullHourVibrationSwitch.isChecked());
            handleSoundVibrationBlockVisibility();

        } else if (compoundButton == m_soundDndSwitch) {
            updateConfigData("KEY_CONFIG_FULL_HOUR_SOUND_DND_ENABLED", m_soundDndSwitch.isChecked());

        } else if (compoundButton == m_soundNmSwitch) {
            updateConfigData("KEY_CONFIG_FULL_HOUR_SOUND_NM_ENABLED", m_soundNmSwitch.isChecked());

        } else if (compoundButton == m_vibrationDndSwitch) {
            updateConfigData("KEY_CONFIG_FULL_HOUR_VIBRATION_DND_ENABLED", m_vibrationDndSwitch.isChecked());

        } else if (compoundButton == m_vibrationNmSwitch) {
            updateConfigData("KEY_CONFIG_FULL_HOUR_VIBRATION_NM_ENABLED", m_vibrationNmSwitch.isChecked());

        } else if (compoundButton == m_soundChargerSwitch) {
            updateConfigData("KEY_CONFIG_FULL_HOUR_SOUND_CHARGER_ENABLED", m_soundChargerSwitch.isChecked());

        } else if (compoundButton == m_vibrationChargerSwitch) {
            updateConfigData("KEY_CONFIG_FULL_HOUR_VIBRATION_CHARGER_ENABLED", m_vibrationChargerSwitch.isChecked());

        } else if (compoundButton == m_lostConnEnableSwitch) {
            updateConfigData("KEY_CONFIG_LOST_CONN_ENABLED", m_lostConnEnableSwitch.isChecked());
            handleLostConnBlockVisibility();

        } else if (compoundButton == m_lostConnVibrationSwitch) {
            updateConfigData("KEY_CONFIG_LOST_CONN_VIBRATION_ENABLED", m_lostConnVibrationSwitch.isChecked());
            handleLostConnBlockVisibility();

        } else if (compoundButton == m_lostConnVibrationNmSwitch) {
            updateConfigData("KEY_CONFIG_LOST_CONN_VIBRATION_NM_ENABLED", m_lostConnVibrationNmSwitch.isChecked());

        } else if (compoundButton == m_lostConnWithNotificationSwitch) {
            updateConfigData("KEY_CONFIG_LOST_CONN_WITH_NOTIFICATION", m_lostConnWithNotificationSwitch.isChecked());

        } else if (compoundButton == m_enableQaMiddleSwitch) {
            updateConfigData("KEY_CONFIG_QA_MIDDLE_ENABLED", m_enableQaMiddleSwitch.isChecked());
            handleMiddleQaVisibility();

        } else if (compoundButton == m_enableAutoLockSwitch) {
            updateConfigData("KEY_CONFIG_AUTO_LOCK_ENABLED", m_enableAutoLockSwitch.isChecked());
            handleAutoLockView();

        } else if (compoundButton == m_showAutoLockIconSwitch) {
            updateConfigData("KEY_CONFIG_AUTO_LOCK_ICON_SHOWN", m_showAutoLockIconSwitch.isChecked());
            handleAutoLockView();

        } else if (compoundButton == mShowMenuIconAmbientSwitch) {
            updateConfigData("KEY_CONFIG_AMBIENT_MENU_ICON_SHOWN", mShowMenuIconAmbientSwitch.isChecked());

        } else if (compoundButton == mShowLeftIndicatorAmbientSwitch) {
            updateConfigData("KEY_CONFIG_AMBIENT_SHOW_LEFT_INDICATOR", mShowLeftIndicatorAmbientSwitch.isChecked());

        } else if (compoundButton == mShowMidIndicatorAmbientSwitch) {
            updateConfigData("KEY_CONFIG_AMBIENT_SHOW_MID_INDICATOR", mShowMidIndicatorAmbientSwitch.isChecked());

        } else if (compoundButton == mShowRightIndicatorAmbientSwitch) {
            updateConfigData("KEY_CONFIG_AMBIENT_SHOW_RIGHT_INDICATOR", mShowRightIndicatorAmbientSwitch.isChecked());

        } else if (compoundButton == mShowTopLeftIndicatorAmbientSwitch) {
            updateConfigData("KEY_CONFIG_SHOW_INDICATOR_AMBIENT_10", mShowTopLeftIndicatorAmbientSwitch.isChecked());

        } else if (compoundButton == mShowTopRightIndicatorAmbientSwitch) {
            updateConfigData("KEY_CONFIG_SHOW_INDICATOR_AMBIENT_2", mShowTopRightIndicatorAmbientSwitch.isChecked());

        } else if (compoundButton == mShow10IndicatorSwitch) {
            // Indicator switches use the visibility numbering: 10 top left, 7 left, 6 middle, 5
            // right and 2 top right.
            updateConfigData("KEY_CONFIG_SHOW_INDICATOR_10", mShow10IndicatorSwitch.isChecked());
            handleIndicatorVisibility(10, compoundButton.isChecked());

        } else if (compoundButton == mShow6IndicatorSwitch) {
            updateConfigData("KEY_CONFIG_SHOW_INDICATOR_6", mShow6IndicatorSwitch.isChecked());
            handleIndicatorVisibility(6, compoundButton.isChecked());

        } else if (compoundButton == mShow7IndicatorSwitch) {
            updateConfigData("KEY_CONFIG_SHOW_INDICATOR_7", mShow7IndicatorSwitch.isChecked());
            handleIndicatorVisibility(7, compoundButton.isChecked());

        } else if (compoundButton == mShow5IndicatorSwitch) {
            updateConfigData("KEY_CONFIG_SHOW_INDICATOR_5", mShow5IndicatorSwitch.isChecked());
            handleIndicatorVisibility(5, compoundButton.isChecked());

        } else if (compoundButton == mShow2IndicatorSwitch) {
            updateConfigData("KEY_CONFIG_SHOW_INDICATOR_2", mShow2IndicatorSwitch.isChecked());
            handleIndicatorVisibility(2, compoundButton.isChecked());

        }
    }

    /**
     * The preview lock icon shows only when auto lock is on and the show-icon switch is checked;
     * the show-icon switch itself is hidden while auto lock is off.
     */
    private void handleAutoLockView() {
        mAutoLockIconIv.setVisibility(View.GONE);
        if(m_enableAutoLockSwitch.isChecked()) {
            m_showAutoLockIconSwitch.setVisibility(View.VISIBLE);
            if(m_showAutoLockIconSwitch.isChecked()) {
                mAutoLockIconIv.setVisibility(View.VISIBLE);
            }
        } else {
            m_showAutoLockIconSwitch.setVisibility(View.GONE);
        }
    }

    /**
     * Applies all five indicator switches to the preview.
     */
    private void handleIndicatorVisibility() {
        handleIndicatorVisibility(10, mShow10IndicatorSwitch.isChecked());
        handleIndicatorVisibility(7, mShow7IndicatorSwitch.isChecked());
        handleIndicatorVisibility(6, mShow6IndicatorSwitch.isChecked());
        handleIndicatorVisibility(5, mShow5IndicatorSwitch.isChecked());
        handleIndicatorVisibility(2, mShow2IndicatorSwitch.isChecked());
    }

    /**
     * Shows or hides an indicator icon together with its ring; a position other than 2, 5, 6, 7 or
     * 10 changes nothing.
     */
    private void handleIndicatorVisibility(int position, boolean isChecked) {
        switch (position) {
            case 2:
                mRightTopIndicatorIv.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                mIndicator2RingIv.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;

            case 5:
                mRightIndicatorIv.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                mIndicator5RingIv.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;

            case 6:
                mMidIndicatorIv.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                mIndicator6RingIv.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;

            case 7:
                mLeftIndicatorIv.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                mIndicator7RingIv.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;

            case 10:
                mLeftTopIndicatorIv.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                mIndicator10RingIv.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
        }
    }

    /**
     * Shifts a zero-based progress to a level starting at 1: progress 0 is level 1 and progress 4
     * is level 5.
     */
    private int getBrightnessLevelByProgress(int progress) {
        return progress + 1;
    }

    // Maps a stored stripe style (1..4) to its spinner position
    private int getSelectedStripeStyle(int stripeStyle) {
        // For example, stored 3 returns 2, while stored 1 and any value outside 2 to 4 return 0.
        switch (stripeStyle) {
            case 2:
                return 1;

            case 3:
                return 2;

            case 4:
                return 3;

            default:
                return 0;
        }
    }

    // Maps a stored style (1..4) to its spinner position
    private int getSelectedStyle(int style) {
        // The hand, marker and font getters feed this; for example, stored 4 returns 3.
        switch (style) {
            case 2:
                return 1;

            case 3:
                return 2;

            case 4:
                return 3;

            default:
                return 0;
        }
    }

    /**
     * Reads the stored flag, not the switch; onCheckedChanged calls it after updateConfigData for
     * the same key.
     */
    private void handleLanguageEnabled() {
        if(Prefs.getBoolean("KEY_CONFIG_ENABLE_LOCALIZATION", false)) {
            m_translationLayout.setVisibility(View.VISIBLE);
        } else {
            m_translationLayout.setVisibility(View.GONE);
        }
    }

    private void handleNightModeAutomatic() {
    }

    /**
     * Name this screen reports to the base class as its page name.
     */
    @Override
    protected String getGAPageName() {
        return "ConfigActivity";
    }

    /**
     * Both unit helpers pass a boolean: true means Celsius here and metric in handleSpeedUnit.
     */
    private void handleUnit(boolean isCelsius) {
        updateConfigData("CONFIG_TEMPERATURE_UNIT_IN_CELSIUS", isCelsius);
    }

    private void handleSpeedUnit(boolean isSpeedMetric) {
        updateConfigData("CONFIG_SPEED_UNIT_IN_METRIC", isSpeedMetric);
    }

    /**
     * Parses a label made of a number, a space and a unit starting with hour, min or sec into
     * milliseconds: 4 hours gives 14400000 and 30 min gives 1800000. An unknown unit gives 0, and
     * a label with no space or a non-numeric first word throws. The int result holds up to 596
     * hours.
     */
    private int convertTimeStringToInt(String timeString) {
        int time = 0;
        String[] timeTypeStrings = timeString.split(" ");
        if (timeTypeStrings[1].startsWith("hour")) {
            time = Integer.parseInt(timeTypeStrings[0]) * 60 * 60 * 1000;

        } else if (timeTypeStrings[1].startsWith("min")) {
            time = Integer.parseInt(timeTypeStrings[0]) * 60 * 1000;

        } else if (timeTypeStrings[1].startsWith("sec")) {
            time = Integer.parseInt(timeTypeStrings[0]) * 1000;

        }

        return time;
    }

    /**
     * Only the first word is parsed, and always as seconds: 15 sec gives 15000. A first word of
     * default, in any case, gives 0, and any other non-numeric first word throws
     * NumberFormatException.
     */
    private int convertScreenTimeStringToInt(String timeString) {
        int time = 0;
        String[] timeTypeStrings = timeString.split(" ");
        if (timeTypeStrings.length > 0 && !timeTypeStrings[0].equalsIgnoreCase("default")) {
            time = Integer.parseInt(timeTypeStrings[0]) * 1000;
        }

        return time;
    }

    /**
     * Applies premium state to the screen. Without premium, the first two accent swatches, the
     * first two background swatches and both stripe spinners stay enabled, while most other
     * controls follow isPremiumEnabled. It also stores the state, turns ads on only without
     * premium and passes the state to checkOnSaleWatchFaceItem.
     */
    @Override
    public void onPremiumFeaturesStateChange(boolean isPremiumEnabled) {
        super.onPremiumFeaturesStateChange(isPremiumEnabled);

        Const.logBilling("ConfigAtivity onPremiumFeaturesStateChange() isPremiumEnabled: " + isPremiumEnabled);

        if(isPremiumEnabled) {
            mPremiumContentTv.setVisibility(View.GONE);
            // INVISIBLE hides the button but keeps its space in the layout.
            mPremiumContentButton.setVisibility(View.INVISIBLE);
        } else {
            mPremiumContentTv.setVisibility(View.VISIBLE);
            mPremiumContentButton.setVisibility(View.VISIBLE);
        }

        onEnableDisablePremium(isPremiumEnabled);

        // Enabled only for paid ones
        disableEnableControls(isPremiumEnabled, mDonateParentLayout);
        setViewEnabled(mRenderNoDataSwitch, isPremiumEnabled);
        setViewEnabled(mAppInfoUninstallSwitch, isPremiumEnabled);

        disableEnableControls(isPremiumEnabled, mPremiumContentLayout);

        setViewEnabled(mHandStyleSpinner, isPremiumEnabled);
        setViewEnabled(mHourMarkerStyleSpinner, isPremiumEnabled);
        // Stripe spinners stay enabled in both states; which one is visible decides the rules,
        // because the free one refuses premium positions in its listener.
        setViewEnabled(mStripesStyleSpinner, true);

        setViewEnabled(mStripesStylePremiumSpinner, true);
        setViewEnabled(mStripeStyleTv, true);
        if(isPremiumEnabled) {
            mStripesStyleSpinner.setVisibility(View.VISIBLE);
            mStripesStylePremiumSpinner.setVisibility(View.GONE);

        } else {
            mStripesStyleSpinner.setVisibility(View.GONE);
            mStripesStylePremiumSpinner.setVisibility(View.VISIBLE);
        }

        setViewEnabled(mFontStyleSpinner, isPremiumEnabled);
        setViewEnabled(mMinuteMarkerStyleSpinner, isPremiumEnabled);
        setViewEnabled(mLeftTopIndicatorSpinner, isPremiumEnabled);
        setViewEnabled(mRightTopIndicatorSpinner, isPremiumEnabled);

        setViewEnabled(mLeftIndicatorSpinner, isPremiumEnabled);
        setViewEnabled(mRightIndicatorSpinner, isPremiumEnabled);
        setViewEnabled(mMidIndicatorSpinner, isPremiumEnabled);

        setViewEnabled(mQaShortcutSpinner1, isPremiumEnabled);
        setViewEnabled(mQaShortcutSpinner2, isPremiumEnabled);
        setViewEnabled(mQaShortcutSpinner3, isPremiumEnabled);
        setViewEnabled(mQaShortcutSpinner4, isPremiumEnabled);

        setViewEnabled(mScreenTimeSpinner, isPremiumEnabled);
        setViewEnabled(mIntervalSpinner, isPremiumEnabled);
        setViewEnabled(mWeatherUpdateInvervalLayout, isPremiumEnabled);

        setViewEnabled(mDateFormatLeftSpinner, isPremiumEnabled);
        setViewEnabled(mDateFormatRightSpinner, isPremiumEnabled);
        setViewEnabled(mLanguageSpinner, isPremiumEnabled);

        setViewEnabled(m_languageEnableTranslationSwitch, isPremiumEnabled);

        setViewEnabled(m_lostConnVibrationNmSwitch, isPremiumEnabled);
        setViewEnabled(m_lostConnVibrationSwitch, isPremiumEnabled);
        setViewEnabled(m_lostConnEnableSwitch, isPremiumEnabled);
        setViewEnabled(m_lostConnWithNotificationSwitch, isPremiumEnabled);
        setViewEnabled(m_enableQaMiddleSwitch, isPremiumEnabled);

        setViewEnabled(m_enableAutoLockSwitch, isPremiumEnabled);
        setViewEnabled(m_showAutoLockIconSwitch, isPremiumEnabled);

        setViewEnabled(mTheme1Icon, true);
        setViewEnabled(mTheme2Icon, true);
        setViewEnabled(mTheme3Icon, isPremiumEnabled);
        setViewEnabled(mTheme4Icon, isPremiumEnabled);
        setViewEnabled(mTheme5Icon, isPremiumEnabled);
        setViewEnabled(mTheme6Icon, isPremiumEnabled);
        setViewEnabled(mTheme7Icon, isPremiumEnabled);
        setViewEnabled(mTheme8Icon, isPremiumEnabled);
        setViewEnabled(mTheme9Icon, isPremiumEnabled);
        setViewEnabled(mTheme10Icon, isPremiumEnabled);

        setViewEnabled(mBg0Icon, true);
        setViewEnabled(mBg1Icon, true);
        setViewEnabled(mBg2Icon, isPremiumEnabled);
        setViewEnabled(mBg3Icon, isPremiumEnabled);
        setViewEnabled(mBg4Icon, isPremiumEnabled);
        setViewEnabled(mBg5Icon, isPremiumEnabled);
        setViewEnabled(mBg6Icon, isPremiumEnabled);
        setViewEnabled(mBg7Icon, isPremiumEnabled);
        setViewEnabled(mBg8Icon, isPremiumEnabled);
        setViewEnabled(mBg9Icon, isPremiumEnabled);
        setViewEnabled(mBg10Icon, isPremiumEnabled);
        setViewEnabled(mBg11Icon, isPremiumEnabled);
        setViewEnabled(mBg12Icon, isPremiumEnabled);
        setViewEnabled(mBg13Icon, isPremiumEnabled);
        setViewEnabled(mBg14Icon, isPremiumEnabled);
        setViewEnabled(mBg15Icon, isPremiumEnabled);
        setViewEnabled(mBg16Icon, isPremiumEnabled);
        setViewEnabled(mBg17Icon, isPremiumEnabled);
        setViewEnabled(mBg18Icon, isPremiumEnabled);
        setViewEnabled(mBg19Icon, isPremiumEnabled);

        // Both the layout itself and its children are switched.
        setViewEnabled(mPresetParentLayout, isPremiumEnabled);
        disableEnableControls(isPremiumEnabled, mPresetParentLayout);

        setViewEnabled(mLeftTopLbSpinner, isPremiumEnabled);
        setViewEnabled(mMiddleTopLbSpinner, isPremiumEnabled);
        setViewEnabled(mRightTopLbSpinner, isPremiumEnabled);
        setViewEnabled(mRightBottomLbSpinner, isPremiumEnabled);
        setViewEnabled(mLeftBottomLbSpinner, isPremiumEnabled);
        setViewEnabled(mLeftTopLbIv, isPremiumEnabled);
        setViewEnabled(mMiddleTopLbIv, isPremiumEnabled);
        setViewEnabled(mRightTopLbIv, isPremiumEnabled);
        setViewEnabled(mLeftBottomLbIv, isPremiumEnabled);
        setViewEnabled(mRightBottomLbIv, isPremiumEnabled);

        // The premium state is passed on like any other setting, under
        // KEY_CONFIG_PREMIUM_UNLOCKED.
        updateConfigData ("KEY_CONFIG_PREMIUM_UNLOCKED", isPremiumEnabled);
        setAdsState(!isPremiumEnabled);
        checkOnSaleWatchFaceItem(isPremiumEnabled);
    }

    /**
     * After the base class saves the chosen place, a weather update is started.
     */
    @Override
    protected void onSaveSearchResult(GeoNameResult geoNameResult) {
        super.onSaveSearchResult(geoNameResult);

        startWeatherManualUpdate();
    }

    /**
     * Once the base class has the package list, the shared adapter gets the new data, the spinners
     * move to their stored rows, and only then are the selection listeners attached. Setting the
     * data first keeps the lookup indices and the adapter rows in step.
     */
    @Override
    protected void onQuickActionPopulated() {
        super.onQuickActionPopulated();

        List<AssetItem> list = App.getInstance().getListOfWatchPackages("ic_g_", convertDpToPixel(20.0F));
        if(list != null && mQaSpinnerAdapter != null) {
            mQaSpinnerAdapter.setData(list);
        }

        Log.d("H_WF", "onQuickActionPopulated data populated count:" + (list != null ? list.size() : 0));

        setDataForQa();
        setDataForIndicator();
        setDataForLaunchBarSpinners();
        setIndicatorListeners();
    }

    /**
     * Adds the quick-action, indicator and launch-bar spinner listeners to the base class's
     * listener setup.
     */
    @Override
    protected void setIndicatorListeners() {
        super.setIndicatorListeners();

        setQaSpinnersListeners();
        setIndicatorSpinnersListeners();
        setLaunchBarSpinnersListeners();
    }

    /**
     * Keeps the tag of the last sent log in Prefs under KEY_LAST_LOG_TAG.
     */
    @Override
    protected void onLogSend(String lastLogTag) {
        super.onLogSend(lastLogTag);

        Prefs.putString("KEY_LAST_LOG_TAG", lastLogTag);
    }

    @Override
    protected void setCoordinatorLayout() {
        mCoordinatorLayout = mSnackBarPosition;
    }

    /**
     * Both views are looked up before the base method runs, so they are already set when it uses
     * the fields.
     */
    @Override
    protected void onNestedActivityInflated() {
        mInformationTextView = findViewById(R.id.information_text_view);
        mRemoteOpenButton = findViewById(R.id.remote_open_button);

        super.onNestedActivityInflated();
    }

    /**
     * When the accent colour is among the changed keys, the cache is cleared before super handles
     * the change, so any redraw it triggers reads the new stored colour.
     */
    @Override
    public void onConfigChanged(List<String> list) {
        if(list.contains("CONFIG_ACCENT_COLOR")) {
            mIsAccentColorSet = false;
        }

        super.onConfigChanged(list);
    }

    /**
     * Posts the refresh to the UI thread, so it works on whichever thread App calls this.
     */
    @Override
    public void onDeviceInfoReceived(final DeviceItem deviceItem) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handleAW2Visibility();
            }
        });
    }
    @Override
    protected void onHandTransparencyUpdated(int newTransparency) {
        super.onHandTransparencyUpdated(newTransparency);
    }
}
