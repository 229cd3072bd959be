/*
 * Builds a Dynatrace Configuration from an environment's applicationId and beaconUrl and passes it
 * to q_2, either with an Activity and a caller-chosen environment or with the Application and the
 * PROD environment's settings.
 */
package com.talrimex.mytelenor.genesys.base.dynatrace

import android.app.Activity
import android.app.Application
import com.dynatrace.android.agent.conf.Configuration
import com.dynatrace.android.agent.conf.d_2
import com.dynatrace.android.agent.q_2
import com.talrimex.mytelenor.genesys.core.model.enumeration.DynatraceEnvironmentConfig
import com.talrimex.mytelenor.genesys.core.model.enumeration.Environment

object DynatraceManager {

    /**
     * Both startup paths share this builder chain, so a flag change here applies to each of them.
     */
    private fun getDynatraceConfig(dynatraceEnvironmentConfig: DynatraceEnvironmentConfig): Configuration {
        return d_2(dynatraceEnvironmentConfig.applicationId, dynatraceEnvironmentConfig.beaconUrl)
            .k(true)
            .c(true)
            .i(true)
            .a()
    }

    fun startup(activity: Activity, dynatraceEnvironmentConfig: DynatraceEnvironmentConfig) {
        q_2.v(activity, getDynatraceConfig(dynatraceEnvironmentConfig))
    }

    fun startupProd(application: Application) {
        q_2.x(application, getDynatraceConfig(Environment.PROD.dynatraceEnvironmentConfig))
    }
}
