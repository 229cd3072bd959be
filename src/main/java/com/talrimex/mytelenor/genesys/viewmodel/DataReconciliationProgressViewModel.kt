/*
 * Drives the data reconciliation form. The screen fills in the personal fields and documentType,
 * and startDataReconciliation packs them into DataReconciliationData and hands it to
 * UtilRepository. dataReconciliationLiveData exposes the repository's response LiveData. The
 * chosen document type selects the identifier hint, tip, title and validation pattern. Outcomes
 * become YtelDialog objects: a fixed success dialog, or an error dialog whose title, message and
 * extra button depend on the server status code.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.controller.base.YtelDialog
import com.talrimex.mytelenor.genesys.core.localisation.LocalizationManager
import com.talrimex.mytelenor.genesys.core.model.DataReconciliationData
import com.talrimex.mytelenor.genesys.core.model.DataReconciliationResponseData
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.enumeration.DocumentType
import com.talrimex.mytelenor.genesys.core.model.enumeration.StatusCode
import com.talrimex.mytelenor.genesys.core.repository.interfaces.UtilRepository

import java.util.Locale
import javax.inject.Inject

class DataReconciliationProgressViewModel @Inject constructor(
    private val utilRepository: UtilRepository,
    private val localizationManager: LocalizationManager
) : ViewModel() {
    lateinit var ctn: String
    var lastName: String? = null
    var firstName: String? = null
    var motherName: String? = null
    var birthDate: String? = null
    var birthPlaceName: String? = null
    /**
     * The getter uppercases on every read with the default locale, so "ab123456" is read back as
     * "AB123456".
     */
    var identifierNumber: String? = null
        get() = field?.uppercase(Locale.getDefault())
    val toolbarTitle = "Adategyeztetés"
    /**
     * Set only when a request is actually started, and holds exactly the data that was sent.
     */
    var reconciliationData: DataReconciliationData? = null
    /**
     * Maps the server status code to a message resource. A null code (for example when serverError
     * itself is null) or an unlisted code falls to the technical error text.
     */
    private fun getErrorMessage(statusCode: String?): String {
        val text = when (statusCode) {
            StatusCode.ERR_DATA_RECONCILIATION_DATACHECK_NOT_VALID.value -> {
                R.string.loc_reconciliation_input_error_text

            }
            StatusCode.ERR_DATA_RECONCILIATION_OVER_LIMIT.value -> {
                R.string.loc_reconciliation_limit_error_text

            }
            StatusCode.ERR_DATA_RECONCILIATION_NEED_OWNERSHIP_CLARIFICATION.value -> {
                R.string.loc_reconciliation_clarification_error_text
            }
            else -> {
                R.string.loc_reconciliation_technical_error_text
            }
        }
        return localizationManager.getText(text)
    }

    /**
     * Mirrors the cases in getErrorMessage, so a dialog's title and message always come from the
     * same case.
     */
    private fun getErrorTitle(statusCode: String?): String {
        val text = when (statusCode) {
            StatusCode.ERR_DATA_RECONCILIATION_DATACHECK_NOT_VALID.value -> {
                R.string.loc_reconciliation_input_error_title

            }
            StatusCode.ERR_DATA_RECONCILIATION_OVER_LIMIT.value -> {
                R.string.loc_reconciliation_limit_error_title

            }
            StatusCode.ERR_DATA_RECONCILIATION_NEED_OWNERSHIP_CLARIFICATION.value -> {
                R.string.loc_reconciliation_clarification_error_title
            }
            else -> {
                R.string.loc_reconciliation_technical_error_title
            }
        }
        return localizationManager.getText(text)
    }

    /**
     * This returns the repository's LiveData, not a copy held by this view model.
     */
    val dataReconciliationLiveData: MutableLiveData<DataReconciliationResponseData>
        get() = utilRepository.dataReconciliationLiveData

    /**
     * Defaults to ID_CARD. Changing it changes the hint, tip, title and validator below, and the
     * value is sent with the request.
     */
    var documentType = DocumentType.ID_CARD

    /**
     * Returns a string resource id, not text, unlike the tip and title, which are localized here.
     * Types not listed fall back to the ID card hint.
     */
    val identifierViewHint: Int
        get() = when (documentType) {
            DocumentType.OLD_ID_CARD -> {
                R.string.loc_reconciliation_oldidcard_hint
            }
            DocumentType.ID_CARD -> {
                R.string.loc_reconciliation_idcard_hint
            }
            DocumentType.PASSPORT -> {
                R.string.loc_reconciliation_passport_hint
            }
            DocumentType.DRIVING_LICENSE -> {
                R.string.loc_reconciliation_license_hint
            }
            else -> {
                R.string.loc_reconciliation_idcard_hint
            }
        }
    val identifierViewTip: String
        get() {
            // Types not listed give null, which orEmpty turns into empty text.
            val text = when (documentType) {
                DocumentType.OLD_ID_CARD -> {
                    R.string.loc_reconciliation_oldidcard_tip


                }
                DocumentType.ID_CARD -> {
                    R.string.loc_reconciliation_idcard_tip

                }
                DocumentType.PASSPORT -> {
                    R.string.loc_reconciliation_passport_tip

                }
                DocumentType.DRIVING_LICENSE -> {
                    R.string.loc_reconciliation_license_tip
                }
                else -> null
            }
            return text?.let { localizationManager.getText(it) }.orEmpty()
        }

    val identifierViewTitle: String
        get() {
            val text = when (documentType) {
                DocumentType.OLD_ID_CARD -> {
                    R.string.loc_reconciliation_oldidcard_title


                }
                DocumentType.ID_CARD -> {
                    R.string.loc_reconciliation_idcard_title

                }
                DocumentType.PASSPORT -> {
                    R.string.loc_reconciliation_passport_title

                }
                DocumentType.DRIVING_LICENSE -> {
                    R.string.loc_reconciliation_license_title
                }
                else -> null
            }
            return text?.let { localizationManager.getText(it) }.orEmpty()
        }


    /**
     * The success dialog uses fixed localized texts and does not read the response.
     */
    fun onSuccessDataReconciliation(): YtelDialog {
        return YtelDialog.Builder()
            .title(localizationManager.getText(R.string.loc_reconciliation_success_title))
            .message(localizationManager.getText(R.string.loc_reconciliation_success_text))
            .buttonTitle(localizationManager.getText(R.string.loc_reconciliation_success_dashboard_btn))
            .iconTint(R.color.colorSuccessMain)
            .icon(R.drawable.success_vector).hintIcon(R.drawable.check_mark).build()
    }

    fun processDataReconciliationError(serverError: ServerError?): YtelDialog {
        val title = getErrorTitle(serverError?.statusCode)
        val message = getErrorMessage(serverError?.statusCode)
        val dashboardBtnText =
            localizationManager.getText(R.string.loc_reconciliation_error_dashboard_btn)
        // Only the ownership clarification code gets a second button; for every other code, null
        // is passed as its title.
        val reconcileAnotherTypeBtnText =
            if (serverError?.statusCode == StatusCode.ERR_DATA_RECONCILIATION_NEED_OWNERSHIP_CLARIFICATION.value) {
                localizationManager.getText(R.string.loc_reconciliation_clarification_error_btn)
            } else null
        return YtelDialog.Builder().title(title).message(message)
            .buttonTitle(dashboardBtnText).additionalButtonTitle(reconcileAnotherTypeBtnText)
            .hintIcon(R.drawable.exclamation_mark)
            .iconTint(R.color.colorAlert600).build()
    }

    /**
     * postValue sets the value on a later main-thread pass, so observers see the nulls after this
     * returns, not during the call.
     */
    fun resetAllLiveData() {
        dataReconciliationLiveData.postValue(null)
        utilRepository.lifecycleLiveData.postValue(null)
    }

    fun startDataReconciliation() {
        // The properties are copied to locals so the null check below can smart-cast them. If any
        // field is still null, nothing is sent and reconciliationData keeps its previous value.
        val mLastName = lastName
        val mFirstName = firstName
        val mMotherName = motherName
        val mBirthDate = birthDate
        val mBirthPlaceName = birthPlaceName
        // Reading identifierNumber here goes through its uppercasing getter, so the number sent is
        // in upper case.
        val mIdentifierNumber = identifierNumber
        if (mFirstName != null && mLastName != null && mMotherName != null && mBirthDate != null &&
            mBirthPlaceName != null && mIdentifierNumber != null
        ) {
            val data = DataReconciliationData(
                mLastName,
                mFirstName,
                mMotherName,
                mBirthDate,
                mBirthPlaceName, documentType, mIdentifierNumber
            )
            reconciliationData = data
            utilRepository.startDataReconciliation(data)
        }
    }

    /**
     * Patterns are returned as strings for the caller to compile. Only the ID card pattern is
     * anchored at both ends: "123456AB" matches it, but "123456ABC" does not.
     */
    fun getDocumentValidator(): String {
        return when (documentType) {
            DocumentType.OLD_ID_CARD -> "(^[A-Za-z]{2,5}\\d{6})"

            DocumentType.ID_CARD -> "(^\\d{6}[A-Za-z]{2}\$)"

            DocumentType.PASSPORT -> "(^[A-Za-z]{2}\\d{6,7})"

            DocumentType.DRIVING_LICENSE -> "(^[A-Za-z]{1,2}\\d{6})"

            else -> ""
        }
    }
}
