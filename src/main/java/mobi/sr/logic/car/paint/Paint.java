package mobi.sr.logic.car.paint;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Paint$DecalProto;
import mobi.sr.common.proto.compiled.Paint$PaintProto;
import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.proto.ProtoConvertor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mobi.sr.logic.car.base.BaseColor;
import mobi.sr.logic.database.ColorDatabase;

/**
 * Реализует покраску автомобиля
 *
 */
public class Paint implements ProtoConvertor {

    /** Идентификатор покраски */
    private int paintId = -1;
    /** Идентификатор цвета заднего бампера */
    private int rearColorId = -1;
    /** Идентификатор цвета кузова */
    private int colorId = -1;
    /** Идентификатор цвета днища */
    private int chassisColorId = -1;
    /** Идентификатор цвета переднего бампера */
    private int frontColorId = 0;
    /** Идентификатор цвета среднего бампера */
    private int centerColorId = 0;
    /** Идентификатор цвета дисков */
    private int diskColorId = 0;
    /** Идентификатор цвета цвета колес */
    private int rimColorId = 0;
    /** Идентификатор цвета тонировки */
    private int tintColorId = 0;
    /** Идентификатор цвета передних дисков */
    private int diskColorFrontId = 0;
    /** Идентификатор цвета передних колес */
    private int rimColorFrontId = 0;
    /** Флаг, определяющий полную перекраску автомобиля */
    private boolean fullPaint = false;
    /** Флаг перекраски колес */
    private boolean rimsPainted = false;
    /** Флаг перекраски передних колес */
    private boolean rimsPaintedFront = false;
    /** Флаг установки тонировки */
    private boolean tintInstalled = false;
    /** Флаг покраски завершена */
    private boolean finished = false;
    /** Обертка для внесения изменений в покраску */
    private PaintWrapper wrapper = null;
    /** Установленные наклейки */
    private List<Decal> decals = null;
    /** Флаг синхронизации покраски */
    private boolean synced = false;
    /** Флаг покраска куплена */
    private boolean buyed = false;

    /** Порядковый номер */
    private int counter;

    /**
     * Конструктор по умолчанию
     *
     */
    public Paint() {
        // The decal list is never null. clearDecals and toProto use it without a check.
        decals = new ArrayList<>();
        counter = 0;
    }

    /**
     * Создает копию покраски на основе имеющйся
     *
     * @param paint
     * @return
     * @throws GameException
     */
    public static Paint copy(Paint paint) throws GameException {
        // The copy is made through a proto round trip, so the decals are new objects and the
        // wrapper is not copied. Decals that toProto leaves out are lost in the copy.
        Paint copy = new Paint();
        copy.applyProto(paint.toProto());

        return copy;
    }

    /**
     * Возвращает идентификатор покраски
     *
     * @return
     */
    public int getPaintId() {
        // While a wrapper is attached, getters read the wrapper's working state, not these fields.
        // Setters still write the fields, so their values show through getters only after
        // releaseWrapper.
        if (hasWrapper()) {
            return wrapper.getSecondaryValue();
        }

        return paintId;
    }

    /**
     * Возвращает цвет покраски
     *
     * @return
     */
    public BaseColor getColor() {
        return ColorDatabase.findColor(getColorId());
    }

    /**
     * Возвращает идентификатор цвета покраски
     *
     * @return
     */
    public int getColorId() {
        if (hasWrapper()) {
            return wrapper.getTertiaryValue();
        }

        return colorId;
    }

    /**
     * Возвращает счетчик
     *
     * @return
     */
    public int getCounter() {
        if (hasWrapper()) {
            return wrapper.getPaintIndex();
        }

        return counter;
    }

    /**
     * Возвращает список установленных наклеек
     *
     * @return
     */
    public List<Decal> getDecals() {
        // This is the live list. addDecal and removeDecal change it in place, and they change the
        // wrapper's list while a wrapper is attached.
        if (hasWrapper()) {
            return wrapper.getDecals();
        }

        return decals;
    }

    /**
     * Возвращает цвет переднего бампера
     *
     * @return
     */
    public BaseColor getFrontColor() {
        BaseColor color = ColorDatabase.findColor(getFrontColorId());
        if (color == null) {
            // Bumper, disk and rim colors fall back to color -1. The body, rear, chassis and
            // paint-id colors have no fallback and may return null.
            color = ColorDatabase.findColor(-1);
        }

        return color;
    }

