package bribevan.android.watchface.base.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/** Lists time zone ids. */
public class TimeZoneAdapter extends ArrayAdapter<String> {

    public TimeZoneAdapter(Context context, int layoutRes, List<String> items) {
        super(context, layoutRes, android.R.id.text1, items);
    }
}
