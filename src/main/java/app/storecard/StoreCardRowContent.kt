/*
 * Lays out one store card row. The message-and-price block for the package model comes first,
 * followed by an icon only when one is supplied. Whether an icon is present also sets the block's
 * prompt flag.
 */
package app.storecard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import radd.atoms.ButtonIcon
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.RowScope

internal class StoreCardRowContent(
    private val model: KmmStorePackageModel,
    private val icon: ButtonIcon?,
    private val padding: Dp,
) {
    @Composable
    fun RowScope.renderRow() {
        val modifier = Modifier
        // weight(1f) lets this block take the width left over after the icon has been measured.
        BuildMessageAndPrice(
            modifier = modifier.weight(1f),
            model = model,
            prompt = icon != null,
            padding = padding
        )
        icon?.let { iconInfo ->
            ButtonIconContent(
                modifier = modifier.align(Alignment.CenterVertically),
                iconInfo = iconInfo
            )
        }
    }
}
