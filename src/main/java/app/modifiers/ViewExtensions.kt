package app.modifiers

import android.content.res.Resources
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Converts a dp value to a px value, rounded to the nearest pixel.
 * @param dp The value in dp.
 * @return The value in px.
 */
fun dpToPx(dp: Float): Int =
    (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * Adds vertical space between views.
 * @param height The height of the space in dp.
 */
@Composable
fun VerticalSpace(height: Int) {
    // Int height is taken as dp, so VerticalSpace(8) gives an 8 dp gap whatever the screen
    // density.
    Spacer(modifier = Modifier.height(height.dp))
}
