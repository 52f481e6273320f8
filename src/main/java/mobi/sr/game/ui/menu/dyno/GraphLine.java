/*
 * A vertical position marker drawn with the game's screen shader: a knob image at the top and
 * bottom, a thin line between them, and a small horizontal mark that starts hidden and can be
 * shown and moved vertically. All placement is done in setSize, relative to x = 0.
 */
package mobi.sr.game.ui.menu.dyno;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

class GraphLine extends Container {

    /** Иконки */
    private Image position_up, position_down, position_line, position_y;

    /** Конструктор */
    GraphLine() {
        super();

        final SRGame game = SRGame.getInstance();
        final TextureAtlas atlas = game
                .getAtlas("atlas/Dyno.pack");

        // Images
        position_up = new Image(atlas.findRegion("position_knob_up"));
        position_down = new Image(atlas.findRegion("position_knob_down"));
        position_line = new Image(atlas.findRegion("position_line"));
        position_y = new Image(atlas.findRegion("position_line"));

        // add
        this.addActor(this.position_line);
        this.addActor(this.position_y);
        this.addActor(this.position_up);
        this.addActor(this.position_down);
        
        hideMark();
    }    

    public void setMarkY(float y) {
        position_y.setY(y);
    }
    
    public void hideMark() {
        position_y.setVisible(false);
    }
    
    public void showMark() {
        position_y.setVisible(true);
    }
    
    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The screen shader is set only for this container's children and reset to the default
        // afterwards, so later actors draw normally.
        batch.setShader(SRGame.getInstance().getShaderScreen());
        super.draw(batch, parentAlpha);
        batch.setShader(null);
    }
    
    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        float upWidth = position_up.getWidth();
        float upHeight = position_up.getHeight();

        // Knobs are centered on x = 0. Example: height 300 and knob height 20 give a top knob at y
        // 280 and a line from y 30 that is 240 long.
        position_up.setPosition(-upWidth * 0.5f, height - upHeight);
        position_down.setPosition(-upWidth * 0.5f, 0);

        position_line.setSize(2, height - upHeight * 3);
        position_line.setPosition(0, upHeight * 1.5f);

        position_y.setSize(11, 3);
        // The mark's y is reset to 0 on every resize, so setMarkY must be called again afterwards.
        position_y.setPosition(-5, 0);
        
    }

}
