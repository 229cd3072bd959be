/*
 * Sample content that puts an OtpInput in the middle of a padded, full-size Box. A Text pinned to
 * the bottom center shows the latest code the input handed back, held in remembered state.
 */
package com.talrimex.mytelenor.genesys.contact.presentation.ui.verification.confirm.otp

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

// Sample content: an OtpInput with the last filled code shown below it.
internal val otpInputPreviewContent: @Composable () -> Unit = {
    var filledOtp by remember { mutableStateOf("") }
    Box(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        // Each call of the callback overwrites filledOtp, which recomposes the Text. Until the
        // first call, the state is empty and the Text shows only its label.
        OtpInput({ otp -> filledOtp = otp })
        // Both children share one Box. OtpInput takes the Box's center alignment, while this Text
        // overrides it with bottom center.
        Text(
            text = "Filled OTP: $filledOtp",
            textStyle = YettelTheme.typography.bodycopy6,
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}
