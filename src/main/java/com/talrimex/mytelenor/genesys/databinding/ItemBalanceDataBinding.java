/*
 * View binding for the item_balance_data layout without data binding: it looks up the layout's
 * child views once and exposes them as final fields. inflate always inflates with attach false,
 * adds the view to the parent itself when asked, and then calls bind. bind finds each required
 * view by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. The top view is cast rather than looked up, and it is exposed both as root and through
 * getRoot().
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ItemBalanceDataBinding implements ViewBinding {
  /**
   * Returned by getRoot. The same LinearLayout is also public as root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final AppCompatImageView dataImage;

  @NonNull
  public final YtelTextView dataLabel;

  @NonNull
  public final TextView dataValidity;

  @NonNull
  public final YtelTextView dataValue;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final LinearLayout textContainerLinearLayout;

  /**
   * Private, so instances come only from bind, which has already checked every view for presence.
   */
  private ItemBalanceDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLinearLayout, @NonNull AppCompatImageView dataImage,
      @NonNull YtelTextView dataLabel, @NonNull TextView dataValidity,
      @NonNull YtelTextView dataValue, @NonNull LinearLayout root, @NonNull View separatorLine,
      @NonNull LinearLayout textContainerLinearLayout) {
    this.rootView = rootView;
    this.contentLinearLayout = contentLinearLayout;
    this.dataImage = dataImage;
    this.dataLabel = dataLabel;
    this.dataValidity = dataValidity;
    this.dataValue = dataValue;
    this.root = root;
    this.separatorLine = separatorLine;
    this.textContainerLinearLayout = textContainerLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned view as the item
    // itself. Inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.item_balance_data, parent, false);
    if (attachToParent) {
      // A caller passing attachToParent true must also pass a non-null parent, otherwise this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: break missingId skips the return and goes to the error path with the id that
    // was assigned last.
    missingId: {
      id = R.id.contentLinearLayout;
      // findChildViewById searches inside rootView's children, so a view nested in an inner
      // container is still found.
      LinearLayout contentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.dataImage;
      AppCompatImageView dataImage = ViewBindings.findChildViewById(rootView, id);
      if (dataImage == null) {
        break missingId;
      }

      id = R.id.dataLabel;
      YtelTextView dataLabel = ViewBindings.findChildViewById(rootView, id);
      if (dataLabel == null) {
        break missingId;
      }

      id = R.id.dataValidity;
      TextView dataValidity = ViewBindings.findChildViewById(rootView, id);
      if (dataValidity == null) {
        break missingId;
      }

      id = R.id.dataValue;
      YtelTextView dataValue = ViewBindings.findChildViewById(rootView, id);
      if (dataValue == null) {
        break missingId;
      }

      // The top view itself needs no lookup and cannot be missing. The cast assumes it is a
      // LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.separatorLine;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.textContainerLinearLayout;
      LinearLayout textContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (textContainerLinearLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. rootView and root are passed as the same
      // view.
      return new ItemBalanceDataBinding((LinearLayout) rootView, contentLinearLayout, dataImage,
          dataLabel, dataValidity, dataValue, root, separatorLine, textContainerLinearLayout);
    }
    // getResourceName turns the int id into its package:type/name form, so a missing dataValue
    // gives a message ending in id/dataValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
