/*
 * Draws a sign stand and a list of sprites at an offset. configure rebuilds the sprites from a
 * PoolableTransform by its target, update passes delta to each sprite, and render places the
 * sprites either stacked or in a row.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;
import java.util.List;

public class TrafficSignRenderer {

    public boolean stacked = true;
    public List<BaseSprite> items = new ArrayList<>();

    /**
     * Loaded when the object is built, so the game's race atlas must already be available.
     */
    public TextureRegion backgroundRegion = GameApp.getInstance().getAtlas("atlas/Race.pack").findRegion("sign_stand");
    public float offsetX;
    public float offsetY;

    public void update(float delta) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).update(delta);
        }
    }

    public void render(Batch batch, float parentAlpha) {
        float spriteWidth = 0.203125f;
        float spriteHeight = 1.5898438f;

        float y = 1.2f;
        float y2 = 1.2f;
        float x2 = -0.25f;

        // The stand is drawn first, so the sprites appear over it.
        batch.draw(backgroundRegion, getX(), getY(), spriteWidth, spriteHeight);

        for (BaseSprite sprite : items) {
            if (stacked) {
                // Each sprite is centred on the stand; the first sits 1.2 above it and each later
                // sprite is 0.63 lower.
                sprite.setX(getX() + (spriteWidth - sprite.getWidth()) * 0.5f);
                sprite.setY(getY() + y);

                sprite.draw(batch, parentAlpha);

                y -= 0.63f;
            } else {
                // Row layout starts 0.25 left of centre, steps 0.57 to the right, and centres each
                // sprite vertically at height 1.2.
                sprite.setX(getX() + (spriteWidth - sprite.getWidth()) * 0.5f + x2);
                sprite.setY(getY() + y2 - sprite.getHeight() * 0.5f);
                sprite.draw(batch, parentAlpha);

                x2 += 0.57f;
            }
        }
    }

    public List<BaseSprite> getItems() {
        return items;
    }

    public float getX() {
        return offsetX;
    }

    public float getY() {
        return offsetY;
    }

    public void configure(PoolableTransform params) {
        // Items are cleared and the layout returns to stacked. Only TRAFFIC_LIGHT switches to the
        // row layout.
        items.clear();
        stacked = true;

        float a = params.getX();
        float b = params.getY();
        float c = params.getZ();

        switch (params.getTarget()) {
            case SIGN: {
                if (params.isEnabled()) {
                    // Zero values add no sign; b, a and c give types 1, 2 and 3 in that order, so
                    // b is drawn on top.
                    if (b != 0) {
                        TrafficSign sign = new TrafficSign();
                        sign.setSignType(1);
                        sign.setNumber(b);

                        items.add(sign);
                    }

                    if (a != 0) {
                        TrafficSign sign = new TrafficSign();
                        sign.setSignType(2);
                        sign.setNumber(a);

                        items.add(sign);
                    }

                    if (c != 0) {
                        TrafficSign sign = new TrafficSign();
                        sign.setSignType(3);
                        sign.setNumber(c);

                        items.add(sign);
                    }
                } else if (!params.isEnabled()) {
                    // A disabled SIGN shows a single icon in place of the number signs.
                    AllRestrictionsIcon sprite
                            = new AllRestrictionsIcon();
                    items.add(sprite);
                }
            }
            break;

            case STOP: {
                StopSignSprite sprite = new StopSignSprite();
                items.add(sprite);
            }
            break;

            // A target with no case here leaves the list empty.
            case TRAFFIC_LIGHT: {
                TrafficLight2 sprite = new TrafficLight2();
                items.add(sprite);

                CrosswalkSignActor other
                        = new CrosswalkSignActor();
                items.add(other);

                stacked = false;
            }
            break;
        }
    }

    public void setX(float x) {
        this.offsetX = x;
    }

    public void setY(float y) {
        this.offsetY = y;
    }
}
