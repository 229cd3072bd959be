/*
 * Binds the views of the widget_parking_short layout to typed fields. inflate builds the view
 * tree, and bind looks up each required child by ID and stores it, with the FrameLayout root, in
 * one object whose fields are all final. Callers either inflate a new tree or bind an existing
 * one, then read the public fields or call getRoot. A missing child, or a root that is not a
 * FrameLayout, makes binding throw at once, so no field is ever left null.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;

public final class WidgetParkingShortBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnPrimaryAction;

  @NonNull
  public final ImageView ivMainBackground;

  @NonNull
  public final ImageView ivParkingIcon;

  @NonNull
  public final ImageView ivSummaryBackground;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvDetail1;

  @NonNull
  public final TextView tvSummaryDetail1;

  @NonNull
  public final TextView tvSummaryDetail2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already found every view.
   */
  private WidgetParkingShortBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnPrimaryAction, @NonNull ImageView ivMainBackground,
      @NonNull ImageView ivParkingIcon, @NonNull ImageView ivSummaryBackground,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvDetail1,
      @NonNull TextView tvSummaryDetail1, @NonNull TextView tvSummaryDetail2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPrimaryAction = btnPrimaryAction;
    this.ivMainBackground = ivMainBackground;
    this.ivParkingIcon = ivParkingIcon;
    this.ivSummaryBackground = ivSummaryBackground;
    this.rootLayout = rootLayout;
    this.tvDetail1 = tvDetail1;
    this.tvSummaryDetail1 = tvSummaryDetail1;
    this.tvSummaryDetail2 = tvSummaryDetail2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetParkingShortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetParkingShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate with attachToRoot true
    // returns the parent, not the inflated root. The parent still supplies layout params, and the
    // root is added by hand below.
    View root = inflater.inflate(R.layout.widget_parking_short, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetParkingShortBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // not found. The checks run in field order, so a layout missing both tv_detail_1 and tv_title
    // reports tv_detail_1.
    missingId: {
      id = R.id.btn_primary_action;
      TextView btnPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryAction == null) {
        break missingId;
      }

      id = R.id.iv_main_background;
      ImageView ivMainBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivMainBackground == null) {
        break missingId;
      }

      id = R.id.iv_parking_icon;
      ImageView ivParkingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivParkingIcon == null) {
        break missingId;
      }

      id = R.id.iv_summary_background;
      ImageView ivSummaryBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivSummaryBackground == null) {
        break missingId;
      }

      id = R.id.root_layout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tv_detail_1;
      TextView tvDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail1 == null) {
        break missingId;
      }

      id = R.id.tv_summary_detail_1;
      TextView tvSummaryDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryDetail1 == null) {
        break missingId;
      }

      id = R.id.tv_summary_detail_2;
      TextView tvSummaryDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryDetail2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new WidgetParkingShortBinding((FrameLayout) rootView, btnPrimaryAction,
          ivMainBackground, ivParkingIcon, ivSummaryBackground, rootLayout, tvDetail1,
          tvSummaryDetail1, tvSummaryDetail2, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
