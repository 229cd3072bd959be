package com.talrimex.mytelenor.genesys.view.fragment.netville

/**
 * Screen names for the netville flow. value is the string passed to
 * AnalyticsManager.logScreenViewEvent, as the success screen does with NETVILL_PARTIAL or
 * NETVILL_SUCCESS depending on the building id.
 */
enum class NetvilleScreenName(val value: String) {
  NETVILL_ONBOARDING("j_netville_s_onboarding_a__v__st__u__r_"),
  NETVILL_DASHBOARD(  "j_netville_s_landing _a_start_v__st__u__r_"),
  NETVILL_QUESTION( "j_netville_s_engagement_a_question_v__st__u__r_"),
  NETVILL_PARTIAL( "j_netville_s_conversion_a__v__st_win-partial_u__r_success"),
  NETVILL_SUCCESS("j_netville_s_conversion_a__v__st_win-complete_u__r_success"),
  NETVILL_FEEDBACK("j_netville_s_feedback_a__v__st__u__r_"),
  NETVILL_FAIL("j_netville_s_conversion_a__v__st_try-again_u__r_failed"),
  NETVILL_FAIL_FINAL("j_netville_s_conversion_a__v__st_try-tomorrow_u__r_failed")
}
