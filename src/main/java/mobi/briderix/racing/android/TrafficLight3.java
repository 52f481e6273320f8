/*
 * Fixed 100 by 100 traffic light: a background image plus red, yellow and green lamp images from
 * the race atlas, placed by layout with red on top and green at the bottom. setState chooses which
 * lamps are visible and which one blinks. A blinking lamp flips its own visibility in its act,
 * which runs when the group's act passes the frame time to its children.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class TrafficLight3 extends BaseGroup {
    /**
     * While blinking, flips its visibility each time blinkInterval seconds of frame time have
     * passed.
     */
    public static class LightImage extends ImageWidget {
        public boolean blinking = false;
        public float blinkTimer = 0;
        public float blinkInterval = 0.5f;
        public TextureRegion region;

        public LightImage(TextureRegion region) {
            super(region);
            this.region = region;
        }

        public void setBlinking(boolean blinking) {
            if (this.blinking != blinking) {
                this.blinking = blinking;
                // Only a change of mode restarts the timer at the full interval, so the first flip
                // comes 0.5 s after blinking starts; turning blinking off leaves visibility as it
                // was.
                this.blinkTimer = blinkInterval;
            }
        }

        @Override
        public void act(float delta) {
            if (blinking) {
                blinkTimer -= delta;
                // Example: with interval 0.5 and 1/60 s frames the flip comes on about the 30th
                // frame, one on-off cycle per second. Time left below zero is dropped, not carried
                // over.
                if (blinkTimer <= 0) {
                    setVisible(!isVisible());
                    blinkTimer = blinkInterval;
                }
            }
        }
    }

    public ImageWidget background;
    public LightImage redLight;
    public LightImage yellowLight;
    public LightImage greenLight;

    public TrafficLightState state;

    public TrafficLight3() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Race.pack");
        background = new ImageWidget(atlas.findRegion("traffic_light"));
        background.setFillParent(true);
        addActor(background);

        TextureAtlas lightAtlas = GameApp.getInstance().getAtlas("atlas/Race.pack");
        redLight = new LightImage(lightAtlas.findRegion("red_light"));
        yellowLight = new LightImage(lightAtlas.findRegion("yellow_light"));
        greenLight = new LightImage(lightAtlas.findRegion("green_light"));

        addActor(redLight);
        addActor(yellowLight);
        addActor(greenLight);
    }

    /**
     * state must be non-null: switching on a null enum throws NullPointerException. Every case
     * sets all three blink flags; the static cases and OFF also set all three visibilities.
     */
    public void setState(TrafficLightState state) {
        this.state = state;

        switch (state) {
            case RED_STATIC:
                redLight.setBlinking(false);
                yellowLight.setBlinking(false);
                greenLight.setBlinking(false);

                redLight.setVisible(true);
                yellowLight.setVisible(false);
                greenLight.setVisible(false);
                break;
            case YELLOW_STATIC:
                redLight.setBlinking(false);
                yellowLight.setBlinking(false);
                greenLight.setBlinking(false);

                redLight.setVisible(false);
                yellowLight.setVisible(true);
                greenLight.setVisible(false);
                break;
            case GREEN_STATIC:
                redLight.setBlinking(false);
                yellowLight.setBlinking(false);
                greenLight.setBlinking(false);

                redLight.setVisible(false);
                yellowLight.setVisible(false);
                greenLight.setVisible(true);
                break;
            case RED_YELLOW_STATIC:
                redLight.setBlinking(false);
                yellowLight.setBlinking(false);
                greenLight.setBlinking(false);

                redLight.setVisible(true);
                yellowLight.setVisible(true);
                greenLight.setVisible(false);
                break;
            // The yellow lamp's visibility is not set here, so it starts from what the previous
            // state left and first toggles after the interval.
            case YELLOW_BLINK:
                redLight.setBlinking(false);
                yellowLight.setBlinking(true);
                greenLight.setBlinking(false); // Гасим остальные

                // Убеждаемся что остальные выключены визуально
                redLight.setVisible(false);
                greenLight.setVisible(false);
                break;
            case GREEN_BLINK:
                redLight.setBlinking(false);
                yellowLight.setBlinking(false); // Гасим остальные
                greenLight.setBlinking(true);

                redLight.setVisible(false);
                yellowLight.setVisible(false);
                break;
            case OFF:
                redLight.setBlinking(false);
                yellowLight.setBlinking(false);
                greenLight.setBlinking(false);

                redLight.setVisible(false);
                yellowLight.setVisible(false);
                greenLight.setVisible(false);
                break;
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Таймер мигания обновляется внутри LightImage.act()
    }

    /**
     * Width and height are fixed at 100 whatever size the parent assigns, and the preferred size
     * follows them.
     */
    @Override
    public float getHeight() {
        return 100f;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getWidth() {
        return 100f;
    }

    @Override
    public void layout() {
        super.layout();

        // Настройка размеров и позиций огней
        float lightWidth = getWidth() * 0.4453125f;
        float lightHeight = getHeight() * 0.4453125f;
        float xPos = getWidth() * 0.28125f;

        // With the fixed size every lamp is 44.53 square at x 28.125; y is -0.78 for green, 27.34
        // for yellow and 55.47 for red, so the lamps sit 28.125 apart, overlap vertically, and
        // red's top reaches exactly 100.
        greenLight.setBounds(xPos, getHeight() * -0.0078125f, lightWidth, lightHeight);
        yellowLight.setBounds(xPos, getHeight() * 0.2734375f, lightWidth, lightHeight);
        redLight.setBounds(xPos, getHeight() * 0.5546875f, lightWidth, lightHeight);
    }
}
