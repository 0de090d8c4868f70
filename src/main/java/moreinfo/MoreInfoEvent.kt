/*
 * Events the more-info screen emits; Close is the only one.
 */
package moreinfo

sealed class MoreInfoEvent {
    data object Close : MoreInfoEvent()
}
