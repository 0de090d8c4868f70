/*
 * Story state of an events tile, which selects its border and shadow.
 */
package home.events

internal enum class StoryType {
    NEWSTORY,
    NONEWSTORY,
    NOSTORY,

}
