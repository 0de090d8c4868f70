package app.mapper

import api.shop.ApiProduct
import address.KmmCuisine

object ProductMapper {
    /**
     * Name, description and price fall back to empty or 0, while code and currency pass through
     * unchanged.
     */
    fun toProduct(apiModel: ApiProduct) = KmmCuisine(
        name = apiModel.name ?: "",
        description = apiModel.description ?: "",
        code = apiModel.code,
        currency = apiModel.currency,
        price = apiModel.price ?: 0,
        image = LocationMapper.toLocation(apiModel.image),
        optionsImage = LocationMapper.toLocation(apiModel.options),
    )
}
