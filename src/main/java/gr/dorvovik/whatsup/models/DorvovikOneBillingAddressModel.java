/*
 * Holds one postal address as six plain strings: city, country, postal code, state, street name
 * and street number. There are no checks or formatting, so a street number such as "12A" or a
 * postal code with leading zeros passes through unchanged. A new instance has every field null.
 */
package gr.dorvovik.whatsup.models;

public class DorvovikOneBillingAddressModel {
    private String City;
    private String Country;
    private String PostalCode;
    private String State;
    private String StreetName;
    private String StreetNumber;

    public String getCity() {
        return City;
    }

    public String getCountry() {
        return Country;
    }

    public String getPostalCode() {
        return PostalCode;
    }

    public String getState() {
        return State;
    }

    public String getStreetName() {
        return StreetName;
    }

    public String getStreetNumber() {
        return StreetNumber;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public void setPostalCode(String postalCode) {
        PostalCode = postalCode;
    }

    public void setState(String state) {
        State = state;
    }

    public void setStreetName(String streetName) {
        StreetName = streetName;
    }

    public void setStreetNumber(String streetNumber) {
        StreetNumber = streetNumber;
    }
}
