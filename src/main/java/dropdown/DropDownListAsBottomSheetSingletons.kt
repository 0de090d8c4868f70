/*
 * Holds reusable composable lambdas: an empty box content and a preview that shows the sheet
 * already open with two sample options.
 */
package dropdown

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

internal object DropDownListAsBottomSheetSingletons {
  internal val emptyContent: @Composable
  (BoxScope.() -> Unit) = { }

  internal val previewContent: @Composable
  (ColumnScope.() -> Unit) = {
      val mockSetOfElements = hashMapOf("Option 1" to 10, "Option 2" to 20)
      var showHideBottomSheet = remember { mutableStateOf(false) }
      showHideBottomSheet.value = true
    DropDownListAsBottomSheet(
        map = mockSetOfElements,
        onClickItemButton = { _, _ -> },
        onClose = {},
        state = DropDownListAsBottomSheetProps(defaultHeaderTextButton = "E\u03c0\u03af\u03bb\u03b5\u03be\u03b5", showHideBottomSheet = showHideBottomSheet)
    )
  }
}