    /**
     * Возвращает цвет среднего бампера
     *
     * @return
     */
    public BaseColor getCenterColor() {
        BaseColor color = ColorDatabase.findColor(getCenterColorId());
        if (color == null) {
            color = ColorDatabase.findColor(-1);
        }

        return color;
    }

    /**
     * Возвращает индентикатор цвета переднего бампера
     *
     * @return
     */
    public int getFrontColorId() {
        if (hasWrapper()) {
            return wrapper.getFrontColorId();
        }

        return frontColorId;
    }

    /**
     * Возвращает индентикатор цвета среднего бампера
     *
     * @return
     */
    public int getCenterColorId() {
        if (hasWrapper()) {
            return wrapper.getCenterColorId();
        }

        return centerColorId;
    }


    /**
     * Возвращает цвет заднего бампера
     *
     * @return
     */
    public BaseColor getRearColor() {
        return ColorDatabase.findColor(getRearColorId());
    }

    /**
     * Возвращает идентификатор цвета заднего бампера
     *
     * @return
     */
    public int getRearColorId() {
        if (hasWrapper()) {
            return wrapper.getRearColorId();
        }

        return rearColorId;
    }

    /**
     * Возвращает цвет днища
     *
     * @return
     */
    public BaseColor getChassisColor() {
        return ColorDatabase.findColor(getChassisColorId());
    }

    /**
     * Возвращает идентификатор цвета днища
     *
     * @return
     */
    public int getChassisColorId() {
        if (hasWrapper()) {
            return wrapper.getChassisColorId();
        }

        return chassisColorId;
    }

    /**
     * Возвращает цвет дисков
     *
     * @return
     */
    public BaseColor getDiskColor() {
        BaseColor color = ColorDatabase.findColor(getDiskColorId());
        if (color == null) {
            color = ColorDatabase.findColor(-1);
        }

        return color;
    }

    /**
     * Возвращает цвет колес
     *
     * @return
     */
    public BaseColor getRimColor() {
        BaseColor color = ColorDatabase.findColor(getRimColorId());
        if (color == null) {
            color = ColorDatabase.findColor(-1);
        }

        return color;
    }

    /**
     * Возвращает цвет передних дисков
     *
     * @return
     */
    public BaseColor getDiskColorFront() {
        BaseColor color = ColorDatabase.findColor(diskColorFrontId);
        if (color == null) {
            color = ColorDatabase.findColor(-1);
        }

        return color;
    }

    /**
     * Возвращает цвет передних колес
     *
     * @return
     */
    public BaseColor getRimColorFront() {
        BaseColor color = ColorDatabase.findColor(rimColorFrontId);
        if (color == null) {
            color = ColorDatabase.findColor(-1);
        }

        return color;
    }

    /**
     * Возвращает флаг перекраски передних колес
     *
     * @return
     */
    public boolean isRimPaintedFront() {
        return rimsPaintedFront;
    }

    /**
     * Возвращает идентификатор цвета дисков
     *
     * @return
     */
    public int getDiskColorId() {
        if (hasWrapper()) {
            return wrapper.getDiskColorId();
        }

        return diskColorId;
    }

    /**
     * Возвращает идентификатор цвета колес
     *
     * @return
     */
    public int getRimColorId() {
        if (hasWrapper()) {
            return wrapper.getRimColorId();
        }

        return rimColorId;
    }

    /**
     * Возвращает цвет тонировки
     *
     * @return
     */
    public BaseColor getTintColor() {
        BaseColor color = ColorDatabase.findColor(getTintColorId());
        if (color == null) {
            // Tint falls back to color -2, not -1.
            color = ColorDatabase.findColor(-2);
        }

        return color;
    }

    /**
     * Устанавливает флаг синхронизации покраски
     *
     * @param synced
     */
    public void setSynced(boolean synced) {
        this.synced = synced;
    }

    /**
     * Возвращает идентификатор цвета тонировки
     *
     * @return
     */
    public int getTintColorId() {
        if (hasWrapper()) {
            return wrapper.getTintColorId();
        }

        return tintColorId;
    }

    /**
     * Определяет совпадает ли идентификатор покраски с указанным
     *
     * @param colorId
     * @return
     */
    public boolean matchesChassisColorId(int colorId) {
        return this.paintId == colorId;
    }

