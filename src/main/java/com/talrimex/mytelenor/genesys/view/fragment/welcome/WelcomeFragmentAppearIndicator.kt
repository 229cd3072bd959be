/*
 * Process-wide flag that starts false, with no state saved across process restarts.
 */
package com.talrimex.mytelenor.genesys.view.fragment.welcome

object WelcomeFragmentAppearIndicator {
    var isWelcomeFragmentHasAppeared: Boolean = false
}
