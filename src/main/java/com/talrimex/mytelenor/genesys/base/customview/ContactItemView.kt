/*
 * Shows one contact as an avatar and a name, and turns taps into bus events. bind() sets the
 * image, the name typeface and the card look from the model's selection flag, and plays a bounce
 * animation when the contact is selected. A contact with id -1 is drawn as an "add" entry and
 * posts NewContactSelectedEvent; any other contact posts ContactSelectedEvent. Each bind resets
 * every one of these properties, so a recycled view shows only the current model.
 */
package com.talrimex.mytelenor.genesys.base.customview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout

import androidx.annotation.RequiresApi

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.customview.itemmodel.ContactItemModel
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.databinding.ItemViewContactBinding
import com.talrimex.mytelenor.genesys.event.ContactSelectedEvent
import com.talrimex.mytelenor.genesys.event.NewContactSelectedEvent
import com.talrimex.mytelenor.genesys.extension.toPix
import com.talrimex.mytelenor.genesys.manager.FontManager
import com.talrimex.mytelenor.genesys.view.animation.BounceInterpolator

open class ContactItemView : RelativeLayout {

    val viewBinding =
        ItemViewContactBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Both typefaces come from FontManager when the view is built and may be null, which bind
     * passes straight to the TextView.
     */
    private var typefaceRegular: Typeface? = FontManager.getRegularFont(context)
    private var typefaceBold: Typeface? =
        FontManager.getBoldFont(context)
    /**
     * Card padding for the unselected state; a selected contact gets 0.
     */
    private var padding = 5.toPix(context)

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
    }

    /**
     * This constructor exists only on API 21 and above, where the four-argument RelativeLayout
     * constructor is available.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
    }

    /**
     * Runs bounce_anim on the avatar card with a BounceInterpolator, then invokes the callback
     * when the animation ends.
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

    fun bind(model: ContactItemModel) {
        // An empty URL clears the avatar, so no image from a previous bind remains.
        if (model.avatarUrl.isNotEmpty()) {
            viewBinding.avatar.setImageURI(model.avatarUrl)
        } else {
            viewBinding.avatar.setImageURI("")
        }
        viewBinding.name.text = model.contact.name
        // The selected contact's name is bold, and all others are regular.
        viewBinding.name.typeface = if (model.isSelected) typefaceBold else typefaceRegular
        if (model.isSelected) {
            playBounceAnimation {

            }
        }
        // Worked case: selected gives padding 0, a white card and elevation 10; unselected gives
        // the 5-based padding, a transparent card and elevation 0.
        val finalPadding = if (model.isSelected) 0 else padding
        ThemeManager.titleColor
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
        // -1.toLong() is -1L, the id that marks the add-contact entry; it shows the add_button_bg
        // placeholder in place of a photo.
        if (model.contact.id == -1.toLong()) {
            viewBinding.avatar.setImageURI("")
            viewBinding.avatar.hierarchy?.setPlaceholderImage(R.drawable.add_button_bg)
            setOnClickListener {
                CoreDependencyFactory.bus.post(NewContactSelectedEvent(model.contact))
            }
        } else {
            // Clears a placeholder left by an earlier bind of the -1 entry, so a recycled view
            // does not keep showing the add icon.
            viewBinding.avatar.hierarchy?.setPlaceholderImage(null)
            setOnClickListener {
                // The listener is replaced on every bind, so it always posts the contact of the
                // latest model.
                CoreDependencyFactory.bus.post(ContactSelectedEvent(model.contact))
            }
        }
    }
}
