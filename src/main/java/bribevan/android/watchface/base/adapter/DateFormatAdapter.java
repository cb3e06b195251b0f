package bribevan.android.watchface.base.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import bribevan.android.watchface.shared.model.DateFormatItem;

import java.util.List;

/** Lists the date patterns. */
public class DateFormatAdapter extends ArrayAdapter<DateFormatItem> {

    public DateFormatAdapter(Context context, int layoutRes, List<DateFormatItem> items) {
        super(context, layoutRes, items);
    }
}
