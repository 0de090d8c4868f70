/*
 * Copies an API image's url, filename, path and extension into an Image, returning null for a null
 * input.
 */
package app.mapper

import api.shop.ApiImage
import address.Image

object LocationMapper {

    fun toLocation(apiModel: ApiImage?): Image? {
        if (apiModel == null) return null
        return Image(
            exactUrl = apiModel.url,
            name = apiModel.filename,
            baseUrl = apiModel.path,
            fileExtension = apiModel.extension
        )
    }

}
