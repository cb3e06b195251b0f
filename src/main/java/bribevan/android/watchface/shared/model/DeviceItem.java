package bribevan.android.watchface.shared.model;

/** What the watch reports about itself. */
public class DeviceItem {

    private final int mSdk;
    private final String mModel;

    public DeviceItem(int sdk, String model) {
        mSdk = sdk;
        mModel = model;
    }

    public int getSdk() {
        return mSdk;
    }

    public String getModel() {
        return mModel;
    }
}
