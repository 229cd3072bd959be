/*
 * Resolves operator names and the single active subscription for the device, wrapping each lookup
 * in an RxJava Single that emits an IllegalStateException instead of a blank or doubtful result.
 * The name lookups start from the default data subscription id given by the injected identifier
 * and query the telephony manager from TelephonyServices for that id. The subscription lookup runs
 * only after the permission check completes, and drops subscriptions whose carrier name is
 * excluded or missing. The SIM carrier id name is not provided and always fails.
 */
package app.core

import android.content.Context
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import com.dranenor.speedtest.sdk.internal.DefaultSubscriptionIdentifier
import com.dranenor.speedtest.sdk.internal.SubscriptionInspectors
import io.reactivex.Single

/**
 * True only when the carrier name is non-null and not in the excluded set, so a subscription with
 * a null carrier name is filtered out too.
 */
private fun SubscriptionInfo.pass(excludedCarrierNames: Set<String>): Boolean {
    // the carrier name is compared as a CharSequence, not by its String form
    val excluded: Iterable<CharSequence> = excludedCarrierNames
    return carrierName?.let { it !in excluded } == true
}

/**
 * A class for returning various forms of a carrier name
 */
internal open class CarrierNameProvider(
    context: Context,
    private val defaultSubIdentifier: DefaultSubscriptionIdentifier,
    private val excludedCarriers: Set<String>,
) : SingleSource2<Any>(
    context,
) {
    final override fun getNetworkOperatorName(context: Context): Single<Any> {

        return Single.create<Any> { emitter ->
            val subId = defaultSubIdentifier.defaultDataSubscriptionId()
            // Stops before any telephony query; no subscription id means there is nothing to ask
            // about.
            if (subId == SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
                emitter.onError(IllegalStateException("No data subscription found on device"))
                return@create
            }

            val tm: TelephonyManager = TelephonyServices.telephonyManager(appContext)

            // A null (undetermined) phone type and CDMA both end in an error, each with its own
            // message, so only non-CDMA types reach the name query.
            val phoneType = queryPhoneType(tm, subId, context).value as Int?
            if (phoneType == null || phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
                val message = when (phoneType) {
                    null -> "Could not determine Phone Type"
                    else -> "phone type CDMA is unreliable retrieving network operator"
                }
                emitter.onError(IllegalStateException(message))
                return@create
            }

            // A null name becomes an empty string, so null and blank both hit the error branch;
            // for example "  " trims to "" and fails.
            val name = queryNetworkOperatorName(tm, subId).value as String? ?: ""

            if (name.trim().isEmpty()) {
                emitter.onError(
                    IllegalStateException(
                        "No netowrk operator found for data subscription",
                    ),
                )
            } else {
                emitter.onSuccess(name)
            }
        }
    }

    /**
     * The Single is subscribed only after the permission Completable completes; if that check
     * errors, the subscription list is never read.
     */
    override fun getSubscriptionInfo(): Single<Any> =
        SubscriptionInspectors.checkPermission(appContext).andThen(
            Single.create<Any> { emitter ->
                val subscriptionManager = TelephonyServices.subscriptionManager(appContext)
                // A missing subscription manager and a null list both become an empty list, which
                // leads to the "no active subscriptions" error.
                val activeSubscriptionList: MutableList<Any> =
                    when (subscriptionManager) {
                        null -> mutableListOf()
                        else -> when (val nullableList = subscriptionManager.activeSubscriptionInfoList) {
                            null -> mutableListOf()
                            else -> nullableList.filter { it.pass(excludedCarriers) }.toMutableList()
                        }
                    }

                when {
                    activeSubscriptionList.isEmpty() -> {
                        emitter.onError(IllegalStateException("found no active subscriptions"))
                    }

                    // Success needs exactly one subscription left after filtering; two remaining
                    // ones fail even if one is the data subscription.
                    activeSubscriptionList.size > 1 -> {
                        emitter.onError(IllegalStateException("found multiple subscriptions"))
                    }

                    else -> {
                        emitter.onSuccess(activeSubscriptionList[0])
                    }
                }
            },
        )

    /**
     * Same steps as the network operator lookup but reads the SIM operator name, with no
     * phone-type check.
     */
    final override fun getSubscriptionOperatorName(): Single<Any> =
        Single.create<Any> { emitter ->
            val subId = defaultSubIdentifier.defaultDataSubscriptionId()
            if (subId == SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
                emitter.onError(IllegalStateException("No data subscription found on device"))
                return@create
            }

            val tm: TelephonyManager = TelephonyServices.telephonyManager(appContext)

            val name = querySimOperatorName(tm, subId).value as String? ?: ""

            if (name.trim().isEmpty()) {
                emitter.onError(
                    IllegalStateException(
                        "Subscription operator name identification failed",
                    ),
                )
            } else {
                emitter.onSuccess(name)
            }
        }

    /**
     * Always fails; subscribers get an error and never a value.
     */
    override fun getSimCarrierIdName(): Single<Any> =
        Single.create<Any> { emitter ->
            emitter.onError(IllegalStateException("simCarrierIdName not supported"))
        }
}
