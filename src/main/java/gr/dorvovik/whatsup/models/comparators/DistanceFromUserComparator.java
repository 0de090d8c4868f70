/*
 * Orders geotifications by distance from the user ascending, nearest first; e.g. distances 5 and
 * 12 give -7.
 */
package gr.dorvovik.whatsup.models.Comparators;

import gr.dorvovik.whatsup.models.GeotificationModel;

import java.util.Comparator;

public class DistanceFromUserComparator implements Comparator<GeotificationModel> {

    @Override
    public int compare(GeotificationModel o1, GeotificationModel o2) {
        return o1.getDistanceFromUser() - o2.getDistanceFromUser();
    }
}
