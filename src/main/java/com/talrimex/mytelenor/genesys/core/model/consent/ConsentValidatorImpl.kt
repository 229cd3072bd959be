/*
 * Keeps the consent groups passed to setupConsentGroups and answers questions about them: whether
 * the DM, location, profiling and market groups are filled, whether current actions differ from
 * those recorded at setup, and what the email consent holds. Setup stores the live list and
 * records its actions in two places: per group as ordered lists, and per item name in a map. Later
 * checks read the actions again from the stored list and compare them with these records.
 * setupConsentGroups must run first, because until then the stored list is null and every filled
 * check returns false.
 */
package com.talrimex.mytelenor.genesys.core.model.consent

import android.util.Log
import com.talrimex.mytelenor.genesys.core.extension.isValidEmail

class ConsentValidatorImpl : ConsentValidator {

    /**
     *  List of consent groups and related consent actions,
     *  saved when the consent groups are set up
     */
    private val listConsentGroupOriginal = hashMapOf<AvailableConsentGroup, List<ConsentAction?>>()

    /**
     *  List of consent Items and related consent actions,
     *  saved when the consent groups are set up
     */
    private val listConsentItemOriginal = hashMapOf<ConsentItemName, ConsentAction?>()

    /**
     * Live groups from the latest setup call; while this is null, the filled checks return false
     * and the email lookups return null.
     */
    private var listConsentGroup: List<ConsentGroup>? = null

    private fun addOriginalConsentActions(
        input: List<ConsentGroup>,
        consentGroup: AvailableConsentGroup
    ) {
        // Overwrites any earlier record for this group, so a second setup call replaces the group
        // entries.
        listConsentGroupOriginal[consentGroup] = mapToConsentAction(input, consentGroup)
    }


    /**
     * Return consent of email if exist.
     * The last DM group decides the result.
     */
    private fun getEmailConsent(): Consent? {
        // Each DM group overwrites emailConsent, so if the last DM group has no email item the
        // result is null, even when an earlier DM group had one.
        return listConsentGroup
            ?.filter { it.groupName == AvailableConsentGroup.DM.value }
            ?.let {
                var emailConsent: Consent? = null
                it.forEach {
                    emailConsent = it.groupConsents.firstOrNull {
                        it.consentItemName == ConsentItemName.TNHU_CTN_EMAIL.value
                    }
                }
                emailConsent
            }
    }

    private fun isConsentChanged(
        consentAction: ConsentAction?,
        consentActionActual: ConsentAction?
    ): Boolean {
        // Compares by reference with !==, so two nulls count as unchanged and a null against any
        // action counts as changed.
        return consentAction !== consentActionActual
    }

    private fun isConsentSameInAGroup(
        listConsentGroup: List<ConsentGroup>?,
        consentGroup: AvailableConsentGroup
    ): Boolean {
        // Both counters stay 0 when the list is null, so a null list reports the group as
        // unchanged.
        var totalConsents = 0
        var consentsNotChanged = 0
        listConsentGroup?.let { input ->
            val listConsentActions = mapToConsentAction(input, consentGroup).toMutableList()
            if (consentGroup == AvailableConsentGroup.DM && listConsentActions.isNotEmpty()) {
                // The last DM consent is left out of the comparison
                listConsentActions.removeAt(listConsentActions.lastIndex)
            }
            // A group with no record gives an empty list, and getOrNull then yields null at every
            // index, so only null current actions count as unchanged.
            val listConsentOriginal = listConsentGroupOriginal[consentGroup] ?: emptyList()

            totalConsents = listConsentActions.size
            // Comparison is by position, so the current actions must keep the recorded order.
            // Example: record [DECLINE, null, null] and current DM actions [DECLINE, null,
            // DECLINE], trimmed to [DECLINE, null], give 2 of 2 unchanged and return true.
            listConsentActions.forEachIndexed { index, consentAction ->
                if (!isConsentChanged(
                        listConsentOriginal.getOrNull(index),
                        consentAction
                    )
                ) {
                    consentsNotChanged++
                }
            }
        }
        // An empty current list gives 0 == 0 and counts as unchanged.
        return totalConsents == consentsNotChanged
    }

