package app.http

import api.shop.BoxKmmBaseResponse
import app.box.dialog.ErrorDialogBuilder

/**
 * An error passes through unchanged, with its type parameter changed to R.
 */
internal suspend fun <T, R> KmmResult<T>.mapOnSuccess(task: suspend (T) -> R): KmmResult<R> {
    return when (this) {
        is KmmResult.SuccessResult -> KmmResult.SuccessResult(task(data))
        is KmmResult.ErrorResult -> KmmResult.ErrorResult(error)
    }
}

/**
 * The response is unwrapped into payload and extra info. Either may be null.
 */
internal suspend fun <ApiPayload, ApiExtraInfo> KmmResult<BoxKmmBaseResponse<ApiPayload, ApiExtraInfo>>.fold(onSuccess: suspend (ApiPayload?, ApiExtraInfo?) -> Unit,onError: suspend (ErrorDialogBuilder) -> Unit) {
    when (this) {
        is KmmResult.SuccessResult -> onSuccess(data.payload, data.extraInfo)
        is KmmResult.ErrorResult -> onError(error)
    }
}

/** Gives a result of unknown type the type of its data ([format] casts it); an error stays the same error. */
fun <T> KmmResult<*>.handleFormat(format: (Any?) -> T): KmmResult<T> = when (this) {
    is KmmResult.SuccessResult -> KmmResult.SuccessResult(format(data))
    is KmmResult.ErrorResult -> KmmResult.ErrorResult(error)
}
