/*
 * Describes one radio option with its text, selection flag and two images.
 */
package gr.valdato.kmmsharedmodule.logic

import dev.icerock.moko.resources.ImageResource
import app.resources.ImageResources

/**
 * Both images are non-null ImageResources defaults, and isSelected starts false.
 */
class RadioOptionProperties(
    val optionId: String? = null,
    var optionText: String? = null,
    var isSelected: Boolean = false,
    var selectedImage: ImageResource = ImageResources.radioSelected,
    var unselectedImage: ImageResource = ImageResources.radioUnselected
)
