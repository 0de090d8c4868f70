/*
 * Orders category view models by position ascending; positions 3 and 1 give 2, so the position-1
 * item sorts first.
 */
package gr.dorvovik.whatsup.models.Comparators;

import gr.dorvovik.whatsup.models.FlexyCategoryViewModel;

import java.util.Comparator;

public class FlexyCategoryViewModelsComparator implements Comparator<FlexyCategoryViewModel> {
    @Override
    public int compare(FlexyCategoryViewModel o1, FlexyCategoryViewModel o2) {
        return o1.getPosition() - o2.getPosition();
    }
}
