/*
 * Wraps drawable ids of the app's R in ImageResource values held by one singleton object; some are
 * public properties, while others stay private and are reached under another name, either through
 * a property alias or a getter function.
 */
package app.resources

import dev.icerock.moko.resources.ImageResource
import gr.dorvovik.whatsup.R

object ImageResources {
    /**
     * Each resource wraps a drawable id of the app's R, so the values are created when
     * the object is first accessed.
     */
    private val firstImage = ImageResource(R.drawable.kmm_image_first)
    private val secondImage = ImageResource(R.drawable.kmm_image_second)
    val emptyShortCodesImage = ImageResource(R.drawable.kmm_image_third)
    private val fourthImage = ImageResource(R.drawable.kmm_image_fourth)
    private val fifthImage = ImageResource(R.drawable.kmm_image_fifth)
    val genericDocumentImage = ImageResource(R.drawable.kmm_image_sixth)
    val idBackImage = ImageResource(R.drawable.kmm_image_seventh)
    val idFrontImage = ImageResource(R.drawable.kmm_image_eighth)
    val imgG = ImageResource(R.drawable.kmm_image_ninth)
    private val tenthImage = ImageResource(R.drawable.kmm_image_tenth)
    private val eleventhImage = ImageResource(R.drawable.kmm_image_eleventh)
    val imgO = ImageResource(R.drawable.kmm_image_twelfth)
    val multiSelectImage = ImageResource(R.drawable.kmm_image_thirteenth)
    val radioSelected = ImageResource(R.drawable.kmm_image_fourteenth)
    val radioUnselected = ImageResource(R.drawable.kmm_image_fifteenth)
    val zalvaNexHeader = ImageResource(R.drawable.kmm_image_sixteenth)

    /**
     * Points at the same ImageResource instance as secondImage rather than wrapping the drawable
     * again, so both names yield one object.
     */
    val continueIcon = secondImage

    /**
     * Returns the private firstImage instance; callers reach that drawable only through this
     * function.
     */
    fun getThirdPartyCouponsEmptyImage() = firstImage
}
