/*
 * Builds five ready-made sample configurations for the extra-info screens: three NET-typed and one
 * TV-typed ExtraInfoConfig, plus one TvBoxExtraInfoConfig. Each sample is a top-level val whose
 * run block gathers resource IDs into locals and ends with the config constructor, whose result
 * run returns as the property value. The NET and TV samples share one shape: a type, a title
 * string resource, an image URL string, a content-description resource and an ordered list of
 * ExtraInfoItem rows. Being top-level vals, each sample is built once on initialisation, so every
 * reader shares the same instance.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.extrainfo

import com.talrimex.mytelenor.genesys.wholesale.R

/**
 * Nine rows in this order: wired, trial, install, download, upload, router, target group, loyalty,
 * then the disclaimer. The download and upload rows are the only ones that set itemDescription2
 * and a linkItem.
 */
val fiber1000ConfigSample = run {
    // Reference repeated drawable IDs as variables for readability
    val netType = ExtraInfoType.NET
    val internetIcon = R.drawable.internet
    val percentIcon = R.drawable.percent
    val approvedIcon = R.drawable.approved
    val downloadIcon = R.drawable.download
    val uploadIcon = R.drawable.upload
    val broadbandIcon = R.drawable.broadband
    val connectingSocietyIcon = R.drawable.connecting_society
    val guaranteeIcon = R.drawable.guarantee
    val offersIcon = R.drawable.offers

    val fiber1000Title = R.string.extra_info_net_1000_title
    val contentDescriptionRes = R.string.extra_info_image_content
    // This goes to imageUrl as a plain string, while title and imageContentDescription take resource IDs;
    // all four NET and TV samples pass this same string.
    val imageResource = "https://picsum.photos/id/3/300/150"
    // Shared by the download and upload rows, so both links show the same label text. Each of
    // those rows still constructs its own LinkItem instance.
    val displayTextResId = R.string.extra_info_internet_access_services_link_display
    // listOf keeps this order. Rows that omit textTertiary, link or hasItemInfo rely on
    // ExtraInfoItem's own defaults for those fields. The final row sets text to null and carries
    // only the disclaimer in textSecondary.
    val listItems = listOf(
        ExtraInfoItem(
            iconResId = internetIcon,
            itemTitle = R.string.extra_info_net_1000_wired_title,
            itemDescription = R.string.extra_info_net_500_wired_desc,
        ),
        ExtraInfoItem(
            iconResId = percentIcon,
            itemTitle = R.string.extra_info_net_1000_trial_title,
            itemDescription = R.string.extra_info_net_1000_trial_desc,
        ),
        ExtraInfoItem(
            iconResId = approvedIcon,
            itemTitle = R.string.extra_info_net_1000_install_title,
            itemDescription = R.string.extra_info_net_1000_install_desc,
        ),
        ExtraInfoItem(
            iconResId = downloadIcon,
            itemTitle = R.string.extra_info_net_1000_download_max,
            itemDescription = R.string.extra_info_net_1000_download_min,
            itemDescription2 = R.string.extra_info_net_1000_download_normal,
            linkItem = LinkItem(
                displayTextResId = displayTextResId,
                url = ""
            )
        ),
        ExtraInfoItem(
            iconResId = uploadIcon,
            itemTitle = R.string.extra_info_net_1000_upload_max,
            itemDescription = R.string.extra_info_net_1000_upload_min,
            itemDescription2 = R.string.extra_info_net_1000_upload_normal,
            linkItem = LinkItem(
                displayTextResId = displayTextResId,
                url = ""
            )
        ),
        ExtraInfoItem(
            iconResId = broadbandIcon,
            itemTitle = R.string.extra_info_net_1000_router_title,
            itemDescription = R.string.extra_info_net_1000_router_desc,
        ),
        ExtraInfoItem(
            iconResId = connectingSocietyIcon,
            itemTitle = R.string.extra_info_net_1000_target_group_title,
            itemDescription = R.string.extra_info_net_1000_target_group_desc,
        ),
        ExtraInfoItem(
            iconResId = guaranteeIcon,
            itemTitle = R.string.extra_info_net_1000_loyalty_title,
            itemDescription = R.string.extra_info_net_1000_loyalty_desc,
        ),
        ExtraInfoItem(
            iconResId = offersIcon,
            itemTitle = null,
            itemDescription = R.string.extra_info_ksh_disclaimer
        )
    )
    // This is the last expression of run, so this ExtraInfoConfig becomes the value of
    // fiber1000ConfigSample. infoItemList receives the nine rows exactly as listOf ordered them.
    ExtraInfoConfig(
        extraInfoType = netType,
        title = fiber1000Title,
        imageUrl = imageResource,
        imageContentDescription = contentDescriptionRes,
        infoItemList = listItems
    )
}

