/*
 * Defines search actions as a sealed hierarchy whose only case is Close.
 */
package app.search

sealed class SearchAction {
    data object Close : SearchAction()
}
