/*
 * Shows a dialog that cannot be cancelled and has a transparent window, plays the themed Lottie
 * animation, shows an optional message and can close itself after a delay. The setters for delay
 * and message act at once only after the binding is inflated. Before that they only store the
 * value: onCreate posts a stored delay, and onViewCreated shows a stored message. All timed
 * dismissals go through one main-thread handler, and onDestroy cancels them.
 */
package com.talrimex.mytelenor.genesys.view.fragment.loader

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.databinding.FragmentSkaterLoaderBinding
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseDialogFragment

class YettelRedirectLoaderFragment : BaseDialogFragment() {
  /**
   * Number of milliseconds before the dialog closes itself. In this setter, null and 0 post
   * nothing. With a binding present, 3000 posts a dismissal 3000 ms later.
   */
  var delay: Long? = null
    set(value) {
      field = value
      if (value != null && value != 0L && ::binding.isInitialized) {
        handler.postDelayed({
          this.dismissAllowingStateLoss()
        }, value)
      }
    }
  var message: String? = null
    set(value) {
      field = value
      // Before the view exists the text is only kept in the field, and onViewCreated applies it
      // later.
      if (value != null && value.isNotEmpty() && ::binding.isInitialized) {
        setMessageText()
      }
    }
  lateinit var binding: FragmentSkaterLoaderBinding
  override var screeName: String? = ScreenName.REDIRECT_GENERAL.value
  /**
   * Handler on the main looper that all delayed dismissals share, so a single
   * removeCallbacksAndMessages call can cancel them together.
   */
  val handler = Handler(Looper.getMainLooper())

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Back presses and outside touches cannot close the dialog, so only the delay timer or the
    // caller can.
    isCancelable = false
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    delay?.let {
      handler.postDelayed({
        dismissAllowingStateLoss()
      }, it)
    }
  }

  override fun onDestroy() {
    // Drops pending dismissals so that none of them runs on a destroyed fragment.
    handler.removeCallbacksAndMessages(null)
    super.onDestroy()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToRoot is false because the dialog fragment attaches the returned root itself.
    binding = DataBindingUtil.inflate(
      inflater, R.layout.fragment_skater_loader,
      container, false
    )

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Shows a message that was set before the binding existed.
    setMessageText()
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation_DialogTheme
    setLottieAnimation()

  }

  private fun setLottieAnimation() {
    // The animation comes from ThemeManager and starts again each time the view is created.
    binding.lottieAnimation.setAnimation(ThemeManager.skaterAnimation)
    binding.lottieAnimation.playAnimation()
  }

  private fun setMessageText() {
    // A local copy lets the null and empty checks smart-cast the mutable property.
    val message = message
    if (message != null && message.isNotEmpty()) {
      binding.textViewProgressMessage.visible()
      binding.textViewProgressMessage.text = message
    }
  }
}
