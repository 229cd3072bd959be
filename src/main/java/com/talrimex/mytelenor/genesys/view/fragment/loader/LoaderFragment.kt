/*
 * A non-cancelable loading dialog that can show an optional message and can dismiss itself after
 * an optional delay. The message and delay can be set before or after the view exists. Each setter
 * acts at once only when binding is initialized; otherwise onViewCreated applies the stored
 * message and onCreate posts the stored delay. Timed dismissals go through one main-looper
 * handler, and onDestroy clears it.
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
import com.talrimex.mytelenor.genesys.databinding.FragmentTelenorLoaderBinding
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseDialogFragment

// Loader fragment shown as a dialog
class LoaderFragment : BaseDialogFragment() {

    /**
     * Assigned in onCreateView. The setters check isInitialized so they can be called before the
     * layout is inflated.
     */
    lateinit var binding: FragmentTelenorLoaderBinding

    var message: String? = null
        set(value) {
            field = value
            // Before inflation the value is only stored, and onViewCreated shows it later through
            // setMessageText. Null or empty values leave the text view as it is.
            if (!value.isNullOrEmpty() && ::binding.isInitialized) {
                setMessageText()
            }
        }

    private fun setMessageText() {
        // The text view is made visible only for a non-empty message, so an empty value never
        // reveals a blank label.
        message?.let {
            if (it.isNotEmpty()) {
                binding.textViewProgressMessage.visible()
                binding.textViewProgressMessage.text = it
            }
        }
    }

    var delay: Long? = null
        set(value) {
            field = value
            // A null or 0 delay means no auto-dismiss. For example, setting delay = 1500 after the
            // view exists posts a dismissal 1.5 seconds later.
            if (value != null && value != 0L && ::binding.isInitialized) {
                // dismissAllowingStateLoss lets the timed dismissal run even if it fires after the
                // host has saved its state.
                handler.postDelayed({ dismissAllowingStateLoss() }, value)
            }
        }

    /**
     * Runs the posted dismissals on the UI thread. The delay setter and onCreate share it, and
     * onDestroy empties it.
     */
    val handler: Handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot close the loader. Only its owner or the delay can
        // close it.
        isCancelable = false
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Covers a delay that was assigned before the fragment was created, when the setter did
        // not post anything.
        delay?.takeIf { it != 0L }?.let {
            handler.postDelayed({ dismissAllowingStateLoss() }, it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_telenor_loader, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setMessageText()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation_DialogTheme
    }

    override fun onDestroy() {
        // The null token removes every pending dismissal, so none runs after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
