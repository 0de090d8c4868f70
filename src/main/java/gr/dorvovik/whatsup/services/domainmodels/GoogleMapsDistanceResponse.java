/*
 * Reads travel distance and duration from a nested structure of rows, elements and distance or
 * duration values, and turns the first element's text into localized display strings.
 * getNavDistance and getNavDuration look only at the first element of the first row. They return
 * an empty string when any level is missing, and load unit words through DSQApplication's app
 * context.
 */
package gr.dorvovik.whatsup.services.domainmodels;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.models.enums.MarkerCompanyStatus;
import gr.dorvovik.whatsup.services.apimodels.ApiStoreModel;

import java.util.ArrayList;

public class GoogleMapsDistanceResponse extends BaseResponse {
    private ArrayList<Row> rows;

    /**
     * Example: text "1.2 km" becomes "1.2 " plus the kilometers resource. "km" is replaced before
     * "m" so that the original "km" token is not turned into metres by the second pass.
     */
    public String getNavDistance(ApiStoreModel store){
        String distance = "";
        if(rows!= null && rows.size() > 0 && rows.get(0).getElements() != null && rows.get(0).getElements().size() > 0 && rows.get(0).getElements().get(0).getDistance() != null) {
            distance = rows.get(0).getElements().get(0).getDistance().text;
            distance = distance.replace("km", DSQApplication.getAppContext().getString(R.string.kilometers));
            distance = distance.replace("m", DSQApplication.getAppContext().getString(R.string.meters));

            // Only when a store is given and its dealers match none of DORVOVIK, OTE or GERMANOS
            // does the text get the "Dorvovik · " prefix. A null store returns just the distance.
            return store != null && !MarkerCompanyStatus.DORVOVIK.equalsName(store.getDealers()) && !MarkerCompanyStatus.OTE.equalsName(store.getDealers()) && !MarkerCompanyStatus.GERMANOS.equalsName(store.getDealers()) ? "Dorvovik · " + distance : distance;
        }
        // Reached only when the nested null and size check fails, returning the empty string.
        return distance;
    }

    /**
     * Follows the same path as getNavDistance: "25 mins" becomes "25 " plus the minutes resource.
     * Text containing neither "mins" nor "hours" is returned as received.
     */
    public String getNavDuration(){
        String duration = "";

        if(rows!= null && rows.size() > 0 && rows.get(0).getElements() != null && rows.get(0).getElements().size() > 0 && rows.get(0).getElements().get(0).getDuration() != null) {
            duration = rows.get(0).getElements().get(0).getDuration().text;
            duration = duration.replace("mins", DSQApplication.getAppContext().getString(R.string.minutes));
            duration = duration.replace("hours", DSQApplication.getAppContext().getString(R.string.hours));
        }

        return duration;
    }

    public GoogleMapsDistanceResponse() {
    }

    public ArrayList<Row> getRows() {
        return rows;
    }

    public void setRows(ArrayList<Row> rows) {
        this.rows = rows;
    }

    /**
     * These inner classes are non-static, so their instances need an enclosing
     * GoogleMapsDistanceResponse; they mirror the nested structure read by the two nav getters.
     */
    class Row{
        ArrayList<Element> elements;

        public ArrayList<Element> getElements() {
            return elements;
        }

        public void setElements(ArrayList<Element> elements) {
            this.elements = elements;
        }

    }

    class Element{
        private String status;
        private ResponseValue distance;
        private ResponseValue duration;

        public ResponseValue getDistance() {
            return distance;
        }

        public ResponseValue getDuration() {
            return duration;
        }

        public String getStatus() {
            return status;
        }

        public void setDistance(ResponseValue distance) {
            this.distance = distance;
        }

        public void setDuration(ResponseValue duration) {
            this.duration = duration;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * Only text is read by this class; value is stored but not read anywhere here.
     */
    class ResponseValue{
      String text;
      double value;
    }

}
