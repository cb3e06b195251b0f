/*
 * Walks the first-start chain by hand, building each next activity from the Intent its predecessor
 * recorded. The intro is paged to its end, the permission screen grants POST_NOTIFICATIONS, and
 * control passes to ConfigActivity. A second intro start in the same test checks that a later
 * launch goes straight to the permission screen.
 */
package bribevan.android.watchface.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import bribevan.android.watchface.base.R;

/** The intro on a first start, the permission screen, the settings screen; a later start skips the intro. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartWalksIntroThenPermissionThenSettings() {
        Activity intro = Robolectric.setupActivity(AppIntroActivity.class);
        Button next = intro.findViewById(R.id.introNextButton);
        // Eight presses read intro_next (slides 1 to 8), so the intro has nine slides and the
        // button reads intro_done on the last one.
        for (int slide = 1; slide < 9; slide++) {
            assertEquals(intro.getString(R.string.intro_next), next.getText().toString());
            next.performClick();
        }
        assertEquals(intro.getString(R.string.intro_done), next.getText().toString());
        next.performClick();

        Intent permissionIntent = shadowOf(intro).getNextStartedActivity();
        assertEquals(GrantPermissionNotificationActivity.class.getName(), permissionIntent.getComponent().getClassName());
        // The intro closes itself as it hands over to the permission screen.
        assertTrue(intro.isFinishing());

        GrantPermissionNotificationActivity permission = Robolectric.buildActivity(GrantPermissionNotificationActivity.class, permissionIntent).setup().get();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(permission).getLastRequestedPermission().requestedPermissions[0]);
        permission.onRequestPermissionsResult(1, new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(ConfigActivity.class.getName(), shadowOf(permission).getNextStartedActivity().getComponent().getClassName());

        // This start runs in the same test and sees whatever the first run left. The null button
        // shows that the intro layout was never set.
        Activity secondStart = Robolectric.setupActivity(AppIntroActivity.class);
        assertNull(secondStart.findViewById(R.id.introNextButton));
        assertEquals(GrantPermissionNotificationActivity.class.getName(),
                shadowOf(secondStart).getNextStartedActivity().getComponent().getClassName());
    }
}
