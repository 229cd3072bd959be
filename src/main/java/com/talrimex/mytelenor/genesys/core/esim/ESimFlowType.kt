/*
 * Lists twelve stages and outcomes; having no fields, the constants differ only by name and
 * ordinal.
 */
package com.talrimex.mytelenor.genesys.core.esim

enum class ESimFlowType {
    INITIALIZE_ESIM_FLOW,
    INITIALIZE_ESIM_FLOW_SUCCESS,
    INITIALIZE_ESIM_FLOW_ERROR,
    CAN_NOT_DOWNLOAD_ESIM,
    AUTH_SUCCESS,
    AUTH_ERROR,
    GET_CODE_SUCCESS,
    GET_CODE_ERROR,
    ACTIVATION_STARTED,
    ACTIVATION_SUCCESS,
    ACTIVATION_ERROR,
    PROFILE_STATUS
}
