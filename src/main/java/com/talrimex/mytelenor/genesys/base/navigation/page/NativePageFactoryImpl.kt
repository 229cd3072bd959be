/*
 * Maps each app deeplink to a native navigation link, which is a list of activity or fragment
 * pages to open, or returns null when the deeplink has no native target. The single create method
 * is a when over the deeplink. It first checks whether the deeplink is a ServiceTypeDeeplink
 * instance, then matches NativeAppDeeplink constants one by one. Some branches return more than
 * one candidate page, each guarded by a condition on profile type or login method, so which page
 * applies depends on the signed-in account as well as the deeplink. The object holds no state, so
 * create can be called at any time and builds a new link on every call.
 */
package com.talrimex.mytelenor.genesys.base.navigation.page

import com.talrimex.mytelenor.genesys.controller.consent.ConsentActivity
import com.talrimex.mytelenor.genesys.controller.gifting.GiftingActivity
import com.talrimex.mytelenor.genesys.controller.grab_n_go.GrabNGoActivity
import com.talrimex.mytelenor.genesys.controller.markets.MarketsActivity
import com.talrimex.mytelenor.genesys.controller.netvill.NetvillMainActivity
import com.talrimex.mytelenor.genesys.controller.netvilleprize.NetvillePrizeLandingActivity
import com.talrimex.mytelenor.genesys.controller.phonebag.PhonebagLandingActivity
import com.talrimex.mytelenor.genesys.controller.service.ServiceDetailActivity
import com.talrimex.mytelenor.genesys.controller.throwagb.ThrowAgbMainActivity
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.core.deeplink.ActivityPage
import com.talrimex.mytelenor.genesys.core.deeplink.AppDeeplink
import com.talrimex.mytelenor.genesys.core.deeplink.FragmentPage
import com.talrimex.mytelenor.genesys.core.deeplink.NativeAppDeeplink
import com.talrimex.mytelenor.genesys.core.deeplink.NativeNavigationLink
import com.talrimex.mytelenor.genesys.core.deeplink.factory.NativePageFactory
import com.talrimex.mytelenor.genesys.core.deeplink.page_condition.PageConditionImpl
import com.talrimex.mytelenor.genesys.core.deeplink.page_condition.ProfileTypeCondition
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.core.model.enumeration.ServiceTypeDeeplink
import com.talrimex.mytelenor.genesys.core.model.services.ServiceFilterPasser
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.flow.coupons.controller.CouponsActivity
import com.talrimex.mytelenor.genesys.flow.devicepage.controller.DevicePageMainActivity
import com.talrimex.mytelenor.genesys.flow.digest_dashboard.controller.DigestDashboardMainActivity
import com.talrimex.mytelenor.genesys.flow.invoice.view.fragment.InvoicesFragment
import com.talrimex.mytelenor.genesys.flow.mysubscriptions.view.fragment.MySubscriptionsFragment
import com.talrimex.mytelenor.genesys.flow.nativeoffers.view.fragment.NativeOffersFragment
import com.talrimex.mytelenor.genesys.flow.networkpage.controller.NetworkPageActivity
import com.talrimex.mytelenor.genesys.flow.offers.controller.ChangePlanActivity
import com.talrimex.mytelenor.genesys.flow.offers.controller.DeviceRenewalActivity
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.controller.SavedCardMainActivity
import com.talrimex.mytelenor.genesys.flow.prosuli.controller.ProsuliActivity
import com.talrimex.mytelenor.genesys.flow.quizgame.controller.QuizGameActivity
import com.talrimex.mytelenor.genesys.flow.services.controller.ServicesActivity
import com.talrimex.mytelenor.genesys.flow.speedtest.controller.PassiveSpeedtestActivity
import com.talrimex.mytelenor.genesys.flow.speedtest.controller.SpeedtestMainActivity
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.fragment.OTPSubscriptionDetailFragment
import com.talrimex.mytelenor.genesys.flow.wrapped.controller.WrappedActivity
import com.talrimex.mytelenor.genesys.flow.xtv.controller.XtvMainActivity
import com.talrimex.mytelenor.genesys.view.fragment.contacts.YettelContactsFragment
import com.talrimex.mytelenor.genesys.view.fragment.dashboard.YettelDashboardV2
import com.talrimex.mytelenor.genesys.view.fragment.employees.EmployeesFragment
import com.talrimex.mytelenor.genesys.view.fragment.information.FaqFragment
import com.talrimex.mytelenor.genesys.view.fragment.insurance.InsurancesFragment
import com.talrimex.mytelenor.genesys.view.fragment.roaming.RoamingFragment
import com.talrimex.mytelenor.genesys.view.fragment.services.ServiceCategoryFragmentV2
import com.talrimex.mytelenor.genesys.view.fragment.settings.SettingsFragment
import com.talrimex.mytelenor.genesys.view.fragment.topup.TopupFragment

