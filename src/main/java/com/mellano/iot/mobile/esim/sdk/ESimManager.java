package com.mellano.iot.mobile.esim.sdk;

import app.core.ActivationClient;
import OKL.ActivationListener;
import core.ActivationProfileItem;
import core.ActivationRequestBody;
import app.core.ActivationResultHandler;
import core.ApiResult;
import core.AuthContinuation;
import core.AuthResult;
import core.AuthService;
import core.AuthServiceImpl;
import core.DownloadCallback;
import app.core.ESimActivationCallback;
import app.core.EsimDownloader;
import OKL.GetCodeListener;
import OKL.LoginListener;
import core.PlatformConfig;
import OKL.ProfileStatusListener;
import core.ProfileStatusContinuation;
import core.ProfileStatusItem;
import core.ProfileStatusParams;
import core.ProfileStatusRequestCallback;
import core.ProfileStatusResponseHandler;
import app.core.RetryLoginCallback;
import core.Session;
import core.SessionImpl;

import android.os.Build;
import android.telephony.TelephonyManager;

import com.mellano.iot.mobile.esim.sdk.model.ActivateRequest;
import com.mellano.iot.mobile.esim.sdk.model.ActivateResponse;
import com.mellano.iot.mobile.esim.sdk.model.BaseRequest;
import com.mellano.iot.mobile.esim.sdk.model.BaseResponse;
import com.mellano.iot.mobile.esim.sdk.model.GetProfileStatusResponse;
import com.mellano.iot.mobile.esim.sdk.ws.model.activationCode.GetCodeResponse;
import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.api.GetProfileStatusApi;

import java.util.ArrayList;

import api.action.ActionRequest;
import api.action.GetProfileStatusRequest;

/**
 * The ESimManager class is the main controller of the eSIM SDK.
 * It handles login, session handling, profile activation
 * and eSIM profile download.
 * This manager coordinates SDK core services
 * (authentication, session, download, activation)
 * using callback based communication.
 * It acts as the central entry point for eSIM operations.
 */
public class ESimManager {
        public final AuthService authService; // stores AuthServiceImpl runtime type
        public final Session session;         // stores SessionImpl runtime type
    public final ActivationClient activationService;
    public final PlatformConfig platformConfig;
    public final TelephonyManager telephonyManager;
    /**
     * Holds the first argument of the last loginWithDetails call, or the token given to
     * activateProfile. Every re-authentication passes it back to authenticate with a null second
     * argument. Null or empty counts as not logged in.
     */
    public String authToken;

    /**
     * The parameters take the implementation types because the methods below cast the fields back
     * to AuthServiceImpl, SessionImpl and EsimDownloader.
     */
    public ESimManager(AuthServiceImpl authService, SessionImpl session, EsimDownloader activationService, PlatformConfig platformConfig, TelephonyManager telephonyManager){
        this.authService = authService;
        this.session = session;
        this.activationService = activationService;
        this.platformConfig = platformConfig;
        this.telephonyManager = telephonyManager;
    }

