/*
 * Builds a token-and-phone-plan result from a single-attribute API response. After status and id
 * are copied, the single attribute is read, and a name of TOKEN stores its value as the token. The
 * phone plan then comes from the header's plan id, defaulting to "-1".
 */
package api.mapper;

import gr.dorvovik.whatsup.services.domainmodels.GetUserAuthenticationWith3GResponse;
import gr.dorvovik.whatsup.services.response.ApiSingleAttributeResponse;

public class UserAuthenticationWith3GMapper {
    public static GetUserAuthenticationWith3GResponse toUserAuthenticationWith3GResponse(ApiSingleAttributeResponse apiServiceResponse) {
        GetUserAuthenticationWith3GResponse userAuthenticationWith3GResponse = new GetUserAuthenticationWith3GResponse();
        if (apiServiceResponse.getData() == null)
            return userAuthenticationWith3GResponse;

        else
            BaseResponseMapper.applySingleStatus(userAuthenticationWith3GResponse,apiServiceResponse);

        if(apiServiceResponse.getData().getAttributes()==null)
            return userAuthenticationWith3GResponse;

        if(apiServiceResponse.getData().getAttributes().getAttributes()==null)
            return userAuthenticationWith3GResponse;

        // A null name, like a missing attributes level, returns before the phone plan step, so the
        // plan is never set on that path.
        if(apiServiceResponse.getData().getAttributes().getAttributes().getName()==null)
            return userAuthenticationWith3GResponse;

        switch (apiServiceResponse.getData().getAttributes().getAttributes().getName())
        {
            case "TOKEN":
                userAuthenticationWith3GResponse.setToken(apiServiceResponse.getData().getAttributes().getAttributes().getValue());
                userAuthenticationWith3GResponse.setPhonePlan(null);
                break;
        }

        // Reached whenever the attribute name is non-null, TOKEN or not. Example: a header whose
        // plan id is null gives a plan of "-1", and a missing header does the same.
        if (apiServiceResponse.getData().getHeader()!= null && apiServiceResponse.getData().getHeader().getPhonePlanId() !=null )
        {
            userAuthenticationWith3GResponse.setPhonePlan(apiServiceResponse.getData().getHeader().getPhonePlanId());
        }
        else {
            userAuthenticationWith3GResponse.setPhonePlan("-1");
        }

        return userAuthenticationWith3GResponse;
    }
}
