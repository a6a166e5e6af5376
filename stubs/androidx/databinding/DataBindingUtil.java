/*
 * Stand-in for androidx.databinding.DataBindingUtil, which no registry here serves: a small working
 * replacement. setContentView sets the layout on the activity and binds it with the class that data
 * binding names after the layout: activity_armas_new1 -> <package>.databinding.ActivityArmasNew1Binding,
 * built from the layout's root view.
 */
package androidx.databinding;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        Resources resources = activity.getResources();
        StringBuilder name = new StringBuilder(resources.getResourcePackageName(layoutId)).append(".databinding.");
        for (String word : resources.getResourceEntryName(layoutId).split("_")) {
            if (!word.isEmpty()) {
                name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
        }
        try {
            return (T) Class.forName(name.append("Binding").toString()).getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding class " + name + " for layout " + layoutId, e);
        }
    }
}
