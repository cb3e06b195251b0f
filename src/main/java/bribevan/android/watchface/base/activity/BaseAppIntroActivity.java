package bribevan.android.watchface.base.activity;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.widget.Button;

import com.pixplicity.easyprefs.library.Prefs;

import bribevan.android.watchface.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * First-run intro: shows the slides that showAppIntro adds, one at a time. Done or Skip remembers
 * that the intro was seen and calls runMainActivity, which a later start calls straight away.
 */
public abstract class BaseAppIntroActivity extends Activity {

    private static final String KEY_APP_INTRO_SHOWN = "KEY_APP_INTRO_SHOWN";

    private final List<Fragment> mSlides = new ArrayList<>();
    private int mPosition;
    private Button mNextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Prefs.getBoolean(KEY_APP_INTRO_SHOWN, false)) {
            runMainActivity();
            return;
        }

        setContentView(R.layout.activity_app_intro);
        showAppIntro();

        mNextButton = findViewById(R.id.introNextButton);
        mNextButton.setOnClickListener(v -> {
            if (mPosition < mSlides.size() - 1) {
                showSlide(mPosition + 1);
            } else {
                onIntroFinished();
            }
        });
        findViewById(R.id.introSkipButton).setOnClickListener(v -> onIntroFinished());
        showSlide(0);
    }

    protected void addSlide(Fragment slide) {
        mSlides.add(slide);
    }

    private void showSlide(int position) {
        mPosition = position;
        getFragmentManager().beginTransaction().replace(R.id.introSlideContainer, mSlides.get(position)).commit();
        mNextButton.setText(position == mSlides.size() - 1 ? R.string.intro_done : R.string.intro_next);
    }

    private void onIntroFinished() {
        Prefs.putBoolean(KEY_APP_INTRO_SHOWN, true);
        runMainActivity();
    }

    protected abstract void showAppIntro();

    protected abstract void runMainActivity();
}
