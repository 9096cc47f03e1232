/*
 * Base for activities that inflate a data-bound layout and attach a view model found through the
 * subclass's second type argument. onCreate sets the content view from initLayout, creates the
 * view model, binds it to the layout variable whose id initBR returns, then calls initView. The
 * toast and navigation helpers use the mContext that onCreate stores.
 */
package com.example.module_hzd_host.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;

/**
 * 抽取Activity的基类，使用DataBinding和ViewModel
 */
public abstract class BaseMvvmActivity<T extends ViewDataBinding, X extends ViewModel>
        extends AppCompatActivity {

    public Context mContext;
    public Bundle mSavedInstanceState;
    protected T binding;
    protected X viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        this.mSavedInstanceState = savedInstanceState;
        binding = DataBindingUtil.setContentView(this, initLayout());
        // Reads X from the generic superclass, so only a direct subclass with concrete type
        // arguments works. For Foo extends BaseMvvmActivity<FooBinding, FooViewModel> the
        // arguments are [FooBinding, FooViewModel], and index 1 gives FooViewModel; a raw or
        // deeper subclass fails this cast.
        Class targetClass = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        viewModel = (X) new ViewModelProvider(this).get(targetClass);
        // Without a lifecycle owner, LiveData read by layout expressions would not update the
        // views.
        binding.setLifecycleOwner(this);
        binding.setVariable(initBR(), viewModel);
        initView();
    }

    protected abstract int initLayout();

    protected abstract int initBR();

    protected abstract void initView();

    public void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToastSync(String msg) {
        // Shown on the main thread, whose Looper already runs, so the call returns on any thread.
        runOnUiThread(() -> showToast(msg));
    }

    public void navigateTo(Class<?> clazz) {
        Intent intent = new Intent(mContext, clazz);
        startActivity(intent);
    }

    public void navigateToWithBundle(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void navigateToWithFlag(Class<?> clazz, int flag) {
        Intent intent = new Intent(mContext, clazz);
        // setFlags replaces any flags already on the intent rather than adding to them.
        intent.setFlags(flag);
        startActivity(intent);
    }
}
