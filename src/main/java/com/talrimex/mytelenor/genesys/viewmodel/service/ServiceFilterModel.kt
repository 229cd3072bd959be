/*
 * Keeps an accumulated list of SOCs and a set of selectable FilterType entries, and narrows the
 * SOCs by whichever filters are selected. Construction fills the filters from remote service
 * categories for the user's profile type, plus fixed status filters. setup appends services,
 * reselects filters from filterArray and runs filter. filter gathers matches by category, offer or
 * usage period, then trims them by status and by one-time or renewable, and finally drops
 * portability SOCs for non-INTERNET customers. Along the way it builds a '+'-joined analytics
 * label that each filter call starts afresh.
 */
package com.talrimex.mytelenor.genesys.viewmodel.service

import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.LocalizedItem
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.core.model.enumeration.ServiceTypeDeeplink
import com.talrimex.mytelenor.genesys.core.model.services.FilterType
import com.talrimex.mytelenor.genesys.domain.model.services.SOC
import com.talrimex.mytelenor.genesys.domain.model.services.Service
import com.talrimex.mytelenor.genesys.domain.model.services.ServiceStatus
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import timber.log.Timber

class ServiceFilterModel : IServiceFilter {
    /**
     * Filled once by the init block. Only the isSelected flags change afterwards, so the set of
     * filters stays fixed for the object's lifetime.
     */
    private val listServiceFilter = mutableListOf<FilterType>()
    /**
     * Grows across setup calls and is never cleared here, so each filter run works on every SOC
     * supplied so far.
     */
    private val listServices = mutableListOf<SOC>()
    /**
     * Each label is appended with a trailing '+'; finalizeAnalyticsBuilder strips the last one.
     */
    private val filterAnalyticsBuilder = StringBuilder("")
    /**
     * Read only by processFilterArray inside setup, so it must be assigned before setup to take
     * effect. Each entry is matched loosely by selectFilterItem.
     */
    var filterArray: List<String> = emptyList()
    private fun appendAnalyticsBuilder(value: String) {
        filterAnalyticsBuilder.append("$value+")
    }

    /**
     * Clear filter values and clear the [filterAnalyticsBuilder] string builder.
     */
    private fun clearFilterProperties() {
        clearFilters()
        filterAnalyticsBuilder.clear()
    }

    /**
     * Only resets the flags; the FilterType entries themselves stay in listServiceFilter.
     */
    private fun clearFilters() {
        for (filter in listServiceFilter) {
            filter.isSelected = false
        }
    }

    /**
     * If the [filterAnalyticsBuilder] string builder is not empty, and it ends with a '+' then remove
     * this as last character.
     */
    private fun finalizeAnalyticsBuilder() {
        if (filterAnalyticsBuilder.isNotEmpty() && filterAnalyticsBuilder.endsWith("+")) {
            filterAnalyticsBuilder.deleteCharAt(filterAnalyticsBuilder.length - 1)
        }
    }

    /**
     * Reads the customer profile type from preferences on every access. filter uses it only for
     * the portability check.
     */
    private val customerProfileType: ProfileType?
        get() {
            return CoreDependencyFactory.yettelPreferences.getCustomerProfileType()?.let {
                ProfileType.getProfileType(
                    it
                )
            }
        }
    /**
     * The user profile type, as opposed to the customer one above. It decides which remote
     * categories become filters at construction.
     */
    private val profileType: ProfileType?
        get() {
            return CoreDependencyFactory.yettelPreferences.getUserProfileType()?.let {
                ProfileType.getProfileType(
                    it
                )
            }
        }

    /**
     * Keeps listServiceFilter order for the selected entries, then sorts them. This order matters
     * in filter, because the period filters reuse whatever the type filters have already gathered.
     */
    private fun getSelectedFilters(): List<FilterType> {
        val list: MutableList<FilterType> = ArrayList()
        for (model in listServiceFilter) {
            if (model.isSelected) {
                list.add(model)
                Timber.tag("ServiceFilterModel").d(
                    "Added filter : " + model.type.filterValue
                )
            }
        }
        // Returns -1 whenever the first argument's type is INTERNET, VOICE, ROAMING or
        // ENTERTAINMENT and 1 otherwise, without looking at the second argument.
        list.sortWith(comparator = java.util.Comparator { first, second ->
            when (first.type) {
                ServiceTypeDeeplink.INTERNET, ServiceTypeDeeplink.VOICE, ServiceTypeDeeplink.ROAMING, ServiceTypeDeeplink.ENTERTAINMENT -> {
                    -1
                }
                else -> {
                    1
                }
            }
        })
        return list
    }

