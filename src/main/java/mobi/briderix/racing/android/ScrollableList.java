/*
 * A list that scrolls only vertically, filled either with region-top widgets or with top-car cards
 * under a header. Each setter first clears the rows and disposes those the list owns; dispose does
 * the same. layout stretches the scroll pane over the whole group.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

import java.util.List;

public class ScrollableList extends BaseGroup implements Disposable
{
    public ToggleableScrollPane scrollPane;
    public Table content;
    /**
     * Holds the row widgets that setItems and setEntries create. clearItems disposes them all and
     * empties the array. The header row is not tracked here.
     */
    public Array<Disposable> disposables;

    public ScrollableList()
    {
        this.disposables = new Array<Disposable>();
        this.content = new Table();

        // Forwards the culling area to the inner content table
        Table tableWrapper = new Table() {
            @Override
            public void setCullingArea(Rectangle cullingArea)
            {
                super.setCullingArea(cullingArea);
                getContent(ScrollableList.this).setCullingArea(cullingArea);
            }
        };
        tableWrapper.add(content).expand().fillX().top().row();

        this.scrollPane = new ToggleableScrollPane(tableWrapper);
        scrollPane.setOverscroll(false, false);
        // Horizontal scrolling is turned off and vertical scrolling stays on; overscroll is
        // disabled on both axes just above.
        scrollPane.setScrollingDisabled(true, false);
        addActor(scrollPane);
    }

    public void clearItems()
    {
        content.clear();
        for(Disposable disposable : disposables)
        {
            disposable.dispose();
        }
        disposables.clear();
        // Validating after the clear makes the table and the pane recompute their sizes for the
        // now empty content.
        content.validate();
        scrollPane.validate();
    }

	public void setItems(List<ClanRegionTop> regionTops, boolean noClick)
	{
		clearItems();

		// A null or empty list leaves the content empty after the clear.
		if(regionTops != null && regionTops.size() > 0)
		{
			for(int i = 0; i < regionTops.size(); i++)
			{
                DamageWidget w = new DamageWidget(regionTops.get(i), noClick);
				disposables.add(w);
				content.add(w)
                .grow().row();
			}
		}
	}

    public void setEntries(List<TopItem> entries, boolean noClick)
    {
        clearItems();

        if(entries != null && entries.size() > 0)
        {
            // The header is added only when there is at least one entry. It is not put in
            // disposables, so clearItems removes it without disposing it.
            content.add(new TopListHeader(noClick)).growX().row();
            for(int i = 0, s = entries.size(); i < s; i++)
            {

	            // The third argument alternates by index: entries 0, 2 and 4 get true, and entries
	            // 1 and 3 get false.
	            TopCarCard c = new TopCarCard(entries.get(i), noClick, (i % 2 == 0) ? true : false);
                disposables.add(c);
                content.add(c)
                    .growX().row();
            }
        }
    }

    @Override
    public void dispose()
    {
        clearItems();
    }

    @Override
    public void layout()
    {
        super.layout();

        float width = getWidth();
        float height = getHeight();

        scrollPane.setPosition(0f, 0f);
        scrollPane.setSize(width, height);
    }

    public static Table getContent(ScrollableList scrollableList)
    {
        return scrollableList.content;
    }
}
