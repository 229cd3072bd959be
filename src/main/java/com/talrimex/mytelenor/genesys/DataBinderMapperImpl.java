/*
 * Maps this module's data-binding layouts to the binding classes that wrap their inflated views,
 * and maps root view tags back to layout resource ids. getDataBinder first turns an R.layout id
 * into a local id from 1 to 152 through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that local
 * id, checks that the root view's tag is exactly the string expected for that layout, and
 * constructs the matching binding with the given component and view. getLayoutId goes the other
 * way through the lazily filled InnerLayoutIdLookup, convertBrIdToString reads the four-entry
 * InnerBrLookup, and collectDependencies returns a list holding one new base adapters mapper from
 * androidx.databinding. All shared state is static: the tables are filled once in static
 * initializers and only read afterwards.
 */
package com.talrimex.mytelenor.genesys;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.databinding.DialogContactDeleteConfirmationFullscreenBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.DialogErrorViewBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.DialogServiceConfirmationFullscreenBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.DialogUsernameSetFullscreenBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentAccountChangePasswordBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentAccountChangePasswordBottomsheetBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentAccountEditorBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentAccountLoginEmailBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentAccountLoginEmailHmsBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentAccountLoginPrimaryNumberSetBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentAccountLoginStartBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentAccountLoginStartHmsBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentAccountLoginSuccessBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentAccountPrimaryNumberEditorBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentAccountRecoverySuccessBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentAddAccountCodeValidationBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentAddAccountOwnershipSelectorBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentAddAccountPasswordValidationBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentAddAccountPhoneSetBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentArchiveCardsBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentBalanceSummaryBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentBalancesBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentBarionLoadingBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentBaseDialogBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentBaseListBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentBottomSheetContainerBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentBottomSheetContainerConsentBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentBottomSheetInfowWindowBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentBottomSheetServiceFilterBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentBottomsheetConsentBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentBusTimetableBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentCampaignOffersBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentCardDetailBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentCarouselPageBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentConnectionShopFinderBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentConsentBigFlackViewBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentConsentBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentConsentSmallFlackViewBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentContactBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentContactDetailBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentContactsBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentCreateAccountEmailConfirmBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentCreateAccountSignUpBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentCustomerServiceBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentCustomerUpgradeBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentDashboardBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentDashboardV2BindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentDataReconciliationBirthDateSetBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentDataReconciliationBirthPlaceSetBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentDataReconciliationCardIdentifierSetBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentDataReconciliationCodeValidationBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentDataReconciliationIdentifierCardSelectorBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentDataReconciliationMotherNameSetBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentDataReconciliationNameSetBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentDataReconciliationPhoneValidationBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentDataReconciliationPostpaidStartBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentDataReconciliationStartBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentDataReconciliationSummaryBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentEmployeesBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentFaceliftedSettingsLanguageBottomSheetBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentFaceliftedSettingsThemeBottomSheetBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentFaqBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentForcePlayServicesBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentForceUpdateBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentGeneralErrorBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentGenericPopupDialogBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentHuaweiShopFinderBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentInsuranceCreatePackageSelectorBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentInsuranceCreateStorageBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentInsuranceCreateSummaryBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentInsuranceCreateTermsBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentInsuranceDetailBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentInsurancesBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentInvoiceDetailBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentInvoicesBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentLoaderBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentLoginBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentMaintenanceBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentMobileNetBalanceBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentMobileNetOrderMinutesBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentMobileNetOrderMinutesQuestionBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentMobileNetOrderTypeBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentMySubscriptionsBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentNetworkErrorBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentNewPromoDialogBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentNewTariffPromoDialogBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentOauthBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentOwnershipClarificationStartBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentOwnershipClarificationSubscriptionContatsSelectorBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentOwnershipClarificationSuccessDialogBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentOwnershipClarificationSummaryBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentPayInvoicesBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentPdfViewBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentPromoDialogBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentRatingBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentRatingDislikeBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentRatingLikeBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentRoamingDetailBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentServerErrorBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentServiceCategoryBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentServiceDetailBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentServicesBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentServicesV2BindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentSettingsPersonalBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentSkaterLoaderBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentSsoInvoiceDetailBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentSubscriptionBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentSubscriptionDetailBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentSubscriptionRegistrationBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentTariffChangeConfirmLayoutBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentTariffErrorLayoutBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentTariffInitLayoutBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentTelenorActionBaseBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentTelenorLoaderBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentTermsOfUseBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentTopupBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentTopupChooseContactBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentTopupConfirmBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentTopupConfirmBottomSheetBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentTopupContactDeleteConfirmationBottomSheetBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentTopupCouponListBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentTopupDeleteConfirmBottomSheetBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentTopupFirstPageBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentTopupForContactBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentTopupForMyselfBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentTopupForNewContactBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentTopupPreparePaymentBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentUsefulLinksBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentVasOnboardingScreenBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentVideoViewBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentVideochatExplanatoryBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentVoiceBalanceBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentVoteCardBeleferBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentVoteCardDetailBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentVoteCardNopeBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentWebViewBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentWelcomeBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentWelcomeScreenBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentYettelDashboardBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentYettelDashboardV2BindingImpl;
import com.talrimex.mytelenor.genesys.databinding.FragmentYettelWebViewBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.ItemOpeningHoursBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.ViewCustomerAccountFlackViewLayoutBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.ViewDashboardHighlightedFunctionsFlackBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.ViewInsuranceDetailItemLayoutBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.ViewInsuranceFlackItemLayoutBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.ViewInsuranceItemLayoutBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.ViewInsurancePackageFlackItemLayoutBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.ViewInvoicesFlackViewLayoutNewBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.ViewInvoicesHistoryLayoutBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.ViewSocv2FeedbackScreenFinalBindingImpl;
import com.talrimex.mytelenor.genesys.databinding.ViewWebPlaceholderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method reads only static tables, so instances carry no state and any two of them give
 * identical answers. getDataBinder and getLayoutId are two directions of one mapping: the first
 * goes from an R.layout id plus a tagged root view to a binding object, the second from the tag
 * string to the R.layout id. Four lists must name the same 152 layouts: the case labels, the tag
 * literals in the cases, the puts into INTERNAL_LAYOUT_ID_LOOKUP and the puts into
 * InnerLayoutIdLookup. A layout added to only some of them makes the two directions disagree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids run without gaps from 1 to 152. They start at 1, not 0, because SparseIntArray.get
     * returns 0 for a key it does not hold, and getDataBinder reads 0 as "not a layout of this
     * module". The constants are private, so inserting a layout in the middle and renumbering the
     * ones after it affects only this class.
     */
    private static final int LAYOUT_DIALOGCONTACTDELETECONFIRMATIONFULLSCREEN = 1;

    /**
     * Each constant is exactly one more than the one before it. A gap would still compile and
     * work, because the switch only needs distinct values. Two constants with the same value would
     * make two case labels equal, and javac rejects a switch with duplicate case labels, so a
     * renumbering mistake shows up at build time rather than at run time.
     */
    private static final int LAYOUT_DIALOGERRORVIEW = 2;

    private static final int LAYOUT_DIALOGSERVICECONFIRMATIONFULLSCREEN = 3;

    private static final int LAYOUT_DIALOGUSERNAMESETFULLSCREEN = 4;

    /**
     * fragment_account_change_password is a prefix of
     * fragment_account_change_password_bottomsheet, and a string sorts before every longer string
     * that begins with it. That puts the pair at 5 and 6 in that order. fragment_account_editor
     * follows at 7 because "c" in "change" sorts before "e" in "editor".
     */
    private static final int LAYOUT_FRAGMENTACCOUNTCHANGEPASSWORD = 5;

    private static final int LAYOUT_FRAGMENTACCOUNTCHANGEPASSWORDBOTTOMSHEET = 6;

    private static final int LAYOUT_FRAGMENTACCOUNTEDITOR = 7;

    /**
     * The two layouts whose names start with fragment_account_login_email take 8 and 9, and they
     * sort before fragment_account_login_primary_number_set at 10 because 'e' comes before 'p'.
     * The same prefix rule gives fragment_account_login_start and its longer variant 11 and 12.
     */
    private static final int LAYOUT_FRAGMENTACCOUNTLOGINEMAIL = 8;

    private static final int LAYOUT_FRAGMENTACCOUNTLOGINEMAILHMS = 9;

    private static final int LAYOUT_FRAGMENTACCOUNTLOGINPRIMARYNUMBERSET = 10;

    private static final int LAYOUT_FRAGMENTACCOUNTLOGINSTART = 11;

    private static final int LAYOUT_FRAGMENTACCOUNTLOGINSTARTHMS = 12;

    /**
     * fragment_account_login_success follows both start layouts at 13 because, after the shared
     * "s", 't' sorts before 'u'. It is the last of the six login layouts, which occupy 8 through
     * 13 without interruption.
     */
    private static final int LAYOUT_FRAGMENTACCOUNTLOGINSUCCESS = 13;

    /**
     * fragment_account_primary_number_editor at 14 comes after every fragment_account_login_ name
     * because "l" sorts before "p". fragment_account_recovery_success then takes 15 since 'p'
     * precedes 'r'.
     */
    private static final int LAYOUT_FRAGMENTACCOUNTPRIMARYNUMBEREDITOR = 14;

    private static final int LAYOUT_FRAGMENTACCOUNTRECOVERYSUCCESS = 15;

    /**
     * All names starting fragment_acc sort before fragment_add because 'c' precedes 'd', so the
     * add-account layouts begin at 16. Within 16 to 19 the word after fragment_add_account_
     * decides the order: code, ownership, password, phone, with "pa" before "ph".
     */
    private static final int LAYOUT_FRAGMENTADDACCOUNTCODEVALIDATION = 16;

    private static final int LAYOUT_FRAGMENTADDACCOUNTOWNERSHIPSELECTOR = 17;

    private static final int LAYOUT_FRAGMENTADDACCOUNTPASSWORDVALIDATION = 18;

    private static final int LAYOUT_FRAGMENTADDACCOUNTPHONESET = 19;

    /**
     * fragment_archive_cards at 20 follows the fragment_add_ group because "ad" sorts before "ar",
     * and it comes before fragment_balance_summary at 21 because 'a' precedes 'b'.
     */
    private static final int LAYOUT_FRAGMENTARCHIVECARDS = 20;

    /**
     * Numbers follow the character order of the layout names, and '_' sorts before lowercase
     * letters. So fragment_balance_summary gets 21 and comes before fragment_balances at 22, even
     * though the constant names with underscores removed would sort the other way.
     */
    private static final int LAYOUT_FRAGMENTBALANCESUMMARY = 21;

    private static final int LAYOUT_FRAGMENTBALANCES = 22;

    private static final int LAYOUT_FRAGMENTBARIONLOADING = 23;

    /**
     * fragment_base_dialog and fragment_base_list share the prefix fragment_base_ and are ordered
     * by 'd' before 'l', giving 24 and 25. Both follow the layout at 23 because "bas" sorts after
     * "bar".
     */
    private static final int LAYOUT_FRAGMENTBASEDIALOG = 24;

    private static final int LAYOUT_FRAGMENTBASELIST = 25;

    /**
     * fragment_bottom_sheet_container is a prefix of fragment_bottom_sheet_container_consent, so
     * the shorter name takes 26 and the longer one 27. The next two bottom_sheet layouts follow in
     * the order "c", "i", "s" of the word after fragment_bottom_sheet_.
     */
    private static final int LAYOUT_FRAGMENTBOTTOMSHEETCONTAINER = 26;

    private static final int LAYOUT_FRAGMENTBOTTOMSHEETCONTAINERCONSENT = 27;

    /**
     * The layout name contains the word "infow" as written; it is used here exactly as the
     * resource is named, and its constant keeps the same spelling. It sits at 28 because 'i' falls
     * between the "c" of container and the "s" of service_filter.
     */
    private static final int LAYOUT_FRAGMENTBOTTOMSHEETINFOWWINDOW = 28;

    private static final int LAYOUT_FRAGMENTBOTTOMSHEETSERVICEFILTER = 29;

    /**
     * fragment_bottomsheet_consent gets 30, after all four fragment_bottom_sheet_ layouts, because
     * '_' sorts before 's' after "bottom". With underscores removed, a layout named
     * fragment_bottom_sheet_consent would need this same constant name, so adding one would force
     * a different name for one of the two.
     */
    private static final int LAYOUT_FRAGMENTBOTTOMSHEETCONSENT = 30;

    /**
     * fragment_bus_timetable at 31 comes after every fragment_bottom name because "bo" sorts
     * before "bu". It is the last of the names beginning with "b".
     */
    private static final int LAYOUT_FRAGMENTBUSTIMETABLE = 31;

    /**
     * Among the "ca" names, campaign_offers (32), card_detail (33) and carousel_page (34) are
     * ordered by their third letter: 'm' before 'r', and then "card" before "caro" since 'd'
     * precedes 'o'.
     */
    private static final int LAYOUT_FRAGMENTCAMPAIGNOFFERS = 32;

    private static final int LAYOUT_FRAGMENTCARDDETAIL = 33;

    private static final int LAYOUT_FRAGMENTCAROUSELPAGE = 34;

    /**
     * fragment_connection_shop_finder at 35 precedes fragment_consent at 36 because the names
     * first differ at the fourth letter of the word, 'n' in "conn" against 's' in "cons".
     */
    private static final int LAYOUT_FRAGMENTCONNECTIONSHOPFINDER = 35;

    private static final int LAYOUT_FRAGMENTCONSENT = 36;

    /**
     * fragment_consent_big_flack_view and fragment_consent_small_flack_view extend
     * fragment_consent, so they follow it at 37 and 38, ordered by 'b' before 's'. The word
     * "flack" is used as it stands in the resource names.
     */
    private static final int LAYOUT_FRAGMENTCONSENTBIGFLACKVIEW = 37;

    private static final int LAYOUT_FRAGMENTCONSENTSMALLFLACKVIEW = 38;

    /**
     * fragment_contact (39), fragment_contact_detail (40) and fragment_contacts (41) show both
     * ordering rules at once: the bare name comes first as a prefix of the others, and "_detail"
     * sorts before "s" because '_' is lower than every lowercase letter.
     */
    private static final int LAYOUT_FRAGMENTCONTACT = 39;

    private static final int LAYOUT_FRAGMENTCONTACTDETAIL = 40;

    private static final int LAYOUT_FRAGMENTCONTACTS = 41;

    /**
     * The two create-account layouts share fragment_create_account_ and are ordered by 'e' in
     * email_confirm before 's' in sign_up, giving 42 and 43. "cr" sorts before "cu", so both
     * precede the customer layouts.
     */
    private static final int LAYOUT_FRAGMENTCREATEACCOUNTEMAILCONFIRM = 42;

    private static final int LAYOUT_FRAGMENTCREATEACCOUNTSIGNUP = 43;

    /**
     * fragment_customer_service (44) and fragment_customer_upgrade (45) share fragment_customer_
     * and are ordered by 's' before 'u'.
     */
    private static final int LAYOUT_FRAGMENTCUSTOMERSERVICE = 44;

    private static final int LAYOUT_FRAGMENTCUSTOMERUPGRADE = 45;

    /**
     * fragment_dashboard is a prefix of fragment_dashboard_v2, giving 46 and 47. Both precede the
     * data_reconciliation group because "das" sorts before "dat".
     */
    private static final int LAYOUT_FRAGMENTDASHBOARD = 46;

    private static final int LAYOUT_FRAGMENTDASHBOARDV2 = 47;

    /**
     * The eleven layouts from 48 to 58 share fragment_data_reconciliation_. The word after that
     * prefix orders them: birth_date_set, birth_place_set, card_identifier_set, code_validation,
     * identifier_card_selector, mother_name_set, name_set, phone_validation, postpaid_start,
     * start, summary.
     */
    private static final int LAYOUT_FRAGMENTDATARECONCILIATIONBIRTHDATESET = 48;

    private static final int LAYOUT_FRAGMENTDATARECONCILIATIONBIRTHPLACESET = 49;

    private static final int LAYOUT_FRAGMENTDATARECONCILIATIONCARDIDENTIFIERSET = 50;

    private static final int LAYOUT_FRAGMENTDATARECONCILIATIONCODEVALIDATION = 51;

    private static final int LAYOUT_FRAGMENTDATARECONCILIATIONIDENTIFIERCARDSELECTOR = 52;

    private static final int LAYOUT_FRAGMENTDATARECONCILIATIONMOTHERNAMESET = 53;

    private static final int LAYOUT_FRAGMENTDATARECONCILIATIONNAMESET = 54;

    private static final int LAYOUT_FRAGMENTDATARECONCILIATIONPHONEVALIDATION = 55;

    /**
     * fragment_data_reconciliation_postpaid_start (56) and fragment_data_reconciliation_start (57)
     * both end in "start", but their names differ at the first letter after the shared prefix, 'p'
     * against 's', so the postpaid layout comes first and neither name is a prefix of the other.
     */
    private static final int LAYOUT_FRAGMENTDATARECONCILIATIONPOSTPAIDSTART = 56;

    private static final int LAYOUT_FRAGMENTDATARECONCILIATIONSTART = 57;

    private static final int LAYOUT_FRAGMENTDATARECONCILIATIONSUMMARY = 58;

    /**
     * fragment_employees at 59 is the only layout starting with 'e'; it follows the "d" names and
     * precedes the "f" names, whose first entries are the two settings bottom sheets at 60 and 61,
     * ordered by 'l' in language before 't' in theme.
     */
    private static final int LAYOUT_FRAGMENTEMPLOYEES = 59;

    private static final int LAYOUT_FRAGMENTFACELIFTEDSETTINGSLANGUAGEBOTTOMSHEET = 60;

    private static final int LAYOUT_FRAGMENTFACELIFTEDSETTINGSTHEMEBOTTOMSHEET = 61;

    /**
     * fragment_faq at 62 comes after the two fragment_facelifted_ layouts because "fac" sorts
     * before "faq". It also comes before fragment_force_play_services at 63 since 'a' precedes
     * 'o'.
     */
    private static final int LAYOUT_FRAGMENTFAQ = 62;

    /**
     * The two force layouts share fragment_force_ and are ordered by 'p' in play_services before
     * 'u' in update, giving 63 and 64.
     */
    private static final int LAYOUT_FRAGMENTFORCEPLAYSERVICES = 63;

    private static final int LAYOUT_FRAGMENTFORCEUPDATE = 64;

    /**
     * fragment_general_error (65) and fragment_generic_popup_dialog (66) share "gener" and first
     * differ at the next letter, 'a' against 'i'.
     */
    private static final int LAYOUT_FRAGMENTGENERALERROR = 65;

    private static final int LAYOUT_FRAGMENTGENERICPOPUPDIALOG = 66;

    private static final int LAYOUT_FRAGMENTHUAWEISHOPFINDER = 67;

    /**
     * The four insurance-create layouts from 68 to 71 follow the word after
     * fragment_insurance_create_: package_selector, storage, summary, terms, with "st" before
     * "su".
     */
    private static final int LAYOUT_FRAGMENTINSURANCECREATEPACKAGESELECTOR = 68;

    private static final int LAYOUT_FRAGMENTINSURANCECREATESTORAGE = 69;

    private static final int LAYOUT_FRAGMENTINSURANCECREATESUMMARY = 70;

    private static final int LAYOUT_FRAGMENTINSURANCECREATETERMS = 71;

    /**
     * fragment_insurance_detail at 72 follows the fragment_insurance_create_ group because 'c'
     * precedes 'd'. fragment_insurances at 73 comes after both, since '_' after "insurance" sorts
     * before 's'.
     */
    private static final int LAYOUT_FRAGMENTINSURANCEDETAIL = 72;

    private static final int LAYOUT_FRAGMENTINSURANCES = 73;

    /**
     * fragment_invoice_detail (74) precedes fragment_invoices (75) for the same reason as the
     * insurance pair: '_' sorts before 's'. Both follow the insurance layouts because "ins" sorts
     * before "inv".
     */
    private static final int LAYOUT_FRAGMENTINVOICEDETAIL = 74;

    private static final int LAYOUT_FRAGMENTINVOICES = 75;

    /**
     * fragment_loader (76) and fragment_login (77) share "lo" and are ordered by 'a' before 'g'.
     * fragment_maintenance at 78 then starts the "m" names.
     */
    private static final int LAYOUT_FRAGMENTLOADER = 76;

    private static final int LAYOUT_FRAGMENTLOGIN = 77;

    private static final int LAYOUT_FRAGMENTMAINTENANCE = 78;

    /**
     * The four mobile_net layouts take 79 to 82: balance, order_minutes, order_minutes_question,
     * order_type. order_minutes is a prefix of order_minutes_question, and both precede order_type
     * because 'm' sorts before 't'.
     */
    private static final int LAYOUT_FRAGMENTMOBILENETBALANCE = 79;

    private static final int LAYOUT_FRAGMENTMOBILENETORDERMINUTES = 80;

    private static final int LAYOUT_FRAGMENTMOBILENETORDERMINUTESQUESTION = 81;

    private static final int LAYOUT_FRAGMENTMOBILENETORDERTYPE = 82;

    /**
     * fragment_my_subscriptions at 83 follows all fragment_mobile_ names because "mo" sorts before
     * "my".
     */
    private static final int LAYOUT_FRAGMENTMYSUBSCRIPTIONS = 83;

    private static final int LAYOUT_FRAGMENTNETWORKERROR = 84;

    /**
     * fragment_network_error (84) comes before the two fragment_new_ layouts because "net" sorts
     * before "new". Within the pair, new_promo_dialog (85) precedes new_tariff_promo_dialog (86)
     * since 'p' precedes 't'.
     */
    private static final int LAYOUT_FRAGMENTNEWPROMODIALOG = 85;

    private static final int LAYOUT_FRAGMENTNEWTARIFFPROMODIALOG = 86;

    private static final int LAYOUT_FRAGMENTOAUTH = 87;

    /**
     * The four ownership-clarification layouts take 88 to 91: start,
     * subscription_contats_selector, success_dialog, summary. After the shared "s", "t" is highest
     * of the first pair, and "sub", "suc", "sum" follow the order b, c, m. The word "contats" is
     * used as it stands in the layout name.
     */
    private static final int LAYOUT_FRAGMENTOWNERSHIPCLARIFICATIONSTART = 88;

    private static final int LAYOUT_FRAGMENTOWNERSHIPCLARIFICATIONSUBSCRIPTIONCONTATSSELECTOR = 89;

    private static final int LAYOUT_FRAGMENTOWNERSHIPCLARIFICATIONSUCCESSDIALOG = 90;

    private static final int LAYOUT_FRAGMENTOWNERSHIPCLARIFICATIONSUMMARY = 91;

    /**
     * fragment_pay_invoices (92), fragment_pdf_view (93) and fragment_promo_dialog (94) are
     * ordered by the second letter of the word after fragment_: 'a', 'd', 'r'.
     */
    private static final int LAYOUT_FRAGMENTPAYINVOICES = 92;

    private static final int LAYOUT_FRAGMENTPDFVIEW = 93;

    private static final int LAYOUT_FRAGMENTPROMODIALOG = 94;

    /**
     * fragment_rating is a prefix of fragment_rating_dislike and fragment_rating_like, so it takes
     * 95, with dislike at 96 and like at 97 ordered by 'd' before 'l'.
     */
    private static final int LAYOUT_FRAGMENTRATING = 95;

    private static final int LAYOUT_FRAGMENTRATINGDISLIKE = 96;

    private static final int LAYOUT_FRAGMENTRATINGLIKE = 97;

    private static final int LAYOUT_FRAGMENTROAMINGDETAIL = 98;

    private static final int LAYOUT_FRAGMENTSERVERERROR = 99;

    /**
     * The service layouts run 100 to 103: service_category, service_detail, services, services_v2.
     * fragment_server_error at 99 precedes them because "serve" sorts before "servi", and
     * fragment_services is a prefix of fragment_services_v2.
     */
    private static final int LAYOUT_FRAGMENTSERVICECATEGORY = 100;

    private static final int LAYOUT_FRAGMENTSERVICEDETAIL = 101;

    private static final int LAYOUT_FRAGMENTSERVICES = 102;

    private static final int LAYOUT_FRAGMENTSERVICESV2 = 103;

    /**
     * fragment_settings_personal at 104 comes after every "ser" name because 'r' precedes 't'.
     * fragment_skater_loader (105) and fragment_sso_invoice_detail (106) then follow in the order
     * of their second letters, 'k' before 's'.
     */
    private static final int LAYOUT_FRAGMENTSETTINGSPERSONAL = 104;

    private static final int LAYOUT_FRAGMENTSKATERLOADER = 105;

    private static final int LAYOUT_FRAGMENTSSOINVOICEDETAIL = 106;

    /**
     * fragment_subscription is a prefix of fragment_subscription_detail and
     * fragment_subscription_registration, so the three take 107, 108 and 109, with 'd' sorting
     * before 'r'.
     */
    private static final int LAYOUT_FRAGMENTSUBSCRIPTION = 107;

    private static final int LAYOUT_FRAGMENTSUBSCRIPTIONDETAIL = 108;

    private static final int LAYOUT_FRAGMENTSUBSCRIPTIONREGISTRATION = 109;

    /**
     * The three tariff layouts share fragment_tariff_ and end in _layout; the word between orders
     * them as change_confirm, error, init at 110, 111 and 112.
     */
    private static final int LAYOUT_FRAGMENTTARIFFCHANGECONFIRMLAYOUT = 110;

    private static final int LAYOUT_FRAGMENTTARIFFERRORLAYOUT = 111;

    private static final int LAYOUT_FRAGMENTTARIFFINITLAYOUT = 112;

    private static final int LAYOUT_FRAGMENTTELENORACTIONBASE = 113;

    private static final int LAYOUT_FRAGMENTTELENORLOADER = 114;

    /**
     * fragment_terms_of_use at 115 comes after the two layouts at 113 and 114 because, at the
     * third letter, 'r' sorts after 'l'. fragment_topup at 116 follows because "te" sorts before
     * "to".
     */
    private static final int LAYOUT_FRAGMENTTERMSOFUSE = 115;

    private static final int LAYOUT_FRAGMENTTOPUP = 116;

    /**
     * Eleven layouts from 117 to 127 extend fragment_topup_. choose_contact comes first because
     * "ch" sorts before "co", and the "co" names then order as confirm, confirm_bottom_sheet,
     * contact_delete_confirmation_bottom_sheet, coupon_list.
     */
    private static final int LAYOUT_FRAGMENTTOPUPCHOOSECONTACT = 117;

    private static final int LAYOUT_FRAGMENTTOPUPCONFIRM = 118;

    /**
     * fragment_topup_confirm (118) is a prefix of fragment_topup_confirm_bottom_sheet (119). Both
     * precede fragment_topup_contact_delete_confirmation_bottom_sheet (120) because "conf" sorts
     * before "cont".
     */
    private static final int LAYOUT_FRAGMENTTOPUPCONFIRMBOTTOMSHEET = 119;

    private static final int LAYOUT_FRAGMENTTOPUPCONTACTDELETECONFIRMATIONBOTTOMSHEET = 120;

    private static final int LAYOUT_FRAGMENTTOPUPCOUPONLIST = 121;

    /**
     * fragment_topup_delete_confirm_bottom_sheet at 122 sorts after coupon_list at 121 because 'c'
     * precedes 'd', even though its name has the same ending as the two confirm bottom sheets at
     * 119 and 120.
     */
    private static final int LAYOUT_FRAGMENTTOPUPDELETECONFIRMBOTTOMSHEET = 122;

    /**
     * fragment_topup_first_page (123) precedes the three for_ layouts because "fi" sorts before
     * "fo". Those three take 124 to 126 in the order contact, myself, new_contact.
     */
    private static final int LAYOUT_FRAGMENTTOPUPFIRSTPAGE = 123;

    private static final int LAYOUT_FRAGMENTTOPUPFORCONTACT = 124;

    private static final int LAYOUT_FRAGMENTTOPUPFORMYSELF = 125;

    private static final int LAYOUT_FRAGMENTTOPUPFORNEWCONTACT = 126;

    /**
     * fragment_topup_prepare_payment at 127 is the last fragment_topup_ layout.
     * fragment_useful_links (128) and fragment_vas_onboarding_screen (129) then follow as the only
     * names starting with 'u' and "va".
     */
    private static final int LAYOUT_FRAGMENTTOPUPPREPAREPAYMENT = 127;

    private static final int LAYOUT_FRAGMENTUSEFULLINKS = 128;

    private static final int LAYOUT_FRAGMENTVASONBOARDINGSCREEN = 129;

    /**
     * fragment_video_view (130) and fragment_videochat_explanatory (131) both start with "video";
     * the existing note on 131 explains their order. Both come before fragment_voice_balance at
     * 132 because "vi" sorts before "vo".
     */
    private static final int LAYOUT_FRAGMENTVIDEOVIEW = 130;

    /**
     * fragment_videochat_explanatory gets 131, after fragment_video_view at 130, because '_' sorts
     * before 'c'.
     */
    private static final int LAYOUT_FRAGMENTVIDEOCHATEXPLANATORY = 131;

    private static final int LAYOUT_FRAGMENTVOICEBALANCE = 132;

    /**
     * The three vote-card layouts take 133 to 135 in the order belefer, detail, nope, each name
     * used as it stands. They follow fragment_voice_balance because "voi" sorts before "vot".
     */
    private static final int LAYOUT_FRAGMENTVOTECARDBELEFER = 133;

    private static final int LAYOUT_FRAGMENTVOTECARDDETAIL = 134;

    private static final int LAYOUT_FRAGMENTVOTECARDNOPE = 135;

    /**
     * fragment_web_view (136) precedes fragment_welcome (137) because "web" sorts before "wel".
     * fragment_welcome is a prefix of fragment_welcome_screen, which takes 138.
     */
    private static final int LAYOUT_FRAGMENTWEBVIEW = 136;

    private static final int LAYOUT_FRAGMENTWELCOME = 137;

    private static final int LAYOUT_FRAGMENTWELCOMESCREEN = 138;

    private static final int LAYOUT_FRAGMENTYETTELDASHBOARD = 139;

    private static final int LAYOUT_FRAGMENTYETTELDASHBOARDV2 = 140;

    private static final int LAYOUT_FRAGMENTYETTELWEBVIEW = 141;

    /**
     * item_opening_hours at 142 is the only layout starting with "item_". It sorts after every
     * fragment_ name and before every view_ name because 'f' < 'i' < 'v', just as the four dialog_
     * layouts come first at 1 to 4 because 'd' precedes 'f'.
     */
    private static final int LAYOUT_ITEMOPENINGHOURS = 142;

    /**
     * The ten view_ layouts take 143 to 152. Their order follows the word after view_: customer,
     * dashboard, four insurance layouts, two invoices layouts, socv2, web.
     */
    private static final int LAYOUT_VIEWCUSTOMERACCOUNTFLACKVIEWLAYOUT = 143;

    private static final int LAYOUT_VIEWDASHBOARDHIGHLIGHTEDFUNCTIONSFLACK = 144;

    /**
     * The four view_insurance_ layouts take 145 to 148 in the order detail_item, flack_item, item,
     * package_flack_item, from the letters 'd', 'f', 'i', 'p' after view_insurance_.
     */
    private static final int LAYOUT_VIEWINSURANCEDETAILITEMLAYOUT = 145;

    private static final int LAYOUT_VIEWINSURANCEFLACKITEMLAYOUT = 146;

    private static final int LAYOUT_VIEWINSURANCEITEMLAYOUT = 147;

    private static final int LAYOUT_VIEWINSURANCEPACKAGEFLACKITEMLAYOUT = 148;

    /**
     * view_invoices_flack_view_layout_new (149) and view_invoices_history_layout (150) share
     * view_invoices_ and are ordered by 'f' before 'h'.
     */
    private static final int LAYOUT_VIEWINVOICESFLACKVIEWLAYOUTNEW = 149;

    private static final int LAYOUT_VIEWINVOICESHISTORYLAYOUT = 150;

    /**
     * view_socv2_feedback_screen_final at 151 precedes view_web_placeholder at 152 because 's'
     * sorts before 'w'. The name contains a digit, but digits only matter for order when two names
     * differ at that position.
     */
    private static final int LAYOUT_VIEWSOCV2FEEDBACKSCREENFINAL = 151;

    /**
     * 152 is the highest local id. It is also the initial capacity of both lookup tables. Adding a
     * layout makes it 153; a capacity left at 152 only costs a resize.
     */
    private static final int LAYOUT_VIEWWEBPLACEHOLDER = 152;

    /**
     * Keyed by R.layout resource id, with the local id above as the value. The capacity of 152
     * equals the number of puts below, so the backing arrays do not grow while the static block
     * runs. SparseIntArray keeps its keys sorted and finds them by binary search, so the order of
     * the puts does not matter. Each get takes about 8 comparisons for 152 keys.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(152);

    static {
        // Keys are R.layout fields rather than literal numbers, so the table follows whatever ids
        // the resource build assigns. The value on each line must be the constant with the same
        // layout name. With a wrong pairing, such as fragment_balances put with 21, a view tagged
        // "layout/fragment_balances_0" would reach the case for fragment_balance_summary and throw
        // IllegalArgumentException.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.dialog_contact_delete_confirmation_fullscreen, LAYOUT_DIALOGCONTACTDELETECONFIRMATIONFULLSCREEN);
        // SparseIntArray.put replaces the value when the key is already present. If two lines here
        // named the same R.layout field, the later value would win, and the earlier constant's
        // case could no longer be reached through this table.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.dialog_error_view, LAYOUT_DIALOGERRORVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.dialog_service_confirmation_fullscreen, LAYOUT_DIALOGSERVICECONFIRMATIONFULLSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.dialog_username_set_fullscreen, LAYOUT_DIALOGUSERNAMESETFULLSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_account_change_password, LAYOUT_FRAGMENTACCOUNTCHANGEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_account_change_password_bottomsheet, LAYOUT_FRAGMENTACCOUNTCHANGEPASSWORDBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_account_editor, LAYOUT_FRAGMENTACCOUNTEDITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_account_login_email, LAYOUT_FRAGMENTACCOUNTLOGINEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_account_login_email_hms, LAYOUT_FRAGMENTACCOUNTLOGINEMAILHMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_account_login_primary_number_set, LAYOUT_FRAGMENTACCOUNTLOGINPRIMARYNUMBERSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_account_login_start, LAYOUT_FRAGMENTACCOUNTLOGINSTART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_account_login_start_hms, LAYOUT_FRAGMENTACCOUNTLOGINSTARTHMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_account_login_success, LAYOUT_FRAGMENTACCOUNTLOGINSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_account_primary_number_editor, LAYOUT_FRAGMENTACCOUNTPRIMARYNUMBEREDITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_account_recovery_success, LAYOUT_FRAGMENTACCOUNTRECOVERYSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_add_account_code_validation, LAYOUT_FRAGMENTADDACCOUNTCODEVALIDATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_add_account_ownership_selector, LAYOUT_FRAGMENTADDACCOUNTOWNERSHIPSELECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_add_account_password_validation, LAYOUT_FRAGMENTADDACCOUNTPASSWORDVALIDATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_add_account_phone_set, LAYOUT_FRAGMENTADDACCOUNTPHONESET);
        // A layout missing from this block still has a case in the switch, but get returns 0 for
        // its id, so getDataBinder returns null without reading the tag. getLayoutId would still
        // return the id from InnerLayoutIdLookup, and the two directions of the mapping would then
        // disagree for that layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_archive_cards, LAYOUT_FRAGMENTARCHIVECARDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_balance_summary, LAYOUT_FRAGMENTBALANCESUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_balances, LAYOUT_FRAGMENTBALANCES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_barion_loading, LAYOUT_FRAGMENTBARIONLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_base_dialog, LAYOUT_FRAGMENTBASEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_base_list, LAYOUT_FRAGMENTBASELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_bottom_sheet_container, LAYOUT_FRAGMENTBOTTOMSHEETCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_bottom_sheet_container_consent, LAYOUT_FRAGMENTBOTTOMSHEETCONTAINERCONSENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_bottom_sheet_infow_window, LAYOUT_FRAGMENTBOTTOMSHEETINFOWWINDOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_bottom_sheet_service_filter, LAYOUT_FRAGMENTBOTTOMSHEETSERVICEFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_bottomsheet_consent, LAYOUT_FRAGMENTBOTTOMSHEETCONSENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_bus_timetable, LAYOUT_FRAGMENTBUSTIMETABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_campaign_offers, LAYOUT_FRAGMENTCAMPAIGNOFFERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_card_detail, LAYOUT_FRAGMENTCARDDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_carousel_page, LAYOUT_FRAGMENTCAROUSELPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_connection_shop_finder, LAYOUT_FRAGMENTCONNECTIONSHOPFINDER);
        // Each layout has its own R.layout id, so fragment_consent and the two layouts whose names
        // extend it are independent keys here. Name prefixes affect only the numbering of the
        // constants, never this lookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_consent, LAYOUT_FRAGMENTCONSENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_consent_big_flack_view, LAYOUT_FRAGMENTCONSENTBIGFLACKVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_consent_small_flack_view, LAYOUT_FRAGMENTCONSENTSMALLFLACKVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_contact_detail, LAYOUT_FRAGMENTCONTACTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_create_account_email_confirm, LAYOUT_FRAGMENTCREATEACCOUNTEMAILCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_create_account_sign_up, LAYOUT_FRAGMENTCREATEACCOUNTSIGNUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_customer_service, LAYOUT_FRAGMENTCUSTOMERSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_customer_upgrade, LAYOUT_FRAGMENTCUSTOMERUPGRADE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_dashboard_v2, LAYOUT_FRAGMENTDASHBOARDV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_data_reconciliation_birth_date_set, LAYOUT_FRAGMENTDATARECONCILIATIONBIRTHDATESET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_data_reconciliation_birth_place_set, LAYOUT_FRAGMENTDATARECONCILIATIONBIRTHPLACESET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_data_reconciliation_card_identifier_set, LAYOUT_FRAGMENTDATARECONCILIATIONCARDIDENTIFIERSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_data_reconciliation_code_validation, LAYOUT_FRAGMENTDATARECONCILIATIONCODEVALIDATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_data_reconciliation_identifier_card_selector, LAYOUT_FRAGMENTDATARECONCILIATIONIDENTIFIERCARDSELECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_data_reconciliation_mother_name_set, LAYOUT_FRAGMENTDATARECONCILIATIONMOTHERNAMESET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_data_reconciliation_name_set, LAYOUT_FRAGMENTDATARECONCILIATIONNAMESET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_data_reconciliation_phone_validation, LAYOUT_FRAGMENTDATARECONCILIATIONPHONEVALIDATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_data_reconciliation_postpaid_start, LAYOUT_FRAGMENTDATARECONCILIATIONPOSTPAIDSTART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_data_reconciliation_start, LAYOUT_FRAGMENTDATARECONCILIATIONSTART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_data_reconciliation_summary, LAYOUT_FRAGMENTDATARECONCILIATIONSUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_employees, LAYOUT_FRAGMENTEMPLOYEES);
        // Only the integer resource id is stored, never the layout name, so the naming and sorting
        // rules that fix the constants play no part in how quickly a key is found.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_facelifted_settings_language_bottom_sheet, LAYOUT_FRAGMENTFACELIFTEDSETTINGSLANGUAGEBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_facelifted_settings_theme_bottom_sheet, LAYOUT_FRAGMENTFACELIFTEDSETTINGSTHEMEBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_force_play_services, LAYOUT_FRAGMENTFORCEPLAYSERVICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_force_update, LAYOUT_FRAGMENTFORCEUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_general_error, LAYOUT_FRAGMENTGENERALERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_generic_popup_dialog, LAYOUT_FRAGMENTGENERICPOPUPDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_huawei_shop_finder, LAYOUT_FRAGMENTHUAWEISHOPFINDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_insurance_create_package_selector, LAYOUT_FRAGMENTINSURANCECREATEPACKAGESELECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_insurance_create_storage, LAYOUT_FRAGMENTINSURANCECREATESTORAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_insurance_create_summary, LAYOUT_FRAGMENTINSURANCECREATESUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_insurance_create_terms, LAYOUT_FRAGMENTINSURANCECREATETERMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_insurance_detail, LAYOUT_FRAGMENTINSURANCEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_insurances, LAYOUT_FRAGMENTINSURANCES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_invoice_detail, LAYOUT_FRAGMENTINVOICEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_invoices, LAYOUT_FRAGMENTINVOICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_loader, LAYOUT_FRAGMENTLOADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_maintenance, LAYOUT_FRAGMENTMAINTENANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_mobile_net_balance, LAYOUT_FRAGMENTMOBILENETBALANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_mobile_net_order_minutes, LAYOUT_FRAGMENTMOBILENETORDERMINUTES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_mobile_net_order_minutes_question, LAYOUT_FRAGMENTMOBILENETORDERMINUTESQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_mobile_net_order_type, LAYOUT_FRAGMENTMOBILENETORDERTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_my_subscriptions, LAYOUT_FRAGMENTMYSUBSCRIPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_network_error, LAYOUT_FRAGMENTNETWORKERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_new_promo_dialog, LAYOUT_FRAGMENTNEWPROMODIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_new_tariff_promo_dialog, LAYOUT_FRAGMENTNEWTARIFFPROMODIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_oauth, LAYOUT_FRAGMENTOAUTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_ownership_clarification_start, LAYOUT_FRAGMENTOWNERSHIPCLARIFICATIONSTART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_ownership_clarification_subscription_contats_selector, LAYOUT_FRAGMENTOWNERSHIPCLARIFICATIONSUBSCRIPTIONCONTATSSELECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_ownership_clarification_success_dialog, LAYOUT_FRAGMENTOWNERSHIPCLARIFICATIONSUCCESSDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_ownership_clarification_summary, LAYOUT_FRAGMENTOWNERSHIPCLARIFICATIONSUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_pay_invoices, LAYOUT_FRAGMENTPAYINVOICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_pdf_view, LAYOUT_FRAGMENTPDFVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_promo_dialog, LAYOUT_FRAGMENTPROMODIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_rating, LAYOUT_FRAGMENTRATING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_rating_dislike, LAYOUT_FRAGMENTRATINGDISLIKE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_rating_like, LAYOUT_FRAGMENTRATINGLIKE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_roaming_detail, LAYOUT_FRAGMENTROAMINGDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_server_error, LAYOUT_FRAGMENTSERVERERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_service_category, LAYOUT_FRAGMENTSERVICECATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_service_detail, LAYOUT_FRAGMENTSERVICEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_services, LAYOUT_FRAGMENTSERVICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_services_v2, LAYOUT_FRAGMENTSERVICESV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_settings_personal, LAYOUT_FRAGMENTSETTINGSPERSONAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_skater_loader, LAYOUT_FRAGMENTSKATERLOADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_sso_invoice_detail, LAYOUT_FRAGMENTSSOINVOICEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_subscription, LAYOUT_FRAGMENTSUBSCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_subscription_detail, LAYOUT_FRAGMENTSUBSCRIPTIONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_subscription_registration, LAYOUT_FRAGMENTSUBSCRIPTIONREGISTRATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_tariff_change_confirm_layout, LAYOUT_FRAGMENTTARIFFCHANGECONFIRMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_tariff_error_layout, LAYOUT_FRAGMENTTARIFFERRORLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_tariff_init_layout, LAYOUT_FRAGMENTTARIFFINITLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_telenor_action_base, LAYOUT_FRAGMENTTELENORACTIONBASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_telenor_loader, LAYOUT_FRAGMENTTELENORLOADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_terms_of_use, LAYOUT_FRAGMENTTERMSOFUSE);
        // fragment_topup and the eleven layouts after it each get their own key and their own
        // local id, 116 to 127. Nothing in the lookup groups them, so removing one needs its own
        // put, constant and case removed together.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_topup, LAYOUT_FRAGMENTTOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_topup_choose_contact, LAYOUT_FRAGMENTTOPUPCHOOSECONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_topup_confirm, LAYOUT_FRAGMENTTOPUPCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_topup_confirm_bottom_sheet, LAYOUT_FRAGMENTTOPUPCONFIRMBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_topup_contact_delete_confirmation_bottom_sheet, LAYOUT_FRAGMENTTOPUPCONTACTDELETECONFIRMATIONBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_topup_coupon_list, LAYOUT_FRAGMENTTOPUPCOUPONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_topup_delete_confirm_bottom_sheet, LAYOUT_FRAGMENTTOPUPDELETECONFIRMBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_topup_first_page, LAYOUT_FRAGMENTTOPUPFIRSTPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_topup_for_contact, LAYOUT_FRAGMENTTOPUPFORCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_topup_for_myself, LAYOUT_FRAGMENTTOPUPFORMYSELF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_topup_for_new_contact, LAYOUT_FRAGMENTTOPUPFORNEWCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_topup_prepare_payment, LAYOUT_FRAGMENTTOPUPPREPAREPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_useful_links, LAYOUT_FRAGMENTUSEFULLINKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_vas_onboarding_screen, LAYOUT_FRAGMENTVASONBOARDINGSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_video_view, LAYOUT_FRAGMENTVIDEOVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_videochat_explanatory, LAYOUT_FRAGMENTVIDEOCHATEXPLANATORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_voice_balance, LAYOUT_FRAGMENTVOICEBALANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_vote_card_belefer, LAYOUT_FRAGMENTVOTECARDBELEFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_vote_card_detail, LAYOUT_FRAGMENTVOTECARDDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_vote_card_nope, LAYOUT_FRAGMENTVOTECARDNOPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_welcome_screen, LAYOUT_FRAGMENTWELCOMESCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_yettel_dashboard, LAYOUT_FRAGMENTYETTELDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_yettel_dashboard_v2, LAYOUT_FRAGMENTYETTELDASHBOARDV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.fragment_yettel_web_view, LAYOUT_FRAGMENTYETTELWEBVIEW);
        // The only item_ layout is registered the same way as the fragment_ ones; the table does
        // not distinguish screens, dialogs, items or views, and all of them share the one switch
        // below.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.item_opening_hours, LAYOUT_ITEMOPENINGHOURS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.view_customer_account_flack_view_layout, LAYOUT_VIEWCUSTOMERACCOUNTFLACKVIEWLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.view_dashboard_highlighted_functions_flack, LAYOUT_VIEWDASHBOARDHIGHLIGHTEDFUNCTIONSFLACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.view_insurance_detail_item_layout, LAYOUT_VIEWINSURANCEDETAILITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.view_insurance_flack_item_layout, LAYOUT_VIEWINSURANCEFLACKITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.view_insurance_item_layout, LAYOUT_VIEWINSURANCEITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.view_insurance_package_flack_item_layout, LAYOUT_VIEWINSURANCEPACKAGEFLACKITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.view_invoices_flack_view_layout_new, LAYOUT_VIEWINVOICESFLACKVIEWLAYOUTNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.view_invoices_history_layout, LAYOUT_VIEWINVOICESHISTORYLAYOUT);
        // The second-to-last put, mapping to 151. The block ends with 152, so after the static
        // initializer completes the table holds exactly as many entries as its initial capacity.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.view_socv2_feedback_screen_final, LAYOUT_VIEWSOCV2FEEDBACKSCREENFINAL);
        // Last of 152 puts: one per local id from 1 to 152, each used exactly once.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrimex.mytelenor.genesys.R.layout.view_web_placeholder, LAYOUT_VIEWWEBPLACEHOLDER);
    }

    /**
     * Builds the binding for a single inflated root view. It returns null when layoutId is not one
     * of the 152 layouts registered above, and throws RuntimeException when that root has no tag.
     * It throws IllegalArgumentException when the tag names a different layout or variant.
     * Otherwise it returns a new binding object on every call; nothing is cached here, so two
     * calls with the same view construct two bindings.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Translating the resource id to a local id gives the switch below compile-time constants
        // as case labels. R.layout fields are not constant expressions in library modules, so they
        // cannot serve as case labels there. Example: R.layout.fragment_faq becomes 62, and an id
        // that no put registered becomes 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The test is > 0 rather than != 0 only as a matter of form: every stored value lies
        // between 1 and 152, and a missing key yields 0, so no negative value can arrive here.
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong to this module, so views of
            // other modules' layouts are never inspected. A null view reaches this call and fails
            // with NullPointerException, since nothing above tests it.
            final Object tag = view.getTag();
            if(tag == null) {
                // This check runs before the switch, so its message names no layout. The
                // per-layout IllegalArgumentException below is reserved for tags that exist but do
                // not match.
                throw new RuntimeException("view must have a tag");
            }
            // Every positive value that INTERNAL_LAYOUT_ID_LOOKUP can return has a case here,
            // since both use the same 152 constants. So for a registered layout the switch always
            // ends in either a return or a throw.
            switch(localizedLayoutId) {
                // Case 1, the lowest local id. Its tag literal matches the key that
                // InnerLayoutIdLookup holds for the same layout, so getLayoutId on that tag yields
                // the R.layout id that the table above maps to 1.
                case  LAYOUT_DIALOGCONTACTDELETECONFIRMATIONFULLSCREEN: {
                    // The literal is the receiver of equals, so a tag that is not a String, such
                    // as an Integer, simply compares unequal and reaches the throw instead of
                    // causing a ClassCastException. A null tag cannot get here because of the
                    // check before the switch.
                    if("layout/dialog_contact_delete_confirmation_fullscreen_0".equals(tag)) {
                        // The component passed by the caller goes to the binding constructor as
                        // given; this method does not check it for null.
                        return new DialogContactDeleteConfirmationFullscreenBindingImpl(component, view);
                    }
                    // The message names the expected layout without the "layout/" prefix and "_0"
                    // suffix, then appends the tag received. String concatenation calls the tag's
                    // toString, so a non-String tag still prints.
                    throw new IllegalArgumentException("The tag for dialog_contact_delete_confirmation_fullscreen is invalid. Received: " + tag);
                }
                // Every case has the same three steps: compare, construct, or throw. Each block
                // ends in return or throw and none uses break, so control never runs into the next
                // case. Removing a throw would let a mismatched tag fall through into the next
                // layout's tag check.
                case  LAYOUT_DIALOGERRORVIEW: {
                    if("layout/dialog_error_view_0".equals(tag)) {
                        return new DialogErrorViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_error_view is invalid. Received: " + tag);
                }
                // The expected tag is "layout/" plus the layout name plus "_0". A root view
                // carrying any other suffix, such as
                // "layout/dialog_service_confirmation_fullscreen_1", fails equals and ends in the
                // exception below.
                case  LAYOUT_DIALOGSERVICECONFIRMATIONFULLSCREEN: {
                    if("layout/dialog_service_confirmation_fullscreen_0".equals(tag)) {
                        return new DialogServiceConfirmationFullscreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_service_confirmation_fullscreen is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGUSERNAMESETFULLSCREEN: {
                    if("layout/dialog_username_set_fullscreen_0".equals(tag)) {
                        return new DialogUsernameSetFullscreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_username_set_fullscreen is invalid. Received: " + tag);
                }
                // Case 5 accepts only the tag of fragment_account_change_password. A view from the
                // bottomsheet variant at 6 carries a longer tag and is rejected here, even though
                // its layout name begins with the same text.
                case  LAYOUT_FRAGMENTACCOUNTCHANGEPASSWORD: {
                    if("layout/fragment_account_change_password_0".equals(tag)) {
                        return new FragmentAccountChangePasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_account_change_password is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTACCOUNTCHANGEPASSWORDBOTTOMSHEET: {
                    if("layout/fragment_account_change_password_bottomsheet_0".equals(tag)) {
                        return new FragmentAccountChangePasswordBottomsheetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_account_change_password_bottomsheet is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTACCOUNTEDITOR: {
                    if("layout/fragment_account_editor_0".equals(tag)) {
                        return new FragmentAccountEditorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_account_editor is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTACCOUNTLOGINEMAIL: {
                    if("layout/fragment_account_login_email_0".equals(tag)) {
                        return new FragmentAccountLoginEmailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_account_login_email is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTACCOUNTLOGINEMAILHMS: {
                    if("layout/fragment_account_login_email_hms_0".equals(tag)) {
                        return new FragmentAccountLoginEmailHmsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_account_login_email_hms is invalid. Received: " + tag);
                }
                // IllegalArgumentException and RuntimeException are both unchecked, so
                // getDataBinder declares no throws clause and either one propagates to whoever
                // asked for the binding.
                case  LAYOUT_FRAGMENTACCOUNTLOGINPRIMARYNUMBERSET: {
                    if("layout/fragment_account_login_primary_number_set_0".equals(tag)) {
                        return new FragmentAccountLoginPrimaryNumberSetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_account_login_primary_number_set is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTACCOUNTLOGINSTART: {
                    if("layout/fragment_account_login_start_0".equals(tag)) {
                        return new FragmentAccountLoginStartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_account_login_start is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTACCOUNTLOGINSTARTHMS: {
                    if("layout/fragment_account_login_start_hms_0".equals(tag)) {
                        return new FragmentAccountLoginStartHmsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_account_login_start_hms is invalid. Received: " + tag);
                }
                // The constructed class is chosen purely by the case label; the tag check only
                // confirms it. If the tag check passes for the wrong reason, for instance after a
                // copy-paste of a literal, the wrong binding class would be built for the view.
                case  LAYOUT_FRAGMENTACCOUNTLOGINSUCCESS: {
                    if("layout/fragment_account_login_success_0".equals(tag)) {
                        return new FragmentAccountLoginSuccessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_account_login_success is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTACCOUNTPRIMARYNUMBEREDITOR: {
                    if("layout/fragment_account_primary_number_editor_0".equals(tag)) {
                        return new FragmentAccountPrimaryNumberEditorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_account_primary_number_editor is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTACCOUNTRECOVERYSUCCESS: {
                    if("layout/fragment_account_recovery_success_0".equals(tag)) {
                        return new FragmentAccountRecoverySuccessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_account_recovery_success is invalid. Received: " + tag);
                }
                // Example of a rejection: layoutId R.layout.fragment_add_account_code_validation
                // with a root tagged "layout/fragment_add_account_phone_set_0" maps to 16 and
                // fails here. It produces "The tag for fragment_add_account_code_validation is
                // invalid. Received: layout/fragment_add_account_phone_set_0".
                case  LAYOUT_FRAGMENTADDACCOUNTCODEVALIDATION: {
                    if("layout/fragment_add_account_code_validation_0".equals(tag)) {
                        return new FragmentAddAccountCodeValidationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_account_code_validation is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTADDACCOUNTOWNERSHIPSELECTOR: {
                    if("layout/fragment_add_account_ownership_selector_0".equals(tag)) {
                        return new FragmentAddAccountOwnershipSelectorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_account_ownership_selector is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTADDACCOUNTPASSWORDVALIDATION: {
                    if("layout/fragment_add_account_password_validation_0".equals(tag)) {
                        return new FragmentAddAccountPasswordValidationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_account_password_validation is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTADDACCOUNTPHONESET: {
                    if("layout/fragment_add_account_phone_set_0".equals(tag)) {
                        return new FragmentAddAccountPhoneSetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_account_phone_set is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTARCHIVECARDS: {
                    if("layout/fragment_archive_cards_0".equals(tag)) {
                        return new FragmentArchiveCardsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_archive_cards is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBALANCESUMMARY: {
                    if("layout/fragment_balance_summary_0".equals(tag)) {
                        return new FragmentBalanceSummaryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_balance_summary is invalid. Received: " + tag);
                }
                // fragment_balances (22) and fragment_balance_summary (21) differ only after
                // "balance". Each has its own tag, and neither accepts the other's.
                case  LAYOUT_FRAGMENTBALANCES: {
                    if("layout/fragment_balances_0".equals(tag)) {
                        return new FragmentBalancesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_balances is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBARIONLOADING: {
                    if("layout/fragment_barion_loading_0".equals(tag)) {
                        return new FragmentBarionLoadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_barion_loading is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBASEDIALOG: {
                    if("layout/fragment_base_dialog_0".equals(tag)) {
                        return new FragmentBaseDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_base_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBASELIST: {
                    if("layout/fragment_base_list_0".equals(tag)) {
                        return new FragmentBaseListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_base_list is invalid. Received: " + tag);
                }
                // fragment_bottom_sheet_container (26) and fragment_bottom_sheet_container_consent
                // (27) have separate cases. A root from the consent variant sent with the
                // container's layout id is rejected here because its tag is longer.
                case  LAYOUT_FRAGMENTBOTTOMSHEETCONTAINER: {
                    if("layout/fragment_bottom_sheet_container_0".equals(tag)) {
                        return new FragmentBottomSheetContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bottom_sheet_container is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBOTTOMSHEETCONTAINERCONSENT: {
                    if("layout/fragment_bottom_sheet_container_consent_0".equals(tag)) {
                        return new FragmentBottomSheetContainerConsentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bottom_sheet_container_consent is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBOTTOMSHEETINFOWWINDOW: {
                    if("layout/fragment_bottom_sheet_infow_window_0".equals(tag)) {
                        return new FragmentBottomSheetInfowWindowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bottom_sheet_infow_window is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBOTTOMSHEETSERVICEFILTER: {
                    if("layout/fragment_bottom_sheet_service_filter_0".equals(tag)) {
                        return new FragmentBottomSheetServiceFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bottom_sheet_service_filter is invalid. Received: " + tag);
                }
                // The case for fragment_bottomsheet_consent at 30 checks the tag spelled without
                // an underscore between "bottom" and "sheet". A tag of the form
                // "layout/fragment_bottom_sheet_..." can never pass here, whatever follows.
                case  LAYOUT_FRAGMENTBOTTOMSHEETCONSENT: {
                    if("layout/fragment_bottomsheet_consent_0".equals(tag)) {
                        return new FragmentBottomsheetConsentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bottomsheet_consent is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBUSTIMETABLE: {
                    if("layout/fragment_bus_timetable_0".equals(tag)) {
                        return new FragmentBusTimetableBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bus_timetable is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCAMPAIGNOFFERS: {
                    if("layout/fragment_campaign_offers_0".equals(tag)) {
                        return new FragmentCampaignOffersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_campaign_offers is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCARDDETAIL: {
                    if("layout/fragment_card_detail_0".equals(tag)) {
                        return new FragmentCardDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_card_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCAROUSELPAGE: {
                    if("layout/fragment_carousel_page_0".equals(tag)) {
                        return new FragmentCarouselPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_carousel_page is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONNECTIONSHOPFINDER: {
                    if("layout/fragment_connection_shop_finder_0".equals(tag)) {
                        return new FragmentConnectionShopFinderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_connection_shop_finder is invalid. Received: " + tag);
                }
                // fragment_consent (36) is a prefix of the two layouts after it. Only the exact
                // tag "layout/fragment_consent_0" matches here;
                // "layout/fragment_consent_big_flack_view_0" is rejected in this case.
                case  LAYOUT_FRAGMENTCONSENT: {
                    if("layout/fragment_consent_0".equals(tag)) {
                        return new FragmentConsentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_consent is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONSENTBIGFLACKVIEW: {
                    if("layout/fragment_consent_big_flack_view_0".equals(tag)) {
                        return new FragmentConsentBigFlackViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_consent_big_flack_view is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONSENTSMALLFLACKVIEW: {
                    if("layout/fragment_consent_small_flack_view_0".equals(tag)) {
                        return new FragmentConsentSmallFlackViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_consent_small_flack_view is invalid. Received: " + tag);
                }
                // Case 39 is the bare fragment_contact layout. The tags of fragment_contact_detail
                // and fragment_contacts both start with "layout/fragment_contact" but differ
                // before "_0", so equals rejects them here.
                case  LAYOUT_FRAGMENTCONTACT: {
                    if("layout/fragment_contact_0".equals(tag)) {
                        return new FragmentContactBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONTACTDETAIL: {
                    if("layout/fragment_contact_detail_0".equals(tag)) {
                        return new FragmentContactDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_contact_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONTACTS: {
                    if("layout/fragment_contacts_0".equals(tag)) {
                        return new FragmentContactsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCREATEACCOUNTEMAILCONFIRM: {
                    if("layout/fragment_create_account_email_confirm_0".equals(tag)) {
                        return new FragmentCreateAccountEmailConfirmBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_create_account_email_confirm is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCREATEACCOUNTSIGNUP: {
                    if("layout/fragment_create_account_sign_up_0".equals(tag)) {
                        return new FragmentCreateAccountSignUpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_create_account_sign_up is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCUSTOMERSERVICE: {
                    if("layout/fragment_customer_service_0".equals(tag)) {
                        return new FragmentCustomerServiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_customer_service is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCUSTOMERUPGRADE: {
                    if("layout/fragment_customer_upgrade_0".equals(tag)) {
                        return new FragmentCustomerUpgradeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_customer_upgrade is invalid. Received: " + tag);
                }
                // fragment_dashboard at 46 and fragment_dashboard_v2 at 47 build different binding
                // classes. A v2 root sent with the plain dashboard's layout id fails this check
                // instead of being wrapped by the wrong class.
                case  LAYOUT_FRAGMENTDASHBOARD: {
                    if("layout/fragment_dashboard_0".equals(tag)) {
                        return new FragmentDashboardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDASHBOARDV2: {
                    if("layout/fragment_dashboard_v2_0".equals(tag)) {
                        return new FragmentDashboardV2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dashboard_v2 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDATARECONCILIATIONBIRTHDATESET: {
                    if("layout/fragment_data_reconciliation_birth_date_set_0".equals(tag)) {
                        return new FragmentDataReconciliationBirthDateSetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_data_reconciliation_birth_date_set is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDATARECONCILIATIONBIRTHPLACESET: {
                    if("layout/fragment_data_reconciliation_birth_place_set_0".equals(tag)) {
                        return new FragmentDataReconciliationBirthPlaceSetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_data_reconciliation_birth_place_set is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDATARECONCILIATIONCARDIDENTIFIERSET: {
                    if("layout/fragment_data_reconciliation_card_identifier_set_0".equals(tag)) {
                        return new FragmentDataReconciliationCardIdentifierSetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_data_reconciliation_card_identifier_set is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDATARECONCILIATIONCODEVALIDATION: {
                    if("layout/fragment_data_reconciliation_code_validation_0".equals(tag)) {
                        return new FragmentDataReconciliationCodeValidationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_data_reconciliation_code_validation is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDATARECONCILIATIONIDENTIFIERCARDSELECTOR: {
                    if("layout/fragment_data_reconciliation_identifier_card_selector_0".equals(tag)) {
                        return new FragmentDataReconciliationIdentifierCardSelectorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_data_reconciliation_identifier_card_selector is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDATARECONCILIATIONMOTHERNAMESET: {
                    if("layout/fragment_data_reconciliation_mother_name_set_0".equals(tag)) {
                        return new FragmentDataReconciliationMotherNameSetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_data_reconciliation_mother_name_set is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDATARECONCILIATIONNAMESET: {
                    if("layout/fragment_data_reconciliation_name_set_0".equals(tag)) {
                        return new FragmentDataReconciliationNameSetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_data_reconciliation_name_set is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDATARECONCILIATIONPHONEVALIDATION: {
                    if("layout/fragment_data_reconciliation_phone_validation_0".equals(tag)) {
                        return new FragmentDataReconciliationPhoneValidationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_data_reconciliation_phone_validation is invalid. Received: " + tag);
                }
                // The postpaid start layout (56) and the plain start layout (57) are separate
                // cases with separate binding classes. Their tags share the ending "start_0", but
                // equals compares the whole string.
                case  LAYOUT_FRAGMENTDATARECONCILIATIONPOSTPAIDSTART: {
                    if("layout/fragment_data_reconciliation_postpaid_start_0".equals(tag)) {
                        return new FragmentDataReconciliationPostpaidStartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_data_reconciliation_postpaid_start is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDATARECONCILIATIONSTART: {
                    if("layout/fragment_data_reconciliation_start_0".equals(tag)) {
                        return new FragmentDataReconciliationStartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_data_reconciliation_start is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDATARECONCILIATIONSUMMARY: {
                    if("layout/fragment_data_reconciliation_summary_0".equals(tag)) {
                        return new FragmentDataReconciliationSummaryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_data_reconciliation_summary is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEMPLOYEES: {
                    if("layout/fragment_employees_0".equals(tag)) {
                        return new FragmentEmployeesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_employees is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFACELIFTEDSETTINGSLANGUAGEBOTTOMSHEET: {
                    if("layout/fragment_facelifted_settings_language_bottom_sheet_0".equals(tag)) {
                        return new FragmentFaceliftedSettingsLanguageBottomSheetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_facelifted_settings_language_bottom_sheet is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFACELIFTEDSETTINGSTHEMEBOTTOMSHEET: {
                    if("layout/fragment_facelifted_settings_theme_bottom_sheet_0".equals(tag)) {
                        return new FragmentFaceliftedSettingsThemeBottomSheetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_facelifted_settings_theme_bottom_sheet is invalid. Received: " + tag);
                }
                // Complete path for one layout: R.layout.fragment_faq maps to 62, which selects
                // this case; the tag "layout/fragment_faq_0" then yields FragmentFaqBindingImpl.
                case  LAYOUT_FRAGMENTFAQ: {
                    if("layout/fragment_faq_0".equals(tag)) {
                        return new FragmentFaqBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFORCEPLAYSERVICES: {
                    if("layout/fragment_force_play_services_0".equals(tag)) {
                        return new FragmentForcePlayServicesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_force_play_services is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFORCEUPDATE: {
                    if("layout/fragment_force_update_0".equals(tag)) {
                        return new FragmentForceUpdateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_force_update is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGENERALERROR: {
                    if("layout/fragment_general_error_0".equals(tag)) {
                        return new FragmentGeneralErrorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_general_error is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGENERICPOPUPDIALOG: {
                    if("layout/fragment_generic_popup_dialog_0".equals(tag)) {
                        return new FragmentGenericPopupDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_generic_popup_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHUAWEISHOPFINDER: {
                    if("layout/fragment_huawei_shop_finder_0".equals(tag)) {
                        return new FragmentHuaweiShopFinderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_huawei_shop_finder is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINSURANCECREATEPACKAGESELECTOR: {
                    if("layout/fragment_insurance_create_package_selector_0".equals(tag)) {
                        return new FragmentInsuranceCreatePackageSelectorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_insurance_create_package_selector is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINSURANCECREATESTORAGE: {
                    if("layout/fragment_insurance_create_storage_0".equals(tag)) {
                        return new FragmentInsuranceCreateStorageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_insurance_create_storage is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINSURANCECREATESUMMARY: {
                    if("layout/fragment_insurance_create_summary_0".equals(tag)) {
                        return new FragmentInsuranceCreateSummaryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_insurance_create_summary is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINSURANCECREATETERMS: {
                    if("layout/fragment_insurance_create_terms_0".equals(tag)) {
                        return new FragmentInsuranceCreateTermsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_insurance_create_terms is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINSURANCEDETAIL: {
                    if("layout/fragment_insurance_detail_0".equals(tag)) {
                        return new FragmentInsuranceDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_insurance_detail is invalid. Received: " + tag);
                }
                // Case 73 is the plural fragment_insurances, distinct from
                // fragment_insurance_detail at 72. The two tags differ right after "insurance", so
                // neither layout's view can be bound through the other's case.
                case  LAYOUT_FRAGMENTINSURANCES: {
                    if("layout/fragment_insurances_0".equals(tag)) {
                        return new FragmentInsurancesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_insurances is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINVOICEDETAIL: {
                    if("layout/fragment_invoice_detail_0".equals(tag)) {
                        return new FragmentInvoiceDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_invoice_detail is invalid. Received: " + tag);
                }
                // As with the insurance pair, fragment_invoices (75) and fragment_invoice_detail
                // (74) have separate tags. A root from either layout passes only in its own case.
                case  LAYOUT_FRAGMENTINVOICES: {
                    if("layout/fragment_invoices_0".equals(tag)) {
                        return new FragmentInvoicesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_invoices is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLOADER: {
                    if("layout/fragment_loader_0".equals(tag)) {
                        return new FragmentLoaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_loader is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLOGIN: {
                    if("layout/fragment_login_0".equals(tag)) {
                        return new FragmentLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAINTENANCE: {
                    if("layout/fragment_maintenance_0".equals(tag)) {
                        return new FragmentMaintenanceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_maintenance is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMOBILENETBALANCE: {
                    if("layout/fragment_mobile_net_balance_0".equals(tag)) {
                        return new FragmentMobileNetBalanceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mobile_net_balance is invalid. Received: " + tag);
                }
                // fragment_mobile_net_order_minutes (80) is a prefix of the question layout at 81.
                // Only the exact tag "layout/fragment_mobile_net_order_minutes_0" passes here.
                case  LAYOUT_FRAGMENTMOBILENETORDERMINUTES: {
                    if("layout/fragment_mobile_net_order_minutes_0".equals(tag)) {
                        return new FragmentMobileNetOrderMinutesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mobile_net_order_minutes is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMOBILENETORDERMINUTESQUESTION: {
                    if("layout/fragment_mobile_net_order_minutes_question_0".equals(tag)) {
                        return new FragmentMobileNetOrderMinutesQuestionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mobile_net_order_minutes_question is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMOBILENETORDERTYPE: {
                    if("layout/fragment_mobile_net_order_type_0".equals(tag)) {
                        return new FragmentMobileNetOrderTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mobile_net_order_type is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMYSUBSCRIPTIONS: {
                    if("layout/fragment_my_subscriptions_0".equals(tag)) {
                        return new FragmentMySubscriptionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_subscriptions is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNETWORKERROR: {
                    if("layout/fragment_network_error_0".equals(tag)) {
                        return new FragmentNetworkErrorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_network_error is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNEWPROMODIALOG: {
                    if("layout/fragment_new_promo_dialog_0".equals(tag)) {
                        return new FragmentNewPromoDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_new_promo_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNEWTARIFFPROMODIALOG: {
                    if("layout/fragment_new_tariff_promo_dialog_0".equals(tag)) {
                        return new FragmentNewTariffPromoDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_new_tariff_promo_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTOAUTH: {
                    if("layout/fragment_oauth_0".equals(tag)) {
                        return new FragmentOauthBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_oauth is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTOWNERSHIPCLARIFICATIONSTART: {
                    if("layout/fragment_ownership_clarification_start_0".equals(tag)) {
                        return new FragmentOwnershipClarificationStartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_ownership_clarification_start is invalid. Received: " + tag);
                }
                // The tag literal, the message and the binding class all keep the spelling
                // "contats" from the layout name. A tag spelled any other way fails here.
                case  LAYOUT_FRAGMENTOWNERSHIPCLARIFICATIONSUBSCRIPTIONCONTATSSELECTOR: {
                    if("layout/fragment_ownership_clarification_subscription_contats_selector_0".equals(tag)) {
                        return new FragmentOwnershipClarificationSubscriptionContatsSelectorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_ownership_clarification_subscription_contats_selector is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTOWNERSHIPCLARIFICATIONSUCCESSDIALOG: {
                    if("layout/fragment_ownership_clarification_success_dialog_0".equals(tag)) {
                        return new FragmentOwnershipClarificationSuccessDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_ownership_clarification_success_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTOWNERSHIPCLARIFICATIONSUMMARY: {
                    if("layout/fragment_ownership_clarification_summary_0".equals(tag)) {
                        return new FragmentOwnershipClarificationSummaryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_ownership_clarification_summary is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPAYINVOICES: {
                    if("layout/fragment_pay_invoices_0".equals(tag)) {
                        return new FragmentPayInvoicesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pay_invoices is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPDFVIEW: {
                    if("layout/fragment_pdf_view_0".equals(tag)) {
                        return new FragmentPdfViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pdf_view is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPROMODIALOG: {
                    if("layout/fragment_promo_dialog_0".equals(tag)) {
                        return new FragmentPromoDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_promo_dialog is invalid. Received: " + tag);
                }
                // fragment_rating (95) matches only its own tag; the views of
                // fragment_rating_dislike and fragment_rating_like carry longer tags and are bound
                // only in cases 96 and 97.
                case  LAYOUT_FRAGMENTRATING: {
                    if("layout/fragment_rating_0".equals(tag)) {
                        return new FragmentRatingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rating is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRATINGDISLIKE: {
                    if("layout/fragment_rating_dislike_0".equals(tag)) {
                        return new FragmentRatingDislikeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rating_dislike is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRATINGLIKE: {
                    if("layout/fragment_rating_like_0".equals(tag)) {
                        return new FragmentRatingLikeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rating_like is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTROAMINGDETAIL: {
                    if("layout/fragment_roaming_detail_0".equals(tag)) {
                        return new FragmentRoamingDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_roaming_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSERVERERROR: {
                    if("layout/fragment_server_error_0".equals(tag)) {
                        return new FragmentServerErrorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_server_error is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSERVICECATEGORY: {
                    if("layout/fragment_service_category_0".equals(tag)) {
                        return new FragmentServiceCategoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_service_category is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSERVICEDETAIL: {
                    if("layout/fragment_service_detail_0".equals(tag)) {
                        return new FragmentServiceDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_service_detail is invalid. Received: " + tag);
                }
                // fragment_services (102) and fragment_services_v2 (103) mirror the dashboard
                // pair: separate cases, separate binding classes, and tags that differ only in the
                // "_v2" before "_0".
                case  LAYOUT_FRAGMENTSERVICES: {
                    if("layout/fragment_services_0".equals(tag)) {
                        return new FragmentServicesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_services is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSERVICESV2: {
                    if("layout/fragment_services_v2_0".equals(tag)) {
                        return new FragmentServicesV2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_services_v2 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSETTINGSPERSONAL: {
                    if("layout/fragment_settings_personal_0".equals(tag)) {
                        return new FragmentSettingsPersonalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings_personal is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSKATERLOADER: {
                    if("layout/fragment_skater_loader_0".equals(tag)) {
                        return new FragmentSkaterLoaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_skater_loader is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSSOINVOICEDETAIL: {
                    if("layout/fragment_sso_invoice_detail_0".equals(tag)) {
                        return new FragmentSsoInvoiceDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sso_invoice_detail is invalid. Received: " + tag);
                }
                // Case 107 accepts only the bare subscription layout; the detail and registration
                // layouts at 108 and 109 have their own cases and tags.
                case  LAYOUT_FRAGMENTSUBSCRIPTION: {
                    if("layout/fragment_subscription_0".equals(tag)) {
                        return new FragmentSubscriptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_subscription is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSUBSCRIPTIONDETAIL: {
                    if("layout/fragment_subscription_detail_0".equals(tag)) {
                        return new FragmentSubscriptionDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_subscription_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSUBSCRIPTIONREGISTRATION: {
                    if("layout/fragment_subscription_registration_0".equals(tag)) {
                        return new FragmentSubscriptionRegistrationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_subscription_registration is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTARIFFCHANGECONFIRMLAYOUT: {
                    if("layout/fragment_tariff_change_confirm_layout_0".equals(tag)) {
                        return new FragmentTariffChangeConfirmLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tariff_change_confirm_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTARIFFERRORLAYOUT: {
                    if("layout/fragment_tariff_error_layout_0".equals(tag)) {
                        return new FragmentTariffErrorLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tariff_error_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTARIFFINITLAYOUT: {
                    if("layout/fragment_tariff_init_layout_0".equals(tag)) {
                        return new FragmentTariffInitLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tariff_init_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTELENORACTIONBASE: {
                    if("layout/fragment_telenor_action_base_0".equals(tag)) {
                        return new FragmentTelenorActionBaseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_telenor_action_base is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTELENORLOADER: {
                    if("layout/fragment_telenor_loader_0".equals(tag)) {
                        return new FragmentTelenorLoaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_telenor_loader is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTERMSOFUSE: {
                    if("layout/fragment_terms_of_use_0".equals(tag)) {
                        return new FragmentTermsOfUseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_terms_of_use is invalid. Received: " + tag);
                }
                // fragment_topup (116) is a prefix of several later layouts. The tag comparison is
                // exact, so none of their tags pass here.
                case  LAYOUT_FRAGMENTTOPUP: {
                    if("layout/fragment_topup_0".equals(tag)) {
                        return new FragmentTopupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_topup is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTOPUPCHOOSECONTACT: {
                    if("layout/fragment_topup_choose_contact_0".equals(tag)) {
                        return new FragmentTopupChooseContactBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_topup_choose_contact is invalid. Received: " + tag);
                }
                // fragment_topup_confirm (118) and fragment_topup_confirm_bottom_sheet (119) build
                // different binding classes; a bottom-sheet root sent with the confirm layout id
                // is rejected here.
                case  LAYOUT_FRAGMENTTOPUPCONFIRM: {
                    if("layout/fragment_topup_confirm_0".equals(tag)) {
                        return new FragmentTopupConfirmBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_topup_confirm is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTOPUPCONFIRMBOTTOMSHEET: {
                    if("layout/fragment_topup_confirm_bottom_sheet_0".equals(tag)) {
                        return new FragmentTopupConfirmBottomSheetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_topup_confirm_bottom_sheet is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTOPUPCONTACTDELETECONFIRMATIONBOTTOMSHEET: {
                    if("layout/fragment_topup_contact_delete_confirmation_bottom_sheet_0".equals(tag)) {
                        return new FragmentTopupContactDeleteConfirmationBottomSheetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_topup_contact_delete_confirmation_bottom_sheet is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTOPUPCOUPONLIST: {
                    if("layout/fragment_topup_coupon_list_0".equals(tag)) {
                        return new FragmentTopupCouponListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_topup_coupon_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTOPUPDELETECONFIRMBOTTOMSHEET: {
                    if("layout/fragment_topup_delete_confirm_bottom_sheet_0".equals(tag)) {
                        return new FragmentTopupDeleteConfirmBottomSheetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_topup_delete_confirm_bottom_sheet is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTOPUPFIRSTPAGE: {
                    if("layout/fragment_topup_first_page_0".equals(tag)) {
                        return new FragmentTopupFirstPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_topup_first_page is invalid. Received: " + tag);
                }
                // fragment_topup_for_contact (124) and fragment_topup_for_new_contact (126) both
                // end in "contact", but their tags differ after "for_", so each passes only in its
                // own case.
                case  LAYOUT_FRAGMENTTOPUPFORCONTACT: {
                    if("layout/fragment_topup_for_contact_0".equals(tag)) {
                        return new FragmentTopupForContactBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_topup_for_contact is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTOPUPFORMYSELF: {
                    if("layout/fragment_topup_for_myself_0".equals(tag)) {
                        return new FragmentTopupForMyselfBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_topup_for_myself is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTOPUPFORNEWCONTACT: {
                    if("layout/fragment_topup_for_new_contact_0".equals(tag)) {
                        return new FragmentTopupForNewContactBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_topup_for_new_contact is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTOPUPPREPAREPAYMENT: {
                    if("layout/fragment_topup_prepare_payment_0".equals(tag)) {
                        return new FragmentTopupPreparePaymentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_topup_prepare_payment is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTUSEFULLINKS: {
                    if("layout/fragment_useful_links_0".equals(tag)) {
                        return new FragmentUsefulLinksBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_useful_links is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVASONBOARDINGSCREEN: {
                    if("layout/fragment_vas_onboarding_screen_0".equals(tag)) {
                        return new FragmentVasOnboardingScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_vas_onboarding_screen is invalid. Received: " + tag);
                }
                // Case 130 accepts "layout/fragment_video_view_0" only; the videochat layout at
                // 131 has a tag starting with the same "fragment_video" and is rejected here.
                case  LAYOUT_FRAGMENTVIDEOVIEW: {
                    if("layout/fragment_video_view_0".equals(tag)) {
                        return new FragmentVideoViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_video_view is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVIDEOCHATEXPLANATORY: {
                    if("layout/fragment_videochat_explanatory_0".equals(tag)) {
                        return new FragmentVideochatExplanatoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_videochat_explanatory is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVOICEBALANCE: {
                    if("layout/fragment_voice_balance_0".equals(tag)) {
                        return new FragmentVoiceBalanceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_voice_balance is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVOTECARDBELEFER: {
                    if("layout/fragment_vote_card_belefer_0".equals(tag)) {
                        return new FragmentVoteCardBeleferBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_vote_card_belefer is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVOTECARDDETAIL: {
                    if("layout/fragment_vote_card_detail_0".equals(tag)) {
                        return new FragmentVoteCardDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_vote_card_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVOTECARDNOPE: {
                    if("layout/fragment_vote_card_nope_0".equals(tag)) {
                        return new FragmentVoteCardNopeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_vote_card_nope is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWEBVIEW: {
                    if("layout/fragment_web_view_0".equals(tag)) {
                        return new FragmentWebViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
                }
                // fragment_welcome (137) is a prefix of fragment_welcome_screen (138); only the
                // exact tag of the shorter name passes in this case.
                case  LAYOUT_FRAGMENTWELCOME: {
                    if("layout/fragment_welcome_0".equals(tag)) {
                        return new FragmentWelcomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWELCOMESCREEN: {
                    if("layout/fragment_welcome_screen_0".equals(tag)) {
                        return new FragmentWelcomeScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_welcome_screen is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTYETTELDASHBOARD: {
                    if("layout/fragment_yettel_dashboard_0".equals(tag)) {
                        return new FragmentYettelDashboardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_yettel_dashboard is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTYETTELDASHBOARDV2: {
                    if("layout/fragment_yettel_dashboard_v2_0".equals(tag)) {
                        return new FragmentYettelDashboardV2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_yettel_dashboard_v2 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTYETTELWEBVIEW: {
                    if("layout/fragment_yettel_web_view_0".equals(tag)) {
                        return new FragmentYettelWebViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_yettel_web_view is invalid. Received: " + tag);
                }
                // The single item_ layout is bound the same way as the screens: one tag check,
                // then one new binding per call. Code that binds many item views, such as list
                // rows, therefore creates one binding object per row.
                case  LAYOUT_ITEMOPENINGHOURS: {
                    if("layout/item_opening_hours_0".equals(tag)) {
                        return new ItemOpeningHoursBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_opening_hours is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWCUSTOMERACCOUNTFLACKVIEWLAYOUT: {
                    if("layout/view_customer_account_flack_view_layout_0".equals(tag)) {
                        return new ViewCustomerAccountFlackViewLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_customer_account_flack_view_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWDASHBOARDHIGHLIGHTEDFUNCTIONSFLACK: {
                    if("layout/view_dashboard_highlighted_functions_flack_0".equals(tag)) {
                        return new ViewDashboardHighlightedFunctionsFlackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_dashboard_highlighted_functions_flack is invalid. Received: " + tag);
                }
                // The four view_insurance_ cases from 145 to 148 each build a different binding
                // class. Their tags differ in the word after "view_insurance_", so a root from one
                // item layout cannot pass in another's case.
                case  LAYOUT_VIEWINSURANCEDETAILITEMLAYOUT: {
                    if("layout/view_insurance_detail_item_layout_0".equals(tag)) {
                        return new ViewInsuranceDetailItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_insurance_detail_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWINSURANCEFLACKITEMLAYOUT: {
                    if("layout/view_insurance_flack_item_layout_0".equals(tag)) {
                        return new ViewInsuranceFlackItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_insurance_flack_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWINSURANCEITEMLAYOUT: {
                    if("layout/view_insurance_item_layout_0".equals(tag)) {
                        return new ViewInsuranceItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_insurance_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWINSURANCEPACKAGEFLACKITEMLAYOUT: {
                    if("layout/view_insurance_package_flack_item_layout_0".equals(tag)) {
                        return new ViewInsurancePackageFlackItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_insurance_package_flack_item_layout is invalid. Received: " + tag);
                }
                // view_invoices_flack_view_layout_new (149) and view_invoices_history_layout (150)
                // share the prefix view_invoices_; only the full tag decides which case accepts a
                // root.
                case  LAYOUT_VIEWINVOICESFLACKVIEWLAYOUTNEW: {
                    if("layout/view_invoices_flack_view_layout_new_0".equals(tag)) {
                        return new ViewInvoicesFlackViewLayoutNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_invoices_flack_view_layout_new is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWINVOICESHISTORYLAYOUT: {
                    if("layout/view_invoices_history_layout_0".equals(tag)) {
                        return new ViewInvoicesHistoryLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_invoices_history_layout is invalid. Received: " + tag);
                }
                // The tag literal keeps the digit in "socv2" exactly as in the layout name. Case
                // 151 is the second-to-last local id.
                case  LAYOUT_VIEWSOCV2FEEDBACKSCREENFINAL: {
                    if("layout/view_socv2_feedback_screen_final_0".equals(tag)) {
                        return new ViewSocv2FeedbackScreenFinalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_socv2_feedback_screen_final is invalid. Received: " + tag);
                }
                // Last case. A local id above 152 has no case and would leave the switch,
                // returning null.
                case  LAYOUT_VIEWWEBPLACEHOLDER: {
                    if("layout/view_web_placeholder_0".equals(tag)) {
                        return new ViewWebPlaceholderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_web_placeholder is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when localizedLayoutId is 0, since every case ends in return or throw. For
        // example, an R.layout id from another module is not a key, so get yields 0 and the method
        // returns null without calling view.getTag().
        return null;
    }

    /**
     * The array form of getDataBinder for roots that consist of several views. For this module's
     * layouts it insists that the first view has a tag, then returns null. For other layouts, and
     * for a null or empty array, it also returns null, so its only non-null outcome is the
     * RuntimeException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The null and empty tests run first, so the views[0] access below is always within
        // bounds. Either case returns null before the layout table is consulted.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as in the single-view form: a registered R.layout id yields 1 to 152,
        // anything else 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; views at index 1 and beyond are not examined. A
            // null element at index 0 fails here with NullPointerException.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // Same message and exception type as the single-view form, so a missing tag looks
                // the same to the caller whichever form was used.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Returned whether or not the layout belongs to this module, because no layout here has an
        // array case.
        return null;
    }

    /**
     * The reverse of the tag check: maps a root tag string back to its R.layout id. 0 means
     * unknown, since no layout resource has id 0. Example: "layout/fragment_faq_0" returns
     * R.layout.fragment_faq, which the single-view getDataBinder then maps to 62.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning before any map access means a null tag never loads InnerLayoutIdLookup, so the
        // 152-entry table is not built for it.
        if (tag == null) {
            return 0;
        }
        // The first access here initializes InnerLayoutIdLookup and fills its 152 entries. The JVM
        // runs that static block once, and other threads wait until it finishes.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The conditional has type int, and tmpVal is unboxed only on the non-null branch, so an
        // unknown tag gives 0 without a NullPointerException. Example: "layout/fragment_faq_1" is
        // not a key, because every key ends in "_0", and returns 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a small integer id into a property name by reading InnerBrLookup. Ids 0 to 3 give
     * "_all", "insurance", "model" and "viewmodel"; any other id is absent and yields null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The first call loads InnerBrLookup and runs its static block; later calls only read.
        // SparseArray.get returns null for a key it does not hold.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        // The lookup result is returned unchanged, null included; callers must handle null for ids
        // outside 0 to 3.
        return tmpVal;
    }

    /**
     * Returns a new list on every call, holding one new instance of the base adapters mapper from
     * androidx.databinding. The list is mutable, and the caller may change it without affecting
     * later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single element added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The fully qualified name is needed because that class has the same simple name,
        // DataBinderMapperImpl, as this one; importing it would clash with the name of the class
        // being declared.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the id-to-name table in its own class, so the table is built only when
     * convertBrIdToString first touches it, and not when the outer class loads.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 4 equals the number of puts below, so the backing arrays do not grow while the
         * static block runs.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            // Keys run from 0 to 3 without gaps, each holding exactly one name. An id outside that
            // range, such as 4 or -1, is not present.
            sKeys.put(0, "_all");
            // The names after "_all" appear in alphabetical order, the same order as their keys 1
            // to 3. "_all" takes 0 because '_' sorts before every lowercase letter, the same rule
            // that orders the layout constants.
            sKeys.put(1, "insurance");
            sKeys.put(2, "model");
            sKeys.put(3, "viewmodel");
        }
    }

    /**
     * Holds the tag-to-layout map in its own class, so its 152 string keys are created only when
     * getLayoutId is first called with a non-null tag, not when the outer class loads or
     * getDataBinder runs.
     */
    private static class InnerLayoutIdLookup {
        /**
         * With the default load factor of 0.75, capacity 152 rounds up to a 256-slot table with a
         * threshold of 192, so the 152 puts never resize it.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(152);

        static {
            // Keys are the exact strings that the switch compares tags against; values are
            // R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP accepts. For a matching pair,
            // getLayoutId(tag) followed by getDataBinder with a root carrying that tag returns a
            // binding instead of throwing.
            sKeys.put("layout/dialog_contact_delete_confirmation_fullscreen_0", com.talrimex.mytelenor.genesys.R.layout.dialog_contact_delete_confirmation_fullscreen);
            sKeys.put("layout/dialog_error_view_0", com.talrimex.mytelenor.genesys.R.layout.dialog_error_view);
            sKeys.put("layout/dialog_service_confirmation_fullscreen_0", com.talrimex.mytelenor.genesys.R.layout.dialog_service_confirmation_fullscreen);
            sKeys.put("layout/dialog_username_set_fullscreen_0", com.talrimex.mytelenor.genesys.R.layout.dialog_username_set_fullscreen);
            sKeys.put("layout/fragment_account_change_password_0", com.talrimex.mytelenor.genesys.R.layout.fragment_account_change_password);
            sKeys.put("layout/fragment_account_change_password_bottomsheet_0", com.talrimex.mytelenor.genesys.R.layout.fragment_account_change_password_bottomsheet);
            sKeys.put("layout/fragment_account_editor_0", com.talrimex.mytelenor.genesys.R.layout.fragment_account_editor);
            sKeys.put("layout/fragment_account_login_email_0", com.talrimex.mytelenor.genesys.R.layout.fragment_account_login_email);
            sKeys.put("layout/fragment_account_login_email_hms_0", com.talrimex.mytelenor.genesys.R.layout.fragment_account_login_email_hms);
            sKeys.put("layout/fragment_account_login_primary_number_set_0", com.talrimex.mytelenor.genesys.R.layout.fragment_account_login_primary_number_set);
            sKeys.put("layout/fragment_account_login_start_0", com.talrimex.mytelenor.genesys.R.layout.fragment_account_login_start);
            sKeys.put("layout/fragment_account_login_start_hms_0", com.talrimex.mytelenor.genesys.R.layout.fragment_account_login_start_hms);
            sKeys.put("layout/fragment_account_login_success_0", com.talrimex.mytelenor.genesys.R.layout.fragment_account_login_success);
            sKeys.put("layout/fragment_account_primary_number_editor_0", com.talrimex.mytelenor.genesys.R.layout.fragment_account_primary_number_editor);
            sKeys.put("layout/fragment_account_recovery_success_0", com.talrimex.mytelenor.genesys.R.layout.fragment_account_recovery_success);
            sKeys.put("layout/fragment_add_account_code_validation_0", com.talrimex.mytelenor.genesys.R.layout.fragment_add_account_code_validation);
            sKeys.put("layout/fragment_add_account_ownership_selector_0", com.talrimex.mytelenor.genesys.R.layout.fragment_add_account_ownership_selector);
            sKeys.put("layout/fragment_add_account_password_validation_0", com.talrimex.mytelenor.genesys.R.layout.fragment_add_account_password_validation);
            sKeys.put("layout/fragment_add_account_phone_set_0", com.talrimex.mytelenor.genesys.R.layout.fragment_add_account_phone_set);
            sKeys.put("layout/fragment_archive_cards_0", com.talrimex.mytelenor.genesys.R.layout.fragment_archive_cards);
            // The keys for fragment_balance_summary and fragment_balances differ only after
            // "balance", as do their switch literals. A key that differed from its switch literal
            // would make getLayoutId return 0 for the tag that getDataBinder accepts.
            sKeys.put("layout/fragment_balance_summary_0", com.talrimex.mytelenor.genesys.R.layout.fragment_balance_summary);
            sKeys.put("layout/fragment_balances_0", com.talrimex.mytelenor.genesys.R.layout.fragment_balances);
            sKeys.put("layout/fragment_barion_loading_0", com.talrimex.mytelenor.genesys.R.layout.fragment_barion_loading);
            sKeys.put("layout/fragment_base_dialog_0", com.talrimex.mytelenor.genesys.R.layout.fragment_base_dialog);
            sKeys.put("layout/fragment_base_list_0", com.talrimex.mytelenor.genesys.R.layout.fragment_base_list);
            sKeys.put("layout/fragment_bottom_sheet_container_0", com.talrimex.mytelenor.genesys.R.layout.fragment_bottom_sheet_container);
            sKeys.put("layout/fragment_bottom_sheet_container_consent_0", com.talrimex.mytelenor.genesys.R.layout.fragment_bottom_sheet_container_consent);
            sKeys.put("layout/fragment_bottom_sheet_infow_window_0", com.talrimex.mytelenor.genesys.R.layout.fragment_bottom_sheet_infow_window);
            sKeys.put("layout/fragment_bottom_sheet_service_filter_0", com.talrimex.mytelenor.genesys.R.layout.fragment_bottom_sheet_service_filter);
            // The key spells "bottomsheet" without an underscore, like the case for local id 30.
            // The four keys above it use "bottom_sheet" and lead to different R.layout ids.
            sKeys.put("layout/fragment_bottomsheet_consent_0", com.talrimex.mytelenor.genesys.R.layout.fragment_bottomsheet_consent);
            sKeys.put("layout/fragment_bus_timetable_0", com.talrimex.mytelenor.genesys.R.layout.fragment_bus_timetable);
            sKeys.put("layout/fragment_campaign_offers_0", com.talrimex.mytelenor.genesys.R.layout.fragment_campaign_offers);
            sKeys.put("layout/fragment_card_detail_0", com.talrimex.mytelenor.genesys.R.layout.fragment_card_detail);
            sKeys.put("layout/fragment_carousel_page_0", com.talrimex.mytelenor.genesys.R.layout.fragment_carousel_page);
            sKeys.put("layout/fragment_connection_shop_finder_0", com.talrimex.mytelenor.genesys.R.layout.fragment_connection_shop_finder);
            // HashMap.put replaces the value for a key already present. Since each key is the
            // whole tag string, the prefix relation between fragment_consent and its two longer
            // variants does not make their entries collide.
            sKeys.put("layout/fragment_consent_0", com.talrimex.mytelenor.genesys.R.layout.fragment_consent);
            sKeys.put("layout/fragment_consent_big_flack_view_0", com.talrimex.mytelenor.genesys.R.layout.fragment_consent_big_flack_view);
            sKeys.put("layout/fragment_consent_small_flack_view_0", com.talrimex.mytelenor.genesys.R.layout.fragment_consent_small_flack_view);
            sKeys.put("layout/fragment_contact_0", com.talrimex.mytelenor.genesys.R.layout.fragment_contact);
            sKeys.put("layout/fragment_contact_detail_0", com.talrimex.mytelenor.genesys.R.layout.fragment_contact_detail);
            sKeys.put("layout/fragment_contacts_0", com.talrimex.mytelenor.genesys.R.layout.fragment_contacts);
            sKeys.put("layout/fragment_create_account_email_confirm_0", com.talrimex.mytelenor.genesys.R.layout.fragment_create_account_email_confirm);
            sKeys.put("layout/fragment_create_account_sign_up_0", com.talrimex.mytelenor.genesys.R.layout.fragment_create_account_sign_up);
            sKeys.put("layout/fragment_customer_service_0", com.talrimex.mytelenor.genesys.R.layout.fragment_customer_service);
            sKeys.put("layout/fragment_customer_upgrade_0", com.talrimex.mytelenor.genesys.R.layout.fragment_customer_upgrade);
            sKeys.put("layout/fragment_dashboard_0", com.talrimex.mytelenor.genesys.R.layout.fragment_dashboard);
            sKeys.put("layout/fragment_dashboard_v2_0", com.talrimex.mytelenor.genesys.R.layout.fragment_dashboard_v2);
            sKeys.put("layout/fragment_data_reconciliation_birth_date_set_0", com.talrimex.mytelenor.genesys.R.layout.fragment_data_reconciliation_birth_date_set);
            sKeys.put("layout/fragment_data_reconciliation_birth_place_set_0", com.talrimex.mytelenor.genesys.R.layout.fragment_data_reconciliation_birth_place_set);
            sKeys.put("layout/fragment_data_reconciliation_card_identifier_set_0", com.talrimex.mytelenor.genesys.R.layout.fragment_data_reconciliation_card_identifier_set);
            sKeys.put("layout/fragment_data_reconciliation_code_validation_0", com.talrimex.mytelenor.genesys.R.layout.fragment_data_reconciliation_code_validation);
            sKeys.put("layout/fragment_data_reconciliation_identifier_card_selector_0", com.talrimex.mytelenor.genesys.R.layout.fragment_data_reconciliation_identifier_card_selector);
            sKeys.put("layout/fragment_data_reconciliation_mother_name_set_0", com.talrimex.mytelenor.genesys.R.layout.fragment_data_reconciliation_mother_name_set);
            sKeys.put("layout/fragment_data_reconciliation_name_set_0", com.talrimex.mytelenor.genesys.R.layout.fragment_data_reconciliation_name_set);
            sKeys.put("layout/fragment_data_reconciliation_phone_validation_0", com.talrimex.mytelenor.genesys.R.layout.fragment_data_reconciliation_phone_validation);
            sKeys.put("layout/fragment_data_reconciliation_postpaid_start_0", com.talrimex.mytelenor.genesys.R.layout.fragment_data_reconciliation_postpaid_start);
            sKeys.put("layout/fragment_data_reconciliation_start_0", com.talrimex.mytelenor.genesys.R.layout.fragment_data_reconciliation_start);
            sKeys.put("layout/fragment_data_reconciliation_summary_0", com.talrimex.mytelenor.genesys.R.layout.fragment_data_reconciliation_summary);
            sKeys.put("layout/fragment_employees_0", com.talrimex.mytelenor.genesys.R.layout.fragment_employees);
            sKeys.put("layout/fragment_facelifted_settings_language_bottom_sheet_0", com.talrimex.mytelenor.genesys.R.layout.fragment_facelifted_settings_language_bottom_sheet);
            sKeys.put("layout/fragment_facelifted_settings_theme_bottom_sheet_0", com.talrimex.mytelenor.genesys.R.layout.fragment_facelifted_settings_theme_bottom_sheet);
            // getLayoutId("layout/fragment_faq_0") returns R.layout.fragment_faq through this
            // entry. That is the same id the existing example in the switch follows to local id
            // 62.
            sKeys.put("layout/fragment_faq_0", com.talrimex.mytelenor.genesys.R.layout.fragment_faq);
            sKeys.put("layout/fragment_force_play_services_0", com.talrimex.mytelenor.genesys.R.layout.fragment_force_play_services);
            sKeys.put("layout/fragment_force_update_0", com.talrimex.mytelenor.genesys.R.layout.fragment_force_update);
            sKeys.put("layout/fragment_general_error_0", com.talrimex.mytelenor.genesys.R.layout.fragment_general_error);
            sKeys.put("layout/fragment_generic_popup_dialog_0", com.talrimex.mytelenor.genesys.R.layout.fragment_generic_popup_dialog);
            sKeys.put("layout/fragment_huawei_shop_finder_0", com.talrimex.mytelenor.genesys.R.layout.fragment_huawei_shop_finder);
            sKeys.put("layout/fragment_insurance_create_package_selector_0", com.talrimex.mytelenor.genesys.R.layout.fragment_insurance_create_package_selector);
            sKeys.put("layout/fragment_insurance_create_storage_0", com.talrimex.mytelenor.genesys.R.layout.fragment_insurance_create_storage);
            sKeys.put("layout/fragment_insurance_create_summary_0", com.talrimex.mytelenor.genesys.R.layout.fragment_insurance_create_summary);
            sKeys.put("layout/fragment_insurance_create_terms_0", com.talrimex.mytelenor.genesys.R.layout.fragment_insurance_create_terms);
            sKeys.put("layout/fragment_insurance_detail_0", com.talrimex.mytelenor.genesys.R.layout.fragment_insurance_detail);
            sKeys.put("layout/fragment_insurances_0", com.talrimex.mytelenor.genesys.R.layout.fragment_insurances);
            sKeys.put("layout/fragment_invoice_detail_0", com.talrimex.mytelenor.genesys.R.layout.fragment_invoice_detail);
            sKeys.put("layout/fragment_invoices_0", com.talrimex.mytelenor.genesys.R.layout.fragment_invoices);
            sKeys.put("layout/fragment_loader_0", com.talrimex.mytelenor.genesys.R.layout.fragment_loader);
            sKeys.put("layout/fragment_login_0", com.talrimex.mytelenor.genesys.R.layout.fragment_login);
            sKeys.put("layout/fragment_maintenance_0", com.talrimex.mytelenor.genesys.R.layout.fragment_maintenance);
            sKeys.put("layout/fragment_mobile_net_balance_0", com.talrimex.mytelenor.genesys.R.layout.fragment_mobile_net_balance);
            sKeys.put("layout/fragment_mobile_net_order_minutes_0", com.talrimex.mytelenor.genesys.R.layout.fragment_mobile_net_order_minutes);
            sKeys.put("layout/fragment_mobile_net_order_minutes_question_0", com.talrimex.mytelenor.genesys.R.layout.fragment_mobile_net_order_minutes_question);
            sKeys.put("layout/fragment_mobile_net_order_type_0", com.talrimex.mytelenor.genesys.R.layout.fragment_mobile_net_order_type);
            sKeys.put("layout/fragment_my_subscriptions_0", com.talrimex.mytelenor.genesys.R.layout.fragment_my_subscriptions);
            sKeys.put("layout/fragment_network_error_0", com.talrimex.mytelenor.genesys.R.layout.fragment_network_error);
            sKeys.put("layout/fragment_new_promo_dialog_0", com.talrimex.mytelenor.genesys.R.layout.fragment_new_promo_dialog);
            sKeys.put("layout/fragment_new_tariff_promo_dialog_0", com.talrimex.mytelenor.genesys.R.layout.fragment_new_tariff_promo_dialog);
            sKeys.put("layout/fragment_oauth_0", com.talrimex.mytelenor.genesys.R.layout.fragment_oauth);
            sKeys.put("layout/fragment_ownership_clarification_start_0", com.talrimex.mytelenor.genesys.R.layout.fragment_ownership_clarification_start);
            sKeys.put("layout/fragment_ownership_clarification_subscription_contats_selector_0", com.talrimex.mytelenor.genesys.R.layout.fragment_ownership_clarification_subscription_contats_selector);
            sKeys.put("layout/fragment_ownership_clarification_success_dialog_0", com.talrimex.mytelenor.genesys.R.layout.fragment_ownership_clarification_success_dialog);
            sKeys.put("layout/fragment_ownership_clarification_summary_0", com.talrimex.mytelenor.genesys.R.layout.fragment_ownership_clarification_summary);
            sKeys.put("layout/fragment_pay_invoices_0", com.talrimex.mytelenor.genesys.R.layout.fragment_pay_invoices);
            sKeys.put("layout/fragment_pdf_view_0", com.talrimex.mytelenor.genesys.R.layout.fragment_pdf_view);
            sKeys.put("layout/fragment_promo_dialog_0", com.talrimex.mytelenor.genesys.R.layout.fragment_promo_dialog);
            sKeys.put("layout/fragment_rating_0", com.talrimex.mytelenor.genesys.R.layout.fragment_rating);
            sKeys.put("layout/fragment_rating_dislike_0", com.talrimex.mytelenor.genesys.R.layout.fragment_rating_dislike);
            sKeys.put("layout/fragment_rating_like_0", com.talrimex.mytelenor.genesys.R.layout.fragment_rating_like);
            sKeys.put("layout/fragment_roaming_detail_0", com.talrimex.mytelenor.genesys.R.layout.fragment_roaming_detail);
            sKeys.put("layout/fragment_server_error_0", com.talrimex.mytelenor.genesys.R.layout.fragment_server_error);
            sKeys.put("layout/fragment_service_category_0", com.talrimex.mytelenor.genesys.R.layout.fragment_service_category);
            sKeys.put("layout/fragment_service_detail_0", com.talrimex.mytelenor.genesys.R.layout.fragment_service_detail);
            sKeys.put("layout/fragment_services_0", com.talrimex.mytelenor.genesys.R.layout.fragment_services);
            sKeys.put("layout/fragment_services_v2_0", com.talrimex.mytelenor.genesys.R.layout.fragment_services_v2);
            sKeys.put("layout/fragment_settings_personal_0", com.talrimex.mytelenor.genesys.R.layout.fragment_settings_personal);
            sKeys.put("layout/fragment_skater_loader_0", com.talrimex.mytelenor.genesys.R.layout.fragment_skater_loader);
            sKeys.put("layout/fragment_sso_invoice_detail_0", com.talrimex.mytelenor.genesys.R.layout.fragment_sso_invoice_detail);
            sKeys.put("layout/fragment_subscription_0", com.talrimex.mytelenor.genesys.R.layout.fragment_subscription);
            sKeys.put("layout/fragment_subscription_detail_0", com.talrimex.mytelenor.genesys.R.layout.fragment_subscription_detail);
            sKeys.put("layout/fragment_subscription_registration_0", com.talrimex.mytelenor.genesys.R.layout.fragment_subscription_registration);
            sKeys.put("layout/fragment_tariff_change_confirm_layout_0", com.talrimex.mytelenor.genesys.R.layout.fragment_tariff_change_confirm_layout);
            sKeys.put("layout/fragment_tariff_error_layout_0", com.talrimex.mytelenor.genesys.R.layout.fragment_tariff_error_layout);
            sKeys.put("layout/fragment_tariff_init_layout_0", com.talrimex.mytelenor.genesys.R.layout.fragment_tariff_init_layout);
            sKeys.put("layout/fragment_telenor_action_base_0", com.talrimex.mytelenor.genesys.R.layout.fragment_telenor_action_base);
            sKeys.put("layout/fragment_telenor_loader_0", com.talrimex.mytelenor.genesys.R.layout.fragment_telenor_loader);
            sKeys.put("layout/fragment_terms_of_use_0", com.talrimex.mytelenor.genesys.R.layout.fragment_terms_of_use);
            // fragment_topup and its eleven longer variants each have their own full-string key. A
            // HashMap compares whole keys by equals, so a lookup for one never matches another.
            sKeys.put("layout/fragment_topup_0", com.talrimex.mytelenor.genesys.R.layout.fragment_topup);
            sKeys.put("layout/fragment_topup_choose_contact_0", com.talrimex.mytelenor.genesys.R.layout.fragment_topup_choose_contact);
            sKeys.put("layout/fragment_topup_confirm_0", com.talrimex.mytelenor.genesys.R.layout.fragment_topup_confirm);
            sKeys.put("layout/fragment_topup_confirm_bottom_sheet_0", com.talrimex.mytelenor.genesys.R.layout.fragment_topup_confirm_bottom_sheet);
            sKeys.put("layout/fragment_topup_contact_delete_confirmation_bottom_sheet_0", com.talrimex.mytelenor.genesys.R.layout.fragment_topup_contact_delete_confirmation_bottom_sheet);
            sKeys.put("layout/fragment_topup_coupon_list_0", com.talrimex.mytelenor.genesys.R.layout.fragment_topup_coupon_list);
            sKeys.put("layout/fragment_topup_delete_confirm_bottom_sheet_0", com.talrimex.mytelenor.genesys.R.layout.fragment_topup_delete_confirm_bottom_sheet);
            sKeys.put("layout/fragment_topup_first_page_0", com.talrimex.mytelenor.genesys.R.layout.fragment_topup_first_page);
            sKeys.put("layout/fragment_topup_for_contact_0", com.talrimex.mytelenor.genesys.R.layout.fragment_topup_for_contact);
            sKeys.put("layout/fragment_topup_for_myself_0", com.talrimex.mytelenor.genesys.R.layout.fragment_topup_for_myself);
            sKeys.put("layout/fragment_topup_for_new_contact_0", com.talrimex.mytelenor.genesys.R.layout.fragment_topup_for_new_contact);
            sKeys.put("layout/fragment_topup_prepare_payment_0", com.talrimex.mytelenor.genesys.R.layout.fragment_topup_prepare_payment);
            sKeys.put("layout/fragment_useful_links_0", com.talrimex.mytelenor.genesys.R.layout.fragment_useful_links);
            sKeys.put("layout/fragment_vas_onboarding_screen_0", com.talrimex.mytelenor.genesys.R.layout.fragment_vas_onboarding_screen);
            sKeys.put("layout/fragment_video_view_0", com.talrimex.mytelenor.genesys.R.layout.fragment_video_view);
            // The key for the videochat layout and the key for fragment_video_view above it differ
            // from the sixth character after "layout/fragment_video", so each maps to its own
            // R.layout id.
            sKeys.put("layout/fragment_videochat_explanatory_0", com.talrimex.mytelenor.genesys.R.layout.fragment_videochat_explanatory);
            sKeys.put("layout/fragment_voice_balance_0", com.talrimex.mytelenor.genesys.R.layout.fragment_voice_balance);
            sKeys.put("layout/fragment_vote_card_belefer_0", com.talrimex.mytelenor.genesys.R.layout.fragment_vote_card_belefer);
            sKeys.put("layout/fragment_vote_card_detail_0", com.talrimex.mytelenor.genesys.R.layout.fragment_vote_card_detail);
            sKeys.put("layout/fragment_vote_card_nope_0", com.talrimex.mytelenor.genesys.R.layout.fragment_vote_card_nope);
            sKeys.put("layout/fragment_web_view_0", com.talrimex.mytelenor.genesys.R.layout.fragment_web_view);
            sKeys.put("layout/fragment_welcome_0", com.talrimex.mytelenor.genesys.R.layout.fragment_welcome);
            sKeys.put("layout/fragment_welcome_screen_0", com.talrimex.mytelenor.genesys.R.layout.fragment_welcome_screen);
            sKeys.put("layout/fragment_yettel_dashboard_0", com.talrimex.mytelenor.genesys.R.layout.fragment_yettel_dashboard);
            sKeys.put("layout/fragment_yettel_dashboard_v2_0", com.talrimex.mytelenor.genesys.R.layout.fragment_yettel_dashboard_v2);
            sKeys.put("layout/fragment_yettel_web_view_0", com.talrimex.mytelenor.genesys.R.layout.fragment_yettel_web_view);
            // The only item_ key. Like every other key, it starts with "layout/" and ends with
            // "_0".
            sKeys.put("layout/item_opening_hours_0", com.talrimex.mytelenor.genesys.R.layout.item_opening_hours);
            sKeys.put("layout/view_customer_account_flack_view_layout_0", com.talrimex.mytelenor.genesys.R.layout.view_customer_account_flack_view_layout);
            sKeys.put("layout/view_dashboard_highlighted_functions_flack_0", com.talrimex.mytelenor.genesys.R.layout.view_dashboard_highlighted_functions_flack);
            sKeys.put("layout/view_insurance_detail_item_layout_0", com.talrimex.mytelenor.genesys.R.layout.view_insurance_detail_item_layout);
            sKeys.put("layout/view_insurance_flack_item_layout_0", com.talrimex.mytelenor.genesys.R.layout.view_insurance_flack_item_layout);
            sKeys.put("layout/view_insurance_item_layout_0", com.talrimex.mytelenor.genesys.R.layout.view_insurance_item_layout);
            sKeys.put("layout/view_insurance_package_flack_item_layout_0", com.talrimex.mytelenor.genesys.R.layout.view_insurance_package_flack_item_layout);
            sKeys.put("layout/view_invoices_flack_view_layout_new_0", com.talrimex.mytelenor.genesys.R.layout.view_invoices_flack_view_layout_new);
            sKeys.put("layout/view_invoices_history_layout_0", com.talrimex.mytelenor.genesys.R.layout.view_invoices_history_layout);
            sKeys.put("layout/view_socv2_feedback_screen_final_0", com.talrimex.mytelenor.genesys.R.layout.view_socv2_feedback_screen_final);
            // The last of 152 puts, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. After this
            // block the map holds 152 entries, below the resize threshold noted on the field.
            sKeys.put("layout/view_web_placeholder_0", com.talrimex.mytelenor.genesys.R.layout.view_web_placeholder);
        }
    }
}
