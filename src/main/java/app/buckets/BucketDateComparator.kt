/*
 * Orders buckets by ascending dateInTimeStamp; compareValues sorts a null timestamp before any
 * non-null one.
 */
package app.buckets

import gr.dorvovik.whatsup.models.BucketModel
import java.util.Comparator

class BucketDateComparator : Comparator<BucketModel> {
    override fun compare(first: BucketModel, second: BucketModel): Int {
        return compareValues(first.dateInTimeStamp, second.dateInTimeStamp)
    }
}
