/*
 * Fragment counterpart of the activity base: onAttach keeps the host activity, and onCreateView
 * inflates the layout from initLayout without attaching it. onCreateView then creates the view
 * model named by the second type argument, binds it to the layout variable from initBR and calls
 * initView before returning the root. The view model is scoped to this fragment, so it is not
 * shared with the host activity or sibling fragments.
 */
package com.example.module_hzd_host.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;

public abstract class BaseMvvmFragment<T extends ViewDataBinding, X extends ViewModel> extends Fragment {
    protected Activity mContext;
    protected View mRootView;
    protected T binding;
    protected X viewModel;



    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be an Activity or this cast throws; showToastSync depends on this field
        // having been set here.
        this.mContext=(Activity)context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initLayout(), container, false);
        mRootView = binding.getRoot();
        // Same reflection as the activity base: index 1 of the direct superclass's type arguments
        // is the view model class.
        Class targetClass = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        viewModel = (X) new ViewModelProvider(this).get(targetClass);
        binding.setLifecycleOwner(this);
        binding.setVariable(initBR(), viewModel);
        initView(mRootView, savedInstanceState);
        return mRootView;
    }

    protected abstract int initLayout();

    protected abstract int initBR();

    protected abstract void initView(View rootView, Bundle savedInstanceState);

    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showToastSync(String msg) {
        // Shown on the main thread, whose Looper already runs, so the call returns on any thread.
        mContext.runOnUiThread(() -> showToast(msg));
    }

    public void navigateTo(Class<?> clazz) {
        Intent intent = new Intent(getActivity(), clazz);
        startActivity(intent);
    }

    public void navigateToWithBundle(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void navigateToWithFlag(Class<?> clazz, int flag) {
        Intent intent = new Intent(getActivity(), clazz);
        intent.setFlags(flag);
        startActivity(intent);
    }
}
