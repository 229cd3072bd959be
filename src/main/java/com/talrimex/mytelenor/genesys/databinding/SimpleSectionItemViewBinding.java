/*
 * Binds the simple_section_item_view layout, a FrameLayout root with one title text view, to a
 * holder that exposes both. Every inflate path ends in bind, which looks up the title and throws a
 * NullPointerException carrying its full resource name if it is absent.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class SimpleSectionItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YtelTextView textViewSectionTitle;

  private SimpleSectionItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull YtelTextView textViewSectionTitle) {
    this.rootView = rootView;
    this.textViewSectionTitle = textViewSectionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSectionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSectionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout parameters but is not attached; addView
    // attaches it only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.simple_section_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSectionItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textViewSectionTitle;
      YtelTextView textViewSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSectionTitle == null) {
        break missingId;
      }

      return new SimpleSectionItemViewBinding((FrameLayout) rootView, textViewSectionTitle);
    }
    // getResourceName gives the qualified form package:id/name, so the message identifies the
    // exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
