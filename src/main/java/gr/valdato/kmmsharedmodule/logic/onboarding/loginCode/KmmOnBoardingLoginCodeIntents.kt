/*
 * Inputs the login-code screen sends its view model: setup with a phone number, code edits,
 * submit, back and teardown.
 */
package gr.valdato.kmmsharedmodule.logic.onboarding.loginCode

import gr.valdato.kmmsharedmodule.base.Destroyable

public interface KmmOnBoardingLoginCodeIntents : Destroyable {

    public fun init(phoneNumber: String)

    public fun onKeyTextChanged(key: String)

    public fun onKeyButtonClicked()

    public fun onBackClicked()

    override fun onDestroy()
}
