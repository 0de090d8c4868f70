/*
 * Builds an experience card in Compose: a cropped image, a divider, a short description, an
 * optional contest countdown and a tag row. MainExperienceCard calls the other composables. It
 * shows ContestDescriptionRow only when both the description icon and the location are non-empty,
 * and ContestCountDownRow only for GAME_CONTEST and EVENT types. ContestCountDownRow asks
 * ExpiryFormatter for the expiry text and the remaining time, and passes a positive remaining time
 * to CountDownTimerRow. That row keeps its state in remembered values, which an Android
 * CountDownTimer updates; a DisposableEffect starts the timer and cancels it.
 */
package app.ui.experiencecard

import android.os.CountDownTimer
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.valdato.kmmsharedmodule.db.models.enums.KmmExperienceTypeEnum
import gr.valdato.kmmsharedmodule.db.models.experiences.KmmExperienceModel
import app.designSystem.typography.ThemeHolder
import java.util.Locale
import java.util.concurrent.TimeUnit
import app.dialog.ImageAndTextRow
import app.designSystem.typography.WuColors
import app.shadow.BadgeItem
import app.shadow.CornerRadii
import app.shadow.PaddingValues
import app.theme2.Typography
import app.util3.ExpiryFormatter
import app.util3.ImageLoader
import radd.atoms.RaddBorder
import radd.atoms.drawImage
import radd.atoms.ButtonIcon
import ui.containers.RADDBox
import ui.containers.RADDColumn
import ui.containers.RADDRow
import app.shadow.RaddTextStyle

@Composable
fun ContestCountDownRow(experience: KmmExperienceModel, countdownIcon: Int = R.drawable.countdown_calendar_icon, textStyle: RaddTextStyle = Typography.body, iconSize: Dp = 24.dp) {
    // When expiryText is empty the whole row renders nothing, even if the remaining time is
    // positive.
    val expiryText = ExpiryFormatter.getExpiryText(experience.contestExpiryDate)
    val remainingTimeMillis = ExpiryFormatter.getMillisUntilExpiry(experience.contestExpiryDate)
    if (expiryText.isNotEmpty()) {
        val isSoonToExpire = ExpiryFormatter.isExpiringWithinThreeDays(experience.contestExpiryDate)
        // A positive remaining time switches to the live ticking row; otherwise the static expiry
        // text is shown, colored as a warning when isExpiringWithinThreeDays holds.
        if (remainingTimeMillis > 0) {
            CountDownTimerRow(remainingTimeMillis)
        } else {
            ImageAndTextRow(
                icon = ButtonIcon(drawableRes = countdownIcon, tint = if (isSoonToExpire) WuColors().warningColor
                else WuColors().onColorsSurfacesSurface), iconBoxSize = iconSize, verticalAlignment = Alignment.CenterVertically, spacing = 8.dp, text = expiryText,
                textColor = if (isSoonToExpire) WuColors().warningColor else WuColors().onColorsSurfacesSurface,
                textStyle = textStyle
            )
        }
    }
}

@Composable
fun ContestDescriptionRow(experience: KmmExperienceModel) {
    RADDRow(spacing = 4.dp) {
        // A null short description is shown as empty text rather than hiding the Text.
        Text(text = experience.redesignShortDescription ?: "",
            style = ThemeHolder.theme.typography.body.textStyle.copy(color = WuColors().onColorsSurfacesSurface.color))
        ImageAndTextRow(
            icon = ImageLoader.buildIconWithPlaceholder(iconPath = experience.redesignShortDescriptionIcon, placeHolder = R.drawable.location_icon),
            iconBoxSize = 16.dp, verticalAlignment = Alignment.CenterVertically, spacing = 4.dp, text = experience.redesignShortDescriptionLocation,
            textColor = WuColors().onColorsSurfacesSurface, textStyle = Typography.caption
        )
    }
}

