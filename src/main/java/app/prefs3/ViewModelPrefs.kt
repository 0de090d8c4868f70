/*
 * Keeps the saved UI state of 29 shared view models in one singleton that inherits save and load
 * from PrefsHolder. Each private key pairs one view model's nested Prefs type with a string
 * literal of its own. Each public save/load pair forwards to the inherited method with that one
 * key, so callers never handle keys directly. A value goes in through a save call as a nullable
 * Prefs object and comes back through the matching load call as the same nullable type. Nothing in
 * this object enforces an order between save and load calls.
 */
package app.prefs3

import gr.valdato.kmmsharedmodule.logic.ccms.details.ContextualDetailsViewModel
import gr.valdato.kmmsharedmodule.logic.dorvovikId.evvaVex.EvvaVexViewModel
import gr.valdato.kmmsharedmodule.logic.dorvovikId.emailVerification.CidEmailVerificationViewModel
import gr.valdato.kmmsharedmodule.logic.dorvovikId.loginView.ZalvaNexViewModel
import gr.valdato.kmmsharedmodule.logic.dorvovikId.multipleSelectView.CidMultiSelectViewModel
import gr.valdato.kmmsharedmodule.logic.dorvovikId.otpView.FenvaToViewModel
import gr.valdato.kmmsharedmodule.logic.dorvovikId.registrationView.CidRegistrationViewModel
import gr.valdato.kmmsharedmodule.logic.didYouKnow.featureDetailedView.FeatureStepViewModel
import gr.valdato.kmmsharedmodule.logic.faq.KmmRedesignFaqViewModel
import gr.valdato.kmmsharedmodule.logic.onboarding.languageSelect.SetLanguageViewModel
import gr.valdato.kmmsharedmodule.logic.paredwse.KmmPareDwseViewModel
import gr.valdato.kmmsharedmodule.logic.store.bolton.BoltonPackageViewModel
import gr.valdato.kmmsharedmodule.logic.store.diy.DiyMainViewModel
import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.list.FiveDigitsListViewModel
import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.main.FiveDigitsMainViewModel
import gr.valdato.kmmsharedmodule.logic.store.intermediate.IntermediateViewModel
import gr.valdato.kmmsharedmodule.logic.store.ksMutlibutton.KsMultiButtonPackageViewModel
import gr.valdato.kmmsharedmodule.logic.store.main.StoreMainViewModel
import gr.valdato.kmmsharedmodule.logic.store.mobileSecurity.MobileSecurityDetailsViewModel
import gr.valdato.kmmsharedmodule.logic.store.shortDataPackages.ShortDataRedesignPackageViewModel
import gr.valdato.kmmsharedmodule.logic.store.studentForm.files.StudentFormFilesViewModel
import gr.valdato.kmmsharedmodule.logic.store.studentForm.intro.KmmStudentFormIntroViewModel
import gr.valdato.kmmsharedmodule.logic.store.studentForm.studentFormMain.StudentFormMainViewModel
import gr.valdato.kmmsharedmodule.logic.store.webService.WebServicePackageViewModel
import gr.valdato.kmmsharedmodule.logic.store.webViewPackages.WebViewPackageViewModel
import gr.valdato.kmmsharedmodule.logic.experiences.main.ExperiencesMainViewModel
import gr.valdato.kmmsharedmodule.logic.experiences.vipPass.VipPassViewModel
import gr.valdato.kmmsharedmodule.logic.experiences.xpEvents.ExperienceEventViewModel
import gr.valdato.kmmsharedmodule.logic.stories.KmmStoriesViewModel

/**
 * As a Kotlin object it has a single instance and no constructor. The only members it adds are the
 * private keys and the forwarding functions; any stored state lives behind the PrefsHolder base.
 */
