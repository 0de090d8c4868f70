package widgets

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import gr.dorvovik.whatsup.R

/** The down arrow of an expandable row, turned by the given angle in degrees (0 closed, 180 open). */
@Composable
fun ArrowIcon(size: Dp, rotation: Animatable<Float, AnimationVector1D>) {
    Image(
        painter = painterResource(R.drawable.ic_arrow_down_24px),
        contentDescription = null,
        modifier = Modifier.size(size).rotate(rotation.value)
    )
}
