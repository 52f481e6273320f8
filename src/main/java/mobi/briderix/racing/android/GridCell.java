package mobi.briderix.racing.android;

/**
 * One cell of a TileGrid: a white quad that takes the actor's colour, so setColor paints the
 * whole cell.
 */
public class GridCell extends ImageWidget {

    public GridCell() {
        super(new RoundedColorDrawable());
    }
}
