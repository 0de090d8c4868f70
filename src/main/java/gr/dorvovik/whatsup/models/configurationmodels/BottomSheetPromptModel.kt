/*
 * Realm-persisted settings for one bottom-sheet prompt, keyed by id. It holds audience lists,
 * appearance counters and limits, texts, an image path, a link and a package id. Each constructor
 * argument lands in the property of the same name. Because every argument has a default, Kotlin
 * also emits the no-argument constructor that Realm needs to create instances.
 */
package gr.dorvovik.whatsup.models.configurationmodels

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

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
     * As the Realm primary key, id must be unique among stored prompts, so inserting a second
     * object with the same id conflicts with the first.
     */
    @PrimaryKey
    var id: String? = null
    var onlyForRatePlan: RealmList<String>? = null
    var notAvailableOnlyForUserLists: RealmList<String>? = null
    var availableOnlyForUserLists: RealmList<String>? = null
    var maxAppearances: Int? = null
    var appearAfterHours: Int? = null
    var imagePath: String? = null
    var title: String? = null
    var description: String? = null
    var buttonText: String? = null
    var url: String? = null
    var appearances: Int? = null
    var lastAppearanceDate: Long? = null
    var openWebview: Boolean? = null
    var packageId: String? = null

    /**
     * Runs after the null initializers above, so a no-argument instance ends with maxAppearances
     * 1, appearAfterHours 0, appearances 0, lastAppearanceDate 0 and openWebview false rather than
     * null.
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
}
