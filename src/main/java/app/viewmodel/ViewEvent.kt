package app.viewmodel

/**
 * Base type for events that will be exchanged between the ViewModel and the UI layer.
 */
sealed class ViewEvent {

  /**
   * Use to tell the Composable host that it can close this ViewModel.
   */
  data object CloseEvent : ViewEvent()
}