// Shows a mm:ss countdown, updated every second, until the timer finishes.
@Composable
fun CountDownTimerRow(remainingTimeMillis: Long) {
    // Set to true by onFinish, which then removes the row from composition.
    var isExpired by remember { mutableStateOf(false) }
    // Seeded from the parameter only on first composition; remember has no key, so a later
    // remainingTimeMillis does not reset the countdown.
    var timeLeft by remember { mutableLongStateOf(remainingTimeMillis) }

    // A new timer object is built on every recomposition, but only the one captured by the
    // Unit-keyed effect on first composition is ever started.
    val timer = object : CountDownTimer(timeLeft, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Writing the state triggers recomposition, so the text updates on each tick.
            timeLeft = millisUntilFinished
        }

        override fun onFinish() {
            isExpired = true
        }
    }

    DisposableEffect(Unit) {
        timer.start()
        // Cancelling when the row leaves composition stops ticks from writing to state that is no
        // longer shown.
        onDispose { timer.cancel() }
    }

    if (!isExpired) {
        // Minutes are not wrapped at an hour: 3,725,000 ms gives 62 minutes and 3725 % 60 = 5
        // seconds, shown as "62:05"; 125,000 ms gives "2:05".
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeLeft)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(timeLeft) % 60
        ImageAndTextRow(
            icon = ButtonIcon(drawableRes = R.drawable.countdown_calendar_icon, tint = WuColors().warningColor),
            iconBoxSize = 24.dp, verticalAlignment = Alignment.CenterVertically, spacing = 8.dp, text = stringResource(R.string.reload_it_surprise_token_expiration, String.format(Locale.ITALIAN, "%01d:%02d", minutes, seconds)),
            textColor = WuColors().warningColor, textStyle = Typography.body
        )
    }
}

@Composable
fun DecideExperienceTagRow(experience: KmmExperienceModel) {
    when (experience.type) {
        // These three types always get the tag row, whatever their logo path.
        KmmExperienceTypeEnum.DEAL_FOR_YOU.type, KmmExperienceTypeEnum.GAME_CONTEST.type, KmmExperienceTypeEnum.EVENT.type -> { ExperienceTagRow(experience = experience) }
        else -> {
            // Any other type shows the tag row only when a logo path is present and non-empty.
            if (!experience.redesignLogoImagePath.isNullOrEmpty()) {
                ExperienceTagRow(experience = experience)
            }
        }
    }
}

@Composable
fun MainExperienceCard(experience: KmmExperienceModel, onClick: () -> Unit = { }) {
    // Tapping anywhere on the card calls onClick; the 4dp corner radius clips the content.
    RADDBox(
        modifier = Modifier.fillMaxWidth().clickable(onClick = { onClick.invoke() }),
        cornerRadii = CornerRadii(4.dp), background = listOf(
            BadgeItem(
                colorValue = WuColors().surfacesSurface
            )
        ), clip = true) {
        RADDColumn(
            modifier = Modifier.fillMaxWidth().clickable(onClick = { onClick.invoke() }),
            cornerRadii = CornerRadii(4.dp), background = listOf(
                BadgeItem(
                    colorValue = WuColors().surfacesSurface
                )
            ), clip = true,
            border = RaddBorder(width = 1.dp, listOf(BadgeItem(colorValue = DSQApplication.palette().divider)))) {
            // Falls back to the placeholder drawable when redesignImagePath gives no image.
            drawImage(
                source = ImageLoader.buildIconWithPlaceholder(iconPath = experience.redesignImagePath, placeHolder = R.drawable.experiences_placeholder_redesign), modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop
            )
            // A 1dp full-width line separates the image from the text below it.
            Spacer(modifier = Modifier.height(1.dp).fillMaxWidth().background(DSQApplication.palette().divider.color))
            RADDColumn(modifier = Modifier.fillMaxWidth(), padding = PaddingValues(8.dp, 16.dp, 16.dp, 16.dp), spacing = 8.dp) {
                // The icon and the location must both be non-empty; otherwise only the plain short
                // description is shown.
                if (!experience.redesignShortDescriptionIcon.isNullOrEmpty() && !experience.redesignShortDescriptionLocation.isNullOrEmpty()) {
                    ContestDescriptionRow(experience)
                } else {
                    Text(text = experience.redesignShortDescription ?: "",
                        style = ThemeHolder.theme.typography.body.textStyle.copy(color = WuColors().onColorsSurfacesSurface.color))
                }
                if (experience.type == KmmExperienceTypeEnum.GAME_CONTEST.type || experience.type == KmmExperienceTypeEnum.EVENT.type) {
                    // The arguments passed here are the same as ContestCountDownRow's defaults.
                    ContestCountDownRow(experience, countdownIcon = R.drawable.countdown_calendar_icon, textStyle = Typography.body, iconSize = 24.dp)
                }
            }
        }
        // This is a child of the outer box, not of the inner column, so it is laid out by RADDBox.
        DecideExperienceTagRow(experience)
    }
}
