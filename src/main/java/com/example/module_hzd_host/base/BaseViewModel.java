/*
 * Holds a selected type number as LiveData that click handlers set and observers watch.
 */
package com.example.module_hzd_host.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
    private final MutableLiveData<Integer> currentType = new MutableLiveData<>();

    public MutableLiveData<Integer> getCurrentType() {
        return currentType;
    }

    public void setCurrentType(int showType) {
        // setValue must run on the main thread and notifies active observers right away.
        this.currentType.setValue(showType);
    }
}
