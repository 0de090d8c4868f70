/*
 * Builds a screen from the state that EvvaVexViewModel emits: a title row with a close button,
 * then either an activation result message or an HTML long description, a bordered card with
 * benefits and country flags, and a footer button. EvvaVexScreen hands callbacks to watchEvents
 * and observes the state, then passes parts of that state to the private composables below.
 * mapSynergiesToCountries turns synergies into country models for CountriesRow, and SetFooter
 * builds the sticky footer. Clicks go back to the view model through onCloseClicked and
 * onSuccessButtonClicked, and most sections are left out when their text is null or empty.
 */
package evvavex.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.observeState
import gr.dorvovik.whatsup.watchEvents
import gr.valdato.kmmsharedmodule.db.models.store.KmmCountryModel
import gr.valdato.kmmsharedmodule.logic.dorvovikId.CidSynergies
import gr.valdato.kmmsharedmodule.logic.dorvovikId.KmmCidConfigurationModel
import gr.valdato.kmmsharedmodule.logic.dorvovikId.evvaVex.EvvaVexFlows
import gr.valdato.kmmsharedmodule.logic.dorvovikId.evvaVex.EvvaVexState
import gr.valdato.kmmsharedmodule.logic.dorvovikId.evvaVex.EvvaVexViewModel
import app.tabs.AlertDialogModel
import app.tabs.TitleRow
import app.theme2.Dimens
import app.theme2.Typography
import app.dialog.HtmlText
import app.solrito.CountriesRow
import app.solrito.CountriesRowProperties
import app.shadow.BadgeItem
import app.shadow.CornerRadii
import app.shadow.PaddingValues
import app.ui.elements.ButtonElements
import app.ui.elements.StickyFooterViewUtils
import app.ui.elements.StickyFooter
import app.ui.message.ActivationResultMessageSection
import app.ui.message.SuccessErrorMessageElements
import app.util3.ImageLoader
import radd.atoms.ButtonIcon
import radd.atoms.IconSource
import radd.atoms.RaddBorder
import radd.atoms.TextComponent
import radd.atoms.drawImage
import ui.containers.RADDColumn
import ui.containers.RADDRow

/**
 * Draws one benefit as a fixed-size icon beside its text. Nothing is drawn when the title is null
 * or empty, even if an icon is set, and the icon value goes to ImageLoader.buildIcon as it is.
 */
@Composable
private fun BenefitItem(title: String?, icon: String?) {

    if (!title.isNullOrEmpty()) {
        RADDRow(spacing = Dimens.fineInset, verticalAlignment = Alignment.CenterVertically) {
            drawImage(
                source = ImageLoader.buildIcon(icon),
                width = Dimens.iconSize,
                height = Dimens.iconSize
            )
            // weight(1f) gives the text all the width the icon leaves, so a long title wraps
            // rather than pushing the icon out of the row.
            TextComponent(
                modifier = Modifier.weight(1f),
                text = title,
                style = Typography.body,
                color = DSQApplication.colors().textColor()
            )
        }
    }
}

/**
 * The outer column is always emitted. Its title and list appear only when benefitsListTitle is not
 * null or empty, and EvvaVexScreen checks that same condition before calling.
 */
@Composable
private fun BenefitsContainer(model: KmmCidConfigurationModel?) {

    RADDColumn(spacing = Dimens.fineInsetMedium) {
        if (model?.benefitsListTitle.isNullOrEmpty().not()) {
            TextComponent(
                text = model?.benefitsListTitle,
                style = Typography.button,
                color = DSQApplication.colors().textColor(),
            )
            RADDColumn(spacing = Dimens.fineGapWide) {
                // A null benefitsList leaves the inner column empty, and benefits whose
                // description is empty are dropped by BenefitItem.
                model?.benefitsList?.forEach { benefit ->
                    BenefitItem(benefit.benefitDescription, benefit.benefitIcon)
                }
            }
        }
    }
}

