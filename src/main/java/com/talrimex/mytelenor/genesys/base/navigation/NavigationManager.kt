/*
 * Process-wide singleton that replaces fragments, pops the back stack, shows dialogs and opens the
 * browser for the activity given to init. It observes that activity's lifecycle and treats state
 * as saved from ON_PAUSE until ON_RESUME. During that time navigateTo holds its transaction in
 * fragmentTransaction, and pops and dialogs are queued in popBackStackTask instead of running.
 * onResume commits the held transaction, then runs the queued task, then clears both. onDestroy
 * drops the activity, and after that every call does nothing until init runs again.
 */
package com.talrimex.mytelenor.genesys.base.navigation

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Browser
import android.util.Log
import android.view.View

import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseDialogFragment
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseViewBinderFragment

object NavigationManager : LifecycleObserver {

    /**
     * Holds the activity in a static field; onDestroy clears it so the activity can be collected.
     */
    @SuppressLint("StaticFieldLeak")
    private var model: NavigationManagerModel? = null

    private var intent: Intent? = null
    /**
     * True from ON_PAUSE until the next ON_RESUME; decides whether work runs now or is deferred.
     */
    private var isInstanceStateSaved = false
    /**
     * Only one deferred transaction is kept; a second deferred navigateTo replaces the first
     * without committing it.
     */
    private var fragmentTransaction: FragmentTransaction? = null
    /**
     * Deferred pops and dialog shows; showDialog chains onto this task, while the pop paths
     * replace it.
     */
    private var popBackStackTask: (() -> Unit)? = null

    @JvmOverloads
    fun <T : BaseViewBinderFragment<*>> navigateTo(
        fragmentClass: Class<T>,
        addToBackStack: Boolean = true,
        animate: Boolean = true,
        @IdRes fragmentContainer: Int = R.id.fragmentContainer,
        fragmentData: FragmentData? = null,
        singletonInStack: Boolean = false
    ) {
        Log.d("NetworkState", "NavigationManager.navigateTo: fragmentClass: $fragmentClass")
        model?.activity?.supportFragmentManager?.let { fragmentManager ->
            val tag = fragmentClass.simpleName
            // Tags are class simple names, so with singletonInStack an existing instance is
            // brought back by popping the entries above its back-stack entry instead of adding a
            // copy.
            if (singletonInStack && fragmentManager.findFragmentByTag(tag) != null) {
                if (isInstanceStateSaved) {
                    this.popBackStackTask = { fragmentManager.popBackStack(tag, 0) }
                } else fragmentManager.popBackStack(tag, 0)
            } else {
                // Needs a public no-argument constructor; reflection failures are not caught here.
                val fragment = fragmentClass.newInstance()
                // The new arguments bundle holds only the fragment data, under the FRAGMENT_DATA
                // key.
                fragmentData?.let {
                    val bundle = Bundle()
                    bundle.putParcelable(BundleKey.FRAGMENT_DATA.value, fragmentData)
                    fragment.arguments = bundle
                }
                val transaction = fragmentManager.beginTransaction()
                if (animate) {
                    transaction.setCustomAnimations(
                        R.anim.slide_in_left,
                        R.anim.slide_out_right,
                        R.anim.slide_in_right,
                        R.anim.slide_out_left
                    )
                }
                transaction.replace(fragmentContainer, fragment, tag)
                // The back-stack entry name equals the tag, which the singleton pop above looks up
                // by name.
                if (addToBackStack) transaction.addToBackStack(tag)
                // After state is saved the commit is deferred until onResume
                if (isInstanceStateSaved) {
                    this.fragmentTransaction = transaction
                } else transaction.commit()
            }
        }
    }

    fun <T : BaseViewBinderFragment<*>> popBackStack(fragmentClass: Class<T>) {
        // The lambda looks up the fragment manager when it runs, so a deferred pop uses the
        // manager present at onResume.
        val popBackStackTask: () -> Unit = {
            model?.activity?.supportFragmentManager?.let { fragmentManager ->
                val fragment = fragmentManager.findFragmentByTag(fragmentClass.simpleName)
                fragment?.let {
                    // Inclusive: removes the entry named by the fragment's tag and every entry
                    // above it; if no fragment has that tag, nothing happens.
                    fragmentManager.popBackStack(fragment.tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
            }
        }
        if (isInstanceStateSaved) {
            this.popBackStackTask = popBackStackTask
        } else popBackStackTask()
    }

    fun <T : BaseDialogFragment> showDialog(
        fragment: T,
        fragmentData: FragmentData? = null,
        singletonInStack: Boolean = false,
        sharedElement: View? = null,
        transitionName: String? = null
    ) {
        model?.activity?.supportFragmentManager?.let { fragmentManager ->
            val tag = fragment::class.java.simpleName
            val dialogFragment = fragmentManager.findFragmentByTag(tag) as? DialogFragment
            // A repeated singleton call dismisses the dialog that is showing, so two calls in a
            // row show it and then close it.
            if (singletonInStack && dialogFragment != null) dialogFragment.dismiss()
            else {
                fragmentData?.let {
                    val bundle = Bundle()
                    bundle.putParcelable(BundleKey.FRAGMENT_DATA.value, fragmentData)
                    fragment.arguments = bundle
                }
                val transaction = fragmentManager.beginTransaction()
                if (sharedElement != null && transitionName != null) {
                    transaction.addSharedElement(sharedElement, transitionName)
                }
                if (isInstanceStateSaved) {
                    // The existing task is kept and runs first, so queued pops happen before the
                    // dialog appears; show adds and commits the transaction itself.
                    val pendingTask = popBackStackTask
                    popBackStackTask = {
                        pendingTask?.invoke()
                        fragment.show(transaction, tag)
                    }
                } else fragment.show(transaction, tag)
            }
        }
    }

    fun init(model: NavigationManagerModel) {
        this.model = model
        // Registering here is what makes the lifecycle callbacks below fire; before init every
        // navigation call does nothing.
        model.activity?.lifecycle?.addObserver(this)
    }

    fun navigateToBrowser(url: String, headers: Map<String, String>? = null) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        // Needed because the activity is started from the application context, not from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        headers?.let {
            val bundle = Bundle()
            for ((key, value) in headers) {
                bundle.putString(key, value)
            }
            intent.putExtra(Browser.EXTRA_HEADERS, bundle)
        }
        model?.activity?.applicationContext?.let {
            ContextCompat.startActivity(it, intent, null)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        if (model?.handleStateLoss == true) {
            intent = model?.activity?.intent
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        isInstanceStateSaved = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        Log.d("NetworkState", "NavigationManager.onResume: isInstanceStateSaved: $isInstanceStateSaved, fragmentTransaction: $fragmentTransaction, popBackStackTask: $popBackStackTask")
        // The transaction is committed before the queued task runs, so their operations are
        // enqueued in that order.
        if (isInstanceStateSaved) {
            fragmentTransaction?.commit()
            popBackStackTask?.invoke()
            fragmentTransaction = null
            popBackStackTask = null
            isInstanceStateSaved = false
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        val boundLifecycle = model?.activity?.lifecycle
        // Cleanup goes ahead only when no lifecycle is bound or it already reports DESTROYED;
        // otherwise all references are kept.
        if (boundLifecycle != null && boundLifecycle.currentState != Lifecycle.State.DESTROYED) return
        model?.activity?.lifecycle?.removeObserver(this)
        model = null
        intent = null
        fragmentTransaction = null
        popBackStackTask = null
    }
}
