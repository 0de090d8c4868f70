package gr.dorvovik.whatsup.interfaces

/**
 * What a screen does on the buttons of its activation bottom sheet. Each screen answers only the
 * buttons that its sheet shows, so every action does nothing unless the screen overrides it.
 */
interface BottomSheetListener {
    fun onActivateButtonClicked() {}
    fun onSuccessButtonClicked() {}
    fun onCloseButtonClicked() {}
    fun onSecondaryButtonClicked() {}
    fun onRetryButtonClicked() {}
    fun onConfirm() {}
    fun onCancel() {}
    fun onClose() {}
    fun onRetry() {}
    fun onSecondary() {}
    fun onDismiss() {}
    fun onBack() {}
    fun onSheetAction() {}
    fun onSheetCancel() {}
    fun onSheetClose() {}
    fun dismissSheet() {}
    fun onSheetDismissed() {}
}
