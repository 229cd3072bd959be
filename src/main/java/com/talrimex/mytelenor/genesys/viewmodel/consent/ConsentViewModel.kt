/*
 * Drives the consent screen. setup records the view type and context interactor and runs the fetch
 * use case. observeData listens to the repository and, on each response, rebuilds
 * listConsentFacade as one facade per consent group, sorted by display priority. In bottom-sheet
 * mode that list is narrowed to groups still not filled and may end with an all-consents facade.
 * observeConsentChange then links each facade to the button validator, and postConsentData sends
 * only the consents that changed. setup must run before observeData, and addButtonValidator before
 * any group change is reported.
 */
package com.talrimex.mytelenor.genesys.viewmodel.consent

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import timber.log.Timber
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.consent.AvailableConsentGroup
import com.talrimex.mytelenor.genesys.core.model.consent.ConsentContextInteractor
import com.talrimex.mytelenor.genesys.core.model.consent.ConsentEntity
import com.talrimex.mytelenor.genesys.core.model.consent.ConsentGroup
import com.talrimex.mytelenor.genesys.core.model.consent.ConsentGroupResponse
import com.talrimex.mytelenor.genesys.core.model.consent.ConsentGroupViewInteractor
import com.talrimex.mytelenor.genesys.core.model.consent.ConsentScreenViewType
import com.talrimex.mytelenor.genesys.core.model.consent.ConsentValidatorImpl
import com.talrimex.mytelenor.genesys.core.model.consent.GivenConsent
import com.talrimex.mytelenor.genesys.core.model.consent.PostConsentRequest
import com.talrimex.mytelenor.genesys.core.model.consent.cms.getConsentCmsPackage
import com.talrimex.mytelenor.genesys.core.model.consent.cms.ConsentScreenCmsPackage
import com.talrimex.mytelenor.genesys.core.model.consent.facade.ConsentAllFacadeImpl
import com.talrimex.mytelenor.genesys.core.model.consent.facade.ConsentDMFacade
import com.talrimex.mytelenor.genesys.core.model.consent.facade.ConsentFacade
import com.talrimex.mytelenor.genesys.core.model.consent.facade.ConsentFacadeImpl
import com.talrimex.mytelenor.genesys.core.model.consent.facade.ConsentSimpleFacade
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.core.usecase.FetchConsentUseCase
import com.talrimex.mytelenor.genesys.manager.ConsentManager
import com.talrimex.mytelenor.genesys.view.fragment.base.ConsentFragment
import javax.inject.Inject

class ConsentViewModel @Inject constructor(private val fetchConsentUseCase: FetchConsentUseCase) : ViewModel() {
    /**
     * This one list is replaced by observeData and read by observeConsentChange,
     * getGivenConsentPostData and setDMError.
     */
    val listConsentFacade: MutableList<ConsentFacade> = mutableListOf()

    /**
     * Assigned in setup; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var consentScreenCmsPackage: ConsentScreenCmsPackage

    private val repository = RepositoryFactory.consentRepository
    private lateinit var screenViewType: ConsentScreenViewType
    /**
     * The single validator is fed each response's groups and is then asked for unfilled groups,
     * changed consents and email validity.
     */
    private val consentValidator: ConsentValidatorImpl = ConsentValidatorImpl()
    private var consentContextInteractor: ConsentContextInteractor? = null
    /**
     * Lateinit and used inside the change callback, so a change reported before addButtonValidator
     * throws.
     */
    private lateinit var buttonValidator: ConsentFragment.ButtonValidator

    fun addButtonValidator(buttonValidator: ConsentFragment.ButtonValidator) {
        this.buttonValidator = buttonValidator
    }

    fun loadConsents() {
        // The new facades are not returned here; they arrive later through repository.observable
        // in observeData.
        if (listConsentFacade.isNotEmpty()) {
            listConsentFacade.clear()
        }
        repository.getConsents()
    }

    /**
     * Only facades already in the list get an interactor, so this must run again after observeData
     * rebuilds the list.
     */
    fun observeConsentChange() {
        listConsentFacade.forEach {
            it.setConsentGroupViewInteractor(object : ConsentGroupViewInteractor {
                override fun onConsentGroupChanged(consentGroup: ConsentGroup) {
                    val consentActionsSame = consentValidator.areConsentActionsSame()

                    // The button is enabled only when the consent actions differ from the saved
                    // ones and validation passes; if nothing changed, it stays disabled whatever
                    // the email state.
                    if (!consentActionsSame && validate()) {
                        buttonValidator.onButtonEnabled()
                    } else {
                        buttonValidator.onButtonDisabled()
                    }
                }
            })
        }
    }

    fun observeData(lifecycleOwner: LifecycleOwner, completion: () -> Unit) {

        // Reads screenViewType once, when the observer is registered, so setup must come first.
        val isBottomSheetContent = screenViewType == ConsentScreenViewType.SHEET

        repository.observable.observe(lifecycleOwner) { consentGroupResponse ->

            Timber.d("consentGroupResponse:$consentGroupResponse")

            // A null response skips the rebuild and the all-consents facade, but completion still
            // runs.
            consentGroupResponse?.let { response ->

                consentValidator.setupConsentGroups(response.consentGroups)

                val listConsent: List<ConsentFacade> =
                    createAndGetConsentFacades(response, isBottomSheetContent)
                listConsent.forEach {
                    Log.d(
                        "TAG", "ITEM: ${it.entity.entityId},  ${it.consentGroup.groupName}"
                    )
                }
                if (listConsentFacade.isNotEmpty()) {
                    listConsentFacade.clear()
                }
                listConsentFacade.addAll(listConsent)

            }
            // The all-consents facade is appended after the sorted group facades, so it always
            // comes last, and only in sheet mode.
            if (consentGroupResponse != null && consentValidator.isAllConsentItemVisible() && isBottomSheetContent) {
                listConsentFacade.add(
                    ConsentAllFacadeImpl(
                        consentContextInteractor, true
                    )
                )
            }

            completion.invoke()
        }
    }

