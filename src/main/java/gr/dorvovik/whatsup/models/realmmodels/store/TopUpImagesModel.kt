/*
 * Realm-persisted group of three nullable path strings: reload image, reload GIF and box image.
 */
package gr.dorvovik.whatsup.models.realmmodels.store

import io.realm.RealmObject

open class TopUpImagesModel: RealmObject() {

	var reloadImagePath: String? = null

	var reloadGifPath:String? = null

	var boxImagePath: String? = null
}
