package bribevan.android.watchface.shared.model;

/** A language of the watch face: its locale id and its name. */
public class LocaleItem {

    private final String mId;
    private final String mName;

    public LocaleItem(String id, String name) {
        mId = id;
        mName = name;
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    @Override
    public String toString() {
        return mName;
    }
}
