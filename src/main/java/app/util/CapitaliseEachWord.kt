package app.util

/** Each word with its first letter upper case; the spaces between the words stay as they are. */
fun String.capitaliseEachWord(): String =
    split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.uppercase() } }
