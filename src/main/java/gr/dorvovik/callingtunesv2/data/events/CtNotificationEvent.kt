package gr.dorvovik.callingtunesv2.data.events

/** A calling-tunes push arrived (or is pending): the home page refreshes the user's data. */
class CtNotificationEvent
