package unit

/** Compose's Dp under the short name the design tokens import. */
typealias Dp = androidx.compose.ui.unit.Dp
