package bribevan.android.watchface.base.activity;

import android.view.View;

import butterknife.Unbinder;

/**
 * Binding of BaseAppFeaturesActivity. The base binds no view of its own; subclass bindings call
 * this constructor first and unbind last.
 */
public class BaseAppFeaturesActivity_ViewBinding implements Unbinder {

    public BaseAppFeaturesActivity_ViewBinding(BaseAppFeaturesActivity target, View source) {
    }

    @Override
    public void unbind() {
    }
}
