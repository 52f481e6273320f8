/*
 * Shows two best-time panels side by side, the user's in white and the tournament's in yellow,
 * split by a thin vertical line, over a dark fill and a background image. Each panel stacks a
 * bracketed caption of fixed size above a large time label, and setTime pushes both floats down to
 * their panels. The colour enum drives both the label tints and the atlas names of the bracket
 * images, so each variant needs matching "_white" or "_yellow" regions.
 */
package mobi.sr.game.ui.menu.bossraid.raceresult;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.briderix.racing.android.GameUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

public class BestRaceTimeWidget extends Table {

    private Image bg;
    private BestTimeWidget userBest;
    private BestTimeWidget tourBest;
    private Image line;

    public BestRaceTimeWidget() {
        TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Race");
        this.bg = new Image(atlas.findRegion("clan_tour_best_time_bg"));
        this.userBest = BestTimeWidget.newInstanceWhite();
        this.tourBest = BestTimeWidget.newInstanceYellow();
        this.line = new Image(new RoundedColorDrawable(Color.valueOf("bdd6ec")));

        Table table = new Table();
        table.pad(30);

        table.add(userBest).growX();
        table.add(line).growY().width(2);
        table.add(tourBest).growX();

        Image info = new Image(new RoundedColorDrawable(Color.valueOf("222632")));
        info.setFillParent(true);
        // Children added with addActor draw in order: the dark fill first, then the background
        // image, then the table with the two panels.
        this.addActor(info);
        this.addActor(bg);
        this.add(table).grow();
    }

    public void setTime(float userTime, float tourTime) {
        this.userBest.setTime(userTime);
        this.tourBest.setTime(tourTime);
    }

    @Override
    public void layout() {
        super.layout();
        float width = getWidth();
        float height = getHeight();

        // Keep the background's aspect ratio
        float desiredWidth = 4.423963f * height;

        bg.setSize(desiredWidth, height);
        // With height 100 the image is 442.4 wide; in a 400-wide widget it starts at x -21.2, so
        // it stays centred and may overhang both sides.
        bg.setPosition((width - desiredWidth) * 0.5f, 0f);
    }

    /**
     * Pairs a hex colour for text with a postfix appended to bracket region names, for example
     * bracket_left_yellow.
     */
    private static enum WidgetColor {
        WHITE("edf6fd", "white"), YELLOW("fcff68", "yellow");

        private String colorHex;
        private String colorPostfix;

        WidgetColor(String colorHex, String colorPostfix) {
            this.colorHex = colorHex;
            this.colorPostfix = colorPostfix;
        }

        public String getColorHex() {
            return colorHex;
        }

        public Color getColor() {
            // Parses the hex on each call and returns a new Color.
            return Color.valueOf(getColorHex());
        }

        public String getColorPostfix() {
            return colorPostfix;
        }
    }

    /**
     * Caption box: a centred label over a translucent dark fill, framed by left and right bracket
     * images pinned to the edges.
     */
    private static class TimeLabelWidget extends Table {

        private Image bracketLeft;
        private Image bracketRight;
        private AdaptiveLabel label;

        private TimeLabelWidget(String text, WidgetColor color) {

            TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Race");

            this.pad(30);

            bracketLeft = new Image(atlas.findRegion("bracket_left_" + color.getColorPostfix())) {
                @Override
                public void draw(Batch batch, float parentAlpha) {
                    // Additive blending applies only to the bracket; normal blending is restored
                    // afterwards so later actors in the same batch draw normally.
                    GameUtils.setAdditiveBlend(batch);
                    super.draw(batch, parentAlpha);
                    GameUtils.setNormalBlend(batch);
                }
            };

            bracketRight = new Image(atlas.findRegion("bracket_right_" + color.getColorPostfix())) {
                @Override
                public void draw(Batch batch, float parentAlpha) {
                    GameUtils.setAdditiveBlend(batch);
                    super.draw(batch, parentAlpha);
                    GameUtils.setNormalBlend(batch);
                }
            };

            label = AdaptiveLabel.newInstance(text, SRGame.getInstance().getFontTahoma(), color.getColor(), 45f);
            label.setFillParent(true);
            label.setAlignment(Align.center);

            Image colorBg = new Image(new RoundedColorDrawable(Color.valueOf("1f2534")));
            colorBg.setFillParent(true);
            colorBg.setAlpha(0.3f);

            Container container = new Container();
            container.addActor(colorBg);
            container.addActor(label);

            this.add(container).grow().center();

            this.addActor(bracketLeft);
            this.addActor(bracketRight);
        }

        @Override
        public void layout() {
            super.layout();

            float width = getWidth();
            float height = getHeight();

            bracketLeft.setPosition(0, 0);
            // Brackets keep their own size and sit at the bottom corners, with the right one flush
            // against the fixed 560 width.
            bracketRight.setPosition(width - bracketRight.getWidth(), 0);
        }

        @Override
        public float getPrefWidth() {
            // Preferred size defers to the fixed 560 by 148 from getWidth and getHeight, so the
            // parent table reserves exactly that box.
            return getWidth();
        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        @Override
        public float getHeight() {
            // Reporting a constant height and width ignores any size set by the parent, so layout
            // works with 560 by 148.
            return 148;
        }

        @Override
        public float getWidth() {
            return 560;
        }
    }

    private static class BestTimeWidget extends Table {

        private WidgetColor widgetColor;
        private AdaptiveLabel timeLabel;
        private TimeLabelWidget bestTimeLabel;

        public static BestTimeWidget newInstanceYellow() {
            // Caption text comes from the string table by key and is upper-cased; the yellow
            // variant labels the tournament time.
            return new BestTimeWidget(SRGame.getInstance().getString("L_CLAN_TOUR_BEST_TIME").toUpperCase(), WidgetColor.YELLOW);
        }

        public static BestTimeWidget newInstanceWhite() {
            return new BestTimeWidget(SRGame.getInstance().getString("L_CLAN_TOUR_USER_TIME").toUpperCase(), WidgetColor.WHITE);
        }

        private BestTimeWidget(String text, WidgetColor color) {
            this.widgetColor = color;

            Table table = new Table();

            timeLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getFontMicraBold(), color.getColor(), 55f);
            bestTimeLabel = new TimeLabelWidget(text, color);

            table.add(bestTimeLabel).pad(10).row();
            table.add(timeLabel).pad(10).expandX().center();

            this.add(table).expand().center();
        }

        public BestTimeWidget setTime(float time) {
            // Shown as text from SRUtils.formatFloat3; returns this for chaining.
            timeLabel.setText(SRUtils.formatFloat3(time));
            return this;
        }
    }
}
