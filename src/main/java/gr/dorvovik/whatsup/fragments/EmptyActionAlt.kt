/*
 * A second no-op () -> Unit callback, identical to EmptyAction.
 */
package gr.dorvovik.whatsup.fragments

object EmptyActionAlt : () -> Unit {
    override fun invoke() {
    }
}
