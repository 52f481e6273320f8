/*
 * Builds the level panel shown on the race finish screen: a localized level caption and number, an
 * experience bar, and the experience gained this race. The constructor fills the bar straight away
 * from the user's current experience ratio. setLevel and setExp only store values. show() fades
 * the panel in and then calls setExpAction, which prints the gain and animates the bar toward
 * (current + gained) / expToLevel. ProgressBar scales a left-anchored filler image. While it
 * grows, a shine image and a LensEffect, five additively blended sprites, sweep along the filled
 * edge.
 */
package mobi.sr.game.ui.race.finishWidgets;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.briderix.racing.android.GameUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.user.User;

public class LevelWidget extends Table {

    private Table root;

    private Image bg;

    private Image levelLabel;
    private AdaptiveLabel levelValue;

    private AdaptiveLabel expLabel;
    private AdaptiveLabel expValue;

    private ProgressBar progressBar;

    private int exp;

    /**
     * Конструктор класс
     */
    public LevelWidget() {
        super();

        // The "Race" atlas holds every texture this panel and its nested bar and lens classes use;
        // the user supplies the starting experience ratio.
        final TextureAtlas raceAtlas = SRGame.getInstance().getAtlasByName("Race");
        final User user = SRGame.getInstance().getUser();

        // Added straight to this table instead of into a cell, and before root, so it fills the
        // whole widget and draws behind everything else.
        Image bgShadow = new Image(raceAtlas.createPatch("finish_widget_bg"));
        bgShadow.setFillParent(true);
        addActor(bgShadow);

        bg = new Image(raceAtlas.createPatch("level_widget_bg"));
        bg.setFillParent(true);

        // Picks the caption region that matches the current locale, so the word "level" comes from
        // the atlas rather than from a string.
        levelLabel = new Image(SRUtils.findRegionLang(raceAtlas, "level_label", SRGame.getInstance().getLocale()));

        levelValue = AdaptiveLabel.newInstance(SRGame.getInstance().getFontSairaExtraCondencedRegular(),
                ColorSchema.FINISH_BLUE_COLOR, 85.0f);

        expLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_RACE_RESULT_WIDGET_EXP").toUpperCase(),
                SRGame.getInstance().getFontTahoma(),
                ColorSchema.FINISH_WHITE_COLOR, 45.0f);
        expValue = AdaptiveLabel.newInstance(SRGame.getInstance().getFontSairaExtraCondencedRegular(),
                ColorSchema.FINISH_GREEN_COLOR, 85.0f);

        // Bottom alignment keeps the large numbers on the same lower edge as the captions next to
        // them, which are also bottom-aligned in their cells.
        levelValue.setAlignment(Align.bottom);
        expValue.setAlignment(Align.bottom);

        progressBar = new ProgressBar();

        root = new Table();
        // bg is added as a plain actor with fill-parent, not as a cell, so the three rows below
        // are laid out on top of it.
        root.addActor(bg);

        Table levelCont = new Table();
        levelCont.add(levelLabel).expandY().padRight(25.0f);
        levelCont.add(levelValue).expandY().bottom();

        Table expCont = new Table();
        expCont.add(expLabel).expandY().bottom().padRight(25.0f);
        expCont.add(expValue).expandY().bottom();

        root.add(levelCont).expandX().padBottom(10.0f).row();
        root.add(progressBar).growX().row();
        root.add(expCont).expandX().padTop(10.0f);

        // The panel's content is held to 490 units tall, while grow() lets it stretch
        // horizontally.
        add(root).height(490.0f).grow().center().row();

