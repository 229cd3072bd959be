package com.talrimex.mytelenor.genesys.core.deeplink.page_condition

import com.talrimex.mytelenor.genesys.core.deeplink.DeeplinkNavigatorImpl
import com.talrimex.mytelenor.genesys.core.deeplink.NativeNavigationLink
import com.talrimex.mytelenor.genesys.core.deeplink.NativePage

class PageConditionProcessor {

    /**
     * Null until setup is called. While it is null or empty, any page that carries a condition
     * makes process throw.
     */
    private var listUserRelatedConditions: List<PageCondition>? = null

    // The getException method constructs a detailed exception message when no suitable page can be found.
    // It lists all page condition classes in the navigation link
    // and returns a ConditionNeededForPageException.
    private fun getException(navigationLink: NativeNavigationLink): DeeplinkNavigatorImpl.ConditionNeededForPageException {
        return DeeplinkNavigatorImpl.ConditionNeededForPageException(
            "Any of { ${navigationLink.pageList.mapNotNull { page -> page.pageCondition?.let { it::class.java.simpleName } }} } condition is needed!",
        )
    }

    // The executePageCondition method is a utility function
    // that checks if a given PageCondition matches the conditionInput.
    // It handles different types of conditions like login method conditions and profile type conditions.
    fun executePageCondition(conditionInput: PageConditionImpl, pageCondition: PageCondition): Boolean {
        // Returns true only when both sides are the same login object, or when the two profile
        // type lists share an entry. An empty list never matches.
        when (conditionInput) {
            PageConditionImpl.LoginMethodEmailCondition -> {
                if (pageCondition is PageConditionImpl.LoginMethodEmailCondition) {
                    if (conditionInput == pageCondition) {
                        return true
                    }
                }
            }
            PageConditionImpl.LoginMethodMSISDNCondition -> {
                if (pageCondition is PageConditionImpl.LoginMethodMSISDNCondition) {
                    if (conditionInput == pageCondition) {
                        return true
                    }
                }
            }
            is ProfileTypeCondition -> {
                if (pageCondition is ProfileTypeCondition) {
                    // Any overlap is enough: user types [A, B] match a page requiring [B, C].
                    conditionInput.profileTypes.forEach {
                        if (pageCondition.profileTypes.contains(it)) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    // The process method is responsible for processing a navigation link in the app.
    // It finds a suitable page within the navigation link that matches the user's conditions.
    // If no page matches, it throws an exception.
    fun process(navigationLink: NativeNavigationLink): NativePage {
        // Pages are tried in list order and the first match wins. A page with no condition always
        // matches, so it shadows every page after it.
        return navigationLink.pageList.firstOrNull {
            if (it.pageCondition != null) {
                // A conditioned page with no user conditions aborts the whole lookup instead of
                // trying the later pages.
                if (listUserRelatedConditions.isNullOrEmpty()) {
                    throw getException(navigationLink)
                } else {
                    processPageCondition(it.pageCondition!!)
                }
            } else {
                true
            }
        } ?: throw getException(navigationLink)
    }

    // The processPageCondition method checks if a single pageCondition matches any in the list of listUserRelatedConditions.
    // It compares the class types of each condition and returns the result of executePageCondition.
    fun processPageCondition(pageConditionInput: PageCondition): Boolean {
        // Pairs conditions by exact runtime class, so a ProfileTypeCondition subclass is never
        // compared with the base class. Only the first user condition of that class is used.
        val pageCondition = listUserRelatedConditions?.find { it::class.java == pageConditionInput::class.java }
            ?.let {
                (it as? PageConditionImpl)
            }
        return pageCondition?.let { executePageCondition(it, pageConditionInput) } ?: false
    }

    // The setup method initializes the processor with a list of user-related PageCondition objects.
    // This list is used later to evaluate whether a page should be shown or not.
    fun setup(conditions: List<PageCondition>) {
        // Replaces any earlier list rather than merging with it.
        listUserRelatedConditions = conditions
    }
}
