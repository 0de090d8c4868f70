/*
 * Shows a list of string values in a bottom sheet and passes the chosen index to a
 * TimePickerListener when the sheet's subtitle is tapped. createPicker inflates a new layout into
 * the shared binding field and sets up its NumberPicker. showTimePicker then reads that same
 * binding for the confirm click and the dialog content, so createPicker must run first in each
 * call.
 */
package app.pelvarex.ui

import android.app.Activity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.shawnlin.numberpicker.NumberPicker
import ui.binding.NumberPickerBinding
import gr.dorvovik.callingtunesv2.data.interfaces.TimePickerListener
import gr.dorvovik.callingtunesv2.data.models.enums.CtTimeSpinnerTypes
import java.lang.ref.WeakReference

class TimePickerHelper {

    /**
     * Replaced on each createPicker call; the dialog built right after uses the newest one.
     */
    private var binding: NumberPickerBinding? = null

    private fun createPicker(activity: Activity, initialValue: String?, valuesArray: Array<String>?): NumberPicker? {
        try {

            binding = NumberPickerBinding.inflateDefault(activity.layoutInflater)
            binding?.numberPicker?.let { np ->
                np.minValue = 0
                // With no values the range shrinks to the single index 0.
                np.maxValue = if (valuesArray != null) valuesArray.size - 1 else 0
                np.displayedValues = valuesArray
                np.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
                var selectedIndex = 0
                if (valuesArray != null) {
                    selectedIndex = valuesArray.indexOf(initialValue)
                }
                // A value not in the list falls back to the first entry: values ["00","01"] with
                // "05" selects index 0.
                np.value = if (selectedIndex == -1) 0 else selectedIndex
                np.wrapSelectorWheel = false
                return np
            }
            return null
        }catch (e: Exception){
            println(e.message)
            return null
        }
    }

    fun showTimePicker(activity: Activity?, initialValue: String?, valuesArray: Array<String>?, spinnerId: CtTimeSpinnerTypes, listener: TimePickerListener) {
        WeakReference(activity).get()?.let { currentActivity ->
            val np = createPicker(currentActivity, initialValue, valuesArray)
            val picker = BottomSheetDialog(currentActivity)
            binding?.subtitleText?.setOnClickListener {
                if (spinnerId == CtTimeSpinnerTypes.START_SPINNER) {
                    listener.onTimeSelected(spinnerId, np?.value)
                } else {
                    // The end spinner reports one past the index, so index 0 gives 1, while the
                    // start spinner reports the index itself; a null picker gives null.
                    listener.onTimeSelected(spinnerId, np?.value?.plus(1))
                }
                picker.dismiss()
            }
            picker.setOnCancelListener {
                picker.dismiss()
            }
            binding?.rootView?.let { picker.setContentView(it) }
            picker.show()
        }
    }
}
