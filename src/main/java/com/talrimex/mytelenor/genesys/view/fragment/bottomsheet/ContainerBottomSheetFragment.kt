/*
 * Shows a fragment inside a bottom sheet dialog. Setup adds that fragment to a child back stack,
 * and callers can then push more fragments or pop back, with a short layout transition each time.
 * Setup also applies the title, the subtitle, the close button's visibility and the sheet tint
 * from the constructor values. A close through dismissContainer first stores a DismissAction.
 * onDismiss then passes that action to the constructor's fragment if it is a BottomSheetChild,
 * even after later pushes.
 */
package com.talrimex.mytelenor.genesys.view.fragment.bottomsheet

import android.content.DialogInterface
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.transition.AutoTransition
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.BottomSheetEvent
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.databinding.FragmentBottomSheetContainerBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible

class ContainerBottomSheetFragment : BaseBottomSheetFragment<FragmentBottomSheetContainerBinding, ContainerViewModel>,
    BottomSheetParent {
    private var fragment: Fragment? = null
    private var title: Int? = null
    private var subtitle: String? = null
    private var rightIconEnabled: Boolean = false
    private var container: FrameLayout? = null
    private var needDifferentBottomsheetBgColor = true
    /**
     * Only dismissContainer sets this; a close any other way leaves it as it was, null at first,
     * so handleDismiss takes the plain onDismiss branch.
     */
    private var dismissAction: DismissAction? = null
    private var isFixedWhiteBackground: Boolean = false

    constructor(
        needDifferentBottomsheetBgColor: Boolean = true,
        fragment: Fragment,
        title: Int? = null,
        subtitle: String? = null,
        dragEnabled: Boolean = true,
        rightIconEnabled: Boolean = false,
        adjustPanEnabled: Boolean,
        isFixedWhiteBackground: Boolean = false,
        ): super(dragEnabled, adjustPanEnabled) {
        this.fragment = fragment
        this.title = title
        this.subtitle = subtitle
        this.rightIconEnabled = rightIconEnabled
        this.needDifferentBottomsheetBgColor = needDifferentBottomsheetBgColor
        this.isFixedWhiteBackground = isFixedWhiteBackground
    }

    /**
     * With no fragment set, setup adds no child and handleDismiss notifies nothing.
     */
    constructor() : super(true)

    override fun onDismiss(dialog: DialogInterface) {
        handleDismiss()
        // handleDismiss runs before the base dismiss handling, so the child is told first.
        super.onDismiss(dialog)
    }

    private fun handleDismiss() {
        when (dismissAction) {
            DismissAction.DONE -> (fragment as? BottomSheetChild)?.onDismissWithDoneAction()
            DismissAction.CANCEL -> (fragment as? BottomSheetChild)?.onDismissWithCancelAction()
            DismissAction.NEUTRAL -> (fragment as? BottomSheetChild)?.onDismissNeutral()
            else -> (fragment as? BottomSheetChild)?.onDismiss()
        }
    }


    /**
     * Read on each push; set it to false before a push to skip the slide animations for that
     * transaction.
     */
    var needFragmentSlideInAnimation: Boolean = true

    override fun getLayoutResource(): Int = R.layout.fragment_bottom_sheet_container

    fun changeCloseButtonStateFromChild(isVisible: Boolean) {
        if (isVisible)
            dataBinding.closeButton.visible()
        else
            dataBinding.closeButton.gone()
    }

    /**
     * Looks up the fragment by simple class name, the same tag that setup and push give each
     * fragment; returns null if no fragment has that tag.
     */
    fun <T:Fragment> getFragment(klass: Class<T>) = childFragmentManager.findFragmentByTag(klass.simpleName) as T?

    override fun bindView(dataBinding: FragmentBottomSheetContainerBinding) {
        dataBinding.viewmodel = viewModel
    }

    override fun createViewModel(): ContainerViewModel =
        ViewModelProvider(this).get(ContainerViewModel::class.java)

    /**
     * Animates bounds changes in container over 200 ms after a child swap; does nothing while
     * container is null.
     */
    private fun animateLayout() {
        container?.let {
            val transition = AutoTransition().apply {
                setDuration(200)
                addTransition(ChangeBounds())
                setInterpolator(AccelerateDecelerateInterpolator())
            }
            TransitionManager.beginDelayedTransition(it, transition)
        }
    }

    override fun setup() {
        setupBottomSheetBgColor()

        fragment?.let {
            // The first fragment also goes on the back stack, so it alone gives a count of 1,
            // which pop relies on.
            childFragmentManager.beginTransaction().add(
                R.id.frameLayoutBottomSheetContainer,
                it,
                it.javaClass.simpleName
            ).addToBackStack(it.javaClass.simpleName).commitAllowingStateLoss()
        }

        title?.let {
            dataBinding.textViewContainerTitle.apply {
                visible()
                setTextResource(it)
            }
            // Logs the localized title text as a bottom sheet event; sheets without a title log
            // nothing.
            sendEventToFirebaseAboutBottomSheet(getLocalizedString(it))
        }
        subtitle?.let {
            dataBinding.textViewContainerSubtitle.apply {
                visible()
                text = it
            }
        }
        // The close button hides unless rightIconEnabled is set; a tap closes the sheet with
        // CANCEL.
        dataBinding.closeButton.apply {
            if (!rightIconEnabled)
                gone()
        }.setOnClickListener { dismissContainer(DismissAction.CANCEL) }
    }

    private fun sendEventToFirebaseAboutBottomSheet(title: String) {
        AnalyticsManager.logAppEvent(
            BottomSheetEvent(
                title
            )
        )
    }

    private fun setupBottomSheetBgColor() {
        dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.run {
            // The white flag wins: with isFixedWhiteBackground and needDifferentBottomsheetBgColor
            // both true, the tint is colorWhite.
            val colId = when {
                isFixedWhiteBackground -> R.color.colorWhite
                needDifferentBottomsheetBgColor -> R.color.colorBackground
                else -> R.color.colorFlackBackground
            }
            background.setTint(requireContext().getColor(colId))
        }

    }

    /**
     * The action is stored before dismissing so that onDismiss can pass it on through
     * handleDismiss.
     */
    override fun dismissContainer(dismissAction: DismissAction) {
        this.dismissAction = dismissAction
        dismissAllowingStateLoss()
    }

    /**
     * Never pops the first fragment: after one push the count is 2, so pop returns to the first
     * fragment and returns true; a second pop sees 1 and returns false.
     */
    fun pop(): Boolean {
        if (childFragmentManager.backStackEntryCount > 1) {
            childFragmentManager.popBackStackImmediate()
            animateLayout()
            return true
        }
        return false
    }

    fun push(fragment: Fragment) {
        childFragmentManager.beginTransaction().apply {
            when {
                needFragmentSlideInAnimation -> setCustomAnimations(
                    R.anim.slide_in_left,
                    R.anim.slide_out_left,
                    R.anim.slide_in_right,
                    R.anim.slide_out_right
                )
            }
            // replace removes the current fragment's view, and its back stack entry lets pop
            // restore the previous one.
            replace(R.id.frameLayoutBottomSheetContainer, fragment, fragment.javaClass.simpleName)
            addToBackStack(fragment.javaClass.simpleName)
        }.commitAllowingStateLoss()
        animateLayout()
    }

}
