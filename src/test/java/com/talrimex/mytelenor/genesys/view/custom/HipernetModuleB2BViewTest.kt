/*
 * Puts "1000" under hipernet_mobile_net in AGConnectConfig, binds the view to 2.0 GB of data, and
 * checks that the balance text is the uppercased withUnit format of that amount.
 */
package com.talrimex.mytelenor.genesys.view.custom

import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.huawei.agconnect.remoteconfig.AGConnectConfig
import com.huawei.agconnect.remoteconfig.ConfigValues
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.withUnit
import com.talrimex.mytelenor.genesys.core.model.HipernetModulData
import com.talrimex.mytelenor.genesys.core.model.enumeration.Unit
import com.talrimex.mytelenor.genesys.flow.JobsTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** The business dashboard's Hipernet module: the data left against the remote config's threshold (in MB). */
class HipernetModuleB2BViewTest : JobsTest() {

    @Test fun twoGigabytesLeftAboveAThresholdOf1000Mb() {
        // Applied before the view is created and bound, so bind sees the threshold.
        AGConnectConfig.getInstance().apply(ConfigValues(mapOf("hipernet_mobile_net" to "1000")))
        // The theme wrapper supplies AppTheme attributes that the application context lacks for
        // inflation.
        val view = HipernetModuleB2BView(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))
        view.bind(HipernetModulData(false, 2.0, Unit.GB, null, true))
        // The expected text is built with the same withUnit formatter, so only the uppercasing,
        // not the exact format, is fixed by the test.
        assertEquals(2.0.withUnit(Unit.GB).uppercase(), view.viewBinding.textViewHipernetModuleB2BBalance.text.toString())
    }
}
