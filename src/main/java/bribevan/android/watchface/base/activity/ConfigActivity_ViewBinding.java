/*
 * Connects a ConfigActivity to the views of its inflated layout. The constructor looks up each
 * view by resource id, stores it in a field of the activity, and gives selected views a click
 * listener that passes every tap to the activity's single onClick method. Views bound with the
 * required lookups must exist in the layout, while eleven button-like views are looked up
 * optionally and wired only when present. The binding keeps the activity and every clicked view in
 * its own fields, so that unbind can null each activity field, detach each listener and then let
 * the parent binding release its own state. The constructor must finish before the activity reads
 * any bound field, and unbind may run only once.
 */
package bribevan.android.watchface.base.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import bribevan.android.watchface.base.R;

/**
 * Extends the binding of the activity's parent class, so one object covers the fields of both
 * classes. The constructor passes the same target and root to the parent before doing its own
 * work, and unbind undoes its own work before calling the parent, so the parent's part is set up
 * first and torn down last.
 */
public class ConfigActivity_ViewBinding extends BaseAppFeaturesActivity_ViewBinding {
  /**
   * The activity being bound. It is non-null from construction until unbind, which clears it first
   * so that a second unbind call can be detected and rejected.
   */
  private ConfigActivity target;

  /**
   * Each view that gets a click listener is kept in its own field, 44 in all, so unbind can detach
   * the listener later. The activity fields point at the same views, but unbind nulls those before
   * removing listeners, so the binding needs references of its own.
   */
  private View theme1IconClickTarget;

  private View theme2IconClickTarget;

  private View theme3IconClickTarget;

  private View theme4IconClickTarget;

  private View theme5IconClickTarget;

  private View theme6IconClickTarget;

  private View theme7IconClickTarget;

  private View theme8IconClickTarget;

  private View theme9IconClickTarget;

  private View theme10IconClickTarget;

  /**
   * Unlike the theme and background icons, the activity field for this view is typed as
   * AppCompatButton. The click target stays a plain View because setOnClickListener needs nothing
   * more specific.
   */
  private View unlockPremiumButtonClickTarget;

  /**
   * This and the next field hold the two test buttons. Both are required views, so they are
   * non-null once the constructor returns.
   */
  private View fullHourTestBtnClickTarget;

  private View lostConnTestBtnClickTarget;

  /**
   * Twenty background icons, numbered 0 to 19, unlike the theme icons, which start at 1. When
   * adding or removing one, keep this numbering in step with the resource ids bg0Icon to bg19Icon
   * and with the matching blocks in the constructor and in unbind.
   */
  private View bg0IconClickTarget;

  private View bg1IconClickTarget;

  private View bg2IconClickTarget;

  private View bg3IconClickTarget;

  private View bg4IconClickTarget;

  private View bg5IconClickTarget;

  private View bg6IconClickTarget;

  private View bg7IconClickTarget;

  private View bg8IconClickTarget;

  private View bg9IconClickTarget;

  private View bg10IconClickTarget;

  private View bg11IconClickTarget;

  private View bg12IconClickTarget;

  private View bg13IconClickTarget;

  private View bg14IconClickTarget;

  private View bg15IconClickTarget;

  private View bg16IconClickTarget;

  private View bg17IconClickTarget;

  private View bg18IconClickTarget;

  private View bg19IconClickTarget;

  /**
   * The fields from here to the end of the list belong to views that are looked up without the
   * required check. Each stays null when the layout has no such view, which is why unbind tests
   * them before detaching.
   */
  private View reconnectButtonClickTarget;

  private View moreAppBtnClickTarget;

  private View logoLayoutClickTarget;

  private View rateAppBtnClickTarget;

  private View openChangeLogBtnClickTarget;

  private View sendLogBtnClickTarget;

  private View translationMoreInfoBtnClickTarget;

  private View savePresetButtonClickTarget;

  private View resetPresetButtonClickTarget;

  private View restorePurchaseBtnClickTarget;

  /**
   * Last of the eleven optional click targets. Like the others in its group, it has no matching
   * field on the activity; the binding is the only place that keeps it.
   */
  private View donateBtnClickTarget;

