package gr.valdato.kmmsharedmodule.db.models

import dev.icerock.moko.resources.ImageResource

/**
 * Alert Dialog Object representation.
 */
class KmmAlertDialogProperties(
    val title: String? = null,
    val message: String? = null,
    val imagePath: String? = null,
    val imageResource: ImageResource? = null,
    val dismissButtonText: String? = null,
    val acceptButtonText: String? = null,
    val alternateActionButtonText: String? = null,
)
