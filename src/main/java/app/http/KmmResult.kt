/*
 * Holds either a call's data or an error dialog builder for its failure.
 */
package app.http

import app.box.dialog.ErrorDialogBuilder

sealed class KmmResult<T> {
	data class SuccessResult<T>(val data: T) : KmmResult<T>()
	data class ErrorResult<T>(val error: ErrorDialogBuilder) : KmmResult<T>()
}
