/*
 * Enumerates six switch states, from DISABLED through ACTIVATED.
 */
package gr.valdato.kmmsharedmodule.logic.store.enums

enum class KmmSwitchStateEnum {

    DISABLED,
    ALREADYACTIVATED,
    CANNOTREGISTER,
    CANACTIVATE,
    OTHERACTIVATED,
    ACTIVATED

}
