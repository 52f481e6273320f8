/*
 * Image widget for one engine slot. It offers a tooltip naming the part, shown after a 0.2 second
 * delay; slots without a name get none.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Null;

public class GearLabelActor extends ImageWidget implements ActorTouchProvider {

    public final EngineBase.EngineSlot part;

    public GearLabelActor(EngineBase.EngineSlot part) {
        this.part = part;
    }

    @Override
    public Tooltip toTouchHandler(Actor actor) {
        final Tooltip tooltip;
        final String name = getPartName();
        // A null name gives a null handler rather than an empty tooltip.
        if (name == null) return null;
        tooltip = Tooltip.create(this, name);
        tooltip.setDelay(0.2f);
        return tooltip;
    }

    @Null
    public final String getPartName() {
        switch (part) {
            case CYLINDER_HEAD: return "OIL_COOLER";
            case GEARS: return "GEARS";
            case CAMSHAFT: return "CAMSHAFT";
            case CANDLE: return "RADIATOR";
            case PISTON: return "POMP";
            case FUEL_PUMP: return "FUEL_POMP";
            case EXHAUST: return "ECU";
            case ROD: return "OIL_INJECTORS";
            default: return null;
        }
    }

}
