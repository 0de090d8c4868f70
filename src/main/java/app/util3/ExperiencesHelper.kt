/*
 * Reports whether any stored experience carries a free-data id, and whether a given experience's
 * draw date is not yet in the past; a missing experience or date is checked as 0.
 */
package app.util3

import gr.dorvovik.whatsup.models.ExperiencesModel

object ExperiencesHelper {

    @JvmStatic
    fun hasFreeData(): Boolean {
        val experiences = ExperiencesModel.getAllModelsDetached("")

        experiences?.let {
            for (experience in it) {
                if (experience.getFreeDataId() != null) {
                    return true
                }
            }
        }

        return false
    }

    @JvmStatic
    fun isExperienceActive(experience: ExperiencesModel?): Boolean {
        return !DateUtils.isPastSeconds(experience?.getDrawDate() ?: 0L)
    }
}
