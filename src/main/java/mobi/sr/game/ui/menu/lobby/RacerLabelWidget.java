/*
 * Builds one racer's name plate for the online lobby header from atlas images and a centered name
 * label, and animates it on demand. build creates six child actors whose add order is their draw
 * order. play restarts everything through one action sequence on backgroundAnim, which schedules
 * each other actor's own sequence. reset stops the bump sound, clears all actions and hides every
 * child, so the widget stays invisible until play and each play starts from the same state. The
 * LEFT side is a horizontal mirror made with a negative X scale.
 */
package mobi.sr.game.ui.menu.lobby;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.briderix.racing.android.GameUtils;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.ui.SRActions;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

public class RacerLabelWidget extends Container {

    public enum RacerSide {
        LEFT, RIGHT
    }

    /**
     * Image that draws with additive blending, so its pixels brighten what lies beneath. It is
     * used for the flashes, the glow and the animated copy of the plate.
     */
    private static class ImageAdd extends Image {
        public ImageAdd() {
        }

        public ImageAdd(Drawable drawable, Scaling scaling, int align) {
            super(drawable, scaling, align);
        }

        public ImageAdd(Drawable drawable, Scaling scaling) {
            super(drawable, scaling);
        }

        public ImageAdd(Drawable drawable) {
            super(drawable);
        }

        public ImageAdd(NinePatch patch) {
            super(patch);
        }

        public ImageAdd(Skin skin, String drawableName) {
            super(skin, drawableName);
        }

        public ImageAdd(Texture texture) {
            super(texture);
        }

        public ImageAdd(TextureRegion region) {
            super(region);
        }

        public ImageAdd(Sprite sprite) {
            super(sprite);
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            // Normal blending is restored right after drawing, so actors drawn later in the same
            // batch are not also added.
            GameUtils.setAdditiveBlend(batch);
            super.draw(batch, parentAlpha);
            GameUtils.setNormalBlend(batch);
        }
    }

    private Image backgroundAnim;
    private Image background;
    private Image flashAhead;
    private Image flashBehind;
    private Image glow;
    private AdaptiveLabel label;
    private RacerSide side;
    /**
     * Id returned when the bump sound starts; 0 means no tracked sound, and reset stops the sound
     * only when the id is positive.
     */
    private long soundId;

    /**
     * side must be set before build, which reads it for mirroring. reset then hides every part.
     */
    public RacerLabelWidget(RacerSide side) {
        super();
        this.side = side;
        this.build();
        this.reset();
    }

    private void build() {
        TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Online");
        DistanceFieldFont font = SRGame.getInstance().getFontTahoma();

        // Sign for X scales and offsets: -1 for LEFT, 1 for RIGHT, so the left plate mirrors the
        // right one.
        float scale = side.equals(RacerSide.LEFT) ? -1.0f : 1.0f;

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = font;
        labelStyle.fontSize = 38F;
        labelStyle.fontColor = ColorSchema.ONLINE_RACE_RACER_LABEL;
        TextureAtlas.AtlasRegion region = atlas.findRegion("name_plate");

        background = new Image(region);
        // With the origin centered, a negative X scale flips the plate in place instead of around
        // its left edge.
        background.setOrigin(Align.center);

        if (side.equals(RacerSide.LEFT)) {
            background.setScale(-1.0f, 1.0f);
        }

        backgroundAnim = new ImageAdd(region);
        backgroundAnim.setOrigin(Align.center);

        if (side.equals(RacerSide.LEFT)) {
            backgroundAnim.setScale(-1.0f, 1.0f);
        }

        flashAhead = new ImageAdd(atlas.findRegion("name_plate_flash"));
        flashAhead.setSize(941f, 465f);
        flashAhead.setOrigin(Align.center);
        // Centers the 941x465 flash on the plate using the plate's own size, so the flash spills
        // evenly past every edge.
        flashAhead.setPosition((background.getWidth() - flashAhead.getWidth()) / 2.0f,
                (background.getHeight() - flashAhead.getHeight()) / 2.0f);

        flashBehind = new ImageAdd(atlas.findRegion("name_plate_flash"));
        flashBehind.setSize(941f, 465f);
        flashBehind.setOrigin(Align.center);
        flashBehind.setPosition((background.getWidth() - flashBehind.getWidth()) / 2.0f,
                (background.getHeight() - flashBehind.getHeight()) / 2.0f);

        glow = new ImageAdd(atlas.findRegion("name_plate_glow"));
        glow.setSize(903f, 320f);
        glow.setOrigin(Align.center);
        // The glow is centered, then moved 21 toward the side's outer edge (right for RIGHT, left
        // for LEFT) and 22 down.
        glow.setPosition((background.getWidth() - glow.getWidth()) / 2.0f + scale * 21f,
                (background.getHeight() - glow.getHeight()) / 2.0f - 22f);

        if (side.equals(RacerSide.LEFT)) {
            glow.setScale(-1.0f, 1.0f);
        }

        label = AdaptiveLabel.newInstance(labelStyle);
        label.setAlignment(Align.center);
        // Filling the parent makes the label span the whole plate, so center alignment puts the
        // name in the middle of it.
        label.setFillParent(true);

        // Draw order, bottom to top: flashBehind, plate, glow, label, flashAhead, then
        // backgroundAnim.
        addActor(flashBehind);
        addActor(background);
        addActor(glow);
        addActor(label);
        addActor(flashAhead);
        addActor(backgroundAnim);
    }

