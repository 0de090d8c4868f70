package kn

import gr.dorvovik.whatsup.models.ExperiencesModel

/** A tap on an experience of a list (ExperiencesAdapter's rows). */
interface ExperienceItemListener {
    fun onItemClick(item: ExperiencesModel?)
}
