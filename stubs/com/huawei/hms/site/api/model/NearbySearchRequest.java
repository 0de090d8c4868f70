// Stand-in for Huawei HMS Site Kit's NearbySearchRequest (com.huawei.hms:site is not served).
package com.huawei.hms.site.api.model;

public class NearbySearchRequest {
    private String language;
    private String query;
    private Coordinate location;
    private Integer radius;
    private HwLocationType hwPoiType;

    public String getLanguage() { return language; }
    public void setLanguage(String language) { this.language = language; }
    public String getQuery() { return query; }
    public void setQuery(String query) { this.query = query; }
    public Coordinate getLocation() { return location; }
    public void setLocation(Coordinate location) { this.location = location; }
    public Integer getRadius() { return radius; }
    public void setRadius(Integer radius) { this.radius = radius; }
    public HwLocationType getHwPoiType() { return hwPoiType; }
    public void setHwPoiType(HwLocationType hwPoiType) { this.hwPoiType = hwPoiType; }
}
