/*
 * Interaction states a component can be drawn in.
 */
package app.dialog

enum class VisualState {
  DEFAULT,
  PRESSED,
  HOVERED,
}
