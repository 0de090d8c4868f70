package listeners

import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.CuisinesModel

/**
 * What the BOX offer's cuisine chooser tells its screen: a cuisine with shops was tapped (its
 * favourite flag already toggled), and the expand or collapse animation ended, with the height of
 * the cuisines part, which the shops sheet under it makes room for.
 */
interface CuisineSelectionListener {
    fun onCuisineSelected(cuisineModel: CuisinesModel, position: Int)
    fun onBottomSheetHeightChanged(isSelected: Boolean, height: Int)
}
