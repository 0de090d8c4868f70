/*
 * Store record model persisted by Realm, with helpers that turn its string fields into display
 * text, distances and a search key. Coordinates are read through getLatDouble and getLngDouble,
 * which prefer the Double fields and otherwise parse the lat and lng strings; the distance helpers
 * pass them to Android Location.distanceTo, which measures in meters. getDistanceBetweenMe
 * measures from the shared LocationHolder fix and keeps its last result in distanceBetweenMe, and
 * getDisplayTitle formats that value. Display strings come from app resources through
 * DSQApplication's context, so these helpers need that context to exist.
 */
package gr.dorvovik.whatsup.services.apimodels;

import android.location.Location;

import com.huawei.hms.maps.model.LatLng;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.R;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.util.ArrayList;

import app.util3.LocationHolder;
import app.util3.AmountFormatter;
import util.StringUtils;

public class ApiStoreModel extends RealmObject {

    /**
     * Returns 0 when LocationHolder has no fix; otherwise the distance from that fix to this
     * store, rounded to whole meters, is stored in distanceBetweenMe and returned, so each call
     * measures again.
     */
    public double getDistanceBetweenMe() {
        if (LocationHolder.getInstance().getLocation() == null) {
            return 0;
        } else {
            Location loc1 = new Location("");
            loc1.setLatitude(getLatDouble());
            loc1.setLongitude(getLngDouble());
            setDistanceBetweenMe((double) Math.round(LocationHolder.getInstance().getLocation().distanceTo(loc1)));
            return distanceBetweenMe;
        }
    }

    public void setDistanceBetweenMe(double distanceBetweenMe) {
        this.distanceBetweenMe = distanceBetweenMe;
    }

    /**
     * Starts from partner_title, or dealers when the title is empty, then wraps it with the
     * distance in a resource string; with neither name it returns an empty string and shows no
     * distance.
     */
    public String getDisplayTitle() {
        String result = "";
        if (StringUtils.isNotEmpty(getPartner_title())) {
            result = result.concat( getPartner_title());
        } else if (StringUtils.isNotEmpty(getDealers())) {
            result = result.concat(getDealers());
        }
        if (StringUtils.isNotEmpty(result)) {
            // Dividing by 1000 picks the unit: 850 meters gives 0.85, below 1, so the meters
            // resource shows 850; 1500 meters gives 1.5, so the kilometer resource shows 1.50,
            // formatted in the default locale, whose decimal separator it uses.
            double distance = (getDistanceBetweenMe() / 1000);
            if (distance < 1) {
                result = DSQApplication.getAppContext().getString(R.string.search_title_meters_text, result, String.valueOf((int) getDistanceBetweenMe()));
            } else {
                result = DSQApplication.getAppContext().getString(R.string.str_080_search_title_text, result, String.format("%.2f", distance));
            }
        }
        return result;
    }

    /**
     * Returns partner_title or an empty string; the replacements turn any literal null text into a
     * dash and each -- pair into one dash, so Shop null becomes Shop -.
     */
    public String getDisplayInfoTitle() {
        String result = "";
        if (StringUtils.isNotEmpty(getPartner_title())) {
            result = result.concat(getPartner_title());
        }
        result = result.replace("null", "-").replace("--", "-");
        return result;
    }

    /**
     * Joins address line, zip code and area, then always appends the country resource text.
     * Address and area need at least two characters and the zip at least one; skipped parts leave
     * nothing behind, so Main 5, 12345 and Athens give Main 5 12345, Athens plus the country text,
     * while a missing address leaves a leading space before the zip.
     */
    public String getDisplayInfoAddress() {
        String result = "";
        if (StringUtils.isNotEmpty(getOutlet_address_1())) {
            if (getOutlet_address_1().length() > 1) {
                result = result.concat(getOutlet_address_1());
            }
        }
        if (StringUtils.isNotEmpty(getOutlet_zipcode())) {
            if (getOutlet_zipcode().length() > 0) {
                result = result.concat(" " + getOutlet_zipcode());
            }
        }
        if (StringUtils.isNotEmpty(getOutlet_area())) {
            if (getOutlet_area().length() > 1) {
                result = result.concat(", " + getOutlet_area());
            }
        }
        result = result.concat(" " + DSQApplication.getAppContext().getString(R.string.greece_address_text));

        result = result.replace("null", "-").replace("--", "-");
        return result;
    }

    /**
     * Returns the first phone number or an empty string, with the same null-to-dash cleanup as the
     * other display helpers.
     */
    public String getDisplayInfoPhoneNumber() {
        String result = "";
        if (StringUtils.isNotEmpty(getOutlet_tel_1())) {
            result = result.concat(getOutlet_tel_1());
        }

        result = result.replace("null", "-").replace("--", "-");
        return result;
    }

    /**
     * Distance in whole meters between the given point and this store, or 0 when the point is
     * null; unlike getDistanceBetweenMe it leaves distanceBetweenMe untouched.
     */
    public double getDestDistance(LatLng latLng) {
        LatLng origin = new LatLng(this.getLatDouble(),
                this.getLngDouble());

        if (latLng == null) {
            return 0;
        }

        Location location1 = new Location("");
        location1.setLatitude(latLng.latitude);
        location1.setLongitude(latLng.longitude);
        Location location2 = new Location("");
        location2.setLatitude(origin.latitude);
        location2.setLongitude(origin.longitude);

        return (double) Math.round(location1.distanceTo(location2));
    }

