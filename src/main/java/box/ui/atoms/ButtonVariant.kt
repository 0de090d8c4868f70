/*
 * Lists the two button variants callers can choose: Primary and Secondary.
 */
package box.ui.atoms

enum class ButtonVariant {
    Primary, Secondary
}
