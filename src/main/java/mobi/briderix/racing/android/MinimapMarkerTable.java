/*
 * Builds a vertical stack of 32 by 32 minimap icons for one marker, taking images from the race
 * atlas; a null marker yields an empty table.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class MinimapMarkerTable extends Table {

    public TextureAtlas atlas;
    public PoolableTransform marker;

    public MinimapMarkerTable(PoolableTransform marker) {
        this.marker = marker;
        atlas = GameApp.getInstance().getAtlas("atlas/Race.pack");
        init();
    }
    
    private void init(){
        if(marker == null)
            return;
        // The x coordinate decides the blue circle and y the red one. Either circle is shown when
        // its value is non-zero, red first, and an enabled marker switches both to their _open
        // variants.
        float blue = marker.getX();
        float red = marker.getY();
        boolean open = marker.isEnabled();
        defaults().size(32, 32);
        if(red != 0)
            add(new Image(atlas.findRegion("minimap_circle_red"+(open?"_open":"")))).row();
        if(blue != 0)
            add(new Image(atlas.findRegion("minimap_circle_blue"+(open?"_open":"")))).row();
        // A traffic-light marker adds two icons and a stop marker adds one.
        if(marker.getTarget() == SignType.TRAFFIC_LIGHT) {
            add(new Image(atlas.findRegion("minimap_trafficlight"))).row();
            add(new Image(atlas.findRegion("minimap_crosswalk"))).row();
        }
        if(marker.getTarget() == SignType.STOP){
            add(new Image(atlas.findRegion("minimap_stop"))).row();
        }
    }
}
