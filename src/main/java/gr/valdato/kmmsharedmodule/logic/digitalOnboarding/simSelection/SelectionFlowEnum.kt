/*
 * Flows the user can pick, each with its selectionText; NONE means nothing is chosen.
 */
package gr.valdato.kmmsharedmodule.logic.digitalOnboarding.simSelection

enum class SelectionFlowEnum(val selectionText: String) {
    NONE("NONE"),
    ACTIVATION("PRE_ACTIVATION"),
    ORDER("PRE_ORDERING"),
}
