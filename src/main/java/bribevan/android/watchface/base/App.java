package bribevan.android.watchface.base;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.pixplicity.easyprefs.library.Prefs;
import com.ustwo.clockwise.model.AssetItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import bribevan.android.watchface.shared.Const;
import bribevan.android.watchface.shared.model.DeviceItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The application: initialises Prefs and keeps what the connected watch reported (its apps and its
 * device info). The apps are stored too, so a pick among them is still found after a restart.
 */
public class App extends Application {

    public interface DeviceInfoReceivedListener {
        void onDeviceInfoReceived(DeviceItem deviceItem);
    }

    private static final String KEY_WATCH_PACKAGES = "KEY_WATCH_PACKAGES";

    private static App sInstance;

    private List<AssetItem> mWatchPackages = new ArrayList<>();
    private DeviceItem mDeviceItem;
    private String mConnectedNode;
    private DeviceInfoReceivedListener mDeviceInfoReceivedListener;

    public static App getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        Prefs.initPrefs(this);
        try {
            setWatchPackages(Prefs.getString(KEY_WATCH_PACKAGES, "[]"));
        } catch (JSONException e) {
            Log.e("H_WF", "App.onCreate() " + e.getMessage());
        }
    }

    /** The watch face's own actions followed by the watch's apps, in the same order for every prefix and size. */
    public List<AssetItem> getListOfWatchPackages(String iconPrefix, float iconSizePx) {
        return withWatchPackages(Const.getDefaultActionList(iconPrefix, this), iconPrefix, iconSizePx);
    }

    /** The indicator kinds followed by the watch's apps. */
    public List<AssetItem> getListOfWatchPackagesForIndicator(String iconPrefix, float iconSizePx) {
        return withWatchPackages(Const.getIndicatorList(), iconPrefix, iconSizePx);
    }

    private List<AssetItem> withWatchPackages(List<AssetItem> list, String iconPrefix, float iconSizePx) {
        for (AssetItem item : mWatchPackages) {
            list.add(new AssetItem(item.identifier, item.label, null));
        }
        // An icon is shown where a drawable named prefix + identifier exists.
        for (AssetItem item : list) {
            String name = (iconPrefix + item.identifier).toLowerCase(Locale.ENGLISH).replace('.', '_');
            int id = getResources().getIdentifier(name, "drawable", getPackageName());
            if (id != 0) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), id);
                item.bitmap = Bitmap.createScaledBitmap(bitmap, (int) iconSizePx, (int) iconSizePx, true);
            }
        }
        return list;
    }

    /** The apps as the watch sent them: a JSON list of {identifier, label}. */
    public void setWatchPackages(String json) throws JSONException {
        JSONArray apps = new JSONArray(json);
        List<AssetItem> packages = new ArrayList<>();
        for (int i = 0; i < apps.length(); i++) {
            JSONObject app = apps.getJSONObject(i);
            packages.add(new AssetItem(app.getString("identifier"), app.optString("label"), null));
        }
        mWatchPackages = packages;
        Prefs.putString(KEY_WATCH_PACKAGES, json);
    }

    public void setConnectedNode(String connectedNode) {
        mConnectedNode = connectedNode;
    }

    public String getConnectedNode() {
        return mConnectedNode;
    }

    public DeviceItem getDeviceItem() {
        return mDeviceItem;
    }

    public boolean isDeviceItemEmpty() {
        return mDeviceItem == null || mDeviceItem.getSdk() == 0;
    }

    public void setDeviceItem(DeviceItem deviceItem) {
        mDeviceItem = deviceItem;
        if (mDeviceInfoReceivedListener != null) {
            mDeviceInfoReceivedListener.onDeviceInfoReceived(deviceItem);
        }
    }

    public void setDeviceInfoReceivedListener(DeviceInfoReceivedListener listener) {
        mDeviceInfoReceivedListener = listener;
    }
}
