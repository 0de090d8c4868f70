/*
 * Lays out the five-digit code list screen from FiveDigitsListState and sends every user action to
 * FiveDigitsListViewModel. Rows are drawn by helper content classes (search field, select-all
 * rows, checkbox and details), each built around the state or a code model and rendered in a with
 * block. A null state still renders the title row, an empty list and the footer, with the loader
 * hidden.
 */
package app.fivedigits.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import app.designSystem.typography.DialogType
import app.dialog.PrimitiveLoader
import app.dialog.WuDialog
import app.shadow.PaddingValues
import app.tabs.TitleRow
import app.tabs.TitleRowState
import app.theme2.Dimens
import app.theme2.Typography
import app.ui.elements.BasicDescriptionSectionElements
import app.ui.elements.ButtonElements
import app.ui.elements.StickyFooter
import app.ui.elements.StickyFooterViewUtils
import gr.dorvovik.whatsup.DSQApplication
import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.list.FiveDigitsListState
import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.list.FiveDigitsListViewModel
import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.models.KmmShortCodeModel
import ui.containers.RADDRow

/** The state the view model holds now; null before its first emission. */
fun readState(stateHolder: State<FiveDigitsListState?>): FiveDigitsListState? = stateHolder.value

/**
 * The code list: title, search field, the two select-all rows, the codes, and the footer that bars
 * the selected codes. Screen readers go title (1), content (2), footer (3).
 */
@Composable
fun ColumnScope.showMainContent(state: FiveDigitsListState?, viewModel: FiveDigitsListViewModel) {
    // TitleTraversalSemantics, ContentTraversalSemantics and FooterTraversalSemantics set the
    // reading order. The close button's click goes to a CloseActionCallback built on the view
    // model.
    TitleRow(
        modifier = Modifier.semantics(properties = TitleTraversalSemantics),
        model = TitleRowState(title = state?.title, showCloseButton = true),
        onTrailingClick = CloseActionCallback(viewModel)
    )
    // weight(1f) gives the list the height that the title and footer leave, which keeps the footer
    // at the bottom of the column.
    LazyColumn(
        modifier = Modifier.weight(1f).fillMaxWidth().semantics(properties = ContentTraversalSemantics)
    ) {
        // The header is one lazy item, so the subtitle, search field and select-all rows scroll
        // away with the codes.
        item {
            Column {
                state?.subtitle?.let {
                    Text(text = it, style = Typography.instance.body.textStyle, color = DSQApplication.colors().text.color)
                }
                RADDRow(padding = PaddingValues(vertical = Dimens.instance.fineGapWide), verticalAlignment = Alignment.CenterVertically) {
                    with(SearchCodeFieldRow(viewModel)) { renderContent() }
                }
                // The select-all rows appear only once a state exists.
                state?.let { with(CodeSelectionListContent(it, viewModel)) { renderList() } }
            }
        }
        // There is one lazy item per code, and a null state or list gives zero items.
        items(state?.codeList?.size ?: 0) { index ->
            with(ListItemsContent(state, viewModel)) { renderListItem(index) }
        }
    }
    StickyFooter(
        modifier = Modifier.semantics(properties = FooterTraversalSemantics),
        eligibilityState = StickyFooterViewUtils.mapFooterState(state?.footerState),
        descriptionSectionElements = BasicDescriptionSectionElements(descriptionText = state?.footerDescription),
        buttonElements = ButtonElements(buttonText = state?.footerButtonText),
        onMainButtonClicked = { viewModel.onBarClicked() }
    )
    // The dialog shows only while the state holds a dialog model. A missing title, message or
    // confirm text becomes empty, and a dismiss request and the left button both go through
    // DismissCallback.
    state?.dialogModel?.let { dialog ->
        WuDialog(
            type = DialogType.getDefault(),
            dismissRequest = DismissCallback(viewModel),
            title = dialog.title.orEmpty(),
            message = dialog.message.orEmpty(),
            rightButtonText = dialog.acceptButtonText.orEmpty(),
            leftButtonText = dialog.dismissButtonText,
            rightButtonClick = { viewModel.onDialogConfirmation() },
            leftButtonClick = DismissCallback(viewModel)
        )
    }
    // Loading defaults to false, so the loader stays hidden while there is no state.
    PrimitiveLoader(state?.loading ?: false)
}

/** The select-all row: its checkbox and text; a tap toggles every code. */
@Composable
fun SelectAllItem(state: FiveDigitsListState, viewModel: FiveDigitsListViewModel) {
    SelectionRow(state.selectAllText, { viewModel.onSelectAllClicked() }) {
        with(SelectAllItemContent(state)) { renderContent() }
    }
}

/** The select-all-with-exception row: its checkbox and text; a tap toggles that choice. */
@Composable
fun SelectWithExceptionItem(state: FiveDigitsListState, viewModel: FiveDigitsListViewModel) {
    SelectionRow(state.selectWithExceptionText, { viewModel.onSelectAllWithExceptionClicked() }) {
        with(SelectWithExceptionItemContent(state)) { renderContent() }
    }
}

/** One code: its checkbox, the short code and its tag; a tap toggles the code. */
@Composable
fun LazyItemScope.CodeItem(model: KmmShortCodeModel, viewModel: FiveDigitsListViewModel) {
    // A tap selects the code by its short code, or by an empty string when it has none.
    // mergeDescendants lets screen readers read the checkbox and details as one item.
    RADDRow(
        modifier = Modifier.fillMaxWidth().clickable { viewModel.onSelectItem(model.shortCode.orEmpty()) }
            .semantics(mergeDescendants = true, properties = SemanticsFlagEmpty),
        spacing = Dimens.instance.fineGapWide,
        verticalAlignment = Alignment.CenterVertically
    ) {
        with(CodeItemCheckboxContent(model)) { renderCheckbox() }
        with(CodeItemDetailsContent(model)) { renderDetails() }
    }
}

/**
 * Shared row for the two select-all choices: the checkbox slot, then the label, clickable as a
 * whole and merged into one node for screen readers. A null label shows as empty text.
 */
@Composable
private fun SelectionRow(text: String?, onClick: () -> Unit, checkbox: @Composable RowScope.() -> Unit) {
    RADDRow(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).semantics(mergeDescendants = true) { },
        spacing = Dimens.instance.fineGapWide,
        padding = PaddingValues(vertical = Dimens.instance.fineGapWide),
        verticalAlignment = Alignment.CenterVertically
    ) {
        checkbox()
        Text(text = text.orEmpty(), style = Typography.instance.body.textStyle, color = DSQApplication.colors().text.color)
    }
}
