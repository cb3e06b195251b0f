package bribevan.android.watchface.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ustwo.clockwise.model.AssetItem;

import bribevan.android.watchface.base.R;

import java.util.List;

/** Lists actions and apps of the watch, each row with its icon and its label. */
public class QuickActionAdapter extends ArrayAdapter<AssetItem> {

    private final int mLayoutRes;
    private final int mIconSizePx;

    public QuickActionAdapter(Context context, int layoutRes, List<AssetItem> items, float iconSizePx) {
        super(context, layoutRes);
        mLayoutRes = layoutRes;
        mIconSizePx = (int) iconSizePx;
        addAll(items);
    }

    public void setData(List<AssetItem> items) {
        setNotifyOnChange(false);
        clear();
        addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(mLayoutRes, parent, false);
        AssetItem item = getItem(position);
        ImageView icon = row.findViewById(R.id.rowIcon);
        icon.setImageBitmap(item.bitmap);
        icon.getLayoutParams().width = mIconSizePx;
        icon.getLayoutParams().height = mIconSizePx;
        ((TextView) row.findViewById(R.id.rowLabel)).setText(item.label);
        return row;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }
}
