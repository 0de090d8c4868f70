package gr.dorvovik.whatsup.fragments

import androidx.recyclerview.widget.GridLayoutManager
import gr.dorvovik.whatsup.managers.SessionManager

class PackageSpanSizeLookup(private val spanCount: Int) : GridLayoutManager.SpanSizeLookup() {
    public override fun getSpanSize(position: Int): Int {
        // With no user info, every item gets span size 0.
        val packages = SessionManager.getInstance().userInfo?.userPackages ?: return 0

        // Out of 6 spans: the last two items take half a row each in mode 2,
        // the last item takes the full row in mode 1, all others a third.
        if (spanCount == 2) {
            if (position == packages!!.size - 2) {
                return 3
            } else if (position == packages!!.size - 1) {
                return 3
            }
        }

        // Also reached in mode 2 when that branch did not match, so there the last item never gets
        // the full row.
        if (position == packages!!.size - 1 && spanCount == 1) {
            return 6
        }

        return 2
    }
}
