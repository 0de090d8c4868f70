/*
 * Log severity levels, each created with its matching uppercase name string.
 */
package app.model

enum class LogLevel(value: String) {
    INFO("INFO"),
    DEBUG("DEBUG"),
    ERROR("ERROR"),
    ALERT("ALERT"),
    SEVERE("SEVERE")
}
