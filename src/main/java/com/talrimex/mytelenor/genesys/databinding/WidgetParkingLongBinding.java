/*
 * Inflates widget_parking_long, or binds a copy that is already inflated, into a holder of typed
 * references for a parking widget's buttons, images, title, summary and detail texts. Every
 * binding comes from bind. bind looks up eighteen child ids one after another and stops at the
 * first one not found, throwing a NullPointerException that names it. The layout's snake_case ids
 * map onto camelCase fields, for example tv_detail_1 onto tvDetail1. The outer FrameLayout root is
 * separate from the inner rootLayout, which is found by lookup like every other child.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;

public final class WidgetParkingLongBinding implements ViewBinding {
  /**
   * This is the outermost view, returned by getRoot(). bind never looks it up; it only casts it to
   * FrameLayout after all children are found.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field is typed as a plain TextView despite its button-like id, so any view with this id
   * that is not a TextView fails the typed assignment in bind.
   */
  @NonNull
  public final TextView btnPrimaryAction;

  @NonNull
  public final TextView btnSecondaryAction;

  @NonNull
  public final LinearLayout detailContainer;

  @NonNull
  public final ImageView ivMainBackground;

  @NonNull
  public final ImageView ivParkingIcon;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSemiCircle;

  @NonNull
  public final ImageView ivSummaryBackground;

  /**
   * This is a LinearLayout found under the outer FrameLayout by the id root_layout. It is a
   * different object from getRoot(), and its absence makes bind fail.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout summaryGroup;

  @NonNull
  public final TextView tvDetail1;

  @NonNull
  public final TextView tvDetail2;

  @NonNull
  public final TextView tvDetail3;

  @NonNull
  public final TextView tvSummaryLabel;

  @NonNull
  public final TextView tvSummaryValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDetail2;

  /**
   * The separator is bound as a FrameLayout child. A view of another class under view_separator
   * throws ClassCastException when bind assigns it.
   */
  @NonNull
  public final FrameLayout viewSeparator;

  /**
   * The constructor is private, so only bind can supply these eighteen children, and it calls the
   * constructor only once every lookup has returned non-null.
   */
  private WidgetParkingLongBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnPrimaryAction, @NonNull TextView btnSecondaryAction,
      @NonNull LinearLayout detailContainer, @NonNull ImageView ivMainBackground,
      @NonNull ImageView ivParkingIcon, @NonNull ImageView ivRefresh,
      @NonNull ImageView ivSemiCircle, @NonNull ImageView ivSummaryBackground,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout summaryGroup,
      @NonNull TextView tvDetail1, @NonNull TextView tvDetail2, @NonNull TextView tvDetail3,
      @NonNull TextView tvSummaryLabel, @NonNull TextView tvSummaryValue,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleDetail2,
      @NonNull FrameLayout viewSeparator) {
    this.rootView = rootView;
    this.btnPrimaryAction = btnPrimaryAction;
    this.btnSecondaryAction = btnSecondaryAction;
    this.detailContainer = detailContainer;
    this.ivMainBackground = ivMainBackground;
    this.ivParkingIcon = ivParkingIcon;
    this.ivRefresh = ivRefresh;
    this.ivSemiCircle = ivSemiCircle;
    this.ivSummaryBackground = ivSummaryBackground;
    this.rootLayout = rootLayout;
    this.summaryGroup = summaryGroup;
    this.tvDetail1 = tvDetail1;
    this.tvDetail2 = tvDetail2;
    this.tvDetail3 = tvDetail3;
    this.tvSummaryLabel = tvSummaryLabel;
    this.tvSummaryValue = tvSummaryValue;
    this.tvTitle = tvTitle;
    this.tvTitleDetail2 = tvTitleDetail2;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetParkingLongBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent to take layout params from, and the returned root stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetParkingLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off lets the inflater size the root for that container.
    // addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_parking_long, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetParkingLongBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; the last looked-up id is then reported.
    int id;
    missingId: {
      // The eighteen lookups follow the field order. If iv_refresh and tv_title are both missing,
      // the first five succeed, the block exits at iv_refresh, and tv_title is never checked or
      // reported.
      id = R.id.btn_primary_action;
      TextView btnPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryAction == null) {
        break missingId;
      }

      id = R.id.btn_secondary_action;
      TextView btnSecondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondaryAction == null) {
        break missingId;
      }

      id = R.id.detail_container;
      LinearLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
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

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_semi_circle;
      ImageView ivSemiCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivSemiCircle == null) {
        break missingId;
      }

      id = R.id.iv_summary_background;
      ImageView ivSummaryBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivSummaryBackground == null) {
        break missingId;
      }

      // Because root_layout is looked up and not assumed to be the root, a layout whose only
      // LinearLayout is the outer root would still fail here with the root_layout id.
      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.summary_group;
      LinearLayout summaryGroup = ViewBindings.findChildViewById(rootView, id);
      if (summaryGroup == null) {
        break missingId;
      }

      id = R.id.tv_detail_1;
      TextView tvDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail1 == null) {
        break missingId;
      }

      id = R.id.tv_detail_2;
      TextView tvDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail2 == null) {
        break missingId;
      }

      id = R.id.tv_detail_3;
      TextView tvDetail3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail3 == null) {
        break missingId;
      }

      id = R.id.tv_summary_label;
      TextView tvSummaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryLabel == null) {
        break missingId;
      }

      id = R.id.tv_summary_value;
      TextView tvSummaryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_detail_2;
      TextView tvTitleDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetail2 == null) {
        break missingId;
      }

      // This is the last child lookup. Reaching the constructor below means all eighteen ids
      // resolved under the root.
      id = R.id.view_separator;
      FrameLayout viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The FrameLayout cast comes after every lookup. A layout that has all eighteen children
      // under a different root type fails here with ClassCastException, not with the missing-id
      // message.
      return new WidgetParkingLongBinding((FrameLayout) rootView, btnPrimaryAction,
          btnSecondaryAction, detailContainer, ivMainBackground, ivParkingIcon, ivRefresh,
          ivSemiCircle, ivSummaryBackground, rootLayout, summaryGroup, tvDetail1, tvDetail2,
          tvDetail3, tvSummaryLabel, tvSummaryValue, tvTitle, tvTitleDetail2, viewSeparator);
    }
    // id holds the id assigned just before the break. When only view_separator is absent, this
    // produces "Missing required view with ID: <package>:id/view_separator".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
