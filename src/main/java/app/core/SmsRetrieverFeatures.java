/*
 * Lists five Feature constants, each a name with a version number, and gathers them in FEATURES in
 * declaration order, which SmsRetrieverApiClient returns from s.
 */
package app.core;

import com.google.android.gms.common.Feature;

public abstract class SmsRetrieverFeatures {

    public static final Feature SMS_CODE_AUTOFILL = new Feature("sms_code_autofill", 2L);
    public static final Feature SMS_CODE_BROWSER = new Feature("sms_code_browser", 2L);
    public static final Feature SMS_RETRIEVE = new Feature("sms_retrieve", 1L);
    public static final Feature USER_CONSENT = new Feature("user_consent", 3L);
    public static final Feature MISSED_CALL_RETRIEVER = new Feature("missed_call_retriever", 2L);
    public static final Feature[] FEATURES = new Feature[]{SMS_CODE_AUTOFILL, SMS_CODE_BROWSER, SMS_RETRIEVE, USER_CONSENT, MISSED_CALL_RETRIEVER};
}
