package bribevan.android.watchface.base.adapter;

import android.content.Context;

import com.ustwo.clockwise.model.AssetItem;

import java.util.List;

/** Lists the launcher's actions, in the same rows as the quick actions. */
public class LauncherAdapter extends QuickActionAdapter {

    public LauncherAdapter(Context context, int layoutRes, List<AssetItem> items, float iconSizePx) {
        super(context, layoutRes, items, iconSizePx);
    }
}
