/*
 * Pushes a DialogModel into the popup views: title, message, progress bar and two optional action
 * buttons. setModel and invalidateAll set dirty bits and call requestRebind. The following
 * executeBindings takes and clears the bits under the lock, reads the model once and writes every
 * view. Bit 0x1 means the model changed and 0x2 means rebind everything, and the mask 0x3 tests
 * for either. Higher bits record which branch each condition took, and of these only 0x80 and
 * 0x800 are read later. They decide whether a button's title is fetched.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.model.popup.ButtonConfig;
import com.talrimex.mytelenor.genesys.model.popup.DialogModel;

public class FragmentGenericPopupDialogBindingImpl extends FragmentGenericPopupDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar and illustration have no expressions, so they get fixed slots 6 and 7;
        // slots 0–5 are found through the layout's tags instead.
        sViewsWithIds.put(R.id.toolbarPopupDialog, 6);
        sViewsWithIds.put(R.id.imageViewPopupIllustration, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    /**
     * Starts as all bits set so the binding counts as pending until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentGenericPopupDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slots 0–5 for the root and expression views, plus slots 6 and 7 registered
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGenericPopupDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 title, 2 message, 3 progress bar, 4 primary button, 5 secondary button, 6
        // toolbar, 7 illustration.
        super(bindingComponent, root, 0
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[4]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[1]
            , (com.talrimex.mytelenor.genesys.view.custom.YtelToolbar) bindings[6]
            );
        // Each view with expressions has its tag cleared once mapping has found it, and the root
        // view gets this binding as its tag.
        this.buttonDialogActionPrimary.setTag(null);
        this.buttonDialogActionSecondary.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.textViewPopupTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 instead of the model bit 0x1, and executeBindings treats either through
                // the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // 2 is the binding id of the "model" variable
        if (2 == variableId) {
            // A value that is not a DialogModel makes this cast throw ClassCastException; null is
            // passed through and clears the model.
            setModel((com.talrimex.mytelenor.genesys.model.popup.DialogModel) variable);
        }
        else {
            // Any other id is rejected and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.talrimex.mytelenor.genesys.model.popup.DialogModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The flag is set after the field is written, so the next executeBindings sees the new
            // model.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that variable 2 (model) changed before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared together under the lock. A setModel during this pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so a concurrent setModel cannot mix two models within one pass.
        DialogModel model = mModel;
        String modelMessage = null;
        String modelTitle = null;
        ButtonConfig modelButtonConfig = null;
        ButtonConfig modelButtonConfigSecondary = null;
        boolean modelIsLoading = false;
        boolean hasButtonConfig = false;
        boolean hasButtonConfigSecondary = false;
        int loadingVisibility = 0;
        int buttonConfigVisibility = 0;
        int buttonConfigSecondaryVisibility = 0;
        String modelButtonConfigGetTitle = null;
        String modelButtonConfigSecondaryGetTitle = null;
        String primaryButtonText = null;
        String secondaryButtonText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves the defaults: null title and message, both buttons GONE with
            // empty text, and the progress bar GONE.
            if (model != null) {
                modelButtonConfig = model.getButtonConfig();
                modelMessage = model.getMessage();
                modelButtonConfigSecondary = model.getButtonConfigSecondary();
                modelTitle = model.getTitle();
                modelIsLoading = model.isLoading();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Records the loading branch in bit 0x8 (loading) or 0x4 (not loading).
                if (modelIsLoading) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            hasButtonConfig = modelButtonConfig != null;
            hasButtonConfigSecondary = modelButtonConfigSecondary != null;
            loadingVisibility = modelIsLoading ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasButtonConfig) {
                        // 0x280 includes 0x80, which lets the primary title be read below.
                        // Example: config present, no secondary config and loading true turn flags
                        // 0x1 into 0x699.
                        dirtyFlags |= 0x280L;
                }
                else {
                        // 0x140 leaves 0x80 clear, so the primary title is never fetched when
                        // there is no config.
                        dirtyFlags |= 0x140L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasButtonConfigSecondary) {
                        // 0x820 includes 0x800, the bit that gates reading the secondary title.
                        dirtyFlags |= 0x820L;
                }
                else {
                        dirtyFlags |= 0x410L;
                }
            }
            buttonConfigVisibility = hasButtonConfig ? View.VISIBLE : View.GONE;
            buttonConfigSecondaryVisibility = hasButtonConfigSecondary ? View.VISIBLE : View.GONE;
        }
        // The title is fetched only when its branch bit is set and the config exists; in the 0x699
        // example only the primary title is read.
        if ((dirtyFlags & 0x80L) != 0 && modelButtonConfig != null) {
            modelButtonConfigGetTitle = modelButtonConfig.getTitle();
        }
        if ((dirtyFlags & 0x800L) != 0 && modelButtonConfigSecondary != null) {
            modelButtonConfigSecondaryGetTitle = modelButtonConfigSecondary.getTitle();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A missing config gives an empty label. A present config gives its title, which may
            // itself be null.
            primaryButtonText = hasButtonConfig ? modelButtonConfigGetTitle : "";
            secondaryButtonText = hasButtonConfigSecondary ? modelButtonConfigSecondaryGetTitle : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All seven view updates run only when the model changed or everything was
            // invalidated, so a pass with other bits writes nothing.
            this.buttonDialogActionPrimary.setVisibility(buttonConfigVisibility);
            this.buttonDialogActionPrimary.setText(primaryButtonText);
            this.buttonDialogActionSecondary.setVisibility(buttonConfigSecondaryVisibility);
            this.buttonDialogActionSecondary.setText(secondaryButtonText);
            this.mboundView2.setText(modelMessage);
            // The progress bar shows only while the model reports loading.
            this.mboundView3.setVisibility(loadingVisibility);
            this.textViewPopupTitle.setText(modelTitle);
        }
    }
}
