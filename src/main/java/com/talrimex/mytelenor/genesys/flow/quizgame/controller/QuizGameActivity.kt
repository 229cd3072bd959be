/*
 * Activity that hosts the quiz game: it draws the quiz navigation graph inside the app theme and
 * can open a URL in an outside app.
 */
package com.talrimex.mytelenor.genesys.flow.quizgame.controller

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.talrimex.mytelenor.genesys.ui.AppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuizGameActivity : Hilt_QuizGameActivity() {

    @Composable
    override fun Content(navController: NavHostController) {
        // This controller is remembered for this composition and passed on to the quiz graph.
        val rememberNavController = rememberNavController()

        AppTheme {
            // The lambda given to the graph finishes the activity and lets its exit transition
            // play first.
            QuizGameNavGraph(rememberNavController) {
                finishAfterTransition()
            }
        }
    }

    @SuppressLint("UnsafeImplicitIntentLaunch")
    fun openLink(url: String)  {
        // An implicit ACTION_VIEW intent lets the system pick a handler, and startActivity throws
        // ActivityNotFoundException if none exists.
        val webIntent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }
        startActivity(webIntent)
    }

}
