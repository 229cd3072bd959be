/*
 * Shows a custom feedback form in Compose, built from a feedback parcelable in the launching
 * intent. onCreate reads the data and closes the activity at once when it is missing. Content
 * turns the data into a CustomFeedbackUiState and draws it inside AppTheme. The send and close
 * buttons both just end the activity through navigateBack.
 */
package com.talrimex.mytelenor.genesys.controller.custom_feedback

import android.app.Activity
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.talrimex.mytelenor.genesys.core.model.CustomFeedbackDataClass
import com.talrimex.mytelenor.genesys.core.model.CustomFeedbackUiState
import com.talrimex.mytelenor.genesys.flow.common.BaseComposeActivity
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.ui.AppTheme
import com.talrimex.mytelenor.genesys.view.compose.customfeedback.CustomFeedbackComposeView

class CustomFeedbackActivity : BaseComposeActivity() {
    private var feedbackData: CustomFeedbackDataClass? = null

    @Composable
    override fun Content(navController: NavHostController) {
        // If feedbackData or its question3 is null, the let yields null and the screen draws
        // nothing. The !! reads inside rely on feedbackData having been non-null to reach
        // question3.
        val uiState = feedbackData?.question3?.let {
            CustomFeedbackUiState(
                title = feedbackData!!.title,
                question1 = feedbackData!!.question1,
                question2 = feedbackData!!.question2,
                question3 = it,
                sendButtonTxt = feedbackData!!.sendButton,
                sendButtonClick = {
                    navigateBack(this)
                },
                closeButtonTxt = feedbackData!!.closeButton,
                closeButtonClick = {
                    navigateBack(this)
                },
                screenName = feedbackData!!.screenName,
                feedbackStyle = feedbackData!!.feedbackStyle
            )
        }
        uiState?.let {
            AppTheme {
                CustomFeedbackComposeView(uiState = uiState)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        feedbackData = intent.getParcelableExtra(BundleKey.FEEDBACK.value)
        // super.onCreate runs even on this path, because an activity that skips it throws
        // SuperNotCalledException.
        if (feedbackData == null) {
            super.onCreate(savedInstanceState)
            finish()
            return
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * finishAfterTransition plays any activity exit transition before closing and acts like finish
     * when none is set.
     */
    fun navigateBack(activity: Activity) {
        activity.finishAfterTransition()
    }

}
