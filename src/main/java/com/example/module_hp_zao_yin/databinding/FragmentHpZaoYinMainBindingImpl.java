/*
 * Maps the layout's views into an array, hands them to the abstract binding, and wires stop_bt's
 * click to call setCurrentType(1) on the current data. Dirty flags record what needs rebinding:
 * invalidateAll sets 0x2, and executeBindings then attaches the click listener. setData sets 0x1,
 * but no binding expression reads data, because the callback fetches mData at click time.
 * requestRebind schedules executeBindings, which takes and clears the flags under the object's
 * lock.
 */
package com.example.module_hp_zao_yin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_zao_yin.BR;
import com.example.module_hp_zao_yin.R;

/**
 * stop_bt is bound to data.setCurrentType(1); the other views are looked up by id.
 */
public class FragmentHpZaoYinMainBindingImpl extends FragmentHpZaoYinMainBinding implements com.example.module_hzd_host.generated.callback.OnClickListener.Listener {

    /**
     * This layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slot 0 (the root) and slot 1 (stop_bt) are
     * found by their binding tags instead, so they are absent here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.hp_zao_yin_cv1, 2);
        sViewsWithIds.put(R.id.hp_zao_yin_tv1, 3);
        sViewsWithIds.put(R.id.hp_zao_yin_tv2, 4);
        sViewsWithIds.put(R.id.hp_zao_yin_tv3, 5);
        sViewsWithIds.put(R.id.start_bt, 6);
        sViewsWithIds.put(R.id.hp_zao_yin_main_bt, 7);
        sViewsWithIds.put(R.id.llPhoto, 8);
        sViewsWithIds.put(R.id.llVideo, 9);
        sViewsWithIds.put(R.id.llFenBei, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public FragmentHpZaoYinMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, 0 through 10, one for each view the binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHpZaoYinMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields, which is why onFieldChange always returns false; bindings[1]
        // becomes stopBt.
        super(bindingComponent, root, 0
            , (com.example.module_hp_zao_yin.view.ClockView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are only needed while mapping, so the root's and stop_bt's are cleared
        // afterwards.
        this.mboundView0.setTag(null);
        this.stopBt.setTag(null);
        // Ties the root view to this binding, so DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.example.module_hzd_host.generated.callback.OnClickListener(this, 1);
        // Called last, once mCallback1 exists, so the first executeBindings attaches a listener
        // that is not null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value with bit 0x2
                // alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or setData until executeBindings takes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is known; returning false tells the caller the variable was
        // ignored.
        if (BR.data == variableId) {
            setData((com.example.module_hzd_host.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.example.module_hzd_host.base.BaseViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Marks data dirty; nothing in executeBindings acts on this bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding's data property.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a setData after this point marks flags for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only after a full invalidation, not on every data change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.stopBt.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.example.module_hzd_host.base.BaseViewModel data = mData;
        // mData is copied into a local before this check so that a concurrent setData cannot
        // change it between the check and the call; with no data the click does nothing.
        if ((data) != (null)) {
            data.setCurrentType(1);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
