package app.util3

import gr.dorvovik.whatsup.services.domainmodels.StudentFormBaseResponse

object StudentFormErrorFormatter {

    /**
     * Builds an error message from the errors of a [StudentFormBaseResponse].
     *
     * @param domainResponse The response containing error objects.
     * @return The single error's message, or every listed error's message each followed by a blank line,
     *         or null if the response succeeded or has no errors.
     */
    @JvmStatic
    fun formatErrorMessage(domainResponse: StudentFormBaseResponse): String? {
        if (domainResponse.isStatus) {
            return null
        }

        val errors = domainResponse.errors
        // A single error object takes precedence. When it is present, errorsList is ignored.
        if (errors != null) {
            // Handle single error
            return ErrorUtils.getStudentFormErrorMessage(errors)
        }

        // Handle multiple errors
        val errorsList = domainResponse.errorsList
        if (!errorsList.isNullOrEmpty()) {
            val builder = StringBuilder()
            for (model in errorsList) {
                builder.append(ErrorUtils.getStudentFormErrorMessage(model))
                // Every message is followed by a blank line, including the last one, so the result
                // ends with "\n\n".
                builder.append("\n\n")
            }
            return builder.toString()
        }

        return null

    }
}
