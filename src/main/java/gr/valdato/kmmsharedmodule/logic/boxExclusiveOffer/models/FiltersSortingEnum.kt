/*
 * Lists the available sort orders, each with a Greek display title; FilterModel defaults to
 * RECOMMENDED.
 */
package gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models

enum class FiltersSortingEnum(val title: String) {
    RATING("Αξιολογήσεις"),
    DELIVERY_TIME("Χρόνος Παράδοσης"),
    MINIMUM_ORDER_PRICE("Ελάχιστη Παραγγελία"),
    RECOMMENDED("Προτεινόμενη")
}
