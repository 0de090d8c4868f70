/*
 * Enumerates three retry choices as plain constants: RETRY, UPDATE and NONE.
 */
package app.consent2

enum class RetryMode {
    RETRY,
    UPDATE,
    NONE
}
