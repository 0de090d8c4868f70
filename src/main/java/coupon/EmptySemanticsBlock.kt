/*
 * A semantics block that sets nothing, for merge-only semantics modifiers.
 */
package coupon

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object EmptySemanticsBlock : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {}
}