/**
 * Same layout as fiber1000ConfigSample, row for row, with the same icons in the same order, the
 * same image string and the same link label. Apart from the shared disclaimer row, every row and
 * the title use net_500 string resources.
 */
val fiber500ConfigSample = run {
    val netType = ExtraInfoType.NET
    val fiber500Title = R.string.extra_info_net_500_title
    val contentDescriptionRes = R.string.extra_info_image_content
    val imageResource = "https://picsum.photos/id/3/300/150"
    // Read only by the LinkItem of the download and upload rows below.
    val displayTextResId = R.string.extra_info_internet_access_services_link_display

    val internetIcon = R.drawable.internet
    val percentIcon = R.drawable.percent
    val approvedIcon = R.drawable.approved
    val downloadIcon = R.drawable.download
    val uploadIcon = R.drawable.upload
    val broadbandIcon = R.drawable.broadband
    val connectingSocietyIcon = R.drawable.connecting_society
    val guaranteeIcon = R.drawable.guarantee
    val offersIcon = R.drawable.offers

    // As in the 1000 sample, only the download and upload rows pass itemDescription2 and linkItem.
    // The other seven rows fall back to ExtraInfoItem's defaults for those fields.
    val listItems = listOf(
        ExtraInfoItem(
            iconResId = internetIcon,
            itemTitle = R.string.extra_info_net_500_wired_title,
            itemDescription = R.string.extra_info_net_500_wired_desc,
        ),
        ExtraInfoItem(
            iconResId = percentIcon,
            itemTitle = R.string.extra_info_net_500_trial_title,
            itemDescription = R.string.extra_info_net_500_trial_desc,
        ),
        ExtraInfoItem(
            iconResId = approvedIcon,
            itemTitle = R.string.extra_info_net_500_install_title,
            itemDescription = R.string.extra_info_net_500_install_desc,
        ),
        ExtraInfoItem(
            iconResId = downloadIcon,
            itemTitle = R.string.extra_info_net_500_download_max,
            itemDescription = R.string.extra_info_net_500_download_min,
            itemDescription2 = R.string.extra_info_net_500_download_normal,
            linkItem = LinkItem(
                displayTextResId = displayTextResId,
                url = ""
            )
        ),
        ExtraInfoItem(
            iconResId = uploadIcon,
            itemTitle = R.string.extra_info_net_500_upload_max,
            itemDescription = R.string.extra_info_net_500_upload_min,
            itemDescription2 = R.string.extra_info_net_500_upload_normal,
            linkItem = LinkItem(
                displayTextResId = displayTextResId,
                url = ""
            )
        ),
        ExtraInfoItem(
            iconResId = broadbandIcon,
            itemTitle = R.string.extra_info_net_500_router_title,
            itemDescription = R.string.extra_info_net_500_router_desc,
        ),
        ExtraInfoItem(
            iconResId = connectingSocietyIcon,
            itemTitle = R.string.extra_info_net_500_target_group_title,
            itemDescription = R.string.extra_info_net_500_target_group_desc,
        ),
        ExtraInfoItem(
            iconResId = guaranteeIcon,
            itemTitle = R.string.extra_info_net_500_loyalty_title,
            itemDescription = R.string.extra_info_net_500_loyalty_desc,
        ),
        ExtraInfoItem(
            iconResId = offersIcon,
            itemTitle = null,
            itemDescription = R.string.extra_info_ksh_disclaimer
        )
    )
    // Same five constructor arguments as the 1000 sample. Only the title and row resources differ,
    // so both configs have an identical structure.
    ExtraInfoConfig(
        extraInfoType = netType,
        title = fiber500Title,
        imageUrl = imageResource,
        imageContentDescription = contentDescriptionRes,
        infoItemList = listItems
    )
}

