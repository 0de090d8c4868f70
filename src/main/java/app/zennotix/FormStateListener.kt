/*
 * Callback that receives each new ZennoTixState from ZennoTixPresenter.setState.
 */
package app.zennotix

interface FormStateListener {
    fun onStateChanged(state: ZennoTixState)
}
