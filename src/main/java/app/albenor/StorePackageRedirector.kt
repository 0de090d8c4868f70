/*
 * Maps a store package to the Android Intent for the screen that handles it. createIntentFor keeps
 * the calling activity, the package and the redirect string in fields of this singleton, then
 * compares the package's custom identifier against a fixed list of ids. The private helpers read
 * those fields instead of taking parameters, so they only give meaningful results after
 * createIntentFor has set them. Several helpers also save a Prefs object through ViewModelPrefs
 * before they return their Intent, so those prefs are written even if the caller never starts the
 * Intent.
 */
package app.albenor

import android.app.Activity
import android.content.Intent

import app.config.AppConfigStore
import app.prefs3.ViewModelPrefs
import gr.dorvovik.whatsup.activities.BasicStorePackageDetailsActivity
import gr.dorvovik.whatsup.activities.BringAFriendActivity
import gr.dorvovik.whatsup.activities.PareMoiraseActivity
import gr.dorvovik.whatsup.activities.ObritecInfoActivity
import gr.dorvovik.whatsup.activities.RechargeActivity
import gr.dorvovik.whatsup.activities.RenewCardActivity
import gr.dorvovik.whatsup.addonService.ui.AddonMainActivity
import gr.dorvovik.whatsup.certificate.ui.CertificateActivity
import gr.dorvovik.whatsup.chatbot.ui.ChatBotIntermediateActivity
import gr.dorvovik.whatsup.didYouKnow.featuresDetailedView.FeaturesDetailedActivity
import gr.dorvovik.whatsup.didYouKnow.featuresInfoList.FeaturesInfoActivity
import gr.dorvovik.whatsup.digitalOnBoarding.ui.DigitalOnBoardingActivity
import gr.dorvovik.whatsup.obroZa.ObroZaActivity
import gr.dorvovik.whatsup.models.enums.StorePackageIdentifierEnum
import gr.dorvovik.whatsup.roaming.ui.RoamingListActivity
import gr.dorvovik.whatsup.store.diy.DiyMainActivity
import gr.dorvovik.whatsup.store.fiveDigits.main.FiveDigitsRedesignMainActivity
import gr.dorvovik.whatsup.store.mobileSecurity.MobileSecurityDetailsActivity
import gr.dorvovik.whatsup.store.pareDwse.PareDwseActivity
import gr.dorvovik.whatsup.store.studentsRegistration.studentsRegistrationIntro.StudentsRegistrationIntroActivity
import gr.dorvovik.whatsup.ralsatec.ui.GeolocationRedesignedActivity
import gr.valdato.kmmsharedmodule.db.models.enums.KmmStorePackageModelCustomIdentifierEnum
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import gr.valdato.kmmsharedmodule.logic.didYouKnow.featureDetailedView.FeatureStepViewModel
import gr.valdato.kmmsharedmodule.logic.paredwse.KmmPareDwseViewModel
import gr.valdato.kmmsharedmodule.logic.store.diy.DiyMainViewModel
import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.main.FiveDigitsMainViewModel
import gr.valdato.kmmsharedmodule.logic.store.mobileSecurity.MobileSecurityDetailsViewModel
import gr.valdato.kmmsharedmodule.logic.store.studentForm.intro.KmmStudentFormIntroViewModel

import java.lang.ref.WeakReference

object StorePackageRedirector {

    /**
     * A weak reference, so this object does not keep the activity alive; once the activity is
     * collected, currentActivity returns null.
     */
    private var activityRef: WeakReference<Activity>? = null
    /**
     * Each createIntentFor call overwrites this field and the next one, and nothing clears them,
     * so they keep the last call's values until the next call.
     */
    private var storePackage: KmmStorePackageModel? = null
    private var redirect: String? = null

    /**
     * If featureId is null or empty, this returns an Intent for the list screen and saves nothing;
     * otherwise it saves prefs holding the id and returns an Intent for the detailed screen.
     */
    private fun featuresDetailedIntent(): Intent? {
        val featureId = storePackage?.activationMethod?.custom?.featureId
        if (featureId.isNullOrEmpty()) return Intent(currentActivity(), FeaturesInfoActivity::class.java)

        val prefs = FeatureStepViewModel.Prefs(featureId)
        ViewModelPrefs.saveFeatureStepPrefs(prefs)
        return Intent(currentActivity(), FeaturesDetailedActivity::class.java)
    }

    /**
     * presentFaqs is true only when redirect equals "faqs", and a null redirect gives false. For
     * example, a package with packageId "p1" and no preselected product plus redirect "faqs" saves
     * Prefs("p1", "", true). Missing values become "" rather than null.
     */
    private fun diyIntent(): Intent? {
        val packageId = storePackage?.packageId ?: ""
        val preSelectedProduct = storePackage?.diyPreselectedProduct ?: ""
        val presentFaqs = redirect == "faqs"
        val prefs = DiyMainViewModel.Prefs(packageId, preSelectedProduct, presentFaqs)
        ViewModelPrefs.saveDiyMainPrefs(prefs)

        return Intent(currentActivity(), DiyMainActivity::class.java)
    }

    /**
     * Unlike diyIntent, this passes the package id on unchanged, so it may be null.
     */
    private fun fiveDigitsIntent(): Intent? {
        val prefs = FiveDigitsMainViewModel.Prefs(storePackage?.packageId)
        ViewModelPrefs.saveFiveDigitsMainPrefs(prefs)
        return Intent(currentActivity(), FiveDigitsRedesignMainActivity::class.java)
    }

