/*
 * Stores time-bounded event records in Realm, each with a region, start and end times, activation
 * and location messages and notification limits. The secondary constructor builds an unmanaged
 * copy field by field.
 */
package gr.dorvovik.whatsup.models

import android.util.Log
import app.chat.util.RealmHelper
import gr.dorvovik.whatsup.DSQApplication
import io.realm.RealmObject
import java.util.ArrayList

/**
 * Realm needs an open class with a no-argument constructor to create and proxy managed instances.
 */
open class EventsUnlimitedDataModel(): RealmObject() {

    var eventId: Int? = 0
    var region: GeotificationModel? = null
    var alternativeActivationMessage: String? = null
    var activationMessage: String? = null
    var deactivationMessage: String? = null
    var eventStartTime: Long? = 0
    var eventEndTime: Long? = 0
    var packageOnLocationMessage: String? = null
    var packageOffLocationMessage: String? = null
    var notificationThreshold: Int? = 0
    var notificationMaxAppearances: Int? = 0

    /**
     * Reads every stored event and copies the results out of Realm, so the list stays usable after
     * the realm is closed.
     */
    open fun getEventDataModelDetached(): ArrayList<EventsUnlimitedDataModel>?{
        return try {
            // use closes the realm when the block ends, which is why the results are copied inside
            // it.
            RealmHelper.getRealm(DSQApplication.getAppContext()).use { realm ->
                realm.where(EventsUnlimitedDataModel::class.java).findAll()?.run {
                    realm.copyFromRealm(this) as ArrayList<EventsUnlimitedDataModel>
                }
            }
        } catch (e: java.lang.Exception) {
            // Any exception is logged and becomes a null result, so callers must handle null as
            // well as an empty list.
            Log.e("getEventDataModel", "exception")
            println(e.message)
            null
        }
    }

    constructor(data: EventsUnlimitedDataModel?) : this() {
        this.eventId = data?.eventId
        // Unlike the other fields, region is always a new GeotificationModel, even when data or
        // its region is null.
        this.region = GeotificationModel(data?.region, false, true)
        this.activationMessage = data?.activationMessage
        this.alternativeActivationMessage = data?.alternativeActivationMessage
        this.deactivationMessage = data?.deactivationMessage
        this.eventStartTime = data?.eventStartTime
        this.eventEndTime = data?.eventEndTime
        this.packageOnLocationMessage = data?.packageOnLocationMessage
        this.packageOffLocationMessage = data?.packageOffLocationMessage
        this.notificationThreshold = data?.notificationThreshold
        this.notificationMaxAppearances = data?.notificationMaxAppearances
    }
}