    /**
     * Возвращает количество не удаленных наклеек
     *
     * @return
     */
    public int countActiveDecals() {
        // Marked decals count as removed but stay in the list. toProto still writes them out.
        int counter = 0;
        for (Decal decal : getDecals()) {
            if (!decal.isMarked()) {
                counter++;
            }
        }
        return counter;
    }

    /**
     * Определяет совпадает ли цвет кузова с указанным
     *
     * @param colorId
     * @return
     */
    public boolean matchesColorId(int colorId) {
        // This compares the raw field and ignores any attached wrapper.
        return this.colorId == colorId;
    }

    /**
     * Вовзращает количество удаленных (помеченных) наклеек
     *
     * @return
     */
    public int countMarkedDecals() {
        int counter = 0;
        for (Decal decal : getDecals()) {
            if (decal.isMarked()) {
                counter++;
            }
        }
        return counter;
    }

    /**
     * Определяет совпадает ли цвет заднего бампера с указанным
     *
     * @param colorId
     * @return
     */
    public boolean matchesRearColorId(int colorId) {
        return this.rearColorId == colorId;
    }

    /**
     * Возвращает обертку для внесения изменений в покраску
     *
     * @return
     */
    public PaintWrapper getWrapper() {
        return wrapper;
    }

    /**
     * Определяет совпадает ли цвет днища с указанным
     *
     * @param colorId
     * @return
     */
    public boolean matchesDiskColorId(int colorId) {
        return this.chassisColorId == colorId;
    }

    /**
     * Возвращает флаг синхронизации покраски
     *
     * @return
     */
    public boolean isSynced() {
        return synced;
    }

    /**
     * Определяет совпадает ли цвет тонировки с указанным
     *
     * @param colorId
     * @return
     */
    public boolean matchesTintColorId(int colorId) {
        return this.tintColorId == colorId;
    }

    /**
     * Возвращает детектор полной покраски
     *
     * @return
     */
    public boolean isFullPaint() {
        if (hasWrapper()) {
            return wrapper.isFullPaint();
        }

        return fullPaint;
    }

    /**
     * Возвращает наклейку по идентификатору
     *
     * @param decalId
     * @return
     */
    public Decal getDecalById(int decalId) {
        // Returns the first decal with the id, or null when none matches.
        for (Decal decal : getDecals()) {
            if (decal.getId() == decalId) {
                return decal;
            }
        }

        return null;
    }

    /**
     * Слой наклейки: its 0-based place in the decal list (drawing order), or -1 when no decal has
     * the id.
     */
    public int getDecalLayer(int decalId) {
        List<Decal> list = getDecals();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == decalId) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Возвращает флаг перекраски колес
     *
     * @return
     */
    public boolean isRimsPainted() {
        if (hasWrapper()) {
            return wrapper.isRimsPainted();
        }

        return rimsPainted;
    }

    /**
     * Удаляет наклейку
     *
     * @param decalId
     */
    public void removeDecal(int decalId) {
        // Every decal with the id is removed, not just the first.
        List<Decal> decals = getDecals();
        Iterator<Decal> iterator = decals.iterator();
        while (iterator.hasNext()) {
            Decal decal = iterator.next();
            if (decal.getId() == decalId) {
                iterator.remove();
            }
        }
    }

    /**
     * Возвращает флаг установки тонировки
     *
     * @return
     */
    public boolean isTintInstalled() {
        if (hasWrapper()) {
            return wrapper.isTintInstalled();
        }

        return tintInstalled;
    }

    /**
     * Задает идентификатор покраски
     *
     * @param value
     */
    public void setPaintId(int value) {
        this.paintId = value;
    }

    /**
     * Возвращает флаг, определяющий что покраска завершена
     *
     * @return
     */
    public boolean isBuyed() {
        return buyed;
    }

    public boolean isFinished() {
        if (hasWrapper()) {
            return wrapper.isFinished();
        }

        return finished;
    }

    /**
     * Задает идентификатор цвета покраски
     *
     * @param value
     */
    public void setColorId(int value) {
        this.colorId = value;
    }

    /**
     * Определяет есть ли обертка
     *
     * @return
     */
    public boolean hasWrapper() {
        return wrapper != null;
    }

    /**
     * Задает порядковый номер
     *
     * @param value
     */
    public void setCounter(int value) {
        this.counter = value;
    }

    /**
     * Удаляет обертку
     *
     */
    public void releaseWrapper() {
        if (hasWrapper()) {
            // Listeners are cleared before reset and detach, so the released wrapper notifies none
            // of them afterwards.
            wrapper.clearListeners();
            wrapper.reset();
            wrapper = null;
        }
    }

