/*
 * Orders experience groups by position, lowest first; the sign of first minus second decides, and
 * equal positions compare as 0.
 */
package gr.dorvovik.whatsup.models.Comparators;

import gr.dorvovik.whatsup.models.ExperiencesGroupsModel;

import java.util.Comparator;

public class ExperiencesGroupComparator implements Comparator<ExperiencesGroupsModel> {
    @Override
    public int compare(ExperiencesGroupsModel first, ExperiencesGroupsModel second) {
        return (first.getPosition() - second.getPosition());
    }
}