    /**
     * Process the filter [filterArray] is not empty, iterate through the array and
     * call [selectFilterItem] for each item in [filterArray] to select the appropriate
     * filter from [listServiceFilter]
     */
    private fun processFilterArray() {
        // Drops selections from earlier calls, so the current filterArray fully replaces them. An
        // empty filterArray leaves nothing selected.
        clearFilterProperties()
        if (filterArray.isNotEmpty()) {
            for (filterItem in filterArray) {
                selectFilterItem(filterItem)
            }
        }
    }

    private fun processServicesByStatus(
        serviceFilterActive: FilterType?,
        serviceFilterNotActive: FilterType?,
        serviceFilterAvailable: FilterType?,
        filteredList: MutableList<SOC>
    ) {
        // Neither status selected, or AVAILABLE selected without ACTIVE: only AVAILABLE SOCs
        // remain when AVAILABLE is set, otherwise nothing is removed. Every other combination,
        // including NOT_ACTIVE alone, takes the else branch.
        if (serviceFilterActive == null && (serviceFilterNotActive == null || serviceFilterAvailable != null)) {
            if (serviceFilterAvailable != null) {
                appendAnalyticsBuilder("Elérhető")
                filteredList.removeAll { it.serviceStatus != ServiceStatus.AVAILABLE }
            } else {
                appendAnalyticsBuilder("Elérhető+Aktív")
            }
        } else {
            appendAnalyticsBuilder("Aktív")
            filteredList.removeAll {
                // A SOC survives only if it is CURRENT and at least one of its expiration or
                // effective timestamps is null.
                it.serviceStatus != ServiceStatus.CURRENT || !(it.expirationDateTS == null || it.effectiveDateTS == null)
            }
        }
    }

    private fun processServicesByType(
        serviceFilterOneTime: FilterType?,
        serviceFilterRenewable: FilterType?,
        filteredList: MutableList<SOC>
    ) {
        // Exactly one of the two selected narrows the list. Both selected or neither selected
        // leaves it unchanged, with the combined label.
        if (serviceFilterOneTime != null && serviceFilterRenewable == null) {
            appendAnalyticsBuilder("Egyszeri")
            filteredList.removeAll { it.isRenewable }
        } else if (serviceFilterOneTime == null && serviceFilterRenewable != null) {
            appendAnalyticsBuilder("Megújuló")
            filteredList.removeAll { !it.isRenewable }
        } else {
            appendAnalyticsBuilder("Egyszeri+Megújuló")
        }
    }

    private fun selectFilterItem(preselectedFilter: String) {
        // Empty and blank strings select nothing.
        if (preselectedFilter.isEmpty()) return
        if (!preselectedFilter.isBlank()) {
            for (filterItem in listServiceFilter) {
                // The match is exact or by substring, both ignoring case, so one entry can select
                // several filters; "ab" selects filters whose values are "ab" and "xaby".
                if (preselectedFilter.equals(filterItem.type.filterValue, ignoreCase = true) ||
                    filterItem.type.filterValue.contains(preselectedFilter, ignoreCase = true)
                ) {
                    filterItem.isSelected = true
                }
            }
        }


    }

    private fun sendExponeaServiceEvent() {
        val _listSocialCallerTypes = ArrayList<String>()
        val _listMediaHighlight = ArrayList<String>()
        val _listServicePacks = ArrayList<String>()

        val selectedFilterTypes = getSelectedFilters()

        // Groups the selected filters by the ordinal of their type
        for (serviceFilter in selectedFilterTypes) {
            when (serviceFilter.type.ordinal) {
                20, 21, 22, 24 -> _listSocialCallerTypes.add(serviceFilter.type.filterValue)
                6, 8, 11, 14, 17 -> _listMediaHighlight.add(serviceFilter.type.filterValue)
                18, 19 -> _listServicePacks.add(serviceFilter.type.filterValue)
                else -> {}

            }
        }
    }

