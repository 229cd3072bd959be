/*
 * Shows the change-password flow. The public entry composable only delegates to a private content
 * composable. That composable creates a navigation controller and lays out a full-size column
 * padded 16 dp on each side. The nested nav graph is drawn inside that column and receives the
 * title callback so its destinations can report a title to the caller.
 */
package com.talrimex.mytelenor.genesys.flow.changepassword.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

import com.talrimex.mytelenor.genesys.flow.changepassword.controller.navigation.ChangePasswordNavGraph

@Composable
fun ChangePasswordScreen(onTitleChange: (String) -> Unit) {
    ChangePasswordScreenContent(onTitleChange)
}

@Composable
private fun ChangePasswordScreenContent(onTitleChange: (String) -> Unit) {
    // Remembered so the same controller, and with it the flow's back stack, survives recomposition
    // of this screen.
    val changePasswordNavController: NavHostController = rememberNavController()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ChangePasswordNavGraph(changePasswordNavController, onTitleChange)
    }
}
