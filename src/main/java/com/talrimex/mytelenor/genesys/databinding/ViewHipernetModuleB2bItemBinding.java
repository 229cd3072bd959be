/*
 * Holds the views of a B2B item: two CardViews and two YtelTextView texts for balance and message,
 * inside a FrameLayout root. inflate builds the layout and passes its root to bind. bind looks up
 * each child in declaration order, recording the current id before every lookup. A null result
 * breaks out of the labeled block, and the recorded id is turned into a resource name for a
 * NullPointerException. Only when all four are found does bind cast the root and call the private
 * constructor, so every field of a returned binding is non-null.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewHipernetModuleB2bItemBinding implements ViewBinding {
  /**
   * The inflated root. getRoot returns it; there is no public root field in this binding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardViewHipernetModuleShimmerBalance;

  @NonNull
  public final CardView cardViewHipernetModuleShimmerMessage;

  @NonNull
  public final YtelTextView textViewHipernetModuleB2BBalance;

  @NonNull
  public final YtelTextView textViewHipernetModuleMessage;

  /**
   * Reachable only from bind, which passes views already checked for null.
   */
  private ViewHipernetModuleB2bItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardViewHipernetModuleShimmerBalance,
      @NonNull CardView cardViewHipernetModuleShimmerMessage,
      @NonNull YtelTextView textViewHipernetModuleB2BBalance,
      @NonNull YtelTextView textViewHipernetModuleMessage) {
    this.rootView = rootView;
    this.cardViewHipernetModuleShimmerBalance = cardViewHipernetModuleShimmerBalance;
    this.cardViewHipernetModuleShimmerMessage = cardViewHipernetModuleShimmerMessage;
    this.textViewHipernetModuleB2BBalance = textViewHipernetModuleB2BBalance;
    this.textViewHipernetModuleMessage = textViewHipernetModuleMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHipernetModuleB2bItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHipernetModuleB2bItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params. Adding it by hand afterwards keeps bind
    // working on the inflated root instead of parent. attachToParent true with a null parent would
    // fail at addView.
    View root = inflater.inflate(R.layout.view_hipernet_module_b2b_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHipernetModuleB2bItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: if the balance card is present but the message card is absent, the break leaves id
    // at R.id.cardViewHipernetModuleShimmerMessage, and neither text view is looked up.
    missingId: {
      id = R.id.cardViewHipernetModuleShimmerBalance;
      CardView cardViewHipernetModuleShimmerBalance = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHipernetModuleShimmerBalance == null) {
        break missingId;
      }

      id = R.id.cardViewHipernetModuleShimmerMessage;
      CardView cardViewHipernetModuleShimmerMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHipernetModuleShimmerMessage == null) {
        break missingId;
      }

      id = R.id.textViewHipernetModuleB2BBalance;
      // Cast to YtelTextView on assignment; a view of another type under this id throws
      // ClassCastException instead of reaching the missing-view message.
      YtelTextView textViewHipernetModuleB2BBalance = ViewBindings.findChildViewById(rootView, id);
      if (textViewHipernetModuleB2BBalance == null) {
        break missingId;
      }

      id = R.id.textViewHipernetModuleMessage;
      YtelTextView textViewHipernetModuleMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewHipernetModuleMessage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all lookups succeed.
      return new ViewHipernetModuleB2bItemBinding((FrameLayout) rootView,
          cardViewHipernetModuleShimmerBalance, cardViewHipernetModuleShimmerMessage,
          textViewHipernetModuleB2BBalance, textViewHipernetModuleMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
