/*
 * Inflates view_ytel_automated_card_view, or binds a copy that is already inflated, into one
 * object with typed references to a dot indicator, a title text, a pager and a placeholder view.
 * bind resolves four child ids in a fixed order. It stops at the first id it cannot find and
 * reports that id's resource name in a NullPointerException, so a binding is built only when all
 * four resolve. The offer-card container field is never looked up: it is the root itself, cast to
 * RelativeLayout, which makes it the same object that getRoot returns.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.dot_indicator.AnimateDotIndicator;
import com.talrimex.mytelenor.genesys.view.custom.telenor_error_view.YtelDashboardPlaceholderView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewYtelAutomatedCardViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnimateDotIndicator dotsIndicatorCards;

  /**
   * This is the same object as rootView, not a separate child, so layout changes made through
   * either reference affect the same view.
   */
  @NonNull
  public final RelativeLayout relativeLayoutOfferCardsContainer;

  @NonNull
  public final YtelTextView textViewCards;

  @NonNull
  public final ViewPager viewPagerCards;

  @NonNull
  public final YtelDashboardPlaceholderView ytelDashboardCardPlaceholderView;

  private ViewYtelAutomatedCardViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AnimateDotIndicator dotsIndicatorCards,
      @NonNull RelativeLayout relativeLayoutOfferCardsContainer,
      @NonNull YtelTextView textViewCards, @NonNull ViewPager viewPagerCards,
      @NonNull YtelDashboardPlaceholderView ytelDashboardCardPlaceholderView) {
    this.rootView = rootView;
    this.dotsIndicatorCards = dotsIndicatorCards;
    this.relativeLayoutOfferCardsContainer = relativeLayoutOfferCardsContainer;
    this.textViewCards = textViewCards;
    this.viewPagerCards = viewPagerCards;
    this.ytelDashboardCardPlaceholderView = ytelDashboardCardPlaceholderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewYtelAutomatedCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewYtelAutomatedCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params and the inflater never attaches the view, so
    // attaching happens at most once, in the branch below.
    View root = inflater.inflate(R.layout.view_ytel_automated_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewYtelAutomatedCardViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; the last looked-up id is then reported.
    int id;
    missingId: {
      id = R.id.dotsIndicatorCards;
      AnimateDotIndicator dotsIndicatorCards = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicatorCards == null) {
        break missingId;
      }

      // The container comes from the root by a cast, not by a lookup, so this step can never raise
      // the missing-id error. A root that is not a RelativeLayout throws ClassCastException here
      // instead.
      RelativeLayout relativeLayoutOfferCardsContainer = (RelativeLayout) rootView;

      // The lookup order decides which id is reported. If textViewCards and viewPagerCards are
      // both absent, id still holds textViewCards when the block is left, so only that name
      // appears in the message.
      id = R.id.textViewCards;
      YtelTextView textViewCards = ViewBindings.findChildViewById(rootView, id);
      if (textViewCards == null) {
        break missingId;
      }

      id = R.id.viewPagerCards;
      ViewPager viewPagerCards = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCards == null) {
        break missingId;
      }

      id = R.id.ytelDashboardCardPlaceholderView;
      YtelDashboardPlaceholderView ytelDashboardCardPlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (ytelDashboardCardPlaceholderView == null) {
        break missingId;
      }

      return new ViewYtelAutomatedCardViewBinding((RelativeLayout) rootView, dotsIndicatorCards,
          relativeLayoutOfferCardsContainer, textViewCards, viewPagerCards,
          ytelDashboardCardPlaceholderView);
    }
    // id keeps the last value assigned before the break. For example, when the dots indicator and
    // the title text resolve but the pager does not, the message names
    // "<package>:id/viewPagerCards".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
