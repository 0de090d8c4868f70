/*
 * Enumerates four status values, each paired with a capitalized string id.
 */
package gr.valdato.kmmsharedmodule.logic.xmas.main

enum class StatusEnum(val id: String) {
    PENDING("Pending"),
    SUSPENDED("Suspended"),
    COMPLETED("Completed"),
    NOT_RECHARGED("NotRecharged")
}
