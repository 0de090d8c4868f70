/*
 * Renders a list of package options as selectable cards. A short list becomes a weighted row of
 * equal-height cards, and a longer one becomes a horizontally scrolling carousel of fixed-size
 * cards. SolriToSection sends the list to CreateOptionsRow or CreateOptionsCarousel, and both map
 * each index to a SelectorState and wrap an OptionBundle in a SelectorBox. When a card is selected
 * they report its index back and move focus onward, while the selected index itself stays with the
 * caller. The row measures each rendered bundle and tag into a shared state list and sets every
 * card's height to the largest value.
 */
package app.solrito

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.shadow.ColorValue
import app.shadow.PaddingValues
import app.tagui.ComposeTag
import app.theme2.Dimens
import app.ui.a11y.A11ySelectorProperties
import app.ui.a11y.SelectorBox
import app.ui.a11y.SelectorState
import app.util3.ImageLoader
import app.designSystem.typography.roundToPixel
import app.designSystem.typography.withDefaults
import radd.atoms.ButtonIcon
import radd.atoms.drawImage
import ui.containers.RADDBox
import ui.containers.RADDColumn
import ui.containers.RADDRow
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.valdato.kmmsharedmodule.db.models.store.KmmBundleValueModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmPackageOptionModel
import java.util.ArrayList

/**
 * Shows the options (KmmPackageOptionModel) as a row of cards, or as a
 * carousel when there are more than [maxRowItems] of them.
 */
@Composable
fun SolriToSection(
    modifier: Modifier = Modifier,
    list: ArrayList<KmmPackageOptionModel>?,
    maxRowItems: Int = 2,
    selectedIndex: Int = NO_INDEX_SELECTED,
    onOptionSelectedIndex: (Int) -> Unit,
    disabled: Boolean = false,
    paddingValues: PaddingValues? = null,
    style: SolriToSectionProps = SolriToSectionProps()
) {
    // A null or empty list renders nothing at all, not even its padding.
    if (!list.isNullOrEmpty()) {
        // With the default maxRowItems of 2, one or two options go into the row and three or more
        // go into the carousel; a maxRowItems of zero or less always picks the carousel.
        if (list.size <= maxRowItems) {
            CreateOptionsRow(
                modifier,
                list,
                selectedIndex,
                onOptionSelectedIndex,
                disabled,
                paddingValues,
                style
            )
        } else {
            // The carousel reads each padding side separately, so a missing value becomes an empty
            // PaddingValues here, while the row accepts null.
            CreateOptionsCarousel(
                modifier, list,
                selectedIndex,
                onOptionSelectedIndex,
                disabled,
                paddingValues ?: PaddingValues(),
                style
            )
        }
    }
}

/**
 * Matches no list index, so no card shows as selected when the caller passes nothing.
 */
private const val NO_INDEX_SELECTED = -1

/**
 * Only top and bottom padding go on the LazyRow itself; start and end padding become spacer items,
 * so they scroll along with the cards instead of clipping them.
 */
@Composable
private fun CreateOptionsCarousel(
    modifier: Modifier = Modifier,
    list: ArrayList<KmmPackageOptionModel>?,
    selectedIndex: Int = NO_INDEX_SELECTED,
    onOptionSelectedIndex: (Int) -> Unit,
    disabled: Boolean = false,
    paddingValues: PaddingValues = PaddingValues(),
    style: SolriToSectionProps = SolriToSectionProps(),
) {

    val focusManager = LocalFocusManager.current

    // Every carousel card is 152dp wide and at least 92dp tall, and heights are not evened out by
    // measurement as they are in the row.
    val width = 152.dp
    val height = 92.dp

    LazyRow(
        modifier = modifier.padding(
            top = paddingValues.top,
            bottom = paddingValues.bottom
        )
    ) {
        // The leading spacer is its own lazy item, so it scrolls out of view together with the
        // first card.
        item {
            Spacer(modifier = Modifier.width(paddingValues.start))
        }
        // The lambda parameter named option is the position, not the model, and a null list gives
        // a count of 0.
        items(list?.size ?: 0) { option ->

            val optionModel = list?.getOrNull(option)

            // Selection wins over disabled, so the selected card stays Selected even in a disabled
            // section and only the other cards turn Disabled.
            val selectorState = if (selectedIndex == option) {
                SelectorState.Selected
            } else if (disabled) {
                SelectorState.Disabled
            } else {
                SelectorState.Idle
            }

            // On select, the index is reported first and focus then moves to the next focusable
            // element.
            SelectorBox(
                modifier = Modifier
                    .width(width)
                    .defaultMinSize(minHeight = height),
                state = selectorState,
                padding = PaddingValues(
                    all = Dimens.fineInsetMedium
                ),
                onSelect = {
                    onOptionSelectedIndex(option)
                    focusManager.moveFocus(FocusDirection.Next)
                }
            ) {
                OptionBundle(
                    modifier = Modifier.fillMaxWidth(),
                    model = optionModel?.bundleValues,
                    style = style
                )
            }

            // The last card is followed by the end padding and every other card by a fixed 16dp
            // gap; three cards, for example, give gaps of 16dp, 16dp and then paddingValues.end.
            if (list != null && option == list.size - 1) {
                Spacer(modifier = Modifier.width(paddingValues.end))
            } else {
                Spacer(modifier = Modifier.width(16.dp))
            }

        }
    }
}

