/*
 * Renders a list of option models as selectable cards, laid out either as a fixed row or as a
 * horizontal carousel, with renderOptionsSection choosing between them. Both layouts wrap each
 * option in a SelectorBox whose state (Selected, Disabled or Idle) comes from selectedIndex,
 * isDisabled and unavailableIndex. Both report taps back as list positions through
 * onOptionSelectedIndex. Each card's content comes from renderOptionBundle, which stacks an
 * optional icon, the value row from renderOptionValueRow and an optional second description, all
 * styled from props. No selection state is kept here: the caller owns it and passes it back in as
 * selectedIndex.
 */
package app.pare.options

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import radd.atoms.ButtonIcon
import radd.atoms.drawImage
import ui.containers.RADDColumn
import ui.containers.RADDRow
import gr.dorvovik.whatsup.R
import gr.valdato.kmmsharedmodule.communication.domainResponses.PareDwseOptionModel
import app.util3.ImageLoader
import app.ui.a11y.SelectorBox
import app.ui.a11y.SelectorState
import app.theme2.Dimens
import app.shadow.PaddingValues
import app.designSystem.typography.withDefaults

/**
 * The start and end parts of contentPadding are not applied to the LazyRow itself. They become a
 * leading spacer and a trailing spacer inside the scrolling content, so cards can still scroll to
 * the screen edge while resting inset. Only top and bottom are applied as padding.
 */
@Composable
private fun renderOptionsCarousel(
    modifier: Modifier = Modifier,
    options: ArrayList<PareDwseOptionModel>?,
    selectedIndex: Int = -1,
    onOptionSelectedIndex: (Int) -> Unit,
    isDisabled: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(horizontal = 0.dp),
    unavailableIndex: Int = -1,
    props: PareDwseOptionsSectionProps = PareDwseOptionsSectionProps(),
    density: Density = LocalDensity.current
) {
    LazyRow(
        modifier = modifier.padding(top = contentPadding.top, bottom = contentPadding.bottom)
    ) {
        // The leading spacer is its own LazyRow item, but the index passed into the items block
        // below still counts options from 0.
        item { Spacer(Modifier.width(contentPadding.start)) }
        // The item count comes from the list size, and getOrNull lets a card render with a null
        // option rather than throw.
        items(options?.size ?: 0) {
            val option = options?.getOrNull(it)
            // Selected is checked first, so a selected card stays Selected even when disabled. For
            // example, selectedIndex 2 and unavailableIndex 2 gives Selected. Unlike the row
            // layout, this layout also disables options whose eligibleForOption is false; a null
            // value there leaves the card Idle.
            val selectorState = if (selectedIndex == it) SelectorState.Selected
            else if (isDisabled || (unavailableIndex == it || option?.eligibleForOption == false)) SelectorState.Disabled else SelectorState.Idle
            // Cards are a fixed 152.dp wide with at least 92.dp height. In this code the tap
            // reaches the callback only when the option exists and isOptionNotClickable is false;
            // the selector state plays no part in that check.
            SelectorBox(
                state = selectorState,
                modifier = Modifier.width(152.dp)
                    .defaultMinSize(minHeight = 92.dp),
                padding = PaddingValues(Dimens.fineInsetMedium),
                onSelect = {
                    if (option != null && !option.isOptionNotClickable)
                        onOptionSelectedIndex(it)
                }
            ) {
                renderOptionBundle(Modifier.fillMaxSize(), option, props)
            }
            // The last card is followed by the end padding, and every other card by a 16.dp gap.
            // With 4 options, it == 3 equals size minus 1, so card 3 gets contentPadding.end.
            if (it == options?.size?.minus(1)) {
                Spacer(Modifier.width(contentPadding.end))
            } else {
                Spacer(Modifier.width(16.dp))
            }
        }
    }
}

/**
 * Each cell takes weight 1f, so all options split the row width equally however many there are.
 * The gaps come from props.spaceBetweenOptions.
 */
@Composable
private fun renderOptionsRow(
    modifier: Modifier = Modifier,
    options: ArrayList<PareDwseOptionModel>?,
    selectedIndex: Int = -1,
    onOptionSelectedIndex: (Int) -> Unit,
    isDisabled: Boolean = false,
    unavailableIndex: Int = -1,
    contentPadding: PaddingValues? = null,
    props: PareDwseOptionsSectionProps = PareDwseOptionsSectionProps(),
    density: Density = LocalDensity.current
) {
    RADDRow(
        modifier = modifier,
        spacing = props.spaceBetweenOptions,
        padding = contentPadding
    ) {
        options?.forEachIndexed { index, option ->
            val selectorState = if (selectedIndex == index) SelectorState.Selected
            else if (isDisabled || unavailableIndex == index) SelectorState.Disabled else SelectorState.Idle
            SelectorBox(
                state = selectorState,
                modifier = Modifier.weight(1f)
                    .defaultMinSize(minHeight = 92.dp),
                padding = PaddingValues(Dimens.fineInsetMedium),
                onSelect = {
                    if (!option.isOptionNotClickable)
                        onOptionSelectedIndex(index)
                }
            ) {
                // No fillMaxSize here, unlike the carousel: the cell's size comes from the
                // weighted SelectorBox and the content's own size.
                renderOptionBundle(option = option, props = props)
            }
        }
    }
}

