/*
 * Holds the content shown by a simple header: an optional title, description, icons, tag, a ribbon
 * with optional width and height, and its accessibility props.
 */
package headers

import app.shadow.ColorValue
import app.shadow.CornerRadii
import app.tagui.TagComposeProperties
import app.theme2.Dimens
import radd.atoms.ButtonIcon
import androidx.compose.ui.unit.Dp

/**
 * Every field has a default, so callers pass only what they need; the tag style starts from the
 * shared default tag properties with its corner radius set from Dimens.tinyGap.
 */
data class SimpleHeaderProps(
    val titleText: String? = null,
    val descriptionText: String? = null,
    val descriptionIcon: ButtonIcon? = null,
    val startIcon: ButtonIcon? = null,
    val endIcon: ButtonIcon? = null,

    val tagText: String? = null,
    val tagBackgroundColor: ColorValue? = null,
    val tagTextColor: ColorValue? = null,
    val tagStyle: TagComposeProperties = TagComposeProperties.defaultTagProperties
        .copy(cornerRadius = CornerRadii(Dimens.tinyGap)),

    val ribbon: ButtonIcon? = null,
    val ribbonWidth: Dp? = null,
    val ribbonHeight: Dp? = null,

    val simpleHeaderA11yProps: SimpleHeaderA11yProps = SimpleHeaderA11yProps(),
)
