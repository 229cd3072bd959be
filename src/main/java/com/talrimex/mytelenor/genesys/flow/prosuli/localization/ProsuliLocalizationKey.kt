/*
 * Lists the string keys for the Prosuli screens as enum constants. Each constant carries the key
 * that is passed to the app's localisation manager when its text is needed. The banner and details
 * models hold these constants rather than finished text, so a text is looked up only when
 * localized() is called on its constant.
 */
package com.talrimex.mytelenor.genesys.flow.prosuli.localization

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

/**
 * The key property overrides Localizable. The lookup uses the constructor string, not the constant
 * name. Renaming a constant leaves the fetched text unchanged, while editing its string changes
 * which text is fetched.
 */
enum class ProsuliLocalizationKey(override val key: String) : Localizable {
    PROSULI_MINDFUL_NET_MENU("prosuli_tudatosnet_menu"),
    PROSULI_MINDFUL_NET_TITLE("prosuli_tudatosnet_title"),
    PROSULI_MINDFUL_NET_TEXT1("prosuli_tudatosnet_text1"),
    PROSULI_MINDFUL_NET_TEXT2("prosuli_tudatosnet_text2"),
    PROSULI_MINDFUL_NET_QUIZ_LINK("prosuli_tudatosnet_quiz_link"),
    PROSULI_MINDFUL_NET_VIDEO_LINK("prosuli_tudatosnet_video_link"),
    PROSULI_CONTACT_BUTTON("prosuli_contact_button"),

    PROSULI_TRAINING_MENU("prosuli_training_menu"),
    PROSULI_TRAINING_TITLE("prosuli_training_title"),
    PROSULI_TRAINING_TEXT("prosuli_training_text"),
    PROSULI_TRAINING_DETAILS_LINK("prosuli_training_details_link"),
    PROSULI_TRAINING_JOIN_BUTTON("prosuli_training_join_button"),

    PROSULI_ROBOTICS_MENU("prosuli_robotics_menu"),
    PROSULI_ROBOTICS_TITLE("prosuli_robotics_title"),
    PROSULI_ROBOTICS_TEXT1("prosuli_robotics_text1"),
    PROSULI_ROBOTICS_TEXT2("prosuli_robotics_text2"),
    PROSULI_ROBOTICS_TEXT3("prosuli_robotics_text3"),

    PROSULI_WEBUNI_MENU("prosuli_webuni_menu"),
    PROSULI_WEBUNI_TITLE("prosuli_webuni_title"),
    PROSULI_WEBUNI_TEXT1("prosuli_webuni_text1"),
    PROSULI_WEBUNI_TEXT2("prosuli_webuni_text2"),
    PROSULI_WEBUNI_TEXT3("prosuli_webuni_text3"),
    PROSULI_WEBUNI_BUTTON("prosuli_webuni_button"),

    PROSULI_MORE_MENU("prosuli_more_menu"),
    PROSULI_MORE_TITLE("prosuli_more_title"),
    PROSULI_MORE_TEXT1("prosuli_more_text1"),
    PROSULI_MORE_TEXT2("prosuli_more_text2"),
    PROSULI_MORE_TEXT3("prosuli_more_text3"),
    PROSULI_MORE_TEXT4("prosuli_more_text4"),
    PROSULI_JOIN_BUTTON("prosuli_join_button"),

    PROSULI_JOIN_MENU("prosuli_join_menu"),
    PROSULI_JOIN_TITLE("prosuli_join_title"),
    PROSULI_JOIN_TEXT1("prosuli_join_text1"),
    PROSULI_JOIN_TEXT2("prosuli_join_text2"),
    PROSULI_JOIN_CONDITION_LINK("prosuli_join_condition_link"),
    PROSULI_JOIN_FORM_LINK("prosuli_join_form_link"),


    /**
     * The constants from here to the end cover the main Prosuli page: its intro and the five-item
     * intro list, the news headings, and the banner titles and texts numbered 1 to 4.
     */
    PROSULI_MENU("prosuli_menu"),
    PROSULI_TITLE("prosuli_title"),
    PROSULI_INTRO("prosuli_intro"),
    PROSULI_INTRO_LIST1("prosuli_intro_list1"),
    PROSULI_INTRO_LIST2("prosuli_intro_list2"),
    PROSULI_INTRO_LIST3("prosuli_intro_list3"),
    PROSULI_INTRO_LIST4("prosuli_intro_list4"),
    PROSULI_INTRO_LIST5("prosuli_intro_list5"),
    PROSULI_MORE_BUTTON("prosuli_more_button"),
    PROSULI_FILLING_TEXT("prosuli_filling_text"),
    PROSULI_NEWS("prosuli_news"),
    PROSULI_MORE_NEWS("prosuli_more_news"),
    PROSULI_BANNER_TITLE1("prosuli_banner_title1"),
    PROSULI_BANNER_TITLE2("prosuli_banner_title2"),
    PROSULI_BANNER_TITLE3("prosuli_banner_title3"),
    PROSULI_BANNER_TITLE4("prosuli_banner_title4"),
    PROSULI_BANNER_TEXT1("prosuli_banner_text1"),
    PROSULI_BANNER_TEXT2("prosuli_banner_text2"),
    PROSULI_BANNER_TEXT3("prosuli_banner_text3"),
    PROSULI_BANNER_TEXT4("prosuli_banner_text4");

    /**
     * Each call goes through DependencyFactory to the localisation manager, and no text is stored
     * on the constant. The manager must therefore be reachable whenever a key is shown.
     */
    override fun localized() = DependencyFactory.localisationManager.getText(key)
}
