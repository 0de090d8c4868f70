/*
 * Builds a fully resolved set of layout, typography and color values for an input-style field from
 * its props and visual state. Each call to build creates a fresh instance and seeds most
 * properties from the shared token set in DefaultStyles and from colors returned by
 * DSQApplication.palette(). It then runs a long series of conditional overrides. Later assignments
 * replace earlier ones, so when several conditions match, the order of the blocks decides the
 * final value. Callers only read the resulting properties, because every setter is private to the
 * class.
 */
package app.ui.messages

import app.dialog.VisualState
import app.shadow.BadgeItem
import app.shadow.ColorValue
import app.shadow.CornerRadii
import app.shadow.PaddingValues
import app.shadow.RaddTextStyle
import androidx.compose.ui.unit.Dp
import gr.dorvovik.whatsup.DSQApplication
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/**
 * Holds the resolved values as nullable properties. A value left null means that no condition in
 * build assigned it for that combination of props and state.
 */
class ButtonStyle {

    /**
     * Every property starts null and is written only inside build, on a new instance, so an
     * instance made with the bare constructor has all values null. The token each property is
     * assigned from in build shows what it carries; for example, hoverIcon receives gap and
     * borderColor receives verticalAlignment.
     */
    var hoverIcon: Dp? = null
        private set
    var borderColor: Alignment.Vertical? = null
        private set
    var backgroundColor: Alignment.Horizontal? = null
        private set
    var cornerShape: Arrangement.Vertical? = null
        private set
    var padding: PaddingValues? = null
        private set
    var pressedBorderColor: Alignment.Vertical? = null
        private set
    var pressedBackgroundColor: Alignment.Horizontal? = null
        private set
    var pressedTextStyle: Arrangement.Horizontal? = null
        private set
    var leadingIcons: List<BadgeItem>? = null
        private set
    var margin: PaddingValues? = null
        private set
    var badge: CornerRadii? = null
        private set
    var leadingIcon: Dp? = null
        private set
    var trailingIcons: List<BadgeItem>? = null
        private set
    var trailingIcon: Dp? = null
        private set
    var textColor: Alignment.Vertical? = null
        private set
    var disabledBackgroundColor: Alignment.Horizontal? = null
        private set
    var textStyle: Arrangement.Horizontal? = null
        private set
    var startIcon: Dp? = null
        private set
    var contentPadding: PaddingValues? = null
        private set
    var iconColor: Alignment.Vertical? = null
        private set
    var rippleColor: Alignment.Horizontal? = null
        private set
    var shapeOverride: Arrangement.Vertical? = null
        private set
    var iconPadding: PaddingValues? = null
        private set
    var endIcon: Dp? = null
        private set
    var disabledIcon: Dp? = null
        private set
    var disabledIconColor: Alignment.Vertical? = null
        private set
    var focusBorderColor: Alignment.Horizontal? = null
        private set
    var disabledTextStyle: Arrangement.Horizontal? = null
        private set
    var loadingIcon: Dp? = null
        private set
    var outlineColor: Alignment.Vertical? = null
        private set
    var focusBackgroundColor: Alignment.Horizontal? = null
        private set
    var focusTextStyle: Arrangement.Horizontal? = null
        private set
    var focusIcon: Dp? = null
        private set
    var focusTextColor: Alignment.Vertical? = null
        private set
    var hoverBackgroundColor: Alignment.Horizontal? = null
        private set
    var hoverTextStyle: Arrangement.Horizontal? = null
        private set
    /**
     * These private properties have no getter, so code outside this class cannot read what build
     * stores in them.
     */
    private var hoveredIcon: Dp? = null
    private var activeBorderColor: Alignment.Vertical? = null
    private var activeBackgroundColor: Alignment.Horizontal? = null
    private var activeTextStyle: Arrangement.Horizontal? = null
    private var activeIcon: Dp? = null
    var activeShadow: ColorValue? = null
        private set
    var pressedIcon: Dp? = null
        private set
    var pressedIconSize: Dp? = null
        private set
    var selectedShadow: ColorValue? = null
        private set
    var errorIcon: Dp? = null
        private set
    var successIcon: Dp? = null
        private set
    var emphasisInsets: RaddTextStyle? = null
        private set
    var secondaryShadow: ColorValue? = null
        private set
    var emphasisShape: TextAlign? = null
        private set
    private var tertiaryIcon: Dp? = null
    var tertiaryInsets: RaddTextStyle? = null
        private set
    var disabledShadow: ColorValue? = null
        private set
    var disabledShape: TextAlign? = null
        private set
    private var infoSizeBase: TextOverflow? = null
    var iconInsets: RaddTextStyle? = null
        private set
    var loadingShadow: ColorValue? = null
        private set
    var loadingShape: TextAlign? = null
        private set
    var loadingInsets: RaddTextStyle? = null
        private set
    var errorShadow: ColorValue? = null
        private set
    var errorShape: TextAlign? = null
        private set
    var successInsets: RaddTextStyle? = null
        private set
    var successShadow: ColorValue? = null
        private set
    var successShape: TextAlign? = null
        private set
    var warningInsets: RaddTextStyle? = null
        private set
    var warningShadow: ColorValue? = null
        private set
    private var warningShape: TextAlign? = null
    private var warningSize: TextOverflow? = null
    var infoInsets: RaddTextStyle? = null
        private set
    var infoShadow: ColorValue? = null
        private set
    var infoShape: TextAlign? = null
        private set
    var infoSize: TextOverflow? = null
        private set
    var fallbackShadow: ColorValue? = null
        private set

