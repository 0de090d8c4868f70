package gr.dorvovik.callingtunesv2.data.models.apiModels

/**
 * Non-null title and message, so both must be supplied when it is built.
 */
class ErrorMessageAndTitleModel(
    var title: String,
    var message: String,
)
