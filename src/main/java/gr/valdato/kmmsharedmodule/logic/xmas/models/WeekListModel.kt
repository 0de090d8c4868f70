/*
 * Mutable week list entry: position, label text, and nullable selection and timing flags.
 */
package gr.valdato.kmmsharedmodule.logic.xmas.models

data class WeekListModel(
    var position: Int? = null,
    var weekText: String? = null,
    var isSelected: Boolean? = null,
    var isNext: Boolean? = null,
    var isPast: Boolean? = null,
    var isFuture: Boolean? = null,
)
