/*
 * Hosts the whole app in one activity. A listener registered on a ContextAwareHelper in the
 * constructor is dispatched before super.onCreate; then the orientation is applied and AppContent
 * is set as compose content. setContent reuses a compose view already at the content root, marks
 * the activity as the decor view's lifecycle owner, and calls setContentView only when it made a
 * new view. Activity and permission results go to the ResultRegistry first and fall back to the
 * framework only when it did not handle them.
 */
package org.jarsi.devicewatch.mineleng.zhcn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import unnamed.AbstractComposeView;
import unnamed.ActivityComponentManager;
import unnamed.AppContent;
import unnamed.BaseActivity;
import unnamed.CompositionRegistry;
import unnamed.ContextAwareHelper;
import unnamed.MainActivityCallback;
import unnamed.MainActivityLifecycleObserver;
import unnamed.ResultRegistry;
import unnamed.ScreensaverSettingsPage;
import unnamed.ViewModelStore;
import unnamed.np;
import unnamed.td0;

/**
 * The one screen: its component comes from the application on the first context-available event,
 * and its content is the app's root content.
 */
public final class MainActivity extends BaseActivity {
    public boolean initialized;
    public final ContextAwareHelper f = new ContextAwareHelper();
    public final np j = new np(this);
    public final ViewModelStore viewModelStore = new ViewModelStore();
    public final ActivityComponentManager componentManager = new ActivityComponentManager(this);
    public final ResultRegistry resultRegistry = new ResultRegistry(this);
    public AppContent appContent;

    public MainActivity() {
        // Must be registered before onCreate dispatches the helper, which is why it is added in
        // the constructor.
        f.addListener(new MainActivityCallback(this));
        lifecycleRegistry.addObserver(new MainActivityLifecycleObserver(this, 0));
        lifecycleRegistry.addObserver(new MainActivityLifecycleObserver(this, 1));
    }

    @Override
    public final CompositionRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    public final Object getComponent() {
        return componentManager.generatedComponent();
    }

    public final ViewModelStore e() {
        return viewModelStore;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Runs the context-available listeners before super.onCreate, so whatever they set up
        // exists before the content below is built.
        f.dispatch(this);
        super.onCreate(bundle);
        ScreensaverSettingsPage.applyOrientation(this);
        setContent(new AppContent(this));
        j.execute(this::reportFullyDrawn);
    }

    /** Shows content in a compose view, with this activity as the view tree's lifecycle owner. */
    public final void setContent(td0 content) {
        ViewGroup root = findViewById(android.R.id.content);
        View existing = root.getChildAt(0);
        AbstractComposeView view = existing instanceof AbstractComposeView ? (AbstractComposeView) existing : new AbstractComposeView(this);
        // The tag goes on the decor view, so a lookup up the view tree from the compose view finds
        // this activity as its lifecycle owner.
        getWindow().getDecorView().setTag(R.id.view_tree_lifecycle_owner, this);
        view.setContent(content);
        // On a repeat call the existing view is kept and only its content changes.
        if (existing != view) {
            setContentView(view);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // dispatchResult returns true when the registry owned the request code; otherwise the
        // framework default runs.
        if (!resultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (!resultRegistry.dispatchPermissionsResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
