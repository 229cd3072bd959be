package app.core

import kotlinx.serialization.json.JsonBuilder

class TolerantJsonConfigurer : Function1<JsonBuilder, Unit> {
    override fun invoke(p0: JsonBuilder) {
        JsonBuilderConfigurer.configure(p0, "\$this\$Json", true, true)
    }

    companion object {
        val instance = TolerantJsonConfigurer()
    }
}
