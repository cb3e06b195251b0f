// Stand-in for AndroidX AppCompat's AppCompatSeekBar: a plain SeekBar (the real class needs the
// library's resources, which only Android's Gradle plugin merges).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class AppCompatSeekBar extends SeekBar {

    public AppCompatSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
