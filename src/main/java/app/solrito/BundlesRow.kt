/*
 * Renders a bundle summary card with Compose. bundlesSection chooses one of two paths: the shared
 * bordered layout (bundlesLayout), or a single bundleRow for a bundle with exactly one value.
 * bundlesLayout draws one renderRow per bundle, then an optional countries row and, in large mode,
 * a bottom-aligned image. renderRow draws each value's amount through getImageOrTextForValue. One
 * BundlesProperties instance is passed down to every container and text, so corners, colors and
 * typography come from a single place. Strings are read from the application context each time the
 * composables run.
 */
package app.solrito

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.valdato.kmmsharedmodule.db.models.store.KmmBundleValueModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmCountryModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmPackageBundleModel
import radd.atoms.IconSource
import radd.atoms.RaddBorder
import radd.atoms.drawIcon
import radd.atoms.drawImage
import java.util.ArrayList
import ui.containers.RADDBox
import ui.containers.RADDColumn
import ui.containers.RADDRow
import app.accessibility.AccessibilityNode
import app.designSystem.typography.withDefaults
import app.shadow.BadgeItem
import app.shadow.PaddingValues
import app.util3.ImageLoader
import bundles.bundleRow

/**
 * Draws one bundle's values side by side in a single row. An empty list draws nothing, not even
 * the row.
 */
@Composable
fun renderRow(
    modifier: Modifier = Modifier,
    bundleValuesList: ArrayList<KmmBundleValueModel>,
    style: BundlesProperties
) {
    if (bundleValuesList.isNotEmpty()) {
        // A single value gets a 55dp gap and SpaceEvenly. Several values get no fixed gap and
        // SpaceAround spreads them. For example, three values give 0dp with SpaceAround, and one
        // value gives 55dp with SpaceEvenly.
        val multiValueSpacing = if (bundleValuesList.size > 1) Dp(0.0f) else Dp(55.0f)

        val horizontalArrangement = if (bundleValuesList.size > 1) {
            Arrangement.SpaceAround
        } else {
            Arrangement.SpaceEvenly
        }

        RADDRow(
            modifier = modifier,
            spacing = multiValueSpacing,
            cornerRadii = style.containerCorner,
            horizontalArrangement = horizontalArrangement
        ) {
            // Only the first value's icon is drawn, once, before all the value columns. The list
            // is non-empty here, so firstOrNull finds an element, though its icon may still be
            // null.
            val firstBundleValue = bundleValuesList.firstOrNull()
            val firstIcon = ImageLoader.buildIcon(firstBundleValue?.icon)
            drawImage(firstIcon)

            for (bundleValue in bundleValuesList) {
                // Each value gets its own column at least 60dp tall, so values with and without a
                // second description keep a common minimum height.
                RADDColumn(
                    modifier = Modifier.defaultMinSize(minHeight = 60.dp),
                    spacing = 0.dp
                ) {
                    RADDRow(
                        spacing = 4.dp,
                        verticalAlignment = Alignment.Bottom
                    ) {
                        // The amount, or the infinity icon, sits in a bottom-aligned row with its
                        // description, so both share a bottom edge.
                        getImageOrTextForValue(bundleValue, style)
                        val valueDesc = bundleValue.detailsValueDescription
                        // Comparing with true skips the text when the description is either null
                        // or empty.
                        if (valueDesc?.isNotEmpty() == true) {
                            Text(
                                text = valueDesc,
                                color = style.bundlesAmountTextColor.color,
                                textDecoration = style.bundlesAmountTextDecoration,
                                style = style.bundlesAmountDescriptionTypography.textStyle.withDefaults()
                            )
                        }
                    }

                    // The second description goes under the amount row and uses the crowd text
                    // color, decoration and typography.
                    val secondDesc = bundleValue.detailsSecondDescription
                    if (secondDesc?.isNotEmpty() == true) {
                        Text(
                            text = secondDesc,
                            color = style.bundlesCrowdTextColor.color,
                            textDecoration = style.bundlesCrowdTextDecoration,
                            style = style.bundlesCrowdTextTypography.textStyle
                        )
                    }
                }
            }
        }
    }
}

/**
 * Builds the bordered card for any number of bundles. Bundles and countries default to null, and
 * each null or empty input simply adds no content.
 */
