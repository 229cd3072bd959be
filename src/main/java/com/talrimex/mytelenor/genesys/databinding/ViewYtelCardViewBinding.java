/*
 * Inflates view_ytel_card_view, or wraps a copy that is already inflated, and gathers typed
 * references to its card pager, dots indicator, title text and placeholder view. Every path to an
 * instance goes through bind. bind looks up four child ids in turn and leaves the labelled block
 * at the first one that is null, then throws with that id's resource name. The offer-card
 * container is simply the root cast to RelativeLayout, so it adds no lookup and shares identity
 * with getRoot().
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

import com.make.dots.dotsindicator.DotsIndicator;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_error_view.YtelDashboardPlaceholderView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewYtelCardViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is typed as the dotsindicator library's DotsIndicator. If the layout holds a view
   * of another class under this id, the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DotsIndicator dotsIndicatorCards;

  /**
   * This references the root itself, not a nested layout, so it is always identical to the value
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout relativeLayoutOfferCardsContainer;

  @NonNull
  public final YtelTextView textViewCards;

  @NonNull
  public final ViewPager viewPagerCards;

  @NonNull
  public final YtelDashboardPlaceholderView ytelDashboardCardPlaceholderView;

  private ViewYtelCardViewBinding(@NonNull RelativeLayout rootView,
      @NonNull DotsIndicator dotsIndicatorCards,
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
  public static ViewYtelCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the returned root is unattached and carries no parent-derived
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewYtelCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives correct layout params. The explicit addView
    // then attaches the view only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_ytel_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewYtelCardViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; the last looked-up id is then reported.
    int id;
    missingId: {
      id = R.id.dotsIndicatorCards;
      DotsIndicator dotsIndicatorCards = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicatorCards == null) {
        break missingId;
      }

      // This step needs no null check because it reuses the root. A root of any other class fails
      // here with ClassCastException, not with the missing-id exception.
      RelativeLayout relativeLayoutOfferCardsContainer = (RelativeLayout) rootView;

      id = R.id.textViewCards;
      // The lookups run in field order. With dotsIndicatorCards present but textViewCards missing,
      // the block exits here and the later two ids are never checked.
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

      // The constructor is reached only after all four lookups succeed, so every @NonNull field of
      // the new binding is set.
      return new ViewYtelCardViewBinding((RelativeLayout) rootView, dotsIndicatorCards,
          relativeLayoutOfferCardsContainer, textViewCards, viewPagerCards,
          ytelDashboardCardPlaceholderView);
    }
    // Builds the message from whichever id was assigned last, for example
    // "<package>:id/ytelDashboardCardPlaceholderView" when only the placeholder lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
