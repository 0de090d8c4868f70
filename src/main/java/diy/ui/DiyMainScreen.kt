/*
 * Renders a configuration screen driven by DiyMainViewModel. DiyMainScreen watches the view
 * model's events, observes its state, and draws a header, an optional FAQ link and the scrolling
 * content. DiyMainContent switches on whether an activation result exists. Without one it shows an
 * optional offer banner, one selector group per category, a history link and a purchase footer;
 * with one it shows the result box, an optional coupon section and a close footer. Every tile
 * reads its selection from state.selectedIndexes by category index and reports taps through
 * viewModel.onItemSelected, so the view model owns all selection state.
 */
package diy.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import headers.SimpleHeader
import headers.SimpleHeaderProps
import gr.dorvovik.whatsup.watchEvents
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.observeState
import gr.valdato.kmmsharedmodule.logic.store.diy.DiyMainFlow
import gr.valdato.kmmsharedmodule.logic.store.diy.DiyMainState
import gr.valdato.kmmsharedmodule.logic.store.diy.DiyMainViewModel
import gr.valdato.kmmsharedmodule.logic.store.diy.models.DiyConfigurationCategoryModel
import gr.valdato.kmmsharedmodule.logic.store.diy.models.DiyConfigurationItemModel
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmBalanceExtensionEnum
import radd.atoms.ButtonIcon
import ui.containers.RADDBox
import ui.containers.RADDColumn
import ui.containers.RADDRow
import app.shadow.BadgeItem
import radd.atoms.RaddBorder
import radd.atoms.TextComponent
import coil.compose.AsyncImage
import androidx.compose.ui.draw.clipToBounds
import app.shadow.ColorValue
import app.shadow.PaddingValues
import app.dialog.PrimitiveLoader
import app.dialog.TextAndImageRow
import app.dialog.TextAndImageRowProps
import radd.atoms.IconSource
import app.dialog.TextAndImageRowStyleProps
import app.theme2.Dimens
import app.theme2.Typography
import app.modifiers.rippleClickable
import app.ui.a11y.SelectorBox
import app.ui.a11y.SelectorState
import ui.props.TextProps
import app.ui.elements.BasicDescriptionSectionElements
import app.ui.elements.ButtonElements
import app.ui.elements.EligibilityState
import app.ui.elements.StickyFooter
import app.ui.elements.StickyFooterViewUtils

/**
 * The description parameter is never shown as text: when non-empty it becomes the model of an
 * AsyncImage, so it must be a string Coil can load. The whole row is merged into one heading node
 * for accessibility.
 */
