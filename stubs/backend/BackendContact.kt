// The local back end's contact pages (part of the BackendServer stand-in): the shops and the employees' phone book, from
// the state (data: stubs/backend/data/contact.json, which also holds the employees' "usefulLinks" that BackendContent's
// v2/linklist lists).
//   GET /genesysappservice/v1/shoplist              the state's "shops" (ShopList)
//   GET /genesysappservice/v1/phonebook?userdata=Q  the "employees" whose name, department, e-mail or number holds Q
//                                                   (PhonebookData); an empty query finds no one
package backend

import com.google.gson.JsonArray

class BackendContact(private val backend: BackendServer) : BackendArea {

    override fun answer(call: BackendCall): Boolean {
        if (call.method != "GET") return false
        val state = backend.snapshot()
        when (call.path) {
            "/genesysappservice/v1/shoplist" -> backend.answer(call.exchange, "ShopList", state.getAsJsonArray("shops"))
            "/genesysappservice/v1/phonebook" -> {
                val query = call.query["userdata"].orEmpty().trim()
                backend.answer(call.exchange, "PhonebookData", JsonArray().apply {
                    state.getAsJsonArray("employees").map { it.asJsonObject }.filter { employee ->
                        query.isNotEmpty() && listOf("name", "department", "email", "msisdn").any { employee.get(it).asString.contains(query, true) }
                    }.forEach { add(it) }
                })
            }
            else -> return false
        }
        return true
    }
}
