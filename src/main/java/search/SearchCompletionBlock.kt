package search

/** Listener of the BOX search field (BoxSearchView); the offer screen implements it. */
interface SearchCompletionBlock {
    fun onSearchEvent(searchEvent: SearchState, searchText: String)

    /** The field was cleared; previousText is what it held before. */
    fun onSearchTextChanged(previousText: String)
}
