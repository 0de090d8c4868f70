package gr.dorvovik.whatsup.models;

import android.text.SpannableStringBuilder;

import java.security.SecureRandom;

import util.StringUtils;

import address.KmmAddress;

/**
 * Address data used for display. Each line builder skips empty parts, so separators appear only
 * after parts that are present.
 */
public class AddressModel {

    private String userFirstName;
    private String userLastName;
    private String addressAlias;
    private String street;
    private String streetNumber;
    private String city;
    private String region;
    private String zipcode;
    private String comments;
    private Double latitude;
    private Double longitude;
    private int addressId;
    private boolean primary;

    private String floor;
    private String doorBellName;

    public AddressModel() {
    }

    public AddressModel(KmmAddress addressIncomplete) {
        // Random non-negative id in [0, Integer.MAX_VALUE). Uniqueness is not checked here.
        this.addressId = new SecureRandom().nextInt(Integer.MAX_VALUE);

        this.primary = addressIncomplete.isMain();
        this.addressAlias = addressIncomplete.getType();
        this.userFirstName = addressIncomplete.getFirstName();
        this.userLastName = addressIncomplete.getLastName();
        this.street = addressIncomplete.getStreet();
        this.streetNumber = addressIncomplete.getStreetNumber();
        // The source locality is stored as city. Region is not set by this constructor.
        this.city = addressIncomplete.getLocality();
        this.zipcode = addressIncomplete.getPostalCode();
        this.floor = addressIncomplete.getFloor();
        this.doorBellName = addressIncomplete.getNameAtBell();
        this.latitude = addressIncomplete.getLatitude();
        this.longitude = addressIncomplete.getLongitude();
        this.comments = addressIncomplete.getComment();
    }

    public Boolean coordinatesAreSet() {
        // Unboxes both values, so it throws if either is null. Coordinates at zero or below count
        // as not set.
        return latitude > 0d && longitude > 0d;
    }

    public String getAddressAlias() {
        return addressAlias;
    }

    public int getAddressId() {
        return addressId;
    }

    /**
     * Example: "Main St", "5", "10431", "Athens" gives "Main St 5, 10431, Athens". A missing city
     * leaves a trailing ", ".
     */
    public String getAddressLine1() {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (StringUtils.isNotEmpty(street)) {
            sb.append(street).append(" ");
        }
        if (StringUtils.isNotEmpty(streetNumber)) {
            sb.append(streetNumber).append(", ");
        }
        if (StringUtils.isNotEmpty(zipcode)) {
            sb.append(zipcode).append(", ");
        }
        if (StringUtils.isNotEmpty(city)) {
            sb.append(city);
        }
        return sb.toString();
    }

    public String getAddressLine2() {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (StringUtils.isNotEmpty(floor)) {
            // The floor is written after a fixed label and is followed by ", ", even when there is
            // no bell name.
            sb.append("\u038c\u03c1\u03bf\u03c6\u03bf\u03c2 ").append(floor).append(", ");
        }
        if (StringUtils.isNotEmpty(doorBellName)) {
            sb.append(doorBellName);
        }
        return sb.toString();
    }

    /**
     * Example: alias "Home", zip "10431", city "Athens" gives "Home - 10431, Athens".
     */
    public String getAddressLineForBoxOffer() {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (StringUtils.isNotEmpty(addressAlias)) {
            sb.append(addressAlias).append(" - ");
        }
        if (StringUtils.isNotEmpty(zipcode)) {
            sb.append(zipcode);
        }
        if (StringUtils.isNotEmpty(city)) {
            sb.append(", ").append(city);
        }
        return sb.toString();
    }

    public String getAddressLineForBoxOfferCurrentLocation() {
        SpannableStringBuilder sb = new SpannableStringBuilder();

        if (StringUtils.isNotEmpty(this.street)) {
            sb.append(this.street).append(" ");
        }
        if (StringUtils.isNotEmpty(this.streetNumber)) {
            sb.append(this.streetNumber).append(", ");
        }
        if (StringUtils.isNotEmpty(this.zipcode)) {
            sb.append(this.zipcode);
        }
        if (StringUtils.isNotEmpty(this.city)) {
            sb.append(", ").append(this.city);
        }
        return sb.toString();
    }

    public String getCity() {
        return city;
    }

    public String getComments() {
        return comments;
    }

    /**
     * Order is street, number, region, city, zip, with a trailing ", " when zip is empty.
     */
    public String getCompleteAddress() {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (StringUtils.isNotEmpty(street)) {
            sb.append(street).append(" ");
        }
        if (StringUtils.isNotEmpty(streetNumber)) {
            sb.append(streetNumber).append(", ");
        }
        if (StringUtils.isNotEmpty(region)) {
            sb.append(region).append(", ");
        }
        if (StringUtils.isNotEmpty(city)) {
            sb.append(city).append(", ");
        }
        if (StringUtils.isNotEmpty(zipcode)) {
            sb.append(zipcode);
        }
        return sb.toString();
    }

    public String getDoorBellName() {
        return doorBellName;
    }

    public String getFloor() {
        return floor;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getRegion() {
        return region;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public String getZipcode() {
        return zipcode;
    }

    public boolean isPrimary() {
        return primary;
    }

    public void setAddressAlias(String addressAlias) {
        this.addressAlias = addressAlias;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setDoorBellName(String doorBellName) {
        this.doorBellName = doorBellName;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }
}
