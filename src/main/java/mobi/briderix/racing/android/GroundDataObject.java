/*
 * Holds one track's ground as a world data object that can be filled in two ways. loadProto builds
 * new biomes from a parsed proto, while copyFrom, which setParentObject also reaches, takes the
 * values of another ground data source. Both paths replace the biome list in place and sort it
 * again, so getCurrentBiome indexes a list ordered by start. toProto writes the same fields back,
 * and the generic world-object wrapping is left to WorldObjectCodec.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import mobi.sr.common.proto.compiled.GroundDataContainer$GroundDataProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldDataObjectProto;

/**
 * The ground's data: its biomes ordered by start, the start/finish/stop/ready lines, the camera
 * bounds and the track signature. The id is -1 until one is assigned.
 */
public class GroundDataObject implements GroundDataOrBuilder {

    /**
     * Public and writable; withId and parseFrom set it, and reset puts -1 back.
     */
    public long id = -1;
    public List<GroundBiome> biomes = new ArrayList<GroundBiome>();
    public float startLine;
    public float finishLine;
    public float stopLine;
    public float readyLine;
    public float backStartLine;
    public float minCameraX;
    public float maxCameraX;
    public float minCameraY;
    public float maxCameraY;
    public float preferredCameraHeight;
    /**
     * getCurrentBiome reads this as an index into the sorted biomes; it is stored as given and
     * never checked against the list size.
     */
    public int currentBiomeIndex;
    /**
     * Null until a source supplies one. Values read in are copies of the source's bytes, so later
     * changes to the source array do not reach this field.
     */
    public byte[] signature;

    /**
     * Returns this so the call can be chained after construction.
     */
    public GroundDataObject withId(long id) {
        this.id = id;
        return this;
    }

    /**
     * Takes the other data's values. The biome objects are shared, the list is this object's own and
     * is sorted by start; a missing signature keeps the previous one.
     */
    public void copyFrom(GroundDataOrBuilder other) {
        // The list is cleared rather than replaced, so the object that getLayersList hands out
        // stays the same. If other is this object, clear empties the very list that addAll then
        // reads, which leaves no biomes.
        this.biomes.clear();
        this.biomes.addAll(other.getLayersList());
        sortBiomes();

        this.startLine = other.getStartLine();
        this.finishLine = other.getFinishLine();
        this.stopLine = other.getStopLine();
        this.readyLine = other.getReadyLine();
        this.backStartLine = other.getBackStartLine();

        this.currentBiomeIndex = other.getCurrentBiomeIndex();

        this.minCameraX = other.getMinCameraX();
        this.maxCameraX = other.getMaxCameraX();
        this.minCameraY = other.getMinCameraY();
        this.maxCameraY = other.getMaxCameraY();
        this.preferredCameraHeight = other.getPrefCameraHeight();

        if (other.getSig() != null) {
            this.signature = Arrays.copyOf(other.getSig(), other.getSig().length);
        }
    }

    public void sortBiomes() {
        // Collections.sort is stable, so biomes with equal starts keep their current order; for
        // example, starts 50, 0, 20 become 0, 20, 50.
        Collections.sort(this.biomes, (GroundBiome first, GroundBiome second) ->
                Float.compare(first.getStart(), second.getStart()));
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public TrackObjectType getType() {
        return TrackObjectType.GROUND;
    }

    /**
     * Only the id goes back to -1; the biomes, lines and camera values stay.
     */
    @Override
    public void reset() {
        this.id = -1;
    }

    @Override
    public GroundDataContainer$GroundDataProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return GroundDataContainer$GroundDataProto.parseFrom(bytes);
    }

    @Override
    public GroundDataContainer$GroundDataProto parseFrom(long id, byte[] bytes) throws InvalidProtocolBufferException {
        // The id is stored before parsing, so it stays set even if parsing throws.
        this.id = id;
        return GroundDataContainer$GroundDataProto.parseFrom(bytes);
    }

