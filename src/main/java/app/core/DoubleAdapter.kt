/*
 * Encodes a Kotlin Double for Wire as its raw IEEE 754 bits in a fixed 64-bit field, so every
 * value takes exactly 8 bytes, with 0.0 as the identity value.
 */
package app.core

class DoubleAdapter : com.squareup.wire.ProtoAdapter<kotlin.Double>(FieldEncoding.FIXED64, kotlin.Double::class, null, Syntax.PROTO_2, 0.0) {
  override fun encode(writer: ProtoWriter, value: kotlin.Double) { writer.writeFixed64(value.toBits()) }

  override fun encode(writer: ReverseProtoWriter, value: kotlin.Double) { writer.writeFixed64(value.toBits()) }

  override fun encodedSize(value: kotlin.Double): kotlin.Int = 8

  override fun decode(reader: ProtoReader): kotlin.Double = java.lang.Double.longBitsToDouble(reader.readFixed64())
}
