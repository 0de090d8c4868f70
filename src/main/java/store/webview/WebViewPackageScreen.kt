/*
 * Renders a package details page from a view model. The screen hands the view model to watchEvents
 * and observeState, then lays out a header, a scrolling content column, an optional sticky footer
 * and a loader on top. Every section reads through the nullable pageState?.packageInfo chain and
 * is skipped when its data is null or empty. Close, back and the footer button go to the view
 * model, while link taps leave through onUriClick.
 */
package store.webview

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import app.dialog.ExpandableCard
import app.dialog.HtmlText
import app.dialog.PrimitiveLoader
import app.designSystem.typography.ThemeHolder
import app.solrito.bundlesSection
import app.shadow.BadgeItem
import app.shadow.ColorValue
import app.shadow.PaddingValues
import app.theme2.Dimens
import app.theme2.Typography
import app.ui.elements.ButtonElements
import app.ui.elements.StickyFooter
import app.util3.StorePackageHelper
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.observeState
import gr.dorvovik.whatsup.watchEvents
import gr.valdato.kmmsharedmodule.logic.store.webViewPackages.WebViewPackageFlow
import gr.valdato.kmmsharedmodule.logic.store.webViewPackages.WebViewPackageState
import gr.valdato.kmmsharedmodule.logic.store.webViewPackages.WebViewPackageViewModel
import headers.SimpleHeader
import headers.SimpleHeaderProps
import androidx.compose.foundation.layout.Spacer
import radd.atoms.ButtonIcon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.Alignment
import ui.containers.RADDColumn
import ui.textlist.TextListProps
import ui.textlist.TextListContainer

