/*
 * A parcelable pair of a string resource ID for the display name and a service filter type.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import androidx.annotation.StringRes
import com.talrimex.mytelenor.genesys.core.model.enumeration.ServiceFilterType
import kotlinx.android.parcel.Parcelize

@Parcelize
class ServiceFilterItem(@StringRes val nameResource: Int, val serviceFilterType: ServiceFilterType) : Parcelable
