/*
 * Callback that does nothing, for parameters that need a no-argument function.
 */
package diy.ui

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
