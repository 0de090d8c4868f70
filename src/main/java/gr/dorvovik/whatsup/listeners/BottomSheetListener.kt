package gr.dorvovik.whatsup.listeners

/**
 * What a screen does on its bottom sheet's actions. Each screen answers only the actions that its
 * sheet offers, so every action does nothing unless the screen overrides it.
 */
interface BottomSheetListener {
    fun onBack() {}
    fun onConfirm() {}
    fun onSheetAction() {}
    fun onSheetCancel() {}
    fun onSheetClose() {}
    fun onClose() {}
    fun onDismiss() {}
    fun dismissSheet() {}
    fun onSheetDismissed() {}
}