    /**
     * Reports an error to the callback when no authentication token is set.
     * @return true if the request was rejected.
     */
    public final boolean rejectIfNotLoggedIn(BaseResponse response, ProfileStatusListener callback) {
        // Null and empty are both treated as logged out.
        if (authToken != null && !authToken.isEmpty()) {
            return false;
        }
        // Result 1 marks failure throughout this class, and 0 marks success.
        response.setResult(1);
        response.setErrorCode("SDKERR-4");
        response.setErrorMessage("You are not logged in, please authenticate first");
        // The callback has already been notified when this returns true, so the caller must stop
        // without calling it again.
        callback.onResponse(response);
        return true;
    }
    /**
     * Handles login authentication result, stores access token on success,
     *  and returns login response.
     */
    public final void handleLoginResult(LoginListener callback, AuthResult authResult) {
        BaseResponse resp = new BaseResponse();
        if (authResult.isSuccessful()) {
            ((SessionImpl) session).authorization = "Bearer " + authResult.token;
            // On success only the result code is set, and the error fields keep their defaults.
            resp.setResult(authResult.resultCode);
            callback.onLoginSuccess(resp);
        } else {
            copyAuthResult(resp, authResult);
            callback.onLoginError(resp);
        }
    }
    /**
     * Re-authenticates with the stored token and continues
     * the activation flow on success.
     * @param onReady callback executed after successful authentication.
     * @param callback activation listener for returning activation errors.
     */
    public final void authenticateThenActivate(
            RetryLoginCallback onReady,
            ActivationListener callback) {

        // The response is created before the asynchronous call so the failure branch of the lambda
        // has an object to fill.
        ActivateResponse resp = new ActivateResponse();

        ((AuthServiceImpl) authService).authenticate(authToken, null, authResult -> {
            // The session header is replaced before onReady runs, so anything it sends through the
            // session uses the new token.
            if (authResult.isSuccessful()) {
                ((SessionImpl) session).authorization = "Bearer " + authResult.token;
                onReady.run();
            } else {
                copyAuthResult(resp, authResult);
                callback.onActivationError(resp);
            }
        });
    }
    /**
     * Sends activation code request to platform API;
     * the result is delivered to the callback.
     * @param data activation request data including iccid, profileType, msisdn.
     * @param callback used for returning activation code or failure error.
     * @param allowLoginRetry allows retry after authentication failure.
     */
    public final void fetchActivationCode(
            ActivateRequest data,
            GetCodeListener callback,
            boolean allowLoginRetry) {

        GetCodeResponse resp = new GetCodeResponse();

        // This check runs before any body is built, so nothing is sent while logged out. It uses
        // the same result and error code as rejectIfNotLoggedIn.
        if (authToken == null || authToken.isEmpty()) {
            resp.setResult(1);
            resp.setErrorCode("SDKERR-4");
            resp.setErrorMessage("You are not logged, try to authenticate first");
            callback.onGetCodeError(resp);
            return;
        }

        // Each request yields exactly one profile item in the profiles list.
        ActivationRequestBody body = new ActivationRequestBody();
        body.msisdn = data.getMsisdn();
        body.imsi = data.getImsi();
        body.userId = data.getUserId();
        body.carrierSpecific = data.getCarrierSpecific();
        body.profiles = new ArrayList<>();

        ActivationProfileItem profile = new ActivationProfileItem();
        data.getDeviceType();
        profile.profileType = data.getProfileType();
        profile.iccid = data.getIccid();
        profile.sendEmail = data.getSendEmail();
        body.profiles.add(profile);

        ((SessionImpl) session).send(body, new ESimActivationCallback(this, resp, callback, allowLoginRetry, data));
    }


    /**
     * Requests profile status/state from platform API
     * for given customer identifiers.
     * @param params profile status request parameters.
     * @param callback used for returning profile status result.
     * @param allowLoginRetry allows retry after authentication failure.
     */
    public final void requestProfileStatus(
            ProfileStatusParams params,
            ProfileStatusListener callback,
            boolean allowLoginRetry) {

        GetProfileStatusResponse resp = new GetProfileStatusResponse();
        // One handler receives both network results and the local exception fallback below, so the
        // callback is reached through a single path.
        ProfileStatusRequestCallback handler =
                new ProfileStatusRequestCallback(this, resp, callback, allowLoginRetry, params);
        SessionImpl sessionImpl = (SessionImpl) session;
        GetProfileStatusApi api = new GetProfileStatusApi(sessionImpl.apiClient);

        GetProfileStatusRequest body = new GetProfileStatusRequest();
        body.setCustomerId(params.customerId);
        body.setPrimaryMsisdn(params.referenceId);
        body.useCarrierAppChannel();

        // One profile status action per requested ICCID
        ArrayList<ActionRequest> actions = new ArrayList<>();
        // An empty item list gives an empty actions list, and the request is still sent.
        for (ProfileStatusItem item : params.items) {
            ActionRequest action = new ActionRequest();
            // Defaults are applied before the explicit fields, so the action type and ICCID set
            // here are the values that remain.
            action.useDefaultActionId();
            action.setServiceName(ActionRequest.ServiceName.PROFILE_STATUS);
            action.setIccid(item.iccid);
            actions.add(action);
        }
        body.setActionList(actions);

        // No login check is made here. checkProfileStatus performs it, so direct callers must
        // ensure the token themselves.
        try {
            api.getProfileStatus(sessionImpl.authorization, sessionImpl.clientId, body,
                    SessionImpl.apiVersion, new ProfileStatusResponseHandler(sessionImpl, handler));
        } catch (Exception e) {
            // A synchronous exception becomes an SDKERR-5 failure carrying its message, so the
            // callback still receives a result instead of the exception propagating.
            handler.onResult(ApiResult.failure("SDKERR-5", e.getMessage()));
        }
    }

