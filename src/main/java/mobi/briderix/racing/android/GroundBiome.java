/*
 * Holds one ground biome: a start and end value, a track, surface and irregularities data, and a
 * list of zones. It converts both ways with GroundDataContainer$BiomeProto. loadProto copies every
 * proto field into this object, and toProto builds a new proto from the current fields. The
 * generic ProtoParam entry points pass the work to ProtoCodec2 or to the generated parser.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

import java.util.List;

import mobi.sr.common.proto.compiled.Base$BaseZenvoVexProto;
import mobi.sr.common.proto.compiled.GroundDataContainer$BiomeProto;

public class GroundBiome implements ProtoParam {
    public float start;
    public float end;
    public Track track;
    /**
     * Both arrays start empty; their setters store the caller's instance in place of these.
     */
    public FloatPairArray surface = new FloatPairArray();
    public FloatPairArray irregularities = new FloatPairArray();

    /**
     * Final, so zones are changed in place: loadProto clears and refills it, and addZones appends.
     */
    public final Array<BaseZenvoVex> zones = new Array<>(0);

    /**
     * Starts from a fresh instance, so the surface and irregularities that loadProto appends begin
     * empty.
     */
    public static GroundBiome fromProto(GroundDataContainer$BiomeProto proto) {
        GroundBiome biome = new GroundBiome();
        biome.loadProto(proto);
        return biome;
    }

    @Override
    public Object applyProto(Object proto) {
        return ProtoCodec2.applyProto(this, proto);
    }

    @Override
    public void loadProto(Object proto) {
        loadProto((GroundDataContainer$BiomeProto) proto);
    }

    public void loadProto(GroundDataContainer$BiomeProto proto) {
        this.start = proto.getStart();
        this.end = proto.getEnd();
        this.track = Track.fromProto(proto.getTrack());
        // The boxed Float lists are appended to the current contents rather than replacing them.
        this.surface.appendBoxed(proto.getSurfaceList().toArray(new Float[0]));
        this.irregularities.appendBoxed(proto.getIrregularitiesList().toArray(new Float[0]));

        List<Base$BaseZenvoVexProto> zonesList = proto.getZonesList();

        this.zones.clear();
        this.zones.setSize(zones.size);

        for (Base$BaseZenvoVexProto zone : zonesList) {
            // Each zone is copied into a fresh BaseZenvoVex, so this biome holds no proto
            // objects.
            this.zones.add((BaseZenvoVex) new BaseZenvoVex().applyProto(zone));
        }
    }

    public FloatPairArray getIrregularities() {
        return irregularities;
    }

    public float getStart() {
        return start;
    }

    public FloatPairArray getSurface() {
        return surface;
    }

    public Track getTrack() {
        return track;
    }

    @Override
    public GroundDataContainer$BiomeProto parseProto(byte[] bytes)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GroundDataContainer$BiomeProto.parseFrom(bytes);
    }

    public GroundBiome setEnd(float end) {
        this.end = end;
        return this;
    }

    public GroundBiome setIrregularities(FloatPairArray irregularities) {
        this.irregularities = irregularities;
        return this;
    }

    /**
     * Appends to any existing zones instead of replacing them.
     */
    public void addZones(Array<BaseZenvoVex> zones) {
        this.zones.addAll(zones);
    }

    public GroundBiome setStart(float start) {
        this.start = start;
        return this;
    }

    public GroundBiome setSurface(FloatPairArray surface) {
        this.surface = surface;
        return this;
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable thrown) {
            // Any throwable from parsing, including InvalidProtocolBufferException, leaves
            // unchanged. The throw keyword only satisfies the compiler, since rethrow never
            // returns.
            throw rethrow(thrown);
        }
    }

    public GroundBiome setTrack(Track track) {
        this.track = track;
        return this;
    }

    @Override
    public GroundDataContainer$BiomeProto toProto() {
        // track must be non-null here, because track.toProto() is called without a check.
        GroundDataContainer$BiomeProto.BiomeBuilder builder = GroundDataContainer$BiomeProto.newBuilder()
                .setStart2(start)
                .setEnd2(end)
                .setTrack2(track.toProto());

        // Empty arrays are skipped and add no repeated entries.
        if (surface.size > 0) {
            builder.addAllSurface2(surface);
        }

        if (irregularities.size > 0) {
            builder.addAllIrregularities2(irregularities);
        }


        // Zones are written in list order, each converted through its own toProto.
        for (int i = 0; i < zones.size; i++) {
            BaseZenvoVex zone = zones.get(i);
            builder.addZones2(zone.toProto());
        }

        return builder.build();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
