/*
 * Orders gift configuration models by position, smallest first, since the result is the first
 * position minus the second; equal positions give 0.
 */
package gr.dorvovik.whatsup.models.Comparators;

import gr.dorvovik.whatsup.models.DorvovikOneGiftConfigurationModel;

import java.util.Comparator;

public class DorvovikOneGiftPositionComparator implements Comparator<DorvovikOneGiftConfigurationModel>
{
    @Override
    public int compare(DorvovikOneGiftConfigurationModel o1, DorvovikOneGiftConfigurationModel o2) {
        return o1.getPosition() - o2.getPosition();
    }
}
