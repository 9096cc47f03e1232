/*
 * Concrete binding for fragment_area_homepage that turns taps on seven tab images into calls to
 * BaseViewModel.setCurrentType with the numbers 1 to 7. The constructor collects views into a
 * fourteen-slot array, wires one click callback per tab and invalidates everything, and the first
 * executeBindings then attaches those callbacks. setData only swaps the view model reference. Each
 * click handler reads mData at click time, so a new view model takes effect without reattaching
 * listeners. mDirtyFlags, guarded by synchronizing on this, records what needs rebinding.
 */
package com.example.module_hzd_host.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_host.BR;
import com.example.module_hzd_host.R;

public class FragmentAreaHomepageBindingImpl extends FragmentAreaHomepageBinding implements com.example.module_hzd_host.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by id go in slots 8 to 13; slot 0 is the root, and slots 1 to 7 are the tab
        // images, located by their binding tags instead. For example, R.id.flowTag maps to slot
        // 10, which the constructor passes on as flowTag.
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.ivBanner, 9);
        sViewsWithIds.put(R.id.flowTag, 10);
        sViewsWithIds.put(R.id.tvTitle2, 11);
        sViewsWithIds.put(R.id.flowTag2, 12);
        sViewsWithIds.put(R.id.flowTag3, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public FragmentAreaHomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the total slot count: the highest slot, 13, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAreaHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.helper.widget.Flow) bindings[10]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[12]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that were used to locate the tab views, leaving their tags free.
        this.ivTab1.setTag(null);
        this.ivTab2.setTag(null);
        this.ivTab3.setTag(null);
        this.ivTab4.setTag(null);
        this.ivTab5.setTag(null);
        this.ivTab6.setTag(null);
        this.ivTab7.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root so this binding can be retrieved from it.
        setRootTag(root);
        // listeners
        mCallback7 = new com.example.module_hzd_host.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.example.module_hzd_host.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.example.module_hzd_host.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.example.module_hzd_host.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.example.module_hzd_host.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.example.module_hzd_host.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.example.module_hzd_host.generated.callback.OnClickListener(this, 2);
        // Ensures the listeners get attached on the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-bindings bit, the only bit executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id leaves state untouched and returns false. The
        // base classes' initBR must therefore return BR.data for the view model to reach this
        // binding.
        if (BR.data == variableId) {
            // An object that is not a BaseViewModel throws ClassCastException here.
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
            // Sets the data bit 0x1, which executeBindings does not test, so a new view model
            // changes no views; clicks pick it up through mData.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers registered for BR.data on this binding react to the new value.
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
        // Reads and clears the flags in one locked step, so a flag set during this pass waits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.module_hzd_host.base.BaseViewModel data = mData;
        // Listeners are set only after invalidateAll, not after setData alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivTab1.setOnClickListener(mCallback1);
            this.ivTab2.setOnClickListener(mCallback2);
            this.ivTab3.setOnClickListener(mCallback3);
            this.ivTab4.setOnClickListener(mCallback4);
            this.ivTab5.setOnClickListener(mCallback5);
            this.ivTab6.setOnClickListener(mCallback6);
            this.ivTab7.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Tab N maps to type N: tapping ivTab3 fires mCallback3 with source id 3, which calls
        // data.setCurrentType(3) and sets currentType to 3. When no view model is set the tap does
        // nothing, and ids other than 1 to 7 fall through.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.example.module_hzd_host.base.BaseViewModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    // Clicks arrive on the main thread, which setValue inside setCurrentType
                    // requires.
                    data.setCurrentType(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.example.module_hzd_host.base.BaseViewModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.setCurrentType(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.example.module_hzd_host.base.BaseViewModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.setCurrentType(3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.example.module_hzd_host.base.BaseViewModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.setCurrentType(4);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.example.module_hzd_host.base.BaseViewModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.setCurrentType(5);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.example.module_hzd_host.base.BaseViewModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.setCurrentType(6);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.example.module_hzd_host.base.BaseViewModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.setCurrentType(7);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
