// The local back end's stories area: a stand-in for the InAppStory SDK's story service (outside, can't be had), which
// the StoriesList stand-in asks for a feed's stories.
//   GET /inappstory/feed/{feedId}?tags=a,b   the feed's stories ("stories", by feed id); a story with tags is shown only
//                                            to a user with one of them
package backend

import com.google.gson.JsonArray

class BackendStories(private val backend: BackendServer) : BackendArea {

    override fun answer(call: BackendCall): Boolean {
        if (call.method != "GET" || !call.path.startsWith(PATH)) return false
        val tags = call.query["tags"].orEmpty().split(",")
        val stories = JsonArray().apply {
            backend.snapshot().getAsJsonObject("stories")?.getAsJsonArray(call.path.removePrefix(PATH).trim('/'))
                ?.filter { story -> story.asJsonObject.getAsJsonArray("tags")?.any { it.asString in tags } ?: true }
                ?.forEach(::add)
        }
        backend.respond(call.exchange, 200, stories)
        return true
    }

    private companion object {
        const val PATH = "/inappstory/feed"
    }
}
