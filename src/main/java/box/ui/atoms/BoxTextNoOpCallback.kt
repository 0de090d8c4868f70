/*
 * Shared do-nothing callback, the default onTextLayout of the AnnotatedString BOXText.
 */
package box.ui.atoms

import androidx.compose.ui.text.TextLayoutResult

internal val BoxTextNoOpCallback = { _: TextLayoutResult -> }
