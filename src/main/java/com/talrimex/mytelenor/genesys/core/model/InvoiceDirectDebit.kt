/*
 * Parcelable type with no properties, so its parcels carry no data.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class InvoiceDirectDebit : Parcelable
