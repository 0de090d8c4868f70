package app.mapper

import api.shop.ApiConfigResponse
import api.shop.ApiProductGroup
import apiResponses.ApiStepResponse as ApiProductOption
import address.KmmConfig
import app.util.orFalse

object ConfigMapper {

    /**
     * Keeps the title and description keys as received. A missing image stays null.
     */
    private fun mapOption(apiModel: ApiProductOption) = KmmConfig.InfoScreenContent.Step(
        titleKey = apiModel.titleKey,
        descriptionTextKey = apiModel.descriptionTextKey,
        image = LocationMapper.toLocation(apiModel.image)
    )

    private fun mapGroup(apiModel: ApiProductGroup) = KmmConfig.InfoScreenContent(
        titleKey = apiModel.titleKey,
        headerImage = LocationMapper.toLocation(apiModel.image),
        headerDescriptionKey = apiModel.headerDescriptionKey,
        stepsSectionTitleKey = apiModel.stepsTitleKey,
        steps = apiModel.steps?.map { mapOption(it) },
        stepsFooterTextKey = apiModel.stepsFooterTextKey,
        additionalInfoKey = apiModel.additionalInfoKey,
        ctaTitleKey = apiModel.ctaTitleKey
    )


    /**
     * Missing flags map to false and missing lists to empty collections. Info screen content stays
     * null when the response has none.
     */
    fun toConfig(apiConfig: ApiConfigResponse) = KmmConfig(
        showShopsWithBG = apiConfig.discover?.shouldShowShopsWithBGImage.orFalse(),
        preselectedCampaignIds = apiConfig.discover?.preselectedCampaignIds ?: emptyList(),
        extraTexts = apiConfig.assetsAndCampaigns?.extraTexts.toMap(),
        assetsAndCampaigns = apiConfig.assetsAndCampaigns?.tags.toMap(),
        infoScreenContent = apiConfig.infoScreenContent?.let { mapGroup(it) }
    )

    /**
     * Duplicate keys keep the last value, because associate overwrites earlier entries.
     */
    fun List<ApiConfigResponse.KeyValue>?.toMap(): Map<String, String> =
        (this ?: emptyList()).associate { it.key to it.value }

}
