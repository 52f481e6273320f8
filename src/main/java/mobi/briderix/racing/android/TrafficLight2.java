package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;

/**
 * Traffic light sign on the track: the sign sprite of a TRAFFIC_LIGHT rider. The lamps are drawn
 * by a TrafficLight3, which setState switches.
 */
public class TrafficLight2 extends BaseSprite {
    public final TrafficLight3 light;

    public TrafficLight2() {
        super();
        type = SignType.TRAFFIC_LIGHT;
        setRegion(GameApp.getInstance().getAtlas("atlas/Race.pack").findRegion("traffic_light"));
        light = new TrafficLight3();
        light.setState(TrafficLightState.OFF);
    }

    public void setState(TrafficLightState state) {
        light.setState(state);
    }

    public TrafficLightState getState() {
        return light.state;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Runs the blinking of the lamps.
        light.act(delta);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        light.setBounds(getX(), getY(), scaledWidth(), scaledHeight());
        light.getColor().set(getColor());
        light.draw(batch, parentAlpha);
    }
}
