package gr.dorvovik.whatsup.models.configurationmodels

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Realm needs a no-argument constructor, which the all-default parameters supply.
 */
open class BottomSheetPromptModel(
    id: String? = null,
    onlyForRatePlan: RealmList<String>? = null,
    notAvailableOnlyForUserLists: RealmList<String>? = null,
    availableOnlyForUserLists: RealmList<String>? = null,
    maxAppearances: Int? = 1,
    appearAfterHours: Int? = 0,
    imagePath: String? = null,
    title: String? = null,
    description: String? = null,
    buttonText: String? = null,
    url: String? = null,
    appearances: Int? = 0,
    lastAppearanceDate: Long? = 0,
    openWebview: Boolean? = false,
    packageId: String? = null
) : RealmObject() {

    /**
     * This init runs before the property initializers below, which run in declaration order and
     * reset every field to null.
     */
    init {
        this.id = id
        this.onlyForRatePlan = onlyForRatePlan
        this.notAvailableOnlyForUserLists = notAvailableOnlyForUserLists
        this.availableOnlyForUserLists = availableOnlyForUserLists
        this.maxAppearances = maxAppearances
        this.appearAfterHours = appearAfterHours
        this.imagePath = imagePath
        this.title = title
        this.description = description
        this.buttonText = buttonText
        this.url = url
        this.appearances = appearances
        this.lastAppearanceDate = lastAppearanceDate
        this.openWebview = openWebview
        this.packageId = packageId
    }

    /**
     * Because these initializers run after init, the constructor arguments and defaults never
     * survive construction.
     */
    var id: String? = null
    var onlyForRatePlan: RealmList<String>? = null
    var notAvailableOnlyForUserLists: RealmList<String>? = null
    var availableOnlyForUserLists: RealmList<String>? = null
    /**
     * The default of 1 passed to the constructor is lost here, so a new instance holds null unless
     * set afterwards.
     */
    var maxAppearances: Int? = null
    var appearAfterHours: Int? = null
    var imagePath: String? = null
    var title: String? = null
    var description: String? = null
    var buttonText: String? = null
    var url: String? = null
    /**
     * Like lastAppearanceDate, this stays null after construction even though the constructor
     * defaults it to 0.
     */
    var appearances: Int? = null
    var lastAppearanceDate: Long? = null
    var openWebview: Boolean? = null
    var packageId: String? = null
}
