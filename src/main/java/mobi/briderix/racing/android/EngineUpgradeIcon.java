package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Scaling;

/**
 * The part picture of an engine upgrade's type, from the Garage atlas.
 */
public class EngineUpgradeIcon extends ImageWidget {

    public EngineUpgradeIcon(EngineBase.EngineUpgrade upgrade) {
        super(GameApp.getInstance().getAtlas("atlas/Garage.pack").findRegion(upgrade.getType().getIconName()));
        setScaling(Scaling.fit);
    }
}
