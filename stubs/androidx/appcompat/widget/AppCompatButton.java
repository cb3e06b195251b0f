// Stand-in for AndroidX AppCompat's AppCompatButton: a plain Button (the real class needs the
// library's resources, which only Android's Gradle plugin merges).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class AppCompatButton extends Button {

    public AppCompatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
