/*
 * Gives the icons of the BOX screens as plain Int drawable resource ids on a singleton object; the
 * text field, for example, passes CLEAR to an ImageConfig.
 */
package box.icons

import gr.dorvovik.whatsup.R

/**
 * Drawable resources of the BOX screens' icons.
 */
object Icons {
    val promo: Int = R.drawable.box_icon_promo
    val cuisine: Int = R.drawable.box_icon_cuisine
    val deliveryTime: Int = R.drawable.box_icon_delivery_time
    val minimumOrder: Int = R.drawable.box_icon_minimum_order
    val deliveryFee: Int = R.drawable.box_icon_delivery_fee
    val rating: Int = R.drawable.box_icon_rating
    val expandArrow: Int = R.drawable.box_icon_expand_arrow
    val check: Int = R.drawable.box_icon_check
    /**
     * check and checkmark, and likewise Close and Closed, point to different drawables, so choose
     * an icon by its resource and not by the similar name.
     */
    val checkmark: Int = R.drawable.box_icon_checkmark
    val Close: Int = R.drawable.box_icon_close
    val Closed: Int = R.drawable.box_icon_closed
    val NOT_FOUND: Int = R.drawable.box_icon_not_found
    val DialogIllustration: Int = R.drawable.box_icon_dialog_illustration
    val EMPTY: Int = R.drawable.box_icon_empty
    val CLEAR: Int = R.drawable.box_icon_clear
    val READ_ONLY: Int = R.drawable.box_icon_read_only
    val Redeem: Int = R.drawable.box_icon_redeem
    val Transaction: Int = R.drawable.box_icon_transaction
    val expiration: Int = R.drawable.box_icon_expiration
}
