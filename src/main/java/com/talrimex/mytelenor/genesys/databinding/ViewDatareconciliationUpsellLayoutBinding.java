/*
 * Binds the view_datareconciliation_upsell_layout layout, whose views are inflated straight into a
 * parent supplied by the caller. The parent itself then serves as the binding's root, and bind
 * only needs to find textViewUpsellButton inside it.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewDatareconciliationUpsellLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final YtelTextView textViewUpsellButton;

  private ViewDatareconciliationUpsellLayoutBinding(@NonNull View rootView,
      @NonNull YtelTextView textViewUpsellButton) {
    this.rootView = rootView;
    this.textViewUpsellButton = textViewUpsellButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDatareconciliationUpsellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here, with
    // a plain "parent" message, before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Given a parent and no attach flag, LayoutInflater adds the inflated views to parent
    // directly. That is why bind receives parent instead of the result of inflate.
    inflater.inflate(R.layout.view_datareconciliation_upsell_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDatareconciliationUpsellLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textViewUpsellButton;
      YtelTextView textViewUpsellButton = ViewBindings.findChildViewById(rootView, id);
      if (textViewUpsellButton == null) {
        break missingId;
      }

      return new ViewDatareconciliationUpsellLayoutBinding(rootView, textViewUpsellButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