    private fun createAndGetConsentFacades(
        consentGroupResponse: ConsentGroupResponse,
        isBottomSheetContent: Boolean
    ): List<ConsentFacade> {

        val entity: ConsentEntity = consentGroupResponse.entity

        // A var because in sheet mode it may be replaced by the unfilled subset.
        var consentGroups = consentGroupResponse.consentGroups
        val consentsNotFilled = consentValidator.getConsentsNotFilled()
        // In the bottom sheet only the groups still not filled are shown, if there are any
        if (screenViewType == ConsentScreenViewType.SHEET) {

            val consentGroupsNotFilled = mutableListOf<ConsentGroup>()
            consentGroups.forEach {
                var contain = false
                // If the lookup throws, the group counts as filled and is left out of the subset.
                try {
                    contain =
                        consentsNotFilled.contains(AvailableConsentGroup.get(it.groupName))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (contain) {
                    consentGroupsNotFilled.add(it)
                }
            }

            // For example, groups A, B and C with only B unfilled show just B; with none unfilled,
            // all three stay.
            if (consentGroupsNotFilled.isNotEmpty()) {
                consentGroups = consentGroupsNotFilled
            }
        }


        // The sort casts every facade to ConsentFacadeImpl, so a facade of any other type would
        // throw ClassCastException.
        return consentGroups.mapNotNull {
            // A group name that the AvailableConsentGroup lookup rejects is logged and left out.
            val selectedConsentLocaleDataPackage = try {
                AvailableConsentGroup.get(it.groupName).getConsentCmsPackage()
            } catch (e: Exception) {
                e.printStackTrace()
                return@mapNotNull null
            }
            // The match ignores case, so any casing of the DM value yields a ConsentDMFacade.
            if (AvailableConsentGroup.DM.value.equals(it.groupName, true)) {

                ConsentDMFacade(
                    entity = entity,
                    consentGroup = it,
                    consentCmsPackage = selectedConsentLocaleDataPackage,
                    isInfoContentNeedToShow = isBottomSheetContent
                )
            } else {
                ConsentSimpleFacade(
                    entity = entity,
                    consentGroup = it,
                    consentCmsPackage = selectedConsentLocaleDataPackage,
                    isInfoContentNeedToShow = isBottomSheetContent
                )
            }
        }.sortedBy { (it as ConsentFacadeImpl).groupDisplayPriority }
    }

    fun postConsentData() {
        val postData = getGivenConsentPostData()
        // When no consent changed, nothing is posted and no pending state is set.
        if (postData.inputGivenConsent.isNotEmpty()) {
            // The pending state is set before the post starts.
            ConsentManager.creteConsentPendingState(60L)
            repository.postConsents(postData)
        }
    }

    private fun getGivenConsentPostData(): PostConsentRequest {
        val inputGivenConsent: MutableList<GivenConsent> = mutableListOf()
        listConsentFacade.forEach {
            // Only consents that differ from the validator's recorded state are kept, so unchanged
            // groups add nothing to the request.
            val consent = consentValidator.getChangedOnlyConsents(it.givenConsents)
            if (consent.isNotEmpty()) {
                inputGivenConsent.addAll(consent)
            }
        }
        return PostConsentRequest(inputGivenConsent)
    }

    fun setup(
        screenViewType: ConsentScreenViewType, consentContextInteractor: ConsentContextInteractor
    ) {
        // The fetch starts before screenViewType and the interactor are assigned.
        fetchConsentUseCase()

        // The CMS package gets the same validator instance the facades rely on.
        consentScreenCmsPackage = ConsentScreenCmsPackage(screenViewType, consentValidator)
        this.screenViewType = screenViewType
        this.consentContextInteractor = consentContextInteractor
    }

    fun validate(): Boolean {

        // If email consent is not accepted, validation passes without checking the email.
        if (consentValidator.isEmailAccepted()) {
            return validateEmail()
        }
        return true
    }

    private fun validateEmail(): Boolean {
        return consentValidator.isEmailValid()
    }

    fun setDMError(isErrorVisible: Boolean) {
        // Targets the first DM facade that has at least one accepted consent; if none matches,
        // nothing changes.
        listConsentFacade.firstOrNull {
            it.consentGroup.groupName == AvailableConsentGroup.DM.value && it.consentGroup.groupConsents.any { it.isAccepted() == true }
        }?.let {
            (it as ConsentDMFacade).isErrorVisible = isErrorVisible
        }
    }

    fun setBottomSheetShowed(version: String) {
        // The shown version is stored under the current account email, so each account has its own
        // record.
        val accountEmail = CoreDependencyFactory.yettelPreferences.getAccountEmail()
        CoreDependencyFactory.yettelPreferences.setConsentBottomSheetShowed(accountEmail, version)
    }
}
