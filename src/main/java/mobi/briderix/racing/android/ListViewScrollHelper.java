/*
 * Lets the EdgeAutoScroller superclass drive a ListView. Only vertical scrolling is reported,
 * whether the list can move further is read from its visible children, and scroll requests go to
 * scrollListBy.
 */
package mobi.briderix.racing.android;

import android.widget.ListView;

public class ListViewScrollHelper extends EdgeAutoScroller
{
    public final ListView listView;

    public ListViewScrollHelper(ListView listView)
    {
        super(listView);
        this.listView = listView;
    }

    @Override
    public boolean canTargetScrollHorizontally(int axis)
    {
        // Horizontal scrolling is never reported.
        return false;
    }

    @Override
    public boolean canTargetScrollVertically(int direction)
    {
        final int itemCount = listView.getCount();
        int firstIndexChecked = listView.getChildCount();

        if (itemCount == 0)
        {
            return false;
        }

        // This is one past the last visible position. With 20 items, first visible 5 and 8
        // children it is 13, so scrolling down is possible; at 20 the answer depends on whether
        // the last child's bottom passes the list height.
        int lastIndex = listView.getFirstVisiblePosition() + firstIndexChecked;
        if (direction > 0)
        {
            if (lastIndex < itemCount
                    || listView.getChildAt(firstIndexChecked - 1).getBottom() > listView.getHeight())
            {
                return true;
            }
        }
        else if (direction < 0)
        {
            if (listView.getFirstVisiblePosition() > 0 || listView.getChildAt(0).getTop() < 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void scrollTargetBy(int axis, int delta)
    {
        listView.scrollListBy(delta);
    }
}
