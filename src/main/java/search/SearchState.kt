package search

/** What the BOX search field reports: a search to run, the start of editing, or the keyboard to close. */
enum class SearchState {
    Search,
    DidBeginEditing,
    CloseKeyboard,
}
