/*
 * Maps each request parameter constant to the key string it carries in title. Several constants
 * share a key, so the constant chosen matters only for readability, not for the string produced.
 */
package gr.dorvovik.callingtunesv2.data.models.enums

enum class CtPathParameters(val title: String) {
    SearchTerm("search"),
    StartingWith("start"),
    QuickSearch("quick"),
    Page("page"),
    ResultsPerPage("rpp"),
    ArtistId("artist"),
    GenreId("genre"),
    CategoryId("category"),
    TrackId("trackid"),
    ScheduleId("id"),
    ServiceId("serviceid"),
    Caller("caller"),
    StartDay("startday"),
    EndDay("endday"),
    Day("day"),
    /**
     * Startday and Endday repeat the keys of StartDay and EndDay, so a lookup by title cannot tell
     * them apart.
     */
    Startday("startday"),
    Endday("endday"),
    StartHour("starthour"),
    EndHour("endhour"),
    Token("token"),
    Chart("chart"),
    Duration("duration"),
    Id("id"),
    Delete("delete"),
    Recipient("recipient"),
    Donor("donor"),
    /**
     * ServiceType shares serviceid with ServiceId, as Id shares id with ScheduleId.
     */
    ServiceType("serviceid"),
    TrackName("track"),
    ArtistName("artist"),
    Msisdn("msisdn"),
    App("app")
}
