/*
 * Gives each item two spans; type 2 gives the last two items three each, and type 1 gives the last
 * item six.
 */
package gr.dorvovik.whatsup.fragments

import androidx.recyclerview.widget.GridLayoutManager

class HomeSpanSizeLookup(private val type: Int, private val count: Int) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        if (type == 2) {
            if (position == count - 2) return 3
            if (position == count - 1) return 3
        }
        return if (position == count - 1 && type == 1) 6 else 2
    }
}
