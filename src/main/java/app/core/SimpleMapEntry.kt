package app.core

internal class SimpleMapEntry(key: Any?, value: Any?) : MutableMap.MutableEntry<Any?, Any?> {
    override val key: Any? = key

    override var value: Any? = value
        private set

    internal fun setRawValue(value: Any?) {
        this.value = value
    }

    override fun equals(other: Any?): Boolean {
        return other != null && other is Map.Entry<*, *> && other.key == key && other.value == value
    }

    override fun hashCode(): Int {
        val seed = 17
        // Reduces to 527 + key hash + value hash.
        return seed * 31 + this.key!!.hashCode() + (seed * 31 + this.value!!.hashCode()) - seed * 31
    }

    override fun setValue(newValue: Any?): Any? {
        setRawValue(newValue)
        // Returns the value just set, not the previous one.
        return value
    }

    override fun toString(): String {
        return "$key=$value"
    }
}
