/*
 * Groups libGDX sprites so origin, position and size can be applied to all of them in one call, in
 * insertion order; sprites added afterwards keep their own values.
 */
package mobi.sr.game.graphics;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.utils.Array;

public class SpriteList {

    private final Array<Sprite> list;

    public SpriteList() {
        list = new Array<>();
    }

    public void add(Sprite sprite) {
        this.list.add(sprite);
    }

    public void setOrigin(float x , float y) {
        for (Sprite sprite : this.list) {
            sprite.setOrigin(x , y);
        }
    }

    public void setPosition(float x , float y) {
        for (Sprite sprite : this.list) {
            sprite.setPosition(x , y);
        }
    }

    public void setSize(float width , float height) {
        for (Sprite sprite : this.list) {
            sprite.setSize(width , height);
        }
    }

    /**
     * Appends every array element after the existing ones; the same sprite may appear twice.
     */
    public void add(Sprite[] sprites) {
        list.addAll(sprites);
    }
}
