/*
 * Supplies the intro screens and the exit step for the base intro flow. showAppIntro queues nine
 * slide fragments, each built from a layout resource, and runMainActivity replaces the intro with
 * GrantPermissionNotificationActivity.
 */
package bribevan.android.watchface.base.activity;

import android.content.Intent;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.fragment.AppIntroFragment;

public class AppIntroActivity extends BaseAppIntroActivity {

    @Override
    protected void runMainActivity() {
        Intent mainIntent = new Intent(getApplicationContext(), GrantPermissionNotificationActivity.class);
        // NEW_TASK is needed because the start comes from the application context rather than an
        // activity; CLEAR_TOP clears anything above an existing copy of the target instead of
        // stacking a second one.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mainIntent);
        // Finishing the intro keeps Back on the next screen from returning here.
        finish();
    }

    @Override
    protected void showAppIntro() {
        addSlide(AppIntroFragment.newInstance(R.layout.fragment_first_intro));
        addSlide(AppIntroFragment.newInstance(R.layout.fragment_accent_color_intro));
        addSlide(AppIntroFragment.newInstance(R.layout.fragment_bg_color_intro));
        addSlide(AppIntroFragment.newInstance(R.layout.fragment_live_edit_intro));
        addSlide(AppIntroFragment.newInstance(R.layout.fragment_options_intro));
        addSlide(AppIntroFragment.newInstance(R.layout.fragment_trackers_intro));
        addSlide(AppIntroFragment.newInstance(R.layout.fragment_aw2_intro));
        addSlide(AppIntroFragment.newInstance(R.layout.fragment_languages_intro));
        addSlide(AppIntroFragment.newInstance(R.layout.fragment_five_intro));
    }

}