/**
 * NET sample whose rows differ from the fibre ones: it adds a roaming row after the setup row and
 * has no guarantee-icon row. It also declares no link label, so no row here sets itemDescription2
 * or linkItem.
 */
val fwaConfigSample = run {
    val netType = ExtraInfoType.NET
    val fwaTitle = R.string.extra_info_net_fwa_title
    val contentDescriptionRes = R.string.extra_info_image_content
    val imageResource = "https://picsum.photos/id/3/300/150"

    val internetIcon = R.drawable.internet
    val percentIcon = R.drawable.percent
    val approvedIcon = R.drawable.approved
    // No other sample in this file uses this icon.
    val roamingIcon = R.drawable.roaming
    val downloadIcon = R.drawable.download
    val uploadIcon = R.drawable.upload
    val broadbandIcon = R.drawable.broadband
    val connectingSocietyIcon = R.drawable.connecting_society
    val offersIcon = R.drawable.offers

    // The setup, download-speed and upload-speed rows pass only an icon and a title, so their
    // description comes from ExtraInfoItem's default. The target-audience and disclaimer rows pass
    // itemTitle = null and supply only a description.
    val listItems = listOf(
        ExtraInfoItem(
            iconResId = internetIcon,
            itemTitle = R.string.extra_info_net_fwa_unlimited_title,
            itemDescription = R.string.extra_info_net_fwa_unlimited_desc,
        ),
        ExtraInfoItem(
            iconResId = percentIcon,
            itemTitle = R.string.extra_info_net_fwa_trial_title,
            itemDescription = R.string.extra_info_net_fwa_trial_desc,
        ),
        ExtraInfoItem(
            iconResId = approvedIcon,
            itemTitle = R.string.extra_info_net_fwa_setup_title,
        ),
        ExtraInfoItem(
            iconResId = roamingIcon,
            itemTitle = R.string.extra_info_net_fwa_anywhere_title,
            itemDescription = R.string.extra_info_net_fwa_anywhere_desc,
        ),
        ExtraInfoItem(
            iconResId = downloadIcon,
            itemTitle = R.string.extra_info_net_fwa_download_speed,
        ),
        ExtraInfoItem(
            iconResId = uploadIcon,
            itemTitle = R.string.extra_info_net_fwa_upload_speed,
        ),
        ExtraInfoItem(
            iconResId = broadbandIcon,
            itemTitle = R.string.extra_info_net_fwa_router_title,
            itemDescription = R.string.extra_info_net_fwa_router_desc,
            ),
        ExtraInfoItem(
            iconResId = connectingSocietyIcon,
            itemTitle = null,
            itemDescription = R.string.extra_info_net_fwa_target_audience,
            ),
        ExtraInfoItem(
            iconResId = offersIcon,
            itemTitle = null,
            itemDescription = R.string.extra_info_ksh_disclaimer,
            ),

        )
    // Built exactly like the fibre configs; only the title and the row list differ.
    ExtraInfoConfig(
        extraInfoType = netType,
        title = fwaTitle,
        imageUrl = imageResource,
        imageContentDescription = contentDescriptionRes,
        infoItemList = listItems
    )
}

/**
 * The only TV-typed ExtraInfoConfig: six rows. Only the first sets itemDescription, and none
 * passes linkItem.
 */
