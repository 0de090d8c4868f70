/*
 * Renders a centred empty-state block for coupons: an optional icon above a title and a second
 * line of text. The outer column merges its children for accessibility, so the icon and texts are
 * read as one element, and it applies different start and end padding. Text colours come from the
 * app palette, with the title in the basic text colour and the second line in the recessive one.
 */
package coupon

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import app.shadow.PaddingValues
import app.theme2.Dimens
import app.theme2.Typography
import gr.dorvovik.whatsup.DSQApplication
import radd.atoms.ButtonIcon
import radd.atoms.TextComponent
import radd.atoms.drawImage
import ui.containers.RADDColumn

@Composable
fun CouponEmptyContent(modifier: Modifier, icon: ButtonIcon? = null, firstText: String? = null, secondText: String? = null) {
    // Merges the descendants into one semantics node without adding properties.
    val semanticsModifier = Modifier.semantics(mergeDescendants = true, EmptySemanticsBlock)
    RADDColumn(modifier = modifier
        .then(other = semanticsModifier),
        verticalAlignment = Alignment.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        spacing = Dimens.fieldHeight,
        padding = PaddingValues(
            start = Dimens.chipHeight,
            end = Dimens.fieldHeight
        ),
        content = {
            icon?.let { icon: ButtonIcon ->
                drawImage(icon)
            }
            RADDColumn(spacing = Dimens.chipHeight) {
                // isNullOrEmpty skips both null and empty strings and smart-casts firstText to
                // String for the text parameter, so with no icon and no texts the column renders
                // empty.
                if (!firstText.isNullOrEmpty()) {
                    TextComponent(
                        modifier = Modifier.fillMaxWidth(),
                        text = firstText,
                        style = Typography.title,
                        color = DSQApplication.palette().basicText,
                        textAlign = TextAlign.Center
                    )
                }
                // The same rule applies to the second line, which can show even when the title is
                // absent.
                if (!secondText.isNullOrEmpty()) {
                    TextComponent(
                        modifier = Modifier.fillMaxWidth(),
                        text = secondText,
                        style = Typography.bodyMedium,
                        color = DSQApplication.palette().basicTextRecessive,
                        textAlign = TextAlign.Center
                    )
                }
            }
        })
}
