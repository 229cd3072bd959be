/*
 * Parcelable card data that is passed between components; every field except the preferred,
 * bank-card and expiration-status values may be null.
 */
package com.talrimex.mytelenor.genesys.core.model.creditCard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
open class PaymentCardObject(
    val cardExpirationMonth: String?,
    val cardExpirationYear: String?,
    val cardProvider: CardProvider?,
    val lastFourDigits: String?,
    val registrationDateTime: String?,
    val bankCardSeqNo: Int?,
    val isPreferredCard: Boolean,
    val cardExpirationStatus: PaymentCardExpirationStatus,
    val isBankCard: Boolean,
): Parcelable
