/*
 * Adapts a SubMenuHolder to Android's SubMenu interface by forwarding each header and icon call to
 * the delegate. The setters return this wrapper rather than the delegate, so chained calls keep
 * going through the wrapper. getItem passes the delegate's item through wrapMenuItem, which is
 * inherited from MenuWrapper.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;

public class SubMenuWrapper extends MenuWrapper implements android.view.SubMenu {
    /**
     * Typed as SubMenuHolder so the header and icon calls below can be made on it directly.
     */
    public final SubMenuHolder delegate;

    public SubMenuWrapper(Context context, SubMenuHolder delegate) {
        super(context, delegate);
        this.delegate = delegate;
    }

    @Override
    public android.view.SubMenu setHeaderTitle(int titleRes) {
        delegate.setHeaderTitle(titleRes);
        return this;
    }

    @Override
    public android.view.SubMenu setHeaderTitle(CharSequence title) {
        delegate.setHeaderTitle(title);
        return this;
    }

    @Override
    public android.view.SubMenu setHeaderIcon(int iconRes) {
        delegate.setHeaderIcon(iconRes);
        return this;
    }

    @Override
    public android.view.SubMenu setHeaderIcon(Drawable icon) {
        delegate.setHeaderIcon(icon);
        return this;
    }

    @Override
    public android.view.SubMenu setHeaderView(View view) {
        delegate.setHeaderView(view);
        return this;
    }

    @Override
    public void clearHeader() {
        // Returns nothing, unlike the setters, because SubMenu declares it void.
        delegate.clearHeader();
    }

    @Override
    public android.view.SubMenu setIcon(int iconRes) {
        delegate.setIcon(iconRes);
        return this;
    }

    @Override
    public android.view.SubMenu setIcon(Drawable icon) {
        delegate.setIcon(icon);
        return this;
    }

    @Override
    public MenuItem getItem() {
        return wrapMenuItem(delegate.getItem());
    }
}
