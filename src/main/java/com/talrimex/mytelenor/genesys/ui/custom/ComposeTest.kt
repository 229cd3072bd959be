/*
 * Hosts a Compose UI in an activity, setting its content to composeTestLambda once onCreate runs.
 */
package com.talrimex.mytelenor.genesys.ui.custom

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity

class ComposeTest : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            composeTestLambda()
        }
    }
}
