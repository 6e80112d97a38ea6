/*
 * Wraps an inflated item_scoreboard_batting row so callers get its seven batsman TextViews as
 * typed fields, with no data bound to them. The public constructor has mapBindings fill an 8-slot
 * array, and the private constructor passes slots 1 to 7 to the superclass and keeps slot 0, the
 * LinearLayout root, in mboundView0. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under this object's lock, which they set, read and clear.
 */
package com.belvelix.cricroyal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvelix.cricroyal.R;

/**
 * Binding with no variables or watched fields. It only exposes the views of item_scoreboard_batting.
 */
public class ItemScoreboardBattingBindingImpl extends ItemScoreboardBattingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root sits in slot 0, and these child ids take slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvBatsmanOne, 1);
        sViewsWithIds.put(R.id.tvBatsmanOneOut, 2);
        sViewsWithIds.put(R.id.tvBatsmanOneRun, 3);
        sViewsWithIds.put(R.id.tvBatsmanOneBall, 4);
        sViewsWithIds.put(R.id.tvBatsmanOneFour, 5);
        sViewsWithIds.put(R.id.tvBatsmanOneSix, 6);
        sViewsWithIds.put(R.id.tvBatsmanOneSR, 7);
    }
    /**
     * All bits set, so the binding counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemScoreboardBattingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemScoreboardBattingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order rather than slot order: the second
        // argument is slot 4, which the table gives to tvBatsmanOneBall, and a wrong index that
        // lands on a view of another type throws ClassCastException when the row is created.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is held here rather than in the superclass, and its tag is cleared so
        // setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so both the initial -1 and the 0x1 from
            // invalidateAll report true until executeBindings runs.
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
        // No observable fields are watched, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so running the bindings only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
