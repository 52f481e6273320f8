package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;

/**
 * GaugeWidget subclass. draw only calls super, so rendering is the same.
 */
public class RenderableWrapper extends GaugeWidget {

    //region C-tor

    public RenderableWrapper(CarAtlasHolder.Bundle2 state) {
        super(state);
    }
    //endregion C-tor

    //region Overrides

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
    }

    //endregion Overrides

}
