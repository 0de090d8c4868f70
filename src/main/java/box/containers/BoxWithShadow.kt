/*
 * Wraps content in a StyledBox and lays a thin shadow line over it once the attached scroll
 * position leaves zero. Two variants differ only in the scroll source: a ScrollState read by its
 * pixel value, or a LazyListState read by the offset within its first visible item. ShadowBox is
 * emitted after content, so it draws above it, positioned by the container's content alignment.
 */
package box.containers

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyListState
import app.box.draw.BoxColor

private val shadowColor = BoxColor(hex = "333333")

@Composable
fun BoxWithShadow(
    state: ScrollState,
    modifier: Modifier = Modifier.fillMaxSize(),
    contentAlignment: Alignment = Alignment.TopStart,
    content: @Composable BoxScope.() -> Unit
) {
    StyledBox(
        modifier = modifier,
        alignment = contentAlignment,
    ) {
        content()
        // state.value is the scroll offset in pixels, so the shadow appears after a 1-pixel scroll
        // and hides again at 0.
        ShadowBox(isVisible = state.value > 0)
    }
}

@Composable
fun BoxWithShadowScrolled(
    state: LazyListState,
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    content: @Composable BoxScope.() -> Unit
) {
    // fillMaxSize is always added to the caller's modifier here, whereas in BoxWithShadow it is
    // only the default.
    StyledBox(
        modifier = modifier.fillMaxSize(),
        alignment = contentAlignment,
    ) {
        content()
        // Only firstVisibleItemScrollOffset is read, not firstVisibleItemIndex, so visibility
        // depends on the offset inside whichever item is currently first.
        val scrollPosition = remember {
            derivedStateOf { state.firstVisibleItemScrollOffset }
        }
        ShadowBox(scrollPosition.value > 0)
    }
}

// Thin full-width line casting a shadow below it; draws nothing when not visible
@Composable
private fun ShadowBox(
    isVisible: Boolean
) {
    // Returning early emits no node, so the hidden case adds nothing to the layout.
    if (!isVisible) return
    // Only the bottom corners are rounded, by 4.dp, shaping the 8.dp shadow cast below the 0.5.dp
    // line.
    val shape = RoundedCornerShape(0.dp, 0.dp, 4.dp, 4.dp)
    Box(
        Modifier
            .shadow(
                elevation = 8.dp,
                shape = shape,
                ambientColor = BoxColor(hex = "#2E0E49").toColor(),
                spotColor = BoxColor(hex = "#2E0E49").toColor()
            )
            .fillMaxWidth()
            .height(0.5.dp)
    )
}
