/*
 * Sends the student forms over HTTP with the shared RestClient Ktor client: details go by POST and
 * files by PUT, each to the URL the caller passes. Any exception from sending or decoding
 * propagates to the caller, where StudentFormRepository turns it into an errorBlock call.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.store.studentForm

import gr.valdato.kmmsharedmodule.base.UuidGenerator
import gr.valdato.kmmsharedmodule.base.communication.RestClient
import gr.valdato.kmmsharedmodule.base.communication.apiResponses.KmmApiStudentFormBaseResponse
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType

class StudentFormRepositoryImpl : StudentFormRemote {

    override suspend fun studentFormSubmit(url : String,
                                           request: KmmStudentDetailsFormRequest): KmmApiStudentFormBaseResponse {
        return RestClient.baseHttpClient.post {
            url(url)
            contentType(ContentType.Application.Json)
            setBody(request.toFormDataContent())
            // UuidGenerator is called anew for each request rather than reused across submissions.
            header("TSOID", UuidGenerator().generate())
        }.body<KmmApiStudentFormBaseResponse>()
    }

    override suspend fun studentFormSubmitImages(url : String ,
                                                 request: KmmStudentFilesFormRequest): KmmApiStudentFormBaseResponse {
        return RestClient.baseHttpClient.put {
            url(url)
            contentType(ContentType.Application.Json)
            setBody(request.toFormDataContent())
            header("TSOID", UuidGenerator().generate())
        }.body()
    }
}
