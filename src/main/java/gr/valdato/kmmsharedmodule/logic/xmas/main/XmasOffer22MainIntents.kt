/*
 * Declares the actions this flow accepts, extending BaseIntents; week and gift clicks identify
 * items by list position.
 */
package gr.valdato.kmmsharedmodule.logic.xmas.main

import gr.valdato.kmmsharedmodule.base.BaseIntents

interface XmasOffer22MainIntents : BaseIntents {
    fun init()
    override fun onDestroy()
    fun closeClicked()
    fun historyCategoryClicked(categoryType: String)
    fun weekClicked(position: Int)
    fun giftItemClicked(position: Int)
    fun onGiftSuccess()
}
