/*
 * Shared base for popup menu presenters: static helpers size a popup to its widest item, detect
 * visible icons and unwrap header-wrapped list adapters, and item clicks forward the clicked item,
 * this presenter and a value of 0 or 4 through the unwrapped adapter. Subclasses supply anchoring,
 * gravity, offsets, title display and dismiss handling, while three inherited callbacks here do
 * nothing or return false.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class PopupMenuItemPresenter implements ListPopup2, androidx.appcompat.view.menu.i, AdapterView.OnItemClickListener {
    public Rect bounds;

    /**
     * Measures each item with unspecified specs and keeps the widest, stopping early once any item
     * reaches maxWidth. Example: widths 120, 300, 180 with maxWidth 250 return 250 at the second
     * item; with maxWidth 400 they return 300. An empty adapter returns 0.
     */
    public static int measureContentWidth(ListAdapter listAdapter, ViewGroup itemsContainer, Context context, int maxWidth) {

        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int itemType = 0;
        int width = 0;
        View itemView = null;
        for (int i = 0, count = listAdapter.getCount(); i < count; i++) {
            int positionType = listAdapter.getItemViewType(i);
            // A view-type change drops the recycled view so getView is never handed a view of
            // another type.
            if (positionType != itemType) {
                itemType = positionType;
                itemView = null;
            }
            // Without a parent, a scratch FrameLayout is created once and reused as the parent for
            // every getView call.
            if (itemsContainer == null) {
                itemsContainer = new FrameLayout(context);
            }
            itemView = listAdapter.getView(i, itemView, itemsContainer);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);
            int itemWidth = itemView.getMeasuredWidth();
            if (itemWidth >= maxWidth) {
                return maxWidth;
            } else if (itemWidth > width) {
                width = itemWidth;
            }
        }

        return width;
    }

    /**
     * Returns true at the first visible item with an icon; hidden items with icons do not count,
     * and an empty menu gives false.
     */
    public static boolean hasVisibleIcons(androidx.appcompat.view.menu.e menu) {
        for (int i = 0, count = menu.size(); i < count; i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible() && item.getIcon() != null) return true;
        }
        return false;
    }


    /**
     * Unwraps a header wrapper one level; any other adapter is cast directly and must already be
     * of the target type or a ClassCastException follows.
     */
    public static androidx.appcompat.view.menu.d toMenuAdapter(ListAdapter adapter) {
        return adapter instanceof HeaderViewListAdapter ? (androidx.appcompat.view.menu.d) ((HeaderViewListAdapter) adapter).getWrappedAdapter() : (androidx.appcompat.view.menu.d) adapter;
    }

    public abstract void setAnchorView(View anchor);

    public abstract void addMenu(androidx.appcompat.view.menu.e menu);

    public abstract void setForceShowIcon(boolean forceShowIcon);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setShowTitle(boolean showTitle);

    public abstract void setVerticalOffset(int offset);

    public Rect getBounds() {
        return bounds;
    }

    @Override
    public void h(Context context, androidx.appcompat.view.menu.e menu) {

    }

    @Override
    public boolean f(androidx.appcompat.view.menu.e menu, androidx.appcompat.view.menu.g item) {
        return false;
    }

    @Override
    public boolean e(androidx.appcompat.view.menu.e menu, androidx.appcompat.view.menu.g item) {
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read from the adapter the list holds, because click positions there include
        // any header rows.
        ListAdapter adapter = (ListAdapter) parent.getAdapter();
        androidx.appcompat.view.menu.d menuAdapter = toMenuAdapter(adapter);
        (menuAdapter).a.N((MenuItem) adapter.getItem(position), this, shouldUseDefaultGravity() ? 0 : 4);
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    /**
     * Subclasses may override; true makes onItemClick pass 0, false makes it pass 4.
     */
    public boolean shouldUseDefaultGravity() {
        return true;
    }
}