    /**
     * Задает индентификатор цвета переднего бампера
     *
     * @param value
     */
    public void setFrontColorId(int value) {
        this.frontColorId = value;
    }

    /**
     * Back to the values a new paint starts with; the wrapper is left as it is.
     */
    @Override
    public void reset() {
        paintId = -1;
        rearColorId = -1;
        colorId = -1;
        chassisColorId = -1;
        frontColorId = 0;
        centerColorId = 0;
        diskColorId = 0;
        rimColorId = 0;
        tintColorId = 0;
        fullPaint = false;
        rimsPainted = false;
        tintInstalled = false;
        finished = false;
        synced = false;
        buyed = false;
        clearDecals();
    }

    /**
     * Очищает список наклеек
     *
     */
    public void clearDecals() {
        // This clears only this object's own list, not the wrapper's, and sets the counter back to
        // 0.
        decals.clear();
        counter = 0;
    }

    /**
     * Задает индентификатор цвета среднего бампера
     *
     * @param value
     */
    public void setCenterColorId(int value) {
        this.centerColorId = value;
    }

    /**
     * Задает идентификатор цвета заднего бампера
     *
     * @param value
     */
    public void setRearColorId(int value) {
        this.rearColorId = value;
    }

    /**
     * Задает идентификатор цвета днища
     *
     * @param value
     */
    public void setChassisColorId(int value) {
        this.chassisColorId = value;
    }

    /**
     * Обновляет покраску
     *
     * @throws GameException
     */
    public void refresh() throws GameException {
        if (hasWrapper()) {
            // The wrapper's current paint is copied into the fields through a proto round trip.
            // The wrapper stays attached, so getters still read through it.
            Paint paint = wrapper.getPaint();
            applyProto(paint.toProto());
        }
    }

    /**
     * Задает идентификатор цвета дисков
     *
     * @param value
     */
    public void setDiskColorId(int value) {
        this.diskColorId = value;
    }

    /**
     * Возвращает строковое представление состяния покраски
     *
     * @return
     */
    public String getStateKey() {
        // Values are joined with no separator. Different states can therefore give the same key:
        // ids 1 and 23 give "123", and so do 12 and 3. The key uses the raw fields and this
        // object's own decals, including marked ones, and ignores the wrapper.
        StringBuilder sb = new StringBuilder();

        sb.append(this.paintId);
        sb.append(this.rearColorId);
        sb.append(this.colorId);
        sb.append(this.chassisColorId);
        sb.append(this.counter);

        for (Decal decal : decals) {
            sb.append(decal.getBaseId());
            sb.append(decal.getColorId());
            sb.append(decal.getRotation());
            sb.append(decal.getScale());
            sb.append(decal.getX());
            sb.append(decal.getY());
        }

        return sb.toString();
    }

    /**
     * Создает новую обертку на основе покраски
     *
     * @return
     * @throws GameException
     */
    public PaintWrapper createWrapper() throws GameException {
        // Any existing wrapper is released first, so at most one is attached at a time.
        if (hasWrapper()) {
            releaseWrapper();
        }

        wrapper = new PaintWrapper(this);
        return wrapper;
    }

    /**
     * Задает идентификатор цвета колес
     *
     * @param value
     */
    public void setRimColorId(int value) {
        this.rimColorId = value;
    }

    /**
     * Возвращает первое доступное значение индекса
     *
     * @return
     */
    public int nextIndex() {
        if (hasWrapper()) {
            // With a wrapper attached, the index comes from the wrapper and the counter is not
            // touched. Without one, post-increment returns the current value: a counter of 5
            // returns 5 and becomes 6.
            return wrapper.getPrimaryValue();
        } else {
            return counter++;
        }
    }

    /**
     * Задает идентификатор цвета тонировки
     *
     * @param value
     */
    public void setTintColorId(int value) {
        this.tintColorId = value;
    }

    /**
     * Возвращает цвет покраски
     *
     * @return
     */
    public BaseColor getPaintColor() {
        return ColorDatabase.findColor(getPaintId());
    }

    /**
     * Задает флаг полной покраски
     *
     * @param value
     */
    public void setFullPaint(boolean value) {
        this.fullPaint = value;
    }

