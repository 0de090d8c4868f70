/*
 * A single callback for when progress finishes.
 */
package gr.dorvovik.callingtunesv2.data.interfaces

interface CtProgressListener {
    fun onProgressFinished()
}
