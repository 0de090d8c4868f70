/*
 * Declares the actions a login screen can send to its view model: setup, closing, navigation
 * links, field edits and the connect request, plus destroy handling inherited from Destroyable.
 */
package gr.valdato.kmmsharedmodule.logic.digitalOnboarding.dorvovikIdLogin

import gr.valdato.kmmsharedmodule.base.Destroyable

interface KmmDorvovikIdLoginIntents: Destroyable {

    fun init(): Unit

    fun onCloseClicked(): Unit

    fun onConnectionClicked(): Unit

    fun onCreateDorvovikIdClicked(): Unit

    fun onWhatDorvovikIdIsClicked(): Unit

    fun rememberPasswordClicked(): Unit

    fun updatePasswordValue(passwordValue: String?): Unit

    fun updateUsernameValue(usernameValue: String?): Unit

    override fun onDestroy(): Unit
}
