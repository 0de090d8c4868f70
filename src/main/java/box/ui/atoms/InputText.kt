package box.ui.atoms

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import box.icons.Icons
import box.theme.boxTextStyles
import box.theme.boxVariables
import box.theme.getCurrentColors

/**
 * The BOX text field: a label over the value in a rounded outline. A required field left empty
 * ([isError]) is outlined in the error colour. A field that is not editable only shows its value;
 * with [onClearClick] it shows a button that hands the tap on (to clear it or to choose again).
 */
@Composable
fun InputText(
    modifier: Modifier = Modifier,
    label: String,
    value: String?,
    isError: Boolean = false,
    isEditable: Boolean = true,
    singleLine: Boolean = true,
    keyboardType: KeyboardType = KeyboardType.Text,
    onValueChange: ((String) -> Unit)? = null,
    onClearClick: (() -> Unit)? = null,
) {
    val colors = getCurrentColors()
    val outline = if (isError && value.isNullOrEmpty()) colors.functionalDestructiveStandard else colors.basicStroke
    Row(
        modifier = modifier
            .border(1.dp, outline.color, RoundedCornerShape(boxVariables.radiusMedium))
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            BOXText(text = label, style = boxTextStyles.microCopyRegular, color = colors.basicTextRecessive)
            if (isEditable) {
                BasicTextField(
                    value = value.orEmpty(),
                    onValueChange = { onValueChange?.invoke(it) },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = singleLine,
                    textStyle = boxTextStyles.bodyMRegular.toTextStyle().copy(color = colors.basicText.color),
                    keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
                )
            } else {
                BOXText(text = value.orEmpty(), style = boxTextStyles.bodyMRegular, color = colors.basicText)
            }
        }
        if (onClearClick != null) {
            StyledImage(
                config = ImageConfig(Icons.CLEAR),
                modifier = Modifier.size(24.dp).clickable(onClick = onClearClick),
            )
        }
    }
}
