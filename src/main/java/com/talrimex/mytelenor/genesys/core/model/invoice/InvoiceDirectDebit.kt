/*
 * A parcelable type with no fields, so it carries no data.
 */
package com.talrimex.mytelenor.genesys.core.model.invoice

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class InvoiceDirectDebit : Parcelable
