/*
 * Shows a vertical column of 50 by 50 icons, one per race, each with that race's outcome. The
 * constructor maps every outcome value to a drawable, creates cells that all show NONE, and lays
 * them out one per row. setResults resets every cell to NONE and then paints the given outcomes
 * from the top.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

public class ResultIconsTable extends Table {

    public Array<ImageWidget> cells;

    public final IntMap<Drawable> drawablesByResult = new IntMap<Drawable>(8);

    public ResultIconsTable(int resultCount, TextureAtlas atlas) {


        drawablesByResult.put(RaceOutcome.NONE.getValue(),
                new TextureRegionDrawable(atlas.findRegion("result_none")));

        drawablesByResult.put(RaceOutcome.WIN.getValue(),
                new TextureRegionDrawable(atlas.findRegion("result_win")));

        // A draw reuses the win icon.
        drawablesByResult.put(RaceOutcome.DRAW.getValue(),
                drawablesByResult.get(RaceOutcome.WIN.getValue()));

        drawablesByResult.put(RaceOutcome.LOST.getValue(),
                new TextureRegionDrawable(atlas.findRegion("result_lost")));

        cells = new Array<ImageWidget>(resultCount);
        initCells(resultCount, RaceOutcome.NONE);
        addCells();
    }

    public void addCells() {
        for (ImageWidget image : cells) {
            // row() after each image stacks the cells vertically, with 3 units between them.
            add(image).width(50.0f).height(50.0f).spaceBottom(3.0f).row();
        }
    }

    public Drawable drawableFor(RaceOutcome result) {
        return drawablesByResult.get(result.getValue());
    }

    /**
     * Throws a RuntimeException when any RaceOutcome lacks a drawable, so a new outcome needs an
     * entry in the constructor first.
     */
    public final void initCells(int resultCount, RaceOutcome result) {
        RaceOutcome[] allResults = RaceOutcome.values();

        for (RaceOutcome r : allResults) {
            if (!drawablesByResult.containsKey(r.getValue())) {
                throw new RuntimeException("drawable not set for " + r.name());
            }
        }

        Drawable drawable = drawableFor(result);

        for (int i = 0; i < resultCount; i++) {
            cells.add(new ImageWidget(drawable));
        }
    }

    public void setAllResults(RaceOutcome result) {
        Drawable drawable = drawableFor(result);
        for (ImageWidget image : cells) {
            image.setDrawable(drawable);
        }
    }

    /**
     * Cells past the end of results stay NONE; 2 results on 5 cells paint cells 0 and 1 only.
     * results must not have more entries than there are cells.
     */
    public void setResults(Array<RaceOutcome> results) {
        setAllResults(RaceOutcome.NONE);

        for (int i = 0; i < results.size; i++) {
            cells.get(i).setDrawable(drawableFor(results.get(i)));
        }
    }

}
