/*
 * Shows one child fragment inside a bottom sheet, with an optional title, subtitle and close
 * button, and tints the sheet background. Further content is stacked with push and removed with
 * pop on the child fragment manager. In that stack, entries are tagged and named by the fragment's
 * simple class name, and the first child can never be popped. A close request goes through
 * dismissContainer, which records the action and dismisses the dialog. onDismiss then finishes the
 * host activity and may also replay a back press on the splash screen.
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
import com.talrimex.mytelenor.genesys.SplashActivity
import com.talrimex.mytelenor.genesys.databinding.FragmentBottomSheetContainerConsentBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.view.fragment.welcome.WelcomeFragmentAppearIndicator

class ContainerBottomSheetConsentFragment : BaseBottomSheetFragment<FragmentBottomSheetContainerConsentBinding, ContainerViewModel>, BottomSheetParent {

    /**
     * The first child, added in setup; only the full constructor sets it, so an instance built
     * with no arguments starts empty.
     */
    private var fragment: Fragment? = null
    private var title: String? = null
    private var subtitle: String? = null
    private var rightIconEnabled = false
    private var needFragmentSlideInAnimation = true
    private var container: FrameLayout? = null
    private var dismissAction: DismissAction? = null
    /**
     * true selects colorBackground and false selects colorFlackBackground, and both constructors
     * default to true.
     */
    private var needDifferentBottomsheetBgColor: Boolean = false

    override fun getLayoutResource(): Int = R.layout.fragment_bottom_sheet_container_consent

    override fun createViewModel(): ContainerViewModel =
        ViewModelProvider(this).get(ContainerViewModel::class.java)

    override fun bindView(dataBinding: FragmentBottomSheetContainerConsentBinding) {
        dataBinding.viewmodel = viewModel
    }

    override fun setup() {
        setupBottomSheetBgColor()
        if (fragment != null) {
            // This first entry gives a back stack count of 1, which pop treats as its floor.
            childFragmentManager.beginTransaction()
                .add(R.id.frameLayoutBottomSheetContainer, fragment!!, fragment!!::class.java.simpleName)
                .addToBackStack(fragment!!::class.java.simpleName)
                .commitAllowingStateLoss()
        }
        title?.let {
            dataBinding.textViewContainerTitle.run {
                this.visible()
                text = it
            }
        }
        subtitle?.let {
            dataBinding.textViewContainerSubtitle.run {
                this.visible()
                text = it
            }
        }
        dataBinding.closeButton.run {
            // The close button stays visible only when rightIconEnabled is set, and a tap closes
            // the sheet as CANCEL.
            if (!rightIconEnabled) this.gone()

            setOnClickListener {
                dismissContainer(DismissAction.CANCEL)
            }
        }
    }

    private fun setupBottomSheetBgColor() {
        dialog?.findViewById<FrameLayout>(
            com.talrimex.mytelenor.genesys.R.id.design_bottom_sheet
        )?.let {
            if (needDifferentBottomsheetBgColor == true) {
                it.background.setTint(requireContext().getColor(R.color.colorBackground))
            } else {
                it.background.setTint(requireContext().getColor(R.color.colorFlackBackground))
            }
        }
    }

    /**
     * Only this constructor supplies the child, title, subtitle and close-button flag, and it
     * passes dragEnabled up to the base class.
     */
    constructor(
        needDifferentBottomsheetBgColor: Boolean = true,
        fragment: Fragment, title: String? = null,
        subtitle: String? = null,
        dragEnabled: Boolean = true,
        rightIconEnabled: Boolean = false
    ) : super(dragEnabled) {
        this.needDifferentBottomsheetBgColor = needDifferentBottomsheetBgColor
        this.fragment = fragment
        this.title = title
        this.subtitle = subtitle
        this.rightIconEnabled = rightIconEnabled
    }

    /**
     * Leaves the child, title and subtitle null and keeps dragging enabled.
     */
    constructor() : super() {
        needDifferentBottomsheetBgColor = true
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every dismissal, including the close button, finishes the host activity.
        parentActivity.finish()
        // The flag is cleared afterwards, so this back-press replay runs once each time the flag
        // is set.
        if (WelcomeFragmentAppearIndicator.isWelcomeFragmentHasAppeared) {
            (activity as? SplashActivity)?.run {
                onBackPressed()
                onBackPressAction()
            }
            WelcomeFragmentAppearIndicator.isWelcomeFragmentHasAppeared= false
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> getFragment(klass: Class<T>): T? {
        // Works because setup and push tag each fragment with its simple class name; it returns
        // null when no fragment carries that tag.
        val fragment = childFragmentManager.findFragmentByTag(klass.simpleName)

        if (fragment != null) {
            return fragment as T
        }

        return null
    }

    fun push(fragment: Fragment) {
        childFragmentManager.beginTransaction().let {
            if (needFragmentSlideInAnimation) {
                // The order is enter, exit, popEnter, popExit, so a push slides in from one side
                // and popping reverses it.
                it.setCustomAnimations(
                    R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_in_right, R.anim.slide_out_right
                )
            }
            it.replace(
                R.id.frameLayoutBottomSheetContainer, fragment, fragment::class.java.simpleName
            )
                .addToBackStack(fragment.javaClass.simpleName)
                .commitAllowingStateLoss()
        }
        animateLayout()
    }

    fun pop(): Boolean {
        // Example: after setup the count is 1, and one push makes it 2. pop then returns to 1 and
        // gives true, while a second pop at 1 gives false and keeps the first child.
        if (childFragmentManager.backStackEntryCount > ADJACENT_FRAGMENT_SIZE) {
            childFragmentManager.popBackStackImmediate()
            val backStackSize = childFragmentManager.backStackEntryCount
            animateLayout()

            return true
        }
        return false
    }

    private fun animateLayout() {
        container?.let {
            AutoTransition()
                .setDuration(200L)
                .addTransition(ChangeBounds())
                .setInterpolator(AccelerateDecelerateInterpolator())

            TransitionManager.beginDelayedTransition(it)
        }
    }

    override fun dismissContainer(dismissAction: DismissAction) {
        this.dismissAction = dismissAction
        // Dismisses even after state has been saved, which then runs onDismiss and finishes the
        // host.
        dismissAllowingStateLoss()
    }

    companion object {
        /**
         * The minimum back stack count that pop will not go below.
         */
        private const val ADJACENT_FRAGMENT_SIZE = 1
    }
}
