/*
 * Mutable ground state: biomes, race lines, current biome index, camera bounds, preferred camera
 * height and a signature. It is filled by copy from any GroundData or by fromProto from a message,
 * and serialized by toProto. Both fill paths replace the biome list and sort it by start. Its
 * fields are public, and WorldGroundObject writes them directly.
 */
package mobi.sr.game.objects.ground.physics;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import mobi.briderix.racing.android.TrackObjectType;
import mobi.sr.common.proto.compiled.GroundDataContainer$GroundDataProto;
import mobi.sr.game.car.physics.data.WorldDataObject;

/**
 * Служит для хранения данных о трассе
 *
 */
public class WorldGroundData implements GroundData {

    /** Идентификатор поверхности */
    private long id = -1;

    /** Данные биомов */
    public List<Biome> biomes;

    /** Данные о текущей точке старта */
    public float startLine;

    /** Данные о текущей точке финиша */
    public float finishLine;

    /** Данные о точке полной остановки */
    public float stopLine;

    /** Данные о линии готовности */
    public float readyLine;

    /** Данные о текущей точке заднего старта */
    public float backStartLine;

    /** Минимально возможное значение для камеры по X */
    public float minCameraX;

    /** Максимально возможное положение камеры по X */
    public float maxCameraX;

    /** Минимально возможное значение для камеры по Y */
    public float minCameraY;

    /** Максимально возможное положение камеры по Y */
    public float maxCameraY;

    /** Предпочтительная высота камеры */
    public float preferredCameraHeight;

    /** Индекс текущего биома */
    public int currentBiomeIndex;

    /** Подпись для трассы */
    public byte[] sig;

    public WorldGroundData() {
        super();
        this.biomes = new ArrayList<Biome>();
    }

    @Override
    public long getId() {
        // Starts at -1 and returns to it on reset; setId and parseProto set it.
        return id;
    }

    /**
     * @param id the id to set
     */
    public WorldGroundData setId(long id) {
        this.id = id;
        return this;
    }

    @Override
    public TrackObjectType getType() {
        // Always GROUND, whatever the content.
        return TrackObjectType.GROUND;
    }

    @Override
    public GroundDataContainer$GroundDataProto parseProto(long dataId, byte[] data) throws InvalidProtocolBufferException {
        // The id is set before parsing, so it changes even when parsing throws; the returned
        // message is not applied to this object, fromProto does that.
        this.id = dataId;
        return GroundDataContainer$GroundDataProto.parseFrom(data);
    }

    @Override
    public void copy(WorldDataObject<? extends MessageLite> other) {
        // Any WorldDataObject that isn't a GroundData makes this cast throw ClassCastException.
        GroundData otherData = (GroundData) other;
        // Обмениваемся биомами
        this.biomes.clear();
        // The other's Biome references are added rather than copies, so both objects then share
        // the same Biome instances.
        this.biomes.addAll(otherData.getBiomes());
        // Sorted ascending by start. Collections.sort is stable, so equal starts keep the source
        // order, and starts 50, 0, 20 become 0, 20, 50. The source list itself is not reordered.
        Collections.sort(this.biomes, (Biome anotherBiome, Biome twoBiome) -> {
            return Float.compare(anotherBiome.getStart(), twoBiome.getStart());
        });

        // Копируем линии
        this.startLine = otherData.getStartLine();
        this.finishLine = otherData.getFinishLine();
        this.stopLine = otherData.getStopLine();
        this.readyLine = otherData.getReadyLine();
        this.backStartLine = otherData.getBackStartLine();

        // Копируем индекс текущего биома
        this.currentBiomeIndex = otherData.getCurrentBiomeIndex();

        // Дополнительные данные о камере
        this.minCameraX = otherData.getMinCameraX();
        this.maxCameraX = otherData.getMaxCameraX();
        this.minCameraY = otherData.getMinCameraY();
        this.maxCameraY = otherData.getMaxCameraY();

        this.preferredCameraHeight = otherData.getPrefCameraHeight();

        // Подпись
        if (otherData.getSig() != null) {
            // A fresh array is taken so later writes to the source's array don't reach this one; a
            // null source signature leaves the current one in place rather than clearing it.
            this.sig = Arrays.copyOf(otherData.getSig(), otherData.getSig().length);
        }
    }

