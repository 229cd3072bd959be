/*
 * Describes the content of a screen with a toolbar title and four sections. Each of the first
 * three sections has a title, a description, an Int image and a button. The Flack section has no
 * image.
 */
package com.talrimex.mytelenor.genesys.viewmodel.grab_n_go

import com.talrimex.mytelenor.genesys.model.popup.ButtonConfig

interface GrabNGoModel {

    val titleToolbar: String

    val titleMainSection: String
    val descriptionMainSection: String
    val imageMainSection: Int
    val buttonMainSection: ButtonConfig

    val titleSecondSection: String
    val descriptionSecondSection: String
    val imageSecondSection: Int
    val buttonSecondSection: ButtonConfig

    val titleThirdSection: String
    val descriptionThirdSection: String
    val imageThirdSection: Int
    val buttonThirdSection: ButtonConfig

    val titleFlackSection: String
    val descriptionFlackSection: String
    val buttonFlackSection: ButtonConfig
}