    /** Resolves a new style for the given field props and visual state. */
    fun build(props: InputTextFieldProps, state: VisualState): ButtonStyle {
        // Reads nothing from the receiver and puts every result into this new instance. Calling
        // build on any ButtonStyle, even an empty one, therefore gives the same output for the
        // same props and state, as long as the palette and token calls return the same values.
        val builder = ButtonStyle()




        // Unconditional seeds come first so that each property has a value before the overrides
        // below. trailingIcons starts as a one-item list with the default border color, and
        // leadingIcons as a one-item list with the hovered border color.
        builder.trailingIcons = listOf(BadgeItem(DSQApplication.palette().borderDefault()))
        // leadingIcon is set here and then replaced by mode. INFORMATIVE picks the informative
        // border token, and ERROR picks the error token only when the field is neither disabled
        // nor read-only. A disabled ERROR field therefore keeps the standard token assigned here.
        builder.leadingIcon =
            DefaultStyles.defaultStyle.inputFieldBorderModeStandard
        builder.hoverIcon = DefaultStyles.defaultStyle.gap
        builder.borderColor =
            DefaultStyles.defaultStyle.verticalAlignment
        builder.backgroundColor =
            DefaultStyles.defaultStyle.horizontalAlignment
        builder.cornerShape =
            DefaultStyles.defaultStyle.verticalArrangement
        builder.padding = DefaultStyles.defaultStyle.supportTextPadding
        builder.pressedBorderColor =
            DefaultStyles.defaultStyle.supportTextVerticalAlignment
        builder.pressedBackgroundColor =
            DefaultStyles.defaultStyle.supportTextHorizontalAlignment
        builder.pressedTextStyle =
            DefaultStyles.defaultStyle.supportTextHorizontalArrangement
        builder.leadingIcons = listOf(
            BadgeItem(
                DSQApplication.palette().borderHovered()
            )
        )
        builder.margin = DefaultStyles.defaultStyle.inputFieldPadding
        builder.badge =
            DefaultStyles.defaultStyle.inputFieldBorderRadius
        builder.trailingIcon =
            DefaultStyles.defaultStyle.inputFieldMinHeight
        builder.textColor =
            DefaultStyles.defaultStyle.inputFieldVerticalAlignment
        builder.disabledBackgroundColor =
            DefaultStyles.defaultStyle.inputFieldHorizontalAlignment
        builder.textStyle =
            DefaultStyles.defaultStyle.inputFieldHorizontalArrangement
        if (props.mode === MessageStyle.STANDARD) {
            builder.leadingIcon =
                DefaultStyles.defaultStyle.inputFieldBorderModeStandard
        }
        if (props.mode === MessageStyle.INFORMATIVE) {
            builder.leadingIcon =
                DefaultStyles.defaultStyle.inputFieldBorderModeInformative
        }
        // Only VisualState.DEFAULT and VisualState.HOVERED are compared anywhere in build; any
        // other state follows only the branches that do not test state.
        if (state === VisualState.DEFAULT) {
            if (props.mode === MessageStyle.STANDARD) {
                if (props.readOnly) {
                    builder.trailingIcons =
                        listOf(
                            BadgeItem(
                                DSQApplication.palette().borderDefault()
                            )
                        )
                }
            }
        }
        if (state === VisualState.HOVERED) {
            if (!props.disabled && !props.readOnly) {
                builder.leadingIcons = listOf(
                    BadgeItem(
                        DSQApplication.palette().borderHovered()
                    )
                )
            }
        }
        // For an ERROR field that is enabled and editable, the border list becomes the error
        // color. If the state is also HOVERED, a later block replaces it with the hovered error
        // color. Example: ERROR, HOVERED, not disabled and not read-only ends as
        // borderErrorHovered.
        if (props.mode === MessageStyle.ERROR) {
            if (!props.disabled && !props.readOnly) {
                builder.leadingIcon =
                    DefaultStyles.defaultStyle.inputFieldBorderModeError
                builder.trailingIcons = listOf(
                    BadgeItem(
                        DSQApplication.palette().borderError()
                    )
                )
            }
        }
        if (props.mode === MessageStyle.INFORMATIVE) {
            if (!props.disabled && !props.readOnly) {
                builder.trailingIcons = listOf(
                    BadgeItem(
                        DSQApplication.palette().borderDefault()
                    )
                )
            }
        }
        if (props.mode === MessageStyle.STANDARD) {
            if (!props.disabled && !props.readOnly) {
                builder.trailingIcons = listOf(
                    BadgeItem(
                        DSQApplication.palette().borderDefault()
                    )
                )
            }
        }
        // Disabled, unfilled STANDARD or INFORMATIVE fields get the disabled border color. The
        // read-only flag is not checked here, so a disabled read-only unfilled field also gets it.
        if (!props.filled) {
            if (props.mode === MessageStyle.INFORMATIVE) {
                if (props.disabled) {
                    builder.trailingIcons =
                        listOf(
                            BadgeItem(
                                DSQApplication.palette().borderDisabled()
                            )
                        )
                }
            }
        }
        if (!props.filled) {
            if (props.mode === MessageStyle.STANDARD) {
                if (props.disabled) {
                    builder.trailingIcons =
                        listOf(
                            BadgeItem(
                                DSQApplication.palette().borderDisabled()
                            )
                        )
                }
            }
        }
        if (props.mode === MessageStyle.INFORMATIVE) {
            if (state === VisualState.HOVERED) {
                if (!props.disabled && !props.readOnly) {
                    builder.trailingIcons =
                        listOf(
                            BadgeItem(
                                DSQApplication.palette().borderDefault()
                            )
                        )
                }
            }
        }
        if (props.mode === MessageStyle.STANDARD) {
            if (state === VisualState.HOVERED) {
                if (!props.disabled && !props.readOnly) {
                    builder.trailingIcons =
                        listOf(
                            BadgeItem(
                                DSQApplication.palette().borderDefault()
                            )
                        )
                }
            }
        }
        // For a filled INFORMATIVE field that is read-only but enabled, this replaces the seeded
        // default border with the disabled border color, while the matching STANDARD block below
        // keeps the default color. Example: filled, INFORMATIVE, read-only and enabled skips the
        // earlier enabled-and-editable block because readOnly is true, and this block then sets
        // borderDisabled.
        if (props.filled) {
            if (props.mode === MessageStyle.INFORMATIVE) {
                if (!props.disabled && props.readOnly) {
                    builder.trailingIcons =
                        listOf(
                            BadgeItem(
                                DSQApplication.palette().borderDisabled()
                            )
                        )
                }
            }
        }
        if (props.filled) {
            if (props.mode === MessageStyle.STANDARD) {
                if (!props.disabled && props.readOnly) {
                    builder.trailingIcons =
                        listOf(
                            BadgeItem(
                                DSQApplication.palette().borderDefault()
                            )
                        )
                }
            }
        }
        // Runs after every other border assignment except the filled, disabled, read-only STANDARD
        // block near the end. For an enabled, editable, hovered ERROR field, the hovered error
        // color therefore wins over the plain error color.
        if (props.mode === MessageStyle.ERROR) {
            if (state === VisualState.HOVERED) {
                if (!props.disabled && !props.readOnly) {
                    builder.trailingIcons =
                        listOf(
                            BadgeItem(
                                DSQApplication.palette().borderErrorHovered()
                            )
                        )
                }
            }
        }
        // Content, icon container, eyebrow, input and cursor-group tokens are copied unchanged,
        // whatever the props or state.
        builder.startIcon =
            DefaultStyles.defaultStyle.contentGap
        builder.contentPadding =
            DefaultStyles.defaultStyle.contentPadding
        builder.iconColor =
            DefaultStyles.defaultStyle.contentVerticalAlignment
        builder.rippleColor =
            DefaultStyles.defaultStyle.contentHorizontalAlignment
        builder.shapeOverride =
            DefaultStyles.defaultStyle.contentVerticalArrangement
        builder.iconPadding =
            DefaultStyles.defaultStyle.iconContainerPadding
        builder.endIcon =
            DefaultStyles.defaultStyle.iconContainerWidth
        builder.disabledIcon =
            DefaultStyles.defaultStyle.iconContainerHeight
        builder.disabledIconColor =
            DefaultStyles.defaultStyle.iconContainerVerticalAlignment
        builder.focusBorderColor =
            DefaultStyles.defaultStyle.iconContainerHorizontalAlignment
        builder.disabledTextStyle =
            DefaultStyles.defaultStyle.iconContainerHorizontalArrangement
        builder.loadingIcon =
            DefaultStyles.defaultStyle.eyebrowGap
        builder.outlineColor =
            DefaultStyles.defaultStyle.eyebrowVerticalAlignment
        builder.focusBackgroundColor =
            DefaultStyles.defaultStyle.eyebrowHorizontalAlignment
        builder.focusTextStyle =
            DefaultStyles.defaultStyle.eyebrowHorizontalArrangement
        builder.focusIcon = DefaultStyles.defaultStyle.inputGap
        builder.focusTextColor =
            DefaultStyles.defaultStyle.inputVerticalAlignment
        builder.hoverBackgroundColor =
            DefaultStyles.defaultStyle.inputHorizontalAlignment
        builder.hoverTextStyle =
            DefaultStyles.defaultStyle.inputHorizontalArrangement
        builder.hoveredIcon =
            DefaultStyles.defaultStyle.cursorGroupHeight
        builder.activeBorderColor =
            DefaultStyles.defaultStyle.cursorGroupVerticalAlignment
        builder.activeBackgroundColor =
            DefaultStyles.defaultStyle.cursorGroupHorizontalAlignment
        builder.activeTextStyle =
            DefaultStyles.defaultStyle.cursorGroupHorizontalArrangement
        // activeIcon receives the placeholder gap only for an unfilled, enabled, editable STANDARD
        // field that has placeholder text; in every other case it stays null.
        if (props.placeholderText != null) {
            if (!props.filled) {
                if (props.mode === MessageStyle.STANDARD) {
                    if (!props.disabled) {
                        if (!props.readOnly) {
                            builder.activeIcon =
                                DefaultStyles.defaultStyle.cursorGroupGapPlaceholderModeStandard
                        }
                    }
                }
            }
        }
        builder.pressedIcon =
            DefaultStyles.defaultStyle.rightIconValueWidth
        builder.pressedIconSize =
            DefaultStyles.defaultStyle.rightIconValueHeight
        // activeShadow starts as the default text color for any enabled field. Disabled, unfilled
        // STANDARD or INFORMATIVE fields that are not read-only then get textDisabled or
        // textMuted. Other disabled cases, such as a disabled ERROR field or any disabled filled
        // field, leave it null.
        if (!props.disabled) {
            builder.activeShadow = DSQApplication.palette().textDefault()
        }
        if (!props.filled) {
            if (props.mode === MessageStyle.STANDARD) {
                if (props.disabled) {
                    if (!props.readOnly) {
                        builder.activeShadow =
                            DSQApplication.palette().textDisabled()
                    }
                }
            }
        }
        if (!props.filled) {
            if (props.mode === MessageStyle.INFORMATIVE) {
                if (props.disabled) {
                    if (!props.readOnly) {
                        builder.activeShadow =
                            DSQApplication.palette().textMuted()
                    }
                }
            }
        }
        builder.errorIcon =
            DefaultStyles.defaultStyle.leftIconValueWidth
        builder.successIcon =
            DefaultStyles.defaultStyle.leftIconValueHeight
        // selectedShadow is textDefault for unfilled fields and for filled STANDARD, ERROR and
        // INFORMATIVE fields. The exception is a filled INFORMATIVE field that is enabled and
        // read-only, which gets textMuted. That block runs after the HOVERED one, so textMuted
        // wins for such a field even when hovered. A filled field in a mode other than these three
        // is left null.
        if (!props.filled) {
            builder.selectedShadow = DSQApplication.palette().textDefault()
        }
        if (props.filled) {
            if (props.mode === MessageStyle.STANDARD) {
                builder.selectedShadow = DSQApplication.palette().textDefault()
            }
        }
        if (props.filled) {
            if (props.mode === MessageStyle.ERROR) {
                builder.selectedShadow = DSQApplication.palette().textDefault()
            }
        }
        if (props.filled) {
            if (props.mode === MessageStyle.INFORMATIVE) {
                if (state === VisualState.HOVERED) {
                    builder.selectedShadow = DSQApplication.palette().textDefault()
                }
            }
        }
        if (props.filled) {
            if (props.mode === MessageStyle.INFORMATIVE) {
                if (props.disabled) {
                    builder.selectedShadow = DSQApplication.palette().textDefault()
                }
            }
        }
        if (props.filled) {
            if (props.mode === MessageStyle.INFORMATIVE) {
                if (!props.disabled) {
                    if (!props.readOnly) {
                        builder.selectedShadow =
                            DSQApplication.palette().textDefault()
                    }
                }
            }
        }
        if (props.filled) {
            if (props.mode === MessageStyle.INFORMATIVE) {
                if (!props.disabled) {
                    if (props.readOnly) {
                        builder.selectedShadow =
                            DSQApplication.palette().textMuted()
                    }
                }
            }
        }
        // Counter text style, alignment and width are copied straight from the tokens without any
        // condition.
        builder.emphasisInsets =
            DefaultStyles.defaultStyle.counterTextStyle
        builder.emphasisShape =
            DefaultStyles.defaultStyle.counterTextAlign
        builder.tertiaryIcon =
            DefaultStyles.defaultStyle.counterWidth
        // secondaryShadow is textDefault for filled fields, for unfilled ERROR and INFORMATIVE
        // fields, and for unfilled STANDARD fields that are hovered or enabled. The disabled,
        // editable STANDARD block comes last and sets textMuted even when the field is hovered. An
        // unfilled STANDARD field that is disabled, read-only and not hovered stays null.
        if (props.filled) {
            builder.secondaryShadow = DSQApplication.palette().textDefault()
        }
        if (!props.filled) {
            if (props.mode === MessageStyle.ERROR) {
                builder.secondaryShadow = DSQApplication.palette().textDefault()
            }
        }
        if (!props.filled) {
            if (props.mode === MessageStyle.INFORMATIVE) {
                builder.secondaryShadow = DSQApplication.palette().textDefault()
            }
        }
        if (!props.filled) {
            if (props.mode === MessageStyle.STANDARD) {
                if (state === VisualState.HOVERED) {
                    builder.secondaryShadow = DSQApplication.palette().textDefault()
                }
            }
        }
        if (!props.filled) {
            if (props.mode === MessageStyle.STANDARD) {
                if (!props.disabled) {
                    builder.secondaryShadow = DSQApplication.palette().textDefault()
                }
            }
        }
        if (!props.filled) {
            if (props.mode === MessageStyle.STANDARD) {
                if (props.disabled) {
                    if (!props.readOnly) {
                        builder.secondaryShadow =
                            DSQApplication.palette().textMuted()
                    }
                }
            }
        }
        builder.disabledShape =
            DefaultStyles.defaultStyle.labelTextAlign
        builder.infoSizeBase =
            DefaultStyles.defaultStyle.labelTextOverflow
        // disabledShadow is textDefault for enabled fields. Unfilled STANDARD or INFORMATIVE
        // fields that are disabled but editable get textDisabled. The filled, disabled, read-only
        // STANDARD block near the end sets textDisabledReadOnly.
        if (!props.disabled) {
            builder.disabledShadow = DSQApplication.palette().textDefault()
        }
        // The label style depends first on placeholder text. With a placeholder it is the
        // placeholder style; without one, filled fields get the filled style and unfilled editable
        // fields get the plain style. An unfilled read-only field with no placeholder leaves
        // tertiaryInsets null.
        if (props.placeholderText != null) {
            builder.tertiaryInsets =
                DefaultStyles.defaultStyle.labelTextStylePlaceholder
        }
        if (props.placeholderText == null) {
            if (props.filled) {
                builder.tertiaryInsets =
                    DefaultStyles.defaultStyle.labelTextStyleFilled
            }
        }
        if (props.placeholderText == null) {
            if (!props.filled) {
                if (!props.readOnly) {
                    builder.tertiaryInsets =
                        DefaultStyles.defaultStyle.labelTextStyle
                }
            }
        }
        if (!props.filled) {
            if (props.mode === MessageStyle.INFORMATIVE) {
                if (props.disabled) {
                    if (!props.readOnly) {
                        builder.disabledShadow =
                            DSQApplication.palette().textDisabled()
                    }
                }
            }
        }
        if (!props.filled) {
            if (props.mode === MessageStyle.STANDARD) {
                if (props.disabled) {
                    if (!props.readOnly) {
                        builder.disabledShadow =
                            DSQApplication.palette().textDisabled()
                    }
                }
            }
        }
        // The required-marker, prefix and suffix colors are always textDefault, with no condition
        // on props or state.
        builder.loadingShadow = DSQApplication.palette().textDefault()
        builder.loadingShape =
            DefaultStyles.defaultStyle.requiredTextAlign
        // Applies the same three-way choice as the label style to the required-marker styles,
        // including the null result for an unfilled read-only field without placeholder text.
        if (props.placeholderText != null) {
            builder.iconInsets =
                DefaultStyles.defaultStyle.requiredTextStylePlaceholder
        }
        if (props.placeholderText == null) {
            if (props.filled) {
                builder.iconInsets =
                    DefaultStyles.defaultStyle.requiredTextStyleFilled
            }
        }
        if (props.placeholderText == null) {
            if (!props.filled) {
                if (!props.readOnly) {
                    builder.iconInsets =
                        DefaultStyles.defaultStyle.requiredTextStyle
                }
            }
        }
        builder.loadingInsets =
            DefaultStyles.defaultStyle.prefixTextStyle
        builder.errorShadow = DSQApplication.palette().textDefault()
        builder.errorShape =
            DefaultStyles.defaultStyle.prefixTextAlign
        builder.successInsets =
            DefaultStyles.defaultStyle.suffixTextStyle
        builder.successShadow = DSQApplication.palette().textDefault()
        builder.successShape =
            DefaultStyles.defaultStyle.suffixTextAlign
        // The value text tokens depend on placeholder text. Without it, the plain inputValue
        // tokens and the textValue color are used; with it, only filled fields get the
        // placeholder-filled variants. An unfilled field with placeholder text leaves
        // warningInsets, warningShadow, warningShape and warningSize null.
        if (props.placeholderText == null) {
            builder.warningInsets =
                DefaultStyles.defaultStyle.inputValueTextStyle
            builder.warningShadow = DSQApplication.palette().textValue()
            builder.warningShape =
                DefaultStyles.defaultStyle.inputValueTextAlign
            builder.warningSize =
                DefaultStyles.defaultStyle.inputValueTextOverflow
        }
        // A filled field with placeholder text sets both the value tokens and the placeholder
        // tokens, with infoShadow as textDefault.
        if (props.placeholderText != null) {
            if (props.filled) {
                builder.warningInsets =
                    DefaultStyles.defaultStyle.inputValueTextStylePlaceholderFilled
                builder.warningShadow = DSQApplication.palette().textValue()
                builder.warningShape =
                    DefaultStyles.defaultStyle.inputValueTextAlignPlaceholderFilled
                builder.warningSize =
                    DefaultStyles.defaultStyle.inputValueTextOverflowPlaceholderFilled
                builder.infoInsets =
                    DefaultStyles.defaultStyle.placeholderTextStylePlaceholder
                builder.infoShape =
                    DefaultStyles.defaultStyle.placeholderTextAlignPlaceholder
                builder.infoSize =
                    DefaultStyles.defaultStyle.placeholderTextOverflowPlaceholder
                builder.infoShadow = DSQApplication.palette().textDefault()
            }
        }
        // For unfilled fields with placeholder text, the placeholder style, alignment and overflow
        // are set whether or not the field is read-only. The read-only branch also sets
        // infoShadow; the editable branch leaves the color to the blocks below.
        if (props.placeholderText != null) {
            if (!props.filled) {
                if (!props.readOnly) {
                    builder.infoInsets =
                        DefaultStyles.defaultStyle.placeholderTextStylePlaceholder
                    builder.infoShape =
                        DefaultStyles.defaultStyle.placeholderTextAlignPlaceholder
                    builder.infoSize =
                        DefaultStyles.defaultStyle.placeholderTextOverflowPlaceholder
                }
            }
        }
        if (props.placeholderText != null) {
            if (!props.filled) {
                if (props.readOnly) {
                    builder.infoInsets =
                        DefaultStyles.defaultStyle.placeholderTextStylePlaceholder
                    builder.infoShape =
                        DefaultStyles.defaultStyle.placeholderTextAlignPlaceholder
                    builder.infoSize =
                        DefaultStyles.defaultStyle.placeholderTextOverflowPlaceholder
                    builder.infoShadow = DSQApplication.palette().textDefault()
                }
            }
        }
        // Sets infoShadow for unfilled editable fields: textDefault when enabled, textMuted when
        // disabled in INFORMATIVE or STANDARD mode. Example: placeholder set, unfilled, STANDARD,
        // disabled and editable skips the enabled block, and the STANDARD block then sets
        // textMuted. A disabled, editable ERROR field matches none of these and keeps infoShadow
        // null.
        if (props.placeholderText != null) {
            if (!props.filled) {
                if (!props.disabled) {
                    if (!props.readOnly) {
                        builder.infoShadow = DSQApplication.palette().textDefault()
                    }
                }
            }
        }
        if (props.placeholderText != null) {
            if (!props.filled) {
                if (props.mode === MessageStyle.INFORMATIVE) {
                    if (props.disabled) {
                        if (!props.readOnly) {
                            builder.infoShadow =
                                DSQApplication.palette().textMuted()
                        }
                    }
                }
            }
        }
        if (props.placeholderText != null) {
            if (!props.filled) {
                if (props.mode === MessageStyle.STANDARD) {
                    if (props.disabled) {
                        if (!props.readOnly) {
                            builder.infoShadow =
                                DSQApplication.palette().textMuted()
                        }
                    }
                }
            }
        }
        // For a filled field with placeholder text that is STANDARD, disabled and read-only, this
        // overrides the textDefault set earlier.
        if (props.placeholderText != null) {
            if (props.filled) {
                if (props.mode === MessageStyle.STANDARD) {
                    if (props.disabled) {
                        if (props.readOnly) {
                            builder.infoShadow =
                                DSQApplication.palette().textDisabledReadOnly()
                        }
                    }
                }
            }
        }
        // Placed last among the conditional blocks so that, for a filled STANDARD field that is
        // both disabled and read-only, these three values replace whatever the earlier blocks
        // chose. warningShadow is assigned here whether or not placeholder text is present.
        if (props.filled) {
            if (props.mode === MessageStyle.STANDARD) {
                if (props.disabled) {
                    if (props.readOnly) {
                        builder.trailingIcons =
                            listOf(
                                BadgeItem(
                                    DSQApplication.palette().textDisabledReadOnly()
                                )
                            )
                        builder.disabledShadow =
                            DSQApplication.palette().textDisabledReadOnly()
                        builder.warningShadow = DSQApplication.palette().textDisabledReadOnly()
                    }
                }
            }
        }
        // fallbackShadow is always the value text color, independent of props and state.
        builder.fallbackShadow = DSQApplication.palette().textValue()
        // Returns the new instance; the receiver is left unchanged.
        return builder
    }
}
