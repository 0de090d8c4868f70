/*
 * Optional year bounds and button labels for DatePickerModal.
 */
package datepicker

data class DatePickerModalProps(
    val minimumYearLimit: Int? = null,
    val maximumYearLimit: Int? = null,
    val confirmationText: String? = null,
    val cancellationText: String? = null,
)
