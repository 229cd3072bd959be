/*
 * Provides a generic base for data-bound bottom-sheet dialogs whose subclasses supply the layout,
 * the view model and a setup step. Lifecycle callbacks call these hooks in order: createViewModel
 * in onCreate, then getLayoutResource and bindView in onCreateView, then setup at the end of
 * onViewCreated. After the first layout pass, a one-shot listener styles the Material sheet
 * container and opens it fully expanded. It then attaches a state callback that either blocks
 * dragging or dismisses the sheet, depending on the current dragEnabled flag.
 */
package com.talrimex.mytelenor.genesys.view.fragment.bottomsheet

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.controller.base.BaseActivity
import com.talrimex.mytelenor.genesys.controller.xmas_2023.SubscriptionRegistrationActivity
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

abstract class BaseBottomSheetFragment<D : ViewDataBinding, V : ViewModel>
/**
 * dragEnabled is only the starting value; adjustPanEnabled chooses the keyboard variant of the
 * dialog theme in getDialogStyle.
 */
constructor(dragEnabled: Boolean = true, private val adjustPanEnabled: Boolean = false) : BottomSheetDialogFragment(),
    CoroutineScope {

    /**
     * Assigned in onAttach, so it can only be read once the fragment is attached.
     */
    lateinit var parentActivity: BaseActivity<*, *>
    lateinit var dataBinding: D
    lateinit var viewModel: V
    private lateinit var behavior: BottomSheetBehavior<*>

    /**
     * A mutable copy of the constructor argument, so that changeDraggableState can change what the
     * state callback reads later.
     */
    private var dragEnabled: Boolean = dragEnabled

    abstract fun getLayoutResource():Int
    abstract fun createViewModel():V
    abstract fun bindView(dataBinding: D)
    abstract fun setup()

    private fun createDataBinding(inflater: LayoutInflater, container:ViewGroup?):D{
        inflater.let {
            return DataBindingUtil.inflate<D>(it, getLayoutResource(), container,false)
        }
    }

    /**
     * Both onAttach overloads store the host, and either cast throws if the host is not a
     * BaseActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentActivity = context as BaseActivity<*, *>
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        parentActivity = activity as BaseActivity<*, *>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before the view exists so that bindView can already hand it to the binding.
        viewModel = createViewModel()
        // The style has to be set here, before the dialog is created, or the theme is not applied.
        setStyle(DialogFragment.STYLE_NORMAL, getDialogStyle())
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        val animation =  super.onCreateAnimation(transit, enter, nextAnim)
        // If the base class gives no animation but a resource id was requested, that resource is
        // loaded directly.
        return if (animation == null && nextAnim != 0) AnimationUtils.loadAnimation(activity, nextAnim)
        else animation
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = createDataBinding(inflater, container)
        bindView(dataBinding)
        // Lets LiveData used in the binding expressions follow this fragment's lifecycle.
        dataBinding.lifecycleOwner = this
        return dataBinding.root
    }

    override fun onPause() {
        super.onPause()
        // Paired with the register call in onResume, so bus events reach this fragment only while
        // it is resumed.
        CoreDependencyFactory.bus.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        CoreDependencyFactory.bus.register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on its first call, so the styling and behaviour setup below runs only
                // once per view.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                dialog?.findViewById<FrameLayout>(com.talrimex.mytelenor.genesys.R.id.design_bottom_sheet)?.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.background_service_bottom_sheet)

                // design_bottom_sheet is the Material dialog's own sheet container, and its
                // behaviour can only be obtained after layout.
                val bottomSheet = dialog?.findViewById<FrameLayout>(com.talrimex.mytelenor.genesys.R.id.design_bottom_sheet)

                bottomSheet?.let{
                    behavior = BottomSheetBehavior.from(it)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // A peek height of 0 means a collapsed sheet shows nothing, so collapsing acts
                    // like closing.
                    behavior.peekHeight = 0
                    behavior.isDraggable = dragEnabled


                    behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        // Keeps the sheet expanded while dragging is disabled, otherwise dismisses it once collapsed or hidden
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            // dragEnabled is read at event time, so a later changeDraggableState
                            // call takes effect here.
                            if (!dragEnabled) {
                                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                                    return
                                }
                            } else {
                                if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                                    dismiss()
                                }
                            }
                        }
                        override fun onSlide(bottomSheet: View, slideOffset: Float) {

                        }
                    })

                }
            }
        })

        // Called synchronously, so setup runs before the layout listener above has fired.
        setup()
    }

    /**
     * Open so that subclasses can supply their own theme.
     */
    open fun getDialogStyle(): Int = if (adjustPanEnabled) R.style.AppTheme_BottomSheetDialog_Keyboard else R.style.AppTheme_BottomSheetDialog

    /**
     * Coroutines launched from this scope run on the main thread.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main

    /**
     * Closes the sheet, and when the host is MainActivity also brings its dashboard back.
     */
    fun hide(){
        dismiss()
        (parentActivity as? MainActivity)?.showDashboard()
    }

    internal fun setTitle(title: String, needTitle: Boolean = true) {
        if (needTitle) {
            (activity as? BaseActivity<*, *>)?.apply {
                // Inside apply, this call resolves to the activity's own setTitle, not to this
                // method.
                setTitle(title)
                setToolbarBackground(true)
            }
        }
    }

    /**
     * Tries MainActivity first and falls back to SubscriptionRegistrationActivity; any other host
     * does nothing.
     */
    fun navigateToWelcomeScreen() {
        (parentActivity as? MainActivity)?.navigateToWelcome()
            ?: run {
                (parentActivity as? SubscriptionRegistrationActivity)
                    ?.navigateToWelcome()
            }
    }

    /**
     * behavior is only assigned in the layout listener, so this must be called after the sheet has
     * been laid out.
     */
    fun changeDraggableState(isDraggable: Boolean) {
        dragEnabled = isDraggable
        behavior.isDraggable = isDraggable
    }
}
