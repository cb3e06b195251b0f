package bribevan.android.watchface.base.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import bribevan.android.watchface.shared.model.LocaleItem;

import java.util.List;

/** Lists the watch face's languages by name. */
public class AvailableLanguagesAdapter extends ArrayAdapter<LocaleItem> {

    public AvailableLanguagesAdapter(Context context, int layoutRes, List<LocaleItem> items) {
        super(context, layoutRes, items);
    }
}
