/*
 * A callback that does nothing when invoked, usable wherever a () -> Unit is required.
 */
package app.storecard

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
