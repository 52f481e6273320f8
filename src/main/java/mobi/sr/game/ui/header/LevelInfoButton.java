/*
 * Shows a wide header button: level, percent and experience as formatted text above a progress
 * bar, a slot for a premium widget, and a medal row for the reset count. Each setter stores its
 * value and calls update. update refreshes the text, adds the premium widget once the user is
 * premium, extends or rebuilds the medal row, then repacks. Up to five resets show one medal each;
 * above five the row becomes a count, an "x" and a single medal.
 */
package mobi.sr.game.ui.header;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.menu.bankmenu.PremiumWidget;
import mobi.sr.game.ui.utils.ProgressBar;

/**
 * Кнопка для обображения текущего уровня , опыта и сбросов пользователя в
 * текстовом виде и в графическом( шкала опыта заполнена или нет)
 *
 */

public class LevelInfoButton extends HeaderButton {
    /**
     * Makes sure the premium widget is added only once, even though update runs on every setter
     * call.
     */
    private boolean premiumWidgetSet = false;
    private int level;
    private int exp;
    private int expToLevel;
    private int percent;
    /**
     * Number of resets the medal row already shows. setResetCounter assigns it only after update
     * has run, so update compares the new count with the previous one.
     */
    private int signsCount;
    private int resetCounter;

    private AdaptiveLabel infoLabel;
    private ProgressBar progressBar;
    private Table signTable;
    private Table premiumTable;
    private Table defaultTable;
    private AdaptiveLabel resetCounterLabel;
    private AdaptiveLabel crossLabel;
    private Cell<Table> signTableCell;

    private LevelInfoButton(TextureAtlas atlas, Button.ButtonStyle buttonStyle) {
        super(buttonStyle);
        infoLabel = AdaptiveLabel.newInstance("", SRGame.getInstance().getFontCenturyGothicRegular(),
                ColorSchema.HEADER_WHITE_COLOR, 35.0f);

        ProgressBar.ProgressBarStyle progressBarStyle = new ProgressBar.ProgressBarStyle();
        progressBarStyle.bg = new NinePatchDrawable(atlas.createPatch("button_level_empty"));
        progressBarStyle.filler = new TextureRegionDrawable(atlas.findRegion("level_scale_full"));
        progressBar = new ProgressBar(progressBarStyle);
        progressBar.setFillerPadding(7);
        signTable = new Table();
        premiumTable = new Table();
        defaultTable = new Table();

        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
        style.font = SRGame.getInstance().getFontCenturyGothicRegular();
        style.fontSize = 35.0f;
        style.fontColor = ColorSchema.HEADER_WHITE_COLOR;

        resetCounterLabel = AdaptiveLabel.newInstance("", style);
        crossLabel = AdaptiveLabel.newInstance("x", style);

        add(premiumTable).left().padLeft(50).padRight(10);
        // The width starts at 0, so the empty medal column takes no space until there are resets.
        signTableCell = add(signTable).width(0).left().padLeft(50).padRight(10);
        add(defaultTable).growX();
        defaultTable.add(infoLabel).expand().center();
        defaultTable.row();
        defaultTable.add(progressBar).padLeft(60).padRight(60).fill().height(25).center();
        row().pad(7);
    }

    private Image createImage() {
        return new Image(SRGame.getInstance().getAtlasCommon().findRegion("icon_medal"));
    }

    public static LevelInfoButton newInstance() {
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();

        Color up = Color.valueOf("222631");
        Color checked = Color.valueOf("434a60");

        buttonStyle.up = new RoundedColorDrawable(up);
        buttonStyle.down = new RoundedColorDrawable(checked);
        buttonStyle.disabled = new RoundedColorDrawable(up);

        return new LevelInfoButton(atlas, buttonStyle);
    }

    /**
     * Set level value
     */
    public void setLevel(int level) {
        this.level = level;
        update();
    }

    /**
     * Set experience plenum
     */
    public void setExpValues(int currentXp, int maxXp) {
        exp = currentXp;
        expToLevel = maxXp;
        // For example, 30 of 120 xp gives 0.25 * 100 = 25. The 1f forces float division, and the
        // int cast truncates, so 99.9 percent shows as 99.
        percent = (int) ((1f * exp / maxXp) * 100);
        progressBar.setValue(exp, maxXp);
        update();

    }

    public void setResetCounter(int reset) {
        resetCounter = reset;
        update();
        // Assigned after update so that the comparison inside update still sees the old count.
        signsCount = resetCounter;
    }

    private void update() {

        // The template receives level, percent, exp and expToLevel, in that order.
        String template = SRGame.getInstance().getString("L_LEVEL_INFO_WIDGET_LABEL");

        infoLabel.setText(String.format(template, level, percent, exp, expToLevel));

        if (SRGame.getInstance().getUser() != null && SRGame.getInstance().getUser().isPremium()
                && !premiumWidgetSet) {
            PremiumWidget premiumWidget = new PremiumWidget();
            premiumTable.add(premiumWidget).padLeft(17);
            premiumWidgetSet = true;
        }

        // The medal row is rebuilt only when the count has grown; an equal or lower count leaves
        // it as it is.
        if (signsCount < resetCounter) {
            if (resetCounter <= 5) {
                // Adds medals until the child count matches the reset count; medals already
                // present are kept.
                while (resetCounter > signTable.getChildren().size) {
                    signTable.add(createImage()).left().padLeft(17);
                }
                // Width is 34 per medal plus 17 per left pad, so 3 resets give 102 + 51 = 153.
                signTableCell.width(resetCounter * 34 + resetCounter * 17);
            } else {
                // more than five resets: show "N x medal" instead of a row of medals
                if (signsCount <= 5) {
                    // The row is switched to the count form only when it previously showed five or
                    // fewer. Later increases above five only change the number shown.
                    signTable.clearChildren();
                    signTable.add(resetCounterLabel);
                    signTable.add(crossLabel).padLeft(10);
                    signTable.add(createImage()).padLeft(10);
                    // Replaces the fixed width with the table's default cell sizes, so the cell
                    // sizes itself to the count, the cross and the medal.
                    signTableCell.minWidth(defaults().getMinWidthValue());
                    signTableCell.maxWidth(defaults().getMaxWidthValue());
                    signTableCell.prefWidth(defaults().getPrefWidthValue());
                }
                resetCounterLabel.setText("" + resetCounter);
            }
        }
        // Repacks after every update so the button resizes to the new text and medal row.
        pack();

    }

}
