/*
 * Wraps the nullable list of KmmListDetails that TextList renders.
 */
package ui.textlist

import gr.valdato.kmmsharedmodule.db.models.store.KmmListDetails

data class TextListProps(
    val items: List<KmmListDetails>?,
)
