package app.photo.staging

import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.internal.Utility
import java.io.File
import java.io.FileNotFoundException

/**
 * Builds requests that upload images to the Facebook staging area.
 */
object ImageStaging {
    
    /**
     * Creates a request that uploads a given image file or content uri to the Facebook staging area.
     *
     * @param accessToken The access token to create the request with.
     * @param imageUri The file or content uri to stage
     * @param callback The callback to give the staging results to.
     * @throws FileNotFoundException
     */
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun stageImage(
        accessToken: AccessToken?,
        imageUri: Uri,
        callback: GraphRequest.Callback?
    ): GraphRequest {
        val file = imageUri.path
        return if (Utility.isFileUri(imageUri) && file != null) {
            stageFile(accessToken, File(file), callback)
        } else if (Utility.isContentUri(imageUri)) {
            // The content Uri is passed on without being opened here, and the MIME type is always
            // declared as image/png whatever the actual format.
            val resourceWithMimeType = GraphRequest.ParcelableResourceWithMimeType<Parcelable>(
                imageUri, "image/png"
            )
            val parameters = Bundle(1)
            parameters.putParcelable("file", resourceWithMimeType)
            GraphRequest(
                accessToken,
                "me/staging_resources",
                parameters,
                HttpMethod.POST,
                callback
            )
        } else {
            // Any other scheme, such as http, is rejected before a request is built.
            throw FacebookException("The image Uri must be either a file:// or content:// Uri")
        }
    }
    
    /**
     * Creates a request that uploads a given file to the Facebook staging area.
     *
     * @param accessToken The access token to create the request with.
     * @param file The file to stage
     * @param callback The callback to give the staging results to.
     * @throws FileNotFoundException
     */
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun stageFile(
        accessToken: AccessToken?,
        file: File,
        callback: GraphRequest.Callback?
    ): GraphRequest {
        // Opened immediately, so a missing or unreadable file throws FileNotFoundException here
        // rather than when the request runs.
        val descriptor = ParcelFileDescriptor.open(
            file,
            ParcelFileDescriptor.MODE_READ_ONLY
        )
        val resourceWithMimeType = GraphRequest.ParcelableResourceWithMimeType<Parcelable>(
            descriptor, "image/png"
        )
        val parameters = Bundle(1)
        // Same "file" key and endpoint as the content Uri branch.
        parameters.putParcelable("file", resourceWithMimeType)
        return GraphRequest(
            accessToken,
            "me/staging_resources",
            parameters,
            HttpMethod.POST,
            callback
        )
    }
}
