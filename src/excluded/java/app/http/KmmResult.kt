package app.http

import app.box.dialog.ErrorDialogBuilder

/**
 * A call either carries its data or a ready error dialog builder.
 */
internal sealed class KmmResult<T> {
	data class Success<T>(val data: T) : KmmResult<T>()
	data class Error<T>(val error: ErrorDialogBuilder) : KmmResult<T>()
}
