// Stand-in for Huawei HMS Site Kit's Site (com.huawei.hms:site is not served): a place found by the
// stand-in SearchService, made from an Android Address.
package com.huawei.hms.site.api.model;

import android.location.Address;

public class Site {
    private final AddressDetail address;
    private final Coordinate location;
    private final String formatAddress;

    public Site(Address address) {
        this.address = new AddressDetail(address);
        this.location = address.hasLatitude() && address.hasLongitude()
                ? new Coordinate(address.getLatitude(), address.getLongitude()) : null;
        StringBuilder text = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            text.append(i > 0 ? ", " : "").append(address.getAddressLine(i));
        }
        this.formatAddress = text.toString();
    }

    public AddressDetail getAddress() { return address; }
    public Coordinate getLocation() { return location; }
    public String getFormatAddress() { return formatAddress; }
}