/**
 * Lays the cards out with equal weight and feeds their measured heights back into their own height
 * modifier. The first pass is therefore drawn at the minimum size and later passes at the shared
 * maximum.
 */
@Composable
private fun CreateOptionsRow(
    modifier: Modifier = Modifier,
    list: ArrayList<KmmPackageOptionModel>?,
    selectedIndex: Int = NO_INDEX_SELECTED,
    onOptionSelectedIndex: (Int) -> Unit,
    disabled: Boolean = false,
    paddingValues: PaddingValues? = null,
    style: SolriToSectionProps = SolriToSectionProps()
) {

    // Holds the largest measured height in pixels, not an index, and starts at 0.
    var cardSelectedIndex by remember { mutableIntStateOf(0) }

    // Measured sizes of the cards; a card with a tag also gets an entry with the tag added.
    val ivCoordinateList = remember { mutableStateListOf<Int>() }

    val focusManager = LocalFocusManager.current

    // Every card takes the largest measured size
    LaunchedEffect(ivCoordinateList.size) {
        // The key is the entry count, so overwriting an existing entry does not rerun this; only
        // adding an entry, for a new card or a tag slot, does.
        if (list != null) {
            // An empty measurement list yields 0.
            cardSelectedIndex = ivCoordinateList.maxOrNull() ?: 0
        }
    }

    RADDRow(
        modifier = modifier,
        padding = paddingValues,
        spacing = style.spaceBetweenOptions,
    ) {
        list?.forEachIndexed { index, option ->
            val selectorState = if (selectedIndex == index) {
                SelectorState.Selected
            } else if (disabled) {
                SelectorState.Disabled
            } else {
                SelectorState.Idle
            }

            // Cards with tag text use Dimens.chipHeight as their inset on every side, and the
            // others use Dimens.fineInsetMedium.
            val contentPadding =
                if (option.tagText.isNullOrEmpty().not()) {
                    PaddingValues(
                        all = Dimens.chipHeight
                    )
                } else {
                    PaddingValues(
                        all = Dimens.fineInsetMedium
                    )
                }

            // weight(1f) splits the row width equally among the cards, and the fixed height
            // converts the shared pixel maximum to dp using the current density.
            RADDBox(modifier = Modifier
                .defaultMinSize(minHeight = 92.dp)
                .height(with(LocalDensity.current) { cardSelectedIndex.toDp() })
                .weight(1f)
            ) {

                // The tag text becomes the card's content description, and the tag itself clears
                // its semantics, so screen readers hear the tag text once, through the card.
                SelectorBox(
                    modifier = Modifier
                        .fillMaxWidth(),
                    state = selectorState,
                    padding = if (option.bundleValues?.detailsGiftDescription.isNullOrEmpty().not()) {
                        contentPadding
                    } else {
                        PaddingValues()
                    },
                    onSelect = {
                        onOptionSelectedIndex(index)
                        focusManager.moveFocus(FocusDirection.Next)
                    },
                    accessibility = A11ySelectorProperties(
                        contentDescription = if (option.tagText.isNullOrEmpty().not()) option.tagText else null
                    )
                ) {
                    OptionBundle(
                        modifier = Modifier
                            .onGloballyPositioned { layoutCoordinates ->
                                // 16dp of padding on each side
                                val leftPadding =
                                    16.dp.value.roundToPixel() * 2
                                // The measured height is widened by twice the rounded 16dp padding.
                                // For example, a 200px card with a rounded padding of 40 is stored
                                // as 280.
                                val imageWidth =
                                    layoutCoordinates.size.height + leftPadding

                                // Entries are kept by position: a card's first measurement appends
                                // and later ones overwrite its slot. The append lands on the
                                // card's own index only when every earlier card already has an
                                // entry.
                                if (ivCoordinateList.size > index) {
                                    ivCoordinateList[index] = imageWidth
                                } else {
                                    ivCoordinateList.add(imageWidth)
                                }
                            },
                        model = option.bundleValues,
                        style = style
                    )
                }

                // The tag is a sibling of the SelectorBox inside the box, so it overlays the
                // card's top-end corner 8dp down without being part of the selectable content.
                if (option.tagText.isNullOrEmpty().not()) {
                    ComposeTag(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .offset(
                                y = 8.dp,
                            )
                            .onGloballyPositioned { layoutCoordinates ->
                                val cardWidth: Int = layoutCoordinates.size.height

                                // The tag height is only added once the card's own entry exists.
                                // The sum is kept in its own entry after the card entries rather
                                // than replacing the card's entry, so it counts toward the maximum;
                                // adding that entry also triggers the LaunchedEffect again.
                                if (ivCoordinateList.size > index) {
                                    // Tag sums sit after all card entries at list size plus index.
                                    // With 2 options, for example, card 1's tag goes to slot 3,
                                    // and the loop fills slot 2 with 0 first.
                                    val tagSlot = (list?.size ?: 0) + index
                                    while (ivCoordinateList.size <= tagSlot) {
                                        ivCoordinateList.add(0)
                                    }
                                    ivCoordinateList[tagSlot] =
                                        ivCoordinateList[index] + cardWidth
                                }
                            }
                            .clearAndSetSemantics { },
                        text = option.tagText,
                        backgroundColor = ColorValue(
                            color = option.tagBackgroundColor ?: ""
                        ),
                        textColor = ColorValue(
                            color = option.tagTextColor ?: ""
                        )
                    )
                }
            }
        }
    }
}


