/*
 * Adds a university geofencing configuration to the common BaseResponse fields. The field stays
 * null until setUniversityGeofencing is called.
 */
package gr.dorvovik.whatsup.models.configurationmodels;

import gr.dorvovik.whatsup.services.domainmodels.BaseResponse;

public class GeofencesModel extends BaseResponse{

    private UniversityGeofencingModel universityGeofencing;

    public UniversityGeofencingModel getUniversityGeofencing() {
        return universityGeofencing;
    }

    public void setUniversityGeofencing(UniversityGeofencingModel universityGeofencing) {
        this.universityGeofencing = universityGeofencing;
    }
}