    /**
     * With no profile type, or no remote categories for it, only the three status filters below
     * are added.
     */
    private fun setupRemoteFiltersForProfileType() {
        val serviceCategories = profileType?.value?.let {
            RemoteConfigManager.getServiceCategories(
                it
            )
        }

        if (serviceCategories != null) {
            val listFilterType: MutableList<FilterType> = ArrayList<FilterType>()
            val remoteFilters: MutableList<FilterType?> = ArrayList<FilterType?>()

            for (serviceCategoryItem in serviceCategories) {
                var filterType: FilterType?
                try {
                    // Remote category types that getFilterType rejects with
                    // IllegalArgumentException are logged and then skipped by the null check
                    // below.
                    val serviceType = ServiceTypeDeeplink.getFilterType(serviceCategoryItem.type)
                    filterType = FilterType(serviceType, LocalizedItem(null, null))
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                    filterType = null
                }
                remoteFilters.add(filterType)
            }

            for (filterType in remoteFilters) {
                if (filterType != null) {
                    listFilterType.add(filterType)
                }
            }
            listServiceFilter.addAll(listFilterType)
        }

        // Added regardless of the remote config, after the remote filters.
        listServiceFilter.add(FilterType(ServiceTypeDeeplink.ACTIVE, LocalizedItem(null, null)))
        listServiceFilter.add(
            FilterType(ServiceTypeDeeplink.NOT_ACTIVE, LocalizedItem(null, null))
        )
        listServiceFilter.add(
            FilterType(ServiceTypeDeeplink.AVAILABLE, LocalizedItem(null, null))
        )
    }

