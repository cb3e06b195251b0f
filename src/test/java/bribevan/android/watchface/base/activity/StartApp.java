/*
 * Drives a first start the way a user would, building each screen from the Intent the previous one
 * recorded. The intro is skipped, and notification permission is granted by calling
 * onRequestPermissionsResult directly. ConfigActivity is then built from the resulting Intent. The
 * test prints the settings screen's state and renders its scroll content to a PNG. NATIVE graphics
 * mode is what lets draw put real pixels into the bitmap; nothing is asserted, so the test fails
 * only on an exception.
 */
package bribevan.android.watchface.base.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ustwo.clockwise.model.AssetItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import bribevan.android.watchface.base.R;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start under Robolectric, as a first start would go: intro, permission screen, settings
 * screen. Prints what the settings screen shows and writes target/settings-screen.png. Not part of
 * the test suite; run it by name (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppIntroActivity intro = Robolectric.setupActivity(AppIntroActivity.class);
        System.out.println("Intro shown, skipped");
        intro.findViewById(R.id.introSkipButton).performClick();

        // Robolectric does not start the next activity by itself; the shadow only records the
        // Intent, so each screen is built here from that Intent.
        Intent permissionIntent = shadowOf(intro).getNextStartedActivity();
        GrantPermissionNotificationActivity permission = Robolectric.buildActivity(GrantPermissionNotificationActivity.class, permissionIntent).setup().get();
        System.out.println("Notification permission asked: " + shadowOf(permission).getLastRequestedPermission().requestedPermissions[0]);
        // Plays the system dialog's part by handing the grant straight to the activity.
        permission.onRequestPermissionsResult(1, new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{PackageManager.PERMISSION_GRANTED});

        Intent configIntent = shadowOf(permission).getNextStartedActivity();
        ConfigActivity config = Robolectric.buildActivity(ConfigActivity.class, configIntent).setup().get();
        System.out.println("Settings screen: " + config.getClass().getSimpleName());
        System.out.println("  watch connected:   " + (config.mConnectedContainer.getVisibility() == View.VISIBLE));
        System.out.println("  premium:           " + config.isPremiumUnlocked());
        System.out.println("  accent swatch 1:   " + (config.mTheme1Icon.isSelected() ? "selected" : "not selected"));
        System.out.println("  hand style:        " + config.mHandStyleSpinner.getSelectedItem());
        System.out.println("  weather interval:  " + config.mIntervalSpinner.getSelectedItem());
        System.out.println("  date left / right: " + config.mDayLeftTv.getText() + " / " + config.mDayRightTv.getText());
        // The cast assumes AssetItem entries and fails with a ClassCastException otherwise, or
        // with a NullPointerException if nothing is selected.
        System.out.println("  quick action 1:    " + ((AssetItem) config.mQaShortcutSpinner1.getSelectedItem()).label);
        System.out.println("  version:           " + config.mVersionTv.getText());

        View content = config.mScrollView.getChildAt(0);
        // A fixed 1080 px width and an unbounded height let the content measure to its full length
        // instead of being cut to one screen, so the image shows every setting.
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(content.getMeasuredWidth(), content.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        // Fills the bitmap with an opaque colour first, so areas the views leave transparent do
        // not stay transparent in the PNG.
        bitmap.eraseColor(0xFFFAFAFA);
        content.draw(new Canvas(bitmap));
        // The path is relative to the working directory; FileOutputStream throws if the target
        // folder does not exist.
        File file = new File("target/settings-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
