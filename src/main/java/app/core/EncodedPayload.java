/*
 * Carries a byte array with a text tag, an item list, a label and an optional start/end range, all
 * fixed at construction. An extra object, width and height hints and a bit count can be set later.
 */
package app.core;

import java.util.List;

/**
 * Holds a byte payload together with its text, segments, label and range values.
 */
public final class EncodedPayload {
  private final String tag;
  private final List items;
  private Object extra;
  private Integer widthHint;
  private Integer heightHint;
  private final int start;
  private final int end;
  private final byte[] data;
  private final String label;
  private int bitCount;

  public EncodedPayload(byte[] data, String tag, List items, String label) {
    // The full constructor takes end before start; passing -1 for both means no range.
    this(data, tag, items, label, -1, -1);
  }

  public EncodedPayload(byte[] data, String tag, List items, String label, int end, int start) {
    this.data = data;
    // The bit count defaults to eight bits per byte, so 3 bytes give 24 and null data gives 0;
    // setBitCount can override it later.
    this.bitCount = (data == null ? 0 : data.length * 8);
    this.tag = tag;
    this.items = items;
    this.label = label;
    this.start = start;
    this.end = end;
  }

  public List getItems() {
    return items;
  }

  public String getLabel() {
    return label;
  }

  public int getBitCount() {
    return bitCount;
  }

  public Object getExtra() {
    return extra;
  }

  public byte[] getData() {
    return data;
  }

  public int getStart() {
    return start;
  }

  public int getEnd() {
    return end;
  }

  public String getTag() {
    return tag;
  }

  /**
   * A range counts only when both ends are non-negative, so the -1 defaults report false.
   */
  public boolean hasRange() {
    return start >= 0 && end >= 0;
  }

  public void setHeightHint(Integer heightHint) {
    this.heightHint = heightHint;
  }

  public void setWidthHint(Integer widthHint) {
    this.widthHint = widthHint;
  }

  public void setBitCount(int bitCount) {
    this.bitCount = bitCount;
  }

  public void setExtra(Object extra) {
    this.extra = extra;
  }
}
