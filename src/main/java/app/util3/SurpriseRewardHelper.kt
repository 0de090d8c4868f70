/*
 * Reads and updates locally stored Realm records for bottom-sheet prompts, a single surprise
 * reward, an invitation sheet and "what's new" features. The getters return detached copies made
 * with copyFromRealm, and the increment and present methods write their changes back with
 * insertOrUpdate inside a transaction. The migrate methods replace stored records with incoming
 * ones and carry over counters from matching old records: appearances and last date by id for
 * prompts, appearances by rewardId for the reward, and the presented flag by version for features.
 * Every method catches exceptions and only logs or prints the message, and the getters return null
 * on failure.
 */
package app.util3

import android.content.Context

import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.models.BafInvitationBottomSheetModel
import gr.dorvovik.whatsup.models.SurpriseRewardModel
import gr.dorvovik.whatsup.models.configurationmodels.BottomSheetPromptModel
import gr.dorvovik.whatsup.onBoarding.models.WhatsNewFeatureModel

import app.chat.util.RealmHelper



import java.util.ArrayList
import java.util.Date

object SurpriseRewardHelper {

    @JvmStatic
    fun incrementPromptAppearance(context: Context, id: String){
        try {
            val realm = RealmHelper.getRealm(context)
            // The query result is a managed object, so its fields may only be changed inside the
            // transaction below.
            val prompt = realm.where(BottomSheetPromptModel::class.java).equalTo("id",id).findFirst()

            prompt?.let{pm ->
                realm.executeTransaction { realm ->
                    pm.appearances = pm.appearances?.plus(1)
                    // The time is stored as milliseconds since the epoch.
                    pm.lastAppearanceDate = Date().time
                    realm.insertOrUpdate(pm)
                }
            }
        } catch (e: Exception){
            DSQApplication.log("updatePromptParameters", e.message ?:"")
        }
    }

    @JvmStatic
    fun incrementSurpriseAppearance(context: Context){
        // This is a detached copy, so changing it touches nothing stored until insertOrUpdate
        // writes it back by primary key.
        val surpriseReward = getSurpriseReward(context)
        try{
            surpriseReward?.let{reward ->
                val realm = RealmHelper.getRealm(DSQApplication.getAppContext())

                realm.executeTransaction { rlm ->
                    //increment appearance
                    reward.appearances = reward.appearances?.plus(1)

                    rlm.insertOrUpdate(reward)
                }
            }
        } catch(e: Exception){
            println(e.message)
        }
    }

    @JvmStatic
    fun getBafInvitation(context: Context) : BafInvitationBottomSheetModel? {
        return try{
            val realm = RealmHelper.getRealm(context)
            // Only the first stored record is returned; if none exists the let is skipped and the
            // result is null.
            realm.where(BafInvitationBottomSheetModel::class.java).findFirst()?.let{
                realm.copyFromRealm(it)
            }
        } catch(e: Exception){
            println(e.message)
            null
        }
    }

    @JvmStatic
    fun getBottomSheetPrompts(context: Context) : ArrayList<BottomSheetPromptModel>? {
        return try{
            val realm = RealmHelper.getRealm(context)
            realm.where(BottomSheetPromptModel::class.java).findAll()?.let{
                // findAll yields empty results rather than null when nothing is stored, so this
                // returns an empty list in that case.
                realm.copyFromRealm(it) as ArrayList<BottomSheetPromptModel>
            }
        } catch(e: Exception){
            DSQApplication.log("getBottomSheet", e.message ?:"")
            null
        }
    }

    @JvmStatic
    fun getSurpriseReward(context: Context) : SurpriseRewardModel? {
        return try{
            val realm = RealmHelper.getRealm(context)
            realm.where(SurpriseRewardModel::class.java).findFirst()?.let{
                realm.copyFromRealm(it)
            }
        } catch(e: Exception){
            println(e.message)
            null
        }
    }

    @JvmStatic
    fun getUnpresentedWhatsNewFeatures(context: Context) : ArrayList<WhatsNewFeatureModel>? {

        return try{
            val realm = RealmHelper.getRealm(context)
            // Only features whose presented flag is false are returned.
            realm.where(WhatsNewFeatureModel::class.java)
                    .equalTo("presented", false)
                    .findAll()?.let{
                realm.copyFromRealm(it) as ArrayList<WhatsNewFeatureModel>
            }
        } catch(e: Exception){
            DSQApplication.log("getWhatsNewFeatures", e.message ?:"")
            null
        }
    }

