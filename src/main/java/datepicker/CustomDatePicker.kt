/*
 * Shows a Material3 date picker dialog. The caller's props set its year range and button labels,
 * and the app palette sets its colours. DatePickerModal builds the year range first and seeds
 * remembered picker state from it. It then hands that state to the inner DatePicker, and the
 * confirm button reads the selection back from the same state. Results leave only through the two
 * callbacks.
 */
package datepicker

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import gr.dorvovik.whatsup.DSQApplication
import app.theme2.Dimens
import app.theme2.Typography
import java.util.Calendar
import java.util.TimeZone

/**
 * With default props neither button is drawn, so the dialog closes only through onDismissRequest,
 * such as a back press or a tap outside it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerModal(
    modifier: Modifier = Modifier,
    props: DatePickerModalProps = DatePickerModalProps(),
    onDateSelected: (Long?) -> Unit,
    onDismiss: () -> Unit,
) {
    val minimumYearLimit = props.minimumYearLimit
    val maximumYearLimit = props.maximumYearLimit
    val confirmationText = props.confirmationText
    val cancellationText = props.cancellationText
    
    // A custom range applies only when both limits are set. If just one is given, the Material3
    // default range is used and that single limit has no effect.
    val yearRange = if (minimumYearLimit != null && maximumYearLimit != null)
        IntRange(minimumYearLimit, maximumYearLimit)
    else DatePickerDefaults.YearRange
    // The picker opens on this month of the nearest year that the range holds: Material3 refuses
    // a displayed month outside it.
    val datePickerState =
        rememberDatePickerState(
            initialDisplayedMonthMillis = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                .apply { set(Calendar.YEAR, get(Calendar.YEAR).coerceIn(yearRange)) }.timeInMillis,
            yearRange = yearRange
        )
    val shape = RoundedCornerShape(Dimens.smallGap)
    
    // The dialog only overrides the container colour; the picker inside gets its own full colour set
    val dialogColors: DatePickerColors = DatePickerDefaults.colors(
        containerColor = DSQApplication.palette().surface().color(),
    )
    
    // A tonal elevation of zero keeps the dialog surface from being tinted, so the palette surface
    // colour shows exactly as given.
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            if (!confirmationText.isNullOrEmpty())
                TextButton(onClick = {
                    onDateSelected(datePickerState.selectedDateMillis)
                    onDismiss()
                }) {
                    // Reached only with a non-empty label. A click first reports the selected day
                    // in UTC milliseconds, or null if no day was picked, and then closes the
                    // dialog through onDismiss.
                    Text(
                        text = confirmationText,
                        style = Typography.instance.caption.toTextStyle().copy(color = DSQApplication.palette().primary().color())
                    )
                }
        },
        modifier = modifier,
        dismissButton = {
            if (!cancellationText.isNullOrEmpty())
                TextButton(onClick = onDismiss) {
                    // Cancelling only calls onDismiss, so onDateSelected never fires on this path.
                    Text(
                        text = cancellationText,
                        style = Typography.instance.caption.toTextStyle().copy(color = DSQApplication.palette().primary().color())
                    )
                }
        },
        shape = shape,
        tonalElevation = 0.dp,
        colors = dialogColors
    ) {
        // Accent marks the selected day, the selected year and today, onAccent colours text drawn
        // on accent, and the remaining text and dividers use primary.
        val datePickerColors: DatePickerColors = DatePickerDefaults.colors(
            containerColor = DSQApplication.palette().surface().color(),
            selectedDayContainerColor = DSQApplication.palette().accent().color(),
            headlineContentColor = DSQApplication.palette().primary().color(),
            todayDateBorderColor = DSQApplication.palette().accent().color(),
            todayContentColor = DSQApplication.palette().accent().color(),
            titleContentColor = DSQApplication.palette().primary().color(),
            weekdayContentColor = DSQApplication.palette().primary().color(),
            dividerColor = DSQApplication.palette().primary().color(),
            yearContentColor = DSQApplication.palette().primary().color(),
            selectedYearContainerColor = DSQApplication.palette().accent().color(),
            selectedYearContentColor = DSQApplication.palette().onAccent().color(),
            dayContentColor = DSQApplication.palette().primary().color(),
            selectedDayContentColor = DSQApplication.palette().onAccent().color(),
            navigationContentColor = DSQApplication.palette().accent().color(),
        )
        // With the mode toggle hidden, input stays on the calendar grid and the user cannot type a
        // date.
        DatePicker(
            state = datePickerState,
            showModeToggle = false,
            colors = datePickerColors
        )
    }
}
