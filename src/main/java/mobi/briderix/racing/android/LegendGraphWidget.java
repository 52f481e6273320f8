/*
 * Draws a rope-segment graph with small marker images placed along its line every 500 units of x,
 * starting at x = 0. Invalidating the widget sets a dirty flag, and the next layout or sprite
 * fetch resizes the marker list to fit the data's x range. It then centres each marker at an
 * averaged y near its x, and drops markers past the last point.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

public class LegendGraphWidget extends RopeSegment
{

    /**
     * Spacing between markers in data x units; it also sets how many markers syncItemCount keeps.
     */
    public final float stepWidth = 500;
    public boolean legendEnabled;
    /**
     * Dirty flag: invalidate sets it and updateItemPositions clears it, so positions are
     * recomputed once per invalidation.
     */
    public boolean needsRelayout = true;
    public Array<ImageWidget> legendItems = new Array<>();

    public LegendGraphWidget(RopeSegment.RopeSegmentConfig config, int divisionsStart, int divisionsEnd)
    {
        super(config, divisionsStart, divisionsEnd);
    }

    @Override
    public Sprite getSprite()
    {
        Sprite s = super.getSprite();
        updateItemPositions();
        return s;
    }

    public final void addLegendItem()
    {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");
        ImageWidget image = new ImageWidget(
                atlas.findRegion("shop_graph_legend_stat"));
        image.setColor(UiColors.DEFAULT);
        image.setSize(15, 15);
        legendItems.add(image);
        addActor(image);
    }

    public final void clearLegendItems()
    {
        removeItemsFrom(0);
    }

    public final void removeItemsFrom(int index)
    {

        // Walks backwards so removeIndex never shifts an entry not yet visited.
        for (int i = legendItems.size - 1; i >= index; i--)
        {
            ImageWidget imageWidget = legendItems.get(i);
            imageWidget.remove();
            legendItems.removeIndex(i);
        }
    }

    public final void updateItemPositions()
    {
        if (needsRelayout)
        {
            // Cleared before the early returns, so an empty or disabled graph is not laid out
            // again until the next invalidate.
            needsRelayout = false;
            if (legendEnabled)
            {
                syncItemCount();
                PolylinePath data = this.data;
                if (data.pointCount() == 0)
                {
                    return;
                }
                float maxX = data.getX(data.pointCount() - 1);

                for (int i = 0; i < legendItems.size; i++)
                {
                    float valueX = i * stepWidth;
                    if(valueX > maxX){
                        removeItemsFrom(i);
                        return;
                    }

                    float valueY = getValueAt(valueX);
                    ImageWidget item = legendItems.get(i);
                    float itemX = xForValue(valueX) - item.getWidth() * 0.5f;
                    float itemY = yForValue(valueY) - item.getHeight() * 0.5f;
                    item.setPosition(itemX, itemY);
                }
            }
        }
    }

    public final float getValueAt(float xValue)
    {
        PolylinePath data = this.data;

        if (data.pointCount() == 0)
        {
            return 0;
        }

        // index of the first point past xValue, or the last point if none is past it
        int index = 0;
        int lastIndex = 0;
        while (true)
        {
            if (index >= data.pointCount())
            {
                index = lastIndex;
                break;
            }
            float chartX = data.getX(index);
            if (xValue < chartX)
            {
                break;
            }
            lastIndex = index;
            index++;
        }

        // Clamped to the range from index to the last point, so at the final point nextIndex
        // equals index and the average is that point's own y.
        int nextIndex = MathUtils.clamp(index + 1, Math.max(0, index), Math.max(0,
                data.pointCount() - 1));

        // Example: points at x 0, 400 and 800 with xValue 300 stop at index 1, so the result is
        // the mean of y[1] and y[2].
        float yValue = (data.getY(nextIndex) + data.getY(index)) / 2.0f;

        return yValue;
    }

    @Override
    public void invalidate()
    {
        super.invalidate();
        needsRelayout = true;
    }

    public final void removeFirstItem()
    {
        if (legendItems.size == 0)
        {
            return;
        }
        ImageWidget imageWidget = legendItems.get(0);
        imageWidget.remove();
        legendItems.removeIndex(0);
    }

    public final float xForValue(float xValue)
    {
        float width = getWidth();
        PolylinePath data = this.data;
        float maxX = data.maxX();
        float minX = data.minX();
        // Linear map of the data's x range onto the widget width; with minX 0, maxX 2000 and width
        // 400, x 500 maps to 100.
        return (xValue - minX) / (maxX - minX) * width;
    }

    public LegendGraphWidget setLegendEnabled(boolean legendEnabled)
    {
        // Does not set needsRelayout, so the change shows only after the next invalidate.
        this.legendEnabled = legendEnabled;
        return this;
    }

    @Override
    public void layout()
    {
        super.layout();
        if (data != null)
        {
            updateItemPositions();
        }
    }

    public final void syncItemCount()
    {
        PolylinePath data = this.data;
        float minX = data.minX();
        float maxX = data.maxX();
        float range = maxX - minX;
        // One marker per whole step of the range, plus one at the start: a range of 1200 gives 2,
        // so 3 markers.
        int expectedItemsCount = (int) (range / stepWidth);

        if (data.pointCount() == 0)
        {
            clearLegendItems();
            return;
        }

        // The list grows at the end and shrinks from the front, so the remaining markers move down
        // in index and get new positions.
        while (legendItems.size < expectedItemsCount + 1)
        {
            addLegendItem();
        }
        while (legendItems.size > expectedItemsCount + 1)
        {
            removeFirstItem();
        }
    }

    public final float yForValue(float yValue)
    {
        float height = getHeight();
        PolylinePath data = this.data;
        float maxY = data.maxY();
        float minY = data.minY();
        return (yValue - minY) / (maxY - minY) * height;
    }

}
