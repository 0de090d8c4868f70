package app.mapper

import api.shop.ApiProduct
import address.KmmCuisine

object ProductMapper {
    /**
     * Id and name fall back to empty and the position to 0, while the parent and title pass through
     * unchanged.
     */
    fun toProduct(apiModel: ApiProduct) = KmmCuisine(
        id = apiModel.id ?: "",
        name = apiModel.name ?: "",
        parentCategoryId = apiModel.parent,
        title = apiModel.title,
        position = apiModel.categoryIndex ?: 0,
        mobileImage = LocationMapper.toLocation(apiModel.mobileImage),
        tileImage = LocationMapper.toLocation(apiModel.tileImageMobile),
    )
}
