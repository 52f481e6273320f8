/*
 * A small widget shows one of three things on a stretched background patch: an
 * hours:minutes:seconds countdown, a "no tries" message or a "not enough fuel" message. The `time`
 * field holds the current mode as well as the value. -1 means the no-tries message, -2 means the
 * fuel message, and anything else is the last countdown in milliseconds. Each setter rebuilds the
 * root table only when that value changes, so calling it every frame with the same input costs
 * nothing. Its preferred size is the larger of the background's and the content's, so the patch
 * grows to fit the text.
 */
package mobi.sr.game.ui.garage.main;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

public class Cooldown extends Container {

    private AdaptiveLabel labelAvailableTime;

    /**
     * Last shown value in milliseconds, or -1 / -2 as mode markers. It starts at 0, which is why
     * the constructor's setNoTryes call sees a change and fills root.
     */
    private long time;
    private Image       background;
    private Table       root;
    private AdaptiveLabel labelNotEnoughFuel;
    private AdaptiveLabel labelNoTryes;
    private Table         table;
    private AdaptiveLabel labelHours;
    private AdaptiveLabel labelSp1;
    private AdaptiveLabel labelMinutes;
    private AdaptiveLabel labelSp2;
    private AdaptiveLabel labelSeconds;

    public static Cooldown newInstance() {
        return new Cooldown();
    }

    private Cooldown() {
        super();

        TextureAtlas atlas = SRGame.getInstance().getAtlas(
                "atlas/Garage.pack");
        DistanceFieldFont fontNeuropol = SRGame.getInstance().getFontNeuropol();

        background = new Image();
        background.setFillParent(true);
        background.setPatch(atlas.createPatch("image_button_cooldown_bg"));
        addActor(background);

        // Holds whichever content is current. Each setter clears it before adding the message
        // label or the time table.
        root = new Table();
        root.setFillParent(true);
        root.pad(2, 30, 2, 10);
        addActor(root);

        // The smaller style is for the two text messages and the larger style is for the countdown
        // digits and separators.
        AdaptiveLabel.AdaptiveLabelStyle style1 = new AdaptiveLabel.
                AdaptiveLabelStyle();
        style1.font = fontNeuropol;
        style1.fontColor = new Color(0xefe911ff);
        style1.fontSize = 20.5f;

        AdaptiveLabel.AdaptiveLabelStyle style2 = new AdaptiveLabel.
                AdaptiveLabelStyle();
        style2.font = fontNeuropol;
        style2.fontColor = new Color(0xefe911ff);
        style2.fontSize = 34.5f;

        labelNotEnoughFuel = AdaptiveLabel.newInstance(SRGame.getInstance().getString(
                "L_MAIN_MENU_COOLDOWN_NOT_ENOUGH_FUEL"), style1);
        labelNotEnoughFuel.setAlignment(Align.center);

        labelNoTryes = AdaptiveLabel.newInstance(SRGame.getInstance().getString(
                "L_MAIN_MENU_COOLDOWN_NO_TRYES"), style1);
        labelNoTryes.setAlignment(Align.center);

        // Holds the hours, minutes and seconds labels with their colon separators. It is refilled
        // by setTime and then placed inside root.
        table = new Table();

        labelHours = AdaptiveLabel.newInstance(style2);
        labelHours.setAlignment(Align.center);

        labelSp1 = AdaptiveLabel.newInstance(":", style2);
        labelSp1.setAlignment(Align.center);

        labelMinutes = AdaptiveLabel.newInstance(style2);
        labelMinutes.setAlignment(Align.center);

        labelSp2 = AdaptiveLabel.newInstance(":", style2);
        labelSp2.setAlignment(Align.center);

        labelSeconds = AdaptiveLabel.newInstance(style2);
        labelSeconds.setAlignment(Align.center);

        // Fills root with the no-tries message before pack(), so the first measured size has
        // content in it.
        setNoTryes();
        setTouchable(Touchable.disabled);
        pack();
    }

    @Override
    public float getPrefWidth() {
        // Taking the maximum lets the content widen the nine-patch background, and keeps the
        // patch's own minimum when the content is smaller.
        return Math.max(background.getPrefWidth(), root.getPrefWidth());
    }

    @Override
    public float getPrefHeight() {
        return Math.max(background.getPrefHeight(), root.getPrefHeight());
    }

    public void setTime(long time) {
        if (this.time != time) {
            this.time = time;
            int t;
            int s;
            int m;
            int h;
            // Splits milliseconds into whole seconds, then peels off seconds and minutes modulo
            // 60, and leaves the rest as hours without wrapping. Example: 3725000 ms gives t=3725,
            // s=5, then t=62, m=2, then h=1, which is shown as 1:02:05.
            t = (int) (time / 1000);
            s = t % 60;
            t /= 60;
            m = t % 60;
            t /= 60;
            h = t;
            // Both tables are cleared so that re-adding the same labels does not duplicate cells,
            // and so that a previous message label is removed from root.
            root.clear();
            table.clear();
            labelHours.setValue(h);
            labelMinutes.setFormatText("%02d", m);
            labelSeconds.setFormatText("%02d", s);
            // The hours column and its colon appear only when at least one hour remains. Under an
            // hour the display is mm:ss, for example 59:59.
            if(h>0){
                table.add(labelHours).minWidth(40);
                table.add(labelSp1);

            }
            table.add(labelMinutes).minWidth(40);
            table.add(labelSp2);
            table.add(labelSeconds).minWidth(40);
            root.add(table);
        }
    }

    public void setNoTryes() {
        // The guard skips rebuilding root when this message is already showing.
        if (time != -1) {
            time = -1;
            root.clear();
            root.add(labelNoTryes);
        }
    }

    public void setNotEnoughFuel() {
        if (time != -2) {
            time = -2;
            root.clear();
            root.add(labelNotEnoughFuel);
        }
    }

}
