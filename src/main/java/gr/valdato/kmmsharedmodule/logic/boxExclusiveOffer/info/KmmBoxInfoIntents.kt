/*
 * Actions the info view sends to its view model, re-declaring onDestroy from BaseIntents.
 */
package gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.info

import gr.valdato.kmmsharedmodule.base.BaseIntents

interface KmmBoxInfoIntents: BaseIntents {
    fun init()
    fun onCloseClicked()
    override fun onDestroy()
}
