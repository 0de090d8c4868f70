package app.mapper

import api.shop.ApiImage
import address.KmmImage

object LocationMapper {

    /**
     * A null input gives null, so callers can chain an elvis fallback, as the shop background
     * does.
     */
    fun toLocation(apiModel: ApiImage?): KmmImage? {
        if (apiModel == null) return null
        return KmmImage(
            url = apiModel.url,
            filename = apiModel.filename,
            path = apiModel.path,
            extension = apiModel.extension,
            variations = apiModel.variations
        )
    }

}
