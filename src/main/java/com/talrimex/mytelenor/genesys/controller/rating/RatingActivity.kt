/*
 * Hosts the app rating flow, first showing RatingFragment and then swapping to a like or dislike
 * fragment through public handlers that take a View. onRatingSelected opens this app's store page,
 * and showFeedbackForm builds an email whose body lists the entries from AppModule's config. Both
 * wrap the launch in a catch-all that only prints the stack trace, so a missing handler app leaves
 * the activity open. The toolbar title comes from the view model, and REQUEST_CODE_RATING is the
 * code for starting this activity for a result.
 */
package com.talrimex.mytelenor.genesys.controller.rating

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.app.ShareCompat
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.base.customview.toolbar.ToolbarView
import com.talrimex.mytelenor.genesys.databinding.ActivityRatingBinding
import com.talrimex.mytelenor.genesys.di.AppModule
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.rating.RatingDislikeFragment
import com.talrimex.mytelenor.genesys.view.fragment.rating.RatingFragment
import com.talrimex.mytelenor.genesys.view.fragment.rating.RatingLikeFragment
import com.talrimex.mytelenor.genesys.viewmodel.RatingViewModel

class RatingActivity : FullscreenViewActivity<RatingViewModel, ActivityRatingBinding>() {

    override fun createViewModel(): RatingViewModel {
        // Built directly rather than through ViewModelProvider, so each creation of the activity
        // gets a new instance.
        return RatingViewModel()
    }

    override fun createViewBinding(): ActivityRatingBinding {
        return ActivityRatingBinding.inflate(layoutInflater)
    }

    override fun setup() {
        super.setup()
        // setupToolbar sets the same title as well.
        title = viewModel.toolbarTitle
    }

    override fun onInitialTransitionEnd() {
        navigateTo(RatingFragment::class.java, true, true, animationEnter = R.anim.fade_in,
                animationExit = R.anim.fade_out, animationPopEnter = R.anim.fade_in, animationPopExit = R.anim.fade_out)
    }

    fun onLikeSelected(view: View) {
        // This call and the dislike call differ from the first navigation only in passing false as
        // the third argument.
        navigateTo(RatingLikeFragment::class.java, true, false,
                animationEnter = R.anim.fade_in,
                animationExit = R.anim.fade_out, animationPopEnter = R.anim.fade_in, animationPopExit = R.anim.fade_out)
    }

    fun onDislikeSelected(view: View) {
        navigateTo(RatingDislikeFragment::class.java, true, false,
                animationEnter = R.anim.fade_in,
                animationExit = R.anim.fade_out, animationPopEnter = R.anim.fade_in, animationPopExit = R.anim.fade_out)
    }

    fun onRatingSelected(view: View) {
        try {
            val storeUrlPrefix = "http://play.google.com/store/apps/details?id="
            // The URL is the prefix followed by this app's package name; for a package
            // com.example.app it ends in details?id=com.example.app.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeUrlPrefix + packageName)))
        } catch (anfe: Exception) {
            anfe.printStackTrace()
        }
    }

    private fun navigateToDashboard() {
        // Returns RESULT_OK with an empty Intent and then finishes through
        // supportFinishAfterTransition, so exit transitions can run first.
        setResult(Activity.RESULT_OK, Intent())
        supportFinishAfterTransition()
    }

    fun showFeedbackForm(subject: String) {
        try {
            // The body has one "key=value" line per app header (app and OS version, device), then a blank line. For example,
            // {a=1, b=2} gives "a=1\nb=2\n\n". With no params the body is just "\n".
            val buf = StringBuilder()
            // A new AppModule is created on each call, and the entries are written in the
            // iteration order of the returned map.
            val entrySet = AppModule().provideConfig().entries
            for (entry in entrySet) {
                val key = entry.key
                val value = entry.value
                buf.append("$key=$value").append("\n")
            }
            buf.append("\n")
            val body = buf.toString()

            // The message/rfc822 type limits the targets to apps that can send email; the subject
            // comes from the caller.
            val shareIntent = ShareCompat.IntentBuilder.from(this)
                    .setType("message/rfc822")
                    .addEmailTo("feedback@mail.example")
                    .setSubject(subject)
                    .setText(body)
                    .intent
            // Launched without a chooser; if no app matches, the exception is caught below and the
            // form is not shown.
            startActivity(shareIntent)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun getToolbar(): YtelToolbar {
        return viewBinding.toolbarRatingActivity
    }

    override fun getContentView(): Int {
        return R.layout.activity_rating
    }

    override fun getFragmentContainer(): Int {
        return R.id.frameLayoutRatingActivityContainer
    }

    override fun getAppBar(): AppBarLayout? {
        return null
    }

    override fun getExpandedToolbar(): YtelTextView? {
        return null
    }

    override fun getToolbarView(): ToolbarView? {
        return null
    }

    override fun onFinishTransitionEnd(fragment: Fragment) {
    }

    override fun setupToolbar(toolbar: YtelToolbar) {
        title = viewModel.toolbarTitle
    }

    override fun processIntent(intent: Intent?) {
    }

    override fun addFirstFragment() {
    }

    override fun onFinish() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only forwards to the superclass; no request code is handled here.
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * Request code for starting this activity for a result.
         */
        const val REQUEST_CODE_RATING = 7
    }
}
