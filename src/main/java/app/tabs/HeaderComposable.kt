/*
 * Draws a screen header as one column: a title row, then a row of tabs, then a 6 dp divider strip,
 * all on the theme's header background. The title row and the tabs are separate traversal groups
 * with indices 1 and 2, so screen readers read the title row before the tabs. The caller holds the
 * selected tab: it passes selectedTabIndex in and gets changes through onSelectedTabChange.
 */
package app.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp
import app.designSystem.typography.ThemeHolder
import app.ui.elements.ButtonElements
import ui.containers.RADDBox
import ui.containers.RADDColumn

object HeaderComposable {

    @Composable
    fun Header(
        modifier: Modifier = Modifier,
        title: String? = null,
        buttonElements: ButtonElements? = null,
        tabs: List<TabElementModel> = emptyList(),
        tabsEnabled: Boolean = true,
        selectedTabIndex: Int = 0,
        onSelectedTabChange: (tabIndex: Int) -> Unit,
        showBackIcon: Boolean = false,
        showCloseIcon: Boolean = false,
        onBackClick: () -> Unit = {},
        onCloseClick: () -> Unit = {},
        onButtonClick: () -> Unit = {}
    ) {

        RADDColumn(
            modifier.background(color = ThemeHolder.theme.palette.headerBackground.color),
        ){

            // The back, close and button callbacks go to the title row unchanged, and null is
            // passed in its third slot.
            TitleRow(modifier = Modifier.semantics(mergeDescendants = false) {
                isTraversalGroup = true
                traversalIndex = 1.0f
            },
                TitleRowState(
                    title,
                    buttonElements,
                    showBackIcon,
                    showCloseIcon
                ),
                null,
                onBackClick,
                onCloseClick,
                onButtonClick
            )
            // The lower traversalIndex is visited first, so 2.0f puts the tabs after the title
            // row's 1.0f.
            Tabs(modifier = Modifier.semantics(mergeDescendants = false) {
                isTraversalGroup = true
                traversalIndex = 2.0f
            }, tabs, tabsEnabled, selectedTabIndex, onSelectedTabChange)
            // The divider's content is the shared empty lambda, so the box draws only its
            // background.
            RADDBox(
                Modifier
                    .fillMaxWidth()
                    .height(6.dp)
                    .background(ThemeHolder.theme.palette.headerDivider.color),
                content = HeaderSingletons.headerLambda
            )
        }

    }

}
