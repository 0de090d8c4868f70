/*
 * Collects standalone string helpers: Joda-Time date reformatting, short-link detection, presence
 * checks, coloured spans from markup tags, comma splitting, SHA-256 hex digests and lenient number
 * parsing.
 */
package app.chat.util

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import java.security.MessageDigest
import java.util.Locale
import org.joda.time.format.DateTimeFormat

 fun String.reformatDate(
    initialPattern: String,
    targetPattern: String
): String? {
    // Any invalid pattern or unparseable input yields null.
    return try {
        val inputFormatter = DateTimeFormat.forPattern(initialPattern)
        val date = inputFormatter.parseDateTime(this)

        val outputFormatter = DateTimeFormat.forPattern(targetPattern)
        outputFormatter.print(date)
    } catch (e: Exception) {
        null
    }
}

 fun String.isShortLink(): Boolean {
    // Matches these substrings anywhere in the string, not only in the host.
    return this.contains("page.link") ||
            this.contains("app.goo.gl") ||
            this.contains("go.link")
}

 /**
  * "None" in any letter case counts as no value, just like null or empty.
  */
 fun String?.hasValue(): Boolean = !this.isNullOrEmpty() && !this.equals("None", ignoreCase = true)

 fun String.applyColorTags(): SpannableString {
    val regex = Regex("<(\\w+)>(.*?)</\\1>")

    // Strips every tag pair but keeps its content, so "a <magenta>b</magenta>" becomes "a b" with
    // only "b" coloured.
    val cleanText = regex.replace(this) { it.groupValues[2] }
    val spannable = SpannableString(cleanText)

    var startIndex = 0

    regex.findAll(this).forEach { match ->
        val colorName = match.groupValues[1]
        val originalContent = match.groupValues[2]

        if (colorName.lowercase(Locale.ROOT) == "magenta") {
            val color = Color.parseColor("#F61488")

            // Searching from the end of the previous coloured match maps repeated text to
            // successive occurrences. startIndex advances only for magenta tags.
            val start = cleanText.indexOf(originalContent, startIndex)
            val end = start + originalContent.length
            startIndex = end

            spannable.setSpan(
                ForegroundColorSpan(color),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    return spannable
}


fun String.splitCommaList(): ArrayList<String> {
    // An empty string yields a list holding one empty element.
    return ArrayList(this.split(","))
}

fun String.sha256Hex(): String {
    val bytes = MessageDigest.getInstance("SHA-256").digest(toByteArray(Charsets.UTF_8))
    // Each byte becomes two lowercase hex digits, 64 characters in all.
    return bytes.joinToString("") { "%02x".format(it) }.lowercase()
}

 fun String?.parseIntegerLoose(): Int? = try {
    // "3,7" becomes 3.7 and then 3, because toInt truncates.
    this?.replace(",", ".")?.toDoubleOrNull()?.toInt()
} catch (e: NumberFormatException) {
    null
}

 fun String.normalizeNumber(): String {
    val number = this.toDoubleOrNull()

    return if (number != null) {
        // "3.0" gives "3", "2.50" gives "2.5", and a non-numeric string is returned as is.
        if (number.toLong().toDouble() == number) {
            number.toLong().toString()
        } else {
            number.toString().trimEnd('0').trimEnd('.')
        }
    } else {
        this
    }
}