    /**
     * Measures the same rounded meter distance as getDestDistance and returns an empty string for
     * a null point. Below 1000 meters the meters resource gets whole meters; otherwise the
     * kilometer resource gets two decimals in the default locale, so 999 shows 999 and 1234 shows
     * 1.23.
     */
    public String getDisplayDistance(LatLng latLng) {
        LatLng origin = new LatLng(this.getLatDouble(),
                this.getLngDouble());
        String resDistance = "";


        if (latLng == null) {
            return resDistance;
        }

        Location location1 = new Location("");
        location1.setLatitude(latLng.latitude);
        location1.setLongitude(latLng.longitude);
        Location location2 = new Location("");
        location2.setLatitude(origin.latitude);
        location2.setLongitude(origin.longitude);

        double dist = (double) Math.round(location1.distanceTo(location2));
        if (dist < 1000) {
            resDistance = DSQApplication.getAppContext().getString(R.string.shop_distance_meters_text, String.valueOf((int) dist));
        } else {
            resDistance = DSQApplication.getAppContext().getString(R.string.shop_distance_kilometers_text, String.format("%.2f", dist / 1000));
        }

        return resDistance;
    }

    /**
     * Returns searchKey when it already holds text; otherwise concatenates company, dealers,
     * partner_title, address, phone, zip code and area, each non-null value followed by a space,
     * and passes the result through StringUtils.normalizeGreek. The built key is not assigned to
     * searchKey, so each call without a stored key rebuilds it, and any exception gives an empty
     * string.
     */
    public String getSearchKey() {
            try{
                if (StringUtils.isNotEmpty(searchKey)) {
                    return searchKey;
                }
                String key = "";
                if (getCompany() != null) {
                    key = key.concat(getCompany() + " ");
                }
                if (getDealers() != null) {
                    key = key.concat(getDealers() + " ");
                }
                if (getPartner_title() != null) {
                    key = key.concat(getPartner_title() + " ");
                }
                if (getOutlet_address_1() != null) {
                    key = key.concat(getOutlet_address_1() + " ");
                }
                if (getOutlet_tel_1() != null) {
                    key = key.concat(getOutlet_tel_1() + " ");
                }
                if (getOutlet_zipcode() != null) {
                    key = key.concat(getOutlet_zipcode() + " ");
                }
                if (getOutlet_area() != null) {
                    key = key.concat(getOutlet_area() + " ");
                }

                return  StringUtils.normalizeGreek(key);
            }catch (Exception e){

            }

        return "";
    }

    // True when both coordinates lie within 0.003 degrees of the other store's.
    public boolean isADistantLocation(ApiStoreModel other) {
        // Example: latitudes 37.9800 and 37.9825 differ by 0.0025, within the bound, so with
        // longitudes equally close the result is true; a null other throws inside the try, and the
        // method prints the message and returns false.
        try {
            return Math.abs(getLatDouble() - other.getLatDouble()) <= 0.003
                    && Math.abs(getLngDouble() - other.getLngDouble()) <= 0.003;
        } catch (Exception e) {
            System.out.println(e.getMessage());
            return false;
        }
    }

    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public String getHeadquarters() {
        return headquarters;
    }

    public void setHeadquarters(String headquarters) {
        this.headquarters = headquarters;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getDealers() {
        return dealers;
    }

    public void setDealers(String dealers) {
        this.dealers = dealers;
    }

    public String getOutlet_address_1() {
        return outlet_address_1;
    }

    public void setOutlet_address_1(String outlet_address_1) {
        this.outlet_address_1 = outlet_address_1;
    }

    public String getOutlet_zipcode() {
        return outlet_zipcode;
    }

    public void setOutlet_zipcode(String outlet_zipcode) {
        this.outlet_zipcode = outlet_zipcode;
    }

    public String getOutlet_area() {
        return outlet_area;
    }

    public void setOutlet_area(String outlet_area) {
        this.outlet_area = outlet_area;
    }

    public String getOutlet_tel_1() {
        return outlet_tel_1;
    }

    public void setOutlet_tel_1(String outlet_tel_1) {
        this.outlet_tel_1 = outlet_tel_1;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public ArrayList<String> getHourTimePeriods() {
        return hourTimePeriods;
    }

    public void setHourTimePeriods(ArrayList<String> hourTimePeriods) {
        this.hourTimePeriods = hourTimePeriods;
    }

    public String getPartner_title() {
        return partner_title;
    }

    public void setPartner_title(String partner_title) {
        this.partner_title = partner_title;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * Uses latDouble when set; otherwise it parses the lat string through
     * AmountFormatter.parseDoubleOrZero on each call.
     */
    public Double getLatDouble() {
        if (latDouble != null) {
            return latDouble;
        } else {
            return AmountFormatter.parseDoubleOrZero(lat);
        }
    }

    /**
     * Same rule as getLatDouble: lngDouble first, else the parsed lng string.
     */
    public Double getLngDouble() {
        if (lngDouble != null) {
            return lngDouble;
        } else {
            return AmountFormatter.parseDoubleOrZero(lng);
        }
    }

    private String UUID;
    private String headquarters;
    private String company;
    private String dealers;
    private String outlet_address_1; //Διεύθυνση 1
    private String outlet_zipcode; //Ταχυδρομικός Κώδικας
    private String outlet_area; //Περιοχή
    private String outlet_tel_1; //Τηλέφωνο 1
    private String lng; //Longitude
    private Double lngDouble; //Longitude
    private String lat; //Latitude
    private Double latDouble; //Latitude
    private String partner_title;
    @Ignore
    private ArrayList<String> hourTimePeriods;
    private String distance;
    /**
     * Holds the last value computed by getDistanceBetweenMe; as a plain Realm field it is stored
     * along with the object.
     */
    private double distanceBetweenMe;

    /**
     * Package-level cache read by getSearchKey; when it holds text, that text is returned as is.
     */
    String searchKey;
}
