// Stand-in for Material Components' Snackbar: shows the text at the bottom of the given layout
// for a while, then removes it.
package com.google.android.material.snackbar;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Snackbar {

    public static final int LENGTH_LONG = 0;

    private final ViewGroup mParent;
    private final TextView mTextView;

    private Snackbar(ViewGroup parent, CharSequence text) {
        mParent = parent;
        mTextView = new TextView(parent.getContext());
        mTextView.setText(text);
        mTextView.setTextColor(Color.WHITE);
        mTextView.setBackgroundColor(Color.DKGRAY);
        mTextView.setPadding(32, 24, 32, 24);
    }

    /**
     * The duration is ignored and the view itself must be the ViewGroup, while Material's Snackbar
     * walks up to a suitable parent.
     */
    public static Snackbar make(View view, CharSequence text, int duration) {
        return new Snackbar((ViewGroup) view, text);
    }

    public void show() {
        mParent.addView(mTextView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mParent.postDelayed(() -> mParent.removeView(mTextView), 2750L);
    }
}
