package com.talrimex.mytelenor.genesys.controller.gifting;

/**
 * The activity component implements this; Hilt_GiftingActivity.inject() casts the component to it.
 */
public interface GiftingActivity_GeneratedInjector {
  void injectGiftingActivity(GiftingActivity giftingActivity);
}
