// Stand-in for AndroidX's CoordinatorLayout: a plain FrameLayout (the real class needs the
// library's resources, which only Android's Gradle plugin merges).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
