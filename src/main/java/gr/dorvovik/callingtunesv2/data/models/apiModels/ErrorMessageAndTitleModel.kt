/*
 * Plain holder pairing a title with a message; both are required and non-null.
 */
package gr.dorvovik.whatsup.models

class ErrorMessageAndTitleModel(
    var title: String,
    var message: String,
)
