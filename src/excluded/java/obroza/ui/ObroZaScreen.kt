package obroza.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.dialog.PrimitiveLoader
import app.shadow.BadgeItem
import app.shadow.CornerRadii
import androidx.compose.ui.unit.dp
import app.shadow.PaddingValues
import app.storecard.StoreCard
import app.tabs.TitleRow
import app.tabs.AlertDialogModel
import app.theme2.Dimens
import app.theme2.Typography
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.observeState
import gr.dorvovik.whatsup.watchEvents
import gr.valdato.kmmsharedmodule.logic.magentaOne.ObroZaFlow
import gr.valdato.kmmsharedmodule.logic.magentaOne.ObroZaState
import gr.valdato.kmmsharedmodule.logic.magentaOne.ObroZaViewModel
import radd.atoms.ButtonIcon
import radd.atoms.IconSource
import radd.atoms.TextComponent
import radd.atoms.drawIcon
import ui.containers.RADDColumn
import ui.containers.RADDRow

@Composable
internal fun ObroZaScreen(viewModel : ObroZaViewModel,
               callbacks:(ObroZaFlow)->Unit){
    // Used only as the starting value for observeState until the view model emits.
    val initialState = ObroZaState()
    // Event watching is wired before the state is observed, so navigation requests from the view
    // model reach callbacks on every composition of this screen.
    viewModel.watchEvents(callbacks)
    val state = viewModel.observeState(initialState)
    RADDColumn(modifier = Modifier.fillMaxSize(),
        background = listOf(BadgeItem(DSQApplication.colors().backgroundColor())),
        padding = PaddingValues(all = Dimens.instance.fineGapWide)){
        TitleRow(model = AlertDialogModel(title = state.value?.title,
            showCloseButton = true,
            ribbon = ButtonIcon(R.drawable.magenta_ribbon)),
            onTrailingClick = { viewModel.onCloseClicked() })
        RADDColumn(modifier = Modifier.fillMaxSize()) {
            val currentState = state.value
            // A null state (nothing observed yet) falls into the empty-state branch, so the list
            // is built only once a state exists and showEmptyState is false.
            if ( currentState != null && !currentState.showEmptyState ) {
                LazyColumn(modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.instance.fineInsetMedium),
                ) {
                    item {
                        // The description item is always added to the list but draws nothing when
                        // the text is null or empty, so the list never starts with a blank text.
                        if (state.value != null && !state.value!!.descriptionText.isNullOrEmpty()) {
                            TextComponent(
                                text = state.value?.descriptionText,
                                style = Typography.instance.body,
                                color = DSQApplication.colors().textColor()
                            )
                        }
                    }
                    // The count is read once per composition; getOrNull below guards against the
                    // list shrinking between the count and the item lookup, which skips the card
                    // instead of throwing.
                    items(count = state.value?.benefits?.size ?: 0) {
                        state.value?.benefits?.getOrNull(it)?.let { benefit ->
                            Spacer(modifier = Modifier.height(Dimens.instance.fineInsetMedium))
                            StoreCard (
                                model = benefit,
                                onClick = {
                                    viewModel.onItemClicked(benefit.packageId.orEmpty())
                                }
                            )
                        }
                    }
                    // Closing entry: brand logo centered between spacers
                    item{
                        Spacer(Modifier.height(Dimens.instance.fineInsetMedium))
                        RADDRow(modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalAlignment = Alignment.CenterVertically,
                            content = {
                                drawIcon(source = IconSource(R.drawable.dorvovik_telekom_logo_alternative))
                            },
                            )
                        Spacer(Modifier.height(Dimens.instance.chipHeight))
                    }
                }
            } else {
                RADDColumn(
                    cornerRadii = CornerRadii(Dimens.instance.fineInsetMedium),
                    padding = PaddingValues(Dimens.instance.fineInsetMedium, 0.dp , Dimens.instance.chipHeight)
                ) {
                    // With a null state or no empty-state text, this branch shows an empty padded
                    // container.
                    state.value?.emptyStateText?.let { emptyStateText ->
                        TextComponent(
                            text = emptyStateText,
                            style = Typography.instance.heading2,
                            color = DSQApplication.colors().textColor(),
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }
    // The loader is drawn after the outer column so it sits above all content; it shows only when
    // isLoading is exactly true, so a null state hides it.
    PrimitiveLoader(isRutelyLoading = state.value?.isLoading == true)
}
