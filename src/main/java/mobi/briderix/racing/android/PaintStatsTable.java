/*
 * A fixed-height table of three place rows, labelled 1 to 3, set on a background image and
 * separated by 3-unit dividers. setPaint stores a ClanTournament2 and fills each row from its base
 * tournament's place award and its lootbox for that place. update re-applies the stored value, so
 * setPaint must have run first. getHeight always reports 437 whatever the real bounds, and the
 * preferred height follows it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

public class PaintStatsTable extends Table {
    public ClanTournament2 paint;
    public PlaceInfoPanel2 firstRow;
    public PlaceInfoPanel2 secondRow;
    public PlaceInfoPanel2 thirdRow;

    public PaintStatsTable() {
        Widget background = new ImageWidget(GameApp.getInstance().getUiElementsAtlas()
                .findRegion("upgrade_success_bg"));
        background.setFillParent(true);
        addActor(background);

        firstRow = new PlaceInfoPanel2("1");
        secondRow = new PlaceInfoPanel2("2");
        thirdRow = new PlaceInfoPanel2("3");

        ImageWidget firstDivider = new ImageWidget(new RoundedColorDrawable(Colors.color315D8E));
        ImageWidget secondDivider = new ImageWidget(new RoundedColorDrawable(Colors.color315D8E));

        // Place rows are padded 66 left and 82 right; the dividers use 57 on both sides, so they
        // run wider than the rows.
        add(this.firstRow).padLeft(66).padRight(82).grow().row();
        add(firstDivider).padLeft(57).padRight(57).growX().height(3).row();
        add(this.secondRow).padLeft(66).padRight(82).grow().row();
        add(secondDivider).padLeft(57).padRight(57).growX().height(3).row();
        add(this.thirdRow).padLeft(66).padRight(82).grow().row();
    }

    public void setPaint(ClanTournament2 paint) {
        this.paint = paint;
        firstRow.setPlaceData(paint.getBaseTournament().getFirstPlaceAward(), paint.getFirstPlaceLootbox());
        secondRow.setPlaceData(paint.getBaseTournament().getSecondPlaceAward(), paint.getSecondPlaceLootbox());
        thirdRow.setPlaceData(paint.getBaseTournament().getThirdPlaceAward(), paint.getThirdPlaceLootbox());
    }

    @Override
    public float getHeight() {
        return 437f;
    }

    @Override
    public float getPrefHeight() {
        // Tied to the fixed getHeight, so parent layouts always ask for 437.
        return getHeight();
    }

    public void update() {
        setPaint(paint);
    }
}
