/*
 * Concrete binding for fragment_pay_invoices that locates the layout's views once, passes them to
 * the abstract parent, and afterwards keeps only a single dirty flag. The public constructor lets
 * mapBindings fill a slot array. The private one casts each slot to its view type, tags the root
 * view and calls invalidateAll, which marks the flag and requests a rebind. When executeBindings
 * runs, it only clears the flag.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;
import com.talrimex.mytelenor.genesys.view.flutter.payment_3DS.Payment3DSWebView;

public class FragmentPayInvoicesBindingImpl extends FragmentPayInvoicesBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array from mapBindings. Slot 0 holds the root
   * ConstraintLayout, so four ids plus the root give the size 5 used below. For example,
   * R.id.otpWebView goes to slot 4, which the private constructor casts to Payment3DSWebView.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.lottieAnimation, 1);
    sViewsWithIds.put(R.id.redirectMessage, 2);
    sViewsWithIds.put(R.id.redirectMessage2, 3);
    sViewsWithIds.put(R.id.otpWebView, 4);
  }

  public FragmentPayInvoicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  /**
   * Slots are read in the parent's parameter order, not slot order; bindings[4] is passed before
   * bindings[2].
   */
  private FragmentPayInvoicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LottieAnimationView) bindings[1]
        , (Payment3DSWebView) bindings[4]
        , (YtelTextView) bindings[2]
        , (YtelTextView) bindings[3]
        , (ConstraintLayout) bindings[0]
        );
    // Clears the tag the inflated layout left on the root view, then setRootTag ties this binding
    // to that root.
    this.root.setTag(null);
    setRootTag(root);
    // Sets the flag to 1, so hasPendingBindings reports true until executeBindings has run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every method reads or writes mDirtyFlags under this same lock.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
