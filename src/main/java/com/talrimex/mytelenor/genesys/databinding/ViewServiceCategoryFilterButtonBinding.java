/*
 * Wraps the inflated filter-button layout, a RelativeLayout holding one YtelTextView, and exposes
 * that text view as label. Both inflate overloads load the layout and hand it to bind, which looks
 * the label up by id and throws an exception naming the id if it is absent.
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

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewServiceCategoryFilterButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final YtelTextView label;

  /**
   * Holds the same RelativeLayout object as rootView, since bind passes the bound view in for
   * both.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public static ViewServiceCategoryFilterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceCategoryFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be resolved; with attachToRoot false the
    // returned view is the layout root itself, which is what bind needs. If attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.view_service_category_filter_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ViewServiceCategoryFilterButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull YtelTextView label, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.label = label;
    this.root = root;
  }

  @NonNull
  public static ViewServiceCategoryFilterButtonBinding bind(@NonNull View view) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.label;
      YtelTextView label = ViewBindings.findChildViewById(view, id);
      if (label == null) {
        break missingId;
      }

      RelativeLayout root = (RelativeLayout) view;

      return new ViewServiceCategoryFilterButtonBinding((RelativeLayout) view, label, root);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
