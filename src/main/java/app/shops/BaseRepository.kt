package app.shops

import app.box.dialog.ErrorDialogBuilder
import app.http.KmmResult

/**
 * Base of the BOX repositories: runs a server call and turns a failure (no connection, an HTTP
 * error, a body that does not parse) into the error dialog that the screens show.
 */
abstract class BaseRepository {

    protected suspend fun <T> safeApiCall(call: suspend () -> T): KmmResult<T> =
        try {
            KmmResult.SuccessResult(call())
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            KmmResult.ErrorResult(ErrorDialogBuilder(e, true))
        }
}
