/*
 * Open parcelable base for cards that holds an optional CardType, which subclasses may override.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import com.talrimex.mytelenor.genesys.core.model.enumeration.CardType
import kotlinx.android.parcel.Parcelize

@Parcelize
open class BaseCard constructor(open val cardType: CardType?) : Parcelable
