package com.talrimex.mytelenor.genesys.controller.base

import android.content.DialogInterface
import com.talrimex.mytelenor.genesys.model.popup.ButtonConfig
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseDialogFragment
import com.talrimex.mytelenor.genesys.view.fragment.videochat.YtelVideoChatExplanatoryFragment

class YettelVideoChatExplanatoryDialog private constructor(builder: Builder){
  /**
   * Values are copied from the builder once, here, so calling builder setters after build() does
   * not change this dialog.
   */
  private val screenName = builder.screenName
  private val title = builder.title
  private val message = builder.message
  private val hintMessage = builder.hintMessage
  private val buttonPrimary = builder.buttonPrimary
  private val onInflateCompleteListener = builder.onInflateCompleteListener
  private val onDismissListener = builder.onDismissListener

  class Builder {
    var onDismissListener: DialogInterface.OnDismissListener? = null
      private set

    var onInflateCompleteListener: (() -> Unit)? = null
      private set

      /**
       * Every property stays null until its setter is called, and build() requires none of them to
       * be set.
       */
      var screenName: String? = null
    private set

      var title: String? = null
    private set

      var message: String? = null
    private set

      var hintMessage: String? = null
    private set

    var buttonPrimary: ButtonConfig? = null
      private set

    fun onDismissListener(listener: DialogInterface.OnDismissListener?) = apply { onDismissListener = listener }

    fun onInflateCompleteListener(listener: () -> Unit) = apply { onInflateCompleteListener = listener }

    fun title(title: String) = apply { this.title = title }

    fun message(message: String) = apply { this.message = message }

    fun hintMessage(message: String) = apply { this.hintMessage = message }

    fun screenName(screenName: String) = apply { this.screenName = screenName }

    fun buttonPrimary(btn: ButtonConfig) = apply {
      this.buttonPrimary = btn
    }

    fun build() = YettelVideoChatExplanatoryDialog(this)
  }

  val builder: Builder

  init {
    this.builder = builder
  }

  /**
   * Shows the video chat explanations dialog.
   *
   * @param activity The activity used to show the dialog, preferable the caller
   */
   fun show(activity: BaseActivity<*, *>) {
     // Each call creates a new fragment and hands it to the navigation manager. Any text left
     // unset on the builder reaches the fragment as an empty text, an unset button as null.
     val fragment: BaseDialogFragment = YtelVideoChatExplanatoryFragment(
         title = title.orEmpty(),
         message = message.orEmpty(),
         hintMessage = hintMessage.orEmpty(),
         buttonOne = buttonPrimary,
         onDismissListener = onDismissListener,
         onInflateCompleteListener = onInflateCompleteListener
     )
     // The screen name is set before the fragment is passed on for display.
     fragment.screeName = screenName
     activity.navigationManager.showDialog(fragment)
   }

}
