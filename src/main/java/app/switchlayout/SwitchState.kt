/*
 * Lists the five states a switch can be in.
 */
package app.switchlayout

enum class SwitchState {
    SWITCHDISABLED,

    SWITCHCANNOTBECHECKED,

    SWITCHALREADYCHECKED,

    SWITCHNORMAL,

    SWITCHCANNOTUNCHECK
}
