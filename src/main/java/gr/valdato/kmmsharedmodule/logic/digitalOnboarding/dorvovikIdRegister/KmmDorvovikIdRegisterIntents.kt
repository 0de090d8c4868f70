/*
 * Lists the actions the register screen sends: init with a username and xAuthToken, name, surname
 * and password edits, next and close taps, and teardown.
 */
package gr.valdato.kmmsharedmodule.logic.digitalOnboarding.dorvovikIdRegister

import gr.valdato.kmmsharedmodule.base.Destroyable

interface KmmDorvovikIdRegisterIntents : Destroyable {

    fun init(username: String, xAuthToken: String)

    fun onCloseClicked()
    fun onNextClicked()
    fun updateNameValue(nameValue: String)
    fun updateSurnameValue(surnameValue: String)
    fun updatePasswordValue(passwordValue: String)

    override fun onDestroy()
}