    /**
     * Re-authenticates with the stored token and continues
     * the profile status flow on success.
     * @param onReady callback executed after successful reauthentication.
     * @param callback used for returning profile status failure.
     */
    public final void authenticateThenProfileStatus(
            ProfileStatusContinuation onReady,
            ProfileStatusListener callback) {

        // As in authenticateThenActivate, the response exists before the call so the failure
        // branch can fill it.
        GetProfileStatusResponse resp = new GetProfileStatusResponse();

        ((AuthServiceImpl) authService).authenticate(authToken, null, authResult -> {
            if (authResult.isSuccessful()) {
                ((SessionImpl) session).authorization = "Bearer " + authResult.token;
                onReady.run();
            } else {
                copyAuthResult(resp, authResult);
                // Failure reaches the status callback through onResponse, the same method used for
                // results.
                callback.onResponse(resp);
            }
        });
    }

    /**
     * Re-authenticates with the stored token and continues
     * the activation code flow on success.
     * @param onReady callback executed after successful reauthentication.
     * @param callback used for returning activation code failure.
     */
    public final void authenticateThenGetCode(
            AuthContinuation onReady,
            GetCodeListener callback) {

        GetCodeResponse resp = new GetCodeResponse();

        ((AuthServiceImpl) authService).authenticate(authToken, null, authResult -> {
            if (authResult.isSuccessful()) {
                ((SessionImpl) session).authorization = "Bearer " + authResult.token;
                onReady.run();
            } else {
                copyAuthResult(resp, authResult);
                callback.onGetCodeError(resp);
            }
        });
    }

    /**
     * Handles reauthentication result during profile activation
     * flow and continues activation if authentication succeeds.
     * @param onReady executed after successful authentication.
     * @param resp activation response holder.
     * @param callback activation listener for returning activation error.
     * @param authResult result returned from authentication service.
     */
    public final void handleActivateAuthResult(
            Runnable onReady,
            ActivateResponse resp,
            ActivationListener callback,
            AuthResult authResult) {

        if (authResult.isSuccessful()) {
            ((SessionImpl) session).authorization = "Bearer " + authResult.token;
            onReady.run();
        } else {
            copyAuthResult(resp, authResult);
            callback.onActivationError(resp);
        }
    }

    /**
     * Handles reauthentication result during profile status
     * request flow and continues request if authentication succeeds.
     * @param onReady executed after successful authentication.
     * @param resp profile status response holder.
     * @param callback used for returning profile status error.
     * @param authResult result returned from authentication service.
     */
    public final void handleProfileStatusAuthResult(
            Runnable onReady,
            GetProfileStatusResponse resp,
            ProfileStatusListener callback,
            AuthResult authResult) {

        if (authResult.isSuccessful()) {
            ((SessionImpl) session).authorization = "Bearer " + authResult.token;
            onReady.run();
        } else {
            copyAuthResult(resp, authResult);
            callback.onResponse(resp);
        }
    }
    /**
     * Handles reauthentication result during activation code
     * request flow and continues request if authentication succeeds.
     * @param onReady executed after successful authentication.
     * @param resp getCode response holder.
     * @param callback used for returning activation code error.
     * @param authResult result returned from authentication service.
     */
    public final void handleGetCodeAuthResult(
            Runnable onReady,
            GetCodeResponse resp,
            GetCodeListener callback,
            AuthResult authResult) {

        if (authResult.isSuccessful()) {
            ((SessionImpl) session).authorization = "Bearer " + authResult.token;
            onReady.run();
        } else {
            copyAuthResult(resp, authResult);
            callback.onGetCodeError(resp);
        }
    }

