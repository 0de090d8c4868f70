/*
 * Orders experiences by ascending position: with positions 1 and 3 the result is -2, so the first
 * experience comes first.
 */
package gr.dorvovik.whatsup.models.Comparators;

import gr.dorvovik.whatsup.models.ExperiencesModel;

import java.util.Comparator;

public class ExperiencesComparator implements Comparator<ExperiencesModel> {
    @Override
    public int compare(ExperiencesModel first, ExperiencesModel second) {
        return (first.getPosition() - second.getPosition());
    }
}
