/*
 * Builds the animated "VS" badge for the online race screen: a localized VS image with six lens
 * layers stacked over it, all taken from the "Online" atlas. build() creates and stacks the
 * layers, then hides everything through reset(). play() calls reset() again, fades the VS image in
 * over 0.73 s, and then gives each lens layer an endless loop that slides it across the badge.
 * Every loop position is an offset from the VS image's centre, computed by animX and animY. Layout
 * size comes from the VS image alone.
 */
package mobi.sr.game.ui.menu.lobby;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

/**
 * Анимированный "VS" виджет в окне онлайн гонки
 */
public class VSLabelWidget extends Container {

    /**
     * Lens layers that play() loops across the badge. Each wraps a sized Image and gets the same
     * size itself: 459×452 for the stars, points and splash, and 532×50 for the two lines, which
     * share the lens_line region.
     */
    private BlendAddContainer<Image> lensPoints;
    private BlendAddContainer<Image> lensTopLine;
    private BlendAddContainer<Image> lensSplash;
    private BlendAddContainer<Image> lensBigStar;
    private BlendAddContainer<Image> lensBottomLine;
    private BlendAddContainer<Image> lensSmallStar;

    /**
     * Localized VS image. Its centre is the anchor for every lens position, and its preferred size
     * is the widget's preferred size.
     */
    private Image vs;

    public VSLabelWidget() {
        build();
    }

    private void build() {
        TextureAtlas ta = SRGame.getInstance().getAtlasByName("Online");

        vs = new Image(SRUtils.findRegionLang(ta, "text_VS", SRGame.getInstance().getLocale()));
        // The origin is fixed from the image's size at this moment, and animX/animY read it.
        // Resizing vs later would not move the lens paths unless the origin is set again.
        vs.setOrigin(Align.center);

        // The Image and its wrapper get the same size, so moveToAligned with Align.center, which
        // uses the wrapper's width and height, centres the visible texture on the target point.
        lensBigStar = BlendAddContainer.wrap(createWithSize(new Image(ta.findRegion("lens_big_star")), 459, 452));
        lensBigStar.setSize(459, 452);

        lensSmallStar = BlendAddContainer.wrap(createWithSize(new Image(ta.findRegion("lens_small_star")), 459, 452));
        lensSmallStar.setSize(459, 452);

        lensTopLine = BlendAddContainer.wrap(createWithSize(new Image(ta.findRegion("lens_line")), 532, 50));
        lensTopLine.setSize( 532, 50);

        lensBottomLine = BlendAddContainer.wrap(createWithSize(new Image(ta.findRegion("lens_line")), 532, 50));
        lensBottomLine.setSize(532, 50);

        lensPoints = BlendAddContainer.wrap(createWithSize(new Image(ta.findRegion("lens_points")), 459, 452));
        lensPoints.setSize(459, 452);

        lensSplash = BlendAddContainer.wrap(createWithSize(new Image(ta.findRegion("lens_splash")), 459, 452));
        lensSplash.setSize(459, 452);

        // Children draw in insertion order, so the VS image sits beneath every lens layer and the
        // big star is drawn last, on top.
        addActor(vs);
        addActor(lensSplash);
        addActor(lensTopLine);
        addActor(lensBottomLine);
        addActor(lensSmallStar);
        addActor(lensPoints);
        addActor(lensBigStar);

        // Starts with everything hidden and idle; nothing shows until play() is called.
        reset();
    }

    /**
     * Sets the size on the image before it is wrapped and returns the same instance, so the call
     * can be used inline.
     */
    private Image createWithSize(Image image, float width, float height) {
        image.setSize(width, height);
        return image;
    }

