/*
 * Encodes one map entry as a length-delimited protobuf message, with the key in field 1 and the
 * value in field 2, using the value adapter's syntax.
 */
package app.core

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import app.core.ProtoReader
import app.core.ProtoWriter
import com.squareup.wire.ReverseProtoWriter

private class MapEntryAdapter<K : Any, V : Any>(
  val keyAdapter: ProtoAdapter<K>,
  val valueAdapter: ProtoAdapter<V>
) : ProtoAdapter<Map.Entry<K, V>>(
  FieldEncoding.LENGTH_DELIMITED, Map.Entry::class, null, valueAdapter.syntax
) {

  override fun encodedSize(value: Map.Entry<K, V>): Int =
    keyAdapter.encodedSizeWithTag(1, value.key) + valueAdapter.encodedSizeWithTag(2, value.value)

  override fun encode(writer: ProtoWriter, value: Map.Entry<K, V>) {
    keyAdapter.encodeWithTag(writer, 1, value.key)
    valueAdapter.encodeWithTag(writer, 2, value.value)
  }

  /**
   * The reverse writer emits bytes back to front, so writing the value first leaves the key first
   * in the output.
   */
  override fun encode(writer: ReverseProtoWriter, value: Map.Entry<K, V>) {
    valueAdapter.encodeWithTag(writer, 2, value.value)
    keyAdapter.encodeWithTag(writer, 1, value.key)
  }

  override fun decode(reader: ProtoReader): Map.Entry<K, V> {
    throw UnsupportedOperationException()
  }
}
