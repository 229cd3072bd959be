/*
 * Switches the app to another environment by name and restarts the app so the new setting takes
 * effect. A string choice is trimmed, uppercased and matched against the Environment entries; no
 * match only logs a warning, while a match is saved to EnvironmentConfigStore, followed by a short
 * pause, a relaunch and a process exit. Dialog selections join the same path on the application
 * scope, because the dialog callback cannot suspend.
 */
package com.talrimex.mytelenor.genesys.environment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import timber.log.Timber
import com.talrimex.mytelenor.genesys.core.common.scope.ApplicationScope
import com.talrimex.mytelenor.genesys.core.environment.EnvironmentConfigStore
import com.talrimex.mytelenor.genesys.core.model.enumeration.Environment
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EnvironmentConfigSelectorImpl @Inject constructor(
    private val environmentConfigStore: EnvironmentConfigStore,
    @ApplicationContext private val context: Context,
    @ApplicationScope private val appScope: CoroutineScope
) : EnvironmentConfigSelector {

    override fun setup(layout: View) {
        // The environment selector UI is currently disabled; the layout is only hidden.
        if (false) {
            (layout as ComposeView).setContent {
                EnvironmentConfigSelectorComponent(
                    environment = environmentConfigStore.environmentConfig.name,
                    onClick = { showEnvironmentConfigDialog(layout.context) }
                )
            }
        }
        layout.isVisible = false
    }

    private fun showEnvironmentConfigDialog(context: Context) =
        EnvironmentConfigDialog(context, object : EnvironmentConfigDialog.EnvironmentConfigListener {
            override fun onEnvironmentConfigSelected(environment: Environment) {
                appScope.launch {
                    setEnvironment(environment)
                }
            }
        }).show()

    override suspend fun setEnvironment(environment: String) {
        val currentEnvironmentConfig = environmentConfigStore.environmentConfig

        // This check uses the raw string, so an input that differs from the current name only in
        // case or spaces passes it and still triggers a save and restart.
        if (currentEnvironmentConfig.name == environment) return

        // Normalising lets input like " abc " match an entry named ABC.
        val matchingEnvironment =
            Environment.entries.firstOrNull { it.name == environment.trim().uppercase() }

        if (matchingEnvironment == null) Timber.w(
            "Failed to select environment '%s'. Current environment: '%s'. Supported environments: [%s]",
            environment.trim().uppercase(),
            currentEnvironmentConfig.name,
            Environment.entries.joinToString { it.name }
        )
        else setEnvironment(matchingEnvironment)
    }

    /**
     * Stores the choice first, so the relaunched process reads the new environment.
     */
    private suspend fun setEnvironment(environment: Environment) {
        environmentConfigStore.setEnvironment(environment)

        delay(RESTART_APP_DELAY)

        restartApp(context)
    }

    private fun restartApp(context: Context) {
        val packageManager = context.packageManager
        // Targets this package's own launch activity; the flags clear the old task and start the
        // activity in a fresh one.
        val intent = packageManager.getLaunchIntentForPackage(context.packageName)
            ?.apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        context.startActivity(intent)
        (context as? Activity)?.finish()
        // Ends the process, so any in-memory state still holding the old environment is built
        // again on the new launch.
        Runtime.getRuntime().exit(0)
    }

    companion object {
        /**
         * Milliseconds.
         */
        private const val RESTART_APP_DELAY = 200L
    }
}
