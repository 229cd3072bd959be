/*
 * Deprecated, empty holder for an activity; routing is handled by DeeplinkRouteLoader instead.
 */
package com.talrimex.mytelenor.genesys.base.navigation.deeplink

import com.talrimex.mytelenor.genesys.controller.base.BaseActivity

@Deprecated(message = "Use the DeeplinkRouteLoader class!")
class DeeplinkRouter(val activity: BaseActivity<*, *>) {

    companion object {
        private const val TAG = "DeeplinkRouter"
    }

}