    /**
     * Filters the services
     *
     * @return List of filtered services
     */
    override fun filter(): List<SOC> {
        // The label is rebuilt on every call, so results from a previous run don't accumulate.
        filterAnalyticsBuilder.clear()
        val selectedFilters = getSelectedFilters()
        for (filter in selectedFilters) {
            Timber.tag("ServiceFilterModel").d("Filter: " + filter.type.filterValue)
        }
        // Returns the internal list itself rather than a copy, so later setup calls that append to
        // it show through the returned reference.
        if (selectedFilters.isEmpty() ||
            listServices.isEmpty()
        ) {
            return listServices
        }
        val filteredList: MutableList<SOC> = ArrayList()

        val categoryFilteredList: MutableList<SOC> = ArrayList()

        var filterServiceType: FilterType? = null
        var filterServiceCategory: FilterType? = null
        var serviceFilterActive: FilterType? = null
        var serviceFilterNotActive: FilterType? = null
        var serviceFilterAvailable: FilterType? = null
        var serviceFilterOneTime: FilterType? = null
        var serviceFilterRenewable: FilterType? = null
        for (filter in selectedFilters) {
            when (filter.type) {
                ServiceTypeDeeplink.SMS,
                ServiceTypeDeeplink.DATA, ServiceTypeDeeplink.GIFTING,
                ServiceTypeDeeplink.ROAMING, ServiceTypeDeeplink.ROAMING1, ServiceTypeDeeplink.UNLIMITED, ServiceTypeDeeplink.ROAMING2,
                ServiceTypeDeeplink.INTERNET, ServiceTypeDeeplink.VOICE, ServiceTypeDeeplink.ENTERTAINMENT,
                ServiceTypeDeeplink.NETWORKSECURITY, ServiceTypeDeeplink.MEDIA,
                ServiceTypeDeeplink.INTERNET_AND_VOICE,
                ServiceTypeDeeplink.INSURANCE,
                -> {
                    appendAnalyticsBuilder(filter.type.filterValue)
                    // The category match ignores case on both sides. SOCs with null categories
                    // never match.
                    val btnFilteredList =
                        listServices.filter { service ->
                            service.categories
                                ?.map { category -> category.lowercase() }
                                ?.contains(filter.type.filterValue.lowercase()) ?: false
                        }
                    // Only matches that are not already present are added.
                    if (!categoryFilteredList.containsAll(btnFilteredList)) {
                        // Several category filters form a union: each one adds only the SOCs not
                        // yet collected.
                        categoryFilteredList.addAll(btnFilteredList.filterNot { it in categoryFilteredList })
                    }
                    filterServiceType = filter
                }
                ServiceTypeDeeplink.OTHER,
                ServiceTypeDeeplink.MONTHLYFEE, ServiceTypeDeeplink.WEEKLYFEE, ServiceTypeDeeplink.DAILYFEE,
                ServiceTypeDeeplink.FIVE_DAYS_FEE,
                ServiceTypeDeeplink.PORTABILITY,
                -> {
                    appendAnalyticsBuilder(filter.type.filterValue)
                    // With no type filter seen yet, every service is the base for the period
                    // match. This only holds if type filters come earlier in the sorted order.
                    if (filterServiceType == null && categoryFilteredList.isEmpty()) {
                        categoryFilteredList.addAll(listServices)
                    }
                    // Only Service instances carry a usagePeriod; other SOC subtypes and null
                    // periods never match.
                    val btnFilteredList = categoryFilteredList.filter { service ->
                        (service as? Service)?.usagePeriod?.value.equals(
                            filter.type.filterValue,
                            true
                        )
                    }
                    // The whole match list is appended unless every item is already present, so a
                    // partial overlap adds duplicates.
                    if (!filteredList.containsAll(btnFilteredList)) {
                        filteredList.addAll(btnFilteredList)
                    }
                    filterServiceCategory = filter
                }
                ServiceTypeDeeplink.OFFER -> {
                    appendAnalyticsBuilder(filter.type.filterValue)
                    val offerSocs =
                        listServices.filter { service ->
                            service.isOffer
                        }
                    // As with the periods, partial overlap appends the whole offer list again.
                    if (!categoryFilteredList.containsAll(offerSocs)) {
                        categoryFilteredList.addAll(offerSocs)
                    }
                    filterServiceType = filter
                }
                ServiceTypeDeeplink.ACTIVE -> {
                    serviceFilterActive = filter
                }
                ServiceTypeDeeplink.NOT_ACTIVE -> {
                    serviceFilterNotActive = filter
                }
                ServiceTypeDeeplink.AVAILABLE -> {
                    serviceFilterAvailable = filter
                }
                ServiceTypeDeeplink.ONETIME -> {
                    serviceFilterOneTime = filter
                }
                ServiceTypeDeeplink.RENEWABLE -> {
                    serviceFilterRenewable = filter
                }
            }
        }
        // No type or period filter means the status and type steps below work on every service.
        if (filterServiceType == null && filterServiceCategory == null) { // no type and category is selected
            filteredList.addAll(listServices)
        } else if (filterServiceCategory == null) { // type is selected
            filteredList.addAll(categoryFilteredList)
        } else { // category selected
            // filteredList already holds the period matches. Here it gains the gathered SOCs whose
            // categories contain the last period filter's lowercased value, a match that does not
            // lowercase the categories.
            val btnFilteredList = categoryFilteredList.filter { service ->
                service.categories?.contains(filterServiceCategory!!.type.filterValue.lowercase())
                    ?: false
            }
            filteredList.addAll(btnFilteredList)
        }
        // Status and then one-time/renewable trimming run after the list is assembled, so they
        // apply to every path above.
        processServicesByStatus(
            serviceFilterActive,
            serviceFilterNotActive,
            serviceFilterAvailable,
            filteredList
        )

        processServicesByType(serviceFilterOneTime, serviceFilterRenewable, filteredList)

        // For example "X+Y+" becomes "X+Y".
        finalizeAnalyticsBuilder()

        sendExponeaServiceEvent()

        val hasPortabilityCategory = selectedFilters.filter {
            it.type == ServiceTypeDeeplink.PORTABILITY
        }

        // Portability services are only kept for INTERNET customers
        if (hasPortabilityCategory.isNotEmpty() && ProfileType.INTERNET != customerProfileType) {
            filteredList.removeAll {
                it.categories?.contains(
                    ServiceTypeDeeplink.PORTABILITY.filterValue
                )
                    ?: false
            }
        }
        return filteredList
    }

    /**
     * Sets up the list of services and filters them
     *
     * @param services Services to be filtered
     * @return The filtered list of services
     */
    override fun setup(services: List<SOC>): List<SOC> {
        // If every incoming SOC is already stored, nothing is added. Otherwise the whole list is
        // appended, duplicates included.
        if (!listServices.containsAll(services)) {
            listServices.addAll(services)
        }
        //process filterArray for automated filtering
        processFilterArray()
        // Runs with the selections filterArray just set, replacing any made before.
        return filter()
    }

    /**
     * Placed after the property initializers, so listServiceFilter already exists when the remote
     * filters are added to it.
     */
    init {
        //process remote config value for display filter with configurations
        setupRemoteFiltersForProfileType()
    }

    companion object {
        const val TAG = "ServiceFilterModel"
    }
}