  /**
   * Uses the window's decor view as the search root, so every id is searched across the whole
   * window content rather than one subtree. The content view must already be set when this runs,
   * or the first required lookup fails.
   */
  public ConfigActivity_ViewBinding(ConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. A required lookup throws, with a message naming the
   * activity field, when the id is missing under the root or the view has the wrong type. The
   * object is then never returned, but the fields assigned before the failing lookup stay set on
   * the activity and their listeners stay attached.
   */
  public ConfigActivity_ViewBinding(final ConfigActivity target, View source) {
    // The parent binding runs first with the same target and root, so whatever it assigns is in
    // place before this class starts its own lookups.
    super(target, source);

    // Kept for unbind. The listeners below capture the final constructor parameter rather than
    // this field, so clearing this field alone would not stop them from reaching the activity.
    this.target = target;

    // Scratch reference reused for every view that also gets a listener. Each value is copied into
    // its click-target field and wired before the next lookup overwrites the variable.
    View view;
    // Plain bindings: lookup and type check happen in one call. The binding keeps no reference of
    // its own to these views because it attaches no listener to them.
    target.mNotConnectedContainer = Utils.findRequiredViewAsType(source, R.id.notConnectedContainer, "field 'mNotConnectedContainer'", LinearLayout.class);
    target.mConnectedContainer = Utils.findRequiredViewAsType(source, R.id.connectedContainer, "field 'mConnectedContainer'", LinearLayout.class);
    // The radio buttons are bound as separate fields. This class sets no checked state and no
    // change listener on them, so reacting to a selection is left to the activity.
    target.mLauncherType32Rb = Utils.findRequiredViewAsType(source, R.id.launcherType32Rb, "field 'mLauncherType32Rb'", RadioButton.class);
    target.mLauncherType22Rb = Utils.findRequiredViewAsType(source, R.id.launcherType22Rb, "field 'mLauncherType22Rb'", RadioButton.class);
    target.mCelsiusRb = Utils.findRequiredViewAsType(source, R.id.celsiusRadioButton, "field 'mCelsiusRb'", RadioButton.class);
    target.mFahrenheitRb = Utils.findRequiredViewAsType(source, R.id.fahrenheitRadioButton, "field 'mFahrenheitRb'", RadioButton.class);
    target.mMetricRb = Utils.findRequiredViewAsType(source, R.id.metricRadioButton, "field 'mMetricRb'", RadioButton.class);
    target.mImperialRb = Utils.findRequiredViewAsType(source, R.id.imperialRadioButton, "field 'mImperialRb'", RadioButton.class);
    // Views that need both a field and a click listener use the two-step form: find the view, then
    // cast it, so the uncast View can be kept in the click-target field. The find step throws if
    // the id is missing; the cast step throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.theme1Icon, "field 'mTheme1Icon'");
    target.mTheme1Icon = Utils.castView(view, R.id.theme1Icon, "field 'mTheme1Icon'", ImageView.class);
    // Kept so unbind can still detach the listener after the activity field has been nulled.
    theme1IconClickTarget = view;
    // The debouncing listener drops rapid repeated clicks before it calls doClick, so a quick
    // double tap on the icon does not reach the activity twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class calls the same onClick and passes the clicked view, which
        // is the only thing that tells sources apart. A tap on the third theme icon, for example,
        // arrives as onClick(v) with v.getId() equal to R.id.theme3Icon.
        target.onClick(v);
      }
    });
    // Same pattern for theme icons 2 to 10. Each block stores and wires its view before the next
    // block reuses the scratch variable.
    view = Utils.findRequiredView(source, R.id.theme2Icon, "field 'mTheme2Icon'");
    target.mTheme2Icon = Utils.castView(view, R.id.theme2Icon, "field 'mTheme2Icon'", ImageView.class);
    theme2IconClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.theme3Icon, "field 'mTheme3Icon'");
    target.mTheme3Icon = Utils.castView(view, R.id.theme3Icon, "field 'mTheme3Icon'", ImageView.class);
    theme3IconClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.theme4Icon, "field 'mTheme4Icon'");
    target.mTheme4Icon = Utils.castView(view, R.id.theme4Icon, "field 'mTheme4Icon'", ImageView.class);
    theme4IconClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.theme5Icon, "field 'mTheme5Icon'");
    target.mTheme5Icon = Utils.castView(view, R.id.theme5Icon, "field 'mTheme5Icon'", ImageView.class);
    theme5IconClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.theme6Icon, "field 'mTheme6Icon'");
    target.mTheme6Icon = Utils.castView(view, R.id.theme6Icon, "field 'mTheme6Icon'", ImageView.class);
    theme6IconClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.theme7Icon, "field 'mTheme7Icon'");
    target.mTheme7Icon = Utils.castView(view, R.id.theme7Icon, "field 'mTheme7Icon'", ImageView.class);
    theme7IconClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.theme8Icon, "field 'mTheme8Icon'");
    target.mTheme8Icon = Utils.castView(view, R.id.theme8Icon, "field 'mTheme8Icon'", ImageView.class);
    theme8IconClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.theme9Icon, "field 'mTheme9Icon'");
    target.mTheme9Icon = Utils.castView(view, R.id.theme9Icon, "field 'mTheme9Icon'", ImageView.class);
    theme9IconClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Tenth and last theme icon. A new theme icon would need a click-target field, a block like
    // this one, a null assignment and a listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.theme10Icon, "field 'mTheme10Icon'");
    target.mTheme10Icon = Utils.castView(view, R.id.theme10Icon, "field 'mTheme10Icon'", ImageView.class);
    theme10IconClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Back to plain bindings for text views, spinners, switches and image views. Any adapters,
    // selection listeners or checked-change listeners they need are not attached here.
    target.mDayLeftTv = Utils.findRequiredViewAsType(source, R.id.dayLeftTv, "field 'mDayLeftTv'", TextView.class);
    target.mDayRightTv = Utils.findRequiredViewAsType(source, R.id.dayRightTv, "field 'mDayRightTv'", TextView.class);
    target.mVersionTv = Utils.findRequiredViewAsType(source, R.id.versionTv, "field 'mVersionTv'", TextView.class);
    // The spinners are only located here; their entries and selection handling come from
    // elsewhere, since this class gives them no adapter.
    target.mIntervalSpinner = Utils.findRequiredViewAsType(source, R.id.intervalSpinner, "field 'mIntervalSpinner'", Spinner.class);
    target.mScreenTimeSpinner = Utils.findRequiredViewAsType(source, R.id.screenTimeSpinner, "field 'mScreenTimeSpinner'", Spinner.class);
    target.mConnectedToTv = Utils.findRequiredViewAsType(source, R.id.connectedToTv, "field 'mConnectedToTv'", TextView.class);
    target.mScreenTimeAlertTv = Utils.findRequiredViewAsType(source, R.id.screenTimeAlert, "field 'mScreenTimeAlertTv'", TextView.class);
    target.mWeatherIntervalAlertTv = Utils.findRequiredViewAsType(source, R.id.weatherIntervalAlert, "field 'mWeatherIntervalAlertTv'", TextView.class);
    // The field name uses an m_ prefix, unlike most fields here; the name in the description
    // string must match the activity field exactly so that error messages point at it.
    target.m_showTouchFeedbackSwitch = Utils.findRequiredViewAsType(source, R.id.showTouchFeedbackSwitch, "field 'm_showTouchFeedbackSwitch'", Switch.class);
    target.mPreviewFakeImageView = Utils.findRequiredViewAsType(source, R.id.previewFake, "field 'mPreviewFakeImageView'", ImageView.class);
    target.mLeftIndicatorIv = Utils.findRequiredViewAsType(source, R.id.leftIndicatorIv, "field 'mLeftIndicatorIv'", ImageView.class);
    target.mRightIndicatorIv = Utils.findRequiredViewAsType(source, R.id.rightIndicatorIv, "field 'mRightIndicatorIv'", ImageView.class);
    target.mLeftTopIndicatorIv = Utils.findRequiredViewAsType(source, R.id.leftTopIndicatorIv, "field 'mLeftTopIndicatorIv'", ImageView.class);
    target.mRightTopIndicatorIv = Utils.findRequiredViewAsType(source, R.id.rightTopIndicatorIv, "field 'mRightTopIndicatorIv'", ImageView.class);
    // The premium text view, button and layout are bound next to each other but independently;
    // each lookup must succeed on its own.
    target.mPremiumContentTv = Utils.findRequiredViewAsType(source, R.id.premiumContentTv, "field 'mPremiumContentTv'", TextView.class);
    // The resource id is unlockPremiumButton while the activity field is mPremiumContentButton.
    // The description string uses the field name, so a lookup error names the field, not the id.
    view = Utils.findRequiredView(source, R.id.unlockPremiumButton, "field 'mPremiumContentButton'");
    // Cast to AppCompatButton, so the view inflated under this id must be that class or a subclass
    // of it; a plain Button there makes this cast fail when the binding is created.
    target.mPremiumContentButton = Utils.castView(view, R.id.unlockPremiumButton, "field 'mPremiumContentButton'", AppCompatButton.class);
    unlockPremiumButtonClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The layout's name is spelled with "Inverval" in both the field and the id; a rename must
    // change both, or the lookup fails.
    target.mPremiumContentLayout = Utils.findRequiredViewAsType(source, R.id.premiumContentLayout, "field 'mPremiumContentLayout'", LinearLayout.class);
    target.mWeatherUpdateInvervalLayout = Utils.findRequiredViewAsType(source, R.id.weatherUpdateInvervalLayout, "field 'mWeatherUpdateInvervalLayout'", RelativeLayout.class);
    target.mMidIndicatorIv = Utils.findRequiredViewAsType(source, R.id.midIndicatorIv, "field 'mMidIndicatorIv'", ImageView.class);
    // Four shortcut spinners, bound as four separate fields with no array or loop, so a fifth
    // needs its own line here and in unbind.
    target.mQaShortcutSpinner1 = Utils.findRequiredViewAsType(source, R.id.qaSpinner1, "field 'mQaShortcutSpinner1'", Spinner.class);
    target.mQaShortcutSpinner2 = Utils.findRequiredViewAsType(source, R.id.qaSpinner2, "field 'mQaShortcutSpinner2'", Spinner.class);
    target.mQaShortcutSpinner3 = Utils.findRequiredViewAsType(source, R.id.qaSpinner3, "field 'mQaShortcutSpinner3'", Spinner.class);
    target.mQaShortcutSpinner4 = Utils.findRequiredViewAsType(source, R.id.qaSpinner4, "field 'mQaShortcutSpinner4'", Spinner.class);
    // The three blink-speed radio buttons are plain bindings like the other radio buttons; no
    // listener is attached here.
    target.mBlinkSlowRb = Utils.findRequiredViewAsType(source, R.id.blinkSlowRb, "field 'mBlinkSlowRb'", RadioButton.class);
    target.mBlinkNormalRb = Utils.findRequiredViewAsType(source, R.id.blinkNormalRb, "field 'mBlinkNormalRb'", RadioButton.class);
    target.mBlinkFastRb = Utils.findRequiredViewAsType(source, R.id.blinkFastRb, "field 'mBlinkFastRb'", RadioButton.class);
    target.mDateFormatLeftSpinner = Utils.findRequiredViewAsType(source, R.id.dateFormatLeftSpinner, "field 'mDateFormatLeftSpinner'", Spinner.class);
    target.mDateFormatRightSpinner = Utils.findRequiredViewAsType(source, R.id.dateFormatRightSpinner, "field 'mDateFormatRightSpinner'", Spinner.class);
    target.mLanguageSpinner = Utils.findRequiredViewAsType(source, R.id.languageSpinner, "field 'mLanguageSpinner'", Spinner.class);
    target.m_languageEnableTranslationSwitch = Utils.findRequiredViewAsType(source, R.id.languageEnableTranslationSwitch, "field 'm_languageEnableTranslationSwitch'", Switch.class);
    target.m_translationLayout = Utils.findRequiredViewAsType(source, R.id.translationLayout, "field 'm_translationLayout'", RelativeLayout.class);
    target.m_languageSupportedTv = Utils.findRequiredViewAsType(source, R.id.languageSupportedTv, "field 'm_languageSupportedTv'", TextView.class);
    // The ad view is bound like any other required view, so this class cannot bind a layout that
    // lacks R.id.ad_view.
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'mAdView'", AdView.class);
    // The scroll view and the preset layout are bound only as fields; scrolling and preset
    // handling live outside this class.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mPresetParentLayout = Utils.findRequiredViewAsType(source, R.id.presetParentLayout, "field 'mPresetParentLayout'", LinearLayout.class);
    // The indicator spinners follow; the bindings for the top-right and top-left ones are written
    // in that order, which does not matter because each lookup is independent.
    target.mLeftIndicatorSpinner = Utils.findRequiredViewAsType(source, R.id.leftIndicatorSpinner, "field 'mLeftIndicatorSpinner'", Spinner.class);
    target.mMidIndicatorSpinner = Utils.findRequiredViewAsType(source, R.id.midIndicatorSpinner, "field 'mMidIndicatorSpinner'", Spinner.class);
    target.mRightIndicatorSpinner = Utils.findRequiredViewAsType(source, R.id.rightIndicatorSpinner, "field 'mRightIndicatorSpinner'", Spinner.class);
    target.mRightTopIndicatorSpinner = Utils.findRequiredViewAsType(source, R.id.rightTopIndicatorSpinner, "field 'mRightTopIndicatorSpinner'", Spinner.class);
    target.mLeftTopIndicatorSpinner = Utils.findRequiredViewAsType(source, R.id.leftTopIndicatorSpinner, "field 'mLeftTopIndicatorSpinner'", Spinner.class);
    // Five more spinners and, further down, five image views share the Lb naming and the same
    // positions: left top, middle top, right top, left bottom and right bottom.
    target.mLeftTopLbSpinner = Utils.findRequiredViewAsType(source, R.id.leftTopLbSpinner, "field 'mLeftTopLbSpinner'", Spinner.class);
    target.mMiddleTopLbSpinner = Utils.findRequiredViewAsType(source, R.id.middleTopLbSpinner, "field 'mMiddleTopLbSpinner'", Spinner.class);
    target.mRightTopLbSpinner = Utils.findRequiredViewAsType(source, R.id.rightTopLbSpinner, "field 'mRightTopLbSpinner'", Spinner.class);
    target.mLeftBottomLbSpinner = Utils.findRequiredViewAsType(source, R.id.leftBottomLbSpinner, "field 'mLeftBottomLbSpinner'", Spinner.class);
    target.mRightBottomLbSpinner = Utils.findRequiredViewAsType(source, R.id.rightBottomLbSpinner, "field 'mRightBottomLbSpinner'", Spinner.class);
    target.mLeftTopLbIv = Utils.findRequiredViewAsType(source, R.id.leftTopLbIv, "field 'mLeftTopLbIv'", ImageView.class);
    target.mMiddleTopLbIv = Utils.findRequiredViewAsType(source, R.id.middleTopLbIv, "field 'mMiddleTopLbIv'", ImageView.class);
    target.mRightTopLbIv = Utils.findRequiredViewAsType(source, R.id.rightTopLbIv, "field 'mRightTopLbIv'", ImageView.class);
    target.mLeftBottomLbIv = Utils.findRequiredViewAsType(source, R.id.leftBottomLbIv, "field 'mLeftBottomLbIv'", ImageView.class);
    target.mRightBottomLbIv = Utils.findRequiredViewAsType(source, R.id.rightBottomLbIv, "field 'mRightBottomLbIv'", ImageView.class);
    // Bound as a CoordinatorLayout. The cast needs that class or a subclass for the view with this
    // id, otherwise binding fails.
    target.mSnackBarPosition = Utils.findRequiredViewAsType(source, R.id.snackbarPosition, "field 'mSnackBarPosition'", CoordinatorLayout.class);
    // Plain switch bindings; their checked state and listeners are not touched here.
    target.mRenderNoDataSwitch = Utils.findRequiredViewAsType(source, R.id.renderNoDataSwitch, "field 'mRenderNoDataSwitch'", Switch.class);
    target.mAppInfoUninstallSwitch = Utils.findRequiredViewAsType(source, R.id.appInfoUninstallSwitch, "field 'mAppInfoUninstallSwitch'", Switch.class);
    target.m_fullHourEnableSwitch = Utils.findRequiredViewAsType(source, R.id.enableFullHourSwitch, "field 'm_fullHourEnableSwitch'", Switch.class);
    target.m_fullHourVibrationSwitch = Utils.findRequiredViewAsType(source, R.id.fullHourVibrationSwitch, "field 'm_fullHourVibrationSwitch'", Switch.class);
    target.m_fullHourSoundSwitch = Utils.findRequiredViewAsType(source, R.id.fullHourSoundSwitch, "field 'm_fullHourSoundSwitch'", Switch.class);
    // Typed as android.widget.Button. The cast also accepts subclasses, so an AppCompatButton
    // inflated under this id passes too.
    view = Utils.findRequiredView(source, R.id.fullHourTestBtn, "field 'mFullHourTestBtn'");
    target.mFullHourTestBtn = Utils.castView(view, R.id.fullHourTestBtn, "field 'mFullHourTestBtn'", Button.class);
    // Stored for unbind, like the icon click targets; taps reach onClick with the id
    // R.id.fullHourTestBtn.
    fullHourTestBtnClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Layouts and switches for sound, vibration and charger options are bound as plain fields;
    // this class decides nothing about their visibility.
    target.m_fullHourSettingsLayout = Utils.findRequiredViewAsType(source, R.id.fullHourSettingsLayout, "field 'm_fullHourSettingsLayout'", LinearLayout.class);
    target.m_soundDndLayout = Utils.findRequiredViewAsType(source, R.id.soundDndLayout, "field 'm_soundDndLayout'", LinearLayout.class);
    target.m_vibrationDndLayout = Utils.findRequiredViewAsType(source, R.id.vibrationDndLayout, "field 'm_vibrationDndLayout'", LinearLayout.class);
    target.m_soundDndSwitch = Utils.findRequiredViewAsType(source, R.id.soundDndSwitch, "field 'm_soundDndSwitch'", Switch.class);
    target.m_soundNmSwitch = Utils.findRequiredViewAsType(source, R.id.soundNmSwitch, "field 'm_soundNmSwitch'", Switch.class);
    target.m_vibrationDndSwitch = Utils.findRequiredViewAsType(source, R.id.vibrationDndSwitch, "field 'm_vibrationDndSwitch'", Switch.class);
    target.m_vibrationNmSwitch = Utils.findRequiredViewAsType(source, R.id.vibrationNmSwitch, "field 'm_vibrationNmSwitch'", Switch.class);
    target.m_vibrationChargerSwitch = Utils.findRequiredViewAsType(source, R.id.vibrationChargerSwitch, "field 'm_vibrationChargerSwitch'", Switch.class);
    target.m_soundChargerSwitch = Utils.findRequiredViewAsType(source, R.id.soundChargerSwitch, "field 'm_soundChargerSwitch'", Switch.class);
    // The field m_lostConnEnableSwitch is bound from the id enableLostConnSwitch; field and id
    // names differ in word order, so match them carefully when renaming.
    target.m_lostConnEnableSwitch = Utils.findRequiredViewAsType(source, R.id.enableLostConnSwitch, "field 'm_lostConnEnableSwitch'", Switch.class);
    target.m_lostConnVibrationSwitch = Utils.findRequiredViewAsType(source, R.id.lostConnVibrationSwitch, "field 'm_lostConnVibrationSwitch'", Switch.class);
    target.m_lostConnVibrationNmSwitch = Utils.findRequiredViewAsType(source, R.id.lostConnVibrationNmSwitch, "field 'm_lostConnVibrationNmSwitch'", Switch.class);
    // Same two-step pattern as the full-hour test button; taps arrive at onClick with the id
    // R.id.lostConnTestBtn.
    view = Utils.findRequiredView(source, R.id.lostConnTestBtn, "field 'mLostConnTestBtn'");
    target.mLostConnTestBtn = Utils.castView(view, R.id.lostConnTestBtn, "field 'mLostConnTestBtn'", Button.class);
    lostConnTestBtnClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain bindings for the settings layouts and switches that follow; none of them gets a
    // listener from this class.
    target.m_lostConnSettingsLayout = Utils.findRequiredViewAsType(source, R.id.lostConnSettingsLayout, "field 'm_lostConnSettingsLayout'", LinearLayout.class);
    target.m_lostConnVibrationNmLayout = Utils.findRequiredViewAsType(source, R.id.lostConnVibrationNmLayout, "field 'm_lostConnVibrationNmLayout'", LinearLayout.class);
    target.m_lostConnWithNotificationSwitch = Utils.findRequiredViewAsType(source, R.id.lostConnWithNotificationSwitch, "field 'm_lostConnWithNotificationSwitch'", Switch.class);
    target.m_qaMiddleLayout = Utils.findRequiredViewAsType(source, R.id.qaMiddleLayout, "field 'm_qaMiddleLayout'", LinearLayout.class);
    target.m_enableQaMiddleSwitch = Utils.findRequiredViewAsType(source, R.id.enableQaMiddleSwitch, "field 'm_enableQaMiddleSwitch'", Switch.class);
    target.mDonateParentLayout = Utils.findRequiredViewAsType(source, R.id.donateParentLayout, "field 'mDonateParentLayout'", RelativeLayout.class);
    target.m_enableAutoLockSwitch = Utils.findRequiredViewAsType(source, R.id.enableAutoLockSwitch, "field 'm_enableAutoLockSwitch'", Switch.class);
    target.mAutoLockIconIv = Utils.findRequiredViewAsType(source, R.id.autoLockIconIv, "field 'mAutoLockIconIv'", ImageView.class);
    target.m_showAutoLockIconSwitch = Utils.findRequiredViewAsType(source, R.id.showAutoLockIconSwitch, "field 'm_showAutoLockIconSwitch'", Switch.class);
    // Looked up without a type cast, so the field accepts any View; only its presence is checked.
    target.mFocusThiefView = Utils.findRequiredView(source, R.id.focusThiefView, "field 'mFocusThiefView'");
    // The ambient-mode switches for the menu icon and each indicator are bound one by one; each id
    // must exist or binding stops here.
    target.mShowMenuIconAmbientSwitch = Utils.findRequiredViewAsType(source, R.id.showMenuIconAmbientSwitch, "field 'mShowMenuIconAmbientSwitch'", Switch.class);
    target.mShowLeftIndicatorAmbientSwitch = Utils.findRequiredViewAsType(source, R.id.showLeftIndicatorAmbientSwitch, "field 'mShowLeftIndicatorAmbientSwitch'", Switch.class);
    target.mShowMidIndicatorAmbientSwitch = Utils.findRequiredViewAsType(source, R.id.showMidIndicatorAmbientSwitch, "field 'mShowMidIndicatorAmbientSwitch'", Switch.class);
    target.mShowRightIndicatorAmbientSwitch = Utils.findRequiredViewAsType(source, R.id.showRightIndicatorAmbientSwitch, "field 'mShowRightIndicatorAmbientSwitch'", Switch.class);
    target.mShowTopLeftIndicatorAmbientSwitch = Utils.findRequiredViewAsType(source, R.id.showTopLeftIndicatorAmbientSwitch, "field 'mShowTopLeftIndicatorAmbientSwitch'", Switch.class);
    target.mShowTopRightIndicatorAmbientSwitch = Utils.findRequiredViewAsType(source, R.id.showTopRightIndicatorAmbientSwitch, "field 'mShowTopRightIndicatorAmbientSwitch'", Switch.class);
    // Bound as a plain field even though it sits among the background icons; it gets no click
    // listener.
    target.mBgColorIv = Utils.findRequiredViewAsType(source, R.id.bgColorIv, "field 'mBgColorIv'", ImageView.class);
    // Background icons 0 to 19 follow the theme icon pattern: find, cast to ImageView, keep the
    // raw view, forward clicks to onClick.
    view = Utils.findRequiredView(source, R.id.bg0Icon, "field 'mBg0Icon'");
    target.mBg0Icon = Utils.castView(view, R.id.bg0Icon, "field 'mBg0Icon'", ImageView.class);
    bg0IconClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A tap here reaches onClick with v.getId() equal to R.id.bg1Icon; the activity gets no index,
    // only the id, so any mapping from id to background number happens there.
    view = Utils.findRequiredView(source, R.id.bg1Icon, "field 'mBg1Icon'");
    target.mBg1Icon = Utils.castView(view, R.id.bg1Icon, "field 'mBg1Icon'", ImageView.class);
    bg1IconClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg2Icon, "field 'mBg2Icon'");
    target.mBg2Icon = Utils.castView(view, R.id.bg2Icon, "field 'mBg2Icon'", ImageView.class);
    bg2IconClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg3Icon, "field 'mBg3Icon'");
    target.mBg3Icon = Utils.castView(view, R.id.bg3Icon, "field 'mBg3Icon'", ImageView.class);
    bg3IconClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg4Icon, "field 'mBg4Icon'");
    target.mBg4Icon = Utils.castView(view, R.id.bg4Icon, "field 'mBg4Icon'", ImageView.class);
    bg4IconClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg5Icon, "field 'mBg5Icon'");
    target.mBg5Icon = Utils.castView(view, R.id.bg5Icon, "field 'mBg5Icon'", ImageView.class);
    bg5IconClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg6Icon, "field 'mBg6Icon'");
    target.mBg6Icon = Utils.castView(view, R.id.bg6Icon, "field 'mBg6Icon'", ImageView.class);
    bg6IconClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg7Icon, "field 'mBg7Icon'");
    target.mBg7Icon = Utils.castView(view, R.id.bg7Icon, "field 'mBg7Icon'", ImageView.class);
    bg7IconClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg8Icon, "field 'mBg8Icon'");
    target.mBg8Icon = Utils.castView(view, R.id.bg8Icon, "field 'mBg8Icon'", ImageView.class);
    bg8IconClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg9Icon, "field 'mBg9Icon'");
    target.mBg9Icon = Utils.castView(view, R.id.bg9Icon, "field 'mBg9Icon'", ImageView.class);
    bg9IconClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg10Icon, "field 'mBg10Icon'");
    target.mBg10Icon = Utils.castView(view, R.id.bg10Icon, "field 'mBg10Icon'", ImageView.class);
    bg10IconClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg11Icon, "field 'mBg11Icon'");
    target.mBg11Icon = Utils.castView(view, R.id.bg11Icon, "field 'mBg11Icon'", ImageView.class);
    bg11IconClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg12Icon, "field 'mBg12Icon'");
    target.mBg12Icon = Utils.castView(view, R.id.bg12Icon, "field 'mBg12Icon'", ImageView.class);
    bg12IconClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg13Icon, "field 'mBg13Icon'");
    target.mBg13Icon = Utils.castView(view, R.id.bg13Icon, "field 'mBg13Icon'", ImageView.class);
    bg13IconClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg14Icon, "field 'mBg14Icon'");
    target.mBg14Icon = Utils.castView(view, R.id.bg14Icon, "field 'mBg14Icon'", ImageView.class);
    bg14IconClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg15Icon, "field 'mBg15Icon'");
    target.mBg15Icon = Utils.castView(view, R.id.bg15Icon, "field 'mBg15Icon'", ImageView.class);
    bg15IconClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg16Icon, "field 'mBg16Icon'");
    target.mBg16Icon = Utils.castView(view, R.id.bg16Icon, "field 'mBg16Icon'", ImageView.class);
    bg16IconClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg17Icon, "field 'mBg17Icon'");
    target.mBg17Icon = Utils.castView(view, R.id.bg17Icon, "field 'mBg17Icon'", ImageView.class);
    bg17IconClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg18Icon, "field 'mBg18Icon'");
    target.mBg18Icon = Utils.castView(view, R.id.bg18Icon, "field 'mBg18Icon'", ImageView.class);
    bg18IconClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last of the twenty background icons. A twenty-first would need a click-target field, a block
    // here, a null assignment and a listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.bg19Icon, "field 'mBg19Icon'");
    target.mBg19Icon = Utils.castView(view, R.id.bg19Icon, "field 'mBg19Icon'", ImageView.class);
    bg19IconClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The indicator switches are bound in the order 10, 6, 7, 5, 2; the order has no effect
    // because each lookup is independent.
    target.mShow10IndicatorSwitch = Utils.findRequiredViewAsType(source, R.id.show10IndicatorSwitch, "field 'mShow10IndicatorSwitch'", Switch.class);
    target.mShow6IndicatorSwitch = Utils.findRequiredViewAsType(source, R.id.show6IndicatorSwitch, "field 'mShow6IndicatorSwitch'", Switch.class);
    target.mShow7IndicatorSwitch = Utils.findRequiredViewAsType(source, R.id.show7IndicatorSwitch, "field 'mShow7IndicatorSwitch'", Switch.class);
    target.mShow5IndicatorSwitch = Utils.findRequiredViewAsType(source, R.id.show5IndicatorSwitch, "field 'mShow5IndicatorSwitch'", Switch.class);
    target.mShow2IndicatorSwitch = Utils.findRequiredViewAsType(source, R.id.show2IndicatorSwitch, "field 'mShow2IndicatorSwitch'", Switch.class);
    // Ring image views for indicators 2, 5, 6, 7 and 10 and for the menu are plain bindings
    // without listeners.
    target.mIndicator2RingIv = Utils.findRequiredViewAsType(source, R.id.indicator2RingIv, "field 'mIndicator2RingIv'", ImageView.class);
    target.mIndicator5RingIv = Utils.findRequiredViewAsType(source, R.id.indicator5RingIv, "field 'mIndicator5RingIv'", ImageView.class);
    target.mIndicator6RingIv = Utils.findRequiredViewAsType(source, R.id.indicator6RingIv, "field 'mIndicator6RingIv'", ImageView.class);
    target.mIndicator7RingIv = Utils.findRequiredViewAsType(source, R.id.indicator7RingIv, "field 'mIndicator7RingIv'", ImageView.class);
    target.mIndicator10RingIv = Utils.findRequiredViewAsType(source, R.id.indicator10RingIv, "field 'mIndicator10RingIv'", ImageView.class);
    target.mIndicatorMenuRingIv = Utils.findRequiredViewAsType(source, R.id.indicatorMenuRingIv, "field 'mIndicatorMenuRingIv'", ImageView.class);
    // The style spinners are plain bindings; the stripe style has both a regular and a premium
    // spinner, bound as separate required views.
    target.mHandStyleSpinner = Utils.findRequiredViewAsType(source, R.id.handStyleSpinner, "field 'mHandStyleSpinner'", Spinner.class);
    target.mStripeStyleTv = Utils.findRequiredViewAsType(source, R.id.stripeStyleTv, "field 'mStripeStyleTv'", TextView.class);
    target.mStripesStyleSpinner = Utils.findRequiredViewAsType(source, R.id.stripeStyleSpinner, "field 'mStripesStyleSpinner'", Spinner.class);
    target.mStripesStylePremiumSpinner = Utils.findRequiredViewAsType(source, R.id.stripeStylePremiumSpinner, "field 'mStripesStylePremiumSpinner'", Spinner.class);
    target.mHourMarkerStyleSpinner = Utils.findRequiredViewAsType(source, R.id.hourMarkerStyleSpinner, "field 'mHourMarkerStyleSpinner'", Spinner.class);
    target.mMinuteMarkerStyleSpinner = Utils.findRequiredViewAsType(source, R.id.minuteMarkerStyleSpinner, "field 'mMinuteMarkerStyleSpinner'", Spinner.class);
    target.mFontStyleSpinner = Utils.findRequiredViewAsType(source, R.id.fontStyleSpinner, "field 'mFontStyleSpinner'", Spinner.class);
    // Preview image views for hands, markers, circle, stripe, gradient and day placeholders are
    // bound as fields only; the binding draws nothing into them.
    target.mHandIv = Utils.findRequiredViewAsType(source, R.id.handIv, "field 'mHandIv'", ImageView.class);
    target.mHand2Iv = Utils.findRequiredViewAsType(source, R.id.hand2Iv, "field 'mHand2Iv'", ImageView.class);
    target.mHand3Iv = Utils.findRequiredViewAsType(source, R.id.hand3Iv, "field 'mHand3Iv'", ImageView.class);
    // Marker image views are numbered from 1 to 4 in two groups of four; each one is a separate
    // required lookup.
    target.mHoursMarkerIv1 = Utils.findRequiredViewAsType(source, R.id.hoursMarkerIv1, "field 'mHoursMarkerIv1'", ImageView.class);
    target.mHoursMarkerIv2 = Utils.findRequiredViewAsType(source, R.id.hoursMarkerIv2, "field 'mHoursMarkerIv2'", ImageView.class);
    target.mHoursMarkerIv3 = Utils.findRequiredViewAsType(source, R.id.hoursMarkerIv3, "field 'mHoursMarkerIv3'", ImageView.class);
    target.mHoursMarkerIv4 = Utils.findRequiredViewAsType(source, R.id.hoursMarkerIv4, "field 'mHoursMarkerIv4'", ImageView.class);
    target.mHour12MarkerIv1 = Utils.findRequiredViewAsType(source, R.id.hour12MarkerIv1, "field 'mHour12MarkerIv1'", ImageView.class);
    target.mHour12MarkerIv2 = Utils.findRequiredViewAsType(source, R.id.hour12MarkerIv2, "field 'mHour12MarkerIv2'", ImageView.class);
    target.mHour12MarkerIv3 = Utils.findRequiredViewAsType(source, R.id.hour12MarkerIv3, "field 'mHour12MarkerIv3'", ImageView.class);
    target.mHour12MarkerIv4 = Utils.findRequiredViewAsType(source, R.id.hour12MarkerIv4, "field 'mHour12MarkerIv4'", ImageView.class);
    target.mMinuteMarkerIv = Utils.findRequiredViewAsType(source, R.id.minuteMarkerIv, "field 'mMinuteMarkerIv'", ImageView.class);
    target.mHourMarkerIv = Utils.findRequiredViewAsType(source, R.id.hourMarkerIv, "field 'mHourMarkerIv'", ImageView.class);
    target.mOutsideCircleIv = Utils.findRequiredViewAsType(source, R.id.outsideCircleIv, "field 'mOutsideCircleIv'", ImageView.class);
    target.mStripeIv = Utils.findRequiredViewAsType(source, R.id.stripeIv, "field 'mStripeIv'", ImageView.class);
    target.mGradientIv = Utils.findRequiredViewAsType(source, R.id.gradientIv, "field 'mGradientIv'", ImageView.class);
    target.mDayRightPlaceholderIv = Utils.findRequiredViewAsType(source, R.id.dayRightPlaceholderIv, "field 'mDayRightPlaceholderIv'", ImageView.class);
    target.mDayLeftPlaceholderIv = Utils.findRequiredViewAsType(source, R.id.dayLeftPlaceholderIv, "field 'mDayLeftPlaceholderIv'", ImageView.class);
    // Optional views: plain findViewById returns null when the layout lacks the id, and then the
    // block is skipped and the click-target field stays null. No activity field is assigned for
    // these views, so the activity reaches them only through its own lookups.
    view = source.findViewById(R.id.reconnectButton);
    if (view != null) {
      // Assigned only inside the check, which is why unbind has to test for null before detaching.
      reconnectButtonClickTarget = view;
      // When the view exists it gets the same debouncing forwarder as the required views, so
      // onClick cannot tell whether a source was optional.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    // Same optional pattern; a layout without R.id.moreAppBtn simply gets no listener and no
    // error.
    view = source.findViewById(R.id.moreAppBtn);
    if (view != null) {
      moreAppBtnClickTarget = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    // The logo layout is wired the same way as the buttons around it; any view type can take a
    // click listener.
    view = source.findViewById(R.id.logoLayout);
    if (view != null) {
      logoLayoutClickTarget = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.rateAppBtn);
    if (view != null) {
      rateAppBtnClickTarget = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.openChangeLogBtn);
    if (view != null) {
      openChangeLogBtnClickTarget = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.sendLogBtn);
    if (view != null) {
      sendLogBtnClickTarget = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.translationMoreInfoBtn);
    if (view != null) {
      translationMoreInfoBtnClickTarget = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    // The save and reset preset buttons are both optional, so a layout can provide one, both or
    // neither.
    view = source.findViewById(R.id.savePresetButton);
    if (view != null) {
      savePresetButtonClickTarget = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.resetPresetButton);
    if (view != null) {
      resetPresetButtonClickTarget = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    // Optional like the rest of this group; if the view is absent, a tap cannot reach onClick from
    // this binding at all.
    view = source.findViewById(R.id.restorePurchaseBtn);
    if (view != null) {
      restorePurchaseBtnClickTarget = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    // Last optional view; when present, its taps are forwarded like every other click in this
    // class.
    view = source.findViewById(R.id.donateBtn);
    if (view != null) {
      donateBtnClickTarget = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  /**
   * Reverses the constructor in three stages: null the activity's view fields, detach every
   * listener this class attached, then let the parent binding undo its own work.
   */
  @Override
  public void unbind() {
    // Read into a local first so the field can be cleared before any other work; a second call
    // then sees null and throws instead of repeating the teardown.
    ConfigActivity target = this.target;
    // A second unbind is rejected here, before any field is touched, so the activity and the views
    // are left as they were.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields drops its references to the view tree. Activity code that reads
    // any of these fields after unbind gets null and has to allow for it.
    target.mNotConnectedContainer = null;
    target.mConnectedContainer = null;
    target.mLauncherType32Rb = null;
    target.mLauncherType22Rb = null;
    target.mCelsiusRb = null;
    target.mFahrenheitRb = null;
    target.mMetricRb = null;
    target.mImperialRb = null;
    target.mTheme1Icon = null;
    target.mTheme2Icon = null;
    target.mTheme3Icon = null;
    target.mTheme4Icon = null;
    target.mTheme5Icon = null;
    target.mTheme6Icon = null;
    target.mTheme7Icon = null;
    target.mTheme8Icon = null;
    target.mTheme9Icon = null;
    target.mTheme10Icon = null;
    target.mDayLeftTv = null;
    target.mDayRightTv = null;
    target.mVersionTv = null;
    target.mIntervalSpinner = null;
    target.mScreenTimeSpinner = null;
    target.mConnectedToTv = null;
    target.mScreenTimeAlertTv = null;
    target.mWeatherIntervalAlertTv = null;
    target.m_showTouchFeedbackSwitch = null;
    target.mPreviewFakeImageView = null;
    target.mLeftIndicatorIv = null;
    target.mRightIndicatorIv = null;
    target.mLeftTopIndicatorIv = null;
    target.mRightTopIndicatorIv = null;
    target.mPremiumContentTv = null;
    target.mPremiumContentButton = null;
    target.mPremiumContentLayout = null;
    target.mWeatherUpdateInvervalLayout = null;
    target.mMidIndicatorIv = null;
    target.mQaShortcutSpinner1 = null;
    target.mQaShortcutSpinner2 = null;
    target.mQaShortcutSpinner3 = null;
    target.mQaShortcutSpinner4 = null;
    target.mBlinkSlowRb = null;
    target.mBlinkNormalRb = null;
    target.mBlinkFastRb = null;
    target.mDateFormatLeftSpinner = null;
    target.mDateFormatRightSpinner = null;
    target.mLanguageSpinner = null;
    target.m_languageEnableTranslationSwitch = null;
    target.m_translationLayout = null;
    target.m_languageSupportedTv = null;
    // Cleared like the rest; the activity must not use the ad view through this field once unbind
    // has run.
    target.mAdView = null;
    target.mScrollView = null;
    target.mPresetParentLayout = null;
    target.mLeftIndicatorSpinner = null;
    target.mMidIndicatorSpinner = null;
    target.mRightIndicatorSpinner = null;
    target.mRightTopIndicatorSpinner = null;
    target.mLeftTopIndicatorSpinner = null;
    target.mLeftTopLbSpinner = null;
    target.mMiddleTopLbSpinner = null;
    target.mRightTopLbSpinner = null;
    target.mLeftBottomLbSpinner = null;
    target.mRightBottomLbSpinner = null;
    target.mLeftTopLbIv = null;
    target.mMiddleTopLbIv = null;
    target.mRightTopLbIv = null;
    target.mLeftBottomLbIv = null;
    target.mRightBottomLbIv = null;
    target.mSnackBarPosition = null;
    target.mRenderNoDataSwitch = null;
    target.mAppInfoUninstallSwitch = null;
    target.m_fullHourEnableSwitch = null;
    target.m_fullHourVibrationSwitch = null;
    target.m_fullHourSoundSwitch = null;
    target.mFullHourTestBtn = null;
    target.m_fullHourSettingsLayout = null;
    target.m_soundDndLayout = null;
    target.m_vibrationDndLayout = null;
    target.m_soundDndSwitch = null;
    target.m_soundNmSwitch = null;
    target.m_vibrationDndSwitch = null;
    target.m_vibrationNmSwitch = null;
    target.m_vibrationChargerSwitch = null;
    target.m_soundChargerSwitch = null;
    target.m_lostConnEnableSwitch = null;
    target.m_lostConnVibrationSwitch = null;
    target.m_lostConnVibrationNmSwitch = null;
    target.mLostConnTestBtn = null;
    target.m_lostConnSettingsLayout = null;
    target.m_lostConnVibrationNmLayout = null;
    target.m_lostConnWithNotificationSwitch = null;
    target.m_qaMiddleLayout = null;
    target.m_enableQaMiddleSwitch = null;
    target.mDonateParentLayout = null;
    target.m_enableAutoLockSwitch = null;
    target.mAutoLockIconIv = null;
    target.m_showAutoLockIconSwitch = null;
    // Cleared like the typed fields even though it was bound without a cast.
    target.mFocusThiefView = null;
    target.mShowMenuIconAmbientSwitch = null;
    target.mShowLeftIndicatorAmbientSwitch = null;
    target.mShowMidIndicatorAmbientSwitch = null;
    target.mShowRightIndicatorAmbientSwitch = null;
    target.mShowTopLeftIndicatorAmbientSwitch = null;
    target.mShowTopRightIndicatorAmbientSwitch = null;
    target.mBgColorIv = null;
    target.mBg0Icon = null;
    target.mBg1Icon = null;
    target.mBg2Icon = null;
    target.mBg3Icon = null;
    target.mBg4Icon = null;
    target.mBg5Icon = null;
    target.mBg6Icon = null;
    target.mBg7Icon = null;
    target.mBg8Icon = null;
    target.mBg9Icon = null;
    target.mBg10Icon = null;
    target.mBg11Icon = null;
    target.mBg12Icon = null;
    target.mBg13Icon = null;
    target.mBg14Icon = null;
    target.mBg15Icon = null;
    target.mBg16Icon = null;
    target.mBg17Icon = null;
    target.mBg18Icon = null;
    target.mBg19Icon = null;
    target.mShow10IndicatorSwitch = null;
    target.mShow6IndicatorSwitch = null;
    target.mShow7IndicatorSwitch = null;
    target.mShow5IndicatorSwitch = null;
    target.mShow2IndicatorSwitch = null;
    target.mIndicator2RingIv = null;
    target.mIndicator5RingIv = null;
    target.mIndicator6RingIv = null;
    target.mIndicator7RingIv = null;
    target.mIndicator10RingIv = null;
    target.mIndicatorMenuRingIv = null;
    target.mHandStyleSpinner = null;
    target.mStripeStyleTv = null;
    target.mStripesStyleSpinner = null;
    target.mStripesStylePremiumSpinner = null;
    target.mHourMarkerStyleSpinner = null;
    target.mMinuteMarkerStyleSpinner = null;
    target.mFontStyleSpinner = null;
    target.mHandIv = null;
    target.mHand2Iv = null;
    target.mHand3Iv = null;
    target.mHoursMarkerIv1 = null;
    target.mHoursMarkerIv2 = null;
    target.mHoursMarkerIv3 = null;
    target.mHoursMarkerIv4 = null;
    target.mHour12MarkerIv1 = null;
    target.mHour12MarkerIv2 = null;
    target.mHour12MarkerIv3 = null;
    target.mHour12MarkerIv4 = null;
    target.mMinuteMarkerIv = null;
    target.mHourMarkerIv = null;
    target.mOutsideCircleIv = null;
    target.mStripeIv = null;
    target.mGradientIv = null;
    target.mDayRightPlaceholderIv = null;
    target.mDayLeftPlaceholderIv = null;

    // The required click targets were all assigned in the constructor, so they are detached
    // without a null check. The listeners capture the activity, so leaving them attached would let
    // the views keep referencing and calling it after unbind.
    theme1IconClickTarget.setOnClickListener(null);
    theme1IconClickTarget = null;
    theme2IconClickTarget.setOnClickListener(null);
    theme2IconClickTarget = null;
    theme3IconClickTarget.setOnClickListener(null);
    theme3IconClickTarget = null;
    theme4IconClickTarget.setOnClickListener(null);
    theme4IconClickTarget = null;
    theme5IconClickTarget.setOnClickListener(null);
    theme5IconClickTarget = null;
    theme6IconClickTarget.setOnClickListener(null);
    theme6IconClickTarget = null;
    theme7IconClickTarget.setOnClickListener(null);
    theme7IconClickTarget = null;
    theme8IconClickTarget.setOnClickListener(null);
    theme8IconClickTarget = null;
    theme9IconClickTarget.setOnClickListener(null);
    theme9IconClickTarget = null;
    theme10IconClickTarget.setOnClickListener(null);
    theme10IconClickTarget = null;
    // The premium and test buttons come after the theme icons; the order does not matter because
    // each listener is independent.
    unlockPremiumButtonClickTarget.setOnClickListener(null);
    unlockPremiumButtonClickTarget = null;
    fullHourTestBtnClickTarget.setOnClickListener(null);
    fullHourTestBtnClickTarget = null;
    lostConnTestBtnClickTarget.setOnClickListener(null);
    lostConnTestBtnClickTarget = null;
    // Background icons 0 to 19 are detached in the same way; every one of them was wired by a
    // required lookup.
    bg0IconClickTarget.setOnClickListener(null);
    bg0IconClickTarget = null;
    bg1IconClickTarget.setOnClickListener(null);
    bg1IconClickTarget = null;
    bg2IconClickTarget.setOnClickListener(null);
    bg2IconClickTarget = null;
    bg3IconClickTarget.setOnClickListener(null);
    bg3IconClickTarget = null;
    bg4IconClickTarget.setOnClickListener(null);
    bg4IconClickTarget = null;
    bg5IconClickTarget.setOnClickListener(null);
    bg5IconClickTarget = null;
    bg6IconClickTarget.setOnClickListener(null);
    bg6IconClickTarget = null;
    bg7IconClickTarget.setOnClickListener(null);
    bg7IconClickTarget = null;
    bg8IconClickTarget.setOnClickListener(null);
    bg8IconClickTarget = null;
    bg9IconClickTarget.setOnClickListener(null);
    bg9IconClickTarget = null;
    bg10IconClickTarget.setOnClickListener(null);
    bg10IconClickTarget = null;
    bg11IconClickTarget.setOnClickListener(null);
    bg11IconClickTarget = null;
    bg12IconClickTarget.setOnClickListener(null);
    bg12IconClickTarget = null;
    bg13IconClickTarget.setOnClickListener(null);
    bg13IconClickTarget = null;
    bg14IconClickTarget.setOnClickListener(null);
    bg14IconClickTarget = null;
    bg15IconClickTarget.setOnClickListener(null);
    bg15IconClickTarget = null;
    bg16IconClickTarget.setOnClickListener(null);
    bg16IconClickTarget = null;
    bg17IconClickTarget.setOnClickListener(null);
    bg17IconClickTarget = null;
    bg18IconClickTarget.setOnClickListener(null);
    bg18IconClickTarget = null;
    bg19IconClickTarget.setOnClickListener(null);
    bg19IconClickTarget = null;
    // Optional targets may still be null if their view was absent, so each is detached only when
    // it was wired.
    if (reconnectButtonClickTarget != null) {
      reconnectButtonClickTarget.setOnClickListener(null);
      reconnectButtonClickTarget = null;
    }
    if (moreAppBtnClickTarget != null) {
      moreAppBtnClickTarget.setOnClickListener(null);
      moreAppBtnClickTarget = null;
    }
    if (logoLayoutClickTarget != null) {
      logoLayoutClickTarget.setOnClickListener(null);
      logoLayoutClickTarget = null;
    }
    if (rateAppBtnClickTarget != null) {
      rateAppBtnClickTarget.setOnClickListener(null);
      rateAppBtnClickTarget = null;
    }
    if (openChangeLogBtnClickTarget != null) {
      openChangeLogBtnClickTarget.setOnClickListener(null);
      openChangeLogBtnClickTarget = null;
    }
    if (sendLogBtnClickTarget != null) {
      sendLogBtnClickTarget.setOnClickListener(null);
      sendLogBtnClickTarget = null;
    }
    if (translationMoreInfoBtnClickTarget != null) {
      translationMoreInfoBtnClickTarget.setOnClickListener(null);
      translationMoreInfoBtnClickTarget = null;
    }
    if (savePresetButtonClickTarget != null) {
      savePresetButtonClickTarget.setOnClickListener(null);
      savePresetButtonClickTarget = null;
    }
    if (resetPresetButtonClickTarget != null) {
      resetPresetButtonClickTarget.setOnClickListener(null);
      resetPresetButtonClickTarget = null;
    }
    if (restorePurchaseBtnClickTarget != null) {
      restorePurchaseBtnClickTarget.setOnClickListener(null);
      restorePurchaseBtnClickTarget = null;
    }
    if (donateBtnClickTarget != null) {
      donateBtnClickTarget.setOnClickListener(null);
      donateBtnClickTarget = null;
    }

    // The parent binding is released last, after this class has finished with the target it shares
    // with the parent.
    super.unbind();
  }
}
