package com.talrimex.mytelenor.genesys.flow.common

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.databinding.FragmentNetworkErrorBinding
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * This is base activity class for Compose based Activity, this is abstract and there for it can be inherited by anyone with different implementation
 * This activity class creates a nav controller and passes it to Content(), so that other activities can have different NavHost implementation
 * While there is no connection, the network error layout is shown instead of Content()
 * */

abstract class BaseComposeActivity : FragmentActivity() {
    lateinit var androidConnectivityObserver: AndroidConnectivityObserver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        androidConnectivityObserver = AndroidConnectivityObserver(this)
        enableEdgeToEdge()
        setContent {
            YettelTheme(ThemeManager.isDark()) {
                // Starts as true so Content shows right away instead of the error layout flashing
                // before the first emission. Collection stops below STARTED, which unregisters the
                // network callback.
                val isConnected by androidConnectivityObserver.isConnected.collectAsStateWithLifecycle(
                    true
                )
                // Created before the branch, so it stays remembered and the back stack survives
                // while the error layout replaces Content.
                val navController = rememberNavController()
                if (!isConnected) AndroidViewBinding(FragmentNetworkErrorBinding::inflate)
                else Content(navController)
            }
        }
    }

    @Composable
    abstract fun Content(navController: NavHostController)

}
