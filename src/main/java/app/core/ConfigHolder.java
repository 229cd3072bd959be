package app.core;

import com.google.zxing.common.BitMatrix;

/**
 * Mutable holder that pairs a BitMatrix with an enabled flag and three integers: width, height and
 * depth. Each field has a plain setter, and only the BitMatrix has a getter.
 */
public final class ConfigHolder {
  private BitMatrix config;
  private boolean enabled;
  private int width;
  private int height;
  private int depth;

  public BitMatrix getConfig() {
    return config;
  }

  public void setDepth(int depth) {
    this.depth = depth;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  public void setConfig(BitMatrix config) {
    this.config = config;
  }

  public void setWidth(int width) {
    this.width = width;
  }
}
