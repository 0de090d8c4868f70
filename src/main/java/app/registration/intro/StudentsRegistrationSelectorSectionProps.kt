/*
 * Holds the layout and text styling for the student/uni selector section. Every default is taken
 * from the shared Dimens and Typography theme instances.
 */
package app.registration.intro

import androidx.compose.ui.unit.Dp
import app.shadow.PaddingValues
import app.theme2.Dimens
import app.theme2.Typography
import ui.props.TextProps

/**
 * Every field has a default, so callers can override only the values they need, either by named
 * arguments or with copy().
 */
data class StudentsRegistrationSelectorSectionProps(
    val rowPadding: PaddingValues = PaddingValues(all = Dimens.instance.zeroMargin),
    val spaceBetweenOptions: Dp = Dimens.instance.fineInsetMedium,
    val listTitleStyle: TextProps = TextProps(
        typography = Typography.instance.button
    ),
    val spaceBetweenTitleAndList: Dp = Dimens.instance.fineInsetMedium,
)
