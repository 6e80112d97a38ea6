/*
 * Gives the inflated night item_finish_match view tree typed fields, with no data behind them. The
 * public constructor has mapBindings fill a 14-slot array from the root using the same id table as
 * the day class. The private constructor casts those slots into the superclass fields, tags the
 * root and calls invalidateAll. Its flag handling matches the day class: pending from construction
 * until executeBindings zeroes mDirtyFlags.
 */
package com.belvelix.cricroyal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvelix.cricroyal.R;
import com.belvelix.cricroyal.utilities.CircleImageView;

/**
 * Binding for the night variant of item_finish_match. Its slot map and constructor wiring match
 * ItemFinishMatchBindingImpl, and both must change together.
 */
public class ItemFinishMatchBindingNightImpl extends ItemFinishMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Uses the same id-to-slot table as the day implementation. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDate, 1);
        sViewsWithIds.put(R.id.mainLayout, 2);
        sViewsWithIds.put(R.id.tvSeries, 3);
        sViewsWithIds.put(R.id.ivTeamA, 4);
        sViewsWithIds.put(R.id.tvTeamA, 5);
        sViewsWithIds.put(R.id.tvTeamAScore, 6);
        sViewsWithIds.put(R.id.tvTeamAOver, 7);
        sViewsWithIds.put(R.id.ivTeamB, 8);
        sViewsWithIds.put(R.id.tvTeamB, 9);
        sViewsWithIds.put(R.id.tvTeamBScore, 10);
        sViewsWithIds.put(R.id.tvTeamBOver, 11);
        sViewsWithIds.put(R.id.tvTime, 12);
        sViewsWithIds.put(R.id.tvResult, 13);
    }

    /**
     * -1 sets all 64 bits, so hasPendingBindings returns true until executeBindings first runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemFinishMatchBindingNightImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots are the root plus the 13 ids in sViewsWithIds. Both numbers must change
        // together, here and in the day class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemFinishMatchBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[4]
                , (CircleImageView) bindings[8]
                , (CardView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[13]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
        );
        // Slot 0 is the root, so the night layout's root must also be a LinearLayout or this cast
        // throws.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view after its tag is cleared.
        setRootTag(root);
        // Must come after the field assignments, since it requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true.
            mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, and the value is never stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to views, so running the bindings only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
