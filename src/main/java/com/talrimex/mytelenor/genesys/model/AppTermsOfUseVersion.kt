/*
 * Maps each terms-of-use version name to the string resource holding its text; several versions
 * share one text, and VERSION_PRE_6 has an empty name.
 */
package com.talrimex.mytelenor.genesys.model

import com.talrimex.mytelenor.genesys.R

enum class AppTermsOfUseVersion constructor(val versionName: String, val key: Int) {
    VERSION_PRE_6("", R.string.loc_terms_text),
    VERSION_6_0_9("6.0.9", R.string.loc_terms_text_version_6),
    VERSION_6_1_4("6.1.4", R.string.loc_terms_text_version_614),
    VERSION_6_2("6.2", R.string.loc_terms_text_version_6),
    VERSION_6_3("6.3", R.string.loc_terms_text_version_6),
    VERSION_7_0("7.0", R.string.loc_terms_text_version_70);
}
