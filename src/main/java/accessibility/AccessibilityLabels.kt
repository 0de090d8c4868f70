package accessibility

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/** Screen readers read the given labels, in order, as this element's description. */
fun Modifier.accessibilityLabels(labels: List<String>): Modifier = semantics {
    contentDescription = labels.joinToString(", ")
}
