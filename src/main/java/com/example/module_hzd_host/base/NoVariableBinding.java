/*
 * Fills in every ViewDataBinding hook as a no-op, so a subclass only has to look up its views.
 * Zero observable fields are passed to super, and setRootTag ties the binding to its root view.
 * setVariable refuses every id, so setting data on such a binding has no effect.
 */
package com.example.module_hzd_host.base;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of layouts without variables or expressions: there is nothing to bind, only
 * the views with ids to hold.
 */
public abstract class NoVariableBinding extends ViewDataBinding {
    protected NoVariableBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