/**
 * Emits nothing at all when option is null.
 */
@Composable
fun renderOptionBundle(
    modifier: Modifier = Modifier,
    option: PareDwseOptionModel? = null,
    props: PareDwseOptionsSectionProps = PareDwseOptionsSectionProps()
) {
    option?.let {
        RADDColumn(
            modifier = modifier,
            spacing = Dimens.fineInsetMedium,
            verticalAlignment = Alignment.CenterVertically,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            RADDRow(
                spacing = props.spaceBetweenIconAndText,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is drawn only when the string is neither null nor empty; otherwise the
                // text column sits alone in the row.
                option.icon.takeIf {
                    it.isNullOrEmpty().not()
                }?.let {
                    drawImage(ImageLoader.buildIcon(it))
                }

                RADDColumn(verticalAlignment = Alignment.CenterVertically, horizontalAlignment = Alignment.Start) {
                    renderOptionValueRow(
                        value = option.value,
                        detailsValueDescription = option.detailsValueDescription,
                        isUnlimited = option.isUnlimited,
                        props = props
                    )
                    // The second description is shown only when it is non-empty. The ?: ""
                    // fallback only satisfies the non-null text parameter.
                    if (!option.detailsSecondDescription.isNullOrEmpty())
                        Text(
                            text = option.detailsSecondDescription ?: "",
                            color = props.secondaryDescriptionLabelColor.color,
                            textDecoration = props.secondaryDescriptionLabelDecoration,
                            style = props.secondaryDescriptionLabelTypography.textStyle
                        )
                }
            }
        }
    }
}

/**
 * Value and description sit side by side, aligned to their bottoms.
 */
@Composable
private fun renderOptionValueRow(
    value: String? = null,
    detailsValueDescription: String? = null,
    isUnlimited: Boolean = false,
    props: PareDwseOptionsSectionProps = PareDwseOptionsSectionProps()
) {
    RADDRow(
        spacing = Dimens.fineGapWide,
        verticalAlignment = Alignment.Bottom,
        horizontalAlignment = Alignment.Start,
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        // For unlimited options the infinite drawable replaces the value text, even when value is
        // non-empty.
        if (isUnlimited) drawImage(
            source = ButtonIcon(R.drawable.infinite_icon)
        )
        else value?.takeIf { it.isNotEmpty() }?.let {
            Text(
                text = it,
                color = props.valueLabelColor.color,
                textDecoration = props.valueLabelDecoration,
                style = props.valueLabelTypography.textStyle
            )
        }
        // The description appears whether or not a value or icon was drawn, and its typography
        // passes through withDefaults.
        if (!detailsValueDescription.isNullOrEmpty())
            Text(
                text = detailsValueDescription,
                color = props.descriptionLabelColor.color,
                textDecoration = props.descriptionLabelDecoration,
                style = props.descriptionLabelTypography.textStyle.withDefaults()
            )
    }
}

/**
 * maxRowOptions, not the list size, picks the layout. Values up to 3 give a fixed row of
 * cells sharing its width; larger values give a scrolling carousel of 152.dp cards. Indices passed to
 * onOptionSelectedIndex are positions in options.
 */
@Composable
fun renderOptionsSection(
    modifier: Modifier = Modifier,
    options: ArrayList<PareDwseOptionModel>?,
    maxRowOptions: Int = 3,
    selectedIndex: Int = -1,
    onOptionSelectedIndex: (Int) -> Unit,
    isDisabled: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(horizontal = 0.dp),
    unavailableIndex: Int = -1,
    props: PareDwseOptionsSectionProps = PareDwseOptionsSectionProps(),
    density: Density = LocalDensity.current
) {
    // A null or empty list renders nothing.
    if (options?.isNotEmpty() == true) {
        // Up to three options share one row; more are shown in a horizontal carousel
        if (maxRowOptions <= 3)
            // Only the row layout receives the caller's modifier; the carousel gets a fresh
            // fillMaxWidth modifier instead. Because maxRowOptions decides the layout, a value of
            // 3 with five options still gives one row of five equal cells.
            renderOptionsRow(
                modifier = modifier,
                options = options,
                selectedIndex = selectedIndex,
                onOptionSelectedIndex = onOptionSelectedIndex,
                isDisabled = isDisabled,
                unavailableIndex = unavailableIndex,
                contentPadding = contentPadding,
                props = props,
                density = density
            )
        else
            renderOptionsCarousel(
                modifier = Modifier.fillMaxWidth(),
                options = options,
                selectedIndex = selectedIndex,
                onOptionSelectedIndex = onOptionSelectedIndex,
                isDisabled = isDisabled,
                contentPadding = contentPadding,
                unavailableIndex = unavailableIndex,
                props = props,
                density = density
            )
    }
}
