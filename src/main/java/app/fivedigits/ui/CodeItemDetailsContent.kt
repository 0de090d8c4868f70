/*
 * Renders the text part of one short-code row. It always shows the code itself, with an empty
 * string when the code is null. It may then add a single coloured tag. The tag's text and its text
 * colour are chosen from the same two model flags, checked in the same order, so the label and its
 * colour always belong together.
 */
package app.fivedigits.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.shadow.BadgeItem
import app.shadow.ColorValue
import app.tagui.ComposeTag
import app.tagui.TagComposeProperties
import app.theme2.Typography
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.models.KmmShortCodeModel
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextAlign

class CodeItemDetailsContent(private val model: KmmShortCodeModel) {

    @Composable
    fun RowScope.renderDetails() {
        Text(
            text = model.shortCode ?: "",
            color = DSQApplication.getColors().text.value,
            textAlign = TextAlign.Start,
            style = Typography.instance.heading2.toTextStyle()
        )

        // Any tag appears only when at least one of the two flags is set.
        if (model.isDealsForYou || model.isCallingTunes) {
            // Deals for you is checked first, so a code with both flags set shows only the deals
            // tag.
            val tagText = when {
                model.isDealsForYou -> DSQApplication.getAppContext().getString(R.string.deals_for_you_title)
                model.isCallingTunes -> DSQApplication.getAppContext().getString(R.string.menu_ct_text)
                else -> null
            }

            // The colour order matches the text order above. For example, a calling-tunes-only
            // code gets the menu_ct_text label with the 0xFFFFBDF2 colour.
            val dealsForYouTagProps = when {
                model.isDealsForYou -> BadgeItem(ColorValue(0xFF00FFFF))
                model.isCallingTunes -> BadgeItem(ColorValue(0xFFFFBDF2))
                else -> null
            }

            if (tagText != null) {
                // The background always comes from the theme's tagBackground. Only the text colour
                // changes by tag type.
                ComposeTag(
                    backgroundColor = DSQApplication.getColors().tagBackground,
                    text = tagText,
                    textColor = dealsForYouTagProps?.color,
                    tagProperties = TagComposeProperties.defaultTagProperties
                )
            }
        }
    }
}
