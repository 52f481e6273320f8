/*
 * Wraps an action-mode callback around an AppCompat MenuBuilder and an ActionBarContextView. The
 * constructor builds the menu and registers this object as its callback, so menu item selections
 * reach callback.onActionItemClicked. Menu mode changes re-run callback.onPrepareActionMode and
 * then notify the context view. Title, subtitle and custom-view calls are passed on to the context
 * view. finish reports onDestroyActionMode to the callback at most once.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public class ActionModeWrapper extends ActionModeHelper implements MenuBuilder.Callback {

    /**
     * Held weakly, so getCustomView returns null once the view has been collected, as well as when
     * none was set.
     */
    public WeakReference<View> customViewRef;

    /**
     * Once true, later finish calls do nothing, so the callback's onDestroyActionMode runs only on
     * the first call.
     */
    public boolean finished;
    public Callback callback;
    public MenuBuilder menu;
    public ActionBarContextView contextView;
    public Context context;
    public boolean titleOptional;

    public ActionModeWrapper(Context context, ActionBarContextView contextView, Callback callback, boolean titleOptional) {
        this.context = context;
        this.contextView = contextView;
        this.callback = callback;
        MenuBuilder menu = new MenuBuilder(contextView.getContext()).
                T(1);
        this.menu = menu;
        // Registering this object routes the menu's item selections and mode changes to
        // onMenuItemSelected and onMenuModeChange below.
        menu.setCallback(this);
        this.titleOptional = titleOptional;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return callback.onActionItemClicked(this, item);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        // The callback re-prepares the menu first, so the context view is updated only after the
        // menu contents have been refreshed.
        invalidate();
        contextView.l();
    }

    @Override
    public void finish() {
        if (!finished) {
            finished = true;
            callback.onDestroyActionMode(this);
        }

    }

    @Override
    public View getCustomView() {
        return customViewRef != null ? customViewRef.get() : null;
    }

    @Override
    public Menu getMenu() {
        return menu;
    }

    @Override
    public MenuInflater getMenuInflater() {
        // A new inflater is created on each call, tied to the context view's context rather than
        // the stored context.
        return new CompatMenuInflater(contextView.getContext());
    }

    @Override
    public CharSequence getTitle() {
        return contextView.getSubtitle();
    }

    @Override
    public CharSequence getSubtitle() {
        return contextView.getTitle();
    }

    @Override
    public void invalidate() {
        callback.onPrepareActionMode(this, menu);
    }

    @Override
    public boolean isTitleOptional() {
        return contextView.j();
    }

    @Override
    public void setCustomView(View view) {
        contextView.setCustomView(view);
        // Passing null clears the reference, so getCustomView also returns null afterwards.
        customViewRef = view != null ? new WeakReference<View>(view) : null;
    }

    @Override
    public void setTitle(int id) {
        setTitleRes(id);
    }

    public void setTitleRes(int id) {
        // The resource id is resolved through the context given to the constructor, then passed to
        // the CharSequence overload.
        setTitle(context.getString(id));
    }

    @Override
    public void setTitle(CharSequence title) {
        contextView.setSubtitle(title);
    }

    @Override
    public void setSubtitle(int id) {
        setSubtitleRes(id);
    }

    public void setSubtitleRes(int id) {
        setSubtitle(context.getString(id));
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        contextView.setTitle(subtitle);
    }

    @Override
    public void setFlag(boolean flag) {
        // The superclass state is updated first, then the same flag is passed to the context view.
        super.setFlag(flag);
        contextView.setTitleOptional(flag);
    }

}
