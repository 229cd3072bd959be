package com.talrimex.mytelenor.genesys.base.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.talrimex.mytelenor.genesys.core.model.SmsCodeReceiveListener

/**
 * Receives the SMS Retriever broadcast that SmsCodeProcessor registers for and hands the
 * six-digit validation code found in the message to the listener. Timeouts and messages without
 * a code are ignored.
 */
class SmsReceiver(private val smsCodeReceiveListener: SmsCodeReceiveListener) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        @Suppress("DEPRECATION")
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        if (status.statusCode != CommonStatusCodes.SUCCESS) return
        val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
        CODE_PATTERN.find(message)?.let { smsCodeReceiveListener.onSmsReceived(it.value) }
    }

    companion object {
        private val CODE_PATTERN = Regex("(?<!\\d)\\d{6}(?!\\d)")
    }
}
