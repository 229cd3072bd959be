/*
 * Concrete web view binding that wires the included placeholder binding into this one. sIncludes
 * tells mapBindings that slot 1 holds an included view_web_placeholder inside the root at slot 0,
 * while slots 2 and 3 hold the web view and progress bar. The placeholder is registered as a
 * contained binding and observed as local field 0. Invalidation, pending checks, the lifecycle
 * owner and binding execution are all forwarded to it. A change in the placeholder sets dirty bit
 * 0x1, while invalidateAll sets 0x2.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenorWebview.YtelWebView;

public class FragmentYettelWebViewBindingImpl extends FragmentYettelWebViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized for 4 slots. setIncludes with parent index 0 places the included layout inside the
    // root view and assigns it to slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"view_web_placeholder"},
        new int[] {1},
        new int[] {R.layout.view_web_placeholder});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView, 2);
    sViewsWithIds.put(R.id.progressBarWebView, 3);
  }

  public FragmentYettelWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 4 covers the root, placeholder, webView and progressBarWebView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentYettelWebViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves field id 0 for the placeholder, which onFieldChange
    // handles.
    super(bindingComponent, root, 1
        , (com.talrimex.mytelenor.genesys.databinding.ViewWebPlaceholderBinding) bindings[1]
        , (android.widget.ProgressBar) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.talrimex.mytelenor.genesys.view.custom.telenorWebview.YtelWebView) bindings[2]
        );
    // Must run after super has assigned the placeholder field. Registering it lets this binding
    // track the placeholder's pending work and changes.
    setContainedBinding(placeholder);
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the nested binding too, so both refresh on the next pass.
    placeholder.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the placeholder counts as pending here, even when this binding's own flags
    // are clear.
    if (placeholder.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the placeholder the same owner, so its bindings follow the same lifecycle.
    placeholder.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePlaceholder((com.talrimex.mytelenor.genesys.databinding.ViewWebPlaceholderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangePlaceholder(ViewWebPlaceholderBinding Placeholder, int fieldId) {
    // Only field id 0 of the placeholder sets bit 0x1 and returns true. Any other id is ignored
    // and returns false.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // This binding has no expressions of its own, so the pass only clears its flags and then runs
    // the placeholder's bindings.
    executeBindingsOn(placeholder);
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
