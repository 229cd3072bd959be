/*
 * Three composable samples each build a system message configuration through SystemMessageFactory
 * and pass it straight to SystemMessage, showing the success, loading and error variants with
 * placeholder text. Button callbacks are empty lambdas, so clicks in these samples do nothing.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.feedback.systemmessage.sample

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.R
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.systemmessage.SystemMessage
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.systemmessage.SystemMessageFactory

@Composable
fun SystemMessageSuccessSample() {
    SystemMessage(systemMessageConfig = SystemMessageFactory.success(
        title = "Title",
        subtitle = "Subtitle",
        primaryButtonText = "Primary button",
        onPrimaryClick = { },
        secondaryButtonText = "Secondary button",
        onSecondaryClick = { }
    ))
}

@Composable
fun SystemMessageLoadingSample() {
    // The loading variant is given only a title and subtitle, with no buttons or click callbacks.
    SystemMessage(systemMessageConfig = SystemMessageFactory.loading(
        title = "Title",
        subtitle = "Subtitle",
    ))
}

@Composable
fun SystemMessageErrorSample() {
    // Only the error variant passes an animation, taken from the module's own raw resources.
    val lottieError = R.raw.lottie_error
    SystemMessage(
        systemMessageConfig = SystemMessageFactory.error(
            title = "Title",
            subtitle = "Subtitle",
            lottieResId = lottieError,
            primaryButtonText = "Primary button",
            onPrimaryClick = { },
            secondaryButtonText = "Secondary button",
            onSecondaryClick = { }
        )
    )
}
