/*
 * Decides whether the student form is locked and pushes each decision to a weakly held listener.
 * refreshLock reads the stored auth token and the package activation flags to choose between a
 * not-connected message, the unlocked state or one of two lock messages. Package selection,
 * loading and failure each produce their own state. Every path ends in setState, which records the
 * state and then notifies the listener if it is still reachable.
 */
package app.zennotix

import app.config.AppConfigStore
import app.util3.PackageActivationTracker
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel
import java.lang.ref.WeakReference
import lifecycle.WeakReferenceHolder

/**
 * Form lock presenter
 * Responds to user actions and triggers state change on ZennoTixState
 */
class ZennoTixPresenter(var delegate: WeakReference<FormStateListener>?): WeakReferenceHolder<FormStateListener>() {

    /**
     * Replaces the listener reference, so passing null detaches the presenter from its listener.
     */
    override fun clearReference(reference: WeakReference<FormStateListener>?) { delegate = reference }

    private var state: ZennoTixState = ZennoTixState.InitialState

    /**
     * Re-evaluates the lock of the student's form
     */
    fun refreshLock() {
        checkZennoTix()
    }

    /**
     * Checks the user's login status and form eligibility to set the Student's Form lock
     */
    private fun checkZennoTix() {
        val authToken = AppConfigStore.getInstance().authToken
        // Null and empty tokens both count as not connected, and a missing app context yields an
        // empty message.
        if (authToken.isNullOrEmpty()){
            //Show message for non connected users
            setState(ZennoTixState.PackageNotEligibleState(DSQApplication.getAppContext()?.getString(R.string.zennoTixNotConnected) ?: ""))
        } else {
            if (PackageActivationTracker.isStudentFormAllowed()) {
                setState(ZennoTixState.UnlockedState)
            } else {
                // When the form is not allowed, the blocked flag picks which of two error strings
                // is shown.
                val errorText = if (PackageActivationTracker.isStudentFormBlocked())
                    DSQApplication.getAppContext()?.getString(R.string.zennoTixPermanent) ?: "" else
                        DSQApplication.getAppContext().getString(R.string.zennoTix48Hours) ?: ""
                setState(ZennoTixState.PackageNotEligibleState(errorText))
            }
        }
    }

    private fun lockForPackage(storePackageModel: StorePackageModel) {
        val studentFormConfig = AppConfigStore.getInstance().getStudentsFormConfig()
        // The new state carries the configuration only when one is stored; otherwise it holds just
        // the package.
        state = if (studentFormConfig != null) {
            ZennoTixState.ConfigurationDataState(storePackageModel, studentFormConfig)
        } else {
            ZennoTixState.DataState(storePackageModel)
        }
        setState(state)
    }

    fun onPackageSelected(storePackageModel: StorePackageModel) {
        lockForPackage(storePackageModel)
    }

    fun showLoading() {
        state = ZennoTixState.LoadingState
        setState(state)
    }

    fun showFailed() {
        state = ZennoTixState.FailedState
        setState(state)
    }

    fun setThirdGrade(isThirdGrade: Boolean) {
        AppConfigStore.getInstance().setStudentFormPreExams(isThirdGrade)
    }


    fun setState(value: ZennoTixState) {
        state = value
        // If the delegate is null or its listener has been collected, the state is still recorded
        // but no one is notified.
        delegate?.get()?.onStateChanged(value)
    }
}
