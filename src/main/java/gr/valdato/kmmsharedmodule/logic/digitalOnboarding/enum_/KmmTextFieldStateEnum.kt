/*
 * Text field states, each with a lowercase string form.
 */
package gr.valdato.kmmsharedmodule.logic.digitalOnboarding.enum_

enum class KmmTextFieldStateEnum(val stringState: String) {
    SUCCESS("success"),
    ERROR("error"),
    EMPTY("empty")
}
