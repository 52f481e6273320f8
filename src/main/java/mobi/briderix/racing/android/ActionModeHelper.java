/*
 * Abstract action-mode handle. Subclasses supply the title, subtitle, custom view, menu, inflater,
 * invalidate and finish. This class adds a free tag object and a boolean flag that callers set and
 * read. The nested Callback is told as a mode is created, prepared, has an item clicked and is
 * destroyed, and each call receives the mode itself.
 */
package mobi.briderix.racing.android;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class ActionModeHelper {
    public abstract void setTitle(CharSequence title);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setTitle(int resId);

    public abstract void setSubtitle(int resId);

    /**
     * The base answer is always false; subclasses may override it.
     */
    public boolean isTitleOptional() {
        return false;
    }

    public abstract void setCustomView(View view);

    public abstract void invalidate();

    public abstract void finish();

    public abstract Menu getMenu();

    public abstract CharSequence getTitle();

    public abstract CharSequence getSubtitle();

    public abstract View getCustomView();

    public abstract MenuInflater getMenuInflater();

    /**
     * Only its getter and setter touch the tag here; the class itself never reads it.
     */
    public Object tag;
    public boolean flag;

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public boolean isFlagSet() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public interface Callback {
        boolean onCreateActionMode(ActionModeHelper mode, Menu menu);

        boolean onPrepareActionMode(ActionModeHelper mode, Menu menu);

        boolean onActionItemClicked(ActionModeHelper mode, MenuItem item);

        void onDestroyActionMode(ActionModeHelper mode);
    }
}
