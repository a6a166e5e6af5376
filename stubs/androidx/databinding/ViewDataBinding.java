/*
 * Stand-in for androidx.databinding.ViewDataBinding, which no registry here serves: a small working
 * replacement that holds the root view of a layout's binding, with only what this app uses.
 */
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
