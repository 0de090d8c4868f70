/*
 * String checks for onboarding input fields, each returning a Boolean from a regex or a character
 * scan; the ones with a nullable receiver return false for null.
 */
package gr.valdato.kmmsharedmodule.logic.digitalOnboarding.helpers

fun String.containsGreekAndNumbers(): Boolean {
    // Needs at least one Greek letter, and digits may appear only in up to three runs around at
    // most two letter runs, so "12αβ3" matches but "α1β2γ" does not.
    val pattern = "^\\d*[\u0391-\u03A9\u03B1-\u03C9]+\\d*[\u0391-\u03A9\u03B1-\u03C9]*\\d*\$".toRegex()
    return pattern.matches(this)
}

fun String.containsNumber(): Boolean {
    var thereIsNumber = false
    for (i in 0 until this.length) {
        if (Character.isDigit(this[i])) {
            thereIsNumber = true
        }
    }
    return thereIsNumber
}

fun String.containsLatinOrNumbers(): Boolean {
    for (i in this.indices) {
        val c = this[i]
        // Character.isDigit accepts any Unicode digit, not only 0-9; an empty string yields true.
        val isLatinOrDigit = Character.isLetterOrDigit(c) && (c in 'A'..'Z' || c in 'a'..'z' || Character.isDigit(
            c
        ))
        if (!isLatinOrDigit) {
            return false
        }
    }
    return true
}

fun String?.isPhoneNumber(): Boolean {
    val pattern = """^\d{10}$""".toRegex()
    return if (this.isNullOrEmpty()) false else pattern.matches(this)
}

/**
 * Needs eight or more characters from the allowed set, with at least one digit and one character
 * from specialCharacter, so "abcdefg1!" passes.
 */
fun String?.isValidPassword(): Boolean {
    if (this == null) return false
    if (this.length < 8) return false

    // Check for valid characters using a regular expression
    val allowedCharacters = """^[a-zA-Z0-9!@#$%^&*()_+,-./:;<=>?@\[\]^_{|}~]+$""".toRegex()
    if (!allowedCharacters.matches(this)) return false

    // Check for presence of at least one special character
    val specialCharacter = "!#\$%&()*+,-./:;<=>?@[]^_{|}~"
    val hasSpecialCharacter = this.any { specialCharacter.contains(it) }

    // Check for presence of at least one number
    val hasNumber = this.any { it.isDigit() }

    return hasSpecialCharacter && hasNumber
}

fun String?.isValidDate(): Boolean {
    if (this == null) return false

    // Day 1-31 and month 1-12 with an optional leading zero, a year of two or four digits, and
    // dot, slash or hyphen separators, as in "5/09/2021".
    val datePattern = """^([0]?[1-9]|[1|2][0-9]|[3][0|1])[./-]([0]?[1-9]|[1][0-2])[./-]([0-9]{4}|[0-9]{2})$""".toRegex()

    return datePattern.matches(this)
}

fun String?.isValidEmail(): Boolean {
    val pattern = "^\\S+@\\S+\\.\\S+$".toRegex()
    return if (this.isNullOrEmpty()) false else this.matches(pattern)
}

fun String?.isWithoutNumbersAndSpecialCharacters(): Boolean {
    val pattern = "^[a-zA-Zα-ωΑ-ΩάέήίόύώΆΈΉΊΌΎΏ]+$".toRegex()
    return if (this.isNullOrEmpty()) false else this.matches(pattern)
}
