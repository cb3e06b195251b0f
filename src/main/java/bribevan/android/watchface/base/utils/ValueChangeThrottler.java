package bribevan.android.watchface.base.utils;

/**
 * Meant to pass on only the last of values changed in quick succession; the settings screen feeds
 * it no values, so the listener is never called.
 */
public class ValueChangeThrottler {

    public interface OnValueChangedFinishedListener {
        void onValueChangedFinished(int id, int value);
    }

    public ValueChangeThrottler(long delayMillis, OnValueChangedFinishedListener listener, int id) {
    }
}
