/*
 * Shows a screen that lists feature cards from the state of a FeaturesInfoViewModel, with a title
 * row, an optional description and a loading indicator. featuresInfoScreen connects the view
 * model's events and state, then builds one card per feature through mainFeatureCard, and each tap
 * calls onItemClicked with that feature's id. Each card hides its inner text and tag from
 * accessibility services. Instead, applyCardSemantics gives the card one merged content
 * description. The file-level opt-in is needed for the experimental invisibleToUser semantics used
 * on the card text and tag row.
 */
@file:OptIn(ExperimentalComposeUiApi::class)

package app.featureinfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp
import app.tabs.TitleRow
import app.tabs.TitleRowState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import gr.dorvovik.whatsup.observeState
import gr.dorvovik.whatsup.watchEvents
import radd.atoms.drawImage
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.digitalOnBoarding.customViews.VerticalSpace
import gr.valdato.kmmsharedmodule.communication.domainResponses.DidYouKnowFeatureModel
import gr.valdato.kmmsharedmodule.logic.didYouKnow.featuresList.FeaturesInfoFlow
import gr.valdato.kmmsharedmodule.logic.didYouKnow.featuresList.FeaturesInfoViewModel
import gr.valdato.kmmsharedmodule.logic.didYouKnow.featuresList.FeaturesInfoViewState
import radd.atoms.RaddBorder
import radd.atoms.TextComponent
import ui.containers.RADDBox
import ui.containers.RADDColumn
import ui.containers.RADDRow
import app.shadow.BadgeItem
import app.shadow.PaddingValues as RaddPaddingValues
import app.shadow.CornerRadii
import app.dialog.PrimitiveLoader
import app.theme2.Dimens
import app.theme2.Typography
import app.util3.ImageLoader

@Composable
fun featuresInfoScreen(
    viewModel: FeaturesInfoViewModel,
    callbacks: (FeaturesInfoFlow) -> Unit,
) {
    watchEvents(viewModel, callbacks)
    // State is read through safe calls everywhere below, so a null state gives fallbacks: no
    // title, no description, zero items and no loader.
    val state by observeState(viewModel, FeaturesInfoViewState())

    RADDColumn(
        modifier = Modifier.fillMaxSize(),
        background = arrayListOf(BadgeItem(DSQApplication.colors().background)),
        horizontalAlignment = Alignment.Start,
    ) {
        TitleRow(
            modifier = Modifier.semantics {
                // The traversal indexes make screen readers visit the title group (1f) before the
                // content group (2f), whatever order the layout draws them in.
                isTraversalGroup = true
                traversalIndex = 1f
            },
            onTrailingClick = {
                viewModel.onCloseClicked()
            },
            model = TitleRowState(title = state?.title, showCloseButton = true),
        )
        RADDColumn(
            modifier = Modifier.fillMaxSize()
                .semantics {
                    isTraversalGroup = true
                    traversalIndex = 2f
                },
            spacing = Dimens.fineInsetMedium,
            padding = RaddPaddingValues(Dimens.fineInsetMedium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // The comparison with true filters out both a null and an empty description, so no
            // blank heading takes up space.
            if (state?.descriptionText?.isNotEmpty() == true) {
                TextComponent(
                    text = state?.descriptionText,
                    style = Typography.heading2,
                    color = DSQApplication.colors().textPrimary()
                )
            }

            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                // The item count falls back to 0 when features is null. getOrNull skips an index
                // that is no longer in the list, so that slot renders nothing. A null featureId is
                // sent to onItemClicked as an empty string.
                items(state?.features?.size ?: 0) { index ->
                    state?.features?.getOrNull(index)?.let { feature ->
                        mainFeatureCard(feature) { viewModel.onItemClicked(feature.featureId.orEmpty()) }
                        // The spacer takes whole dp, so the Dp value is truncated; for example,
                        // 12.5 dp would become 12.
                        VerticalSpace(Dimens.fineInsetMedium.value.toInt())
                    }
                }
            }

        }

        // A null isLoading is treated as not loading.
        PrimitiveLoader(state?.isLoading ?: false)
    }
}

