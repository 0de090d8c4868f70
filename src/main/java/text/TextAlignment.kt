package text

/** Compose's text alignment and decoration under the short names the design tokens import. */
typealias TextAlignment = androidx.compose.ui.text.style.TextAlign

typealias TextDecoration = androidx.compose.ui.text.style.TextDecoration
