/*
 * Holds one dashboard style's settings: identifiers, gauge limits, layout flags and two Money
 * prices chosen by PriceType. ProtoDashboardStyle adds protobuf round-tripping: loadFromProto
 * first resets every field and then copies each proto field in, and toProto builds a proto from
 * the current fields. The two Money fields are final, so loading and resetting change them in
 * place rather than replacing them.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.UserStyle$BaseDashboardProto;

public class DashboardStyle
{
    public int styleId;
    public String name;
    public String folder;
    public final Money regularPrice = Money.builder().build();
    public final Money altPrice = Money.builder().build();
    public int maxSpeed;
    public int maxRpm;
    public float maxPsi;
    public boolean sensorsUnderPanel;
    /**
     * Unlike name, folder and icon, skin starts as an empty string rather than null, and reset
     * restores it the same way.
     */
    public String skin = "";
    public String icon;
    public boolean markersUnderTachometer;

    public float getMaxPsi()
    {
        return maxPsi;
    }

    public String getFolder()
    {
        return folder;
    }

    public String getIcon()
    {
        return icon;
    }

    public int getStyleId()
    {
        return styleId;
    }

    public int getMaxRpm()
    {
        return maxRpm;
    }

    public int getMaxSpeed()
    {
        return maxSpeed;
    }

    public String getName()
    {
        return name;
    }

    /**
     * Returns the copy() of the chosen Money rather than the field itself; a PriceType other than
     * the two handled throws IllegalArgumentException, and a null one throws NullPointerException
     * from the switch.
     */
    public Money getPrice(PriceType priceType)
    {
        switch (priceType)
        {
            case ALT_PRICE:
                return altPrice.copy();
            case REGULAR_PRICE:
                return regularPrice.copy();
            default:
                throw new IllegalArgumentException("Undefended priceType");
        }
    }

    /**
     * Reports the isEmpty() result of the chosen Money; isPriceMissing negates this, so the two
     * give opposite answers for the same PriceType.
     */
    public boolean hasPrice(PriceType priceType)
    {
        switch (priceType)
        {
            case ALT_PRICE:
                return altPrice.isEmpty();
            case REGULAR_PRICE:
                return regularPrice.isEmpty();
            default:
                throw new IllegalArgumentException("Undefended priceType");
        }
    }

    public boolean isMarkersUnderTachometer()
    {
        return markersUnderTachometer;
    }

    public boolean isPriceMissing(PriceType priceType)
    {
        return !hasPrice(priceType);
    }

    public boolean isSensorsUnderPanel()
    {
        return sensorsUnderPanel;
    }

    public static class ProtoDashboardStyle extends DashboardStyle implements ProtoParam
    {
        public void loadFromProto(UserStyle$BaseDashboardProto proto)
        {
            // Resetting first puts both Money fields back to their reset state before the proto
            // values are applied to them.
            reset();

            this.styleId = proto.getId();
            this.name = proto.getName();
            this.folder = proto.getFolder();
            this.regularPrice.applyProto(proto.getPrice());
            this.altPrice.setFromProto(proto.getAltPrice());
            this.maxSpeed = proto.getMaxSpeed();
            this.maxRpm = proto.getMaxRpm();
            this.maxPsi = proto.getMaxPsi();
            this.sensorsUnderPanel = proto.getSensorsUnderPanel();
            this.skin = proto.getSkin();
            this.icon = proto.getIcon();
            this.markersUnderTachometer = proto.getMarkersUnderTachometer();
        }

        @Override
        public void loadProto(Object obj)
        {
            loadFromProto((UserStyle$BaseDashboardProto) obj);
        }

        @Override
        public void reset()
        {
            // -1 and null mark an unloaded style; after reset, getMaxRpm() returns -1 and
            // getName() returns null.
            styleId = -1;
            name = null;
            folder = null;
            regularPrice.reset();
            altPrice.reset();
            maxSpeed = -1;
            maxRpm = -1;
            maxPsi = -1.0f;
            sensorsUnderPanel = false;
            skin = "";
            icon = null;
            markersUnderTachometer = false;
        }

        @Override
        public UserStyle$BaseDashboardProto parseProto(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException
        {
            return UserStyle$BaseDashboardProto.parseFrom(bytes);
        }

        @Override
        public UserStyle$BaseDashboardProto toProto()
        {
            // Needs name, folder, skin and icon to be non-null, because protobuf string setters
            // throw NullPointerException on null; after reset only skin meets this.
            return UserStyle$BaseDashboardProto.newBuilder()
                    .setId(styleId)
                    .setName(name)
                    .setFolder(folder)
                    .setMaxPsi(maxPsi)
                    .setMaxSpeed(maxSpeed)
                    .setMaxRpm(maxRpm)
                    .setPrice(regularPrice.toProto())
                    .setAltPrice(altPrice.toProto())
                    .setSkin(skin)
                    .setIcon(icon)
                    .setSensorsUnderPanel(sensorsUnderPanel)
                    .setMarkersUnderTachometer(markersUnderTachometer).build();
        }

        @Override
        public Object applyProto(Object obj)
        {
            return ProtoCodec2.applyProto(this, obj);
        }

        @Override
        public Object parseBytes(byte[] bytes)
        {
            try
            {
                // Any Throwable from ProtoCodec2, checked ones included, leaves this method
                // unchanged through sneakyThrow instead of being wrapped.
                return ProtoCodec2.parseBytes(this, bytes);
            }
            catch (Throwable undeclared)
            {
                throw sneakyThrow(undeclared);
            }
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
        {
            // The cast to T is unchecked and erased at runtime, so the original Throwable itself
            // is thrown; the RuntimeException return type only lets callers write throw.
            throw (T) thrown;
        }
    }
}
