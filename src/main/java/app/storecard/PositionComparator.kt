package app.storecard

import gr.valdato.kmmsharedmodule.db.models.store.KmmPackageBundleModel

class PositionComparator : Comparator<KmmPackageBundleModel> {
    override fun compare(o1: KmmPackageBundleModel, o2: KmmPackageBundleModel): Int {
        // compareValues sorts a null position before any non-null one.
        return compareValues(o1.position, o2.position)
    }

}
