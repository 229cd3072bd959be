/*
 * View binding for the item_balance_module_data layout: it resolves six child views by id once and
 * exposes them as final fields, with the root LinearLayout available through getRoot(). inflate
 * always inflates with attach false, adds the view to the parent when asked, and then calls bind.
 * bind checks the ids in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. No partially filled binding is ever built.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ItemBalanceModuleDataBinding implements ViewBinding {
  /**
   * The top view of the item, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * In this layout the contentLinearLayout id is a ConstraintLayout, while ItemBalanceDataBinding
   * reads the same id as a LinearLayout, so each class casts to its own type.
   */
  @NonNull
  public final ConstraintLayout contentLinearLayout;

  @NonNull
  public final AppCompatImageView draweeViewBalanceModuleItem;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final YtelTextView textViewBalanceModuleItemLabel;

  @NonNull
  public final YtelTextView textViewBalanceModuleItemValidity;

  @NonNull
  public final YtelTextView textViewBalanceModuleItemValue;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ItemBalanceModuleDataBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentLinearLayout,
      @NonNull AppCompatImageView draweeViewBalanceModuleItem, @NonNull View separatorLine,
      @NonNull YtelTextView textViewBalanceModuleItemLabel,
      @NonNull YtelTextView textViewBalanceModuleItemValidity,
      @NonNull YtelTextView textViewBalanceModuleItemValue) {
    this.rootView = rootView;
    this.contentLinearLayout = contentLinearLayout;
    this.draweeViewBalanceModuleItem = draweeViewBalanceModuleItem;
    this.separatorLine = separatorLine;
    this.textViewBalanceModuleItemLabel = textViewBalanceModuleItemLabel;
    this.textViewBalanceModuleItemValidity = textViewBalanceModuleItemValidity;
    this.textViewBalanceModuleItemValue = textViewBalanceModuleItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceModuleDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceModuleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned view as the item
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_balance_module_data, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceModuleDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor call and carries the id that failed.
    missingId: {
      id = R.id.contentLinearLayout;
      // findChildViewById searches only inside rootView's children, never rootView itself.
      ConstraintLayout contentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.draweeViewBalanceModuleItem;
      AppCompatImageView draweeViewBalanceModuleItem = ViewBindings.findChildViewById(rootView, id);
      if (draweeViewBalanceModuleItem == null) {
        break missingId;
      }

      id = R.id.separatorLine;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.textViewBalanceModuleItemLabel;
      YtelTextView textViewBalanceModuleItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewBalanceModuleItemLabel == null) {
        break missingId;
      }

      id = R.id.textViewBalanceModuleItemValidity;
      YtelTextView textViewBalanceModuleItemValidity = ViewBindings.findChildViewById(rootView, id);
      if (textViewBalanceModuleItemValidity == null) {
        break missingId;
      }

      id = R.id.textViewBalanceModuleItemValue;
      YtelTextView textViewBalanceModuleItemValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewBalanceModuleItemValue == null) {
        break missingId;
      }

      // The top view is cast without a lookup. If it is not a LinearLayout, the call fails with a
      // ClassCastException instead of the missing-id error.
      return new ItemBalanceModuleDataBinding((LinearLayout) rootView, contentLinearLayout,
          draweeViewBalanceModuleItem, separatorLine, textViewBalanceModuleItemLabel,
          textViewBalanceModuleItemValidity, textViewBalanceModuleItemValue);
    }
    // For example, a missing textViewBalanceModuleItemValue yields a message ending in
    // id/textViewBalanceModuleItemValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
