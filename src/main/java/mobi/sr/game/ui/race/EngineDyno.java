/*
 * Draws a live engine chart. update takes an OBD2 reading and stores torque, horsepower and
 * cylinder-pressure points keyed by whole rpm. draw paints a black box with those points in red,
 * green and yellow, plus a circle at the latest torque sample. Three labels to the left of the box
 * show the latest torque, horsepower and temperature as whole numbers. The widget owns its
 * ShapeRenderer: setStage disposes it when the widget leaves its stage, and draw recreates it when
 * needed.
 */
package mobi.sr.game.ui.race;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.HashMap;

import mobi.sr.game.SRGame;
import mobi.sr.game.car.physics.part.engine.OBD2;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Container;

public class EngineDyno extends Container {
    
    /**
     * Keyed by rpm, so a repeated rpm replaces its earlier point, and each map holds at most one
     * point per whole rpm.
     */
    private HashMap<Integer, Vector2> torquePoints = new HashMap<Integer, Vector2>();
    private HashMap<Integer, Vector2> hpPoints = new HashMap<Integer, Vector2>();
    private HashMap<Integer, Vector2> psiPoints = new HashMap<Integer, Vector2>();
    private float maxRpm = 0;
    /**
     * Pixels per rpm, equal to width / maxRpm; for example, 400 / 8000 = 0.05, so 6000 rpm is
     * drawn 300 pixels from the left.
     */
    private float scaleX = 0;
    /**
     * Pixels per value unit, equal to height / 500, so a torque or horsepower of 500 reaches the
     * top edge and larger values draw above the box.
     */
    private float scaleY = 0;
    /**
     * Latest (rpm, torque) sample, marked by the circle in draw; it starts at the origin.
     */
    private Vector2 current = new Vector2();
    private ShapeRenderer renderer = null;
    
    private AdaptiveLabel labelTq;
    private AdaptiveLabel labelHp;
    private AdaptiveLabel labelTemp;
    
    public EngineDyno(float maxRpm, float width, float height) {
        renderer = new ShapeRenderer();
        renderer.setAutoShapeType(true);
        this.maxRpm = maxRpm;
        setWidth(width);
        setHeight(height);
        scaleX = width / this.maxRpm;
        scaleY = height / (500f);
        
        DistanceFieldFont font = SRGame.getInstance().getFontTickingTimeBombbb();
        
        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = font;
        labelStyle.fontColor = Color.RED;
        labelStyle.fontSize = 24;
        labelTq = AdaptiveLabel.newInstance(labelStyle);
        
        AdaptiveLabel.AdaptiveLabelStyle labelHpStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelHpStyle.font = font;
        labelHpStyle.fontSize = 24;
        labelHpStyle.fontColor = Color.GREEN;
        labelHp = AdaptiveLabel.newInstance(labelHpStyle);
        
        AdaptiveLabel.AdaptiveLabelStyle labelTempStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelTempStyle.font = font;
        labelTempStyle.fontSize = 24;
        labelTempStyle.fontColor = Color.YELLOW;
        labelTemp = AdaptiveLabel.newInstance(labelTempStyle);
        
        addActor(labelTq);
        addActor(labelHp);
        addActor(labelTemp);
        
        // Negative x places the labels 100 pixels to the left of the widget's origin, stacked 30
        // pixels apart and outside the black box drawn over the widget area.
        labelTq.setPosition(-100, 0);
        labelHp.setPosition(-100, 30);
        labelTemp.setPosition(-100, 60);
        
        
    }
    
    
    
    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        
        // The sprite batch is ended before the ShapeRenderer begins so the two do not draw at
        // once; batch.begin at the end gives the caller back an active batch.
        batch.end();
        
        // Rebuilt here after setStage has disposed it, for example when the widget is removed and
        // later added to a stage again.
        if (renderer == null) {
            renderer = new ShapeRenderer();
            renderer.setAutoShapeType(true);
        }
        // Sharing the batch's projection keeps the shapes in the same coordinates as the batch
        // drawing.
        renderer.setProjectionMatrix(batch.getProjectionMatrix());
        renderer.begin();
        
        renderer.set(ShapeRenderer.ShapeType.Filled);
        renderer.setColor(Color.BLACK);
        // The box is painted after super.draw, so it covers any child inside the widget area; the
        // labels sit to its left.
        renderer.rect(getX(), getY(), getWidth(), getHeight());
        
        renderer.set(ShapeRenderer.ShapeType.Line);
        
        renderer.setColor(Color.RED);
        for (Vector2 point : torquePoints.values()) {
            renderer.point(point.x * scaleX + getX(), point.y * scaleY + getY(), 0);
        }
        
        renderer.setColor(Color.GREEN);
        for (Vector2 point : hpPoints.values()) {
            renderer.point(point.x * scaleX + getX(), point.y * scaleY + getY(), 0);
        }
        
        renderer.setColor(Color.YELLOW);
        for (Vector2 point : psiPoints.values()) {
            // Pressure points use their raw value as the y offset, without scaleY.
            renderer.point(point.x * scaleX + getX(), point.y + getY(), 0);
        }
        
        
        // The colour is still yellow from the loop above, so the current-sample circle of radius 4
        // is drawn in yellow.
        renderer.circle(current.x * scaleX + getX(), current.y * scaleY + getY(), 4);

        renderer.end();
        
        batch.begin();
        
    }
    
    @Override
    protected void setStage(Stage stage) {
        super.setStage(stage);
        // Leaving the stage frees the renderer's GPU resources; draw rebuilds the renderer if the
        // widget is drawn again.
        if (stage == null && renderer != null) {
            renderer.dispose();
            renderer = null;
        }
    }
    
    public void update(OBD2 obd) {
        // A null OBD2 or a reading below 1000 rpm is ignored, so nothing below that rpm is plotted
        // and the labels keep their last values.
        if (obd == null || obd.getRpm() < 1000) {
            return;
        }
        
        int rpm = obd.getRpm();
        float torque = obd.getTorque();
        torquePoints.put(rpm, new Vector2(rpm, torque));
        
        float hp = obd.getHp();
        hpPoints.put(rpm, new Vector2(rpm, hp));
        
        float psi = obd.getCylindersPsi();
        psiPoints.put(rpm, new Vector2(rpm, psi));
        current = new Vector2(rpm, torque);
        
        // The int cast truncates toward zero; for example, 245.9 is shown as 245.
        labelTq.setText("" + (int)torque);
        labelHp.setText("" + (int)hp);
        // The third label shows temperature, not the cylinder pressure that is plotted in the same
        // yellow.
        labelTemp.setText("" + (int)obd.getTemperature());
    }
}
