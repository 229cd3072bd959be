// The local back end's games area (part of the BackendServer stand-in for the operator's game services, which can't be
// had): the quiz, the prize games and the Netville city-building game.
//   GET    v1/quiz/topics?language=&theme=       the quiz topics ("quizTopics", by language)
//   GET    v1/quiz/questions?topicId=&language=  the topic's game id and questions ("quizQuestions", by topic and language)
//   GET    v1/prizegame?gameId=                  the prize games of that game id ("prizeGames")
//   GET    v1/netville                           the account's city ("netville": a new one starts at building 1)
//   POST   v1/netville  {success, buildingId}    one attempt a day at the building in progress: a success builds it
//                                                (the fifth finishes the city), either way the day's attempt is used
//   DELETE v1/netville                           a finished city is cleared for a new one
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class BackendGames(private val backend: BackendServer) : BackendArea {

    override fun answer(call: BackendCall): Boolean {
        val state by lazy { backend.snapshot() }
        when {
            call.path == "/genesysappservice/v1/quiz/topics" && call.method == "GET" -> backend.answer(call.exchange, "QuizTopics",
                JsonObject().apply { add("topics", state.getAsJsonObject("quizTopics")?.get(call.query["language"]) ?: JsonArray()) })
            call.path == "/genesysappservice/v1/quiz/questions" && call.method == "GET" -> {
                val topic = state.getAsJsonObject("quizQuestions")?.getAsJsonObject(call.query["topicId"] ?: "")
                    ?: return true.also { refuse(call, "ERR_QUIZ_TOPIC_NOT_FOUND", "QuizTopicQuestions", "No such topic") }
                backend.answer(call.exchange, "QuizTopicQuestions", JsonObject().apply {
                    add("gameId", topic.get("gameId"))
                    add("questions", topic.get(call.query["language"] ?: "hu") ?: topic.get("hu"))
                })
            }
            call.path == "/genesysappservice/v1/prizegame" && call.method == "GET" -> {
                val games = JsonArray().apply {
                    state.getAsJsonArray("prizeGames")?.filter { it.asJsonObject.str("gameId") == call.query["gameId"] }?.forEach(::add)
                }
                if (games.isEmpty) refuse(call, "ERR_PRIZE_GAME_NOT_FOUND", "PrizeGame", "No such prize game")
                else backend.answer(call.exchange, "PrizeGame", games)
            }
            call.path == NETVILLE && call.method == "GET" -> backend.answer(call.exchange, "NetvilleUserData", backend.edit { city(it, call.email) }.deepCopy())
            call.path == NETVILLE && call.method == "POST" -> attempt(call)
            call.path == NETVILLE && call.method == "DELETE" -> {
                val finished = backend.edit { state ->
                    val city = city(state, call.email)
                    city.get("cityFinished").asBoolean.also { if (it) newCity(state, city) }
                }
                if (finished) backend.answer(call.exchange, "NoData", JsonObject())
                else refuse(call, "ERR_NETVILLE_CITY_NOT_FINISHED", "NoData", "The city is not finished yet")
            }
            else -> return false
        }
        return true
    }

    /** The account's city, a new one at its first visit. */
    private fun city(state: JsonObject, email: String?): JsonObject {
        val netville = state.getAsJsonObject("netville")
        val cities = netville.getAsJsonObject("cities") ?: JsonObject().also { netville.add("cities", it) }
        return cities.getAsJsonObject(email) ?: JsonObject().also {
            cities.add(email, it)
            newCity(state, it)
        }
    }

    private fun newCity(state: JsonObject, city: JsonObject) = city.apply {
        addProperty("cityName", state.getAsJsonObject("netville").str("cityName"))
        add("quizTopicId", state.getAsJsonObject("netville").get("quizTopicId"))
        addProperty("buildingId", 1)
        addProperty("cityFinished", false)
    }

    private fun attempt(call: BackendCall) {
        val request = call.json()
        val error = backend.edit { state ->
            val city = city(state, call.email)
            val now = OffsetDateTime.now()
            if (city.str("lastAttempt")?.let { OffsetDateTime.parse(it, TIME).toLocalDate() == LocalDate.now() } == true)
                return@edit "ERR_NETVILLE_ALREADY_PLAYED"
            if (city.get("cityFinished").asBoolean || request.get("buildingId")?.asInt != city.get("buildingId").asInt)
                return@edit "ERR_NETVILLE_WRONG_BUILDING"
            if (request.get("success")?.asBoolean == true) {
                val building = city.get("buildingId").asInt
                if (building < LAST_BUILDING) city.addProperty("buildingId", building + 1) else city.addProperty("cityFinished", true)
            }
            city.addProperty("lastAttempt", now.format(TIME))
            null
        }
        if (error == null) backend.answer(call.exchange, "NoData", JsonObject())
        else refuse(call, error, "NoData", "The attempt was refused")
    }

    private fun refuse(call: BackendCall, statusCode: String, dataType: String, message: String) =
        backend.respond(call.exchange, 200, refusal(statusCode, dataType, message))

    companion object {
        private const val NETVILLE = "/genesysappservice/v1/netville"
        private const val LAST_BUILDING = 5
        private val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ssXXX")
    }
}
