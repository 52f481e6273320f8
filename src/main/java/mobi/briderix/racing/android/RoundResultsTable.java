/*
 * Small table of three stacked icons showing win, loss or draw for the rounds against an enemy.
 * updateResults maps the enemy's result list onto the slots in order and blanks any slot without a
 * result. Both the table and each slot report fixed sizes instead of measuring their content.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.util.List;

public class RoundResultsTable extends Table {
    /**
     * Index 0 is the top slot and shows the first result.
     */
    public RoundResultSlot[] slots;

    public RoundResultsTable() {
        setBackground(new RoundedColorDrawable("314360"));

        pad(3);

        slots = new RoundResultSlot[3];

        for (int i = 0; i < slots.length; i++) {
            RoundResultSlot resultSlot = new RoundResultSlot();
            slots[i] = resultSlot;
            Cell<RoundResultSlot> cell = add(resultSlot);
            // Every slot except the last gets 3 of padding below it, so gaps appear only between
            // slots.
            if (i != slots.length - 1) {
                cell.padBottom(3.0f);
            }
            cell.row();
        }
    }

    /**
     * Обновление результатов заездов с противником
     *
     * @param enemy противник
     */
    public void updateResults(Enemy enemy) {
        List<RaceOutcome> rResults = enemy.getRaceResults();

        // A null list leaves every slot as it was, while an empty list blanks all three.
        if (rResults != null) {
            for (int i = 0; i < slots.length; i++) {
                // Results past the third are ignored; with two results, slots 0 and 1 show them
                // and slot 2 is blanked.
                if (i < rResults.size()) {
                    RoundResultSlot.setResult(slots[i], rResults.get(i));
                } else {
                    RoundResultSlot.clearResult(slots[i]);
                }
            }
        }
    }

    @Override
    public float getWidth() {
        // The size is fixed: three 34-high slots plus two gaps of 3 plus 3 of padding top and
        // bottom give 102 + 6 + 6 = 114, and the 32 slot width plus 6 of padding gives 38.
        return 38.0f;
    }

    @Override
    public float getHeight() {
        return 114.0f;
    }

    @Override
    public float getPrefWidth() {
        // The preferred size returns the fixed size, so layouts give the table exactly that size.
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    public static class RoundResultSlot extends BaseGroup {
        public static Color ICON_COLOR = Color.valueOf("1E2C43");

        public ImageWidget iconTable;
        public Drawable blankIcon;
        public Drawable winIcon;
        public Drawable loseIcon;
        public Drawable drawIcon;

        @Override
        public float getWidth() {
            return 32.0f;
        }

        @Override
        public float getHeight() {
            return 34.0f;
        }

        @Override
        public float getPrefWidth() {
            return getWidth();
        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        public RoundResultSlot() {
            // All four drawables are created once per slot; showing a result only swaps the
            // drawable on iconTable.
            TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Enemy.pack");

            blankIcon = new RoundedColorDrawable(ICON_COLOR);
            winIcon = new TextureRegionDrawable(atlas.findRegion("enemy_info_mark_win"));
            loseIcon = new TextureRegionDrawable(atlas.findRegion("enemy_info_mark_loose"));
            drawIcon = new TextureRegionDrawable(atlas.findRegion("enemy_info_mark_draw"));
            iconTable = new ImageWidget(blankIcon);
            iconTable.setFillParent(true);
            addActor(iconTable);
        }

        private void showBlank() {
            iconTable.setDrawable(blankIcon);
        }

        public final void showResult(RaceOutcome result) {
            // A null result cannot be shown, because a switch on a null enum throws; any outcome
            // besides the three listed shows the blank icon.
            switch (result) {
                case WIN:
                    iconTable.setDrawable(winIcon);
                    break;
                case LOST:
                    iconTable.setDrawable(loseIcon);
                    break;
                case DRAW:
                    iconTable.setDrawable(drawIcon);
                    break;
                default:
                    iconTable.setDrawable(blankIcon);
                    break;
            }
        }

        /**
         * Установка результата
         *
         * @param slot слот
         * @param race результат
         */
        public static void setResult(RoundResultSlot slot, RaceOutcome race) {
            slot.showResult(race);
        }

        /**
         * Установка пустого результата
         *
         * @param slot слот
         */
        public static void clearResult(RoundResultSlot slot) {
            slot.showBlank();
        }
    }
}
