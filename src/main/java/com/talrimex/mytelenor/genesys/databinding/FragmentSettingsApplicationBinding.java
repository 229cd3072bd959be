/*
 * Gives typed access to the application settings screen. inflate loads the layout and defers to
 * bind, which looks up eight child views by id and builds a holder whose public final fields point
 * at them. The private constructor is reached only through bind. bind either returns a binding
 * with every field non-null or throws, naming the first id it could not find. The root must be a
 * FrameLayout because bind casts it. Nothing is cached, so each bind call searches the tree again
 * and returns a new object.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.ContainerFlackView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

/**
 * View binding for fragment_settings_application.
 */
public final class FragmentSettingsApplicationBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View smallLoader;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final YtelTextView titleTextView;

  @NonNull
  public final ContainerFlackView termsFlack;

  @NonNull
  public final YtelTextView termsHint;

  @NonNull
  public final YtelTextView termsContent;

  @NonNull
  public final ContainerFlackView versionFlack;

  @NonNull
  public final ContainerFlackView customizeFlack;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * it.
   */
  private FragmentSettingsApplicationBinding(@NonNull FrameLayout rootView, @NonNull View smallLoader, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull YtelTextView titleTextView, @NonNull ContainerFlackView termsFlack, @NonNull YtelTextView termsHint, @NonNull YtelTextView termsContent, @NonNull ContainerFlackView versionFlack, @NonNull ContainerFlackView customizeFlack) {
    this.rootView = rootView;
    this.smallLoader = smallLoader;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleTextView = titleTextView;
    this.termsFlack = termsFlack;
    this.termsHint = termsHint;
    this.termsContent = termsContent;
    this.versionFlack = versionFlack;
    this.customizeFlack = customizeFlack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view that bind received as its root, typed as FrameLayout.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the layout's root element are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false even when attaching. When attaching, LayoutInflater
    // returns the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_settings_application, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object refers to views already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsApplicationBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so after a break it names exactly the view that was
    // missing.
    int id;
    // Labelled block: a failed lookup breaks out to the error path below and skips construction,
    // and only the path where all eight views are found returns from inside.
    missingId: {
      id = R.id.smallLoader;
      // Searches rootView's descendants by id; a null result is the only failure that is checked.
      View smallLoader = ViewBindings.findChildViewById(rootView, id);
      if (smallLoader == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      YtelTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.termsFlack;
      ContainerFlackView termsFlack = ViewBindings.findChildViewById(rootView, id);
      if (termsFlack == null) {
        break missingId;
      }

      id = R.id.termsHint;
      YtelTextView termsHint = ViewBindings.findChildViewById(rootView, id);
      if (termsHint == null) {
        break missingId;
      }

      id = R.id.termsContent;
      YtelTextView termsContent = ViewBindings.findChildViewById(rootView, id);
      if (termsContent == null) {
        break missingId;
      }

      id = R.id.versionFlack;
      ContainerFlackView versionFlack = ViewBindings.findChildViewById(rootView, id);
      if (versionFlack == null) {
        break missingId;
      }

      id = R.id.customizeFlack;
      ContainerFlackView customizeFlack = ViewBindings.findChildViewById(rootView, id);
      if (customizeFlack == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentSettingsApplicationBinding((FrameLayout) rootView, smallLoader, swipeRefreshLayout, titleTextView, termsFlack, termsHint, termsContent, versionFlack, customizeFlack);
    }
    // getResourceName turns the numeric id into its full resource name, for example
    // package:id/termsHint, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
