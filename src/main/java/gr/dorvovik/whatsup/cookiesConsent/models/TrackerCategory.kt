/*
 * Describes one tracker category as a type plus a necessary flag, with a user-set enabled flag
 * stored beside them. Its title and description come from the application's string resources each
 * time they are read. Each read of trackers builds that category's TrackerModel list from its
 * type.
 */
package gr.dorvovik.whatsup.cookiesConsent.models

import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R

class TrackerCategory(var type: TrackerCategoryEnum, var isNecessary: Boolean) {

    var enabled:Boolean = false
    /**
     * A necessary category always reads as enabled. For example, necessary with enabled false
     * gives true.
     */
    val isEnabled : Boolean
        get() = enabled || isNecessary

    val name : String
        get() {
            // Every type other than necessary and advertisment, which here means performance, uses
            // the performance strings.
            return when(type){
                TrackerCategoryEnum.necessary -> {
                    DSQApplication.getInstance().getString(R.string.tr_necessary_title)
                }
                TrackerCategoryEnum.advertisment -> {
                    DSQApplication.getInstance().getString(R.string.tr_advertise_title)
                }
                else -> {
                    DSQApplication.getInstance().getString(R.string.tr_performance_title)
                }
            }
        }

    val description : String
        get() {
            return when(type){
                TrackerCategoryEnum.necessary -> {
                    DSQApplication.getInstance().getString(R.string.tr_necessary)
                }
                TrackerCategoryEnum.advertisment -> {
                    DSQApplication.getInstance().getString(R.string.tr_advertise)
                }
                else -> {
                    DSQApplication.getInstance().getString(R.string.tr_performance)
                }
            }
        }

    /**
     * A new list is built on every read, so changing it does not change the category. Necessary
     * gets four trackers, and advertisment and performance get one each.
     */
    val trackers : ArrayList<TrackerModel>
        get(){
            val ret = ArrayList<TrackerModel>()
            when(type){
                TrackerCategoryEnum.necessary -> {
                    ret.add(TrackerModel(TrackerType.Crashlytics))
                    ret.add(TrackerModel(TrackerType.WebCookie))
                    ret.add(TrackerModel(TrackerType.Moments))
                    ret.add(TrackerModel(TrackerType.ObsaVan))
                }

                TrackerCategoryEnum.advertisment -> {
                    ret.add(TrackerModel(TrackerType.FacebookSDK))
                }

                TrackerCategoryEnum.performance -> {
                    ret.add(TrackerModel(TrackerType.Analytics))
                }
            }
            return ret
        }
}
