package app.core

import kotlinx.serialization.json.JsonBuilder

class LenientJsonConfigurer : Function1<JsonBuilder, Unit> {
    override fun invoke(p0: JsonBuilder) {
        // Passes the same arguments as the other configurers in this package.
        JsonBuilderConfigurer.configure(p0, "\$this\$Json", true, true)
    }
    companion object {
        val instance = LenientJsonConfigurer()
    }
}
