/*
 * Reports one spinner's picked time value, which may be null.
 */
package gr.dorvovik.callingtunesv2.data.interfaces

import gr.dorvovik.callingtunesv2.data.models.enums.CtTimeSpinnerTypes

interface TimePickerListener {
    fun onTimeSelected(spinnerId: CtTimeSpinnerTypes, value: Int?)
}
