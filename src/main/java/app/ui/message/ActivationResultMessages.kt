/*
 * Draws one activation result row: an optional icon box followed by a column holding an optional
 * title and an optional body, all styled from MessageSectionProps. The result chooses the icon
 * props and the title color. SUCCESS uses the success ones, and any other value, NONE included,
 * uses the error ones. Null or empty texts produce no Text.
 */
package app.ui.message

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import radd.atoms.drawIcon
import ui.containers.RADDBox
import ui.containers.RADDColumn
import ui.containers.RADDRow

/**
 * The default result is SUCCESS, so a caller that leaves it out gets success styling.
 */
@Composable
fun ActivationResultMessageSection(
  modifier: Modifier = Modifier,
  messageElements: SuccessErrorMessageElements? = null,
  sectionProps: MessageSectionProps = MessageSectionProps(),
  result: ActivationResult = ActivationResult.SUCCESS
) {

  val messageContainerProps = sectionProps.messageContainerProps
  // NONE also takes the error branch here.
  val messageProps =
    if (result == ActivationResult.SUCCESS) {
      sectionProps.messageProps.successIcon
    } else {
      sectionProps.messageProps.errorIcon
    }

  RADDRow(
    modifier = modifier.semantics(mergeDescendants = true) {},
    spacing = messageContainerProps.gapBetweenIconAndMessage,
    padding = messageContainerProps.containerPadding,
    cornerRadii = messageContainerProps.containerCorners,
    border = messageContainerProps.containerBorder
  ) {
    // The icon box is sized and drawn only when the elements carry an icon.
    messageElements?.messageIcon?.let {
      RADDBox(
        contentAlignment = Alignment.Center,
        width = messageProps.iconSize,
        height = messageProps.iconSize
      ) {
        drawIcon(
          source = it,
          tint = messageProps.iconColorTint?.color
        )
      }
    }

    RADDColumn(
      spacing = messageContainerProps.gapBetweenMessageTitleAndBody
    ) {
      // takeUnless drops empty strings, so the "" fallbacks from ActivationResultUtils render
      // nothing.
      messageElements?.messageTitle?.takeUnless(String?::isNullOrEmpty)?.let {
        Text(
          text = it,
          color = (if (result == ActivationResult.SUCCESS) sectionProps.messageProps.messageTitle.activationColor else sectionProps.messageProps.messageTitle.errorColor).color,
          style = sectionProps.messageProps.messageTitle.typography.textStyle
        )
      }
      messageElements?.message?.takeUnless(String?::isNullOrEmpty)?.let {
        Text(
          text = it,
          color = sectionProps.messageProps.messageBody.color.color,
          style = sectionProps.messageProps.messageBody.typography.textStyle
        )
      }
    }
  }
}
