/*
 * Stores the user's tracking consent as JSON in preferences: a last update time plus one
 * TrackerCategory per category. getModel loads the stored model and fills in defaults, saving at
 * once whenever it changes anything. Callers then use shouldShowTrackingPolicy to decide whether
 * to ask again. A model whose lastUpdate is zero always counts as due.
 */
package gr.dorvovik.whatsup.cookiesConsent.models

import util.fromJson
import util.getPreference
import util.savePreference
import util.toJson
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

class TrackingDataPolicyModel {
    /**
     * This is in epoch milliseconds, and 0 always makes shouldShowTrackingPolicy return true.
     */
    var lastUpdate:Long = 0
    var trackers = ArrayList<TrackerCategory>()

    /**
     * Replaces any existing list; only necessary is marked required.
     */
    fun initTrackers(){
        trackers = ArrayList()
        trackers.add(TrackerCategory(TrackerCategoryEnum.necessary, true))
        trackers.add(TrackerCategory(TrackerCategoryEnum.performance, false))
        trackers.add(TrackerCategory(TrackerCategoryEnum.advertisment, false))
    }

    // True when the last update is older than three months
    fun shouldShowTrackingPolicy():Boolean {
        val date = Date(System.currentTimeMillis())
        val sdf = SimpleDateFormat("MM-dd-yyyy HH:mm:ss", Locale.ENGLISH)
        val cal: Calendar = GregorianCalendar()
        sdf.calendar = cal
        cal.timeInMillis = date.time

        // Calendar clamps the day of month, so 31 May becomes 28 or 29 February.
        cal.add(Calendar.MONTH, CALENDAR_MINUS_3)
        val month3Ago = cal.time
        // The test is strictly less than, so an update exactly three months old does not show the
        // policy.
        return Date(lastUpdate).time < month3Ago.time
    }

    companion object{

        private const val CALENDAR_MINUS_3 = -3

        fun getModel():TrackingDataPolicyModel{
            // Anything that does not come back as this class falls back to a new model with no
            // trackers, which the next check then fills.
            var model = fromJson(getPreference("trackingDataPolicyModelPref", "trackingDataPolicyModelPref"), TrackingDataPolicyModel::class.java) as? TrackingDataPolicyModel
                ?: TrackingDataPolicyModel()
            if(model.trackers.isEmpty()){
                model.initTrackers()
                updateModel(model)
            }
            // Stored models without a performance category get one and are shown the policy again
            else if(model.trackers.firstOrNull{it.type == TrackerCategoryEnum.performance}==null){
                // Adds performance at the end and clears lastUpdate, which makes
                // shouldShowTrackingPolicy true.
                model.trackers.add(TrackerCategory(TrackerCategoryEnum.performance, false))
                model.lastUpdate = 0
                updateModel(model)
            }
            return model
        }

        fun updateModel(inputModel:TrackingDataPolicyModel){
            // Saves the whole model, trackers included, under the same key that getModel reads.
            savePreference(toJson(inputModel), "trackingDataPolicyModelPref", "trackingDataPolicyModelPref")
        }

        fun deleteModel(){
            // Overwrites the stored JSON under the key getModel reads.
            savePreference("", "trackingDataPolicyModelPref", "trackingDataPolicyModelPref")
        }
    }
}
