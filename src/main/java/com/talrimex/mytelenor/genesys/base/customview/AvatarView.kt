/*
 * Shows one selectable avatar image, loaded with Glide, and reports taps on the bus from
 * CoreDependencyFactory. bind() is the only entry point: it loads the image, sets alpha, card
 * colour, padding and elevation from isSelected, and replaces the click listener. Each call resets
 * all of these, so the view can be rebound to another model without keeping stale state. The view
 * never changes its own selection: a tap only posts AvatarSelectedEvent, and the look changes when
 * bind is called again with an updated model.
 */
package com.talrimex.mytelenor.genesys.base.customview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout

import com.bumptech.glide.Glide
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.customview.itemmodel.AvatarItemModel
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.databinding.ItemViewAvatarBinding
import com.talrimex.mytelenor.genesys.event.AvatarSelectedEvent
import com.talrimex.mytelenor.genesys.extension.toPix
import com.talrimex.mytelenor.genesys.view.animation.BounceInterpolator

class AvatarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
) :
    RelativeLayout(context, attributeSet, defaultStyle) {

    val viewBinding = ItemViewAvatarBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Inner card padding for the unselected state, removed when the avatar is selected.
     */
    private var padding: Int = 5.toPix(context)

    /**
     * Loads bounce_anim, swaps its interpolator for a BounceInterpolator, and runs it on the card;
     * the callback runs once the animation ends.
     */
    private fun playBounceAnimation(animationEndListener: () -> Unit) {
        val animation = AnimationUtils.loadAnimation(context, R.anim.bounce_anim)
        val interpolator = BounceInterpolator(0.18, 20.0)
        animation.interpolator = interpolator
        viewBinding.cardViewAvatarContainer.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                animationEndListener.invoke()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
    }

    fun bind(model: AvatarItemModel) {
        Glide.with(this).load(model.avatar.url).placeholder(R.drawable.ll_placeholder_person).into(viewBinding.image)
        // A selected avatar is fully opaque, and an unselected one is dimmed to 0.3. The bounce
        // runs again on every bind where the model is selected, not only when it first becomes
        // selected.
        alpha = if (model.isSelected) 1f else 0.3f
        if (model.isSelected) {
            playBounceAnimation {

            }
        }
        val finalPadding = if (model.isSelected) 0 else padding
        viewBinding.cardViewAvatarContainer.setCardBackgroundColor(
            if (model.isSelected) Color.WHITE else Color.TRANSPARENT
        )
        viewBinding.cardViewAvatarContainer.setContentPadding(
            finalPadding,
            finalPadding,
            finalPadding,
            finalPadding
        )
        viewBinding.cardViewAvatarContainer.cardElevation = if (model.isSelected) 10f else 0f
        // The listener captures this model, so a tap after a rebind posts the newest avatar.
        setOnClickListener {
            CoreDependencyFactory.bus
                .post(AvatarSelectedEvent(model.avatar))
        }
    }

}