/**
 * Stateless singleton behind the NativePageFactory interface;
 * PageFactoryContainerImpl.nativeActivityPage delegates to it for every non-Flutter page request.
 */
object NativePageFactoryImpl: NativePageFactory {
    /**
     * Constant branches are compared by equality against the deeplink. A NativeAppDeeplink
     * constant that has no branch here falls through to else and yields null. A null return (no
     * native page) is a different result from a link whose only page has a null class, which
     * several branches below build.
     */
    override fun create(appDeeplink: AppDeeplink): NativeNavigationLink? {
        return when (appDeeplink) {
            is ServiceTypeDeeplink -> {
                // The type check comes before every constant branch, so any ServiceTypeDeeplink is
                // handled here whatever its value. Its filterValue drives two choices:
                // getFilterType picks the service-type filter, and the comparison below picks
                // ACTIVE or AVAILABLE.
                val filterValue = appDeeplink.filterValue
                val filterByServiceType = ServiceTypeDeeplink.getFilterType(filterValue)
                // Anything other than the active filter opens the available services tab
                val serviceTypeDeeplink =
                    if (filterValue == ServiceTypeDeeplink.ACTIVE.filterValue) ServiceTypeDeeplink.ACTIVE else ServiceTypeDeeplink.AVAILABLE
                // The first argument is the ACTIVE or AVAILABLE filter value and the second is the
                // service-type filter value. Example: a deeplink whose filterValue equals
                // ACTIVE.filterValue yields ServiceFilterPasser(ACTIVE.filterValue,
                // getFilterType(that value).filterValue). Any other value puts
                // AVAILABLE.filterValue first but still derives the second argument from the
                // original value.
                val serviceFilterPasser = ServiceFilterPasser(serviceTypeDeeplink.filterValue, filterByServiceType.filterValue)
                // The service list shows the services asked for here, as the service categories screen asks for them
                RepositoryFactory.servicesRepository.services
                // The second argument is null, so no FragmentData is sent; the filters reach
                // ServicesActivity only through the parcelable field.
                NativeNavigationLink(
                    listOf(
                        ActivityPage(
                            ServicesActivity::class.java,
                            null,
                            15,
                            parcelable = serviceFilterPasser
                        )
                    )
                )
            }
            // These deeplinks have no native page
            NativeAppDeeplink.CAMPAIGN -> {
                null
            }
            NativeAppDeeplink.ERICA_WEB_VIEW -> {
                null
            }
            // Two candidate dashboard-level pages, guarded by profile-type lists that share no
            // entry. SOHO2 and SME_KAC_FLEET get YettelDashboardV2, while the nine profiles in the
            // second list get ServiceCategoryFragmentV2. A ProfileType missing from both lists is
            // named by neither condition.
            NativeAppDeeplink.SERVICES -> {
                NativeNavigationLink(
                    listOf(
                        FragmentPage(
                            YettelDashboardV2::class.java, FragmentData(), null,
                            addToBackStack = false,
                            pageCondition = ProfileTypeCondition(
                                listOf(
                                    ProfileType.SOHO2,
                                    ProfileType.SME_KAC_FLEET
                                )
                            )
                        ),
                        FragmentPage(
                            ServiceCategoryFragmentV2::class.java, FragmentData(), null,
                            addToBackStack = false,
                            pageCondition = ProfileTypeCondition(
                                listOf(
                                    ProfileType.PREPAID,
                                    ProfileType.HYBRID,
                                    ProfileType.POSTPAID,
                                    ProfileType.SOHO1,
                                    ProfileType.TELENOR,
                                    ProfileType.SPEC,
                                    ProfileType.INTERNET,
                                    ProfileType.PMH,
                                    ProfileType.YOLO
                                )
                            )
                        )
                    )
                )
            }
            // This is the only branch in the object that sets flags. With the single-top flag,
            // Android reuses ServiceDetailActivity when it is already at the top of the task
            // instead of stacking a second copy. The value 3 sits in the same position where the
            // XTV branch passes REQUEST_CODE_XTV.
            NativeAppDeeplink.SERVICES_DETAIL -> {
                NativeNavigationLink(
                    listOf(
                        ActivityPage(
                            ServiceDetailActivity::class.java,
                            FragmentData(),
                            3,
                            null,
                            // Intent.FLAG_ACTIVITY_SINGLE_TOP
                            flags = 536870912
                        )
                    )
                )
            }
            // Takes the third argument from the activity's own REQUEST_CODE_XTV constant, so
            // changing that constant also changes what this link carries.
            NativeAppDeeplink.XTV -> {
                NativeNavigationLink(
                    listOf(
                        ActivityPage(
                            XtvMainActivity::class.java,
                            FragmentData(),
                            XtvMainActivity.REQUEST_CODE_XTV,
                            null
                        )
                    )
                )
            }
            // ActivityPage with two arguments leaves the remaining parameters at their defaults.
            // GRAB_N_GO and PROSULI pass an empty FragmentData, while the run of activity branches
            // from COUPONS to DIGEST_DASHBOARD passes null.
            NativeAppDeeplink.GRAB_N_GO -> {
                NativeNavigationLink(
                    listOf(ActivityPage(GrabNGoActivity::class.java, FragmentData()))
                )
            }
            // Every FragmentPage in this object passes addToBackStack = false, including the
            // conditional and class-less ones.
            NativeAppDeeplink.NATIVE_OFFERS -> {
                NativeNavigationLink(
                    listOf(
                        FragmentPage(
                            NativeOffersFragment::class.java, FragmentData(), null, addToBackStack = false
                        )
                    )
                )
            }
            NativeAppDeeplink.INVOICES -> {
                NativeNavigationLink(
                    listOf(
                        FragmentPage(
                            InvoicesFragment::class.java, FragmentData(), null, addToBackStack = false
                        )
                    )
                )
            }
            // Same fragment and arguments as the SOHO2 and SME_KAC_FLEET candidate in the SERVICES
            // branch, but with no profile condition.
            NativeAppDeeplink.DASHBOARD -> {
                NativeNavigationLink(
                    listOf(
                        FragmentPage(
                            YettelDashboardV2::class.java, FragmentData(), null, addToBackStack = false
                        )
                    )
                )
            }
            // All four EMPLOYEE branches open EmployeesFragment. This one passes FragmentData()
            // with no argument, and the three below pass 0, 1 and 2. That integer is the only
            // thing that tells EMPLOYEE_BUS, EMPLOYEE_PHONEBOOK and EMPLOYEE_LINKS apart, so the
            // three values need to stay distinct.
            NativeAppDeeplink.EMPLOYEE -> {
                NativeNavigationLink(
                    listOf(
                        FragmentPage(
                            EmployeesFragment::class.java, FragmentData(), null, addToBackStack = false
                        )
                    )
                )
            }
            NativeAppDeeplink.EMPLOYEE_BUS -> {
                NativeNavigationLink(
                    listOf(
                        FragmentPage(
                            EmployeesFragment::class.java, FragmentData(0), null, addToBackStack = false
                        )
                    )
                )
            }
            NativeAppDeeplink.EMPLOYEE_PHONEBOOK -> {
                NativeNavigationLink(
                    listOf(
                        FragmentPage(
                            EmployeesFragment::class.java, FragmentData(1), null, addToBackStack = false
                        )
                    )
                )
            }
            NativeAppDeeplink.EMPLOYEE_LINKS -> {
                NativeNavigationLink(
                    listOf(
                        FragmentPage(
                            EmployeesFragment::class.java, FragmentData(2), null, addToBackStack = false
                        )
                    )
                )
            }
            // Here the page is chosen by login method rather than profile. The MSISDN-login
            // condition guards OTPSubscriptionDetailFragment and the email-login condition guards
            // MySubscriptionsFragment. Both pages pass null FragmentData.
            NativeAppDeeplink.SUBSCRIPTION -> {
                NativeNavigationLink(
                    listOf(
                        FragmentPage(
                            OTPSubscriptionDetailFragment::class.java, null, null,
                            addToBackStack = false,
                            pageCondition = PageConditionImpl.LoginMethodMSISDNCondition
                        ),
                        FragmentPage(
                            MySubscriptionsFragment::class.java, null, null,
                            addToBackStack = false,
                            pageCondition = PageConditionImpl.LoginMethodEmailCondition
                        )
                    )
                )
            }
            NativeAppDeeplink.SETTINGS -> {
                NativeNavigationLink(
                    listOf(FragmentPage(SettingsFragment::class.java, FragmentData(), null, addToBackStack = false))
                )
            }
            NativeAppDeeplink.PROSULI -> {
                NativeNavigationLink(
                    listOf(ActivityPage(ProsuliActivity::class.java, FragmentData()))
                )
            }
            NativeAppDeeplink.TOP_UP -> {
                NativeNavigationLink(
                    listOf(FragmentPage(TopupFragment::class.java, FragmentData(), null, addToBackStack = false))
                )
            }
            // Builds exactly the same link as TOP_UP, so TopupFragment receives nothing that tells
            // the two deeplinks apart.
            NativeAppDeeplink.TOP_UP_MYSELF -> {
                NativeNavigationLink(
                    listOf(FragmentPage(TopupFragment::class.java, FragmentData(), null, addToBackStack = false))
                )
            }
            NativeAppDeeplink.CONTACT -> {
                NativeNavigationLink(
                    listOf(
                        FragmentPage(YettelContactsFragment::class.java, FragmentData(), null, addToBackStack = false)
                    )
                )
            }
            // The page has a null class and null data. The type argument has to be written out
            // because the compiler has nothing to infer it from. The result is still a non-null
            // link, unlike the null returned for CAMPAIGN. INFO_ENQUIRY, INFO_FAQ, RATING,
            // CHRISTMAS, DATA_RECONCILIATION and REGISTRATION_FINALIZE build the same shape.
            NativeAppDeeplink.CONTACT_SHOP_FINDER -> {
                NativeNavigationLink(
                    listOf(FragmentPage<androidx.fragment.app.Fragment>(null, null, null, addToBackStack = false))
                )
            }
            // Identical to the CONTACT link, with nothing added to mark it as the video chat
            // entry.
            NativeAppDeeplink.CONTACT_VIDEO_CHAT -> {
                NativeNavigationLink(
                    listOf(
                        FragmentPage(YettelContactsFragment::class.java, FragmentData(), null, addToBackStack = false)
                    )
                )
            }
            // INFO opens FaqFragment, while INFO_FAQ further down gets the class-less page.
            NativeAppDeeplink.INFO -> {
                NativeNavigationLink(
                    listOf(FragmentPage(FaqFragment::class.java, FragmentData(), null, addToBackStack = false))
                )
            }
            NativeAppDeeplink.INFO_ENQUIRY -> {
                NativeNavigationLink(
                    listOf(FragmentPage<androidx.fragment.app.Fragment>(null, null, null, addToBackStack = false))
                )
            }
            NativeAppDeeplink.INFO_FAQ -> {
                NativeNavigationLink(
                    listOf( FragmentPage<androidx.fragment.app.Fragment>(null, null, null, addToBackStack = false))
                )
            }
            // INSURANCE and ROAMING pass null FragmentData, unlike most earlier fragment branches,
            // which pass an empty one.
            NativeAppDeeplink.INSURANCE -> {
                NativeNavigationLink(
                    listOf(FragmentPage(InsurancesFragment::class.java, null, null, addToBackStack = false))
                )
            }
            NativeAppDeeplink.ROAMING -> {
                NativeNavigationLink(
                    listOf(FragmentPage(RoamingFragment::class.java, null, null, addToBackStack = false))
                )
            }
            // These activity branches, through DIGEST_DASHBOARD, pass null FragmentData and leave
            // every other ActivityPage parameter at its default.
            NativeAppDeeplink.COUPONS -> {
                NativeNavigationLink(
                    listOf(ActivityPage(CouponsActivity::class.java, null))
                )
            }
            NativeAppDeeplink.QuizGame -> {
                NativeNavigationLink(
                    listOf(ActivityPage(QuizGameActivity::class.java, null))
                )
            }
            NativeAppDeeplink.DEVICES_PAGE -> {
                NativeNavigationLink(
                    listOf(ActivityPage(DevicePageMainActivity::class.java, null))
                )
            }
            NativeAppDeeplink.NETWORK_PAGE -> {
                NativeNavigationLink(
                    listOf(ActivityPage(NetworkPageActivity::class.java, null))
                )
            }
            NativeAppDeeplink.WRAPPED -> {
                NativeNavigationLink(
                    listOf(ActivityPage(WrappedActivity::class.java, null))
                )
            }
            NativeAppDeeplink.PHONEBAG -> {
                NativeNavigationLink(
                    listOf(ActivityPage(PhonebagLandingActivity::class.java, null))
                )
            }
            NativeAppDeeplink.ThrowAgb -> {
                NativeNavigationLink(
                    listOf(ActivityPage(ThrowAgbMainActivity::class.java, null))
                )
            }
            NativeAppDeeplink.Gifting -> {
                NativeNavigationLink(
                    listOf(ActivityPage(GiftingActivity::class.java, null))
                )
            }
            NativeAppDeeplink.MARKETS -> {
                NativeNavigationLink(
                    listOf(ActivityPage(MarketsActivity::class.java, null))
                )
            }
            NativeAppDeeplink.RATING -> {
                NativeNavigationLink(
                    listOf( FragmentPage<androidx.fragment.app.Fragment>(null, null, null, addToBackStack = false))
                )
            }
            NativeAppDeeplink.CHRISTMAS -> {
                NativeNavigationLink(
                    listOf( FragmentPage<androidx.fragment.app.Fragment>(null, null, null, addToBackStack = false))
                )
            }
            NativeAppDeeplink.DATA_RECONCILIATION -> {
                NativeNavigationLink(
                    listOf( FragmentPage<androidx.fragment.app.Fragment>(null, null, null, addToBackStack = false))
                )
            }
            NativeAppDeeplink.REGISTRATION_FINALIZE -> {
                NativeNavigationLink(
                    listOf( FragmentPage<androidx.fragment.app.Fragment>(null, null, null, addToBackStack = false))
                )
            }
            // Both constants share one branch and so produce the same link to ConsentActivity.
            NativeAppDeeplink.CONSENT, NativeAppDeeplink.SETTINGS_CONSENT -> {
                NativeNavigationLink(
                    listOf(ActivityPage(ConsentActivity::class.java, null))
                )
            }
            NativeAppDeeplink.SPEEDTEST -> {
                NativeNavigationLink(
                    listOf(ActivityPage(SpeedtestMainActivity::class.java, null))
                )
            }
            NativeAppDeeplink.PASSIVE_SPEEDTEST -> {
                NativeNavigationLink(
                    listOf(ActivityPage(PassiveSpeedtestActivity::class.java, null))
                )
            }
            NativeAppDeeplink.NETVILLE -> {
                NativeNavigationLink(
                    listOf(ActivityPage(NetvillMainActivity::class.java, null))
                )
            }
            NativeAppDeeplink.NETVILLE_PRIZE -> {
                NativeNavigationLink(
                    listOf(ActivityPage(NetvillePrizeLandingActivity::class.java, null))
                )
            }
            NativeAppDeeplink.DIGEST_DASHBOARD -> {
                NativeNavigationLink(
                    listOf(ActivityPage(DigestDashboardMainActivity::class.java, null))
                )
            }
            // The last three activity branches pass an empty FragmentData instead of null.
            NativeAppDeeplink.SELFCAREOFFER -> {
                NativeNavigationLink(
                    listOf(
                        ActivityPage(
                            ChangePlanActivity::class.java, FragmentData()
                        )
                    )
                )
            }
            NativeAppDeeplink.SAVEDCARD -> {
                NativeNavigationLink(
                    listOf(
                        ActivityPage(
                            SavedCardMainActivity::class.java, FragmentData()
                        )
                    )
                )
            }
            NativeAppDeeplink.DEVICERENEWAL -> {
                NativeNavigationLink(
                    listOf(
                        ActivityPage(
                            DeviceRenewalActivity::class.java, FragmentData()
                        )
                    )
                )
            }
            else -> {
                // Reached by every deeplink not matched above, including any NativeAppDeeplink
                // constant without its own branch. Callers receive no native link for these.
                null
            }
        }
    }
}
