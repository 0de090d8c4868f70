package diy.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import gr.valdato.kmmsharedmodule.logic.store.diy.DiyMainState
import app.designsystem.teaser.diyOfferTeaserRow

/**
 * Keeps only the state; all layout lives in diyOfferTeaserRow.
 */
class DiyMainContentBody(
    private val state: DiyMainState
) {

    @Composable
    fun RowScope.renderMainContent() {
        // Core logic: only delegate rendering to the separated teaser composable
        diyOfferTeaserRow(state)
    }
}
