/*
 * Shows a loading wheel drawn over a shell image; each update call turns the wheel, and the
 * preferred size is the shell's size.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

public class LoadingTurboShellWidget extends Container {
    
    private Image loading_wheel;
    private Image loading_shell;
    
    public LoadingTurboShellWidget() {
        TextureAtlas atlas = SRGame.getInstance().getAtlasBase();
        loading_wheel = new Image(atlas.findRegion("loading_wheel"));
        loading_shell = new Image(atlas.findRegion("loading_shell"));
        // Centre origins, taken from each image's size at creation, make the wheel turn about its
        // middle.
        loading_wheel.setOrigin(loading_wheel.getWidth() * 0.5f, loading_wheel.getHeight() * 0.5f);
        loading_shell.setOrigin(loading_shell.getWidth() * 0.5f, loading_shell.getHeight() * 0.5f);
        
        // The shell is added first, so the wheel is drawn on top of it.
        addActor(loading_shell);
        addActor(loading_wheel);
    }

    @Override
    public float getPrefWidth() {
        return loading_shell.getWidth();
    }

    @Override
    public float getPrefHeight() {
        return loading_shell.getHeight();
    }
    
    public void update(float delta) {
        // -720 degrees per second is two clockwise turns a second; for example, a delta of 0.016
        // turns 11.52 degrees. Callers must pass each frame's delta, as LoadingWidget does from
        // act.
        loading_wheel.rotateBy(delta * -720);
    }

}
