/*
 * Shows the keys of a map as a tappable list styled as a bottom sheet, and composes it only while
 * the shared showHideBottomSheet flag is true. The public composable builds the container, puts
 * the result of SetHeader above a lazy list, and adds one list entry per key. SetHeader uses the
 * caller's header if one is given; otherwise it draws a default header whose close control clears
 * the flag. Tapping a row reports its index and value, then stores its key in selectedItemString,
 * which switches that row to the selected text style.
 */
package dropdown

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import gr.dorvovik.whatsup.DSQApplication
import radd.atoms.drawIcon
import java.util.HashMap
import ui.containers.RADDBox
import ui.containers.RADDColumn
import ui.containers.RADDRow
import app.shadow.BadgeItem
import app.shadow.PaddingValues
import app.modifiers.noRippleClickable

/**
 * T may be nullable, so a key can map to null and the click callback still receives it. The state
 * object holds mutable values the caller can read and set, so showing, hiding and preselecting are
 * done through it.
 */
@Composable
fun <T : Any?> DropDownListAsBottomSheet(
    modifier: Modifier = Modifier,
    map: HashMap<String, T>,
    header: (@Composable () -> Unit)? = null,
    onClickItemButton: (index: Int, selected: T) -> Unit,
    onClose: () -> Unit = {},
    style: DropDownListAsBottomSheetStyleProps = DropDownListAsBottomSheetStyleProps(),
    state: DropDownListAsBottomSheetProps = DropDownListAsBottomSheetProps()
) {
    // Nothing is composed while collapsed; the list and header only exist while showHideBottomSheet is
    // true.
    if (state.showHideBottomSheet.value) {
        RADDColumn(
            modifier = modifier,
            background = listOf(BadgeItem(style.contentBackgroundColor)),
            cornerRadii = style.defaultHeaderCorners,
        padding = PaddingValues(
            start = state.bottomSheetPadding.start, top = state.bottomSheetPadding.top, bottom = state.bottomSheetPadding.bottom
        ),
        shadow = style.bottomSheetShadow,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The header sits outside the LazyColumn, so it stays in place while the rows scroll.
        SetHeader(header, onClose, style, state)
        LazyColumn(modifier = Modifier.background(style.contentBackgroundColor.color)) {
            // java.util.HashMap keeps no insertion order, so the index is the key's position in
            // the current iteration. For example, "b" may come back as index 0 even if it was
            // inserted second.
            map.keys.forEachIndexed { index, item ->
                item {
                    ListItem(
                        modifier = Modifier.noRippleClickable {
                            // The key comes from map.keys, so the lookup finds an entry while the
                            // map is unchanged; a null value is handed on as it is.
                            onClickItemButton(index, map.getValue(item))
                            // The callback runs before the selection changes, so it still sees the
                            // previously selected key in state.selectedItemString.
                            state.selectedItemString.value = item
                        },
                        colors = ListItemDefaults.colors(containerColor = style.contentBackgroundColor.color),
                        headlineContent = {
                            val props = if (state.selectedItemString.value == item)
                                style.selectedItemTextStyle else style.idleItemTextStyle
                            RADDBox(padding = state.itemPadding) {
                                Text(
                                    text = item,
                                    modifier = Modifier.fillMaxWidth(),
                                    textAlign = props.textAlignment,
                                    style = props.typography.textStyle.copy(color = props.color.color)
                                )
                            }
                        }
                    )
                    // Divider between items, not after the last one
                    if (index != map.size - 1)
                        RADDBox(
                            modifier = Modifier.fillMaxWidth(),
                            background = listOf(BadgeItem(DSQApplication.palette().divider)),
                            height = state.lineHeight
                        ) {}
                }
            }
            // Adds blank space at the end of the list equal to the sheet's bottom padding.
            item { Spacer(Modifier.height(state.bottomSheetPadding.bottom)) }
        }
    }
}
}
/**
 * Chooses the header. A custom header fully replaces the default one, so onClose and the flag
 * reset are not used by this code in that case.
 */
@Composable
private
fun SetHeader(
    header: (@Composable () -> Unit)? = null,
    onClose: () -> Unit = {},
    style: DropDownListAsBottomSheetStyleProps = DropDownListAsBottomSheetStyleProps(),
    state: DropDownListAsBottomSheetProps = DropDownListAsBottomSheetProps(),
) {
    if (header != null)
        header.invoke()
    else
        DefaultHeaderWithCloseButton(state, style, onClose)
}
@Composable
private
fun DefaultHeaderWithCloseButton(
    state: DropDownListAsBottomSheetProps = DropDownListAsBottomSheetProps(),
    style: DropDownListAsBottomSheetStyleProps = DropDownListAsBottomSheetStyleProps(),
    onCloseClick: () -> Unit,
) {
    // CenterEnd places the close control at the trailing edge of a full-width bar that is at least
    // the default minimum height tall.
    RADDBox(
        modifier = Modifier
            .defaultMinSize(minHeight = state.defaultHeaderMinimumHeight)
            .fillMaxWidth(),
        background = listOf(BadgeItem(style.headerBackgroundColor)),
        shadow = style.bottomSheetShadow, contentAlignment = Alignment.CenterEnd
    ) {
        // The tap target is a square of iconSize, whether it shows text or an icon.
        RADDBox(
            modifier = Modifier
                .size(style.defaultHeaderIconStyle.iconSize, style.defaultHeaderIconStyle.iconSize)
                .noRippleClickable {
                    // The flag is cleared before the callback runs, so onCloseClick already sees
                    // the sheet as hidden. The whole sheet leaves the composition on the next
                    // recomposition.
                    state.showHideBottomSheet.value = false
                    onCloseClick()
                },
            contentAlignment = Alignment.Center
        ) {
            // Text is used only when it is non-null and non-empty. A null or "" value falls back
            // to the close icon.
            if (state.defaultHeaderTextButton?.isNotEmpty() == true)
                RADDRow {
                    Text(
                        text = state.defaultHeaderTextButton,
                        style = style.defaultHeaderTextStyle.typography.textStyle.copy(
                            color = style.defaultHeaderTextStyle.color.color
                        )
                    )
                    // A fixed 16dp gap follows the text inside the tap target.
                    Spacer(Modifier.width(16.dp))
                }
            else
                drawIcon(state.defaultHeaderCloseIcon)
        }
    }
}
