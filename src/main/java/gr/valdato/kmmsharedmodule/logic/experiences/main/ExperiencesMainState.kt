/*
 * Holds what the screen renders: loading and refresh flags, a title, and the experience groups
 * with the selected position.
 */
package gr.valdato.kmmsharedmodule.logic.experiences.main

import gr.valdato.kmmsharedmodule.db.models.experiences.KmmExperienceGroupModel

import java.util.ArrayList

data class ExperiencesMainState(
    var loading: Boolean = false,

    var title: String? = null,

    var categoriesList: ArrayList<KmmExperienceGroupModel>? = arrayListOf<KmmExperienceGroupModel>(),
    var categoryIndexSelected: Int = 0,

    var isRefreshing: Boolean = false
)
