/*
 * Adds a MapView that fills the screen's map area, then places a titled marker at each store
 * location of the experiences once the map is ready. After that it moves the camera to the first
 * marker it placed. setEnabled can be called before or after init, because the flag is kept and
 * applied when the view is created. In grouped mode, experiences whose partner the filters leave
 * out get no markers.
 */
package helpers;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.MapView;
import com.huawei.hms.maps.OnMapReadyCallback;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.MarkerOptions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.util3.CollectionUtils;
import gr.dorvovik.whatsup.models.ExperiencesFiltersModel;
import gr.dorvovik.whatsup.models.ExperiencesGroupsModel;
import gr.dorvovik.whatsup.models.ExperiencesModel;
import gr.dorvovik.whatsup.models.StoreLocationsModel;

/**
 * The map of the deals-for-you screen, in the screen's map area: a marker at each location of the
 * experiences it is handed, the grouped list or one experience alone. On the grouped list only the
 * partners that the filters select are marked, when they select any.
 */
public class ExperiencesMapPresenter implements OnMapReadyCallback {

    /**
     * The zoom level for the camera when it moves to the first marker.
     */
    private static final float ZOOM = 12f;

    private final WeakReference<Activity> activity;
    private final View mainView;
    private final ArrayList<ExperiencesGroupsModel> groups;
    private final ExperiencesFiltersModel filters;
    private final boolean grouped;
    private MapView mapView;
    /**
     * Kept so that a setEnabled call made before init still takes effect when init creates the map
     * view.
     */
    private boolean enabled;

    public ExperiencesMapPresenter(WeakReference<Activity> activity, View mainView, ArrayList<ExperiencesGroupsModel> groups,
                                   ExperiencesFiltersModel filters, boolean grouped) {
        this.activity = activity;
        this.mainView = mainView;
        this.groups = groups;
        this.filters = filters;
        this.grouped = grouped;
    }

    /** Puts the map in the screen's map area; the markers follow once the map is ready. */
    public void init(Bundle state) {
        Activity screen = activity == null ? null : activity.get();
        // With no activity, or with a map area that cannot hold child views, no map is created;
        // setEnabled then only stores the flag.
        if (screen == null || !(mainView instanceof ViewGroup)) return;
        mapView = new MapView(screen);
        ((ViewGroup) mainView).addView(mapView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mapView.setEnabled(enabled);
        // onCreate receives the saved state before getMapAsync, which later calls onMapReady on
        // this object.
        mapView.onCreate(state);
        mapView.getMapAsync(this);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (mapView != null) mapView.setEnabled(enabled);
    }

    @Override
    public void onMapReady(HuaweiMap map) {
        // Holds the position of the first marker added, in order of group, then experience, then
        // location; it stays null if there are no locations.
        LatLng first = null;
        for (ExperiencesGroupsModel group : groups) {
            for (ExperiencesModel experience : group.getExperiences()) {
                // The partner filter applies only in grouped mode; a single experience is always
                // marked.
                if (grouped && !isPartnerSelected(experience)) continue;
                for (StoreLocationsModel location : experience.getLocations()) {
                    LatLng position = new LatLng(location.getLatDouble(), location.getLngDouble());
                    map.addMarker(new MarkerOptions().position(position).title(experience.getTitle()));
                    if (first == null) first = position;
                }
            }
        }
        // With no locations at all, the camera stays where it is.
        if (first != null) map.animateCamera(CameraUpdateFactory.newLatLngZoom(first, ZOOM));
    }

    private boolean isPartnerSelected(ExperiencesModel experience) {
        // If there are no filters or no partners selected, every experience passes. For example,
        // with partners [7] selected, an experience from partner 9 is skipped.
        if (filters == null || CollectionUtils.isEmpty(filters.getPartnersSelected())) return true;
        return filters.getPartnersSelected().contains(experience.getPartnerId());
    }
}
