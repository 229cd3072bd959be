/*
 * Lists the method names used when native code sends a message to Flutter. Each constant holds its
 * string in methodName, and each FlutterMethod subtype picks one constant to pair with a payload.
 * Constant names and strings do not always match: ESIM_PROFILE_POLLING holds onESimDownloadPolling
 * and ON_FACE_LIVENESS_UPDATE holds onFaceLivenessSessionUpdate. Match on methodName, never on a
 * string built from the constant name.
 */
package com.talrimex.mytelenor.genesys.core.flutter.method

enum class AppMethod(val methodName: String) {
    /**
     * Used by FlutterMethod.AppsidReceived, which sends a SessionData payload.
     */
    ON_APPSID_RECEIVED("onAppsidReceived"),

    ON_FACE_LIVENESS_SESSION_RESULT("onFaceLivenessSessionResult"),
    ON_FACE_LIVENESS_UPDATE("onFaceLivenessSessionUpdate"),
    ON_FACE_LIVENESS_ERROR("onFaceLivenessSessionError"),
    ON_FACE_LIVENESS_VAIDATION_SESSION_RESULT("onFaceLivenessValidationSessionResult"),
    ON_FACE_LIVENESS_VAIDATION_FAIL("onFaceLivenessValidationSessionFail"),
    ON_FACE_LIVENESS_VAIDATION_ERROR("onFaceLivenessValidationSessionError"),

    ON_SMART_DOCUMENT_SESSION_RESULT("onSmartDocumentSessionResult"),
    ON_SMART_DOCUMENT_SESSION_UPDATE("onSmartDocumentSessionUpdate"),
    ON_SMART_DOCUMENT_SESSION_ERROR("onSmartDocumentSessionError"),
    ON_SMART_DOCUMENT_FEC_ERROR("onSmartDocumentFecError"),
    ON_SMART_DOCUMENT_FEC_RESULT("onSmartDocumentFecResult"),
    ON_PROOF_OF_ADDRESS_SESSION_RESULT("onProofOfAddressSessionResult"),
    ON_PROOF_OF_ADDRESS_SESSION_UPDATE("onProofOfAddressSessionUpdate"),
    ON_PROOF_OF_ADDRESS_SESSION_ERROR("onProofOfAddressSessionError"),

    /**
     * In FlutterMethod, register and login successes carry an AccountDataResponse, the three
     * errors carry a ServerError, and forgot-password success carries only a placeholder.
     */
    OAUTH_LOGIN_SUCCESS("oAuthLoginSuccess"),
    OAUTH_LOGIN_ERROR("oAuthLoginError"),
    OAUTH_REGISTER_SUCCESS("oAuthRegisterSuccess"),
    OAUTH_REGISTER_ERROR("oAuthRegisterError"),
    OAUTH_FORGOT_PASSWORD_SUCCESS("oAuthForgotPasswordSuccess"),
    OAUTH_FORGOT_PASSWORD_ERROR("oAuthForgotPasswordError"),

    /**
     * ESIM_PROFILE_POLLING carries the Double percentage from FlutterMethod.ESimProfilePolling.
     */
    ESIM_INIT_SUCCESS("onESimInitSuccess"),
    ESIM_INIT_ERROR("onESimInitError"),
    ESIM_AUTH_SUCCESS("onESimAuthSuccess"),
    ESIM_AUTH_ERROR("onESimAuthError"),
    ESIM_GET_CODE_SUCCESS("onESimGetCodeSuccess"),
    ESIM_GET_CODE_ERROR("onESimGetCodeError"),
    ESIM_ACTIVATION_STARTED("onESimActivationStarted"),
    ESIM_ACTIVATION_SUCCESS("onESimActivationSuccess"),
    ESIM_ACTIVATION_ERROR("onESimActivationError"),
    ESIM_PROFILE_POLLING("onESimDownloadPolling"),
    ESIM_FLOW_ERROR("onESimFlowError"),

    ON_CHAT_AGENT_TYPING("onChatAgentTyping"),
    ON_CHAT_ENTRIES_CHANGED("onChatEntriesChanged"),
    ON_CHAT_ERROR("onChatError"),

    ON_WEB_VIEW_BARION_REDIRECT_BACK("onWebViewBarionRedirectBack"),
    ON_WEB_VIEW_READY("onWebViewReady"),

    ON_PAYMENT_3DS_RESULT("onPayment3DSResult"),

    ON_DEEPLINK("onDeeplink"),
}