    /**
     * Задает флаг перекраски колес
     *
     * @param value
     */
    public void setRimsPainted(boolean value) {
        this.tintInstalled = value;
    }

    /**
     * Задает флаг установки тонировки
     *
     * @param value
     */
    public void setTintInstalled(boolean value) {
        this.rimsPainted = value;
    }

    /**
     * Задает флаг, определяющий, что покраска завершена
     *
     * @param value
     */
    public void setFinished(boolean value) {
        this.finished = value;
    }

    /**
     * Создает экземпляр покраски из протобуфа
     *
     * @param protoData
     * @return
     */
    public static Paint fromProto(Paint$PaintProto protoData) {
        Paint paint = new Paint();
        paint.applyProto(protoData);

        return paint;
    }

    /**
     * Добавлет наклейку
     *
     * @param decal
     */
    public void addDecal(Decal decal) {
        getDecals().add(decal);
    }

    /**
     * Применяет команду покраски
     *
     * @param command
     * @throws GameException
     */
    public void applyCmd(PaintCmd command) throws GameException {
        // Null commands, such as types that CmdProtoParser skips, are ignored before the wrapper
        // check.
        if (command == null) {
            return;
        }

        if (!hasWrapper()) {
            throw new GameException("WRAPPER_NOT_CREATED");
        }

        // Commands are queued on the wrapper, not applied to these fields directly.
        wrapper.addCommand(command);
    }

    @Override
    public void fromProto(Object protoData) {
        applyProto((Paint$PaintProto) protoData);
    }

    @Override
    public Paint$PaintProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        return Paint$PaintProto.parseFrom(bytes);
    }

    /**
     * Применяет данные из протобуфа
     *
     * @param protoData
     */
    public void applyProto(Paint$PaintProto protoData) {
        // clearDecals also zeroes the counter, which the proto value replaces a few lines below.
        clearDecals();
        this.paintId = protoData.getPaintId();
        this.rearColorId = protoData.getRearBumperColor();
        this.colorId = protoData.getColorId();
        this.chassisColorId = protoData.getCarColor();
        this.frontColorId = protoData.getFrontBumperColor();
        this.fullPaint = protoData.getFullPaint();
        this.diskColorId = protoData.getDiskColor();
        this.rimsPainted = protoData.getIsRimPainted();
        this.centerColorId = protoData.getCenterBumperColor();
        this.tintInstalled = protoData.getTintInstalled();
        this.rimColorId = protoData.getRimColor();
        this.finished = protoData.getFinished();
        this.tintColorId = protoData.getTintingColor();
        this.diskColorFrontId = protoData.getDiskColorFront();
        this.rimColorFrontId = protoData.getRimColorFront();
        this.rimsPaintedFront = protoData.getIsRimPaintedFront();
        this.counter = protoData.getDecalCounter();

        for (Paint$DecalProto subProto : protoData.getDecalsList()) {
            decals.add(Decal.fromProto(subProto));
        }

        this.synced = protoData.getSynced();
        this.buyed = protoData.getBuyed();
    }

    /**
     * Преобразует экземпляр покраски в протобуф
     *
     * @return
     */
    public Paint$PaintProto toProto() {
        Paint$PaintProto.Builder builder = Paint$PaintProto.newBuilder();

        builder.setPaintId(paintId);
        builder.setRearBumperColor(rearColorId);
        builder.setColorId(colorId);
        builder.setCarColor(chassisColorId);
        builder.setFrontBumperColor(frontColorId);
        builder.setFullPaint(fullPaint);
        builder.setDiskColor(diskColorId);
        builder.setIsRimPainted(rimsPainted);
        builder.setCenterBumperColor(centerColorId);
        builder.setTintInstalled(tintInstalled);
        builder.setRimColor(rimColorId);
        builder.setFinished(finished);
        builder.setTintingColor(tintColorId);
        builder.setDiskColorFront(diskColorFrontId);
        builder.setRimColorFront(rimColorFrontId);
        builder.setIsRimPaintedFront(rimsPaintedFront);
        builder.setDecalCounter(counter);

        for (Decal decal : decals) {
            if (decal != null) {
                // Unmarked decals whose base decal is not found are left out. Marked decals are
                // always kept, so their removed state survives serialization.
                if (decal.isMarked() || decal.getBaseDecal() != null) {
                    builder.addDecals(decal.toProto());
                }
            }
        }
        builder.setSynced(synced);
        builder.setBuyed(buyed);

        return builder.build();
    }

}
