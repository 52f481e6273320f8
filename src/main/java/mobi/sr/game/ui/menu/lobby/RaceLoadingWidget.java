/*
 * Draws a three-ring loading spinner from atlas images stacked in a box the size of the largest
 * image. The inner ring turns one way and the outer ring the other at 120 degrees per second,
 * while the middle ring stays still. The preferred size is computed once in build and reported to
 * layouts through the size getters.
 */
package mobi.sr.game.ui.menu.lobby;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.google.common.primitives.Floats;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

public class RaceLoadingWidget extends Container {

    private Image innerCircle;
    private Image middleCircle;
    private Image outerCircle;

    private float prefWidth;
    private float prefHeight;

    public RaceLoadingWidget() {
        build();
    }

    private void build() {
        TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Online");
        innerCircle = new Image(atlas.findRegion("loading_inner"));
        // A centered origin makes the rotation spin the ring in place; the middle ring never
        // rotates, so it keeps the default origin.
        innerCircle.setOrigin(Align.center);
        middleCircle = new Image(atlas.findRegion("loading_middle"));
        outerCircle = new Image(atlas.findRegion("loading_outer"));
        outerCircle.setOrigin(Align.center);

        // The size must be set before toCenter runs, because toCenter reads getPrefWidth and
        // getPrefHeight.
        prefWidth = Floats.max(innerCircle.getPrefWidth(), middleCircle.getPrefWidth(),
                outerCircle.getPrefWidth());
        prefHeight = Floats.max(innerCircle.getPrefHeight(), middleCircle.getPrefHeight(),
                outerCircle.getPrefHeight());

        addActor(innerCircle);
        addActor(middleCircle);
        addActor(outerCircle);

        toCenter(innerCircle);
        toCenter(middleCircle);
        toCenter(outerCircle);

        innerCircle.addAction(Actions.forever(Actions.rotateBy(120, 1f)));
        outerCircle.addAction(Actions.forever(Actions.rotateBy(-120, 1f)));
    }

    @Override
    public float getPrefWidth() {
        return prefWidth;
    }

    @Override
    public float getPrefHeight() {
        return prefHeight;
    }

    private void toCenter(Image image) {
        // Offsets each image by half the spare space. Example: a box 100 wide and an image 60 wide
        // give x = 20.
        image.setPosition(
                (getPrefWidth() - image.getPrefWidth()) / 2f,
                (getPrefHeight() - image.getPrefHeight()) / 2f);
    }

}
