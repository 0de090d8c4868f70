/*
 * Orders short code models by their short code text while ignoring letter case, so "ab" and "AB"
 * compare as equal.
 */
package gr.dorvovik.whatsup.models.Comparators;

import gr.dorvovik.whatsup.services.domainmodels.ShortCodeModel;

import java.util.Comparator;

public class ShortCodeComparator implements Comparator<ShortCodeModel> {
    @Override
    public int compare(ShortCodeModel first, ShortCodeModel second) {
        return (first.getShortCode().compareToIgnoreCase((second.getShortCode())));
    }
}
