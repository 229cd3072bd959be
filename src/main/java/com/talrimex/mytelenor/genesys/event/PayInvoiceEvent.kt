/*
 * Parcelable event holding one Invoice and a CardData; @Parcelize generates the parceling code, so
 * both types must be parcelable.
 */
package com.talrimex.mytelenor.genesys.event

import android.os.Parcelable
import com.talrimex.mytelenor.genesys.core.model.CardData
import com.talrimex.mytelenor.genesys.core.model.Invoice
import kotlinx.android.parcel.Parcelize

@Parcelize
class PayInvoiceEvent(val invoice: Invoice, val cardData: CardData) : Parcelable
