/*
 * Draws a fixed text label inside a box, using the shared default text styles.
 */
package box.containers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import box.theme.getDefaultTextStyles
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text

object TextBoxContent {
    @Composable
    fun content(boxScope: BoxScope) {
        // bodyMRegular goes through toTextStyle before Text takes it as a style, with 16 dp
        // padding around the label.
        Text(
            "BOXBox",
            modifier = Modifier.padding(16.dp),
            style = getDefaultTextStyles().bodyMRegular.toTextStyle(),
        )
    }
}
