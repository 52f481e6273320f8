/*
 * Shows a best-time panel: a completion icon beside a column holding a tinted header label and a
 * large seconds value with its unit. The outer table only hosts a Root and forwards setUserTime to
 * it. Root parses the time through TimerWidget.TimeContainer and prints it in seconds. Root
 * reports a fixed height, so the surrounding layout always reserves the same space for it.
 */
package mobi.sr.game.ui.challenge.tracklistitem;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.utils.timer.TimerWidget;

public class BestTimeWidget extends Table {
    private Root root;

    public BestTimeWidget() {
        root = new Root();
        // Root stretches across the full width, and the outer table adds nothing else, so its size
        // comes from Root.
        add(root).growX().expand().center();
    }

    public void setUserTime(long time) {
        root.setUserTime(time);
    }

    private static class Root extends Table {
        private AdaptiveLabel bestTimeLabel;
        private AdaptiveLabel userTimeLabel;
        private AdaptiveLabel timeUnitsLabel;

        public Root() {
            TextureAtlas challengeAtlas = SRGame.getInstance().getAtlasByName("Challenge");
            Image bgImage = new Image(challengeAtlas.findRegion("time_widget_bg"));
            bgImage.setFillParent(true);
            // Added as a loose actor rather than a cell, so the table layout ignores it and
            // fill-parent stretches it behind the cells.
            addActor(bgImage);

            bestTimeLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_TOURNAMENT_BEST_TIME").toUpperCase(),
                    SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("def1f5"), 32.0f);

            userTimeLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getFontSairaExtraCondencedRegular(), Color.valueOf("def1f5"), 80.0f);
            // Every period is stripped from the localized unit text, so a value such as "sec."
            // shows as "sec".
            timeUnitsLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_PROPERTY_UNIT_SEC")
                    .replace(".", ""), SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("def1f5"), 32.0f);

            Image completeImage = new Image(challengeAtlas.findRegion("icon_result_ok"));

            Table secTable = new Table();
            secTable.add(userTimeLabel).expandY().bottom();
            // Both labels are bottom-aligned in their cells, with the unit set 5 units right of
            // the number and lifted 5.5 units.
            secTable.add(timeUnitsLabel).padLeft(5.0f).padBottom(5.5f).expandY().bottom();

            Table labelsContainer = new Table();
            labelsContainer.add(new LabelTable(bestTimeLabel).setColor("55617b")).height(64.0f).growX().row();
            labelsContainer.add(new LabelTable(secTable)).grow().row();

            padTop(14.0f).padBottom(24.0f);
            add(completeImage).pad(10.0f).expandY().center();
            add(labelsContainer).grow();
        }

        /**
         * The height is fixed at 198 whatever the content is, and the preferred height below
         * returns the same value.
         */
        @Override
        public float getHeight() {
            return 198.0f;
        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        public void setUserTime(long time) {
            TimerWidget.TimeContainer timeContainer = new TimerWidget.TimeContainer();
            timeContainer.parse(time);
            // Three decimal places are kept, so 12.5 seconds prints as "12.500"; the decimal
            // separator follows the default locale.
            userTimeLabel.setText(String.format("%.3f", timeContainer.toSeconds()));
        }
    }

    private static class LabelTable extends Table {

        private RoundedColorDrawable bgColor;
        private Image bg;
        private Actor widget;

        /**
         * Wraps one actor, left-aligned with 20 units of horizontal padding, over a background
         * image that fills the table.
         */
        public LabelTable(Actor widget) {
            bgColor = new RoundedColorDrawable(Color.valueOf("00000000"));
            bg = new Image(bgColor);
            bg.setFillParent(true);

            this.widget = widget;

            pad(0.0f, 20.0f, 0.0f, 20.0f);
            addActor(bg);
            add(this.widget).expand().left();
        }

        /**
         * Returns this so the call can be chained inside a cell add, as Root does for the header
         * row.
         */
        public LabelTable setColor(String color) {
            this.bgColor.setTint(Color.valueOf(color));
            return this;
        }
    }
}
