/*
 * Fixes the start-up order for these screens: the final onCreate always calls beforeBinding, then
 * creates the binding for getLayoutId, then initViews. Subclasses can set plain fields in
 * beforeBinding but must touch binding only from initViews on.
 */
package com.example.videoeditor.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

public abstract class BaseActivity<Binding extends ViewDataBinding> extends app.base.BaseActivity2 {

    public Binding binding;

    public abstract void beforeBinding();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeBinding();
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        initViews();

    }

    public abstract int getLayoutId();

    public abstract void initViews();


}
