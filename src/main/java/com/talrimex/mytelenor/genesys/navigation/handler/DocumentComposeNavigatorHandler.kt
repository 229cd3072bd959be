/*
 * Sends Compose navigation actions to a NavController that is attached and detached at runtime.
 * setNavController must be called first. Until then, or after clearNavController, handle returns a
 * Deferred result and canHandle reports false. Once a controller is attached, handle checks the
 * action type and passes the controller and action to navigateWithController. That method sets the
 * back stack options and reports success. The setter, the clearer and both entry points share a
 * single controller field.
 */
package com.talrimex.mytelenor.genesys.navigation.handler

import androidx.navigation.NavController
import timber.log.Timber
import com.talrimex.mytelenor.genesys.core.deeplink.impl.ComposeNavigatorHandler
import com.talrimex.mytelenor.genesys.core.deeplink.model.ComposeNavigationAction
import com.talrimex.mytelenor.genesys.core.deeplink.model.DeepLinkError
import com.talrimex.mytelenor.genesys.core.deeplink.model.NavigationAction
import com.talrimex.mytelenor.genesys.core.deeplink.model.NavigationResult
import javax.inject.Inject

/**
 * Handler for document Compose Navigation Component.
 * 
 * The handler requires a NavController to be set before it can handle actions.
 */
class DocumentComposeNavigatorHandler @Inject constructor() : 
    ComposeNavigatorHandler() {
    
    /**
     * Volatile, so a controller set or cleared on one thread is seen by handle and canHandle on
     * another.
     */
    @Volatile
    private var navController: NavController? = null
    
    /**
     * Sets the NavController for navigation.
     */
    fun setNavController(controller: NavController) {
        this.navController = controller
        Timber.d("DocumentComposeNavigatorHandler: NavController set")
    }
    
    /**
     * Clears the NavController reference.
     */
    fun clearNavController() {
        this.navController = null
        Timber.d("DocumentComposeNavigatorHandler: NavController cleared")
    }
    
    override suspend fun handle(action: NavigationAction): NavigationResult {
        val composeAction = action as? ComposeNavigationAction
            ?: return NavigationResult.Error(
                error = DeepLinkError.NavigationFailed(
                    action = action,
                    cause = IllegalArgumentException("Expected ComposeNavigationAction")
                )
            )
        
        // The field is read once into a local, so a clearNavController call after this point
        // cannot null the controller mid-navigation.
        val controller = navController
            ?: return NavigationResult.Deferred(
                reason = "NavController not available"
            )
        
        return navigateWithController(controller, composeAction)
    }
    
    private fun navigateWithController(
        controller: NavController,
        action: ComposeNavigationAction
    ): NavigationResult {
        Timber.d("DocumentComposeNavigatorHandler: Navigating to ${action.route}")
        
        // Any exception thrown by navigate, such as for a route missing from the graph, leaves
        // handle as is and does not become an Error result.
        controller.navigate(action.route) {
            // Apply launch mode
            if (action.singleTop) {
                launchSingleTop = true
            }
            
            // Apply back stack configuration
            if (action.clearBackStack) {
                popUpTo(0) { inclusive = true }
            } else {
                // Reached only when clearBackStack is false. For example, popUpToRoute "home" with
                // inclusive false pops the entries above home and keeps home, while a null
                // popUpToRoute leaves the back stack untouched.
                action.popUpToRoute?.let { route ->
                    popUpTo(route) {
                        inclusive = action.inclusive
                    }
                }
            }
        }
        
        return NavigationResult.Success(destination = action.route)
    }
    
    override fun canHandle(action: NavigationAction): Boolean {
        // This reads the field separately from handle, so a true result does not stop a later
        // handle call from returning Deferred if the controller is cleared in between.
        return navController != null && action is ComposeNavigationAction
    }
}
