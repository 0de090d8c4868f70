// Stand-in for Huawei HMS Site Kit's AddressDetail (com.huawei.hms:site is not served).
package com.huawei.hms.site.api.model;

public class AddressDetail {
    private final android.location.Address address;

    AddressDetail(android.location.Address address) {
        this.address = address;
    }

    public String getThoroughfare() { return address.getThoroughfare(); }
    public String getStreetNumber() { return address.getSubThoroughfare(); }
    public String getLocality() { return address.getLocality(); }
    public String getPostalCode() { return address.getPostalCode(); }
    public String getCountry() { return address.getCountryName(); }
}
