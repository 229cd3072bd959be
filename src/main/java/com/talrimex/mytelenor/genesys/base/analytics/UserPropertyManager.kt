/*
 * Builds analytics user properties from preferences, account data, the language code and the
 * environment config, and passes on only those whose values differ from the last stored set.
 * updateUserPropertyIfNeeded asks AccountManager for the account without a refresh. Inside that
 * callback it adds one property for each UserPropertyType entry, using the private helpers to map
 * stored profile data. currentProperties carries the previous result between calls, so each call
 * compares against it, and the callback runs only when at least one value changed.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.environment.EnvironmentConfigStore
import com.talrimex.mytelenor.genesys.core.model.enumeration.CustomerProfileType
import com.talrimex.mytelenor.genesys.core.model.enumeration.CustomerStatus
import com.talrimex.mytelenor.genesys.core.model.enumeration.CustomerSubSegment
import com.talrimex.mytelenor.genesys.core.model.enumeration.CustomerType
import com.talrimex.mytelenor.genesys.core.model.enumeration.LoginStatus
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.core.model.enumeration.UserPropertyType
import com.talrimex.mytelenor.genesys.core.usecase.GetLanguageCodeUseCase
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.manager.AccountManager
import com.talrimex.mytelenor.genesys.usecase.GenerateHashedMsisdnUseCase
import javax.inject.Inject

class UserPropertyManager @Inject constructor(
    private val ytelPreferences: YtelPreferencies,
    private val getLanguageCodeUseCase: GetLanguageCodeUseCase,
    private val environmentConfigStore: EnvironmentConfigStore,
) {

    /**
     * Starts empty, so the first call reports every property whose value is non-null. A property
     * whose new value is null matches the missing old entry, because both compare as null.
     */
    private val currentProperties: MutableList<UserProperty> = mutableListOf()

    /**
     * An OTP login takes precedence and yields ONE_TIME_PASSWORD even when the response is null.
     * Otherwise a null response gives null, an empty account gives EMPTY_ACCOUNT, and any other
     * account gives YETTEL_CUSTOMER.
     */
    private fun getCustomerStatus(accountDataResponse: AccountDataResponse?): CustomerStatus? = when {
        ytelPreferences.isOtpLogin() -> CustomerStatus.ONE_TIME_PASSWORD
        else -> accountDataResponse?.let {
            when {
                it.isAccountEmpty() -> CustomerStatus.EMPTY_ACCOUNT
                else -> CustomerStatus.YETTEL_CUSTOMER
            }
        }
    }

    /**
     * Returns null when no profile type is stored or when the parsed type matches none of the
     * listed cases. PREPAID and POSTPAID both map to VOICE.
     */
    private fun getCustomerSubSegment(): CustomerSubSegment? = ytelPreferences.getCustomerProfileType()
        ?.let { customerProfileType ->
            when (CustomerProfileType.getCustomerProfileType(customerProfileType)) {
                CustomerProfileType.PREPAID, CustomerProfileType.POSTPAID -> CustomerSubSegment.VOICE
                CustomerProfileType.YOLO -> CustomerSubSegment.YEPP
                CustomerProfileType.INTERNET -> CustomerSubSegment.MBI
                else -> null
            }
        }

    /**
     * The when lists every ProfileType without an else branch, so this is null only when no
     * profile type is stored.
     */
    private fun getCustomerType(): CustomerType? = ytelPreferences.getCustomerProfileType()
        ?.let { customerProfileType ->
            when (ProfileType.getProfileType(customerProfileType)) {
                ProfileType.PREPAID,
                ProfileType.HYBRID,
                ProfileType.POSTPAID,
                ProfileType.SPEC,
                ProfileType.INTERNET,
                ProfileType.YOLO,
                -> CustomerType.CONSUMER

                ProfileType.SOHO1,
                ProfileType.SOHO2,
                ProfileType.SME_KAC_FLEET,
                ProfileType.TELENOR,
                ProfileType.PMH,
                -> CustomerType.BUSINESS
            }
        }

    /**
     * The callback receives just the changed properties, not the full set, and is invoked from
     * within the getAccount callback.
     */
    fun updateUserPropertyIfNeeded(changed: (List<UserProperty>) -> Unit) {
        // Rebuilt on every call, so each type appears exactly once per run.
        val properties = mutableListOf<UserProperty>()

        // The first parameter keeps its default value
        AccountManager.getAccount(refresh = false) { response ->

            UserPropertyType.entries.forEach { userPropertyType ->
                when (userPropertyType) {
                    // Lowercased so a code differing only in case does not count as a change.
                    UserPropertyType.LANGUAGE -> properties.add(
                        UserProperty(
                            type = userPropertyType,
                            value = getLanguageCodeUseCase().lowercase(),
                        ),
                    )

                    UserPropertyType.APP_ENVIRONMENT -> properties.add(
                        UserProperty(
                            type = userPropertyType,
                            value = environmentConfigStore.environmentConfig.name,
                        ),
                    )

                    // Any null response counts as logged out, whatever the stored login state.
                    UserPropertyType.LOGIN_STATUS -> properties.add(
                        UserProperty(
                            type = userPropertyType,
                            value = if (response != null) {
                                LoginStatus.LOGGED_IN.value
                            } else {
                                LoginStatus.NOT_LOGGED_IN.value
                            },
                        ),
                    )

                    UserPropertyType.CUSTOMER_STATUS -> properties.add(
                        UserProperty(
                            type = userPropertyType,
                            value = getCustomerStatus(response)?.value,
                        ),
                    )

                    UserPropertyType.CUSTOMER_TYPE -> properties.add(
                        UserProperty(
                            type = userPropertyType,
                            value = getCustomerType()?.value,
                        ),
                    )

                    // Stores the raw profile type string, whereas CUSTOMER_TYPE and
                    // CUSTOMER_SUBSEGMENT store values mapped from the same string.
                    UserPropertyType.CUSTOMER_SEGMENT -> properties.add(
                        UserProperty(
                            type = userPropertyType,
                            value = ytelPreferences.getCustomerProfileType(),
                        ),
                    )

                    UserPropertyType.CUSTOMER_SUBSEGMENT -> properties.add(
                        UserProperty(
                            type = userPropertyType,
                            value = getCustomerSubSegment()?.value,
                        ),
                    )

                    // The user ID is the hashed MSISDN, or null when no MSISDN is stored.
                    UserPropertyType.USER_ID -> properties.add(
                        UserProperty(
                            type = userPropertyType,
                            value = ytelPreferences.getMsisdn()?.let { msisdn ->
                                GenerateHashedMsisdnUseCase().invoke(msisdn)
                            },
                        ),
                    )
                }
            }

            val oldPropertiesMap = currentProperties.associateBy { it.type }

            // For example, old LANGUAGE "en" and new "hu" is included, a CUSTOMER_TYPE that is
            // null both times is excluded, and a value going from "x" to null is included.
            val diffValues = properties.filter { new ->
                val old = oldPropertiesMap[new.type]
                old?.value != new.value
            }

            // The whole list is replaced rather than merged, so unchanged properties stay stored
            // for the next comparison.
            if (diffValues.isNotEmpty()) {
                currentProperties.clear()
                currentProperties.addAll(properties)
                changed(diffValues)
            }
        }
    }
}
