package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

/**
 * Look of a TileGrid: its background, the colors of its grid lines and of its even and odd
 * columns, the line thickness and the padding around the grid.
 */
public class ChartStyle {
    public Drawable background;
    public Color horizontalLineColor;
    public Color verticalLineColor;
    public float lineThickness;
    public Color evenColor;
    public Color oddColor;
    public float paddingLeft;
    public float paddingRight;
    public float paddingTop;
    public float paddingBottom;
}
