/*
 * Binds the dashboard placeholder layout, which has a LinearLayout root holding an action button
 * of a custom button type and an icon image. inflate inflates detached, optionally adds the root
 * to the parent, and then binds it. bind searches for the button and then the icon, and throws a
 * NullPointerException that names the first id not found. Both views are kept as final fields next
 * to the root.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;

public final class ViewDashboardPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YettelButton buttonDashboardPlaceholderAction;

  @NonNull
  public final AppCompatImageView imageViewDashboardPlaceholderViewIcon;

  private ViewDashboardPlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull YettelButton buttonDashboardPlaceholderAction,
      @NonNull AppCompatImageView imageViewDashboardPlaceholderViewIcon) {
    this.rootView = rootView;
    this.buttonDashboardPlaceholderAction = buttonDashboardPlaceholderAction;
    this.imageViewDashboardPlaceholderViewIcon = imageViewDashboardPlaceholderViewIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDashboardPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the placeholder root; attaching, when
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.view_dashboard_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDashboardPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // If the button is present but the icon is not, id ends as
    // R.id.imageViewDashboardPlaceholderViewIcon and that name goes into the message.
    missingId: {
      id = R.id.buttonDashboardPlaceholderAction;
      YettelButton buttonDashboardPlaceholderAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonDashboardPlaceholderAction == null) {
        break missingId;
      }

      id = R.id.imageViewDashboardPlaceholderViewIcon;
      AppCompatImageView imageViewDashboardPlaceholderViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDashboardPlaceholderViewIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ViewDashboardPlaceholderBinding((LinearLayout) rootView,
          buttonDashboardPlaceholderAction, imageViewDashboardPlaceholderViewIcon);
    }
    // Only reached through a break; the resource name of the last id tried becomes part of the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
