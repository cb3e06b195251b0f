package bribevan.android.watchface.shared.model;

/** A date pattern offered for the date texts; the id is what is stored. */
public class DateFormatItem {

    private final int mId;
    private final String mDateFormat;

    public DateFormatItem(int id, String dateFormat) {
        mId = id;
        mDateFormat = dateFormat;
    }

    public int getId() {
        return mId;
    }

    public String getDateFormat() {
        return mDateFormat;
    }

    @Override
    public String toString() {
        return mDateFormat;
    }
}
