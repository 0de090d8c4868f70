package gr.dorvovik.callingtunesv2.data.events

/** Posted (sticky) by CallingTunesState when its Library changes. */
class LibraryUpdatedEvent