object ViewModelPrefs: PrefsHolder() {
    /**
     * Each key's type argument is the Prefs type nested in one view model, and each literal
     * appears only once in this object. Adding a screen means adding a key with a new literal plus
     * a save/load pair that both pass this same key; a pair that names two different keys would
     * split one screen's state across two entries.
     */
    private val pareDwseKey = PrefsKey<KmmPareDwseViewModel.Prefs>("PARE_DWSE_CONTAINER_PREFS")
    private val setLanguageKey = PrefsKey<SetLanguageViewModel.Prefs>("SET_LANGUAGE_CONTAINER_PREFS")
    private val webServiceKey = PrefsKey<WebServicePackageViewModel.Prefs>("WEB_SERVICE_PACKAGE_CONTAINER_PREFS")
    /**
     * Some literals end in PAGE_PREFS or DETAILED_PREFS rather than CONTAINER_PREFS. The suffix
     * carries no meaning in this code, but editing a literal changes the name the base class
     * receives for that key.
     */
    private val intermediateKey = PrefsKey<IntermediateViewModel.Prefs>("INTERMEDIATE_PAGE_PREFS")
    private val shortDataKey = PrefsKey<ShortDataRedesignPackageViewModel.Prefs>("SHORT_DATA_PACKAGE_CONTAINER_PREFS")
    private val webViewKey = PrefsKey<WebViewPackageViewModel.Prefs>("WEB_VIEW_PACKAGE_CONTAINER_PREFS")
    private val mobileSecurityKey = PrefsKey<MobileSecurityDetailsViewModel.Prefs>("MOBILE_SECURITY_PACKAGE_CONTAINER_PREFS")
    private val storeMainKey = PrefsKey<StoreMainViewModel.Prefs>("STORE_MAIN_CONTAINER_PREFS")
    private val featureStepKey = PrefsKey<FeatureStepViewModel.Prefs>("FEATURE_DETAILED_PREFS")
    private val contextualDetailsKey = PrefsKey<ContextualDetailsViewModel.Prefs>("CONTEXTUAL_DETAILS_PREFS")
    private val studentFormIntroKey = PrefsKey<KmmStudentFormIntroViewModel.Prefs>("STUDENT_FORM_INTRO_PREFS")
    private val studentFormMainKey = PrefsKey<StudentFormMainViewModel.Prefs>("STUDENT_FORM_MAIN_PREFS")
    private val studentFormFilesKey = PrefsKey<StudentFormFilesViewModel.Prefs>("STUDENT_FORM_FILES_PREFS")
    private val ksMultiButtonKey = PrefsKey<KsMultiButtonPackageViewModel.Prefs>("KS_MULTI_BUTTON_CONTAINER_PREFS")
    private val diyMainKey = PrefsKey<DiyMainViewModel.Prefs>("DIY_MAIN_CONTAINER_PREFS")
    private val faqKey = PrefsKey<KmmRedesignFaqViewModel.Prefs>("FAQ_CONTAINER_PREFS")
    private val fiveDigitsMainKey = PrefsKey<FiveDigitsMainViewModel.Prefs>("FIVE_DIGITS_MAIN_PREFS")
    private val fiveDigitsListKey = PrefsKey<FiveDigitsListViewModel.Prefs>("FIVE_DIGITS_LIST_PREFS")
    private val boltonPackageKey = PrefsKey<BoltonPackageViewModel.Prefs>("BOLTON_PACKAGE_PREFS")
    /**
     * From here on the literals do not follow the property names. For example, fenvaToKey carries
     * CID_OTP_PREFS, zalvaNexKey carries CID_LOGIN_PREFS and evvaVexKey carries CID_INFO_PREFS.
     * Search by the literal, not the Kotlin name, when tracing a stored entry.
     */
    private val fenvaToKey = PrefsKey<FenvaToViewModel.Prefs>("CID_OTP_PREFS")
    private val zalvaNexKey = PrefsKey<ZalvaNexViewModel.Prefs>("CID_LOGIN_PREFS")
    private val cidRegistrationKey = PrefsKey<CidRegistrationViewModel.Prefs>("CID_REG_PREFS")
    private val cidMultiSelectKey = PrefsKey<CidMultiSelectViewModel.Prefs>("CID_MULTI_PREFS")
    private val cidEmailVerificationKey = PrefsKey<CidEmailVerificationViewModel.Prefs>("CID_EMAIL_VER_PREFS")
    private val evvaVexKey = PrefsKey<EvvaVexViewModel.Prefs>("CID_INFO_PREFS")
    private val experienceEventKey = PrefsKey<ExperienceEventViewModel.Prefs>("EXPERIENCE_EVENT_PREFS")
    private val storiesKey = PrefsKey<KmmStoriesViewModel.Prefs>("STORIES_PREFS")
    private val experiencesMainKey = PrefsKey<ExperiencesMainViewModel.Prefs>("EXPERIENCES_MAIN_PREFS")
    /**
     * vipPassKey is the last of the 29 keys, and each key has exactly one save function and one
     * load function below.
     */
    private val vipPassKey = PrefsKey<VipPassViewModel.Prefs>("VIP_PASS_PREFS")
    /**
     * Passes the argument through unchanged, null included, so whatever PrefsHolder.save does with
     * null applies here as well. Nothing in this object checks or alters the Prefs value.
     */
    fun saveKmmPareDwsePrefs(prefs: KmmPareDwseViewModel.Prefs?) {
        save(pareDwseKey, prefs)
    }

