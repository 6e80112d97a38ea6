/*
 * Supplies the views of ItemUpcomingMatchBinding from a layout rooted in a LinearLayout, with no
 * data variables to bind. mapBindings gathers the views into 14 slots, and the private constructor
 * casts each slot to the type the superclass expects. invalidateAll then sets the dirty flag,
 * which executeBindings later clears without touching any view.
 */
package com.belvelix.cricroyal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvelix.cricroyal.R;
import com.belvelix.cricroyal.utilities.CircleImageView;

public class ItemUpcomingMatchBindingNightImpl extends ItemUpcomingMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each entry ties a view id to its bindings slot; R.id.tvTime, for instance, maps to slot
        // 8, which the constructor passes last as tvTime. Slot numbers must stay distinct and
        // below 14, the array size given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362460, 1);
        sViewsWithIds.put(2131362124, 2);
        sViewsWithIds.put(2131362491, 3);
        sViewsWithIds.put(R.id.rerlative_team1, 4);
        sViewsWithIds.put(2131362093, 5);
        sViewsWithIds.put(2131362498, 6);
        sViewsWithIds.put(R.id.textview_vs, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.relative_team2, 9);
        sViewsWithIds.put(2131362094, 10);
        sViewsWithIds.put(2131362503, 11);
        sViewsWithIds.put(R.id.relative_recyclerview_predict_odds, 12);
        sViewsWithIds.put(2131362488, 13);
    }

    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemUpcomingMatchBindingNightImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemUpcomingMatchBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[5]
                , (CircleImageView) bindings[10]
                , (CardView) bindings[2]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[4]
                , (ImageView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[13]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag so that setRootTag can store this binding on the root
        // instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Accepts any variable id and reports it as set while storing nothing, since
        // executeBindings reads no variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, as the zero field count in the constructor shows,
        // so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
