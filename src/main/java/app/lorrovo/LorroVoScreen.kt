/*
 * Draws a screen of group offers from an IntermediateViewModel's state and sends user actions back
 * to that view model. Events from the view model go to the given callbacks, and its state is
 * observed starting from an empty IntermediateViewState. A title row with a close button sits
 * above a centered box that holds either a lazy list of cards or an empty-state column. A tap on
 * any card calls onGroupOfferClicked with that offer, and a loader overlay follows the state's
 * loading flag.
 */
package app.lorrovo

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import app.dialog.PrimitiveLoader
import app.shadow.BadgeItem
import app.shadow.PaddingValues
import app.storecard.StoreCard
import app.tabs.AlertDialogModel
import app.tabs.TitleRow
import app.theme2.Dimens
import ui.containers.RADDBox
import ui.containers.RADDColumn
import app.ui.experiencecard.MainExperienceCard
import app.util3.ImageLoader
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.observeState
import gr.dorvovik.whatsup.watchEvents
import gr.valdato.kmmsharedmodule.logic.store.intermediate.IntermediateViewFlows
import gr.valdato.kmmsharedmodule.logic.store.intermediate.IntermediateViewModel
import gr.valdato.kmmsharedmodule.logic.store.intermediate.IntermediateViewState
import gr.valdato.kmmsharedmodule.logic.store.intermediate.isExperience
import gr.valdato.kmmsharedmodule.logic.store.intermediate.isStorePackage

@Composable
fun LorroVoScreen(
    viewModel: IntermediateViewModel,
    callbacks: (IntermediateViewFlows) -> Unit,
) {
    // Event forwarding is set up before state is read, so callbacks are wired on the first
    // composition.
    watchEvents(viewModel, callbacks)
    val scopedState by observeState(viewModel, IntermediateViewState())
    RADDColumn(
        Modifier.fillMaxSize(),
        listOf(BadgeItem(DSQApplication.colors().shadow)),
        padding = PaddingValues(all = Dimens.instance.fineGapWide),
    ) {
        TitleRow(
            Modifier.semantics {
                isTraversalGroup = true
                // Both traversal groups use the same index, so the index alone does not put one
                // ahead of the other for accessibility focus.
                traversalIndex = 1f
            },
            AlertDialogModel(
                scopedState?.title,
                showCloseButton = true,
                titleDecorationIcon = scopedState?.headerIcon?.let { ImageLoader.buildIcon(it) },
            ),
            onTrailingClick = { viewModel.onCloseClicked() },
        )
        RADDBox(
            Modifier.fillMaxSize().semantics {
                isTraversalGroup = true
                traversalIndex = 1f
            },
            contentAlignment = Alignment.Center,
        ) {
            // Only an explicit false shows the list; a null state or a null showEmpty falls
            // through to the empty state.
            if (scopedState?.showEmpty == false) {
                LazyColumn(
                    Modifier.fillMaxHeight().padding(horizontal = Dimens.instance.fineInsetMedium),
                ) {
                    // The item count is taken from the current list size, and a missing list gives
                    // zero rows.
                    items(scopedState?.groupOffers?.size ?: 0) { index ->
                        val groupOffer =
                            scopedState?.groupOffers?.getOrNull(index)
                        if (groupOffer != null) {
                            // Package offers are checked first, so an offer that passes both
                            // checks is drawn as a store card.
                            if (groupOffer.isStorePackage()) {
                                // A package offer without a store model draws no card but still
                                // gets the spacer below.
                                groupOffer.storeModel?.let {
                                    StoreCard(
                                        model = it,
                                        onClick = { viewModel.onGroupOfferClicked(groupOffer) },
                                    )
                                }
                            } else if (groupOffer.isExperience()) {
                                // An experience offer without an experience model likewise draws
                                // nothing but the spacer.
                                groupOffer.expModel?.let {
                                    MainExperienceCard(
                                        experience = it,
                                        onClick = { viewModel.onGroupOfferClicked(groupOffer) },
                                    )
                                }
                            } else {
                                groupOffer.xpEventModel
                            }
                            // A gap follows each non-null offer, whichever branch ran.
                            Spacer(Modifier.size(Dimens.instance.fineInsetMedium))
                        }
                    }
                    item {
                        // The trailing gap is chipHeight, the same as the empty state's bottom
                        // padding.
                        Spacer(Modifier.size(Dimens.instance.chipHeight))
                    }
                }
            } else {
                // Empty state, shown when there are no group offers to list
                RADDColumn(
                    spacing = Dimens.instance.fineInsetMedium,
                    padding = PaddingValues(
                        horizontal = Dimens.instance.fineInsetMedium,
                        bottom = Dimens.instance.chipHeight,
                    ),
                    content = LorroVoComposableSingletons.emptyStateLambda,
                )
            }
        }
        // Composed last in the column, and it stays hidden while state is null.
        PrimitiveLoader(scopedState?.loading ?: false)
    }
}
