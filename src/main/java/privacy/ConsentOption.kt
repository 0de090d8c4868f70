package privacy

/**
 * Who may contact the user for advertising (the REGISTER11 consent), as the server stores it.
 */
enum class ConsentOption(val value: String) {
    FROM_ALL("FROM_ALL"),
    FROM_DORVOVIK("FROM_DORVOVIK"),
    NONE("NONE")
}