    /**
     * Performs profile activation by sending the activation request
     * through the session when eSIM activation is supported.
     * @param req activation request data.
     * @param opTok user authentication token.
     * @param cb activation listener for returning activation status.
     */
    public void activateProfile(ActivateRequest req, String opTok, ActivationListener cb) {
        // The token is stored before the support checks, so even a rejected call replaces the
        // value used by later re-authentication.
        this.authToken = opTok;
        ActivateResponse errorResponse = new ActivateResponse();
        // Build.VERSION_CODES.P is API 28. isAvailable is only called on 28 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (((EsimDownloader) activationService).isAvailable()) {
                // This is built the same way as in fetchActivationCode, with exactly one profile
                // item.
                ActivationRequestBody payload = new ActivationRequestBody();
                payload.msisdn = req.getMsisdn();
                payload.imsi = req.getImsi();
                payload.userId = req.getUserId();
                payload.carrierSpecific = req.getCarrierSpecific();
                payload.profiles = new ArrayList<>();

                ActivationProfileItem profile = new ActivationProfileItem();
                req.getDeviceType();
                profile.profileType = req.getProfileType();
                profile.iccid = req.getIccid();
                profile.sendEmail = req.getSendEmail();
                payload.profiles.add(profile);

                boolean switchAfter = req.isSwitchAfterDownload();
                // This is a separate object from errorResponse, which is used only by the two
                // unsupported branches.
                ActivateResponse resp = new ActivateResponse();

                ((SessionImpl) session).send(payload, new ActivationResultHandler(
                        this, resp, cb, switchAfter, true, req));
            } else {
                // Both unsupported branches report the same SDKERR-1 result, so callers cannot
                // tell the OS check from the availability check.
                errorResponse.setResult(1);
                errorResponse.setErrorCode("SDKERR-1");
                errorResponse.setErrorMessage("Profile activation is not supported");
                cb.onActivationError(errorResponse);
            }
        } else {
            errorResponse.setResult(1);
            errorResponse.setErrorCode("SDKERR-1");
            errorResponse.setErrorMessage("Profile activation is not supported");
            cb.onActivationError(errorResponse);
        }
    }

    /**
     * Authenticates the user and retrieves access token from Login Service.
     * @param username credential used for authentication.
     * @param onResult used for returning login result.
     */
    public void login(String username, LoginListener onResult) {
        // Passes null as the second credential, the same value re-authentication uses.
        loginWithDetails(username, null, onResult);
    }

    /**
     * Authenticates the user and retrieves access token from Login Service.
     * The first argument is stored for later re-authentication.
     * @param token credential used for authentication.
     * @param detail additional authentication detail, may be null.
     * @param onResult used for returning login result.
     */
    public void loginWithDetails(String token, String detail, LoginListener onResult) {
        // Stored before the result is known, so a failed login still replaces the value used for
        // re-authentication.
        this.authToken = token;
        ((AuthServiceImpl) authService).authenticate(token, detail, authResult -> {
            // The session authorization changes only through handleLoginResult, and only on
            // success.
            handleLoginResult(onResult, authResult);
        });
    }

    /**
     * Checks if API 28+ and activation is available,
     * @return BaseResponse containing support result.
     */
    public BaseResponse getSupportStatus() {
        BaseResponse response = new BaseResponse();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 0 means supported and 1 means not. Devices below API 28 never reach isAvailable.
            response.setResult(((EsimDownloader) activationService).isAvailable() ? 0 : 1);
        } else {
            response.setResult(1);
        }

        return response;
    }

    /**
     * Sets the organization on the authentication service
     * and as a request header of the API client.
     * @param orgId organization id.
     */
    public void setOrganization(String orgId) {
        ((AuthServiceImpl) authService).organization = orgId;
        ((SessionImpl) session).apiClient.headers.put("organization", orgId);
    }

    /**
     * Starts eSIM profile activation using activation code,
     * switching to the new profile after download.
     * @param lpaCode LPA activation code
     * @param cb Listener cb
     */
    public void activateWithCode(String lpaCode, ActivationListener cb) {
        // This entry point always switches to the new profile after download.
        startActivation(lpaCode, true, cb);
    }

    /**
     * Performs actual activationService.downloadSubscription() call
     * using activation code flow for profile activation.
     * <p>
     * Workflow:
     * 1. Check Android API level support
     * 2. Check if eSIM activation is available
     * 3. Validate activation code format
     * 4. Initialize response object and inform listener activation started
     * 5. Call eSIM download service
     * </p>
     * @param activationCode LPA activation code
     * @param switchAfterDownload whether to switch to new profile after activation
     * @param listener callback for activation results
     */
    public void startActivation(String activationCode, Boolean switchAfterDownload, ActivationListener listener) {
        // One response object serves the start notification, the download callback and every error
        // path.
        ActivateResponse response = new ActivateResponse();

        // Step 1: Check Android platform support (API level 28 and above)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            // Step 2: Verify eSIM activation availability
            if (((EsimDownloader) activationService).isAvailable()) {

                // Step 3: Validate eSIM activation code before processing
                if (isValidActivationCode(activationCode)) {

                    // Step 4: Initialize success response data
                    response.setResult(0);

                    // Sanitize input (LPA activation code)
                    String lpaCode = stripTrailingDollar(activationCode);
                    // The started notification and the download both get the stripped code. For
                    // example, "LPA:1$host$" becomes "LPA:1$host", and the result is already 0 at
                    // this point.
                    response.setActivationCode(lpaCode);

                    // Notify listener that activation process started
                    listener.onActivationStarted(response);

                    // Step 5: Trigger eSIM profile download using activation code
                    ((EsimDownloader) activationService).downloadSubscription(
                            lpaCode,
                            switchAfterDownload,
                            new DownloadCallback(listener, response)
                    );

                } else {
                    // Validation failure response
                    response.setResult(1);
                    response.setErrorCode("SDKERR-6");
                    // The message echoes the code as received, before stripping.
                    response.setErrorMessage("Invalid activation code: " + activationCode);
                    listener.onActivationError(response);
                }

            } else {
                // eSIM activation not available
                response.setResult(1);
                response.setErrorCode("SDKERR-1");
                response.setErrorMessage("Profile activation is not supported");
                listener.onActivationError(response);
            }

        } else {
            // OS version not supported for eSIM operations
            response.setResult(1);
            response.setErrorCode("SDKERR-1");
            response.setErrorMessage("Profile activation is not supported");
            listener.onActivationError(response);
        }
    }


    /**
     * Checks if the activation code follows a valid LPA eSIM code format.
     * @param code activation code
     */
    public static boolean isValidActivationCode(String code) {

        // Null and any code not starting with the case-sensitive "LPA:" are rejected.
        if (code == null || !code.startsWith("LPA:")) return false;
        // Limit -1 keeps trailing empty parts. "LPA:1$host$" splits into "1", "host", "" and
        // passes, while without the limit only two parts would remain and it would fail.
        String[] parts = code.substring(4).split("\\$", -1);
        // A valid code needs at least three parts, with the first exactly "1" and the second
        // non-empty. Later parts may be empty, but "LPA:1$$x" fails on its empty second part.
        return parts.length >= 3 && "1".equals(parts[0]) && parts[1].length() > 0;
    }

    /**
     * Removes trailing $ character from activation code string.
     * @param s raw activation code.
     */
    public static String stripTrailingDollar(String s) {
        // Only one '$' is removed, so "a$$" becomes "a$". Null is returned unchanged.
        return (s != null && s.endsWith("$")) ? s.substring(0, s.length() - 1) : s;
    }

    /**
     * Performs activation code request flow by validating session and preparing request.
     * @param req request payload containing device, iccid and profile details.
     * @param cb used for returning success or error.
     */
    public void requestActivationCode(
            ActivateRequest req,
            GetCodeListener cb) {

        // Retry after an authentication failure is always allowed from this entry point.
        fetchActivationCode(req, cb, true);
    }

    /**
     * Queries profile status or state
     * by building request payload and initiating network request.
     * @param opts request containing customer and ICCID details.
     * @param cb used for returning profile status.
     */
    public void checkProfileStatus(BaseRequest opts, ProfileStatusListener cb) {
        // The rejection is reported before opts is read.
        if (rejectIfNotLoggedIn(new GetProfileStatusResponse(), cb)) {
            return;
        }
        // referenceId is left unset here. Only the user id as customer id and one ICCID are sent.
        ProfileStatusParams params = new ProfileStatusParams();
        params.customerId = opts.getUserId();
        params.items = new ArrayList<>();

        ProfileStatusItem it = new ProfileStatusItem();
        it.iccid = opts.getIccid();
        params.items.add(it);
        requestProfileStatus(params, cb, true);
    }

    /**
     * Copies result information from AuthResult to response object.
     * @param resp response object to update.
     * @param result AuthResult containing code and message.
     */
    public static void copyAuthResult(BaseResponse resp, AuthResult result) {
        // The result code is copied unchanged, whatever its value.
        resp.setResult(result.resultCode);
        if (result.errorCode == null || result.errorCode.isEmpty()) {
            // The defaults are written into the AuthResult itself as well as into the response, so
            // the caller's object changes too.
            result.errorCode = "SDKERR-4";
        }
        resp.setErrorCode(result.errorCode);
        if (result.errorMessage == null || result.errorMessage.isEmpty()) {
            result.errorMessage = "Authentication could not be completed (empty token)";
        }
        resp.setErrorMessage(result.errorMessage);
    }
}
