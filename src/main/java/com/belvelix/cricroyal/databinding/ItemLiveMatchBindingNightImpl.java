/*
 * Binds the night item_live_match layout to the same ItemLiveMatchBinding fields as the day class.
 * mapBindings collects the root and nineteen id-matched children into a 20-slot array, and the
 * private constructor casts each slot into the superclass. After that, the class only tracks a
 * pending-rebind flag under the instance lock, because there are no variables or observed fields
 * to bind.
 */
package com.belvelix.cricroyal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
 * Binding for the night variant of item_live_match. Its slot map and constructor wiring match
 * ItemLiveMatchBindingImpl, and both must change together.
 */
public class ItemLiveMatchBindingNightImpl extends ItemLiveMatchBinding {

    /**
     * Null because the layout includes no other layouts; only the ids below are resolved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Uses the same id-to-slot table as the day implementation. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // A slot number here must match the index read in the constructor, or the wrong view lands
        // in a field. For example, tvDate in slot 1 becomes the sixth superclass argument.
        sViewsWithIds.put(R.id.tvDate, 1);
        sViewsWithIds.put(R.id.mainLayout, 2);
        sViewsWithIds.put(R.id.tvSeries, 3);
        sViewsWithIds.put(R.id.tvMatchStatus, 4);
        sViewsWithIds.put(R.id.ivTeamA, 5);
        sViewsWithIds.put(R.id.tvTeamA, 6);
        sViewsWithIds.put(R.id.tvTeamAScore, 7);
        sViewsWithIds.put(R.id.tvTeamAOver, 8);
        sViewsWithIds.put(R.id.ivTeamB, 9);
        sViewsWithIds.put(R.id.tvTeamB, 10);
        sViewsWithIds.put(R.id.tvTeamBScore, 11);
        sViewsWithIds.put(R.id.tvTeamBOver, 12);
        sViewsWithIds.put(R.id.ivLive, 13);
        sViewsWithIds.put(R.id.tvTime, 14);
        sViewsWithIds.put(R.id.llRate, 15);
        sViewsWithIds.put(R.id.tvFavrouteTeam, 16);
        sViewsWithIds.put(R.id.tvFavrouteTeamOds, 17);
        sViewsWithIds.put(R.id.tvOtherTeamOds, 18);
        sViewsWithIds.put(R.id.tvResult, 19);
    }

    /**
     * Starts nonzero, so hasPendingBindings reports true even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemLiveMatchBindingNightImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 is the slot count: the root in slot 0 plus 19 ids. Adding an id means adding a
        // table entry and raising this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Worked pairing: slot 13 (ivLive) is the first argument, slots 5 and 9 are the two team
     * images, and slot 14 (tvTime) is the last. The 0 means no observed fields, which matches
     * onFieldChange.
     */
    private ItemLiveMatchBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[13]
                , (CircleImageView) bindings[5]
                , (CircleImageView) bindings[9]
                , (LinearLayout) bindings[15]
                , (CardView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[4]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[14]
        );
        // Slot 0 is the root LinearLayout; a night layout with a different root type would fail
        // this cast.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root after its tag is cleared, so the binding can be found
        // again from the root view.
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind once every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the instance lock, like every other access to mDirtyFlags.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requested outside the lock, after the flag is already set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means work is pending; executeBindings is the only place that
            // resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and stores nothing, since no variables exist.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never triggers a rebind.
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