    @JvmStatic
    fun migrateBafInvitation(model: BafInvitationBottomSheetModel){
        try {
            val realm = RealmHelper.getRealm(DSQApplication.getAppContext())
            // No existing record is deleted first; insertOrUpdate adds the model or overwrites the
            // record with the same primary key.
            realm.executeTransaction { rlm ->
                rlm.insertOrUpdate(model)
            }
        } catch (e: Exception){
            DSQApplication.log("migrateBafInvitationBS", e.message ?:"")
        }
    }

    @JvmStatic
    fun migrateBottomSheetPrompts(models : ArrayList<BottomSheetPromptModel>){
        //FIRST DELETE OLD RESULTS IF THEY EXIST AND SAVE NEW ONES AFTER UPDATING THEIR APPEARANCES IF THEY EXIST
        try {
            val realm = RealmHelper.getRealm(DSQApplication.getAppContext())

            //getBackup old prompts
            val oldPromptResults = realm.where(BottomSheetPromptModel::class.java).findAll()
            // The copy is taken before deletion, so old counters stay readable after
            // deleteAllFromRealm empties the results.
            val oldPrompts =  oldPromptResults?.let{ result -> realm.copyFromRealm(result) as ArrayList<BottomSheetPromptModel>}

            //update new prompt models
            models.forEach { bsp ->
                oldPrompts?.forEach { pp ->
                    if(bsp.id == pp.id)
                    {
                        //save appearances and date if they exist
                        bsp.appearances = pp.appearances
                        bsp.lastAppearanceDate = pp.lastAppearanceDate
                    }
                }
            }

            //delete old data
            realm.executeTransaction { rlm ->
                oldPromptResults.deleteAllFromRealm()
            }

            //save new data
            realm.executeTransaction { rlm ->
                rlm.insertOrUpdate(models)
            }

        } catch (e: Exception){
            DSQApplication.log("migrateBottomSheet", e.message ?:"")
        }
    }

    @JvmStatic
    fun migrateSurpriseReward(model: SurpriseRewardModel) {
        try {
            val realm = RealmHelper.getRealm(DSQApplication.getAppContext())

            //find old backup
            val oldData = realm.where(SurpriseRewardModel::class.java).findFirst()

            // oldData is managed, so its fields are read here before it is deleted.
            oldData?.let{pp ->
                //same reward, save the appearances
                if (pp.rewardId == model.rewardId)
                    model.appearances = pp.appearances

                //delete old reward
                realm.executeTransaction { rlm ->
                    pp.deleteFromRealm()
                }
            }

            //insert or save new reward
            realm.executeTransaction { rlm ->
                rlm.insertOrUpdate(model)
            }
        } catch (e: Exception){
            DSQApplication.log("migrateSurpriseReward", e.message ?:"")
        }
    }

    @JvmStatic
    fun migrateWhatsNewFeatures(models : ArrayList<WhatsNewFeatureModel>){
        //FIRST DELETE OLD RESULTS (BACKUP) IF THEY EXIST AND SAVE NEW ONES AFTER UPDATING THEIR PRESENTED ATTRIBUTES IF THEY EXIST
        try {
            val realm = RealmHelper.getRealm(DSQApplication.getAppContext())

            //backup
            val oldFeatureResults = realm.where(WhatsNewFeatureModel::class.java).findAll()
            val oldFeatures =  oldFeatureResults?.let{ result -> realm.copyFromRealm(result) as ArrayList<WhatsNewFeatureModel>}

            //update new features
            models.forEach { feature ->
                oldFeatures?.forEach { old ->
                    if(feature.version == old.version) {
                        //save presented for the new feature
                        feature.presented = old.presented
                    }
                }
            }

            //delete old features
            realm.executeTransaction { rlm ->
                oldFeatureResults.deleteAllFromRealm()
            }

            //save new
            realm.executeTransaction { rlm ->
                rlm.insertOrUpdate(models)
            }

        } catch (e: Exception){
            DSQApplication.log("migrateWhatsNewFeatures", e.message ?:"")
        }
    }

    @JvmStatic
    fun presentFirstWhatsNewFeature(context: Context){
        // Uses the first unpresented feature in query order. Once it is marked presented, the next
        // call moves on to the following one.
        getUnpresentedWhatsNewFeatures(context)?.let{ features ->
            val selectedFeature = features.firstOrNull()

            selectedFeature?.let{ feature ->
                try{
                    val realm = RealmHelper.getRealm(DSQApplication.getAppContext())

                    // The feature is a detached copy, so setting presented changes nothing stored
                    // until insertOrUpdate writes it back.
                    realm.executeTransaction { rlm ->
                        //mark feature as presented
                        feature.presented = true
                        //save whats new feaure to realm
                        rlm.insertOrUpdate(feature)
                    }
                } catch(e: Exception){
                    println(e.message)
                }
            }
        }
    }
}