    /**
     * The biomes held are replaced by the proto's, then sorted by start.
     */
    @Override
    public void loadProto(GroundDataContainer$GroundDataProto proto) {
        this.biomes.clear();
        // Each biome is a new GroundBiome built from its proto, whereas copyFrom shares the
        // source's biome objects.
        for (int i = 0; i < proto.getBiomesCount(); i++) {
            this.biomes.add(GroundBiome.fromProto(proto.getBiomes(i)));
        }
        sortBiomes();

        this.startLine = proto.getStartLine();
        this.finishLine = proto.getFinishLine();
        this.stopLine = proto.getStopLine();
        this.readyLine = proto.getReadyLine();
        this.backStartLine = proto.getBackStartLine();

        this.currentBiomeIndex = proto.getCurrentBiome();

        this.minCameraX = proto.getMinCameraX();
        this.maxCameraX = proto.getMaxCameraX();
        this.minCameraY = proto.getMinCameraY();
        this.maxCameraY = proto.getMaxCameraY();
        this.preferredCameraHeight = proto.getPreferredCameraHeight();

        // Without a sig in the proto, the previous signature stays, the same as in copyFrom.
        if (proto.hasSig()) {
            this.signature = proto.getSig().toByteArray();
        }
    }

    @Override
    public GroundDataContainer$GroundDataProto toProto() {
        GroundDataContainer$GroundDataProto.GroundDataBuilder builder = GroundDataContainer$GroundDataProto.newBuilder();

        // Biomes are written in their sorted order, so a round trip through loadProto keeps the
        // same order.
        for (GroundBiome biome : this.biomes) {
            builder.addBiomes2(biome.toProto());
        }

        builder.setStartLine2(this.startLine)
                .setFinishLine2(this.finishLine)
                .setStopLine2(this.stopLine)
                .setReadyLine2(this.readyLine)
                .setBackStartLine2(this.backStartLine);

        builder.setCurrentBiome2(this.currentBiomeIndex);

        builder.setMinCameraX2(this.minCameraX)
                .setMaxCameraX2(this.maxCameraX)
                .setMinCameraY2(this.minCameraY)
                .setMaxCameraY2(this.maxCameraY)
                .setPreferredCameraHeight2(this.preferredCameraHeight);

        // A null signature leaves sig unset, and loadProto then treats it as absent.
        if (this.signature != null) {
            builder.setSig2(ByteString.copyFrom(this.signature));
        }

        return builder.build();
    }

    /**
     * Only ground data is accepted; any other type throws ClassCastException.
     */
    @Override
    public void setParentObject(WorldDataObject<? extends GeneratedMessageLite> from) {
        copyFrom((GroundDataOrBuilder) from);
    }

    @Override
    public void setProto(WorldDataContainer$WorldDataObjectProto proto) {
        WorldObjectCodec.setProto(this, proto);
    }

    @Override
    public WorldDataContainer$WorldDataObjectProto getProto() {
        return WorldObjectCodec.getProto(this);
    }

    @Override
    public List<GroundBiome> getLayersList() {
        // This is the live list, not a copy; adding through it changes this object and can break
        // the start order until sortBiomes runs.
        return biomes;
    }

    @Override
    public int getCurrentBiomeIndex() {
        return currentBiomeIndex;
    }

    /**
     * Throws IndexOutOfBoundsException when the index lies outside the biomes.
     */
    @Override
    public GroundBiome getCurrentBiome() {
        return biomes.get(currentBiomeIndex);
    }

    @Override
    public float getStartLine() {
        return startLine;
    }

    @Override
    public float getFinishLine() {
        return finishLine;
    }

    @Override
    public float getStopLine() {
        return stopLine;
    }

    @Override
    public float getReadyLine() {
        return readyLine;
    }

    @Override
    public float getBackStartLine() {
        return backStartLine;
    }

    @Override
    public float getMinCameraX() {
        return minCameraX;
    }

    @Override
    public float getMaxCameraX() {
        return maxCameraX;
    }

    @Override
    public float getMinCameraY() {
        return minCameraY;
    }

    @Override
    public float getMaxCameraY() {
        return maxCameraY;
    }

    @Override
    public float getPrefCameraHeight() {
        return preferredCameraHeight;
    }

    @Override
    public byte[] getSig() {
        // This is the stored array itself, so writing into it changes this object's signature.
        return signature;
    }
}