    @Override
    public void fromProto(GroundDataContainer$GroundDataProto proto) {
        // The list is emptied before the biomes are added, so each call holds only the proto's
        // biomes.
        this.biomes.clear();
        for (int i = 0; i < proto.getBiomesCount(); i++) {
            // Biome.valueOf builds a new Biome per entry, so unlike copy nothing is shared with
            // another object.
            this.biomes.add(Biome.valueOf(proto.getBiomes(i)));
        }

        Collections.sort(this.biomes, (Biome anotherBiome, Biome twoBiome) -> {
            return Float.compare(anotherBiome.getStart(), twoBiome.getStart());
        });

        // Копируем данные о текущих точках
        this.startLine = proto.getStartLine();
        this.finishLine = proto.getFinishLine();
        this.stopLine = proto.getStopLine();
        this.readyLine = proto.getReadyLine();
        this.backStartLine = proto.getBackStartLine();

        // Индекс текущего биома
        this.currentBiomeIndex = proto.getCurrentBiome();

        // Дополнительные данные о камере
        this.minCameraX = proto.getMinCameraX();
        this.maxCameraX = proto.getMaxCameraX();
        this.minCameraY = proto.getMinCameraY();
        this.maxCameraY = proto.getMaxCameraY();
        this.preferredCameraHeight = proto.getPreferredCameraHeight();

        // Подпись
        if (proto.hasSig()) {
            // An absent signature leaves the previous value, as in copy.
            this.sig = proto.getSig().toByteArray();
        }
    }

    @Override
    public GroundDataContainer$GroundDataProto toProto() {
        GroundDataContainer$GroundDataProto.GroundDataBuilder world = GroundDataContainer$GroundDataProto.newBuilder();

        // Добавляем биомы
        for (Biome biome : this.biomes) {
            // Biomes go out in list order, which is sorted by start only after copy or fromProto;
            // entries added straight to the public list keep their insertion order.
            world.addBiomes2(biome.toProto());
        }

        // Выставляем данные о текущих точках
        world.setStartLine2(this.startLine)
        .setFinishLine2(this.finishLine)
        .setStopLine2(this.stopLine)
        .setReadyLine2(this.readyLine)
        .setBackStartLine2(this.backStartLine);

        // Выставляем текущий биом
        world.setCurrentBiome2(this.currentBiomeIndex);

        // Параметры камеры
        world.setMinCameraX2(this.minCameraX)
        .setMaxCameraX2(this.maxCameraX)
        .setMinCameraY2(this.minCameraY)
        .setMaxCameraY2(this.maxCameraY)
        .setPreferredCameraHeight2(this.preferredCameraHeight);

        // Выставляем подпись
        if (this.sig != null) {
            // Without a signature the field stays unset, so a WorldGroundData receiving this
            // message through fromProto keeps whatever signature it already had.
            world.setSig2(ByteString.copyFrom(this.sig));
        }

        return world.build();
    }

    @Override
    public void reset() {
        // Only the id returns to -1; biomes, lines, camera values and signature keep their values.
        this.id = -1;
    }

    @Override
    public GroundDataContainer$GroundDataProto parse(byte[] data) throws InvalidProtocolBufferException {
        // Unlike parseProto, this leaves the id untouched.
        return GroundDataContainer$GroundDataProto.parseFrom(data);
    }

    @Override
    public List<Biome> getBiomes() {
        // The live list is returned, so changes by callers alter this object's state.
        return biomes;
    }

    @Override
    public int getCurrentBiomeIndex() {
        return currentBiomeIndex;
    }

    @Override
    public Biome getCurrentBiome() {
        // With no biomes, or an index past the end, this throws IndexOutOfBoundsException, for
        // example index 0 on an empty list.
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
        // The internal array is returned, not a copy.
        return sig;
    }
}
