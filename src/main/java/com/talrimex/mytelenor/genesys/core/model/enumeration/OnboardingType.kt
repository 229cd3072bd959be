package com.talrimex.mytelenor.genesys.core.model.enumeration

/**
 * The screens with an onboarding pager; the fragment data names one of them.
 */
enum class OnboardingType {
    DASHBOARD,
    INVOICES,
    TOPUP,
    SERVICES
}