    /**
     * Restarts the animation from scratch. reset() clears loops left from an earlier call so they
     * don't stack. The lens loops are attached only after the VS fade-in, 0.73 s after the call.
     * Each loop hides its layer and jumps it to a start point. It then slides the layer for 3.4 s,
     * fading in over 0.7 s and out near the end, and waits duration seconds before repeating, so a
     * cycle lasts 3.4 + duration s. Example, top line: its centre moves from VS centre + (24, 20)
     * to VS centre + (−75, 20) and fades out from 2.8 s to 3.4 s.
     */
    public void play(float duration) {
        reset();

        // the inherited Actor.addAction shadows the static import, so Actions.addAction is qualified
        vs.addAction(sequence(alpha(0), visible(true), alpha(1, 0.73f),
                Actions.addAction(Actions.forever(
                sequence( alpha(0), visible(true), moveToAligned(animX(lensTopLine, 24), animY(lensTopLine, 20), Align.center),
                        parallel( moveToAligned(animX(lensTopLine, -75), animY(lensTopLine, 20), Align.center, 3.4f), alpha(1, 0.7f),
                                sequence( delay(2.8f), alpha(0, 0.6f) )),
                        delay(duration)))
                        , lensTopLine),
                Actions.addAction(Actions.forever(
                        sequence( alpha(0), visible(true), moveToAligned(animX(lensBottomLine, 143), animY(lensBottomLine, -18), Align.center),
                                parallel( moveToAligned(animX(lensBottomLine, -96), animY(lensBottomLine, -18), Align.center, 3.4f), alpha(1, 0.7f),
                                        sequence( delay(2.8f), alpha(0, 0.6f) )),
                                delay(duration)))
                        , lensBottomLine),
                Actions.addAction(Actions.forever(
                        sequence( alpha(0), visible(true),
                                scaleTo(0.36f, 0.36f),
                                moveToAligned(animX(lensBigStar, -147), animY(lensBigStar, 20), Align.center),
                                parallel( moveToAligned(animX(lensBigStar, 146), animY(lensBigStar, 20), Align.center, 3.4f),
                                        scaleTo(1.0f, 1.0f, 0.7f),
                                        alpha(1, 0.7f),
                                        sequence(delay(2.8f), parallel(scaleTo(0.50f, 0.50f, 0.6f), alpha(0, 0.6f)) )),
                                delay(duration)))
                        , lensBigStar),
                Actions.addAction(Actions.forever(
                        sequence( alpha(0), visible(true),
                                moveToAligned(animX(lensSplash, -48), animY(lensSplash, 20), Align.center), scaleTo(0.64f, 0.64f),
                                parallel( moveToAligned(animX(lensSplash, 85), animY(lensSplash, 20), Align.center, 3.4f),
                                        alpha(1, 0.7f),
                                        sequence(scaleTo(1f, 1f, 2.23f), parallel( scaleTo(0.80f, 0.80f, 1.17f), alpha(0,1.17f) ) )),
                                delay(duration)))
                        , lensSplash),
                Actions.addAction(Actions.forever(
                        sequence( alpha(0), visible(true),
                                moveToAligned(animX(lensPoints, -199), animY(lensPoints, -35), Align.center),
                                rotateTo(10),
                                parallel( moveToAligned(animX(lensPoints, 168), animY(lensPoints, -35), Align.center, 3.4f),
                                        rotateTo(-83, 3.4f), alpha(1, 0.7f),
                                        sequence( delay(2.86f), alpha(0, 0.53f) )),
                                delay(duration)))
                        , lensPoints),
                Actions.addAction(Actions.forever(
                        sequence( alpha(0), visible(true),
                                moveToAligned(animX(lensSmallStar, -264), animY(lensSmallStar, -101), Align.center),
                                rotateTo(-89),
                                parallel( moveToAligned(animX(lensSmallStar, 283), animY(lensSmallStar, -93), Align.center, 3.4f),
                                        rotateTo(-117, 3.4f), alpha(1, 0.7f),
                                        sequence( delay(2.86f), alpha(0, 0.53f) )),
                                delay(duration)))
                        , lensSmallStar)
        ));


    }

    /**
     * Stops every running action before hiding. A forever loop left running would make its layer
     * visible again on its next cycle. Can be called repeatedly.
     */
    public void reset() {
        vs.clearActions();
        lensBottomLine.clearActions();
        lensTopLine.clearActions();
        lensBigStar.clearActions();
        lensSmallStar.clearActions();
        lensPoints.clearActions();
        lensSplash.clearActions();

        vs.setVisible(false);
        lensBigStar.setVisible(false);
        lensSmallStar.setVisible(false);
        lensSplash.setVisible(false);
        lensPoints.setVisible(false);
        lensTopLine.setVisible(false);
        lensBottomLine.setVisible(false);
    }

    /**
     * Only the VS image counts toward layout; the lens layers positioned around it do not change
     * the preferred size.
     */
    @Override
    public float getPrefHeight() {
        return vs.getPrefHeight();
    }

    @Override
    public float getPrefWidth() {
        return vs.getPrefWidth();
    }

    /**
     * Returns the VS origin X plus delta. Example: a VS image 200 wide has origin X 100, so
     * animX(lensTopLine, 24) gives 124.
     */
    private float animX(Actor actor, float delta) {
        return vs.getOriginX() + delta;
    }

    /**
     * Same as animX for the vertical axis: the VS origin Y plus delta.
     */
    private float animY(Actor actor, float delta) {
        return vs.getOriginY() + delta;
    }

}
