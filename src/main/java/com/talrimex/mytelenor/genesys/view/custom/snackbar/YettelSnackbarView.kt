/*
 * A ConstraintLayout that serves as a bar's content and as its ContentViewCallback. It inflates
 * its own child layout and bounces the middle icon in when the bar animates in. It also restyles
 * the background, icon, text and close button for a given SnackLevelType. YettelSnackBar.make
 * calls setAlertType after inflating this view and before building the bar.
 */
package com.talrimex.mytelenor.genesys.view.custom.snackbar

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.ContentViewCallback
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.core.model.enumeration.SnackLevelType
import com.talrimex.mytelenor.genesys.databinding.ViewTelenorSnackbarBinding
import com.talrimex.mytelenor.genesys.extension.visible

class YettelSnackbarView : ConstraintLayout, ContentViewCallback {
    /**
     * Property initializers run before any constructor body, so the child views already exist in
     * all three constructors. Because attachToRoot is true, this view becomes the parent of the
     * inflated layout.
     */
    val viewBinding = ViewTelenorSnackbarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Every constructor turns off clipToPadding, so children may draw into this view's padding
     * area.
     */
    constructor(context: Context) : super(context){
        this.clipToPadding = false
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        this.clipToPadding = false
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ){
        this.clipToPadding = false
    }


    /**
     * Ignores the delay and duration the bar passes in. The middle icon always scales from 0 to
     * full size over a fixed 500 ms. The OvershootInterpolator makes it grow slightly past a scale
     * of 1 before it settles, which gives the bounce.
     */
    override fun animateContentIn(delay: Int, duration: Int) {
        val scaleX = ObjectAnimator.ofFloat(viewBinding.imActionMiddle, View.SCALE_X, 0f, 1f)
        val scaleY = ObjectAnimator.ofFloat(viewBinding.imActionMiddle, View.SCALE_Y, 0f, 1f)
        val bounceAnim = AnimatorSet()
        bounceAnim.interpolator = OvershootInterpolator()
        bounceAnim.duration = 500
        bounceAnim.playTogether(scaleX, scaleY)
        // Starts at once when the bar calls this method; the animator set is not kept, so nothing
        // can cancel it later.
        bounceAnim.start()
    }

    /**
     * Left empty, so on dismiss the content has no exit animation of its own beyond what the bar
     * applies to its view.
     */
    override fun animateContentOut(delay: Int, duration: Int) {
    }

    /**
     * Each level sets the card background from ThemeManager, picks the leading icon, colours the
     * title and message navy, and shows the navy x close icon. Because every branch makes the
     * close icon visible, a caller that wants it hidden must hide it after this call, as make
     * does.
     */
    fun setAlertType(snackLevelType: SnackLevelType) {
        when (snackLevelType) {
            // WARN pairs the warning background with an info icon and leaves the leading icon's
            // colour filter untouched.
            SnackLevelType.WARN -> {
                viewBinding.constraintLayoutSnackbar.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        ThemeManager.snackbarWarningColor
                    )
                )
                viewBinding.imageViewSnackbarIcon.setImageResource(R.drawable.info_circle)
                viewBinding.textViewSnackbarTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorNavy
                    )
                )
                viewBinding.textViewSnackbarMessage.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorNavy
                    )
                )
                viewBinding.imageViewSnackbarAction.visible()
                viewBinding.imageViewSnackbarAction.setImageResource(R.drawable.x)
                viewBinding.imageViewSnackbarAction.setColorFilter(ContextCompat.getColor(context, R.color.colorNavy))
            }

            // ERROR is the only level that also tints the leading icon, using
            // ThemeManager.errorColor.
            SnackLevelType.ERROR -> {
                viewBinding.constraintLayoutSnackbar.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        ThemeManager.snackbarErrorColor2
                    )
                )
                viewBinding.imageViewSnackbarIcon.setImageResource(R.drawable.exclamation_mark)
                viewBinding.imageViewSnackbarIcon.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        ThemeManager.errorColor
                    )
                )
                viewBinding.textViewSnackbarTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorNavy
                    )
                )
                viewBinding.textViewSnackbarMessage.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorNavy
                    )
                )
                viewBinding.imageViewSnackbarAction.visible()
                viewBinding.imageViewSnackbarAction.setImageResource(R.drawable.x)
                viewBinding.imageViewSnackbarAction.setColorFilter(ContextCompat.getColor(context, R.color.colorNavy))
            }

            // OK pairs the success background with a check mark icon and, like WARN, sets no
            // colour filter on the leading icon.
            SnackLevelType.OK -> {
                viewBinding.constraintLayoutSnackbar.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        ThemeManager.snackbarSuccessColor2
                    )
                )
                viewBinding.imageViewSnackbarIcon.setImageResource(R.drawable.check_mark_circle)
                viewBinding.textViewSnackbarTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorNavy
                    )
                )
                viewBinding.textViewSnackbarMessage.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorNavy
                    )
                )
                viewBinding.imageViewSnackbarAction.visible()
                viewBinding.imageViewSnackbarAction.setImageResource(R.drawable.x)
                viewBinding.imageViewSnackbarAction.setColorFilter(ContextCompat.getColor(context, R.color.colorNavy))
            }

        }
    }
}
