/*
 * Picks which configured survey to show, records how often it has been shown, and opens it.
 * Surveys live in Realm. findSurvey reads unmanaged copies, matches by type (and by package id for
 * package activation), then passes the match through applyDisplayRules, which may reset the stored
 * counters. createSurveyDialog builds the bottom sheet and counts one appearance in Realm.
 * openSurvey logs the tap and starts a browser or WebViewActivity. migrateSurveys swaps in a new
 * survey list and keeps the counters of surveys whose ids match.
 */
package app.util3

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.util.Pair
import app.chat.util.RealmHelper
import app.consent2.FlowState
import app.consent2.RewardBottomSheet
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.WebViewActivity
import gr.dorvovik.whatsup.models.configurationmodels.SurveysModel
import io.realm.Realm
import io.realm.RealmResults
import java.util.Date

object SurveyManager {

    /**
     * Null counts as zero on both sides, so a survey with no maxAppearances is capped at once,
     * because 0 >= 0 is true.
     */
    private fun hasReachedMaxAppearances(survey: SurveysModel): Boolean {
        val current = survey.appearances ?: 0
        val max = survey.maxAppearances ?: 0
        return current >= max
    }

    /**
     * The test is strictly greater: with appearAfterDays 7, a survey last shown 7 days ago is not
     * due, but one shown 8 days ago is.
     */
    private fun isDueAfterDays(survey: SurveysModel): Boolean {
        val lastAppearance = survey.lastAppearanceDate ?: 0L
        val daysSince = DateUtils.daysSince(lastAppearance)
        val interval = survey.appearAfterDays ?: 0
        return daysSince > interval
    }

    /**
     * A due interval wins over the cap. With appearances 5, max 3, interval 7 and 10 days since
     * the last showing, the survey is still returned after storage is reset. The returned object
     * is the unmanaged copy, so its own counters keep their pre-reset values.
     */
    private fun applyDisplayRules(context: Context, survey: SurveysModel): SurveysModel? {
        val interval = survey.appearAfterDays ?: 0

        // If survey is configured to appear only after X days
        if (interval > 0 && isDueAfterDays(survey)) {
            // Reset the stored appearance counters
            updateSurveyParameters(context, survey.survey_id ?: "", isReset = true)
            return survey
        }

        // Reached when the interval is 0 or not yet due.
        if (hasReachedMaxAppearances(survey)) return null
        return survey
    }

    @JvmStatic
    fun findSurvey(context: Context, type: String, packageId: String): SurveysModel? {
        val surveys = loadSurveys(context)

        // Only the first survey whose stored type equals the lowercased type is used. Stored types
        // must already be lowercase to match.
        surveys?.forEach { survey ->
            if (survey.type == type.lowercase()) {
                // For package activation the matched survey is set aside, and the search restarts
                // over the whole list by package id.
                return if (type.lowercase() == "PACKAGE_ACTIVATION".lowercase()) {
                    findPackageSurvey(context, surveys, packageId)
                } else {
                    applyDisplayRules(context, survey)
                }
            }
        }
        return null
    }

    // Prefers a survey bound to the given package, then one without a package
    private fun findPackageSurvey(
        context: Context,
        surveys: ArrayList<SurveysModel>,
        packageId: String
    ): SurveysModel? {
        val packageSurveys = surveys.filter { it.type == "PACKAGE_ACTIVATION".lowercase() }

        // An exact packageId match wins even if a survey without a package comes earlier in the
        // list.
        packageSurveys.forEach { survey ->
            if (survey.packageId == packageId) {
                return applyDisplayRules(context, survey)
            }
        }

        packageSurveys.forEach { survey ->
            if (survey.packageId.isNullOrEmpty()) {
                return applyDisplayRules(context, survey)
            }
        }

        return null
    }

    private fun loadSurveys(context: Context): ArrayList<SurveysModel>? {
        var surveys: ArrayList<SurveysModel>? = null
        try {
            val realm = RealmHelper.getRealm(context)
            val results = realm.where(SurveysModel::class.java).findAll()
            if (results != null) {
                // copyFromRealm returns unmanaged copies, so changes to them are not written back.
                // Any exception is logged and null is returned, which findSurvey treats as no
                // survey.
                surveys = realm.copyFromRealm(results) as ArrayList<SurveysModel>
            }
        } catch (ex: Exception) {
            ex.message?.let { Log.e("getSurveys", it) }
        }
        return surveys
    }

