/*
 * Renders a padded vertical section with a full-width Obritec-variant button above an optional
 * line of info text. ObritecCtaSection builds fresh tokens from the app palette on each
 * composition. It passes their layout values to the column and the whole builder to the info text.
 * Each child draws nothing when its text is null or empty, so null props give an empty, padded
 * column.
 */
package garrinix

import androidx.compose.runtime.Composable
import radd.atoms.ButtonIcon
import radd.atoms.ButtonStyles
import radd.atoms.TextComponent
import app.ui.button2.ButtonVariant
import app.ui.button2.ComposeButton
import ui.containers.RADDColumn
import gr.dorvovik.whatsup.DSQApplication

@Composable
private fun ObritecCta(
    obritecButtonText: String? = null,
    obritecIcon: ButtonIcon? = null,
    isDisabled: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Null or empty text skips the button entirely, so an icon with no text never shows a button.
    obritecButtonText?.let {
        if (it.isNotEmpty()) {
            ComposeButton(
                text = it,
                leadingIcon = obritecIcon,
                enabled = !isDisabled,
                onClick = onClick,
                variant = ButtonVariant.Obritec,
                buttonWidth = ButtonStyles.Fill
            )
        }
    }
}

@Composable
fun ObritecCtaSection(
    props: ObritecCtaSectionProps? = ObritecCtaSectionProps(),
    onObritecClick: () -> Unit = {}
) {
    // Despite the name, this builder carries the layout values as well as the text colour taken
    // from the current palette.
    val colors = ObritecCtaSectionTokensBuilder().withScheme(DSQApplication.palette())

    RADDColumn(
        verticalArrangement = colors.sectionVerticalArrangement,
        verticalAlignment = colors.sectionVerticalAlignment,
        horizontalAlignment = colors.sectionHorizontalAlignment,
        spacing = colors.sectionGap,
        padding = colors.sectionPadding
    ) {
        // isDisabled falls back to false when props is null, so the button is enabled by default.
        ObritecCta(
            obritecButtonText = props?.obritecButtonText,
            obritecIcon = props?.obritecIcon,
            isDisabled = props?.isDisabled ?: false,
            onClick = onObritecClick
        )

        ObritecInfoText(
            infoText = props?.obritecInfoText,
            colors = colors
        )
    }
}

@Composable
private fun ObritecInfoText(
    infoText: String? = null,
    colors: ObritecCtaSectionTokensBuilder
) {
    // Null or empty info text renders nothing, leaving only the button and the column spacing.
    infoText?.let {
        if (it.isNotEmpty()) {
            // The colour comes from the palette's text-on-accent value picked in the builder.
            TextComponent(
                text = it,
                style = colors.infoTextTypography,
                color = colors.sectionColors
            )
        }
    }
}