@Composable
fun mainFeatureCard(
    feature: DidYouKnowFeatureModel,
    onClick: () -> Unit = {}
) {

    // The outer box uses a fixed 4.dp corner radius, while the inner column uses
    // Dimens.cardCornerRadius along with the border.
    val shape = CornerRadii(4.dp)

    RADDBox(
        modifier = Modifier.fillMaxWidth()
            .clickable {
                onClick()
            }
            .applyCardSemantics(feature.featureShortDescription, feature.tagText),
        background = arrayListOf(BadgeItem(DSQApplication.colors().basicBackgroundSubtle)),
        cornerRadii = shape,
        clip = true
    ) {
        RADDColumn(
            modifier = Modifier.fillMaxWidth(),
            background = arrayListOf(BadgeItem(DSQApplication.colors().basicBackgroundSubtle)),
            cornerRadii = CornerRadii(Dimens.cardCornerRadius),
            border = RaddBorder(Dimens.hairlineWidth, arrayListOf(BadgeItem(DSQApplication.colors().basicStroke))),
            clip = true
        ) {

            drawImage(
                ImageLoader.buildIconWithPlaceholder(feature.featureCardImage, R.drawable.experiences_placeholder_redesign),
                Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillBounds,
            )

            // This draws a 1dp full-width strip in the subtle background colour between the image
            // and the text.
            RADDBox(
                modifier = Modifier.height(1.dp).fillMaxWidth(),
                background = arrayListOf(BadgeItem(DSQApplication.colors().basicBackgroundSubtle)),
            ) {}

            // Hidden from accessibility; the card announces its own merged description
            RADDColumn(
                modifier = Modifier.fillMaxWidth()
                    .semantics { invisibleToUser() },
                spacing = Dimens.fineGapWide,
                padding = RaddPaddingValues(
                    Dimens.fineGapWide,
                    Dimens.fineGapWide,
                    Dimens.fineInsetMedium,
                    Dimens.fineInsetMedium
                )
            ) {

                TextComponent(
                    text = feature.featureShortDescription ?: "",
                    style = Typography.heading2,
                    color = DSQApplication.colors().textPrimary()
                )

            }
        }

        // The tag row is added only when tagText is non-null and non-empty. The elvis fallback is
        // still needed because the earlier check does not smart-cast a property of another
        // module's class.
        if (feature.tagText?.isNotEmpty() == true) {
            featureTagRow(text = feature.tagText ?: "")
        }

    }

}

@Composable
fun featureTagRow(
    modifier: Modifier = Modifier,
    text: String,
) {
    RADDRow(
        modifier = modifier
            .clip(RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp))
            .semantics { invisibleToUser() },
        background = arrayListOf(BadgeItem(DSQApplication.colors().basicBackgroundSubtle)),
        padding = RaddPaddingValues(start = Dimens.fineGapWide, end = Dimens.fineGapMedium),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        height = 32.dp
    ) {

        TextComponent(
            text = text,
            style = Typography.captionSmall,
            color = DSQApplication.colors().textPrimary()
        )

    }
}

/**
 * This builds one accessibility description for the whole card from the tag and the short
 * description, and sets a localized label for its click action. mergeDescendants folds any child
 * semantics into this node. The tap itself is still handled by the clickable modifier.
 */
private fun Modifier.applyCardSemantics(
    featureShortDescription: String?,
    tagText: String?
) = composed {

    var text: String? = null
    // When a tag is present it comes first, followed by a space and a period, which gives a pause
    // when the text is read aloud.
    tagText?.let { tagText -> text = "$tagText ." }
    // With tag "New" and description "Pay faster", the text becomes "New .Pay faster". With only a
    // tag it stays "New .". With only a description it is just that description.
    featureShortDescription?.let { featureShortDescription -> text = (text ?: "") + featureShortDescription }
    semantics(mergeDescendants = true) {
        // If both inputs are null, text stays null and no contentDescription is set.
        text?.let { contentDescription = it }
        onClick(DSQApplication.appContext().getString(R.string.a11y_default_store_card_action_description), null)
    }
}
