/*
 * Combines separate animated x and y float values into one split value. createSplitValue builds an
 * animation from each part and joins them in a SplitDimensionAnimation, and the value counts as
 * static only when both parts are static. The combined value has no keyframes of its own, so
 * getKeyframes always throws.
 */
package app.core;

import java.util.List;

public class AnimatableSplitDimensionPathValue implements ShapeData {
  private final AnimatableFloatValue xValues;
  private final AnimatableFloatValue yValues;

  public AnimatableSplitDimensionPathValue(AnimatableFloatValue xAnimation, AnimatableFloatValue yAnimation) {
    this.xValues = xAnimation;
    this.yValues = yAnimation;
  }

  @Override
  public KeyframeAnimation createSplitValue() {
    return new SplitDimensionAnimation(xValues.createAnimation(), yValues.createAnimation());
  }

  @Override
  public List getKeyframes() {
    throw new UnsupportedOperationException(
        "Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
  }

  @Override
  public boolean isStatic() {
    return xValues.isStatic() && yValues.isStatic();
  }
}