    /**
     * Takes a list of groups and checks if at least one of them has an action on every consent.
     */
    private fun isConsentsFilledInGroup(listConsentGroup: List<ConsentGroup>): Boolean {
        // totalNumberOfConsent only feeds the debug log; the result depends on
        // numberOfConsentReserved alone.
        var totalNumberOfConsent = 0
        var numberOfConsentReserved = 0

        listConsentGroup.forEach { consentGroup ->
            val totalConsents = consentGroup.groupConsents

            totalNumberOfConsent += totalConsents.size

            val consentsAcceptedDeclined = totalConsents
                .toMutableList()
                .onEach { it ->
                    Log.d("TAG", "Action: ${it.action}")
                }
                .filter {
                    it.action != null
                }
            // A group counts when every one of its consents has a non-null action; a group with no
            // consents also counts, since 0 equals 0.
            if (consentsAcceptedDeclined.size == consentGroup.groupConsents.size) {
                numberOfConsentReserved++
            }
        }
        Log.d("TAG", "Consts: $totalNumberOfConsent , filled: $numberOfConsentReserved")

        // One fully answered group is enough: groups [all set, one null] give a count of 1 and
        // return true, while an empty list returns false.
        return numberOfConsentReserved > 0
    }


    /**
     * The location, market and profiling checks below follow the same pattern, each with its own
     * group name.
     */
    private fun isDMConsentFilled(): Boolean {
        listConsentGroup?.filter {
            it.groupName == AvailableConsentGroup.DM.value
        }?.let {
            if (it.isNotEmpty()) {
                return isConsentsFilledInGroup(it)
            }
        }
        return false
    }

    private fun isLocationConsentFilled(): Boolean {
        listConsentGroup?.filter {
            it.groupName == AvailableConsentGroup.LOCATION.value
        }?.let {
            if (it.isNotEmpty()) {
                return isConsentsFilledInGroup(it)
            }
        }
        return false
    }

    private fun isMarketConsentFilled(): Boolean {
        listConsentGroup?.filter {
            it.groupName == AvailableConsentGroup.MARKET.value
        }?.let {
            if (it.isNotEmpty()) {
                return isConsentsFilledInGroup(it)
            }
        }
        return false
    }

    private fun isProfilingConsentFilled(): Boolean {
        listConsentGroup?.filter {
            it.groupName == AvailableConsentGroup.PROFILING.value
        }?.let {
            if (it.isNotEmpty()) {
                return isConsentsFilledInGroup(it)
            }
        }
        return false
    }

    private fun mapToConsentAction(
        input: List<ConsentGroup>,
        consentGroup: AvailableConsentGroup
    ): List<ConsentAction?> {
        // Flattens the actions of all groups with this name in list order and keeps nulls, so
        // positions line up with the record built the same way at setup.
        return input
            .filter {
                it.groupName == consentGroup.value
            }.let {
                val listConsentAction = mutableListOf<ConsentAction?>()
                it.forEach {
                    it.groupConsents.forEach {
                        listConsentAction.add(it.action)
                    }
                }
                listConsentAction
            }
    }

    private fun setConsentActionToConsentITemNames(listConsentGroup: List<ConsentGroup>) {
        listConsentGroup.forEach {
            it.groupConsents.forEach {
                // An unknown item name throws from ConsentItemName.get and stops setup partway
                // through. A name seen twice keeps its last action, and entries are never cleared,
                // so names missing from a later setup keep their old actions.
                listConsentItemOriginal[ConsentItemName.get(it.consentItemName)] = it.action
            }
        }
    }

