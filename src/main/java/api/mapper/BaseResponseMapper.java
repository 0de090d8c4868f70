/*
 * Copies the status part of five kinds of API response wrapper onto a BaseResponse domain object.
 * Each apply method reads the wrapper's data, copies status code, error code and error description
 * when an error model is present, then copies the header uuid as the id when a header is present.
 * The same object passed in is mutated and returned. Mappers in this package check getData() for
 * null before calling, since these methods dereference it directly.
 */
package api.mapper;

import gr.dorvovik.whatsup.services.apimodels.ApiMultipleDorvovikOneAttributeResponse;
import gr.dorvovik.whatsup.services.domainmodels.BaseResponse;
import gr.dorvovik.whatsup.services.response.ApiEmptyAttributeResponse;
import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse;
import gr.dorvovik.whatsup.services.response.ApiSendContactsResponse;
import gr.dorvovik.whatsup.services.response.ApiSingleAttributeResponse;

public class BaseResponseMapper {

    /**
     * Fields are only written, never cleared, so a value already on baseResponse survives when the
     * error model or header is absent.
     */
    public static BaseResponse applyMultipleDorvovikOneStatus(BaseResponse baseResponse, ApiMultipleDorvovikOneAttributeResponse multipleDorvovikOneAttributeResponse )
    {
        // getData() is read with no null check; a wrapper with null data would throw a
        // NullPointerException, which is why every mapper here returns early first.
        if(multipleDorvovikOneAttributeResponse.getData().getErrorModel()!=null)
        {
            // The three error fields are copied together, so they always come from the same error
            // model.
            baseResponse.setStatusCode(multipleDorvovikOneAttributeResponse.getData().getErrorModel().getStatusCode());
            baseResponse.setErrorCode(multipleDorvovikOneAttributeResponse.getData().getErrorModel().getErrorCode());
            baseResponse.setErrorDescription(multipleDorvovikOneAttributeResponse.getData().getErrorModel().getErrorDescription());
        }
        // The id is set independently of the error branch, so an error response that carries a
        // header still receives its uuid.
        if(multipleDorvovikOneAttributeResponse.getData().getHeader()!=null)
            baseResponse.setId(multipleDorvovikOneAttributeResponse.getData().getHeader().getUuid());

        return baseResponse;

    }


    /**
     * Same steps for responses with no attributes; the big-data, delete-payment, recurring top-up
     * and bundle transfer mappers use it.
     */
    public static BaseResponse applyEmptyStatus(BaseResponse baseResponse, ApiEmptyAttributeResponse multipleAttributeResponse )
    {
        if(multipleAttributeResponse.getData().getErrorModel()!=null)
        {
            baseResponse.setStatusCode(multipleAttributeResponse.getData().getErrorModel().getStatusCode());
            baseResponse.setErrorCode(multipleAttributeResponse.getData().getErrorModel().getErrorCode());
            baseResponse.setErrorDescription(multipleAttributeResponse.getData().getErrorModel().getErrorDescription());
        }
        if(multipleAttributeResponse.getData().getHeader()!=null)
            baseResponse.setId(multipleAttributeResponse.getData().getHeader().getUuid());

        return baseResponse;

    }

    /**
     * Same steps for multiple-attribute responses, used by the short codes, subscriber account,
     * login completion, vault deletion and prepaid subscription mappers.
     */
    public static BaseResponse applyMultipleStatus(BaseResponse baseResponse, ApiMultipleAttributeResponse multipleAttributeResponse )
    {
        if(multipleAttributeResponse.getData().getErrorModel()!=null)
        {
            baseResponse.setStatusCode(multipleAttributeResponse.getData().getErrorModel().getStatusCode());
            baseResponse.setErrorCode(multipleAttributeResponse.getData().getErrorModel().getErrorCode());
            baseResponse.setErrorDescription(multipleAttributeResponse.getData().getErrorModel().getErrorDescription());
        }
        if(multipleAttributeResponse.getData().getHeader()!=null)
            baseResponse.setId(multipleAttributeResponse.getData().getHeader().getUuid());

        return baseResponse;

    }

    /**
     * Same steps for the send-contacts wrapper, whose data also carries a nested attribute list
     * read by SendContactsMapper.
     */
    public static BaseResponse applySendContactsStatus(BaseResponse baseResponse, ApiSendContactsResponse sendContactsResponse )
    {
        if(sendContactsResponse.getData().getErrorModel()!=null)
        {
            baseResponse.setStatusCode(sendContactsResponse.getData().getErrorModel().getStatusCode());
            baseResponse.setErrorCode(sendContactsResponse.getData().getErrorModel().getErrorCode());
            baseResponse.setErrorDescription(sendContactsResponse.getData().getErrorModel().getErrorDescription());
        }
        if(sendContactsResponse.getData().getHeader()!=null)
            baseResponse.setId(sendContactsResponse.getData().getHeader().getUuid());

        return baseResponse;

    }

    /**
     * Same steps for single-attribute responses; UserAuthenticationWith3GMapper calls it before
     * reading the token.
     */
    public static BaseResponse applySingleStatus(BaseResponse baseResponse, ApiSingleAttributeResponse singleAttributeResponse )
    {
        if(singleAttributeResponse.getData().getErrorModel()!=null)
        {
            baseResponse.setStatusCode(singleAttributeResponse.getData().getErrorModel().getStatusCode());
            baseResponse.setErrorCode(singleAttributeResponse.getData().getErrorModel().getErrorCode());
            baseResponse.setErrorDescription(singleAttributeResponse.getData().getErrorModel().getErrorDescription());
        }
        if(singleAttributeResponse.getData().getHeader()!=null)
            baseResponse.setId(singleAttributeResponse.getData().getHeader().getUuid());

        return baseResponse;
    }

}
