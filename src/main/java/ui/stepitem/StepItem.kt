package ui.stepitem

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import radd.atoms.RaddBorder
import radd.atoms.TextComponent
import radd.atoms.drawIcon
import ui.containers.RADDColumn
import gr.dorvovik.whatsup.DSQApplication

/**
 * Composable function for rendering a step item within a vertical container.
 * This function manages the renderization of a step icon or number, a container for the step item layout,
 * and optionally a text label under the step items container.
 * It accepts a `StepItemProps` object to control the appearance of the step container, such as styling,
 * alignment, text labeling, and whether the step is active.
 *
 * @param modifier The modifier to be applied to the step component.
 * @param props Custom properties to modify the step's appearance, by default null. Always mandatory to render).
 */
@Composable
fun RalsatecStepItem(
    modifier: Modifier = Modifier,
    props: StepItemProps? = null,
) {
    // With null props nothing is rendered, not even an empty column.
    props?.let {

        // Tokens are resolved once per composition from the current color theme and the props, and
        // the same set is shared by the step and its description.
        val tokens = StepItemTokenSet().fromScheme(
            scheme = DSQApplication.colors(),
            props = props,
        )

        RADDColumn(
            modifier = modifier.semantics(
                mergeDescendants = props.stepAccessibilityProps?.stepContainerMergeDescendants != false,
            ) {},
            spacing = tokens.stepContainerGap,
            padding = tokens.stepContainerPadding,
            verticalArrangement = tokens.stepContainerVerticalArrangement,
            verticalAlignment = tokens.stepContainerVerticalAlignment,
            horizontalAlignment = tokens.stepContainerHorizontalAlignment,
            width = tokens.stepContainerWidth,
        ) {
            StepItem(
                props = props,
                tokens = tokens,
            )

            /**
             * Render Text with the step description (Optional)
             */
            props.stepDescription?.takeIf { it.isNotEmpty() }?.run {

                // This stays null when no accessibility props were given, and then the description
                // text gets no content description override at all.
                val descriptionAccessibilityProps = props.stepAccessibilityProps?.copy(
                    stepDescriptionContentDescription = if (props.isStepActive) {
                        // The description text is joined directly to the active or inactive suffix
                        // with no separator, so any spacing or punctuation between them must come
                        // from the suffix itself; a missing suffix adds nothing.
                        props.stepDescription + props.stepAccessibilityProps.activeContainerText.orEmpty()
                    } else {
                        props.stepDescription + props.stepAccessibilityProps.inactiveContainerText.orEmpty()
                    },
                )

                TextComponent(
                    modifier = Modifier
                        .semantics {
                            // The semantics block only writes a content description when one was
                            // built, leaving the text's own semantics in place otherwise.
                            descriptionAccessibilityProps?.run {
                                stepDescriptionContentDescription?.run {
                                    contentDescription = this
                                }
                            }
                        },
                    text = this,
                    style = tokens.descriptionTextTextStyle,
                    color = tokens.descriptionTextColor,
                    textAlign = tokens.descriptionTextTextAlign,
                )
            }
        }
    }
}

/**
 * Private Composable function for rendering a step item within a vertical container.
 * This function manages the rendering of an icon step or a number inside a container layout.
 * It accepts the `StepItemProps` object to control the appearance of the step's container, such as styling,
 * alignment, and whether the step is active or inactive.
 *
 * @param modifier The modifier to be applied to the step component.
 * @param tokens The token set arranged based on the `props` and the original specifications of the response.
 * @param props Custom properties to modify the step's appearance.
 */
@Composable
private fun StepItem(
    modifier: Modifier = Modifier,
    props: StepItemProps,
    tokens: StepItemTokenSet,
) {
    // The outer column fixes the step's width and height from the tokens, while the inner column
    // fills that width and carries the border and corner radius.
    RADDColumn(
        modifier = modifier,
        spacing = tokens.stepOuterGap,
        padding = tokens.stepOuterPadding,
        verticalArrangement = tokens.stepOuterVerticalArrangement,
        verticalAlignment = tokens.stepOuterVerticalAlignment,
        horizontalAlignment = tokens.stepOuterHorizontalAlignment,
        width = tokens.stepOuterWidth,
        height = tokens.stepOuterHeight,
    ) {
        /**
         * Column with the Modifier to enable the accessibility and findability of the Column props
         */
        RADDColumn(
            modifier = modifier
                .fillMaxWidth()
                .semantics {
                    // The step's content description is only set when one is provided, so without
                    // it the merged container is announced from its children.
                    props.stepAccessibilityProps?.let {
                        it.stepContentDescription?.let { stepContentDescription ->
                            contentDescription = stepContentDescription
                        }
                    }
                },
            background = tokens.defaultLayers,
            spacing = tokens.stepDefaultGap,
            padding = tokens.stepDefaultPadding,
            cornerRadii = tokens.stepDefaultBorderRadius,
            border = RaddBorder(
                width = tokens.stepDefaultBorder,
                colorList = tokens.layers,
            ),
            verticalArrangement = tokens.stepDefaultVerticalArrangement,
            verticalAlignment = tokens.stepDefaultVerticalAlignment,
            horizontalAlignment = tokens.stepDefaultHorizontalAlignment,
        ) {

            // An inactive step shows its number, which may be null, while an active step shows the
            // icon instead of the number.
            if (!props.isStepActive) {
                /**
                 * Render Text component inside of the Outer Column
                 */
                TextComponent(
                    text = props.stepNumber,
                    style = tokens.textNumberTextStyle,
                    color = tokens.textNumberColor,
                    textAlign = tokens.textNumberTextAlign,
                )
            } else {
                /**
                 * Set the description of the icon, extrapolated as a props value.
                 */
                props.stepAccessibilityProps?.stepIconContentDescription?.run {
                    // The description is set on the icon source before it is drawn so drawIcon can
                    // use it; nothing happens when no active icon is given.
                    props.activeStepIcon?.contentDescription = this
                }

                /**
                 * Render Resource Icon inside of the Outer Column
                 */
                drawIcon(
                    source = props.activeStepIcon,
                    modifier = Modifier,
                )
            }
        }
    }
}
