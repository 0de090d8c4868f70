/*
 * Converts configuration teaser models into the shared module's KmmTeaserModel, copying five
 * fields one to one.
 */
package app.util3

import gr.dorvovik.whatsup.models.configurationmodels.TeaserModel
import gr.valdato.kmmsharedmodule.db.models.KmmTeaserModel

object TeaserMapper {
    @JvmStatic
    fun mapTeasers(responseList: ArrayList<TeaserModel>): ArrayList<KmmTeaserModel> {
        val data: ArrayList<KmmTeaserModel> = arrayListOf()
        responseList.forEach {
            data.add(toKmmTeaser(it))
        }
        return data
    }

    @JvmStatic
    fun toKmmTeaser(teaserModel: TeaserModel): KmmTeaserModel {
        return KmmTeaserModel().apply {
            teaserId = teaserModel.teaserId
            sectionType = teaserModel.sectionType
            teaserDescription = teaserModel.teaserDescription
            imagePath = teaserModel.imagePath
            canDismiss = teaserModel.canDismiss
        }
    }
}
