/*
 * Draws a loading indicator: a fixed shell with a wheel on top that turns only when update is
 * called. Its preferred size is the shell image's size.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class LoadingSpinner extends BaseGroup {

    public ImageWidget wheel;
    public ImageWidget shell;

    public LoadingSpinner() {
        TextureAtlas atlas = GameApp.getInstance().getBaseAtlas();

        wheel = new ImageWidget(atlas.findRegion("loading_wheel"));
        shell = new ImageWidget(atlas.findRegion("loading_shell"));

        // Centring the origins makes rotation turn each image in place instead of about its
        // corner.
        wheel.setOrigin(wheel.getWidth() * 0.5F, wheel.getHeight() * 0.5F);
        shell.setOrigin(shell.getWidth() * 0.5F, shell.getHeight() * 0.5F);

        addActor(shell);
        addActor(wheel);
    }

    @Override
    public float getPrefHeight() {
        return shell.getHeight();
    }

    @Override
    public float getPrefWidth() {
        return shell.getWidth();
    }

    @Override
    public void setColor(Color color) {
        super.setColor(color);

        wheel.setColor(color);
        shell.setColor(color);
    }

    public void update(float delta) {
        // Turns at -720 degrees per second, which is two full clockwise turns; for example, a
        // 0.016 s frame turns it 11.52 degrees.
        wheel.rotateBy(delta * -720);
    }

}
