/*
 * Holds the immutable state for an address registration screen: title and subtitle texts, a loader
 * flag and an optional form of labelled inputs. The form defaults to null while showLoader
 * defaults to true, so a default state has a loader flag set and no form. Changes are made by
 * copying, since every property is a val in a data class.
 */
package app.address

import app.util.emptyValue
import strings.DefaultStrings

data class KmmRegisterAddressState(
    val title: String = DefaultStrings.defaultTitle,
    val subtitle: String = DefaultStrings.defaultSubtitle,
    val form: Form? = null,
    val showLoader: Boolean = true
) {
    data class Form(
        val address: Input = Input(),
        val number: Input = Input(),
        val town: Input = Input(),
        val postalCode: Input = Input(),
        val name: Input = Input(),
        val lastName: Input = Input(),
        val nameAtBell: Input = Input(),
        val floor: Input = Input(),
        val comment: Input = Input(),
        val friendlyName: Input = Input(),
        val checkBoxTitle: String = DefaultStrings.defaultCheckBoxTitle,
        val ctaIsEnabled: Boolean = false,
        val ctaTitle: String = DefaultStrings.defaultCtaTitle
    )

    /**
     * By default an Input is neither editable nor required and has a null value. With textLabel
     * Floor and isRequired true, displayLabel gives Floor*.
     */
    data class Input(
        val textLabel: String = emptyValue(),
        val textValue: String? = null,
        val isEditable: Boolean = false,
        val isRequired: Boolean = false
    ) {
        // Required fields get a trailing asterisk
        val displayLabel: String get() = if (isRequired) "${textLabel}*"	else textLabel
    }

    /**
     * The form's town and postal code inputs have no constant here.
     */
    enum class AddressField {
        NAME,
        LAST_NAME,
        NAME_AT_BELL,
        FLOOR,
        COMMENT,
        FRIENDLY_NAME,
        STREET_NAME,
        STREET_NUMBER,
    }
}
