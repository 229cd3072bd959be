/*
 * Parcelable event holding a list of Invoices and one CardData; @Parcelize writes the whole list
 * and the card into the parcel.
 */
package com.talrimex.mytelenor.genesys.event

import android.os.Parcelable
import com.talrimex.mytelenor.genesys.core.model.CardData
import com.talrimex.mytelenor.genesys.core.model.Invoice
import kotlinx.android.parcel.Parcelize

@Parcelize
class PayInvoicesEvent(
    val invoices: List<Invoice>,
    val cardData: CardData
) : Parcelable