        // Sets the static starting state before any animation, e.g. 30 exp of 100 needed gives a
        // filler scaled to 0.3.
        progressBar.fill((float) user.getExp() / (float) user.getExpToLevel());
    }

    /**
     * Задать левел
     * @param level
     */
    public void setLevel(int level) {
        levelValue.setText(String.valueOf(level));
    }

    /**
     * Задать очки
     * @param exp
     */
    public void setExp(int exp) {
        // Only stores the gain; nothing on screen changes until setExpAction runs, either from
        // show() or by a direct call.
        this.exp = exp;
    }

    /**
     * Задать очки анимацией
     * @param exp
     */
    public void setExpAction(int exp) {
        setExp(exp);
        // The gain is always shown with a leading plus, e.g. 25 becomes "+25".
        expValue.setText("+" + String.valueOf(exp));

        // The target is recomputed from the user's current experience, e.g. (30 + 25) / 100 =
        // 0.55. The ratio is not clamped, so a gain that passes expToLevel gives a value above 1.
        float progress = (float) (SRGame.getInstance().getUser().getExp() + exp) /
                (float) SRGame.getInstance().getUser().getExpToLevel();
        progressBar.fillAction(progress);
    }

    /**
     * Показать
     * @param completeHandler
     */
    public void show(final CompleteHandler completeHandler) {
        // Clearing first cancels a hide() fade still in progress, so the fade-in starts from
        // whatever alpha is current (0 after hideNow).
        clearActions();
        addAction(Actions.sequence(
                Actions.show(),
                Actions.alpha(1.0f, 0.5f, Interpolation.sine),
                Actions.delay(0.5f),
                Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        // Reads the exp field when this step runs, about 1.0 s after show() is
                        // called. setExp must be called before then for the right gain to appear.
                        setExpAction(exp);
                    }
                }),
                Actions.delay(2.0f),
                Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        // Fires about 3.0 s after show(). That is after the bar's 1.5 s fill and
                        // the shine's 0.5 s fade-out, which both start at 1.0 s and end at 3.0 s.
                        completeHandler.onComplete();
                    }
                })
        ));
    }

    /**
     * Спрятать
     */
    public void hide() {
        clearActions();
        addAction(Actions.sequence(
                Actions.alpha(0.0f, 0.5f),
                Actions.hide()
        ));
    }

    /**
     * Спрятать без анимации
     */
    public void hideNow() {
        // Unlike hide(), this takes effect in the same frame. Zeroing alpha makes the next show()
        // fade in from fully transparent.
        clearActions();
        setVisible(false);
        getColor().a = 0.0f;
    }

    /**
     * Полоса прогресса опыта
     */
    private static class ProgressBar extends Container {

        private Image bg;
        private Image filler;

        private LensEffect lensEffect;
        private Image levelShineEffect;

        public ProgressBar() {
            super();

            TextureAtlas commonAtlas = SRGame.getInstance().getAtlasCommon();
            TextureAtlas raceAtlas = SRGame.getInstance().getAtlasByName("Race");

            bg = new Image(raceAtlas.createPatch("level_bar_filler_bg"));
            filler = new Image(raceAtlas.findRegion("level_bar_filler"));

            bg.setFillParent(true);
            // The shine draws with additive blending and then restores normal blending, so the
            // siblings drawn after it are not brightened.
            levelShineEffect = new Image(commonAtlas.findRegion("level_shine_effect")) {

                @Override
                public void draw(Batch batch, float parentAlpha) {
                    GameUtils.setAdditiveBlend(batch);
                    super.draw(batch, parentAlpha);
                    GameUtils.setNormalBlend(batch);
                }
            };
            // The shine starts invisible and only appears during fillAction.
            levelShineEffect.getColor().a = 0.0f;

            lensEffect = new LensEffect();

            addActor(bg);
            addActor(filler);
            addActor(lensEffect);
            addActor(levelShineEffect);

            // With the origin's x at the filler's left edge, changing scaleX grows or shrinks the
            // bar to the right while its left end stays put.
            filler.setOrigin(Align.left);
        }

        @Override
        public void layout() {
            super.layout();

            filler.setHeight(75.0f);
            // The filler is 107 units wider than the bar and shifted left by half of that (53.5),
            // so it overhangs both ends equally.
            filler.setWidth(getWidth() + 107.0f);
            filler.setPosition(-53.5f, 26.0f);

            levelShineEffect.setPosition(0.0f, 0.0f);
        }

        /**
         * Задать заполнение
         * @param scale
         */
        public void fill(float scale) {
            // Scale 1 means the full filler width. This jumps there at once, unlike fillAction.
            filler.setScale(scale, 1.0f);
        }

        /**
         * Задать заполнение анимированно
         * @param scale
         */
        public void fillAction(float scale) {
            // Dropping any earlier scale tween makes the new 1.5 s tween start from the scale the
            // filler has right now.
            filler.clearActions();

            // The lens starts at the current fill edge and travels the filler width times the
            // change in scale. For example, with a bar 400 wide (filler 507) going from 0.3 to
            // 0.55, it starts at x 120 and moves by 126.75.
            lensEffect.setPosition(getWidth() * filler.getScaleX(), 0);
            lensEffect.play();
            lensEffect.addAction(Actions.moveBy(filler.getWidth() * (scale - filler.getScaleX()), 0.0f,
                    1.5f, Interpolation.sine));


            filler.addAction(Actions.sequence(
                    Actions.scaleTo(scale, 1.0f, 1.5f, Interpolation.sine)
            ));

            // Places the shine's centre at the current fill point, (fillerWidth − 80.25) × scaleX.
            // It is centred vertically on the filler: 26 + 75 / 2 = 63.5 minus half the shine's
            // height.
            levelShineEffect.setPosition((filler.getWidth() - 80.25f) * filler.getScaleX() - levelShineEffect.getWidth() / 2.0f,
                    filler.getY() + filler.getHeight() / 2.0f - levelShineEffect.getHeight() / 2.0f);

            // The shine becomes fully visible at once, glides to the target fill point over the
            // same 1.5 s sine curve as the filler, and then fades out over 0.5 s.
            levelShineEffect.addAction(Actions.sequence(
                    Actions.alpha(1.0f),
                    Actions.moveTo((filler.getWidth() - 80.25f) * scale - levelShineEffect.getWidth() / 2.0f,
                    filler.getY() + filler.getHeight() / 2.0f - levelShineEffect.getHeight() / 2.0f, 1.5f, Interpolation.sine),
                    Actions.alpha(0.0f, 0.5f, Interpolation.sine)
            ));
        }

        @Override
        public float getPrefHeight() {
            // Reporting the fixed height as the preferred height makes the parent table reserve a
            // 111-unit row for the bar.
            return getHeight();
        }

        @Override
        public float getHeight() {
            return 111.0f;
        }
    }

    private static class LensEffect extends Container {

        private Image effect1;
        private Image effect2;
        private Image effect3;
        private Image effect4;
        private Image effect5;

        public LensEffect() {
            super();

            TextureAtlas raceAtlas = SRGame.getInstance().getAtlasByName("Race");
            // The lens_effect regions are taken by index 0 to 4, so the atlas must contain at
            // least five regions with that name.
            Array<TextureAtlas.AtlasRegion> lensEffects = raceAtlas.findRegions("lens_effect");

            effect1 = new Image(lensEffects.get(0));
            effect2 = new Image(lensEffects.get(1));
            effect3 = new Image(lensEffects.get(2));
            effect4 = new Image(lensEffects.get(3));
            effect5 = new Image(lensEffects.get(4));

            effect1.setOrigin(Align.center);
            effect2.setOrigin(Align.center);
            effect3.setOrigin(Align.center);
            effect4.setOrigin(Align.center);
            effect5.setOrigin(Align.center);

            addActor(effect1);
            addActor(effect2);
            addActor(effect3);
            addActor(effect4);
            addActor(effect5);

            reset();
        }

        /**
         * Сброс
         */
        public void reset() {
            // Zero scale and zero alpha hide every sprite until show() grows them. The starting
            // offsets step diagonally down-left from the container's origin.
            effect1.setScale(0, 0);
            effect2.setScale(0, 0);
            effect3.setScale(0, 0);
            effect4.setScale(0, 0);
            effect5.setScale(0, 0);

            effect1.getColor().a = 0.0f;
            effect2.getColor().a = 0.0f;
            effect3.getColor().a = 0.0f;
            effect4.getColor().a = 0.0f;
            effect5.getColor().a = 0.0f;

            effect1.setPosition(0.0f, 0.0f);
            effect2.setPosition(-150.0f, -150.0f);
            effect3.setPosition(-200.0f, -200.0f);
            effect4.setPosition(-250.0f, -250.0f);
            effect5.setPosition(-300.0f, -300.0f);
        }

        /**
         * Начать воспроизведение
         */
        public void play() {
            // Restarts from the reset layout each time. The overridden clearActions also drops the
            // children's actions, so earlier tweens do not run on top of the new ones.
            reset();
            hide();
            clearActions();

            addAction(Actions.sequence(
                    new Action() {
                        @Override
                        public boolean act(float delta) {
                            show();
                            return true;
                        }
                    },
                    Actions.delay(1.0f),
                    new Action() {
                        @Override
                        public boolean act(float delta) {
                            hide();
                            return true;
                        }
                    }
            ));

            // Each sprite moves right by a different amount over the 1.5 s fill, e.g. effect5 goes
            // from −300 to 100. effect1 stays on the container's own position, which fillAction
            // moves.
            effect1.addAction(Actions.moveBy(0.0f, 0.0f, 1.5f, Interpolation.sine));
            effect2.addAction(Actions.moveBy(100.0f, 0.0f, 1.5f, Interpolation.sine));
            effect3.addAction(Actions.moveBy(200.0f, 0.0f, 1.5f, Interpolation.sine));
            effect4.addAction(Actions.moveBy(300.0f, 0.0f, 1.5f, Interpolation.sine));
            effect5.addAction(Actions.moveBy(400.0f, 0.0f, 1.5f, Interpolation.sine));
        }

        /**
         * Показать
         */
        public void show() {
            effect1.addAction(Actions.scaleTo(1.0f, 1.0f, 0.5f, Interpolation.sine));
            effect2.addAction(Actions.scaleTo(1.0f, 1.0f, 0.5f, Interpolation.sine));
            effect3.addAction(Actions.scaleTo(1.0f, 1.0f, 0.5f, Interpolation.sine));
            effect4.addAction(Actions.scaleTo(1.0f, 1.0f, 0.5f, Interpolation.sine));
            effect5.addAction(Actions.scaleTo(1.0f, 1.0f, 0.5f, Interpolation.sine));

            effect1.addAction(Actions.alpha(1.0f, 0.5f, Interpolation.sine));
            effect2.addAction(Actions.alpha(1.0f, 0.5f, Interpolation.sine));
            effect3.addAction(Actions.alpha(1.0f, 0.5f, Interpolation.sine));
            effect4.addAction(Actions.alpha(1.0f, 0.5f, Interpolation.sine));
            effect5.addAction(Actions.alpha(1.0f, 0.5f, Interpolation.sine));
        }

        /**
         * Спрятать
         */
        public void hide() {
            effect1.addAction(Actions.scaleTo(0, 0, 0.5f, Interpolation.sine));
            effect2.addAction(Actions.scaleTo(0, 0, 0.5f, Interpolation.sine));
            effect3.addAction(Actions.scaleTo(0, 0, 0.5f, Interpolation.sine));
            effect4.addAction(Actions.scaleTo(0, 0, 0.5f, Interpolation.sine));
            effect5.addAction(Actions.scaleTo(0, 0, 0.5f, Interpolation.sine));

            effect1.addAction(Actions.alpha(0.0f, 0.5f, Interpolation.sine));
            effect2.addAction(Actions.alpha(0.0f, 0.5f, Interpolation.sine));
            effect3.addAction(Actions.alpha(0.0f, 0.5f, Interpolation.sine));
            effect4.addAction(Actions.alpha(0.0f, 0.5f, Interpolation.sine));
            effect5.addAction(Actions.alpha(0.0f, 0.5f, Interpolation.sine));
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            // Draws all five sprites additively so they brighten the bar under them, then restores
            // normal blending for later actors.
            GameUtils.setAdditiveBlend(batch);
            super.draw(batch, parentAlpha);
            GameUtils.setNormalBlend(batch);
        }

        @Override
        public void clearActions() {
            // Extends clearing to the five sprites, so a single call stops the container's
            // sequence and every sprite's own move, scale and alpha tweens.
            super.clearActions();

            effect1.clearActions();
            effect2.clearActions();
            effect3.clearActions();
            effect4.clearActions();
            effect5.clearActions();
        }
    }
}
