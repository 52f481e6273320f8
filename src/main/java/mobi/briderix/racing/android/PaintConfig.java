/*
 * Holds a car's paint setup and converts it to and from a paint protobuf message. The setup covers
 * body and bumper colours, front and rear disk and rim colours, tint, a decal list, a group scale
 * and purchase flags. While a PaintCommandList wrapper is attached, the colour, rim-flag, decal
 * and counter getters read from the wrapper. The setters, toProto, toKeyString and the is...Color
 * checks keep using the fields. syncFromWrapper copies the wrapper's working copy back into the
 * fields. Colour entries are looked up by id in ColorRegistry, some with a fallback id.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mobi.sr.common.proto.compiled.Paint$DecalProto;
import mobi.sr.common.proto.compiled.Paint$PaintProto;

/**
 * Объект, отвечающий за все настройки покраски
 * 
 */
public class PaintConfig implements ProtoParam {

    /**
     * The copy is made by a message round trip from the fields. Decals without a material or with
     * an unknown base id are dropped. hidden, deleted and any wrapper are not carried over.
     */
    public static PaintConfig copy(PaintConfig other) throws CarIdException {
        PaintConfig newConfig = new PaintConfig();
        newConfig.loadProto(other.toProto());
        return newConfig;
    }

    /**
     * Загрузка из прото-объекта
     */
    public static PaintConfig fromProto(Paint$PaintProto proto) {
        PaintConfig paintSettings = new PaintConfig();
        paintSettings.loadProto(proto);
        return paintSettings;
    }

    /**
     * -1 marks these four colours as unset. reset returns them to -1, while disk, rim and tint
     * colours go back to 0.
     */
    public int carColor = -1;
    public int frontBumperColor = -1;
    public int centerBumperColor = -1;
    public int rearBumperColor = -1;
    /**
     * nextDecalCounter returns this value and then increments it.
     */
    public int decalCounter;
    public int diskColor = 0;
    public int diskColorFront = 0;
    public int rimColor = 0;
    public int rimColorFront = 0;
    public int tintingColor = 0;
    /**
     * The default is 1. toProto writes the scale only when it differs from 1, and loadProto reads
     * it only when the message has it.
     */
    public float groupScaleMultiplex = 1f;
    public boolean rimPainted = false;
    public boolean rimPaintedFront = false;
    /**
     * While this is non-null, the colour, rim-flag and decal getters delegate to it.
     */
    public PaintCommandList wrapper;
    public List<DecalSettings> decals;
    public boolean buyed;
    public boolean modified;
    /**
     * -1 stands for no author. loadProto also sets -1 when the message has no author id.
     */
    public long authorId = -1L;
    public boolean hidden;
    public boolean deleted;

    /**
     * Поиск декали по уникальному идентификатору
     */
    public DecalSettings findDecal(int id) {
        // This searches the list from getDecals, which is the wrapper's list when one is attached.
        // The first decal with the id wins, and null means none matched.
        List<DecalSettings> allDecals = getDecals();

        for (DecalSettings decal: allDecals) {
            if (decal.getId() == id) {
                return decal;
            }
        }

        return null;
    }

    /**
     * @return признак, что раскраска была изменена
     */
    public boolean isModified() {
        return modified;
    }

    /**
     * @return признак, что раскраска скрыта
     */
    public boolean isHidden() {
        return hidden;
    }

    /**
     * @return признак, что раскраска удалена
     */
    public boolean isDeleted() {
        return deleted;
    }

    /**
     * @return счетчик декалей
     */
    public int getDecalCounter() {
        if (isWrapped()) {
            return wrapper.getCursor();
        }

        return decalCounter;
    }

    /**
     * @return признак покраски обода задних колес
     */
    public boolean isRimPainted() {
        if (isWrapped()) {
            return wrapper.isLocked();
        }

        return rimPainted;
    }

    /**
     * @return список декалей
     */
    public List<DecalSettings> getDecals() {
        if (isWrapped()) {
            // With a wrapper attached, adding, finding, removing and moving decals all act on the
            // wrapper's list, not on the decals field.
            return wrapper.getPoints();
        }

        return decals;
    }

    /**
     * @return признак покраски обода передних колес
     */
    public boolean isRimPaintedFront() {
        if (isWrapped()) {
            return wrapper.isFinished();
        }

        return rimPaintedFront;
    }

