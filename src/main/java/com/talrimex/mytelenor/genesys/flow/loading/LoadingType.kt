/*
 * Describes how a loading state is shown: a raw animation resource, a drawable with a title, a
 * spinner with a title and subtitle, or a bare spinner with no data.
 */
package com.talrimex.mytelenor.genesys.flow.loading

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes

sealed class LoadingType{
    data class Lottie(@RawRes val lottie: Int,val title:String): LoadingType()
    data class ImageWithText(@DrawableRes val image: Int,val title:String): LoadingType()
    data class SpinnerWithText(val title:String,val subtitle:String): LoadingType()
    data object SimpleSpinner: LoadingType()

}
