/*
 * The three states that SelectorBox styles and handles differently.
 */
package app.ui.a11y

enum class SelectorState { Idle, Selected, Disabled }
