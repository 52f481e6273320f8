/*
 * Draws a traffic-light sign 0.5 units wide and 1 tall: the base region is the background, and the
 * red, yellow and green lamp regions are painted over it at fixed offsets. update maps a
 * TrafficLightState to which lamps are lit and which blink. act advances each lamp's blink timer,
 * and draw paints only the lamps visible at that moment. A new light starts in YELLOW_BLINK.
 */
package mobi.sr.game.ui.race.roadsigns.trafficlights;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import mobi.sr.game.SRGame;
import mobi.sr.game.roadrules.RoadSingsTypes;
import mobi.sr.game.roadrules.trafficlight.TrafficLightState;
import mobi.sr.game.ui.race.roadsigns.groundsigns.BaseGroundSign;

public class TrafficLight extends BaseGroundSign {

    private TextureRegion base;
    private Light redLight;
    private Light yellowLight;
    private Light greenLight;
    private TrafficLightState state;

    public TrafficLight() {

        type = RoadSingsTypes.TRAFFIC_LIGHT;
        TextureAtlas atlasRace = SRGame.getInstance().getAtlasByName("Race");
        base = atlasRace.findRegion("traffic_light_base");
        redLight = new Light(atlasRace.findRegion("red_light"));
        yellowLight = new Light(atlasRace.findRegion("yellow_light"));
        greenLight = new Light(atlasRace.findRegion("green_light"));
        setBackground(base);
        update(TrafficLightState.YELLOW_BLINK);
        setWidth(0.5f);
        setHeight(1f);
    }

    public void update(TrafficLightState state) {
        // Blinking is switched off on all three lamps first, so a lamp that blinked under the
        // previous state stops. Each case then sets visibility explicitly, except the blinking
        // lamp.
        redLight.blinkMode(false);
        yellowLight.blinkMode(false);
        greenLight.blinkMode(false);
        switch (state) {
            case RED_STATIC:
                redLight.setVisible(true);
                yellowLight.setVisible(false);
                greenLight.setVisible(false);
                break;
            case GREEN_STATIC:
                redLight.setVisible(false);
                yellowLight.setVisible(false);
                greenLight.setVisible(true);
                break;
            case YELLOW_STATIC:
                redLight.setVisible(false);
                yellowLight.setVisible(true);
                greenLight.setVisible(false);
                break;
            // Yellow keeps whatever visibility it had and only flips after one second. Coming from
            // RED_STATIC it is hidden and appears after 1 s; coming from YELLOW_STATIC it is lit
            // and goes dark after 1 s.
            case YELLOW_BLINK:
                redLight.setVisible(false);
                yellowLight.blinkMode(true);
                greenLight.setVisible(false);
                break;
            case GREEN_BLINK:
                redLight.setVisible(false);
                yellowLight.setVisible(false);
                greenLight.blinkMode(true);
                break;
            case RED_YELLOW_STATIC:
                redLight.setVisible(true);
                yellowLight.setVisible(true);
                greenLight.setVisible(false);
                break;
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Lamps are plain objects, not scene actors, so their blink timers advance only through
        // this call.
        redLight.act(delta);
        yellowLight.act(delta);
        greenLight.act(delta);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        float x = getX();
        float y = getY();
        float width = getWidth();
        float height = getHeight();
        // Offsets are in the sign's own units. Each lamp is 0.46 square at x + 0.024, and the rows
        // are 0.285 apart: red at 0.550, yellow at 0.265 and green at -0.020, so green dips
        // slightly below the base.
        if (redLight.isVisible()) {
            batch.draw(redLight.getRegion(), x + 0.024f, y + 0.550f, 0.460f, 0.460f);
        }

        if (yellowLight.isVisible()) {
            batch.draw(yellowLight.getRegion(), x + 0.024f, y + 0.265f, 0.460f, 0.460f);
        }

        if (greenLight.isVisible()) {
            batch.draw(greenLight.getRegion(), x + 0.024f, y - 0.020f, 0.460f, 0.460f);
        }
    }

    /**
     * One lamp region with its own visibility flag and an optional blink timer. Visibility starts
     * true, so the owner must set it through update.
     */
    private static class Light {
        private TextureRegion region;
        private boolean visible = true;
        private boolean blinkMode = false;
        private float blinkTime = 0f;
        private float defaultTime = 1f;

        public Light(TextureRegion region) {
            this.region = region;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        public boolean isVisible() {
            return visible;
        }

        public TextureRegion getRegion() {
            return region;
        }

        /**
         * The timer counts down by delta and toggles visibility when it reaches zero, then
         * restarts at defaultTime. That gives 1 s on, 1 s off. A delta above one second still
         * causes only one toggle per call.
         */
        public void act(float delta) {
            if (!blinkMode) {
                return;
            }

            blinkTime -= delta;
            if (blinkTime <= 0) {
                setVisible(!visible);
                blinkTime = defaultTime;
            }
        }

        /**
         * Both enabling and disabling reset the countdown to a full second without changing
         * visibility.
         */
        public void blinkMode(boolean blinkMode) {
            this.blinkMode = blinkMode;
            blinkTime = defaultTime;
        }
    }
}
