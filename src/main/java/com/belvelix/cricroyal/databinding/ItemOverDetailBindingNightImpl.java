/*
 * Wraps an inflated night item_over_detail layout so callers get its root and eleven child views
 * as typed fields, with no data bound to them. The public constructor has mapBindings fill a
 * 12-slot array from the view tree, the private constructor casts those slots into the superclass
 * fields, and invalidateAll then marks the binding dirty. mDirtyFlags is the only changing state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, all under this
 * object's lock.
 */
package com.belvelix.cricroyal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvelix.cricroyal.R;

/**
 * Binding for the night variant of item_over_detail. Its slot map and constructor wiring match
 * ItemOverDetailBindingImpl, and both must change together.
 */
public class ItemOverDetailBindingNightImpl extends ItemOverDetailBinding {

    /**
     * There are no included layouts, so mapBindings gets null here and only the id table decides
     * the slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Uses the same id-to-slot table as the day implementation. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.oddsTime, 1);
        sViewsWithIds.put(R.id.oddsOver, 2);
        sViewsWithIds.put(R.id.runAtThisOverball, 3);
        sViewsWithIds.put(R.id.linearOddsFav, 4);
        sViewsWithIds.put(R.id.relativeHomeFavteamxx, 5);
        sViewsWithIds.put(R.id.oddsTeam, 6);
        sViewsWithIds.put(R.id.oddsMinRate, 7);
        sViewsWithIds.put(R.id.oddsMaxRate, 8);
        sViewsWithIds.put(R.id.relativeHomeFavteamx2, 9);
        sViewsWithIds.put(R.id.oddsSMin, 10);
        sViewsWithIds.put(R.id.oddsSMax, 11);
    }

    private long mDirtyFlags = -1;

    public ItemOverDetailBindingNightImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 is the root slot plus the eleven ids in the table, so an id added at slot 12
        // would need this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemOverDetailBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[3]
        );
        // Clears the root's tag so that setRootTag can store this binding on it, where lookups
        // from the view can find it.
        this.linearLayoutOddshistoryMain.setTag(null);
        setRootTag(root);
        // Marks the binding pending and schedules a rebind, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        // Every variable id is reported as accepted, though nothing is stored and the layout
        // declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
