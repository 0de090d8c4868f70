/*
 * Realm record holding one titled list of geolocation information entries, each with a title and a
 * message. Callers pass in a plain ArrayList, which the secondary constructor or
 * setInformationList rebuilds as a RealmList of new entries. Readers get a detached copy of the
 * first stored record through the companion getter.
 */
package gr.dorvovik.whatsup.models.configurationmodels

import app.chat.util.RealmHelper
import gr.dorvovik.whatsup.DSQApplication
import io.realm.RealmList
import io.realm.RealmObject

open class EventsGeolocationInformation(
    informationListTitle: String? = null,
    informationList: RealmList<GeoInformationConfiguration>? = null
) : RealmObject() {
    var informationListTitle: String? = null
    var informationList: RealmList<GeoInformationConfiguration>? = null

    init {
        this.informationListTitle = informationListTitle
        this.informationList = informationList
    }

    constructor(
        listTitle: String?,
        list: ArrayList<GeoInformationConfiguration>?
    ) : this() {
        this.informationListTitle = listTitle
        // Copy the array list into a new realm list
        this.informationList = RealmList()
        list?.forEach {
            // Only title and message are carried over into fresh unmanaged objects, so the
            // caller's own entries never end up in the list.
            val information = GeoInformationConfiguration()
            information.title = it.title
            information.message = it.message
            informationList?.add(information)
        }
    }

    /**
     * Replaces any previous list wholesale; on a Realm-managed instance this must run inside a
     * write transaction.
     */
    fun setInformationList(list: ArrayList<GeoInformationConfiguration>) {

        // Copy the array list into a new realm list
        informationList = RealmList()
        list.forEach {
            val information = GeoInformationConfiguration()
            information.title = it.title
            information.message = it.message
            informationList?.add(information)
        }
    }

    companion object {

        val eventsGeolocationInformationModel: EventsGeolocationInformation?
            get() {
                return try {
                    val realm = RealmHelper.getRealm(DSQApplication.getAppContext())
                    realm.use { r ->
                        val information =
                            r.where<EventsGeolocationInformation>(EventsGeolocationInformation::class.java)
                                .findFirst()
                        // copyFromRealm detaches the result so it stays readable after use closes
                        // the Realm; this return leaves the getter from inside the inline block,
                        // and the Realm is still closed.
                        return if (information != null) r.copyFromRealm(information) else null
                    }
                } catch (ex: Exception) {
                    // Any failure, including opening the Realm, is printed and turned into null,
                    // the same result as an empty store.
                    println(ex.message)
                    null
                }
            }
    }
}