    /**
     * Checks the identifier against the known ids in order and returns the result of the first
     * match. An identifier that matches no id returns null.
     */
    private fun intentForIdentifier(identifier: String): Intent? {
        if (identifier == StorePackageIdentifierEnum.TOPUPVOUCHER.id) {
            return Intent(currentActivity(), RenewCardActivity::class.java)
        } else if (identifier == StorePackageIdentifierEnum.PAREMOIRASE.id) {
            return Intent(currentActivity(), PareMoiraseActivity::class.java)
        } else if (identifier == StorePackageIdentifierEnum.BRINGAFRIEND.id) {
            return Intent(currentActivity(), BringAFriendActivity::class.java)
        } else if (identifier == StorePackageIdentifierEnum.RECHARGEOPTIONS.id) {
            return Intent(currentActivity(), RechargeActivity::class.java)
        } else if (identifier == StorePackageIdentifierEnum.DIY_REVAMPED.id
            || identifier == StorePackageIdentifierEnum.DIYREVAMPEDACTIVATED.id) {
            return diyIntent()
        } else if (identifier == StorePackageIdentifierEnum.FIVEDIGITS.id) {
            return fiveDigitsIntent()
        } else if (identifier == StorePackageIdentifierEnum.GEOLOCATION.id
            || identifier == StorePackageIdentifierEnum.GEOLOCATIONEVENTS.id) {
            return Intent(currentActivity(), GeolocationRedesignedActivity::class.java)
        } else if (identifier == StorePackageIdentifierEnum.ROAMING.id) {
            return Intent(currentActivity(), RoamingListActivity::class.java)
        } else if (identifier == StorePackageIdentifierEnum.OBRITEC.id) {
            return Intent(currentActivity(), ObritecInfoActivity::class.java)
        } else if (identifier == StorePackageIdentifierEnum.CERTIFICATE.id) {
            return Intent(currentActivity(), CertificateActivity::class.java)
        } else if (identifier == StorePackageIdentifierEnum.STUDENTFORM.id) {
            return studentFormIntent()
        } else if (identifier == StorePackageIdentifierEnum.DOB.id) {
            return Intent(currentActivity(), DigitalOnBoardingActivity::class.java)
        } else if (identifier == StorePackageIdentifierEnum.ADDON.id) {
            return Intent(currentActivity(), AddonMainActivity::class.java)
        } else if (identifier == StorePackageIdentifierEnum.CHATBOT.id) {
            return Intent(currentActivity(), ChatBotIntermediateActivity::class.java)
        } else if (identifier == StorePackageIdentifierEnum.MOBILESECURITY.id) {
            return mobileSecurityIntent()
        } else if (identifier == StorePackageIdentifierEnum.PAREDWSE.id) {
            // Passes on the identifier itself, which on this branch always equals the PAREDWSE id.
            return pareDwseIntent(identifier)
        } else if (identifier == StorePackageIdentifierEnum.DIDYOUKNOW.id) {
            return featuresDetailedIntent()
        } else if (identifier == StorePackageIdentifierEnum.M1MANAGEMENTPAGE.id) {
            return obroZaIntent()
        } else if (identifier == StorePackageIdentifierEnum.SUPERSHARE.id
            || identifier == StorePackageIdentifierEnum.MYSTERYCONTEST.id
            || identifier == StorePackageIdentifierEnum. BRINGAFRIEND.id
            || identifier == KmmStorePackageModelCustomIdentifierEnum.COSMOTEONE.id) {
            return Intent(currentActivity(), BasicStorePackageDetailsActivity::class.java)
        }

        return null
    }

    /**
     * Returns null unless the config flag is on and the account manager reports hasC1; a
     * null account manager also yields null.
     */
    private fun obroZaIntent(): Intent? {
        var intent: Intent? = null
        val isMagOneEnabled = AppConfigStore.getInstance().isMagentaOneEnabled()
        if (isMagOneEnabled) {
            val accountManager = AppConfigStore.getInstance().getAccountManager()
            if (accountManager?.hasC1 == true) {
                intent = Intent(currentActivity(), ObroZaActivity::class.java)
            }
        }

        return intent
    }

    private fun mobileSecurityIntent(): Intent? {
        val prefs = MobileSecurityDetailsViewModel.Prefs(storePackage?.packageId)
        ViewModelPrefs.saveMobileSecurityPrefs(prefs)
        return Intent(currentActivity(), MobileSecurityDetailsActivity::class.java)
    }

    private fun pareDwseIntent(identifier: String): Intent? {
        val prefs = KmmPareDwseViewModel.Prefs(identifier)
        ViewModelPrefs.saveKmmPareDwsePrefs(prefs)
        return Intent(currentActivity(), PareDwseActivity::class.java)
    }

    private fun studentFormIntent(): Intent? {
        val prefs = KmmStudentFormIntroViewModel.Prefs(storePackage?.packageId)
        ViewModelPrefs.saveKmmStudentFormIntroPrefs(prefs)
        return Intent(currentActivity(), StudentsRegistrationIntroActivity::class.java)
    }

    /**
     * Returns null before the first createIntentFor call and after the stored activity has been
     * collected.
     */
    private fun currentActivity(): Activity? {
        return activityRef?.get()
    }

    /**
     * The only public entry point. It must assign the three fields before it dispatches, because
     * every helper reads them rather than taking arguments.
     */
    fun createIntentFor(passedActivity: Activity, packageToOpen: KmmStorePackageModel?, redirect: String?): Intent? {
        activityRef = WeakReference(passedActivity)
        storePackage = packageToOpen
        this.redirect = redirect
        // A null package, activation method, custom block or identifier anywhere on this chain
        // makes the identifier fall back to an empty string.
        val identifier = storePackage?.activationMethod?.custom?.identifier ?: ""
        return intentForIdentifier(identifier)
    }

}
