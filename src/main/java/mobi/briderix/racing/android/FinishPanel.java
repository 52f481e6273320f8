/*
 * Builds and animates the race finish table that compares the player's results with the
 * opponent's. Five fixed-size rows, a header and four metrics, sit in a content table over a
 * dimmed background, with a shine patch and a highlight panel drawn behind them. Every row starts
 * invisible at zero alpha. show fades the panel in after a delay and then staggers the rows in,
 * hide fades everything out and resets it, and the four show*Comparison methods fill a row's cells
 * and colour them through applyComparison.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import mobi.briderix.racing.android.RaceResultWidget2.ResultValueCell;

public class FinishPanel extends Table {
    public Image backgroundImage;
    public Image shineImage;
    public Image highlightImage;

    /**
     * One fixed-size row of three cells: metric name, player value and opponent value.
     */
    public static class ResultRow extends Table {
        public ResultValueCell nameCell = new ResultValueCell();
        public ResultValueCell yourCell = new ResultValueCell();
        public ResultValueCell enemyCell = new ResultValueCell();
        public VolumeSoundWrapper clickSound;

        public ResultRow() {
            // The three widths plus two pixels of padding on each side of every cell add up to the
            // fixed width: 415 + 291 + 291 + 3 × 4 = 1009.
            add(nameCell).width(415.0f).growY().pad(0, 2, 0, 2);
            add(yourCell).width(291.0f).growY().fillX().pad(0, 2, 0, 2);
            add(enemyCell).width(291.0f).growY().fillX().pad(0, 2, 0, 2);

            // Rows begin hidden and fully transparent so animateIn can fade them in from nothing.
            setVisible(false);
            getColor().a = 0.0f;
            clickSound = GameApp.getInstance().getSound("sounds/gnrl_button_click_v3.mp3");
        }

        public ResultValueCell getNameCell() {
            return nameCell;
        }

        public ResultValueCell getYourCell() {
            return yourCell;
        }

        public ResultValueCell getEnemyCell() {
            return enemyCell;
        }

        /**
         * Within this panel only the header row calls this; the data rows keep the cells' default
         * look.
         */
        public void applyStyle() {
            nameCell.setBackground(Colors.colorD7EFFC);
            yourCell.setBackground(Colors.colorD7EFFC);
            enemyCell.setBackground(Colors.colorD7EFFC);
            nameCell.getPrimaryLabel().setColor(Colors.color151B31);
            yourCell.getPrimaryLabel().setColor(Colors.color151B31);
            enemyCell.getPrimaryLabel().setColor(Colors.color151B31);
            nameCell.getPrimaryLabel().getStyle().font = GameApp.getInstance().getUbuntuMediumFont();
            yourCell.getPrimaryLabel().getStyle().font = GameApp.getInstance().getUbuntuMediumFont();
            enemyCell.getPrimaryLabel().getStyle().font = GameApp.getInstance().getUbuntuMediumFont();
        }

        public void animateIn(float delay, float duration) {
            // Clearing first keeps repeated calls from stacking fades. The row becomes visible at
            // once but stays transparent until the fade; for example, animateIn(0.4f, 0.4f) plays
            // the click at 0.4 s and reaches full opacity at 0.8 s.
            clearActions();

            setVisible(true);

            addAction(Actions.sequence(
                    Actions.delay(delay),
                    Actions.run(() -> clickSound.play()),
                    Actions.alpha(1.0f, duration, Interpolation.sine)
            ));
        }

        /**
         * Width and height are fixed, and the pref sizes below return them, so the content table
         * lays out each row at 1009 by 91 whatever its cells contain.
         */
        @Override
        public float getWidth() {
            return 1009.0f;
        }

        @Override
        public float getHeight() {
            return 91.0f;
        }

        @Override
        public float getPrefWidth() { return getWidth(); }
        @Override
        public float getPrefHeight() { return getHeight(); }

        public void hide() {
            // Cancels a pending animateIn, so a row that is being hidden cannot reappear when its
            // delay runs out.
            clearActions();
            setVisible(false);
            getColor().a = 0.0f;
        }
    }

    public Table contentTable;
    public ResultRow resultRow;
    public ResultRow userTimeRow;
    public ResultRow zeroHundredRow;
    public ResultRow zeroTwoHundredRow;
    public ResultRow finSpeedRow;

    public TextureAtlas atlas;

    public ResultValueCell enemyTimeLabel;
    public ResultValueCell enemyZeroHundredLabel;
    public ResultValueCell enemyZeroTwoHundredLabel;
    public ResultValueCell enemyFinSpeedLabel;
    public ResultValueCell yourTimeLabel;
    public ResultValueCell yourZeroHundredLabel;
    public ResultValueCell yourZeroTwoHundredLabel;
    public ResultValueCell yourFinSpeedLabel;

    public FinishPanel() {
        atlas = GameApp.getInstance().getCommonAtlas();

        shineImage = new Image(atlas.createPatch("finish_table_bg_shine"));

        backgroundImage = new Image(new RoundedColorDrawable(Colors.color0F0E1C));
        // Dims the background to 40 % opacity. It is added with addActor rather than as a cell, so
        // it fills the whole panel outside the table layout.
        backgroundImage.getColor().a = 0.4f;
        backgroundImage.setFillParent(true);
        addActor(backgroundImage);

        resultRow = new ResultRow();
        resultRow.getNameCell().setMessage(GameApp.getInstance().getString("L_RACE_RESULT_WIDGET_RESULT"), Align.left);
        resultRow.getYourCell().setMessage(GameApp.getInstance().getString("L_RACE_RESULT_WIDGET_YOUR"), Align.center);
        resultRow.getEnemyCell().setMessage(GameApp.getInstance().getString("L_RACE_RESULT_WIDGET_ENEMY"), Align.center);
        resultRow.applyStyle();
        // The name column shows text only, so its unit is cleared; every row below does the same.
        resultRow.getNameCell().setUnit(null);

        userTimeRow = new ResultRow();
        userTimeRow.getNameCell().setMessage(GameApp.getInstance().getString("L_RACE_RESULT_WIDGET_USER_TIME"), Align.left);
        userTimeRow.getNameCell().setUnit(null);

        zeroHundredRow = new ResultRow();
        zeroHundredRow.getNameCell().setMessage(GameApp.getInstance().getString("L_RACE_RESULT_WIDGET_0-100"), Align.left);
        zeroHundredRow.getNameCell().setUnit(null);

        zeroTwoHundredRow = new ResultRow();
        zeroTwoHundredRow.getNameCell().setMessage(GameApp.getInstance().getString("L_RACE_RESULT_WIDGET_0-200"), Align.left);
        zeroTwoHundredRow.getNameCell().setUnit(null);

        finSpeedRow = new ResultRow();
        finSpeedRow.getNameCell().setMessage(GameApp.getInstance().getString("L_RACE_RESULT_WIDGET_FINSPEED"), Align.left);
        finSpeedRow.getNameCell().setUnit(null);

        // The time row gets a different background from the other data rows.
        userTimeRow.getNameCell().setBackground(Colors.color2E445C);
        userTimeRow.getYourCell().setBackground(Colors.color2E445C);
        userTimeRow.getEnemyCell().setBackground(Colors.color2E445C);

        // These fields alias the value cells of each metric row, so the show*Comparison methods
        // can pass them straight to applyComparison.
        enemyTimeLabel = userTimeRow.getEnemyCell();
        enemyZeroHundredLabel = zeroHundredRow.getEnemyCell();
        enemyZeroTwoHundredLabel = zeroTwoHundredRow.getEnemyCell();
        enemyFinSpeedLabel = finSpeedRow.getEnemyCell();

        yourTimeLabel = userTimeRow.getYourCell();
        yourZeroHundredLabel = zeroHundredRow.getYourCell();
        yourZeroTwoHundredLabel = zeroTwoHundredRow.getYourCell();
        yourFinSpeedLabel = finSpeedRow.getYourCell();

        contentTable = new Table();
        // The shine and highlight images are children of the content table but not cells, so
        // layout positions them. Because they are added before the rows, they are drawn beneath
        // them.
        contentTable.addActor(shineImage);

        highlightImage = new Image(new RoundedColorDrawable(Colors.color151B31));
        highlightImage.setVisible(false);
        highlightImage.getColor().a = 0.0f;
        contentTable.addActor(highlightImage);

        contentTable.add(resultRow).pad(2, 0, 2, 0).row();
        contentTable.add(userTimeRow).pad(2, 0, 2, 0).row();
        contentTable.add(zeroHundredRow).pad(2, 0, 2, 0).row();
        contentTable.add(zeroTwoHundredRow).pad(2, 0, 2, 0).row();
        contentTable.add(finSpeedRow).pad(2, 0, 2, 0).row();

        add(contentTable).center().expand().row();
    }

    /**
     * Fills a player/opponent cell pair; seconds chooses both the unit string and whether the
     * values are formatted as times or as speeds.
     */
    public final void applyComparison(float your, float enemy, ResultValueCell yourCell, ResultValueCell enemyCell, boolean lessIsBetter, boolean seconds) {
        final String unit = seconds ? GameApp.getInstance().getString("L_PROPERTY_UNIT_SEC") : GameApp.getInstance().getString("L_PROPERTY_UNIT_KMH");

        if(seconds) {
            yourCell.setSecondsValue(your);
            yourCell.setUnit(unit);
            enemyCell.setSecondsValue(enemy);
            enemyCell.setUnit(unit);
        } else {
            yourCell.setSpeedValue(your);
            yourCell.setUnit(unit);
            enemyCell.setSpeedValue(enemy);
            enemyCell.setUnit(unit);
        }

        // Values within 0.0001 of each other count as a tie, and both get the neutral colour.
        if(MathUtils.isEqual(your, enemy, 0.0001f)) {
            yourCell.getValueLabel().getStyle().fontColor = Colors.colorD7EFFC;
            yourCell.getUnitLabel().getStyle().fontColor = Colors.colorD7EFFC;
            enemyCell.getValueLabel().getStyle().fontColor = Colors.colorD7EFFC;
            enemyCell.getUnitLabel().getStyle().fontColor = Colors.colorD7EFFC;
        } else {
            final Color green = Colors.colorA9CC45;
            final Color red = Colors.colorFF7259;

            // The smaller value always takes betterColor, which is green when lessIsBetter and red
            // otherwise, so for speeds the larger value ends up green. For example, times of 12.3
            // against 12.5 colour the player green and the opponent red; finish speeds of 250
            // against 260 colour the player red and the opponent green.
            Color betterColor = lessIsBetter ? green : red;
            Color worseColor = lessIsBetter ? red : green;
            if(your < enemy) {
                yourCell.getValueLabel().getStyle().fontColor = betterColor;
                yourCell.getUnitLabel().getStyle().fontColor = betterColor;
                enemyCell.getValueLabel().getStyle().fontColor = worseColor;
                enemyCell.getUnitLabel().getStyle().fontColor = worseColor;
            } else {
                yourCell.getValueLabel().getStyle().fontColor = worseColor;
                yourCell.getUnitLabel().getStyle().fontColor = worseColor;
                enemyCell.getValueLabel().getStyle().fontColor = betterColor;
                enemyCell.getUnitLabel().getStyle().fontColor = betterColor;
            }
        }
    }

    /**
     * Resets instantly, without animation: the panel, the shine and every row end up hidden or
     * transparent, ready for the next show.
     */
    public void resetRows() {
        clearActions();
        getColor().a = 0.0f;
        setVisible(false);

        shineImage.clearActions();
        shineImage.getColor().a = 0.0f;

        resultRow.hide();
        userTimeRow.hide();
        zeroHundredRow.hide();
        zeroTwoHundredRow.hide();
        finSpeedRow.hide();
    }

    /**
     * Time, 0-100 and 0-200 are shown in seconds with the lower value better; finish speed is
     * shown in km/h with the higher value better.
     */
    public void showTimeComparison(float yourTime, float enemyTime) {
        applyComparison(yourTime, enemyTime, yourTimeLabel, enemyTimeLabel, true, true);
    }

    public void showFinSpeedComparison(float yourFinSpeed, float enemyFinSpeed) {
        applyComparison(yourFinSpeed, enemyFinSpeed, yourFinSpeedLabel, enemyFinSpeedLabel, false, false);
    }

    public void showZeroHundredComparison(float yourZeroHundred, float enemyZeroHundred) {
        applyComparison(yourZeroHundred, enemyZeroHundred, yourZeroHundredLabel, enemyZeroHundredLabel, true, true);
    }

    public void showZeroTwoHundredComparison(float yourZeroTwoHundred, float enemyZeroTwoHundred) {
        applyComparison(yourZeroTwoHundred, enemyZeroTwoHundred, yourZeroTwoHundredLabel, enemyZeroTwoHundredLabel, true, true);
    }

    public void show(float dursation) {
        clearActions();
        // The panel is visible but transparent, so nothing shows during the delay; after it, the
        // panel jumps to full alpha at once.
        getColor().a = 0.0f;

        setVisible(true);

        shineImage.clearActions();
        shineImage.getColor().a = 0.0f;

        // Once the panel is opaque, the shine fades to 0.3 over 1.5 s and the rows fade in 0.2 s
        // apart, starting from 0.2 s to 1.0 s, so the last one finishes at 1.4 s. The highlight
        // appears at 1.0 s and fades in over 0.2 s.
        addAction(Actions.sequence(Actions.delay(dursation), Actions.alpha(1.0f), Actions.run(() -> {
            shineImage.addAction(Actions.alpha(0.3f, 1.5f, Interpolation.exp5In));

            resultRow.animateIn(0.2f, 0.4f);
            userTimeRow.animateIn(0.4f, 0.4f);
            zeroHundredRow.animateIn(0.6f, 0.4f);
            zeroTwoHundredRow.animateIn(0.8f, 0.4f);
            finSpeedRow.animateIn(1.0f, 0.4f);

            highlightImage.addAction(Actions.sequence(
                    Actions.delay(1.0f),
                    Actions.visible(true),
                    Actions.fadeIn(0.2f, Interpolation.exp5In))
            );
        })));
    }

    /**
     * The shine and the panel fade out together over 0.5 s. Only after that fade are the rows and
     * the highlight reset and the panel hidden, so a later show starts from hidden rows.
     */
    public void hide() {
        clearActions();
        shineImage.clearActions();
        shineImage.addAction(Actions.alpha(0.0f, 0.5f));
        addAction(Actions.sequence(Actions.fadeOut(0.5f, Interpolation.sine), Actions.run(() -> {
            resultRow.hide();
            userTimeRow.hide();
            zeroHundredRow.hide();
            zeroTwoHundredRow.hide();
            finSpeedRow.hide();

            highlightImage.setVisible(false);
            highlightImage.getColor().a = 0.0f;
        }), Actions.hide()));
    }

    @Override
    public void layout() {
        super.layout();

        // Runs after super.layout so the content table already has its final size. The shine
        // overhangs it by 60 px on every side, which is why 120 is added to its width and height,
        // while the highlight covers it exactly. Both use the content table's coordinates because
        // they are its children.
        shineImage.setBounds(-60, -60, contentTable.getWidth() + 120, contentTable.getHeight() + 120);
        highlightImage.setBounds(0, 0, contentTable.getWidth(), contentTable.getHeight());
    }
}
