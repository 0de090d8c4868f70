package gr.dorvovik.callingtunesv2.data.events

/** One page closed the migration banner; the others close theirs. */
class CtCloseMigrationBannerEvent
