/*
 * Pairs each throw-a-GB screen with a fixed string held in value; ThrowAgbSuccessFragment uses
 * THROWGB_SUCCESS_SCREEN as its screen name.
 */
package com.talrimex.mytelenor.genesys.view.fragment.throwAGb

enum class ThrowAgbScreenName(val value: String) {

    THROWGB_FRIENDLIST_SCREEN("j_throwagb_s_landing_a_selection_v__st__u__r_"),
    THROWGB_NEW_FRIEND_SCREEN("j_throwagb_s_service-manipulation_a_add_contact_v__st__u__r_"),
    THROWGB_EDIT_FRIEND_SCREEN("j_throwagb_s_service-manipulation_a_contact_modification_v__st__u__r_"),
    THROWGB_SUCCESS_SCREEN("j_throwagb_s_conversion_a__v__st__u__r_success"),
    THROWGB_INTERACTIVE_SCREEN("j_throwagb_s_conversion_a__v__st_animation_u__r_")

}
