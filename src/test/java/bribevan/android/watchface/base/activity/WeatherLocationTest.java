/*
 * Drives the place search on a screen opened for a connected premium user. ShadowGeocoder is given
 * fixed results, the search button is pressed, and an item is chosen from the list dialog. The
 * first test checks what is stored, what is sent and what is requested for the pick. The second
 * checks that an empty field or an empty result stores nothing and asks for no weather update.
 */
package bribevan.android.watchface.base.activity;

import static bribevan.android.watchface.base.activity.ScreenDriver.click;
import static bribevan.android.watchface.base.activity.ScreenDriver.sentConfigValue;
import static bribevan.android.watchface.base.activity.ScreenDriver.sentPaths;
import static bribevan.android.watchface.base.activity.ScreenDriver.snackbarText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Address;
import android.widget.EditText;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import bribevan.android.watchface.base.R;

import java.util.Arrays;
import java.util.Locale;

/** A searched place is picked, stored, sent, and a weather update is asked of the watch. */
@RunWith(RobolectricTestRunner.class)
public class WeatherLocationTest {

    private ConfigActivity activity;

    @Before
    public void setUp() {
        activity = ScreenDriver.openForConnectedPremiumUser();
    }

    private static Address place(String locality, String country, double latitude, double longitude) {
        // Only the locality, country and coordinates are set; the pick's stored name is built from
        // the first two.
        Address address = new Address(Locale.ENGLISH);
        address.setLocality(locality);
        address.setCountryName(country);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        return address;
    }

    @Test
    public void aPickedPlaceIsStoredSentAndUpdatesTheWeather() throws Exception {
        // The shadow returns this list whatever the search text, so the list order fixes the
        // dialog's items: index 1 is the United States entry.
        shadowOf(activity.mGeocoder).setFromLocation(Arrays.asList(
                place("Paris", "France", 48.8566, 2.3522), place("Paris", "United States", 33.6609, -95.5555)));

        ((EditText) activity.findViewById(R.id.locationSearchEt)).setText("Paris");
        click(activity.findViewById(R.id.locationSearchBtn));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // Lets the work started by the pick finish before its results are checked.
        ScreenDriver.idle();

        assertEquals("Paris, United States", Prefs.getString("KEY_CONFIG_WEATHER_LOCATION_NAME", null));
        // Coordinates are kept as text: 33.6609 is stored as "33.6609", and -95.5555 is sent as
        // "-95.5555".
        assertEquals("33.6609", Prefs.getString("KEY_CONFIG_WEATHER_LOCATION_LATITUDE", null));
        assertEquals("-95.5555", sentConfigValue("KEY_CONFIG_WEATHER_LOCATION_LONGITUDE"));
        assertTrue(sentPaths().contains("/weather/update"));
    }

    @Test
    public void anEmptyFieldOrNoResultSavesNothing() {
        click(activity.findViewById(R.id.locationSearchBtn));
        // An empty field only brings up a snackbar.
        assertEquals(activity.getString(R.string.location_name_empty), snackbarText(activity));

        shadowOf(activity.mGeocoder).setFromLocation(Arrays.asList());
        ((EditText) activity.findViewById(R.id.locationSearchEt)).setText("Nowhere");
        click(activity.findViewById(R.id.locationSearchBtn));
        assertEquals(activity.getString(R.string.location_not_found), snackbarText(activity));
        assertFalse(Prefs.contains("KEY_CONFIG_WEATHER_LOCATION_NAME"));
        assertFalse(sentPaths().contains("/weather/update"));
    }
}
