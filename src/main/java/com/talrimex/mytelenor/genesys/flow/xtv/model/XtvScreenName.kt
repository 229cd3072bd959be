/*
 * Maps each screen of the XTV flow to a fixed string that callers read through value.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.model

/**
 * No lookup from a string back to a constant is defined here, so code that needs one must search
 * entries by value, and such a search returns the first match in declaration order.
 */
enum class XtvScreenName(val value: String) {
  /**
   * XTV_UNKNOWN is the only constant whose value does not start with the j_YettelTV_s_ prefix that
   * every other entry shares.
   */
  XTV_UNKNOWN("unknown"),
  XTV_PROMO("j_YettelTV_s_landing_a__v__st__u__r_"),
  XTV_SELECT_CTN("j_YettelTV_s_ctn_a_selection_v__st__u__r_"),
  /**
   * This value and the next contain a '|' character, so anything that splits these strings on '|'
   * breaks them into pieces.
   */
  XTV_CTN_ALREADY_HAS_ACTIVE_XTV_PRODUCT("j_YettelTV_s_ctn_a_selection_v__st__u_loggedinaccount|service-capable_r_failed-withservice"),
  XTV_EMPTY_ACCOUNT("j_YettelTV_s_ctn_a_selection_v__st__u_loggedin-account|service-capable_r_failed-notcapable"),
  XTV_ORDER("j_YettelTV_s_service_a_selection_v_service-tvstream_st_select_u__r_"),
  XTV_MANIPULATE("j_YettelTV_s_service-manipulation_a__v_service-tvstream_st__u__r_"),
  XTV_ACTIVATE_SIMPLE("j_YettelTV_s_service-manipulation_a_order_v__st__u__r_"),
  XTV_ACTIVATE_WITH_SET_TOP_BOX("j_YettelTV_s_service_a_order_v__st_warning_u__r_"),
  XTV_EMAIL_INPUT("j_YettelTV_s_data_input_a_input-email_v__st__u__r_"),
  XTV_ACTIVATE_TV_SUCCESS("j_YettelTV_s_conversion-manipulation_a_order_v__st__u__r_success"),
  XTV_ACTIVATE_TV_FAILED("j_YettelTV_s_conversion_a_order_v__st__u__r_failed"),
  XTV_ACTIVATE_STREAMING_SUCCESS("j_YettelTV_s_conversion_a_order_v_service-stream_st__u__r_success"),
  XTV_DEACTIVATE_SIMPLE_SUCCESS("j_YettelTV_s_conversion_a_cancellation_v_service-stream_st__u__r_success"),
  XTV_DEACTIVATE_ERROR("j_YettelTV_s_conversion-manipulation_a_order_v__st__u__r_failed"),
  XTV_DEACTIVATE_SIMPLE("j_YettelTV_s_service-manipulation_a_cancellation_v__st__u__r_"),
  XTV_DEACTIVATE_WITH_SET_TOP_BOX("j_YettelTV_s_service-manipulation_a_cancellation_v__st_warning-penalty_u__r_"),
  XTV_DEACTIVATE_WITHOUT_BOX_SUCCESS("j_YettelTV_s_service-manipulation_a_cancellation_v__st__u_without-tvbox_r_success"),
  XTV_DEACTIVATE_WITH_BOX_SUCCESS("j_YettelTV_s_service-manipulation_a_cancellation_v__st__u_with-tvbox_r_success"),

  XTV_WITHOUT_SET_TOP_BOX("j_YettelTV_s_service-manipulation-settopbox_a__v__st__u__r_"),
  XTV_WITH_SET_TOP_BOX("j_YettelTV_s_service-manipulation-settopbox_a__v_activeinactive-tvbox_st__u__r_"),

  XTV_OTP_LOGIN_HOME_NET("j_YettelTV_s_service_a_selection_v_login-account_st__u_loggedin-sms|service-capable_r_"),
  XTV_OTP_LOGIN_EMPTY("j_YettelTV_s_service_a_selection_v_login-account_st__u_loggedin-sms|service-notcapable_r_failed")
  /**
   * The semicolon closes the constant list, so any property or function added after it applies to
   * every constant.
   */
  ;
}
