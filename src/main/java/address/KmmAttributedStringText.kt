/*
 * Text held as a list of runs, each tagged with a style that defaults to NORMAL.
 */
package address

data class KmmAttributedStringText(
    val data: List<Data> = emptyList()
) {
    data class Data(val text: String, val type: TextStyle = TextStyle.NORMAL)

    enum class TextStyle {
        BOLD,
        NORMAL,
        COLORED
    }
}
