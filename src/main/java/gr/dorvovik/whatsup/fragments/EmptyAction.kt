/*
 * A no-op callback for places that need a () -> Unit.
 */
package gr.dorvovik.whatsup.fragments

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
