/*
 * Gives typed, non-null references to the three views of the fragment_video_view layout: a media
 * player view, a progress bar and a close button. Instances come either from inflating that layout
 * through the inflate overloads or from bind on an existing view. Every path reaches a
 * ViewDataBinding helper keyed by the layout id, and the fields are final once the constructor has
 * run.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.talrimex.mytelenor.genesys.R;

public abstract class FragmentVideoViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imageButtonVideoViewClose;

  @NonNull
  public final ProgressBar progressBarVideoViewFragment;

  @NonNull
  public final PlayerView videoViewContent;

  /**
   * Parameters follow alphabetical field order, and the subclass must pass views in that order.
   * Because the three types differ, a wrong order shows up as a compile or cast error rather than
   * a silent swap.
   */
  protected FragmentVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imageButtonVideoViewClose, ProgressBar progressBarVideoViewFragment,
      PlayerView videoViewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButtonVideoViewClose = imageButtonVideoViewClose;
    this.progressBarVideoViewFragment = progressBarVideoViewFragment;
    this.videoViewContent = videoViewContent;
  }

  @NonNull
  public static FragmentVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves adding the view to a container to the caller.
    return ViewDataBinding.<FragmentVideoViewBinding>inflateInternal(inflater, R.layout.fragment_video_view, null, false, component);
  }

  @NonNull
  public static FragmentVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated views.
    return ViewDataBinding.<FragmentVideoViewBinding>inflateInternal(inflater, R.layout.fragment_video_view, root, attachToRoot, component);
  }

  public static FragmentVideoViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_video_view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this type.
    return (FragmentVideoViewBinding)bind(component, view, R.layout.fragment_video_view);
  }
}
