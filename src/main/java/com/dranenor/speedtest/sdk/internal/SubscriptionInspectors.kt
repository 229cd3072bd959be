/*
 * Picks a provider-name inspector by Android API level and offers a Completable that succeeds only
 * when READ_PHONE_STATE is granted. Below 22 the inspector always errors; 22 and 23 use a
 * carrier-name provider, 24 to 27 a subscription lookup, and 28 and above the newest inspector.
 */
@file:JvmName("SubscriptionInspectors")

package com.dranenor.speedtest.sdk.internal

import OKL.CarrierNameProvider
import OKL.OperatorLookup
import OKL.SubscriptionInspectorApi24
import OKL.SubscriptionInspectorApi28
import OKL.SubscriptionLookup

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import io.reactivex.Completable
import io.reactivex.Single

private const val COMPAT_INVALID_SUBSCRIPTION_ID = -1

fun checkPermission(context: Context) : Completable {
    // The check runs again on each subscription, so a permission granted later is seen by a new
    // subscriber.
    return Completable.create { e ->
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            e.onComplete()
        } else {
            e.onError(
                IllegalStateException("permission check failed")
            )
        }
    }
}

fun compatSubscriptionInspector(context: Context, sdkInt: Int) : SubscriptionInspector {
    if (sdkInt < 22) {
        return unsupportedInspector()
    }

    if (sdkInt < 24) {
        return CarrierNameProvider(
            context,
            OperatorLookup(),
            InternalResourceTool.bestEffortString(context.applicationContext, "emergency_calls_only")?.let{
                setOf(it)
            } ?: setOf()
        )
    }

    if (sdkInt < 28) {
        val lookup = SubscriptionLookup(
        )
        return SubscriptionInspectorApi24(context, lookup)
    }

    return SubscriptionInspectorApi28(context)
}

private fun unsupportedInspector() : SubscriptionInspector{
    return object : SubscriptionInspector {
        override fun discoverProviderName(): Single<Any> {
            // Errors on every subscription, so callers always take their error path.
            return Single.create { e->
                e.onError(
                    IllegalStateException("Provider name discovery not supported")
                )
            }
        }
    }
}
