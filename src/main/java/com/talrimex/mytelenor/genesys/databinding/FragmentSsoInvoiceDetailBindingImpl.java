/*
 * Concrete binding for fragment_sso_invoice_detail that collects the views of the inflated tree
 * into an array and passes them to the abstract parent in that parent's constructor order. A
 * static table gives each view id a slot in the array, mapBindings fills the slots from the root,
 * and the private constructor casts each slot to its field type. The layout declares no variables
 * and no observable fields, so the binding methods do nothing except track the dirty flag.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public class FragmentSsoInvoiceDetailBindingImpl extends FragmentSsoInvoiceDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so mapBindings resolves only views inside this tree.
    sIncludes = null;
    // Each id maps to its slot in the bindings array. Slot 0 is reserved for the root, which has
    // no entry here, so the ids use slots 1 to 22.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.invoiceDetailView, 1);
    sViewsWithIds.put(R.id.linearLayoutInvoiceDetailStatus, 2);
    sViewsWithIds.put(R.id.imageViewSSOInvoicePaid, 3);
    sViewsWithIds.put(R.id.textViewInvoiceDetailStatus, 4);
    sViewsWithIds.put(R.id.linearLayoutInvoiceDetailDatecontainer, 5);
    sViewsWithIds.put(R.id.textViewInvoiceDetailDeadlineTitle, 6);
    sViewsWithIds.put(R.id.telenorTextViewInvoiceDetailDeadline, 7);
    sViewsWithIds.put(R.id.linearLayoutInvoiceDetailNumberContainer, 8);
    sViewsWithIds.put(R.id.telenorTextViewInvoiceDetailNumber, 9);
    sViewsWithIds.put(R.id.linearLayoutInvoiceDetailPeriodContainer, 10);
    sViewsWithIds.put(R.id.telenorTextViewInvoiceDetailInterval, 11);
    sViewsWithIds.put(R.id.linearLayoutBillingType, 12);
    sViewsWithIds.put(R.id.telenorTextViewInvoiceDetailMode, 13);
    sViewsWithIds.put(R.id.linearLayoutFinalAmount, 14);
    sViewsWithIds.put(R.id.telenorTextViewInvoiceDetailFinalAmount, 15);
    sViewsWithIds.put(R.id.linearLayoutDeductedAmount, 16);
    sViewsWithIds.put(R.id.telenorTextViewInvoiceDeductedAmount, 17);
    sViewsWithIds.put(R.id.linearLayoutAmountToBePaid, 18);
    sViewsWithIds.put(R.id.telenorTextViewInvoiceAmountToBePaid, 19);
    sViewsWithIds.put(R.id.frameLayoutButtonHolder, 20);
    sViewsWithIds.put(R.id.buttonPayInvoice, 21);
    sViewsWithIds.put(R.id.buttonInvoice, 22);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentSsoInvoiceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 23 is the root slot plus the 22 id slots. Adding a view means raising this
    // count and adding a table entry.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private FragmentSsoInvoiceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means nothing is observed. If a slot holds a view of another class, its
    // cast throws ClassCastException.
    super(bindingComponent, root, 0
        , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[22]
        , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[21]
        , (android.widget.LinearLayout) bindings[20]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.talrimex.mytelenor.genesys.flow.invoice.view.InvoiceDetailView) bindings[1]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[2]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[19]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[17]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[7]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[15]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[11]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[13]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[9]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[6]
        , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[4]
        );
    // Slot 0 is the root, held as a FrameLayout.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag on the root; setRootTag then stores this binding on the root so that lookups
    // from the view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, even though there is nothing to bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial value set by the field initializer with the single bit
        // 0x1; with no variables, no other bits are used.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until executeBindings clears the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Accepts any id and value and returns true without storing anything, since the layout
      // declares no variables.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, a change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the dirty bits; there are no expressions to write to views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
