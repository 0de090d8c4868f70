/*
 * Renders a slanted, surface-coloured tag row for an experience, picking its content by experience
 * type. Event and game-contest types show a lowercase hashtag label. Three partner-deal types show
 * only the experience's logo. Every other type shows the deals icon, followed by a diagonal
 * divider and the logo when a logo path is present. Logos load through ImageLoader with the deals
 * icon as placeholder, and every image is a 32dp square.
 */
package app.ui.experiencecard

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.valdato.kmmsharedmodule.db.models.enums.KmmExperienceTypeEnum
import gr.valdato.kmmsharedmodule.db.models.experiences.KmmExperienceModel
import java.util.Locale
import app.util3.ImageLoader
import app.designSystem.typography.ThemeHolder
import app.modifiers.dpToPx
import radd.atoms.ButtonIcon
import radd.atoms.drawImage
import app.shadow.BadgeItem
import app.shadow.PaddingValues
import app.dialog.SlantedShape
import ui.containers.RADDColumn
import ui.containers.RADDRow

@Composable
fun ExperienceTagRow(
    modifier: Modifier = Modifier,
    experience: KmmExperienceModel,
) {
    // The row background is passed as a list of BadgeItem, and here it holds only the theme
    // surface colour.
    val badges = arrayListOf(
        BadgeItem(ThemeHolder.theme.colors.surface()),
    )

    // Clipping to SlantedShape gives the surface background its slanted outline, and content is
    // centred vertically within the fixed 32dp height.
    RADDRow(
        modifier = Modifier.clip(SlantedShape()),
        background = badges,
        padding = PaddingValues(vertical = 8.dp, horizontal = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        height = 32.dp,
    ) {
        // Each comparison is against an enum's type value, so experience.type holds that raw value
        // rather than the enum constant itself.
        if (experience.type == KmmExperienceTypeEnum.EVENT.type || experience.type == KmmExperienceTypeEnum.GAME_CONTEST.type) {
            // The label is "#" followed by contest_text lowercased with Locale.ROOT, so a locale
            // such as Turkish cannot change how letters like "I" are lowercased.
            Text(
                text = "#${
                    DSQApplication.instance.resources.getString(R.string.contest_text).lowercase(Locale.ROOT)
                }",
                style = ThemeHolder.theme.typography.caption.textStyle.copy(
                    color = ThemeHolder.theme.colors.textPrimary().color
                )
            )
        } else if (experience.type == KmmExperienceTypeEnum.MAGENTA_ONE.type || experience.type == KmmExperienceTypeEnum.BOX_EXCLUSIVE.type || experience.type == KmmExperienceTypeEnum.THIRD_PARTY_COUPONS.type) {
            // Partner-deal types show only the experience's own logo, with the deals icon as
            // placeholder.
            drawImage(
                ImageLoader.buildIconWithPlaceholder(iconPath = experience.redesignLogoImagePath, placeHolder = R.drawable.deals_for_you_redesign_icon),
                modifier = Modifier.size(32.dp)
            )
        } else {
            // All remaining types start with the deals icon, spaced 6dp from anything that
            // follows.
            RADDRow(
                spacing = 6.dp,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                drawImage(
                    ButtonIcon(R.drawable.deals_for_you_redesign_icon),
                    modifier = Modifier.size(32.dp)
                )
                // A null or empty path skips both the divider and the logo, leaving only the deals
                // icon.
                if (!experience.redesignLogoImagePath.isNullOrEmpty()) {
                    // A narrow 4dp by 16dp slot bounds the divider, so it is shorter than the 32dp
                    // icons beside it.
                    RADDColumn(width = 4.dp, height = 16.dp) {
                        // Diagonal divider between the two logos
                        Canvas(modifier = Modifier.fillMaxWidth()) {
                            // The line runs from the top-right to the bottom-left corner of the
                            // slot, a slash shape, with a 1dp stroke converted to pixels.
                            drawLine(
                                color = ThemeHolder.theme.colors.outline().color,
                                start = Offset(size.width, 0f),
                                end = Offset(0f, size.height),
                                strokeWidth = dpToPx(1f).toFloat()
                            )
                        }
                    }
                    // This uses the same loader call and placeholder as the partner-deal branch.
                    drawImage(
                        ImageLoader.buildIconWithPlaceholder(iconPath = experience.redesignLogoImagePath, placeHolder = R.drawable.deals_for_you_redesign_icon),
                        modifier = Modifier.size(32.dp)
                    )
                }
            }
        }
    }
}