@Composable
fun EvvaVexScreen(viewModel: EvvaVexViewModel, callbacks: (EvvaVexFlows) -> Unit) {

    // callbacks takes EvvaVexFlows values and is handed to watchEvents together with this view
    // model.
    watchEvents(viewModel, callbacks)
    // EvvaVexState() is the initial value until the view model emits, so the first frame shows no
    // text fields.
    val uiState by observeState(viewModel, EvvaVexState())

    // The Spacer with weight(1f) further down this column takes the leftover height, which keeps
    // the footer at the bottom.
    RADDColumn(
        modifier = Modifier
            .fillMaxWidth(),
        background = arrayListOf(BadgeItem(DSQApplication.colors().backgroundColor())),
        padding = PaddingValues(all = Dimens.chipHeight)
    ) {

        //header title
        TitleRow(
            model = AlertDialogModel(title = uiState?.pageTitle, showCloseButton = true),
            layout = PaddingValues(horizontal = Dimens.fineInsetMedium),
            onTrailingClick = viewModel::onCloseClicked
        )

        RADDColumn(spacing = Dimens.chipHeight,
            padding = PaddingValues(horizontal = Dimens.fineInsetMedium, bottom = Dimens.chipHeight)
        ) {

            // the activation result replaces the long description once present
            if (!uiState?.activationResultMessage.isNullOrEmpty()) {
                // A fixed success icon is shown with any non-empty activation message, and the
                // long description is then not drawn.
                ActivationResultMessageSection(
                    messageElements = SuccessErrorMessageElements(
                        message = uiState?.activationResultMessage,
                        messageIcon = IconSource(R.drawable.activation_result_success_icon)
                    )
                )
            } else {
                if (!uiState?.evvaVexModel?.longDescription.isNullOrEmpty()) {
                    // The empty-string fallback only satisfies the non-null html parameter,
                    // because the check above already requires a non-empty description.
                    HtmlText(
                        html = uiState?.evvaVexModel?.longDescription ?: "",
                        textStyle = Typography.button.textStyle,
                        color = DSQApplication.colors().textColor().color
                    )
                }
            }

            // The bordered card is drawn even when neither benefits nor synergies are present. In
            // that case it holds only its 1dp border and padding.
            RADDColumn(
                modifier = Modifier.wrapContentSize(),
                spacing = 40.dp,
                padding = PaddingValues(Dimens.fineInsetMedium),
                cornerRadii = CornerRadii(Dimens.cornerRadius),
                border = RaddBorder(1.dp, listOf(BadgeItem(DSQApplication.colors().borderDefault())))
            ) {
                if (!uiState?.evvaVexModel?.benefitsListTitle.isNullOrEmpty()) {
                    BenefitsContainer(uiState?.evvaVexModel)
                }

                if (!uiState?.evvaVexModel?.synergiesList.isNullOrEmpty()) {
                    RADDColumn {
                        // The list is copied into an ArrayList because mapSynergiesToCountries
                        // takes that type.
                        val countries = mapSynergiesToCountries(
                            uiState?.evvaVexModel?.synergiesList?.let { ArrayList(it) }
                        )
                        // Flags sit in a row 72dp high and are spread evenly. The result is copied
                        // into an ArrayList again for the countries argument.
                        CountriesRow(
                            modifier = Modifier.height(72.dp),
                            countries = ArrayList(countries),
                            title = uiState?.evvaVexModel?.synergiesListTitle,
                            titleIcon = ButtonIcon(R.drawable.flags_title_arrow),
                            endIcon = IconSource(R.drawable.flags_separator),
                            titleLayout = PaddingValues(),
                            showSeparator = true,
                            properties = CountriesRowProperties(
                                spaceBetweenLabelAndIcon = Dimens.fineGapWide,
                                titleLabelTypography = Typography.button,
                                spaceBetweenListAndTitle = Dimens.fineInset,
                                contentHorizontalArrangement = Arrangement.SpaceEvenly
                            )
                        )
                    }
                }
            }
        }

        //push callToAction in bottom
        Spacer(modifier = Modifier.weight(1f))

        // SetFooter only checks mainButtonText for null, so an empty text is filtered out here and
        // no footer is drawn.
        if (!uiState?.mainButtonText.isNullOrEmpty())
            SetFooter(uiState, viewModel)
    }
}

@Composable
private fun SetFooter(state: EvvaVexState?, viewModel: EvvaVexViewModel) {

    // ignoreFooterState = true is passed with the button text, while the footer's eligibility
    // comes from the state's footerState below.
    val stickyFooterButton = state?.mainButtonText?.let {
        ButtonElements(
            buttonText = it, ignoreFooterState = true
        )
    }

    stickyFooterButton?.let {
        // The main button calls onSuccessButtonClicked, and the secondary button callback does
        // nothing.
        StickyFooter(
            eligibilityState = StickyFooterViewUtils.mapFooterState(
                state?.footerState
            ),
            buttonElements = it, onMainButtonClicked = { viewModel.onSuccessButtonClicked() },
            buttonSecondaryOnClick = {}
        )
    }
}

/**
 * Each synergy becomes a new KmmCountryModel with only position and countryFlagIcon set from
 * position and logo, in the same order. For example, two synergies give two models, and a null
 * list gives an empty list.
 */
private fun mapSynergiesToCountries(listToTransform: ArrayList<CidSynergies>?): List<KmmCountryModel> {

    return listToTransform?.map { synergy ->
        KmmCountryModel().also {
            it.position = synergy.position
            it.countryFlagIcon = synergy.logo
        }
    } ?: listOf()

}
