/*
 * Image actor that draws a nine-patch connector between two points and stays hidden until
 * setEndpoints runs. It picks a left, right or straight patch from the race atlas by horizontal
 * offset, then sizes and places itself on the box the points span.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public class ConnectorActor extends ImageWidget {
    /**
     * Static, so changing it affects every connector; offsets smaller than this use the straight
     * patch.
     */
    public static float snapDistance = 20;

    public Drawable leftDrawable;
    public Drawable rightDrawable;
    public Drawable straightDrawable;
    public float minWidth;

    public ConnectorActor() {
        GameApp app = GameApp.getInstance();

        TextureAtlas atlas = app.getAtlas("atlas/Race.pack");
        leftDrawable = new NinePatchDrawable(atlas.createPatch("gsw_connector_left"));
        rightDrawable = new NinePatchDrawable(atlas.createPatch("gsw_connector_right"));
        straightDrawable = new NinePatchDrawable(atlas.createPatch("gsw_connector"));
        
        // Width never drops below 3, so a nearly vertical connector still has some width.
        minWidth = Math.max(straightDrawable.getMinWidth(), 3);

        setVisible(false);
    }

    public void setEndpoints(Vector2 p1, Vector2 p2) {
        Vector2 v = p1.cpy().sub(p2);
        Drawable drawable;
        // Example: p1=(110,50) and p2=(100,0) give v=(10,50), so 10 < 20 picks the straight patch,
        // and the actor is placed at (100,0) with size (max(10,minWidth), 50).
        if (Math.abs(v.x) < snapDistance) {
            drawable = straightDrawable;
        } else if (v.x > 0) {
            drawable = rightDrawable;
        } else {
            drawable = leftDrawable;
        }

        setSize(Math.max(Math.abs(v.x), minWidth), Math.abs(v.y));
        setPosition(Math.min(p1.x, p2.x), Math.min(p1.y, p2.y));

        setDrawable(drawable);
        setVisible(true);
    }
}
