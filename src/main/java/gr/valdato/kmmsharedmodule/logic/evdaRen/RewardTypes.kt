/*
 * Maps each reward constant to a display label held in tokenType, and lets callers find a constant
 * by its name.
 */
package gr.valdato.kmmsharedmodule.logic.evdaRen

enum class RewardTypes(val tokenType: String) {
    X1("Monthly Reward"),
    X2("Suprise Reward"),
    X3("Birthday Reward"),
    X4("Extra Reward"),
    A("Bronze Reward"),
    B("Silver Reward"),
    C("Gold Reward"),
    D("Diamond Reward");

    companion object {
        // Matches the constant's name, not its tokenType
        fun getTokenType(search: String): RewardTypes? {
            // This is a linear scan that returns null for unknown or differently cased names,
            // where valueOf would throw.
            for (type in values()) {
                if (type.name == search) {
                    return type
                }
            }
            return null
        }
    }
}
