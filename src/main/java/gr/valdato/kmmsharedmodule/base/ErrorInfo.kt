/*
 * Carries an optional error title and message; only the title can be reassigned later.
 */
package gr.valdato.kmmsharedmodule.base

class ErrorInfo(
    var errorTitle: String? = null,
    val errorMessage: String? = null
    )
