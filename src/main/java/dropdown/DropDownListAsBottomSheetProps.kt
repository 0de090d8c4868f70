/*
 * Settings for the dropdown shown as a bottom sheet, covering header, spacing, separators and
 * paddings, with defaults taken from Dimens. Two Compose state holders carry the open flag and the
 * selected item's text between the sheet and its caller.
 */
package dropdown

import gr.dorvovik.whatsup.R
import app.shadow.PaddingValues
import app.theme2.Dimens
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import radd.atoms.IconSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class DropDownListAsBottomSheetProps(
    val defaultHeaderTextButton: String? = null,
    val defaultHeaderCloseIcon: IconSource? = IconSource(R.drawable.sr_close_icon),
    val defaultHeaderMinimumHeight: Dp = Dimens.instance.touchTarget,
    val spaceBetweenContentAndHeader: Dp = 0.dp,
    val bottomSheetPadding: PaddingValues = PaddingValues(top = Dimens.instance.fineGapWide),
    val itemPadding: PaddingValues = PaddingValues(Dimens.instance.fineInsetMedium),
    val lineHeight: Dp = Dimens.instance.hairlineWidth,
    val showHideBottomSheet: MutableState<Boolean> = mutableStateOf(false),
    val selectedItemString: MutableState<String?> = mutableStateOf(null),
    val showSeparators : Boolean = true,
)
