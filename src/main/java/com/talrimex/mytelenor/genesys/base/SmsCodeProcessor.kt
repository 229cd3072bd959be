/*
 * Ties an SMS Retriever broadcast receiver to the given activity and passes what it receives to a
 * SmsCodeReceiveListener. registerSmsRetriever builds and registers the receiver and keeps it in a
 * field. unregisterSmsRetriever removes that receiver again and does nothing when none is held.
 */
package com.talrimex.mytelenor.genesys.base

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.os.Build


import com.talrimex.mytelenor.genesys.base.broadcastreceiver.SmsReceiver
import com.talrimex.mytelenor.genesys.core.model.SmsCodeReceiveListener

class SmsCodeProcessor(private val activity: Activity) {

    private var smsReceiver: SmsReceiver? = null

    fun registerSmsRetriever(smsCodeReceiveListener: SmsCodeReceiveListener) {

        smsReceiver =
            SmsReceiver(smsCodeReceiveListener)

        // Android 13 (TIRAMISU) and later need an explicit export flag. The receiver is exported,
        // but only senders that hold the SEND permission can deliver the SMS_RETRIEVED broadcast
        // to it.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(
                smsReceiver,
                IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
                "com.google.android.gms.auth.api.phone.permission.SEND",
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            activity.registerReceiver(
                smsReceiver,
                IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
                "com.google.android.gms.auth.api.phone.permission.SEND",
                null
            )
        }
    }

    fun unregisterSmsRetriever() {
        smsReceiver?.let {
            activity.unregisterReceiver(it)
            // Clearing the field makes a later call a no-op, since unregistering a receiver that
            // is already gone throws.
            smsReceiver = null
        }
    }
}
