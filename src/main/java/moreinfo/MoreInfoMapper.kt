/*
 * Turns configured screen content into KmmMoreInfoState. Steps are mapped first, then the header,
 * step section and footer texts are resolved from their keys through DefaultStrings.
 */
package moreinfo

import address.KmmConfig
import moreinfo.KmmMoreInfoState.MoreInfoStep
import strings.DefaultStrings

internal object MoreInfoMapper {
    fun toState(infoScreenModel: KmmConfig.InfoScreenContent): KmmMoreInfoState {
        // A null step list yields an empty list, so the state then has no steps.
        val steps = ArrayList(infoScreenModel.steps ?: emptyList()).map {
            mapStep(it)
        }

        return buildState(infoScreenModel, steps)
    }

    fun mapStep(apiStepResponse: KmmConfig.InfoScreenContent.Step): MoreInfoStep {
        return MoreInfoStep(
            title = DefaultStrings.resolve(apiStepResponse.titleKey.orEmpty()),
            descriptionText = DefaultStrings.resolve(apiStepResponse.descriptionTextKey.orEmpty()),
            image = apiStepResponse.image
        )
    }

    fun buildState(
        infoScreenModel: KmmConfig.InfoScreenContent,
        steps: List<MoreInfoStep>,
    ): KmmMoreInfoState {
        return KmmMoreInfoState(
            title = DefaultStrings.resolve(infoScreenModel.titleKey.orEmpty()).orEmpty(),
            headerImage = infoScreenModel.headerImage,
            headerDescription = DefaultStrings.resolve(infoScreenModel.headerDescriptionKey.orEmpty()),
            stepsSectionTitle = if (steps.isEmpty()) {
                null
            } else {
                infoScreenModel.stepsSectionTitleKey?.let { DefaultStrings.resolve(it) }
            },
            steps = steps,
            stepsFooterText = if (steps.isEmpty()) {
                null
            } else {
                infoScreenModel.stepsFooterTextKey?.let { DefaultStrings.resolve(it) }
            },
            additionalInfo = DefaultStrings.resolve(infoScreenModel.additionalInfoKey.orEmpty()),
            ctaTitle = DefaultStrings.resolve(infoScreenModel.ctaTitleKey.orEmpty())
        )
    }
}