    /**
     * The key's type argument lets this return KmmPareDwseViewModel.Prefs with no cast. The
     * nullable return type means every caller has to handle null.
     */
    fun loadKmmPareDwsePrefs(): KmmPareDwseViewModel.Prefs? {
        return load(pareDwseKey)
    }

    /**
     * Like every save here, this takes the whole Prefs object for one screen. This object offers
     * no way to change a single field, so a caller changing one value has to load it, build a full
     * replacement and save that.
     */
    fun saveSetLanguagePrefs(prefs: SetLanguageViewModel.Prefs?) {
        save(setLanguageKey, prefs)
    }

    fun loadSetLanguagePrefs(): SetLanguageViewModel.Prefs? {
        return load(setLanguageKey)
    }

    fun saveWebServicePrefs(prefs: WebServicePackageViewModel.Prefs?) {
        save(webServiceKey, prefs)
    }

    fun loadWebServicePrefs(): WebServicePackageViewModel.Prefs? {
        return load(webServiceKey)
    }

    fun saveIntermediatePrefs(prefs: IntermediateViewModel.Prefs?) {
        save(intermediateKey, prefs)
    }

    fun loadIntermediatePrefs(): IntermediateViewModel.Prefs? {
        return load(intermediateKey)
    }

    fun saveShortDataPrefs(prefs: ShortDataRedesignPackageViewModel.Prefs?) {
        save(shortDataKey, prefs)
    }

    fun loadShortDataPrefs(): ShortDataRedesignPackageViewModel.Prefs? {
        return load(shortDataKey)
    }

    fun saveWebViewPrefs(prefs: WebViewPackageViewModel.Prefs?) {
        save(webViewKey, prefs)
    }

    fun loadWebViewPrefs(): WebViewPackageViewModel.Prefs? {
        return load(webViewKey)
    }

    fun saveMobileSecurityPrefs(prefs: MobileSecurityDetailsViewModel.Prefs?) {
        save(mobileSecurityKey, prefs)
    }

    fun loadMobileSecurityPrefs(): MobileSecurityDetailsViewModel.Prefs? {
        return load(mobileSecurityKey)
    }

    /**
     * The parameter type is fixed to StoreMainViewModel.Prefs, so the compiler rejects a Prefs
     * object from any other view model here. The same check applies to every save function in this
     * object.
     */
    fun saveStoreMainPrefs(prefs: StoreMainViewModel.Prefs?) {
        save(storeMainKey, prefs)
    }

    fun loadStoreMainPrefs(): StoreMainViewModel.Prefs? {
        return load(storeMainKey)
    }

    fun saveFeatureStepPrefs(prefs: FeatureStepViewModel.Prefs?) {
        save(featureStepKey, prefs)
    }

    fun loadFeatureStepPrefs(): FeatureStepViewModel.Prefs? {
        return load(featureStepKey)
    }

    fun saveContextualDetailsPrefs(prefs: ContextualDetailsViewModel.Prefs?) {
        save(contextualDetailsKey, prefs)
    }

    fun loadContextualDetailsPrefs(): ContextualDetailsViewModel.Prefs? {
        return load(contextualDetailsKey)
    }

    fun saveKmmStudentFormIntroPrefs(prefs: KmmStudentFormIntroViewModel.Prefs?) {
        save(studentFormIntroKey, prefs)
    }

    fun loadKmmStudentFormIntroPrefs(): KmmStudentFormIntroViewModel.Prefs? {
        return load(studentFormIntroKey)
    }

    /**
     * The three student-form screens (intro, main and files) each have their own key and their own
     * Prefs type. No function here passes more than one key, so each call concerns only its own
     * screen's entry.
     */
    fun saveStudentFormMainPrefs(prefs: StudentFormMainViewModel.Prefs?) {
        save(studentFormMainKey, prefs)
    }

    fun loadStudentFormMainPrefs(): StudentFormMainViewModel.Prefs? {
        return load(studentFormMainKey)
    }

    fun saveStudentFormFilesPrefs(prefs: StudentFormFilesViewModel.Prefs?) {
        save(studentFormFilesKey, prefs)
    }

    fun loadStudentFormFilesPrefs(): StudentFormFilesViewModel.Prefs? {
        return load(studentFormFilesKey)
    }

    fun saveKsMultiButtonPrefs(prefs: KsMultiButtonPackageViewModel.Prefs?) {
        save(ksMultiButtonKey, prefs)
    }

    fun loadKsMultiButtonPrefs(): KsMultiButtonPackageViewModel.Prefs? {
        return load(ksMultiButtonKey)
    }

    fun saveDiyMainPrefs(prefs: DiyMainViewModel.Prefs?) {
        save(diyMainKey, prefs)
    }

