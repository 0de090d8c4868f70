/*
 * Mutable screen state: loading flag, texts, a nullable package list and an empty-state flag with
 * its text.
 */
package gr.valdato.kmmsharedmodule.logic.magentaOne

import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import java.util.ArrayList

/**
 * Every field has a default, so a no-argument call gives a state that is not loading and not
 * showing the empty state.
 */
data class ObroZaState(
    var isLoading: Boolean = false,
    var title: String? = null,
    var descriptionText: String? = null,
    var benefits: ArrayList<KmmStorePackageModel>? = null,
    var details: String? = null,
    var showEmptyState: Boolean = false,
    var emptyStateText: String? = null
)
