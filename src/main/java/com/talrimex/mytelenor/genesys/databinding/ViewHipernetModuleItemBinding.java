/*
 * Holds the views of an item: an action button, a direct-debit card, three further CardViews and
 * two YtelTextView texts inside a FrameLayout root. Both inflate overloads build the layout and
 * pass its root to bind. bind performs seven lookups in a fixed order, writing each id to the
 * shared local before its lookup. The first null result jumps past the constructor call to code
 * that turns that id into a resource name and throws. A returned binding therefore always carries
 * all seven views, and getRoot gives the inflated FrameLayout.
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
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewHipernetModuleItemBinding implements ViewBinding {
  /**
   * The FrameLayout passed to bind, which is the inflated view itself and not the parent it may
   * have been added to.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A YettelButton. The lookup casts to this type, so a different view class under this id fails
   * at bind time.
   */
  @NonNull
  public final YettelButton buttonHipernetModuleAction;

  @NonNull
  public final CardView cardViewDirectDebitContainer;

  @NonNull
  public final CardView cardViewHipernetModuleShimmerBalance;

  @NonNull
  public final CardView cardViewHipernetModuleShimmerButton;

  @NonNull
  public final CardView cardViewHipernetModuleShimmerMessage;

  @NonNull
  public final YtelTextView textViewHipernetModuleBalance;

  @NonNull
  public final YtelTextView textViewHipernetModuleMessage;

  /**
   * Private. Its only caller is the success path of bind, which has confirmed every argument is
   * non-null.
   */
  private ViewHipernetModuleItemBinding(@NonNull FrameLayout rootView,
      @NonNull YettelButton buttonHipernetModuleAction,
      @NonNull CardView cardViewDirectDebitContainer,
      @NonNull CardView cardViewHipernetModuleShimmerBalance,
      @NonNull CardView cardViewHipernetModuleShimmerButton,
      @NonNull CardView cardViewHipernetModuleShimmerMessage,
      @NonNull YtelTextView textViewHipernetModuleBalance,
      @NonNull YtelTextView textViewHipernetModuleMessage) {
    this.rootView = rootView;
    this.buttonHipernetModuleAction = buttonHipernetModuleAction;
    this.cardViewDirectDebitContainer = cardViewDirectDebitContainer;
    this.cardViewHipernetModuleShimmerBalance = cardViewHipernetModuleShimmerBalance;
    this.cardViewHipernetModuleShimmerButton = cardViewHipernetModuleShimmerButton;
    this.cardViewHipernetModuleShimmerMessage = cardViewHipernetModuleShimmerMessage;
    this.textViewHipernetModuleBalance = textViewHipernetModuleBalance;
    this.textViewHipernetModuleMessage = textViewHipernetModuleMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHipernetModuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are left for the code that later adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHipernetModuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching manually below means the value passed
    // to bind is the inflated root, since letting the inflater attach would return parent.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_hipernet_module_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHipernetModuleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The labeled block lets any of the seven checks skip straight past the constructor call to
    // the throw below.
    missingId: {
      id = R.id.buttonHipernetModuleAction;
      // The generic result is cast to YettelButton on assignment, so a mismatched view type throws
      // ClassCastException instead of the missing-view error.
      YettelButton buttonHipernetModuleAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonHipernetModuleAction == null) {
        break missingId;
      }

      id = R.id.cardViewDirectDebitContainer;
      CardView cardViewDirectDebitContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDirectDebitContainer == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If the balance card is absent, the button card, the
      // message card and both texts are never searched for.
      id = R.id.cardViewHipernetModuleShimmerBalance;
      CardView cardViewHipernetModuleShimmerBalance = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHipernetModuleShimmerBalance == null) {
        break missingId;
      }

      id = R.id.cardViewHipernetModuleShimmerButton;
      CardView cardViewHipernetModuleShimmerButton = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHipernetModuleShimmerButton == null) {
        break missingId;
      }

      id = R.id.cardViewHipernetModuleShimmerMessage;
      CardView cardViewHipernetModuleShimmerMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHipernetModuleShimmerMessage == null) {
        break missingId;
      }

      id = R.id.textViewHipernetModuleBalance;
      YtelTextView textViewHipernetModuleBalance = ViewBindings.findChildViewById(rootView, id);
      if (textViewHipernetModuleBalance == null) {
        break missingId;
      }

      // This is the last lookup. If only this view is missing, all six earlier lookups run and id
      // ends as R.id.textViewHipernetModuleMessage.
      id = R.id.textViewHipernetModuleMessage;
      YtelTextView textViewHipernetModuleMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewHipernetModuleMessage == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all seven views are found, so a missing child is
      // always reported before a wrongly typed root.
      return new ViewHipernetModuleItemBinding((FrameLayout) rootView, buttonHipernetModuleAction,
          cardViewDirectDebitContainer, cardViewHipernetModuleShimmerBalance,
          cardViewHipernetModuleShimmerButton, cardViewHipernetModuleShimmerMessage,
          textViewHipernetModuleBalance, textViewHipernetModuleMessage);
    }
    // getResourceName gives the package:type/entry form of id, so the message names the layout
    // entry that was absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
