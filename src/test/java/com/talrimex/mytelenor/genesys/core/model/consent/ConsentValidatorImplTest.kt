/*
 * Checks that the validator reports the all-consent item visible once each of four consent groups
 * holds an answered consent.
 */
package com.talrimex.mytelenor.genesys.core.model.consent

import android.app.Application
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsentValidatorImplTest {

    /**
     * Builds a group under the given group's value whose single consent names the given item and
     * carries ACCEPT as its action.
     */
    private fun answered(group: AvailableConsentGroup, item: ConsentItemName) = ConsentGroup(
        group.value, 0,
        mutableListOf(Consent("c", item.value, "e", true, "m", null, "a", "d", 0, null, ConsentAction.ACCEPT)),
    )

    @Test
    fun allConsentItemIsVisibleWhenEveryGroupIsAnswered() {
        val validator = ConsentValidatorImpl()
        // DM, LOCATION, PROFILING and MARKET each get the consent item of their own kind; these
        // four together make every group answered.
        validator.setupConsentGroups(listOf(
            answered(AvailableConsentGroup.DM, ConsentItemName.TNHU_CTN_EMAIL),
            answered(AvailableConsentGroup.LOCATION, ConsentItemName.TNHU_CTN_LOCATION),
            answered(AvailableConsentGroup.PROFILING, ConsentItemName.TNHU_CTN_PROFILING),
            answered(AvailableConsentGroup.MARKET, ConsentItemName.TNHU_CTN_MARKET_RESEARCH),
        ))
        assertTrue(validator.isAllConsentItemVisible())
    }
}
