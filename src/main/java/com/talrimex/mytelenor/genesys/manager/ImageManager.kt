/*
 * Loads a remote image into an ImageView with Glide. ThemeManager.yIcon is the default placeholder
 * and error image, and corners can optionally be rounded.
 */
package com.talrimex.mytelenor.genesys.manager

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.core.extension.toPix

object ImageManager {
    /**
     * Load Image file from url to ImageView.
     *
     * @param context Context
     * @param url String (link)
     * @param imageView ImageView (display)
     * @param placeHolder Int
     * @param error Int
     * @param corners Int
     */
    fun load(
        context: Context?,
        url: String,
        imageView: ImageView,
        placeHolder: Int = ThemeManager.yIcon,
        error: Int = ThemeManager.yIcon,
        corners: Int? = null
    ) {
        // A null context falls back to the view's own context.
        val mContext = context ?: imageView.context

        try {
            // Glide.with can throw IllegalArgumentException, for example for a destroyed activity;
            // it is caught below and the load is skipped.
            val request = Glide.with(mContext)
                .load(url)
            request.placeholder(placeHolder)
            request.error(error)
            if (corners != null) {
                request
                    .transform(
                        RoundedCorners(corners.toPix(mContext))
                    ).apply(
                        RequestOptions.bitmapTransform(
                            RoundedCorners(corners.toPix(mContext))
                        )
                    )
            }
            // into starts the load and binds its result to the view.
            request.into(imageView)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }
}
