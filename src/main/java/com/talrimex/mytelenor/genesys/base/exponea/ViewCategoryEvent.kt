package com.talrimex.mytelenor.genesys.base.exponea

// Represents a viewed category in an exponea event
class ViewCategoryEvent(
    val action: String = "success",
    val category_listed_products: List<String>,
    val category_1: List<String> = listOf("Services"),
    val category_2: List<String>,
    val category_3: List<String>,
    val validity: List<String>,
    val page_type: String = "services"
) : ExponeaEvent()
