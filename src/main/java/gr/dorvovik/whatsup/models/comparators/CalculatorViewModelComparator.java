/*
 * Orders calculator view models by date in descending order, newest first, because it compares rhs
 * against lhs.
 */
package gr.dorvovik.whatsup.models.Comparators;

import gr.dorvovik.whatsup.models.DealsCalculatorViewModel;

import java.util.Comparator;

public class CalculatorViewModelComparator implements Comparator<DealsCalculatorViewModel> {

    @Override
    public int compare(DealsCalculatorViewModel lhs, DealsCalculatorViewModel  rhs) {
        return (rhs.getDate().compareTo(lhs.getDate()));
    }
}
