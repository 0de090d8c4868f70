/*
 * Enumerates bar states, each carrying a string value identical to its constant's name.
 */
package gr.valdato.kmmsharedmodule.logic.store.fiveDigits.models

enum class KmmFiveDigitsBarStateEnum(val state: String) {
    ALLUNBARRED("ALLUNBARRED"),

    ALLMT("ALLMT"),

    ALLMTSOMEMO("ALLMTSOMEMO"),

    SOMEMTSOMEMO("SOMEMTSOMEMO"),

    ALLMOMT("ALLMOMT"),

    ALLSERIES("ALLSERIES")
}
