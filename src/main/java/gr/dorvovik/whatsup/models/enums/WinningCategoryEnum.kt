package gr.dorvovik.whatsup.models.enums

/**
 * Category strings for winnings in camelCase, such as "evdaRen".
 */
enum class WinningCategoryEnum(val category: String) {
    EXPERIENCES("experiences"),
    RELOAD_IT("evdaRen")
}
