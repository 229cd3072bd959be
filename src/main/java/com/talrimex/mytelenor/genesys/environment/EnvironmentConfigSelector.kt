/*
 * Binds an environment selector to a View and sets an environment by name.
 */
package com.talrimex.mytelenor.genesys.environment

import android.view.View

open interface EnvironmentConfigSelector {
    abstract fun setup(layout: View)
    abstract suspend fun setEnvironment(environment: String)
}