@Composable
fun bundlesLayout(
    bundles: ArrayList<KmmPackageBundleModel>? = null,
    countries: ArrayList<KmmCountryModel>? = null,
    isLarge: Boolean = false,
    style: BundlesProperties
) {
    // Large mode drops the start and bottom padding so the column can reach the image beside it.
    // Small mode pads 16dp at the start, 8dp on top, 16dp at the end and 16dp at the bottom.
    val paddingValues = if (isLarge) {
        PaddingValues(top = 16.dp, end = 16.dp, bottom = 0.dp)
    } else {
        PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)
    }

    // mergeDescendants makes accessibility services read the whole card as one node with the fixed
    // string below, not each inner text.
    val rowModifier = Modifier
        .fillMaxWidth()
        .semantics(mergeDescendants = true) {
            contentDescription = DSQApplication.getContext()
                .getString(R.string.a11y_default_package_bundles_include_content_description)
        }

    val border = RaddBorder(
        width = style.containerBorderWidth,
        colorList = listOf(BadgeItem(style.containerBorderColor))
    )

    val corner = style.containerCorner

    RADDRow(
        modifier = rowModifier,
        cornerRadii = corner,
        border = border
    ) {
        // Weight 1 lets the column take all width left after the image, which exists only in large
        // mode.
        RADDColumn(
            modifier = Modifier.weight(1.0f),
            spacing = 16.dp,
            padding = paddingValues,
            verticalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Bundles
            bundles?.forEach { bundle ->
                val bundleList = ArrayList(bundle.valuesList)
                // Each bundle's valuesList is copied into a new ArrayList because renderRow takes
                // that type.
                renderRow(
                    modifier = Modifier.fillMaxWidth(),
                    bundleValuesList = bundleList,
                    style = style
                )
            }

            // Conditional: Countries Row
            if (countries?.isNotEmpty() == true) {
                // This row is added only when the country list is non-null and non-empty.
                CountriesRow(
                    countries = countries,
                    title = DSQApplication.getContext().getString(R.string.package_details_countries_list_title),
                    endIcon = IconSource(R.drawable.flags_separator),
                    titleLayout = PaddingValues()
                )
            }
        }

        // Conditional: MagentaImage
        if (isLarge) {
            // Bottom alignment pins the image to the card's lower edge whatever the column's
            // height.
            magentaImage(
                modifier = Modifier.align(Alignment.Bottom),
                image = IconSource(R.drawable.magenta_card_image)
            )
        }
    }
}

/**
 * Both the box and the icon inside it are aligned bottom-end, so the image sits in the corner.
 */
@Composable
private fun magentaImage(
    modifier: Modifier,
    image: IconSource
) {
    RADDBox(
        modifier = modifier,
        contentAlignment = Alignment.BottomEnd
    ) {
        drawIcon(image, Modifier.align(Alignment.BottomEnd))
    }

}

/**
 * When isUnlimited is true, an infinity icon is drawn in place of the number. When it is false or
 * null, the value text is shown, but only if it is non-empty, so nothing is drawn for an empty
 * value.
 */
@Composable
private fun getImageOrTextForValue(
    value: KmmBundleValueModel,
    style: BundlesProperties
) {
    if (value.isUnlimited == true) {
        drawIcon(IconSource(R.drawable.infinite_icon))
    } else {
        val valueText = value.value
        if (valueText?.isNotEmpty() == true) {
            Text(
                text = valueText,
                color = style.bundlesAmountTextColor.color,
                textDecoration = style.bundlesAmountTextDecoration,
                style = style.bundlesAmountTextTypography.textStyle
            )
        }
    }

}

/**
 * More than one bundle goes to the full layout with default styling, and zero or one bundle goes
 * to the single-bundle path.
 */
@Composable
fun bundlesSection(
    bundles: ArrayList<KmmPackageBundleModel>,
    countries: ArrayList<KmmCountryModel>?,
    isLarge: Boolean = false
) {
    if (bundles.count() > 1) {
        val defaultStyle = BundlesProperties()
        bundlesLayout(bundles, countries, isLarge = isLarge, style = defaultStyle)
    } else {
        setOneTypeOfBundlesCase(bundles, countries, isLarge)
    }
}

/**
 * Handles zero or one bundle. An empty list draws nothing. A bundle with two or more values still
 * uses the full layout, and a bundle with exactly one value gets the compact bundleRow.
 */
@Composable
private fun setOneTypeOfBundlesCase(
    bundles: ArrayList<KmmPackageBundleModel>,
    countries: ArrayList<KmmCountryModel>?,
    isLarge: Boolean = false,
    accessibilityDetails: AccessibilityNode? = null
) {
    if (bundles.isNotEmpty()) {
        val model = bundles.firstOrNull()
        if (model != null) {
            if (model.valuesList.size > 1) {
                // isLarge is not passed on here, so this layout always uses the small padding and
                // shows no image.
                bundlesLayout(bundles, countries, style = BundlesProperties())
            } else {
                // If the bundle's valuesList is empty, nothing is drawn at all.
                val bundleValue = model.valuesList.firstOrNull()
                if (bundleValue != null) {
                    bundleRow(
                        icon = model.icon,
                        title = bundleValue.value,
                        subtitle = bundleValue.detailsValueDescription,
                        description = bundleValue.detailsSecondDescription,
                        isUnlimited = bundleValue.isUnlimited,
                        countryList = countries
                    )
                }
            }
        }
    }
}
