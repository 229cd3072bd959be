/*
 * Pairs an application id with a beacon URL per environment, so one constant supplies both values
 * together.
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

enum class DynatraceEnvironmentConfig(val applicationId: String, val beaconUrl: String) {
    UAT("YOUR_UAT_DYNATRACE_APPLICATION_ID", "https://YOUR_UAT_TENANT_ID.bf.dynatrace.com/mbeacon"),
    PROD("YOUR_PROD_DYNATRACE_APPLICATION_ID", "https://YOUR_PROD_TENANT_ID.bf.dynatrace.com/mbeacon")
}