    /**
     * @return объект цвета диска задних колес
     */
    public BaseColorContainer getDiskColorEntry() {
        BaseColorContainer entry = ColorRegistry.getById(getDiskColor());
        // Disk colour ids missing from the registry fall back to entry -3, for the front disk as
        // well.
        if (entry == null) { // базовый цвет
            entry = ColorRegistry.getById(-3);
        }

        return entry;
    }

    /**
     * @return есть ли обвертка
     */
    public boolean isWrapped() {
        return wrapper != null;
    }

    /**
     * @return объект цвета диска передних колес
     */
    public BaseColorContainer getDiskColorFrontEntry() {
        BaseColorContainer entry = ColorRegistry.getById(getDiskColorFront());
        if (entry == null) { // базовый цвет
            entry = ColorRegistry.getById(-3);
        }

        return entry;
    }

    @Override
    public Paint$PaintProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return Paint$PaintProto.parseFrom(bytes);
    }

    /**
     * Удаление декали
     */
    public void removeDecal(int id) {
        List<DecalSettings> allDecals = getDecals();
        // Removing through the iterator lets every decal with a matching id be dropped during the
        // loop without a ConcurrentModificationException.
        Iterator<DecalSettings> iterator = allDecals.iterator();
        while (iterator.hasNext()) {
            DecalSettings decal = iterator.next();
            if (decal.getId() == id) {
                iterator.remove();
            }
        }
    }

    /**
     * @return цвет диска задних колес
     */
    public int getDiskColor() {
        if (isWrapped()) {
            return wrapper.getDiskColor();
        }

        return diskColor;
    }

    /**
     * Сброс обертки
     */
    public void releaseWrapper() {
        if (isWrapped()) {
            // Listeners and commands are cleared before the reference is dropped. From then on the
            // getters read the fields again.
            wrapper.clearListeners();
            wrapper.clearCommands();
            wrapper = null;
        }
    }

    /**
     * @param buyed - признак покупки
     */
    public void setBuyed(boolean buyed) {
        this.buyed = buyed;
    }

    /**
     * Установка цвета кузова
     * 
     */
    public void setCarColor(int carColor) {
        this.carColor = carColor;
    }

    /**
     * @return цвет диска передних колес
     */
    public int getDiskColorFront() {
        if (isWrapped()) {
            return wrapper.getDiskColorFront();
        }

        return diskColorFront;
    }

    /**
     * Установка цвета центрального бампера
     * 
     * 
     */
    public void setCenterBumperColor(int centerBumperColor) {
        this.centerBumperColor = centerBumperColor;
    }

    /**
     * @param decalCounter - счетчик декалей
     */
    public void setDecalCounter(int decalCounter) {
        this.decalCounter = decalCounter;
    }

    /**
     * @return объект цвета переднего бампера
     */
    public BaseColorContainer getFrontBumperEntry() {
        // There is no fallback here, so the result is null for an unregistered id, as for the
        // body, centre and rear bumper entries.
        return ColorRegistry.getById(getFrontBumperColor());
    }

    /**
     * Установка цвета диска задних колес
     * 
     * 
     */
    public void setDiskColor(int diskColor) {
        this.diskColor = diskColor;
    }

    /**
     * @return цвет переднего бампера
     */
    public int getFrontBumperColor() {
        if (isWrapped()) {
            return wrapper.getFrontBumperColor();
        }

        return frontBumperColor;
    }

    /**
     * Установка цвета диска передних колес
     * 
     */
    public void setDiskColorFront(int diskColorFront) {
        this.diskColorFront = diskColorFront;
    }

    /**
     * Установка цвета переднего бампера
     * 
     * 
     */
    public void setFrontBumperColor(int frontBumperColor) {
        this.frontBumperColor = frontBumperColor;
    }

    /**
     * @param groupScaleMultiplex - множитель результирующей масштабируемости
     */
    public void setGroupScaleMultiplex(float groupScaleMultiplex) {
        this.groupScaleMultiplex = groupScaleMultiplex;
    }

    @Override
    public Object applyProto(Object other) {
        return ProtoCodec2.applyProto(this, other);
    }

    @Override
    public Paint$PaintProto toProto() {
        // The message is built from the fields, not the wrapper, so edits held only in a wrapper
        // are not written.
        Paint$PaintProto.Builder builder = Paint$PaintProto.newBuilder();

        builder.setCarColor(carColor);
        builder.setFrontBumperColor(frontBumperColor);
        builder.setCenterBumperColor(centerBumperColor);
        builder.setRearBumperColor(rearBumperColor);
        builder.setDiskColor(diskColor);
        builder.setRimColor(rimColor);
        builder.setIsRimPainted(rimPainted);
        builder.setDiskColorFront(diskColorFront);
        builder.setRimColorFront(rimColorFront);
        builder.setIsRimPaintedFront(rimPaintedFront);
        builder.setTintingColor(tintingColor);
        builder.setDecalCounter(decalCounter);

        if (groupScaleMultiplex != 1f) {
            builder.setGroupScaleMultiplex(groupScaleMultiplex);
        }

        // Null decals and decals without a material are left out of the message.
        for (DecalSettings decal: decals) {
            if (decal == null) {
                continue;
            }

            if (decal.getMaterial() == null) {
                continue;
            }

            builder.addDecals(decal.toProto());
        }

        builder.setBuyed(buyed);
        builder.setAuthorId(authorId);
        builder.setModified(modified);
        return builder.build();
    }

    /**
     * @return множитель результирующей масштабируемости
     */
    public float getGroupScaleMultiplex() {
        return groupScaleMultiplex;
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable e) {
            // Checked exceptions from parsing are rethrown unchanged without being declared.
            throw sneakyThrow(e);
        }
    }

    /**
     * @param modified - признак, что раскраска была изменена
     */
    public void setModified(boolean modified) {
        this.modified = modified;
    }

    @Override
    public void loadProto(Object proto) {
        loadProto((Paint$PaintProto) proto);
    }

    /**
     * Загрузка из прото-объекта
     */
    public void loadProto(Paint$PaintProto proto) {
        // reset does not touch rimPainted, buyed, modified or authorId, but all of these are
        // overwritten below. hidden, deleted and the wrapper are left as they were.
        reset();

        this.carColor = proto.getCarColor();
        this.frontBumperColor = proto.getFrontBumperColor();
        this.centerBumperColor = proto.getCenterBumperColor();
        this.rearBumperColor = proto.getRearBumperColor();
        this.diskColor = proto.getDiskColor();
        this.rimColor = proto.getRimColor();
        this.rimPainted = proto.getIsRimPainted();
        this.diskColorFront = proto.getDiskColorFront();
        this.rimColorFront = proto.getRimColorFront();
        this.rimPaintedFront = proto.getIsRimPaintedFront();
        this.tintingColor = proto.getTintingColor();
        this.decalCounter = proto.getDecalCounter();

        // Without this field the scale stays at the 1 set by reset.
        if (proto.hasGroupScaleMultiplex()) {
            this.groupScaleMultiplex = proto.getGroupScaleMultiplex();
        }

        for (Paint$DecalProto decalProto : proto.getDecalsList()) {
            // Decals whose base id DecalDatabase does not know are dropped during loading.
            if (DecalDatabase.getDecal(decalProto.getBaseId()) != null) {
                this.decals.add(DecalSettings.fromProto(decalProto));
            }
        }

        this.buyed = proto.getBuyed();
        this.authorId = proto.hasAuthorId() ? proto.getAuthorId() : -1L;
        this.modified = proto.getModified();
    }

    /**
     * Добавление команды в обертку
     */
    public void addDecal(PaintCommand command) throws CarIdException {
        // A null command is ignored. Any other command needs a wrapper from createWrapper first,
        // or CarIdException is thrown.
        if (command == null) {
            return;
        }

        if (!isWrapped()) {
            throw new CarIdException("WRAPPER_NOT_CREATED");
        }

        wrapper.addCommand(command);
    }

    /**
     * @return объект цвета заднего бампера
     */
    public BaseColorContainer getRearBumperEntry() {
        return ColorRegistry.getById(getRearBumperColor());
    }

    /**
     * Установка цвета заднего бампера
     * 
     */
    public void setRearBumperColor(int rearBumperColor) {
        this.rearBumperColor = rearBumperColor;
    }

    /**
     * Добавить элемент декали
     */
    public void addDecalItem(DecalSettings decalSettings) {
        getDecals().add(decalSettings);
    }

    /**
     * @return цвет заднего бампера
     */
    public int getRearBumperColor() {
        if (isWrapped()) {
            return wrapper.getRearBumperColor();
        }

        return rearBumperColor;
    }

    /**
     * Установка цвета обода
     * 
     */
    public void setRimColor(int rimColor) {
        this.rimColor = rimColor;
    }

    /**
     * Синхронизация данных из wrapper
     */
    public void syncFromWrapper() throws CarIdException {
        if (isWrapped()) {
            // loadProto resets the fields and refills them from the wrapper's working copy. The
            // wrapper stays attached, so the getters keep reading from it.
            loadProto(wrapper.getWorkingCopy().toProto());
        }
    }

    /**
     * Установить цвет обода передних колес
     * 
     */
    public void setRimColorFront(int rimColorFront) {
        this.rimColorFront = rimColorFront;
    }

    /**
     * Перемещение элемента
     */
    public boolean moveDecal(int id, int position) {
        // Worked example: with four decals, moving the one at index 1 to position 5 first removes
        // it, leaving three decals. 5 is above the last index 2, so the decal is appended at index
        // 3. A negative position puts it first.
        DecalSettings decal = findDecal(id);
        if (null == decal) {
            return false;
        }

        List<DecalSettings> decals = getDecals();

        decals.remove(decal);
        if (position < 0) {
            decals.add(0, decal);
        } else {
            if (position > decals.size() - 1) {
                decals.add(decal);
            } else {
                decals.add(position, decal);
            }
        }

        return true;
    }

    /**
     * @return объект цвета обода задних колес
     */
    public BaseColorContainer getRimColorEntry() {
        BaseColorContainer entry = ColorRegistry.getById(getRimColor());
        if (entry == null) { // базовый цвет
            // Rim colours fall back to entry -1, unlike disks.
            entry = ColorRegistry.getById(-1);
        }

        return entry;
    }

    /**
     * Проверка - является ли цвет основным
     */
    public boolean isCarColor(int colorId) {
        // This and the other is...Color checks compare the fields directly, even while a wrapper
        // is attached.
        return carColor == colorId;
    }

    /**
     * Проверка - является ли цвет цветом центрального бампера
     */
    public boolean isCenterBumperColor(int colorId) {
        return centerBumperColor == colorId;
    }

    public PaintConfig() {
        // The list is created only here. reset and loadProto clear and refill the same list
        // instead of replacing it.
        this.decals = new ArrayList<>();
        this.decalCounter = 0;
    }

    /**
     * Установка признака покраски обода задних колес
     */
    public void setRimPainted(boolean rimPainted) {
        this.rimPainted = rimPainted;
    }

    /**
     * Проверка - является ли цвет цветом переднего бампера
     */
    public boolean isFrontBumperColor(int colorId) {
        return frontBumperColor == colorId;
    }

    /**
     * @return объект цвета обода передних колес
     */
    public BaseColorContainer getRimColorFrontEntry() {
        BaseColorContainer entry = ColorRegistry.getById(getRimColorFront());
        if (entry == null) {
            entry = ColorRegistry.getById(-1);
        }

        return entry;
    }

    /**
     * Установка признака покраски обода передних колес
     * 
     */
    public void setRimPaintedFront(boolean rimPaintedFront) {
        this.rimPaintedFront = rimPaintedFront;
    }

    /**
     * Проверка - является ли цвет цветом заднего бампера
     */
    public boolean isRearBumperColor(int colorId) {
        return rearBumperColor == colorId;
    }

    /**
     * Проверка - является ли цвет цветом тонировки
     */
    public boolean isTintingColor(int colorId) {
        return tintingColor == colorId;
    }

    /**
     * Обертывание для отслеживания изменений
     */
    public PaintCommandList createWrapper() throws CarIdException {
        if (isWrapped()) {
            // An existing wrapper is released first, so its listeners and commands are cleared
            // before a new one is built over this config.
            releaseWrapper();
        }

        wrapper = new PaintCommandList(this);
        return wrapper;
    }

    @Override
    public void reset() {
        this.decals.clear();

        this.carColor = -1;
        this.frontBumperColor = -1;
        this.centerBumperColor = -1;
        this.rearBumperColor = -1;
        this.rimColor = 0;
        this.rimColorFront = 0;

        this.decalCounter = 0;
        this.diskColor = 0;
        this.diskColorFront = 0;
        this.tintingColor = 0;
        this.groupScaleMultiplex = 1f;
    }

    /**
     * @return цвет обода задних колес
     */
    public int getRimColor() {
        if (isWrapped()) {
            return wrapper.getRimColor();
        }

        return rimColor;
    }

    /**
     * @return цвет обода передних колес
     */
    public int getRimColorFront() {
        if (isWrapped()) {
            return wrapper.getRimColorFront();
        }

        return rimColorFront;
    }

    /**
     * Генерация строка-идентификатора с учетом всех текстур декалей
     */
    public String toKeyString() {
        // The key is built from the fields and the decals field, not the wrapper. Rim colours, rim
        // flags and the purchase flags are not part of it.
        StringBuilder keyBuilder = new StringBuilder();

        keyBuilder.append(carColor);
        keyBuilder.append(frontBumperColor);
        keyBuilder.append(centerBumperColor);
        keyBuilder.append(rearBumperColor);
        keyBuilder.append(decalCounter);
        keyBuilder.append(diskColor);
        keyBuilder.append(diskColorFront);
        keyBuilder.append(tintingColor);
        keyBuilder.append(this.groupScaleMultiplex);

        for (DecalSettings decal: decals) {
            keyBuilder.append(decal.getBaseId());
            keyBuilder.append(decal.getColor());
            keyBuilder.append(decal.getRotation());
            keyBuilder.append(decal.getScaleX());
            keyBuilder.append(decal.getScaleY());
            keyBuilder.append(decal.getX());
            keyBuilder.append(decal.getY());
        }

        return keyBuilder.toString();
    }

    /**
     * @return объект цвета тонировки
     */
    public BaseColorContainer getTintingColorEntry() {
        BaseColorContainer entry = ColorRegistry.getById(getTintingColor());
        if (entry == null) {// базовый цвет
            // Tint ids missing from the registry fall back to entry -2.
            entry = ColorRegistry.getById(-2);
        }

        return entry;
    }

    /**
     * Установка цвета тонировки
     * 
     */
    public void setTintingColor(int tintingColor) {
        this.tintingColor = tintingColor;
    }

    /**
     * @return идентификатор автора
     */
    public long getAuthorId() {
        return authorId;
    }

    /**
     * @return цвет тонировки
     */
    public int getTintingColor() {
        if (isWrapped()) {
            return wrapper.getTintingColor();
        }

        return tintingColor;
    }

    /**
     * @return объект цвета кузова
     */
    public BaseColorContainer getCarColorEntry() {
        return ColorRegistry.getById(getCarColor());
    }

    /**
     * @return количетсво декалей
     */
    public int getDecalCount() {
        return getDecals().size();
    }

    /**
     * @return цвет кузова
     */
    public int getCarColor() {
        if (isWrapped()) {
            return wrapper.getCarColor();
        }

        return carColor;
    }

    /**
     * @return объект цвета центрального бампера
     */
    public BaseColorContainer getCenterBumperEntry() {
        return ColorRegistry.getById(getCenterBumperColor());
    }

    /**
     * @return цвет центрального бампера
     */
    public int getCenterBumperColor() {
        if (isWrapped()) {
            return wrapper.getCenterBumperColor();
        }

        return centerBumperColor;
    }

    /**
     * @return wrapper
     */
    public PaintCommandList getWrapper() {
        return wrapper;
    }

    /**
     * @return следующий счетчик декали
     */
    public int nextDecalCounter() {
        if (isWrapped()) {
            return wrapper.getNextDecalCounter();
        }

        // Post-increment returns the current value: on a fresh config the first call returns 0 and
        // leaves the counter at 1.
        return decalCounter++;
    }

    /**
     * @return признак покупки
     */
    public boolean isBuyed() {
        return buyed;
    }

    /**
     * A paid-for paint stays in the bought paints (PaintContainer.removePaintById refuses it).
     */
    public boolean isRemovable() {
        return !buyed;
    }

    // Пробрасывает проверяемое исключение без объявления в сигнатуре
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast checks nothing and the throwable is thrown as it is.
        throw (T) thrown;
    }

}
