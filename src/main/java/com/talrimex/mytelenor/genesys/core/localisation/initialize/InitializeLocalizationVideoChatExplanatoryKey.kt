/*
 * Keys for one video-chat screen, all under videochat_forgottenpassword_, each resolved on demand
 * by localized() through the shared localisation manager.
 */
package com.talrimex.mytelenor.genesys.core.localisation.initialize

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class InitializeLocalizationVideoChatExplanatoryKey(override val key: String) : Localizable {

    TOOLBAR_TITLE("videochat_forgottenpassword_nav_title"),

    TITLE("videochat_forgottenpassword_title"),

    MESSAGE("videochat_forgottenpassword_text1"),

    /**
     * HINT maps to the second text key and MESSAGE to the first.
     */
    HINT("videochat_forgottenpassword_text2"),

    BUTTON_TEXT("videochat_forgottenpassword_button");



    override fun localized(): String  = DependencyFactory.localisationManager.getText(key)
}
