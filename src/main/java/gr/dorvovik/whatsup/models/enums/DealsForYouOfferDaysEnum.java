package gr.dorvovik.whatsup.models.enums;

/**
 * The days of the week that an offer's day filter lists, Monday first.
 */
public enum DealsForYouOfferDaysEnum {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY
}
