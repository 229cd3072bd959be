/*
 * A bottom notification banner that starts hidden below its layout position, slides up with a
 * bounce when show() is called and slides back down when its close button is tapped. XML
 * attributes fill its four child views in init, and bind() can later overwrite them with model
 * data.
 */
package com.talrimex.mytelenor.genesys.base.customview.bottomnavigationview

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.BounceInterpolator
import android.widget.RelativeLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.databinding.ViewBottomNotificationBinding
import com.talrimex.mytelenor.genesys.extension.getColor
import com.talrimex.mytelenor.genesys.extension.toDp
import com.talrimex.mytelenor.genesys.extension.toPix

class BottomNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Read from a dimension resource at construction and used only to shorten how far enter()
     * lifts the view.
     */
    private var bottomMenuHeight: Int =
        resources.getDimension(R.dimen.bottom_navigation_menu_height).toInt().toDp().toPix(context)
    /**
     * Hidden offset applied on first layout; also the base of the enter() distance.
     */
    private var translationYValue: Int =
        resources.getDimension(R.dimen.bottom_notification_view_height).toInt().toDp().toPix(context)
    private var bottomNotificationHeight = 0
    /**
     * Inflated with attachToParent true, so the children belong to this layout from construction
     * on.
     */
    val viewBinding: ViewBottomNotificationBinding =
        ViewBottomNotificationBinding.inflate(LayoutInflater.from(context), this, true)

    init {

        // Missing icon, close-icon and colour attributes fall back to the error icon, close icon
        // and white, while a missing message yields null text.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BottomNotificationView)

        // Indices into the BottomNotificationView styleable
        with(viewBinding) {
            notificationIcon?.apply {
                setImageResource(
                    typedArray.getResourceId(
                        2,
                        R.drawable.ic_error_outline
                    )
                )
            }
            notificationMessage?.apply {
                text = typedArray.getString(3)
            }
            closeButton?.apply {
                setImageResource(
                    typedArray.getResourceId(
                        0,
                        R.drawable.ic_x_close
                    )
                )
            }
            root?.apply {
                setBackgroundColor(
                    typedArray.getColor(
                        1,
                        this@BottomNotificationView.getColor(R.color.white)
                    )
                )
            }
        }

        typedArray.recycle()

        // Close runs exit(), which only animates the root down; nothing here removes the view.
        viewBinding.closeButton?.apply {
            setOnClickListener { exit() }
        }

        // This listener runs once, on the first layout pass, and moves the view to
        // translationYValue, the hidden offset.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                translationY = translationYValue.toFloat()
            }
        })
    }

    /**
     * Resets the root to 0, then animates this view from its current translationY to
     * -(translationYValue - bottomMenuHeight) * 0.8 over one second; e.g. 120 and 56 give -51.2,
     * so the view rises from the hidden +120 to above its layout position and bounces as it
     * settles.
     */
    private fun enter() {
        viewBinding.root.translationY = 0f
        val animator =
            ObjectAnimator.ofFloat(
                this,
                "translationY",
                (translationYValue - bottomMenuHeight) * 0.8f * -1
            )
        animator.duration = 1000
        animator.interpolator = BounceInterpolator()
        animator.start()
    }

    /**
     * Animates the root, not this view, from its current translationY to that value plus its
     * height, so a root at 0 that is 80 px tall ends at 80, speeding up over 300 ms.
     */
    private fun exit() {
        val animator =
            ObjectAnimator.ofFloat(
                viewBinding.root,
                "translationY",
                viewBinding.root.translationY + viewBinding.root.height
            )
        animator.duration = 300
        animator.interpolator = AccelerateInterpolator()
        animator.start()
    }

    /**
     * Overwrites what the attributes set; the background takes a colour resource id resolved
     * through getColor.
     */
    fun bind(model: BottomNotificationViewModel) {
        with(viewBinding) {
            notificationIcon?.setImageResource(model.notificationIcon)
            notificationMessage?.text = model.notificationMessage
            closeButton?.setImageResource(model.closeNotificationIcon)
            root?.setBackgroundColor(getColor(model.notificationBackgroundColor))
        }
    }

    /**
     * This is the only public way to slide the view in. The first layout pass sets the hidden position.
     */
    fun show() {
        // If called before the first layout pass, the listener in init later jumps the view back
        // to the hidden offset.
        this.enter()
    }
}
