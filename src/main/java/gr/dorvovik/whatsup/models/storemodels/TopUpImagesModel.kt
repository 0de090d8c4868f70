/*
 * Holds three nullable image paths, all null until assigned.
 */
package gr.dorvovik.whatsup.models.storemodels

class TopUpImagesModel {

    var reloadImagePath: String? = null
    var reloadGifPath: String? = null
    var boxImagePath: String? = null
}
