/*
 * Builds and sends the prepare-release ICCID request. It first checks that authorization and UUID
 * are non-null, then fills headers for Accept, Content-Type, the optional SDK version,
 * Authorization and UUID. The ApiClient builds an OkHttp Call to /prepareReleaseICCID carrying the
 * body. That call goes to RequestTracer with a ResponseCallbackAdapter that decodes the reply as
 * PrepareReleaseICCIDResponse for the callback. The method returns nothing, so the outcome of the
 * call is seen only through the callback.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.api;

import app.core.ApiClient;
import app.core.PrepareReleaseIccidCallback;
import app.core.RequestTracer;
import app.core.ResponseCallbackAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import api.action.PrepareReleaseICCIDRequest;
import typeconverters.HttpResponseException;

public final class PrepareReleaseIccidApi {
    public final ApiClient apiClient;

    public PrepareReleaseIccidApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public final void prepareReleaseIccid(String authorization, String UUID, PrepareReleaseICCIDRequest body, String esimSdkVersion, final PrepareReleaseIccidCallback callback) throws HttpResponseException {

        // verify the required parameter 'authorization' is set
        if (authorization == null) {
            // The messages name prepareReleaseICCID, the endpoint spelling, not this method's
            // name; either null throws before anything is built or sent.
            throw new HttpResponseException("Missing the required parameter 'authorization' when calling prepareReleaseICCID(Async)");
        }

        // verify the required parameter 'UUID' is set
        if (UUID == null) {
            throw new HttpResponseException("Missing the required parameter 'UUID' when calling prepareReleaseICCID(Async)");
        }

        // create path and map variables
        String localVarPath = "/prepareReleaseICCID";

        // query params
        List queryParams = new ArrayList();
        // The query, collection, cookie and form holders stay empty, since nothing is added to
        // them here; they are still passed to buildCall.
        List collectionQueryParams = new ArrayList();
        Map<String, String> headerParams = new HashMap<String, String>();
        Map<String, String> cookieParams = new HashMap<String, String>();
        Map<String, Object> formParams = new HashMap<String, Object>();

        String localVarAccept = apiClient.selectHeaderAccept( new String[] { "application/json" });
        if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

        String localVarContentType = apiClient.selectHeaderContentType( new String[] { "application/json" });
        if (localVarContentType != null) headerParams.put("Content-Type", localVarContentType);

        if (esimSdkVersion != null) {
            headerParams.put("Esim-SDK-Version", apiClient.parameterToString(esimSdkVersion));
        }

        headerParams.put( "Authorization", apiClient.parameterToString( authorization) );
        headerParams.put( "UUID",          apiClient.parameterToString( UUID ) );

        String[] localVarAuthNames = new String[]{};
        // The callback is given both to buildCall and, wrapped, to the adapter below.
        Call call = apiClient.buildCall(localVarPath, queryParams, collectionQueryParams, body, headerParams, cookieParams, formParams, localVarAuthNames, callback);
        Type localVarReturnType = new PrepareReleaseIccidResponseTypeToken().getType();

        RequestTracer.enqueue(call, new ResponseCallbackAdapter( apiClient, callback, localVarReturnType ));
    }
}