    fun loadDiyMainPrefs(): DiyMainViewModel.Prefs? {
        return load(diyMainKey)
    }

    fun saveFaqPrefs(prefs: KmmRedesignFaqViewModel.Prefs?) {
        save(faqKey, prefs)
    }

    fun loadFaqPrefs(): KmmRedesignFaqViewModel.Prefs? {
        return load(faqKey)
    }

    /**
     * The main and list screens of the five-digits flow use different keys and different Prefs
     * types. State saved through one of them cannot be read back through the other's load
     * function.
     */
    fun saveFiveDigitsMainPrefs(prefs: FiveDigitsMainViewModel.Prefs?) {
        save(fiveDigitsMainKey, prefs)
    }

    fun loadFiveDigitsMainPrefs(): FiveDigitsMainViewModel.Prefs? {
        return load(fiveDigitsMainKey)
    }

    fun saveFiveDigitsListPrefs(prefs: FiveDigitsListViewModel.Prefs?) {
        save(fiveDigitsListKey, prefs)
    }

    fun loadFiveDigitsListPrefs(): FiveDigitsListViewModel.Prefs? {
        return load(fiveDigitsListKey)
    }

    fun saveBoltonPackagePrefs(prefs: BoltonPackageViewModel.Prefs?) {
        save(boltonPackageKey, prefs)
    }

    fun loadBoltonPackagePrefs(): BoltonPackageViewModel.Prefs? {
        return load(boltonPackageKey)
    }

    fun saveFenvaToPrefs(prefs: FenvaToViewModel.Prefs?) {
        save(fenvaToKey, prefs)
    }

    fun loadFenvaToPrefs(): FenvaToViewModel.Prefs? {
        return load(fenvaToKey)
    }

    fun saveZalvaNexPrefs(prefs: ZalvaNexViewModel.Prefs?) {
        save(zalvaNexKey, prefs)
    }

    fun loadZalvaNexPrefs(): ZalvaNexViewModel.Prefs? {
        return load(zalvaNexKey)
    }

    fun saveCidRegistrationPrefs(prefs: CidRegistrationViewModel.Prefs?) {
        save(cidRegistrationKey, prefs)
    }

    fun loadCidRegistrationPrefs(): CidRegistrationViewModel.Prefs? {
        return load(cidRegistrationKey)
    }

    fun saveCidMultiSelectPrefs(prefs: CidMultiSelectViewModel.Prefs?) {
        save(cidMultiSelectKey, prefs)
    }

    fun loadCidMultiSelectPrefs(): CidMultiSelectViewModel.Prefs? {
        return load(cidMultiSelectKey)
    }

    fun saveCidEmailVerificationPrefs(prefs: CidEmailVerificationViewModel.Prefs?) {
        save(cidEmailVerificationKey, prefs)
    }

    fun loadCidEmailVerificationPrefs(): CidEmailVerificationViewModel.Prefs? {
        return load(cidEmailVerificationKey)
    }

    fun saveEvvaVexPrefs(prefs: EvvaVexViewModel.Prefs?) {
        save(evvaVexKey, prefs)
    }

    /**
     * No default is substituted when loading. A null from the inherited load reaches the caller as
     * it is.
     */
    fun loadEvvaVexPrefs(): EvvaVexViewModel.Prefs? {
        return load(evvaVexKey)
    }

    fun saveExperienceEventPrefs(prefs: ExperienceEventViewModel.Prefs?) {
        save(experienceEventKey, prefs)
    }

    fun loadExperienceEventPrefs(): ExperienceEventViewModel.Prefs? {
        return load(experienceEventKey)
    }

    fun saveStoriesPrefs(prefs: KmmStoriesViewModel.Prefs?) {
        save(storiesKey, prefs)
    }

    fun loadStoriesPrefs(): KmmStoriesViewModel.Prefs? {
        return load(storiesKey)
    }

    fun saveExperiencesMainPrefs(prefs: ExperiencesMainViewModel.Prefs?) {
        save(experiencesMainKey, prefs)
    }

    fun loadExperiencesMainPrefs(): ExperiencesMainViewModel.Prefs? {
        return load(experiencesMainKey)
    }

    /**
     * Every key is private, so a key whose functions are removed can no longer be reached from
     * outside. Delete a screen's key together with both of its functions.
     */
    fun saveVipPassPrefs(prefs: VipPassViewModel.Prefs?) {
        save(vipPassKey, prefs)
    }

    /**
     * Like every load here, this only forwards a single read to the inherited load and changes
     * nothing in this object. Repeated calls just repeat that read.
     */
    fun loadVipPassPrefs(): VipPassViewModel.Prefs? {
        return load(vipPassKey)
    }
}
