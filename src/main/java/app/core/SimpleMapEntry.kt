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
        // The Map.Entry contract: a null key or value hashes as 0.
        return (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)
    }

    override fun setValue(newValue: Any?): Any? {
        val previous = value
        setRawValue(newValue)
        // Returns the previous value, as MutableMap.MutableEntry.setValue says.
        return previous
    }

    override fun toString(): String {
        return "$key=$value"
    }
}