/**
 * Renders nothing for a null model, so a missing bundle yields an empty card. Otherwise it stacks
 * an icon-and-text row above an optional centered gift description.
 */
@Composable
fun OptionBundle(
    modifier: Modifier = Modifier,
    model: KmmBundleValueModel? = null,
    style: SolriToSectionProps = SolriToSectionProps(),
) {

    if (model != null) {

        RADDColumn(
            modifier = modifier,
            spacing = Dimens.fineInsetMedium,
            verticalAlignment = Alignment.CenterVertically,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            RADDRow(
                spacing = style.spaceBetweenIconAndText,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                // The icon is drawn only for a non-empty string and is built through
                // ImageLoader.buildIcon.
                model.icon
                    ?.takeIf(String::isNotEmpty)
                    ?.let { icon ->
                        drawImage(ImageLoader.buildIcon(icon))
                    }

                RADDColumn(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalAlignment = Alignment.Start,
                ) {

                    // The value line sits above the optional secondary description, in a
                    // start-aligned column beside the icon.
                    OptionValueRow(
                        isUnlimited = model.isUnlimited,
                        value = model.value,
                        description = model.detailsValueDescription,
                        style = style
                    )

                    model.detailsSecondDescription
                        ?.takeIf(String::isNotEmpty)
                        ?.let {
                            Text(
                                text = it,
                                color = style.secondaryDescriptionLabelTextProps.color.value,
                                textDecoration = style.secondaryDescriptionLabelTextProps.decoration,
                                style = style.secondaryDescriptionLabelTextProps.typography.textStyle
                            )
                        }

                }
            }

            // The gift description spans the bundle below the icon row, centered, and in the row
            // layout its presence also decides the card's inner padding.
            model.detailsGiftDescription
                ?.takeIf(String::isNotEmpty)
                ?.let {
                    Text(
                        text = it,
                        color = style.giftDescriptionLabelTextProps.color.value,
                        textDecoration = style.giftDescriptionLabelTextProps.decoration,
                        textAlign = TextAlign.Center,
                        style = style.giftDescriptionLabelTextProps.typography.textStyle
                    )
                }

        }

    }

}

/**
 * Puts the value or an unlimited icon and an optional description side by side, aligned to their
 * bottom edge.
 */
@Composable
private fun OptionValueRow(
    isUnlimited: Boolean,
    value: String? = null,
    description: String? = null,
    style: SolriToSectionProps = SolriToSectionProps()
) {

    RADDRow(
        spacing = Dimens.fineGapWide,
        horizontalArrangement = Arrangement.Start,
        horizontalAlignment = Alignment.Start,
        verticalAlignment = Alignment.Bottom
    ) {

        // Unlimited takes priority: the infinite icon replaces the value text even when a value
        // exists, and the description is shown in either case.
        if (isUnlimited) {
            // The icon's content description is read from a string resource through the
            // DSQApplication instance, not from the composition's context.
            drawImage(
                ButtonIcon(
                    drawableRes = R.drawable.infinite_icon,
                    contentDescription = DSQApplication.getInstance().getString(
                        R.string.image_and_title_row_unlimited_icon_content_description
                    )
                )
            )
        } else if (!value.isNullOrEmpty()) {

            Text(
                text = value,
                color = style.valueLabelTextProps.color.value,
                textDecoration = style.valueLabelTextProps.decoration,
                style = style.valueLabelTextProps.typography.textStyle
            )

        }

        // An empty or null description adds nothing, so an option with neither value nor
        // description leaves the row empty.
        if (!description.isNullOrEmpty()) {
            // Only the description style goes through withDefaults; the value and other label
            // styles are used as given.
            Text(
                text = description,
                color = style.descriptionLabelTextProps.color.value,
                textDecoration = style.descriptionLabelTextProps.decoration,
                style = style.descriptionLabelTextProps.typography.textStyle.withDefaults()
            )
        }

    }

}
