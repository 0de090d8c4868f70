package gr.dorvovik.callingtunesv2.data.events

/** Posted (sticky) by CallingTunesState when its UserInfo changes. */
class UserInfoUpdatedEvent
