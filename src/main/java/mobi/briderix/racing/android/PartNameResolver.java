/*
 * Maps an engine part type to a localization key and looks up the part's display name through the
 * Localizer. Rotary engines use a separate key set.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Null;

public class PartNameResolver
{
    public final Localizer strings;

    public PartNameResolver(Localizer platform)
    {
        this.strings = platform;
    }

    /**
     * Standard engine keys for the eight listed parts; any other value throws
     * IllegalArgumentException.
     */
    public final String getPartKey(EnginePart.EnginePartType part)
    {
        switch (part)
        {
            case CRANKSHAFT:
                return "L_UNIT_CRANKSHAFT";
            case PISTON:
                return "L_UNIT_PISTON";
            case VALVE:
                return "L_UNIT_VALVES";
            case ROD:
                return "L_UNIT_ROD";
            case OIL_RING:
                return "L_UNIT_OIL_RINGS";
            case CANDLE:
                return "L_UNIT_CANDLE";
            case ANTIFREEZE:
                return "L_UNIT_ANTIFREEZE";
            case OIL:
                return "L_UNIT_OIL";
            default:
                throw new IllegalArgumentException("Unknown partType! " + part);
        }
    }

    /**
     * Rotary keys differ for the first five parts, while candle, antifreeze and oil share the
     * standard keys.
     */
    public final String getRpdPartKey(EnginePart.EnginePartType part)
    {
        switch (part)
        {
            case CRANKSHAFT:
                return "L_UNIT_RPD_ECCENTRIC_SHAFT";
            case PISTON:
                return "L_UNIT_RPD_ROTOR";
            case VALVE:
                return "L_UNIT_RPD_BODY";
            case ROD:
                return "L_UNIT_RPD_FIXED_GEAR";
            case OIL_RING:
                return "L_UNIT_RPD_APEX";
            case CANDLE:
                return "L_UNIT_CANDLE";
            case ANTIFREEZE:
                return "L_UNIT_ANTIFREEZE";
            case OIL:
                return "L_UNIT_OIL";
            default:
                throw new IllegalArgumentException("Unknown partType! " + part);
        }
    }

    /**
     * A null engine type is treated as non-rotary. A null part makes the enum switch throw
     * NullPointerException before the default branch is reached.
     */
    public String getPartName(@Null MarketEngine.EngineType engine, EnginePart.EnginePartType part)
    {
        if (engine != null && engine.isRotary())
        {
            return strings.getString(getRpdPartKey(part));
        }
        else
        {
            return strings.getString(getPartKey(part));
        }
    }
}
