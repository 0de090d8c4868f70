/*
 * Renders a titled horizontal strip of countries, each shown as a name above a flag, with optional
 * icons between entries and an optional gradient laid over the end of the strip. CountriesRow
 * shows nothing inside its outer column when the list is null or empty; otherwise it draws
 * TitleRow, then a box that stacks a LazyRow and, aligned to its end, the gradient. The row's
 * measured pixel width passes through remembered state into EndGradientEffect, which uses it to
 * cap the gradient's width. Every spacing, color and typography value comes from the single
 * CountriesRowProperties instance handed down to each helper.
 */
package app.solrito

import accessibility.accessibilityLabels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import gr.valdato.kmmsharedmodule.db.models.store.KmmCountryModel
import app.util3.ImageLoader
import radd.atoms.ButtonIcon
import radd.atoms.drawIcon
import radd.atoms.drawImage
import radd.atoms.IconSource
import app.shadow.BadgeItem
import app.shadow.CornerRadii
import androidx.compose.ui.graphics.Brush
import app.shadow.PaddingValues
import ui.containers.RADDBox
import ui.containers.RADDColumn
import ui.containers.RADDRow

@Composable
fun CountriesRow(
    modifier: Modifier = Modifier,
    countries: ArrayList<KmmCountryModel>? = ArrayList(),
    title: String? = null,
    titleIcon: ButtonIcon? = null,
    endIcon: IconSource? = null,
    titleLayout: PaddingValues? = null,
    showSeparator: Boolean = false,
    properties: CountriesRowProperties = CountriesRowProperties()
) {

    // Width of the laid out row in pixels, used by the end gradient
    var scroll by remember { mutableIntStateOf(0) }

    RADDColumn(
        modifier = modifier,
        spacing = properties.spaceBetweenListAndTitle,
        padding = titleLayout
    ) {
        // Both the title and the list are skipped for a null or empty list, and the check lets the
        // code below use countries as non-null.
        if(!countries.isNullOrEmpty()) {
            TitleRow(
                title = title,
                icon = titleIcon,

                properties = properties
            )

            // Screen readers get one label per country name, and entries without a name are left
            // out.
            RADDBox(
                modifier = Modifier.fillMaxWidth().wrapContentHeight()
                    .accessibilityLabels(labels = countries.mapNotNull { it.country }),
                contentAlignment = Alignment.CenterEnd
            ) {
                // Each layout pass writes the row's current width into state, so the gradient
                // recomposes whenever that width changes.
                LazyRow(
                    modifier = Modifier.fillMaxWidth().onGloballyPositioned { coordinates ->
                        scroll = coordinates.size.width
                    },
                    horizontalArrangement = properties.contentHorizontalArrangement,
                    verticalAlignment = Alignment.CenterVertically) {
                    // Items are addressed by index, and getOrNull skips an index that no longer
                    // exists in the list.
                    items(countries.size) { index ->
                        countries.getOrNull(index)?.let { piece ->
                            CountryView(
                                modifier = Modifier.wrapContentWidth(),
                                countryName = piece.country,
                                flagUrl = piece.countryFlagIcon,
                                properties = properties
                            )

                            // Every entry except the last gets a trailing separator, so three
                            // countries give separators after indices 0 and 1 only.
                            if(countries.size - 1 > index) {
                                SeparatorView(
                                    endIcon = endIcon,
                                    properties = properties
                                )
                            }
                        }
                    }
                    // Appends one empty item after the last country, which the horizontal
                    // arrangement places like any other item.
                    item { }
                }

                // The gradient is drawn only when showSeparator is true, whatever the row's width.
                if(showSeparator) {
                    EndGradientEffect(scroll = scroll, properties = properties)
                }
            }

        }
    }

}


/**
 * Stacks the optional name above the flag, centered; the name is omitted when null, but the flag
 * image is requested even when flagUrl is null.
 */
@Composable
fun CountryView(
    modifier: Modifier = Modifier,
    countryName: String? = null,
    flagUrl: String? = null,
    properties: CountriesRowProperties = CountriesRowProperties()
) {
    RADDColumn(
        modifier = modifier,
        spacing = properties.spaceBetweenLabelAndIcon,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        countryName?.let {
            Text(
                text = it,
                color = properties.labelColor.value,
                textDecoration = null,
                style = properties.labelTypography.toTextStyle()
            )
        }

        // Only the top-left corner of the flag is rounded.
        drawImage(ImageLoader.buildIcon(flagUrl),
            corners = CornerRadii(
                topLeft = 2.dp
            )
        )

    }
}

@Composable
private fun EndGradientEffect(
    scroll: Int = 0,
    properties: CountriesRowProperties = CountriesRowProperties()
) {
    // The three color stops are placed at positions taken from the properties, so their order
    // there decides the direction of the fade.
    val gradient = BadgeItem(brush = Brush.horizontalGradient(
        properties.endGradientPoint1 to properties.endGradient1.value,
        properties.endGradientPoint2 to properties.endGradient2.value,
        properties.endGradientPoint3 to properties.endGradient3.value
    ))
    // The pixel width is converted with the current density: 300 px at density 2 gives 150 dp, so
    // the width is min(62, 150) = 62 dp, while a 40 dp row keeps the gradient at 40 dp.
    val rowWidth = with(LocalDensity.current) { scroll.toDp() }
    RADDBox(
        modifier = Modifier.fillMaxHeight(),
        background = listOf(gradient),
        width = minOf(62.dp, rowWidth)
    ){  }
}


@Composable
private fun SeparatorView(
    endIcon: IconSource? = null,
    properties: CountriesRowProperties = CountriesRowProperties()
) {
    // Equal spacers sit on both sides of the icon, so without an icon the gap is twice the
    // configured spacing.
    Spacer(modifier = Modifier.width(properties.spaceBetweenFlagLayoutAndSeparator))
    endIcon?.let { DefaultIcon ->
        RADDBox(
            contentAlignment = Alignment.Center
        ) {
            drawIcon(DefaultIcon)
        }
    }
    Spacer(modifier = Modifier.width(properties.spaceBetweenFlagLayoutAndSeparator))
}


@Composable
private fun TitleRow(
    title: String? = null,
    icon: ButtonIcon? = null,
    properties: CountriesRowProperties = CountriesRowProperties()
) {
    // A null or empty title hides the whole row, including the icon.
    if(!title.isNullOrEmpty()) {
        RADDRow(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                title,
                color = properties.titleLabelColor.value,
                style = properties.titleLabelTypography.toTextStyle()
            )

            // The 4 dp gap is added only when there is an icon, which is drawn as a square of
            // titleEndIconSize.
            icon?.let {
                Spacer(modifier = Modifier.width(4.dp))
                drawImage(it, modifier = Modifier.width(properties.titleEndIconSize).height(properties.titleEndIconSize))
            }
        }
    }
}
