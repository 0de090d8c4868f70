package app.resources

import dev.icerock.moko.resources.ImageResource

/**
 * Only the third, sixth to ninth and twelfth to sixteenth images are public; the private ones are
 * built but not exposed by this object.
 */
object ImageResources {
    /**
     * Each resource wraps a drawable id from ExpandableCardStyle, so the values are created when
     * the object is first accessed.
     */
    private val firstImage = ImageResource(ExpandableCardStyle.firstDrawable)
    private val secondImage = ImageResource(ExpandableCardStyle.secondDrawable)
    val thirdImage = ImageResource(ExpandableCardStyle.thirdDrawable)
    private val fourthImage = ImageResource(ExpandableCardStyle.fourthDrawable)
    private val fifthImage = ImageResource(ExpandableCardStyle.fifthDrawable)
    val sixthImage = ImageResource(ExpandableCardStyle.sixthDrawable)
    val seventhImage = ImageResource(ExpandableCardStyle.seventhDrawable)
    val eighthImage = ImageResource(ExpandableCardStyle.eighthDrawable)
    val ninthImage = ImageResource(ExpandableCardStyle.ninthDrawable)
    private val tenthImage = ImageResource(ExpandableCardStyle.tenthDrawable)
    private val eleventhImage = ImageResource(ExpandableCardStyle.eleventhDrawable)
    val twelfthImage = ImageResource(ExpandableCardStyle.twelfthDrawable)
    val thirteenthImage = ImageResource(ExpandableCardStyle.thirteenthDrawable)
    val fourteenthImage = ImageResource(ExpandableCardStyle.fourteenthDrawable)
    val fifteenthImage = ImageResource(ExpandableCardStyle.fifteenthDrawable)
    val sixteenthImage = ImageResource(ExpandableCardStyle.sixteenthDrawable)
}