@Composable
fun WebViewPackageScreen(
    viewModel: WebViewPackageViewModel,
    callbacks: (WebViewPackageFlow) -> Unit,
    onUriClick: (String) -> Unit = {}
) {

    // This state is not remembered, so a new WebViewPackageState is built on every recomposition
    // before it is passed to observeState.
    val state = WebViewPackageState()
    // Values of type WebViewPackageFlow reach the caller only through callbacks, which is handed
    // to watchEvents together with the view model.
    watchEvents(viewModel, callbacks)

    // pageState is nullable. While it is null, every content section is hidden, the header fields
    // are null and the loader is off.
    val pageState by observeState(viewModel, state)

    val headerBadge = BadgeItem(ThemeHolder.theme.colors.background)
    RADDColumn(Modifier.fillMaxSize(), arrayListOf(headerBadge), padding = PaddingValues(Dimens.chipHeight)) {
        val title = pageState?.packageInfo?.title
        val subTitle = pageState?.packageInfo?.durationText
        val closeIcon = ButtonIcon(R.drawable.sr_close_icon)
        val clockIcon = ButtonIcon(R.drawable.details_page_clock_icon)
        val tagTitle = pageState?.packageInfo?.detailTagModel?.tagText
        val textColor = pageState?.packageInfo?.detailTagModel?.tagTextColor?.let { ColorValue(it) }
        val bgColor = pageState?.packageInfo?.detailTagModel?.tagBackgroundColor?.let { ColorValue(it) }
        // The ribbon appears only when the flag is exactly true. Both null and false leave it
        // null.
        val logo = if (pageState?.packageInfo?.isMagentaOneEnabled == true) {
            ButtonIcon(R.drawable.magenta_ribbon)
        } else null

        // Accessibility traversal order: header (1), content (2), footer (3)
        SimpleHeader(
            modifier = Modifier.semantics {
                // The header, content and footer groups carry traversal indexes 1, 2 and 3, so
                // screen readers visit them in that order.
                isTraversalGroup = true
                traversalIndex = 1f
            },
            props = SimpleHeaderProps(
                titleText = title,
                descriptionText = subTitle,
                descriptionIcon = clockIcon,
                endIcon = closeIcon,
                tagText = tagTitle,
                tagBackgroundColor = bgColor,
                tagTextColor = textColor,
                ribbon = logo
            ),
            onBackClick = { viewModel.onCloseClicked() },
            onCloseClick = {
                viewModel.onCloseClicked()
            },
        )
        // weight(1f) makes this column fill the height left between the header and the footer, and
        // verticalScroll scrolls any overflow inside it. This keeps the footer visible however
        // long the content is.
        RADDColumn(
            modifier = Modifier.verticalScroll(rememberScrollState())
                .weight(1f)
                .semantics {
                    isTraversalGroup = true
                    traversalIndex = 2f
                },
            horizontalAlignment = Alignment.CenterHorizontally,
            spacing = Dimens.chipHeight,
            padding = PaddingValues(end = Dimens.thinGap, bottom = Dimens.thinGap)){
            // A null anywhere in the chain gives null, which isNullOrEmpty treats as empty. The ?:
            // "" below only satisfies the non-null html parameter.
            if (!pageState?.packageInfo?.longDescription.isNullOrEmpty()) {
                HtmlText(
                    html = pageState?.packageInfo?.longDescription ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = Typography.heading2.textStyle,
                    color = ThemeHolder.theme.colors.basicText.value,
                    textAlign = TextAlign.Start,
                    onUrlClick = { uri -> onUriClick(uri) }
                )
            }
            if (!pageState?.packageInfo?.bundles.isNullOrEmpty()) {
                // The bundles are copied into an ArrayList. countriesList stays null when it is
                // absent, and the flag defaults to false.
                val addonInBundleList = pageState?.packageInfo?.bundles?.let { ArrayList(it) } ?: arrayListOf()
                val countriesList = pageState?.packageInfo?.countriesList?.let { ArrayList(it) }
                val isMagentaOneEnabled = pageState?.packageInfo?.isMagentaOneEnabled ?: false

                bundlesSection(addonInBundleList, countriesList, isMagentaOneEnabled)
            }

            // Each entry becomes its own TextListContainer, in list order, and its details are
            // copied into an ArrayList.
            if (!pageState?.packageInfo?.detailsLists.isNullOrEmpty()) {
                pageState?.packageInfo?.detailsLists?.forEach { item ->
                    TextListContainer(item.listDescription, TextListProps(ArrayList(item.listDetails)))
                }
            }

            if (!pageState?.packageInfo?.details.isNullOrEmpty()) {
                // The card title is read from the application context, not from composition
                // resources.
                val cardTitle = DSQApplication.getContext().getString(R.string.see_more)
                val cardDescription = pageState?.packageInfo?.details ?: ""
                ExpandableCard(cardTitle, cardDescription, onUriClick = onUriClick)
            }

            // This spacer adds chipHeight of empty space after the last section, at the bottom of
            // the scroll.
            Spacer(Modifier.height(Dimens.chipHeight))

        }

        // The footer sits outside the scrolling column, so it stays pinned below the content.
        SetFooter(pageState, viewModel)
    }
    // The loader is declared after the column and so is drawn over it. It is off when there is no
    // state.
    PrimitiveLoader(pageState?.loading ?: false)
}

@Composable
private fun SetFooter(state: WebViewPackageState?, viewModel: WebViewPackageViewModel) {
    val buttonTapData = state?.buttonTitle
    // The footer exists only when buttonTitle has text. A null or "" title means no StickyFooter
    // at all, so the eligibility state is never shown either.
    val buttonElementsData = if (!buttonTapData.isNullOrEmpty()) {
        ButtonElements(
            buttonText = buttonTapData
        )
    } else null

    if (buttonElementsData != null) {
        StickyFooter(
            modifier = Modifier.semantics {
                isTraversalGroup = true
                traversalIndex = 3f
            },
            eligibilityState = StorePackageHelper.toFooterState(state?.packageState),
            buttonElements = buttonElementsData,
            onMainButtonClicked = { viewModel.onRedirectionCtaClicked() }
        )
    }
}
