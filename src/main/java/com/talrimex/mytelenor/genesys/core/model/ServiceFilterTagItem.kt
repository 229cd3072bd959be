/*
 * Parcelable pair of a localized name and a service-type deeplink.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import com.talrimex.mytelenor.genesys.core.model.enumeration.ServiceTypeDeeplink
import kotlinx.android.parcel.Parcelize

@Parcelize
class ServiceFilterTagItem(
    val name: LocalizedItem,
    val serviceTypeDeeplink: ServiceTypeDeeplink
) : Parcelable