    /**
     * backgroundAnim drops in from 1.5x and fades in over 0.26 s. It then hands every other actor
     * its sequence at the same instant and fades back out to 1.5x over 0.26 s. timestamp lengthens
     * flashBehind's first fade: with 0.93 it lasts 4.03 s before the 2.8 s pulse loop begins.
     * reset runs first, so repeated calls never stack actions.
     */
    public void play(float timestamp) {
        this.reset();

        float scale = side.equals(RacerSide.LEFT) ? -1.0f : 1.0f;

        // The whole animation is driven by a single sequence on backgroundAnim
        backgroundAnim.addAction(Actions.sequence(
                Actions.visible(true),
                Actions.scaleTo(scale * 1.5f, 1.5f),
                Actions.alpha(0.0f),
                Actions.parallel(
                        Actions.alpha(1.0f, 0.26f),
                        Actions.scaleTo(scale * 1.0f, 1.0f, 0.26f)
                ),
                Actions.addAction(Actions.sequence(Actions.visible(true),
                        Actions.parallel(
                                Actions.run(() -> {
                                    // The id is kept so reset can stop this sound if the widget is
                                    // reset while it plays.
                                    soundId = SRGame.getInstance().getSound(SRSounds.MUFFLED_BUMP).play();
                                }),
                                SRActions.shake(15.0f, 0.3f)
                        )), background),
                Actions.addAction(Actions.sequence(
                        Actions.visible(true),
                        Actions.parallel(
                                Actions.alpha(0.0f, 1.23f),
                                Actions.scaleTo(2f, 0.7f, 1.23f)
                        )), flashAhead),
                Actions.addAction(Actions.sequence(
                        Actions.visible(true),
                        Actions.alpha(1.0f),
                        Actions.scaleTo(1f, 1f),
                        Actions.parallel(
                                Actions.alpha(0.3f, timestamp + 3.1f),
                                Actions.sequence(
                                        Actions.scaleTo(0.8f, 0.8f, timestamp + 3.1f),
                                        Actions.forever(Actions.sequence(
                                                Actions.parallel(
                                                        Actions.alpha(1.0f, 2.8f),
                                                        Actions.scaleTo(1.0f, 1.0f, 2.8f)),
                                                Actions.parallel(
                                                        Actions.alpha(0.3f, 2.8f),
                                                        Actions.scaleTo(0.8f, 0.8f, 2.8f)))))
                        )), flashBehind),
                Actions.addAction(Actions.visible(true), glow),
                Actions.addAction(Actions.sequence(
                        Actions.alpha(0F),
                        Actions.visible(true),
                        Actions.alpha(1F, 1.23f)), label),
                Actions.parallel(
                        Actions.alpha(0.0f, 0.26f),
                        Actions.scaleTo(scale * 1.5f, 1.5f, 0.26f)
                )));
    }

    /**
     * Stops the sound only if it is still loaded. It clears every action, which also ends
     * flashBehind's endless pulse, and then hides all parts.
     */
    public void reset() {
        if (this.soundId > 0) {
            SRGame game = SRGame.getInstance();
            if (game.hasSound(SRSounds.MUFFLED_BUMP)) {
                game.getSound(SRSounds.MUFFLED_BUMP).stop(this.soundId);
            }
            this.soundId = 0;
        }

        backgroundAnim.clearActions();
        background.clearActions();
        flashAhead.clearActions();
        flashBehind.clearActions();
        glow.clearActions();
        label.clearActions();

        // flashAhead's play sequence fades and stretches from its current values without setting a
        // start. Without this restore, a second play would begin from the finished, invisible
        // state.
        flashAhead.setScale(1.5f, 1.5f);
        flashAhead.setAlpha(1.0f);

        backgroundAnim.setVisible(false);
        background.setVisible(false);
        flashAhead.setVisible(false);
        flashBehind.setVisible(false);
        glow.setVisible(false);
        label.setVisible(false);
    }

    @Override
    public float getPrefWidth() {
        return background.getWidth();
    }

    @Override
    public float getPrefHeight() {
        return background.getHeight();
    }

    public void setText(String text) {
        // The name is shown upper-cased; a null text throws NullPointerException here.
        this.label.setText(text.toUpperCase());
    }
}