@Composable
internal fun CategoryHeader(title: String, description: String?) {
    RADDRow(
        modifier = Modifier.fillMaxWidth().semantics(mergeDescendants = true) { heading() },
        spacing = Dimens.itemSpacing,
        padding = PaddingValues(horizontal = Dimens.horizontalPadding),
    ) {
        // A null or empty description skips the icon box entirely, so the title starts at the
        // row's start instead of after a blank square.
        if (!description.isNullOrEmpty()) {
            RADDRow(
                modifier = Modifier.width(Dimens.largeSpacing).height(Dimens.largeSpacing).clipToBounds(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null contentDescription keeps the image out of the merged heading, so screen
                // readers announce only the title.
                AsyncImage(
                    contentDescription = null,
                    model = description,
                )
            }
        }
        RADDRow(
            modifier = Modifier.fillMaxHeight(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextComponent(
                text = title,
            )
        }
    }
}

/**
 * The index parameter is the category's position in configurationModel.categories. It is passed
 * unchanged to every tile so that selection lookups and onItemSelected calls address this
 * category.
 */
@Composable
internal fun DiyCategoryItem(
    modifier: Modifier = Modifier,
    state: DiyMainState?,
    index: Int,
    category: DiyConfigurationCategoryModel?,
    viewModel: DiyMainViewModel,
) {
    RADDColumn(
        modifier = modifier,
        spacing = Dimens.horizontalPadding,
    ) {
        // Read once here and handed to the fixed-row tiles, so that after a selection focus moves
        // to the next element; scrolling-row tiles fall back to their own default.
        val focusManager = LocalFocusManager.current
        // A header appears only for a non-empty selectorTitle; selectorIcon may be null, in which
        // case CategoryHeader draws no icon.
        if (!category?.selectorTitle.isNullOrEmpty()) {
            CategoryHeader(category?.selectorTitle ?: "", category?.selectorIcon)
        }
        // A null category or null item list counts as 0 items and takes the fixed-row branch,
        // which then draws nothing. For example, 3 items share the row at weight 1f each (one
        // third each), while 4 items switch to the LazyRow.
        when ((category?.items?.size ?: 0) <= 3) {
            true ->
                RADDRow(
                    modifier = Modifier.fillMaxWidth(),
                    spacing = Dimens.horizontalPadding,
                    padding = PaddingValues(horizontal = Dimens.horizontalPadding),
                    horizontalArrangement = Arrangement.SpaceAround,
                ) {
                    // The fixed row holds the telco tiles, as DiyCategoryItemRow does.
                    category?.items?.forEachIndexed { itemIndex, item ->
                                TelcoCategoryItem(
                                    state = state,
                                    modifier = Modifier.weight(1f),
                                    index = index,
                                    itemIndex = itemIndex,
                                    item = item,
                                    viewModel = viewModel,
                                    focusManager = focusManager,
                                )
                    }
                }

            else -> {
                // Starts at 0, so heightIn(min = 0) imposes nothing until every tile has reported
                // its height.
                val maxItemHeight = remember { mutableIntStateOf(0) }
                // Collects pixel heights in the order tiles first report a size, not by item
                // index; only their maximum is ever read.
                val itemHeights = remember { mutableStateListOf<Int>() }
                // 88 dp is converted to pixels once per composition and back to dp in each tile;
                // this sets the tile's minimum width.
                val minItemWidth = with(LocalDensity.current) { 88.dp.roundToPx() }
                // Once every item has been measured, all items take the tallest height
                LaunchedEffect(itemHeights.size) {
                    // A LazyRow composes only the tiles it shows, and tiles it has not composed
                    // never report a height. Until all have reported, the max stays 0. For
                    // example, heights 200, 240, 220 and 210 px give every tile a minimum of 240
                    // px. An empty item list matches at size 0, and the ?: 0 below then keeps the
                    // height at 0.
                    if (itemHeights.size == (category?.items?.size ?: 0)) {
                        maxItemHeight.intValue = itemHeights.maxOrNull() ?: 0
                    }
                }
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // orEmpty turns a null item list into an empty row instead of skipping the
                    // LazyRow.
                    itemsIndexed(category?.items.orEmpty()) { itemIndex, item ->
                        val density = LocalDensity.current
                        val itemModifier =
                            Modifier
                                .widthIn(min = with(density) { minItemWidth.toDp() })
                                .heightIn(min = with(density) { maxItemHeight.intValue.toDp() })
                                .onSizeChanged {
                                    // A tile appends its height only while the list is no longer
                                    // than its index. Once the list is as long as the item count,
                                    // later size changes add nothing, including the growth to
                                    // maxItemHeight.
                                    if (itemHeights.size <= itemIndex) {
                                        itemHeights.add(it.height)
                                    }
                                }
                        // The scrolling row holds the TV tiles, as DiyCategoryLazyItem does.
                                TvCategoryItem(
                                    modifier = itemModifier,
                                    state = state,
                                    index = index,
                                    itemIndex = itemIndex,
                                    item = item,
                                    viewModel = viewModel,
                                )
                    }
                }
                // The banner text comes from screen-wide state, not from the category. Every
                // category with more than three items therefore shows the same banner under its
                // scrolling row.
                if (!state?.extraInfoSelectionText.isNullOrEmpty()) {
                    TvExtraInfoBanner(
                        state = state,
                    )
                }
            }
        }
    }
}

/**
 * The caller's modifier carries the weight that sizes this column. Vertical scrolling is added
 * here, so only the category content scrolls while the footer, emitted after the column, does not.
 */
@Composable
internal fun DiyMainContent(
    modifier: Modifier = Modifier,
    viewModel: DiyMainViewModel,
    state: DiyMainState?,
) {
    // Created here so the LaunchedEffect at the end of the column can move it to the bottom.
    val scrollState = rememberScrollState()
    RADDColumn(
        modifier = modifier.verticalScroll(scrollState),
    ) {
        // A null activation result means the user is still configuring, which is also the case
        // when state itself is null. Any non-null result switches to the result view.
        when (state?.activationResultModel) {
            null -> {
                // The offer banner is drawn only when the configuration supplies a non-empty
                // extraOfferText.
                if (!state?.configurationModel?.extraOfferText.isNullOrEmpty()) {
                    RADDRow(
                        modifier = Modifier.semantics { isTraversalGroup = true },
                        padding = PaddingValues(all = Dimens.horizontalPadding),
                    ) {
                        ExtraOfferBanner(
                            modifier = Modifier,
                            bannerInfoModifier = Modifier,
                            description = state?.configurationModel?.extraOfferText ?: "",
                        )
                    }
                }
                RADDColumn(
                    modifier = Modifier.semantics { isTraversalGroup = true },
                    spacing = Dimens.contentSpacing,
                    padding = PaddingValues(vertical = Dimens.horizontalPadding),
                ) {
                    // The forEachIndexed position becomes the category index used by
                    // selectedIndexes and onItemSelected.
                    state?.configurationModel?.categories?.forEachIndexed {
                            index,
                            category,
                        ->
                        DiyCategoryItem(
                            state = state,
                            index = index,
                            category = category,
                            viewModel = viewModel,
                        )
                    }
                }
                HistoryTextButton(viewModel)
            }

            else -> {
                // Result mode: the configuration categories and offer banner are no longer drawn.
                RADDBox(
                    modifier = Modifier.semantics { isTraversalGroup = true },
                    padding = PaddingValues(all = Dimens.horizontalPadding),
                ) {
                    // ActivationResultBox is built from the state and its content is invoked with
                    // this box's scope.
                    ActivationResultBox(state ?: DiyMainState()).content(this)
                }
                // In result mode, both the coupon section and the history link appear only when a
                // coupon exists.
                when (state?.coupon == null) {
                    true -> {}
                    else -> {
                        RADDColumn(
                            modifier = Modifier.fillMaxWidth().semantics { isTraversalGroup = true },
                            spacing = Dimens.sectionSpacing,
                            padding =
                            PaddingValues(
                                horizontal = Dimens.horizontalPadding,
                                top = Dimens.couponTopPadding,
                                bottom = Dimens.contentSpacing,
                            ),
                        ) {
                            CouponSection(state ?: DiyMainState(), viewModel).content(this)
                        }
                        HistoryTextButton(viewModel)
                    }
                }
            }
        }
        // Keyed on the flag, so the jump reruns only when the flag changes. Scrolling to maxValue
        // moves to the end of the content without animation; a flag that stays true does not
        // scroll again on later updates.
        LaunchedEffect(state?.mustScrollForExtraInfo) {
            if (state?.mustScrollForExtraInfo == true) {
                scrollState.scrollTo(scrollState.maxValue)
            }
        }
    }
    // The footer is emitted as a sibling after the scrolling column and is chosen by the same
    // activation-result test as the content. The purchase footer and the close footer therefore
    // never appear together.
    when (state?.activationResultModel) {
        null -> {
            SetFooter(state, viewModel)
        }

        else -> SetResultFooter(state, viewModel)
    }
}

/**
 * watchEvents hands the view model's flow events to callbacks, so navigation is left to the
 * caller.
 */
@Composable
fun DiyMainScreen(viewModel: DiyMainViewModel, callbacks: (DiyMainFlow) -> Unit) {
    watchEvents(viewModel, callbacks)
    // A default DiyMainState is the initial value until the view model emits, so the first frame
    // renders with empty fields.
    val state by observeState(viewModel, DiyMainState())
    RADDColumn(
        modifier = Modifier.fillMaxSize(),
        background = arrayListOf(BadgeItem(DSQApplication.colors().basicBackground)),
        padding = PaddingValues(start = Dimens.largeSpacing),
    ) {
        // The close icon and the back action both call onCloseClicked, so they behave identically.
        SimpleHeader(
            modifier = Modifier.semantics { isTraversalGroup = true },
            props =
            SimpleHeaderProps(
                titleText = state?.packageModel?.title,
                descriptionText = state?.packageModel?.durationText,
                descriptionIcon = ButtonIcon(R.drawable.details_page_clock_icon),
                endIcon = ButtonIcon(R.drawable.sr_close_icon),
            ),
            onCloseClick = { viewModel.onCloseClicked() },
            onBackClick = { viewModel.onCloseClicked() },
        )
        // The FAQ link needs a non-empty faqs list, a non-empty faqText and no activation result;
        // it disappears once a result is shown.
        if (!state?.configurationModel?.faqs.isNullOrEmpty()) {
            if (!state?.configurationModel?.faqText.isNullOrEmpty()) {
                if (state?.activationResultModel == null) {
                    RADDRow(
                        padding =
                        PaddingValues(
                            horizontal = Dimens.horizontalPadding,
                            bottom = Dimens.horizontalPadding,
                        ),
                        verticalAlignment = Alignment.CenterVertically,
                        height = 48.dp,
                    ) {
                        // Only the text is clickable, not the whole 48 dp row.
                        TextComponent(
                            modifier = Modifier.clickable { viewModel.onFaqClicked() },
                            text = state?.configurationModel?.faqText ?: "",
                        )
                    }
                }
            }
        }

        // weight(1f) gives the content the height left after the header, the FAQ row and the
        // footer that DiyMainContent emits after it.
        DiyMainContent(
            modifier =
            Modifier
                .weight(1f)
                .semantics { isTraversalGroup = true },
            viewModel = viewModel,
            state = state,
        )
    }
    // Drawn after the column, outside it; a null loading flag counts as false.
    PrimitiveLoader(isRutelyLoading = state?.loading ?: false)
}

@Composable
fun HistoryTextButton(viewModel: DiyMainViewModel) {
    RADDRow(
        modifier = Modifier.fillMaxWidth(),
        padding =
        PaddingValues(
            horizontal = Dimens.horizontalPadding,
            vertical = Dimens.sectionSpacing,
        ),
    ) {
        // The label is read from the application context's resources, not from the composition's
        // local context. The ripple colour is transparent.
        TextAndImageRow(
            modifier =
            Modifier.rippleClickable(
                Color.Transparent,
                onClick = { viewModel.onHistoryClicked() },
            ),
            props =
            TextAndImageRowProps(
                icon =
                IconSource(
                    R.drawable.clock_icon,
                    tint = DSQApplication.colors().basicAccent,
                ),
                label =
                DSQApplication.getContext().resources
                    .getString(R.string.dorvovik_tv_history_button_text),
            ),
            styleProps =
            TextAndImageRowStyleProps(
                labelStyle =
                TextProps(
                    typography = Typography.bodyMedium,
                    color = DSQApplication.colors().basicAccent,
                ),
                spaceBetween = Dimens.iconTextSpacing,
                iconContainerPadding = PaddingValues(Dimens.iconTextSpacing),
            ),
        )
    }
}

/**
 * The button label is the footer text followed directly by the price, with no separator added. For
 * example, "Activate" and "5.00" give "Activate5.00", with only "5.00" in the footer span style.
 */
@Composable
fun SetFooter(state: DiyMainState?, viewModel: DiyMainViewModel) {
    val buttonText =
        buildAnnotatedString {
            append(state?.footerButtonText ?: "")
            // A null or empty price leaves the label as the plain button text.
            if (!state?.footerButtonPrice.isNullOrEmpty()) {
                withStyle(Typography.footer.textStyle.toSpanStyle()) {
                    append(state?.footerButtonPrice)
                }
            }
        }
    StickyFooter(
        modifier = Modifier.semantics { isTraversalGroup = true },
        eligibilityState = StickyFooterViewUtils.mapFooterState(state?.footerState),
        descriptionSectionElements =
        BasicDescriptionSectionElements(
            descriptionText =
            when (state?.balanceExtension) {
                // For BalanceRenew, a fixed string resource replaces footerDescription; every
                // other value shows footerDescription or an empty string.
                KmmBalanceExtensionEnum.BalanceRenew ->
                    DSQApplication.getContext()
                        .getString(R.string.in_diy_balance_renew_default_description)

                else -> state?.footerDescription ?: ""
            },
        ),
        buttonElements = ButtonElements(annotatedButtonText = buttonText),
        secondButtonElements = StickyFooterViewUtils.balanceExtensionButton(state?.balanceExtension),
        onMainButtonClicked = {
            viewModel.onActivationClicked()
        },
        buttonSecondaryOnClick = {
            if (state?.balanceExtension == KmmBalanceExtensionEnum.BalanceRenew) {
                // Only the BalanceRenew extension triggers this; for any other value the secondary
                // button click does nothing here.
                viewModel.onBalanceExtensionClicked()
            }
        },
    )
}

/**
 * Result-mode footer: fixed Normal eligibility, a single button that closes the screen, and an
 * empty secondary action.
 */
@Composable
fun SetResultFooter(state: DiyMainState?, viewModel: DiyMainViewModel) {
    StickyFooter(
        modifier = Modifier.semantics { isTraversalGroup = true },
        eligibilityState = EligibilityState.Normal,
        buttonElements =
        ButtonElements(
            buttonText =
            DSQApplication.getContext()
                .getString(R.string.activation_result_success_button_text),
        ),
        onMainButtonClicked = { viewModel.onCloseClicked() },
        buttonSecondaryOnClick = {},
    )
}

/**
 * Tile for categories with at most three items; the caller's modifier gives it an equal share of
 * the row's width.
 */
@Composable
internal fun TelcoCategoryItem(
    state: DiyMainState?,
    modifier: Modifier,
    index: Int,
    itemIndex: Int,
    item: DiyConfigurationItemModel?,
    viewModel: DiyMainViewModel,
    focusManager: FocusManager = LocalFocusManager.current,
) {
    // A tile is selected when selectedIndexes at the category index equals itemIndex. getOrNull
    // returns null for a missing entry, which never equals an Int, so the tile stays Idle. For
    // example, selectedIndexes [1, 0] selects item 1 of category 0.
    SelectorBox(
        modifier = modifier,
        state =
        when (state?.selectedIndexes?.getOrNull(index) == itemIndex) {
            true -> SelectorState.Selected
            else -> SelectorState.Idle
        },
        minHeight = 114.dp,
        onSelect = {
            viewModel.onItemSelected(index, itemIndex)
            focusManager.moveFocus(FocusDirection.Next)
        },
        content = {
            when (item?.amount) {
                // An amount of 0 centres the description; any other amount, including a null item,
                // shows it start-padded in a clipped column.
                0 ->
                    RADDColumn(
                        modifier = Modifier.fillMaxSize(),
                        padding = PaddingValues(all = Dimens.itemSpacing),
                        border = RaddBorder(width = Dimens.selectorBorderWidth),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        TextComponent(
                            text = item?.amountDescription ?: "",
                        )
                    }

                else ->
                    RADDColumn(
                        modifier = Modifier.fillMaxSize(),
                        spacing = Dimens.itemSpacing,
                        padding = PaddingValues(start = Dimens.itemSpacing),
                        border = RaddBorder(width = Dimens.selectorBorderWidth),
                        clip = true,
                    ) {
                        TextComponent(
                            text = item?.amountDescription ?: "",
                        )
                    }
            }
        },
    )
}

/**
 * The caller's modifier carries the 88 dp minimum width and the equalised minimum height. This
 * function adds full width and an 88 dp default minimum height; selection works as in
 * TelcoCategoryItem.
 */
@Composable
fun TvCategoryItem(
    modifier: Modifier = Modifier,
    state: DiyMainState?,
    index: Int,
    itemIndex: Int,
    item: DiyConfigurationItemModel?,
    viewModel: DiyMainViewModel,
    focusManager: FocusManager = LocalFocusManager.current,
) {
    SelectorBox(
        modifier =
        modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 88.dp),
        state =
        when (state?.selectedIndexes?.getOrNull(index) == itemIndex) {
            true -> SelectorState.Selected
            else -> SelectorState.Idle
        },
        minWidth = 124.dp,
        onSelect = {
            viewModel.onItemSelected(index, itemIndex)
            focusManager.moveFocus(FocusDirection.Next)
        },
        content = {
            when (!item?.backgroundImage.isNullOrEmpty()) {
                // A non-empty backgroundImage fills the tile with the image alone, without
                // amountDescription text.
                true ->
                    RADDColumn(
                        modifier = Modifier.fillMaxSize(),
                        border = RaddBorder(width = Dimens.selectorBorderWidth),
                        clip = true,
                    ) {
                        // The empty contentDescription is passed as given; the tile shows no text
                        // in this branch.
                        AsyncImage(
                            contentDescription = "",
                            model = item?.backgroundImage ?: "",
                        )
                    }

                else ->
                    RADDColumn(
                        modifier = Modifier.fillMaxSize(),
                        padding = PaddingValues(all = Dimens.itemSpacing),
                        border = RaddBorder(width = Dimens.selectorBorderWidth),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        TextComponent(
                            text = item?.amountDescription ?: "",
                        )
                    }
            }
        },
    )
}

@Composable
internal fun TvExtraInfoBanner(state: DiyMainState?) {
    // mergeDescendants makes the banner one accessibility node with no extra properties.
    RADDBox(
        modifier = Modifier.fillMaxWidth().semantics(mergeDescendants = true) {},
        padding =
        PaddingValues(
            horizontal = Dimens.horizontalPadding,
            bottom = Dimens.bannerBottomPadding,
        ),
    ) {
        // The background uses a fixed ColorValue instead of a theme colour from
        // DSQApplication.colors().
        RADDRow(
            modifier = Modifier.fillMaxWidth(),
            background = arrayListOf(BadgeItem(ColorValue(641903865L))),
            spacing = Dimens.itemSpacing,
            padding =
            PaddingValues(
                horizontal = Dimens.horizontalPadding,
                vertical = Dimens.itemSpacing,
            ),
            border = RaddBorder(width = Dimens.bannerBorderWidth),
            verticalAlignment = Alignment.Top,
        ) {
            TextComponent(
                text = state?.extraInfoSelectionText ?: "",
            )
        }
    }
}
