/*
 * Orders DataModel items by their data expiration values, in the natural order that those values'
 * own compareTo defines.
 */
package gr.dorvovik.whatsup.models.Comparators;

import gr.dorvovik.whatsup.models.DataModel;

import java.util.Comparator;

public class BundleInfoDataModelComparator implements Comparator<DataModel> {
    @Override
    public int compare(DataModel first, DataModel second) {
        return (first.getDataExpiration().compareTo(second.getDataExpiration()));
    }
}
