/*
 * Maps each limit period to the lowercase string held in its type property.
 */
package gr.dorvovik.whatsup.services.domainmodels

enum class GameCheckLimitsEnum(val type: String) {
    DAILY("daily"),
    WEEKLY("weekly"),
    MONTHLY("monthly"),
    YEARLY("yearly"),
    TOTAL("total")
}
