/*
 * Receives packet payloads and whole samples; seek repositions by sequence number and timestamp,
 * and consumeSample may throw ParserException.
 */
package app.core;

import com.google.android.exoplayer2.ParserException;

public interface PacketConsumer {

  void seek(long sequenceNumber, long timestamp);

  void consumeData(OutputSink data, int size);

  void onReceivingFirstPacket(long timestamp, int flags);

  void consumeSample(PacketBuffer data, long timestamp, int number,
      boolean needSplit) throws ParserException;

}
