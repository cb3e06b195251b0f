package bribevan.android.watchface.shared.model.geo;

/** A place found by the weather location search. */
public class GeoNameResult {

    private final String mName;
    private final double mLatitude;
    private final double mLongitude;

    public GeoNameResult(String name, double latitude, double longitude) {
        mName = name;
        mLatitude = latitude;
        mLongitude = longitude;
    }

    public String getName() {
        return mName;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }
}
