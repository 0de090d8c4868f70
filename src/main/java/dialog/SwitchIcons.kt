package dialog

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import radd.atoms.IconSource
import radd.atoms.drawIcon

/**
 * A toggle drawn with two icons: the checked one while checked, else the unchecked one. A tap flips
 * it and reports the new value, unless the toggle is disabled or locked.
 */
@Composable
fun SwitchIcons(
    modifier: Modifier,
    checkedIcon: IconSource,
    uncheckedIcon: IconSource,
    enabled: Boolean,
    checked: Boolean,
    locked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    val clickable = if (enabled && !locked) Modifier.clickable { onCheckedChange(!checked) } else Modifier
    drawIcon(if (checked) checkedIcon else uncheckedIcon, modifier.then(clickable), width = 48.dp, height = 28.dp)
}
