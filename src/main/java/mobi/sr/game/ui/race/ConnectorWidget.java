package mobi.sr.game.ui.race;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Image;

public class ConnectorWidget extends Image {

    /** Расстояние по горизонтали между 2мя якорями, меньше которого будет показан
     * вертикальный коннектор */
    static float MIN_WIDTH_THRESHOLD = 20.0f;

    // ************ Private fields ************  //
    /** Коннектор для случая, когда 1й якорь левее 2го */
    private Drawable left;

    /** Коннектор для случая, когда 1й якорь правее 2го */
    private Drawable right;

    /** Вертикальный коннектор. Используется для показа связи при соединении в
     * одной колонке. */
    private Drawable center;

    /** Мин. ширина коннектора */
    private float minWidth;

    ConnectorWidget() {
        SRGame game = SRGame.getInstance();
        TextureAtlas atlas = game.getAtlas("atlas/Race.pack");

        left = new NinePatchDrawable(atlas.createPatch("gsw_connector_left"));
        right = new NinePatchDrawable(atlas.createPatch("gsw_connector_right"));
        center = new NinePatchDrawable(atlas.createPatch("gsw_connector"));

        // The width is at least 3 even if the patch reports a smaller minimum.
        minWidth = Math.max(center.getMinWidth(), 3.0f);

        setVisible(false);
    }

    public void connect(Vector2 a1, Vector2 a2) {
        Vector2 difference = a1.cpy().sub(a2);
        Drawable type = center;
        // Anchors less than MIN_WIDTH_THRESHOLD apart horizontally always get the vertical
        // connector, whichever side is first; for example, x values 110 and 100 differ by 10,
        // which is below 20.
        if (Math.abs(difference.x) < MIN_WIDTH_THRESHOLD) {
            type = center;
        } else if (difference.x > 0) {
            type = right;
        } else {
            type = left;
        }
        // Width never drops below minWidth, so the vertical piece stays drawable when both anchors
        // share an x; height is the vertical gap.
        setSize(Math.max(Math.abs(difference.x), minWidth), Math.abs(difference.y));

        // Lower-left corner of the box spanning both anchors.
        setPosition(Math.min(a1.x, a2.x), Math.min(a1.y, a2.y));
        setDrawable(type);

        setVisible(true);
    }
}