    /**
     * Check if original consent action and actual consent actions are same or not.
     */
    fun areConsentActionsSame(): Boolean = isConsentSameInAGroup(
        listConsentGroup, AvailableConsentGroup.DM
    ) && isConsentSameInAGroup(
        listConsentGroup, AvailableConsentGroup.LOCATION
    ) && isConsentSameInAGroup(
        listConsentGroup, AvailableConsentGroup.MARKET
    ) && isConsentSameInAGroup(
        listConsentGroup, AvailableConsentGroup.PROFILING
    )

    /**
     * Keeps only the given consents whose parsed action differs by reference from the action
     * recorded at setup for the same item. An item with no recorded action and a null action
     * string is dropped, and an unknown item name throws.
     */
    override fun getChangedOnlyConsents(givenConsents: GivenConsentGroup): List<GivenConsent> {

        return givenConsents.list.filter { givenConsent ->
            val consentItemName = ConsentItemName.get(givenConsent.consentItemName)

            val initailAction = listConsentItemOriginal[consentItemName]
            // A null string, or one that ConsentAction.get rejects, becomes null and is then
            // compared with the recorded action.
            val action: ConsentAction? = (givenConsent.action?.let {
                try {
                    ConsentAction.get(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            })
            isConsentChanged(initailAction, action)
        }
    }

    /**
     * Return list of groups which are not filled.
     */
    override fun getConsentsNotFilled(): List<AvailableConsentGroup> {
        // Groups are added in the fixed order DM, LOCATION, PROFILING, MARKET; an empty result
        // means all four are filled.
        return ArrayList<AvailableConsentGroup>().also {
            // DM
            if (!isDMConsentFilled()) {
                it.add(AvailableConsentGroup.DM)
            }
            // location
            if (!isLocationConsentFilled()) {
                it.add(AvailableConsentGroup.LOCATION)
            }
            // profiling
            if (!isProfilingConsentFilled()) {
                it.add(AvailableConsentGroup.PROFILING)
            }
            // market research
            if (!isMarketConsentFilled()) {
                it.add(AvailableConsentGroup.MARKET)
            }
        }
    }

    fun isAllConsentItemVisible(): Boolean {
        // Always gives the same result as isConsentsFilled.
        return isDMConsentFilled() && isLocationConsentFilled() && isProfilingConsentFilled() && isMarketConsentFilled()
    }

    override fun isAnyConsentsNotFilled(): Boolean {
        // Exact negation of isConsentsFilled; the || chain stops at the first unfilled group.
        return !isDMConsentFilled() || !isLocationConsentFilled() || !isProfilingConsentFilled() || !isMarketConsentFilled()
    }

    override fun isConsentsFilled(): Boolean {
        return isDMConsentFilled() && isLocationConsentFilled() && isProfilingConsentFilled() && isMarketConsentFilled()
    }

    override fun isEmailAccepted(): Boolean {
        // False when no email consent exists.
        return getEmailConsent()?.isAccepted() == true
    }

    override fun isEmailValid(): Boolean {
        // A missing email consent or null contact data gives false without calling isValidEmail.
        val emailValid = getEmailConsent()
            ?.givenContactData
            ?.isValidEmail() ?: false
        return emailValid
    }

    /**
     * Calling this again swaps the live list and records its actions anew, so later comparisons
     * treat the new list's actions as the originals.
     */
    fun setupConsentGroups(listConsentGroup: List<ConsentGroup>) {
        this.listConsentGroup = listConsentGroup
        addOriginalConsentActions(listConsentGroup, AvailableConsentGroup.DM)
        addOriginalConsentActions(listConsentGroup, AvailableConsentGroup.LOCATION)
        addOriginalConsentActions(listConsentGroup, AvailableConsentGroup.MARKET)
        addOriginalConsentActions(listConsentGroup, AvailableConsentGroup.PROFILING)
        setConsentActionToConsentITemNames(listConsentGroup)

    }


}
