/*
 * YtelButtonViewModel maps enabled to ACTIVE and disabled to INACTIVE.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_button

enum class ButtonState {
    DEFAULT, ACTIVE, INACTIVE
}