val tvConfigSample = run {
    // TV here, against NET in the three other ExtraInfoConfig samples.
    val tvType = ExtraInfoType.TV
    val tvTitle = R.string.extra_info_tv_title
    val contentDescriptionRes = R.string.extra_info_image_content
    // The same image string as the NET samples, so all four ExtraInfoConfig samples point at one
    // image.
    val imageResource = "https://picsum.photos/id/3/300/150"

    val connectingSocietyIcon = R.drawable.connecting_society
    val smartphoneIcon = R.drawable.smartphone
    val documentIcon = R.drawable.document
    val correctResponsibilityIcon = R.drawable.corporate_responsibility
    // Shared by the last two rows, which are the only ones here with hasItemInfo = true.
    val tvOnlineStramIcon = R.drawable.tv_online_strem

    // Rows two to four pass only an icon and a title, relying on ExtraInfoItem's defaults for
    // description, link and hasItemInfo.
    val listItems = listOf(
        ExtraInfoItem(
            iconResId = connectingSocietyIcon,
            itemTitle = R.string.extra_info_tv_devices_title,
            itemDescription = R.string.extra_info_tv_devices_subtitle,
        ),
        ExtraInfoItem(
            iconResId = smartphoneIcon,
            itemTitle = R.string.extra_info_tv_mobility,
        ),
        ExtraInfoItem(
            iconResId = documentIcon,
            itemTitle = R.string.extra_info_tv_guide,
        ),
        ExtraInfoItem(
            iconResId = correctResponsibilityIcon,
            itemTitle = R.string.extra_info_tv_kids,
        ),
        ExtraInfoItem(
            iconResId = tvOnlineStramIcon,
            itemTitle = R.string.extra_info_tv_rtl_plus,
            hasItemInfo = true
        ),
        ExtraInfoItem(
            iconResId = tvOnlineStramIcon,
            itemTitle = R.string.extra_info_tv_tv2_play,
            hasItemInfo = true
        ),

        )
    // Same constructor and argument set as the NET samples; extraInfoType is what sets this config
    // apart from them.
    ExtraInfoConfig(
        extraInfoType = tvType,
        title = tvTitle,
        imageUrl = imageResource,
        imageContentDescription = contentDescriptionRes,
        infoItemList = listItems
    )
}


/**
 * Uses a different config type. TvBoxExtraInfoConfig takes no extraInfoType, image URL or content
 * description. Instead it takes headline, accessInfo and deviceListHeader string resources next to
 * its title and rows.
 */
val tvBoxExtraInfoConfigSample = run {
    // Resource IDs are passed inline here rather than through locals. The seven rows each set an
    // icon, a title and a description and nothing else. Their icons are two ic_tv, one ic_tv_box,
    // three smartphone and one webpage.
    TvBoxExtraInfoConfig(
        title = R.string.extra_info_tv_box_title,
        headline = R.string.extra_info_tv_box_promo_headline,
        accessInfo = R.string.extra_info_tv_box_access_info,
        deviceListHeader = R.string.extra_info_tv_box_device_list_header,
        infoItemList = listOf(
            ExtraInfoItem(
                iconResId = R.drawable.ic_tv,
                itemTitle = R.string.extra_info_tv_box_samsung_name,
                itemDescription = R.string.extra_info_tv_box_samsung_desc,
            ),
            ExtraInfoItem(
                iconResId = R.drawable.ic_tv,
                itemTitle = R.string.extra_info_tv_box_lg_name,
                itemDescription = R.string.extra_info_tv_box_lg_desc,
            ),
            ExtraInfoItem(
                iconResId = R.drawable.ic_tv_box,
                itemTitle = R.string.extra_info_tv_box_hisense_name,
                itemDescription = R.string.extra_info_tv_box_hisense_desc,
            ),
            ExtraInfoItem(
                iconResId = R.drawable.smartphone,
                itemTitle = R.string.extra_info_tv_box_android_tv_name,
                itemDescription = R.string.extra_info_tv_box_android_tv_desc,
            ),
            ExtraInfoItem(
                iconResId = R.drawable.smartphone,
                itemTitle = R.string.extra_info_tv_box_android_mobile_name,
                itemDescription = R.string.extra_info_tv_box_android_mobile_desc,
            ),
            ExtraInfoItem(
                iconResId = R.drawable.smartphone,
                itemTitle = R.string.extra_info_tv_box_apple_name,
                itemDescription = R.string.extra_info_tv_box_apple_desc,
            ),
            ExtraInfoItem(
                iconResId = R.drawable.webpage,
                itemTitle = R.string.extra_info_tv_box_web_name,
                itemDescription = R.string.extra_info_tv_box_web_desc,
            ),
        )
    )
}
