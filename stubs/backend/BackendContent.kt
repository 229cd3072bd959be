// The local back end's content area (part of the BackendServer stand-in for the operator's content service, which
// can't be had): the dashboard's highlighted functions and campaign cards.
//   GET v2/linklist        the highlighted functions and useful links ("linkList", then the employees' "usefulLinks"; LinkList
//                          {result: [...]}, each with its segmentlist, which the app filters by)
//   GET v1/campaign/cards  the campaign cards valid now ("campaignCards", each with validFrom/validTo in epoch ms)
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class BackendContent(private val backend: BackendServer) : BackendArea {

    override fun answer(call: BackendCall): Boolean {
        if (call.method != "GET") return false
        val state by lazy { backend.snapshot() }
        when (call.path) {
            "/genesysappservice/v2/linklist" -> backend.answer(call.exchange, "LinkList", JsonObject().apply {
                add("result", JsonArray().apply { listOf("linkList", "usefulLinks").forEach { key -> state.getAsJsonArray(key)?.let { addAll(it) } } })
            })
            "/genesysappservice/v1/campaign/cards" -> {
                val now = System.currentTimeMillis()
                backend.answer(call.exchange, "Cards", JsonArray().apply {
                    state.getAsJsonArray("campaignCards")?.map { it.asJsonObject }
                        ?.filter { it.get("validFrom").asLong <= now && now <= it.get("validTo").asLong }
                        ?.forEach(::add)
                })
            }
            else -> return false
        }
        return true
    }
}
