/*
 * Draws one search state from the view model and keeps no state of its own. Each user action goes
 * back to the view model as a method reference. Each section shows only while its part of the
 * state is non-null, so the view model decides what appears by setting or clearing those fields.
 * The filters sheet and the two dialogs come after the column, inside the same BaseScreen content.
 */
package ui.compose.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.discover.BOXFiltersBS
import app.discover.ShopTile
import app.search.KmmSearchState
import app.search.SearchViewModel
import box.ui.atoms.BOXText
import boxui.base.BaseScreen
import boxui.base.consumeState

/**
 * The BOX search screen: its title and back, the search field, the filter and sorting actions and
 * the campaign chip, the shops found (a tap opens the shop, or first asks to move to BOX), or the
 * not-found text with its clear-all action, and the filters, sorting and move-to-BOX sheets while
 * the view model holds their data. With gesture navigation the content keeps clear of the
 * navigation bar.
 */
@Composable
fun SearchScreen(viewModel: SearchViewModel, isGestureNavigation: Boolean) {
    // consumeState is given a fresh KmmSearchState, and every section below reads this one
    // delegated value.
    val state by viewModel.consumeState(KmmSearchState())
    BaseScreen(viewModel = viewModel) {
        Column(
            Modifier
                .fillMaxSize()
                .then(if (isGestureNavigation) Modifier.navigationBarsPadding() else Modifier)
        ) {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                // Back calls showEmptyState on the view model; the screen itself does not
                // navigate.
                TextButton(onClick = viewModel::showEmptyState) { Text(state.backButtonTitle) }
                BOXText(text = state.title)
            }
            // The field shows only state.inputValue, with null shown as empty text, and each
            // keystroke goes to onSearch, so typed text appears only once the view model writes it
            // back.
            OutlinedTextField(
                value = state.inputValue ?: "",
                onValueChange = viewModel::onSearch,
                label = { Text(state.inputLabel) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
            )
            // A null extraActions hides the whole row; a null filterText hides only the filters
            // button, and sorting stays.
            state.extraActions?.let { actions ->
                Row(Modifier.padding(horizontal = 8.dp)) {
                    actions.filterText?.let { TextButton(onClick = viewModel::showFiltersSheet) { Text(it) } }
                    TextButton(onClick = viewModel::showSortingSheet) { Text(actions.sortingText) }
                }
            }
            state.selectedCampaign?.let { campaign ->
                TextButton(onClick = viewModel::clearFilters, modifier = Modifier.padding(horizontal = 8.dp)) {
                    // The chip reads the campaign title, two spaces and a cross, for example
                    // "Summer  ✕"; tapping it calls clearFilters.
                    Text(campaign.title + "  ✕")
                }
            }
            state.shopResultTitle?.let { BOXText(modifier = Modifier.padding(16.dp), text = it) }
            // The not-found block and the results title are checked separately, so both can show
            // at once.
            state.notFoundData?.let { notFound ->
                BOXText(modifier = Modifier.padding(16.dp), text = notFound.notFoundText)
                TextButton(onClick = viewModel::clearAll, modifier = Modifier.padding(horizontal = 8.dp)) {
                    Text(notFound.ctaText)
                }
            }
            LazyColumn(Modifier.fillMaxSize()) {
                // Each tile passes its own shop to onShopClicked, which decides whether the shop
                // opens or the redirection dialog below is raised.
                items(state.shops) { shop ->
                    ShopTile(shopTile = shop, onClick = { viewModel.onShopClicked(shop) })
                }
                // This item follows the shops on every draw, also when the list is empty.
                item(content = ComposableSingletons.searchItemLambda)
            }
        }
        state.selectFiltersBSData?.let {
            BOXFiltersBS(data = it, onClose = viewModel::hideFilters, onApply = viewModel::onFilterSelected)
        }
        // The confirm button is empty, so a choice is made by tapping an option's row or its radio
        // button, and both call onSortingSelected.
        state.selectedSortingMethodBSData?.let { sorting ->
            AlertDialog(
                onDismissRequest = viewModel::hideSortingSheet,
                confirmButton = {},
                text = {
                    Column {
                        sorting.options.forEach { option ->
                            Row(
                                Modifier.fillMaxWidth().clickable { viewModel.onSortingSelected(option.value) },
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The mark comes from option.isSelected in the state, so it moves
                                // only when the view model sends new options.
                                RadioButton(selected = option.isSelected, onClick = { viewModel.onSortingSelected(option.value) })
                                Text(option.value.getTitle())
                            }
                        }
                    }
                }
            )
        }
        // Tapping outside and the secondary button both call onCloseRedirectionDialog; only the
        // primary button continues.
        state.redirectionDialogUIModel?.let { dialog ->
            AlertDialog(
                onDismissRequest = viewModel::onCloseRedirectionDialog,
                title = { Text(dialog.title) },
                text = {
                    Column {
                        // The parts are joined with no separator: "Move to " and "BOX" read "Move
                        // to BOX".
                        Text(dialog.description.data.joinToString("") { it.text })
                        dialog.items.forEach { Text(it.title + ": " + it.description) }
                    }
                },
                confirmButton = {
                    TextButton(onClick = viewModel::onContinueRedirectionDialog) { Text(dialog.primaryCTATitle) }
                },
                dismissButton = {
                    TextButton(onClick = viewModel::onCloseRedirectionDialog) { Text(dialog.secondaryCTATitle) }
                }
            )
        }
    }
}
