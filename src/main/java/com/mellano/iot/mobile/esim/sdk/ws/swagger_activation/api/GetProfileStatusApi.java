/*
 * Builds and sends the profile status request. It first checks the two required credentials, then
 * assembles the Accept, Content-Type, SDK version, Authorization and UUID headers. The shared
 * ApiClient builds an OkHttp Call to the /getProfileStatus path with the request body. That call
 * goes to RequestTracer with an adapter that decodes the reply as CommonResponse for the callback.
 * Nothing is returned, so results reach the caller only through the callback.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.api;

import app.core.ApiClient;
import app.core.GetProfileStatusCallback;
import app.core.RequestTracer;
import app.core.ResponseCallbackAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import api.action.GetProfileStatusRequest;
import typeconverters.HttpResponseException;

public final class GetProfileStatusApi {
    public final ApiClient apiClient;

    public GetProfileStatusApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public final void getProfileStatus(String authorization, String UUID, GetProfileStatusRequest body, String esimSdkVersion, final GetProfileStatusCallback callback) throws HttpResponseException {

        // verify the required parameter 'authorization' is set
        if (authorization == null) {
            // Both checks run before any header or call is built, so a missing credential throws
            // here and nothing is sent.
            throw new HttpResponseException("Missing the required parameter 'authorization' when calling getProfileStatus(Async)");
        }

        // verify the required parameter 'UUID' is set
        if (UUID == null) {
            throw new HttpResponseException("Missing the required parameter 'UUID' when calling getProfileStatus(Async)");
        }

        // create path and map variables
        String localVarPath = "/getProfileStatus";

        // query params
        List queryParams = new ArrayList();
        List collectionQueryParams = new ArrayList();
        Map<String, String> headerParams = new HashMap<String, String>();
        Map<String, String> cookieParams = new HashMap<String, String>();
        Map<String, Object> formParams = new HashMap<String, Object>();

        // A null choice from the client leaves the header out rather than sending an empty one.
        String localVarAccept = apiClient.selectHeaderAccept( new String[] { "application/json" });
        if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

        String localVarContentType = apiClient.selectHeaderContentType( new String[] { "application/json" });
        if (localVarContentType != null) headerParams.put("Content-Type", localVarContentType);

        // Optional: a null version simply omits the header.
        if (esimSdkVersion != null) {
            headerParams.put("Esim-SDK-Version", apiClient.parameterToString(esimSdkVersion));
        }

        headerParams.put( "Authorization", apiClient.parameterToString( authorization) );
        headerParams.put( "UUID",          apiClient.parameterToString( UUID ) );

        // No named auth schemes are given, so the Authorization header set above is the credential
        // this method puts on the call.
        String[] localVarAuthNames = new String[]{};
        Call call = apiClient.buildCall(localVarPath, queryParams, collectionQueryParams, body, headerParams, cookieParams, formParams, localVarAuthNames, callback);
        // The reply is decoded as CommonResponse, the type this token captures.
        Type localVarReturnType = new GetProfileStatusResponseTypeToken().getType();

        RequestTracer.enqueue(call, new ResponseCallbackAdapter( apiClient, callback, localVarReturnType ));
    }
}
