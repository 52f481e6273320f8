package mobi.sr.game.objects.ground.physics;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.common.proto.compiled.GroundDataContainer$BiomeProto;
import mobi.sr.game.ground.physics.PointFloatArray;
import mobi.sr.logic.race.track.Track;

/**
 * Класс для описания биомов (в рамках этой игры). Биом это часть трассы,
 * которая представлена одним цветом/текстурой и массивом точек. Биом сам имеет
 * координаты на трассе и все в сборе представляет наш мир
 *
 */
public class Biome implements ProtoConvertor<GroundDataContainer$BiomeProto> {

    /** Точки поверхности */
    private PointFloatArray surface = new PointFloatArray();

    /** Кривые выпады поверхности */
    private PointFloatArray irregularities = new PointFloatArray();

    /** Точка начала */
    private float start;

    /** Точка конца */
    private float end;

    /** Ссылка на трек для получения свойств поверхности */
    private Track track;

    /**
     * @param data - сериализованный биом
     * @return биом или null, если данные не разобраны
     */
    public static Biome valueOf(byte[] data) {
        // A parse failure only prints the stack trace and returns null, so callers must check for
        // null.
        try {
            return valueOf(GroundDataContainer$BiomeProto.parseFrom(data));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * @param biomeData - данные биома
     * @return биом
     */
    public static Biome valueOf(GroundDataContainer$BiomeProto biomeData) {
        Biome biome = new Biome();
        biome.fromProto(biomeData);
        return biome;
    }

    /**
     * @return the start
     */
    public float getStart() {
        return start;
    }

    /**
     * @param start the start to set
     */
    public Biome setStart(float start) {
        this.start = start;
        return this;
    }

    /**
     * @return the end
     */
    public float getEnd() {
        return end;
    }

    /**
     * @param end the end to set
     */
    public Biome setEnd(float end) {
        this.end = end;
        return this;
    }

    /**
     * @return the track
     */
    public Track getTrack() {
        return track;
    }

    /**
     * @param track the track to set
     */
    public Biome setTrack(Track track) {
        this.track = track;
        return this;
    }

    /**
     * @return the surface
     */
    public PointFloatArray getSurface() {
        return surface;
    }

    /**
     * @param surface the surface to set
     */
    public Biome setSurface(PointFloatArray surface) {
        // The given array itself is stored, not copied, so later changes to it show up in this
        // biome.
        this.surface = surface;
        return this;
    }

    /**
     * @return the irregularities
     */
    public PointFloatArray getIrregularities() {
        return irregularities;
    }

    /**
     * @param irregularities the irregularities to set
     */
    public Biome setIrregularities(PointFloatArray irregularities) {
        this.irregularities = irregularities;
        return this;
    }

    @Override
    public void fromProto(GroundDataContainer$BiomeProto proto) {
        this.start = proto.getStart();
        this.end = proto.getEnd();
        // The track is rebuilt from the message on every call.
        this.track = Track.fromProto(proto.getTrack());
        // Points are appended to the existing arrays, not replacing them. Call reset() first when
        // reusing a Biome.
        this.surface.addAll(proto.getSurfaceList().toArray(new Float[0]));
        this.irregularities.addAll(proto.getIrregularitiesList().toArray(new Float[0]));
    }

    @Override
    public GroundDataContainer$BiomeProto toProto() {
        // The track is converted unconditionally, so it must be set before toProto() is called,
        // which also means after any reset().
        GroundDataContainer$BiomeProto.BiomeBuilder biomeData = GroundDataContainer$BiomeProto.newBuilder()
                .setStart2(this.start)
                .setEnd2(this.end)
                .setTrack2(this.track.toProto());

        // An empty surface is left out of the message.
        if (this.surface.size > 0) {
            biomeData.addAllSurface2(this.surface);
        }

        if (this.irregularities.size > 0) {
            biomeData.addAllIrregularities2(this.irregularities);
        }

        return biomeData.build();
    }

    @Override
    public void reset() {
        // The arrays are cleared in place, so any array passed to a setter is emptied as well.
        this.start = 0.0f;
        this.end = 0.0f;
        this.track = null;
        this.surface.clear();
        this.irregularities.clear();
    }

    @Override
    public GroundDataContainer$BiomeProto parse(byte[] data) throws InvalidProtocolBufferException {
        return GroundDataContainer$BiomeProto.parseFrom(data);
    }
}
