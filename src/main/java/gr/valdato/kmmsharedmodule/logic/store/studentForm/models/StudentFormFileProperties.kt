/*
 * Holds optional properties for one file entry of the student form: info texts and image, a
 * mutable Base64 image string, a photo enum and a request filename.
 */
package gr.valdato.kmmsharedmodule.logic.store.studentForm.models

import dev.icerock.moko.resources.ImageResource
import gr.valdato.kmmsharedmodule.logic.store.studentForm.enums.StudentPhotoEnum

class StudentFormFileProperties(
    val fileId: String? = null,
    val description: String? = null,
    val infoTitle: String? = null,
    val infoSubtitle: String? = null,
    val infoImage: ImageResource? = null,
    val infoButtonText: String? = null,
    var imageBase64String: String? = null,
    val imageEnum: StudentPhotoEnum? = null,
    val requestFilename: String? = null
)
