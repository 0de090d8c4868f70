// Stand-in for Huawei HMS Site Kit's NearbySearchResponse (com.huawei.hms:site is not served).
package com.huawei.hms.site.api.model;

import java.util.List;

public class NearbySearchResponse {
    private final List<Site> sites;

    public NearbySearchResponse(List<Site> sites) {
        this.sites = sites;
    }

    public int getTotalCount() { return sites.size(); }
    public List<Site> getSites() { return sites; }
}