    @JvmStatic
    fun migrateSurveys(models: ArrayList<SurveysModel>) {
        try {
            val realm = RealmHelper.getRealm(DSQApplication.getAppContext())

            val results = realm.where(SurveysModel::class.java).findAll()
            val oldSurveysList = if (results != null) {
                realm.copyFromRealm(results) as ArrayList<SurveysModel>
            } else {
                null
            }

            // Counters are carried over before the delete runs. A stored survey whose id is not in
            // the new list loses its counters.
            models.forEach { survey ->
                oldSurveysList?.forEach { oldSurvey ->
                    if (survey.survey_id == oldSurvey.survey_id) {
                        survey.appearances = oldSurvey.appearances
                        survey.lastAppearanceDate = oldSurvey.lastAppearanceDate
                    }
                }
            }

            // Deleting every stored survey first drops those no longer configured. The second
            // transaction then writes the new list.
            realm.executeTransaction { tempRealm ->
                clearOldSurveys(results, tempRealm)
            }

            realm.executeTransaction { tempRealm ->
                copySurveys(models, tempRealm)
            }

        } catch (ex: Exception) {
            ex.message?.let { Log.e("migrateSurveys", it) }
        }
    }

    private fun clearOldSurveys(results: RealmResults<SurveysModel>, realm: Realm) {
        results.deleteAllFromRealm()
    }

    private fun copySurveys(surveys: ArrayList<SurveysModel>, query: Realm) {
        query.copyToRealmOrUpdate(surveys)
    }

    @JvmStatic
    internal fun createSurveyDialog(context: Context, survey: SurveysModel?): RewardBottomSheet {
        val title = survey?.title ?: ""
        val message = context.getString(R.string.dialog_fail_title_text)
        val subtitle = survey?.description ?: ""
        val positive = survey?.buttonText ?: ""
        val positiveResId = context.getString(R.string.dialog_success_button)

        val sheet = RewardBottomSheet.create(
            title = title,
            description = subtitle,
            failTitle = message,
            firstButton = positive,
            successButton = positiveResId,
            state = FlowState.PROMPT
        )

        sheet.setImageSource(survey?.imagePath ?: "")
        sheet.enablePrimaryFlag()

        survey?.survey_id?.let { id ->
            updateSurveyParameters(context, id, isReset = false)
        }

        return sheet
    }

    @JvmStatic
    fun openSurvey(context: Context, survey: SurveysModel?) {
        survey?.url?.let { url ->
            trackSurveyTap(survey.survey_id ?: "")

            // Only an explicit true opens an external app; null or false use the in-app
            // WebViewActivity. A failure to start the external activity is printed and then
            // ignored.
            if (survey.externalBrowser == true) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("Title", survey.title)
                intent.putExtra("URL", url)
                // This branch has no catch, so a failure to start the activity reaches the caller.
                context.startActivity(intent)
            }
        }
    }

    private fun trackSurveyTap(id: String) {
        ConfigEventLogger.logEvent(
            "user_tapped_survey_button",
            Pair("survey_id", id)
        )
    }

    @JvmStatic
    fun updateSurveyParameters(context: Context, id: String, isReset: Boolean) {
        try {
            val realm = RealmHelper.getRealm(context)
            // Only the first record with this id is changed. An unknown id does nothing.
            val model = realm.where(SurveysModel::class.java).equalTo("survey_id", id).findFirst()
            model?.let {
                realm.executeTransaction { query ->
                    updateAppearance(isReset, it, query)
                }
            }
        } catch (e: Exception) {
            e.message?.let { Log.e("updateSurveyParameters", it) }
        }
    }

    /**
     * A null appearances value counts as zero on increment, so it becomes 1. A reset sets the
     * date to 0L, which makes the survey count as due again.
     */
    private fun updateAppearance(isReset: Boolean, survey: SurveysModel, query: Realm) {
        // Without a reset, appearances of 2 becomes 3 and the date becomes the current time in
        // epoch milliseconds.
        if (!isReset) {
            survey.appearances = survey.appearances?.plus(1) ?: 1
            survey.lastAppearanceDate = Date().time
        } else {
            survey.appearances = 0
            survey.lastAppearanceDate = 0L
        }
        query.copyToRealmOrUpdate(survey)
    }
}
