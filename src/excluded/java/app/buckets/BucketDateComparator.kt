package app.buckets

import gr.dorvovik.whatsup.models.BucketModel
import java.util.Comparator
import rz.a_2

class BucketDateComparator : Comparator<BucketModel> {
    /**
     * Orders buckets by dateInTimeStamp, and is used to sort the bundle buckets in
     * BucketViewModel.
     */
    override fun compare(first: BucketModel, second: BucketModel): Int {
        return a_2.d(first.dateInTimeStamp, second.dateInTimeStamp)
    }
}
