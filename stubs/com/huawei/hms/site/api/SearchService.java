// Stand-in for Huawei HMS Site Kit's SearchService (com.huawei.hms:site is not served): a nearby search is
// handed on to Android's Geocoder, within the request's radius around its location.
package com.huawei.hms.site.api;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.huawei.hms.site.api.model.Coordinate;
import com.huawei.hms.site.api.model.NearbySearchRequest;
import com.huawei.hms.site.api.model.NearbySearchResponse;
import com.huawei.hms.site.api.model.SearchStatus;
import com.huawei.hms.site.api.model.Site;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchService {
    private final Context context;

    SearchService(Context context) {
        this.context = context;
    }

    /**
     * The answer comes from Android's Geocoder on the calling thread before this returns, whereas
     * Site Kit searches its own place service.
     */
    public void nearbySearch(NearbySearchRequest request, SearchResultListener<NearbySearchResponse> listener) {
        if (!Geocoder.isPresent()) {
            listener.onSearchError(new SearchStatus("010001", "No geocoder on this device"));
            return;
        }
        Locale locale = request.getLanguage() == null ? Locale.getDefault() : new Locale(request.getLanguage());
        try {
            List<Address> found;
            Coordinate center = request.getLocation();
            if (center != null && request.getRadius() != null) {
                // The radius becomes a latitude-longitude box rather than a circle, so matches
                // near its corners can lie beyond the radius.
                double dLat = request.getRadius() / 111320.0;
                double dLng = dLat / Math.max(0.01, Math.cos(Math.toRadians(center.getLat())));
                found = new Geocoder(context, locale).getFromLocationName(request.getQuery(), 20,
                        center.getLat() - dLat, center.getLng() - dLng, center.getLat() + dLat, center.getLng() + dLng);
            } else {
                found = new Geocoder(context, locale).getFromLocationName(request.getQuery(), 20);
            }
            List<Site> sites = new ArrayList<>();
            if (found != null) {
                for (Address address : found) {
                    sites.add(new Site(address));
                }
            }
            listener.onSearchResult(new NearbySearchResponse(sites));
        } catch (Exception e) {
            listener.onSearchError(new SearchStatus("010000", String.valueOf(e.getMessage())));
        }
    }
}
