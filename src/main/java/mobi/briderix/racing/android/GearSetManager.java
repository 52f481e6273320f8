/*
 * Keeps a car's collection of gear sets, with one marked current, and converts them to and from
 * protobuf messages. Each GearSet holds a list of GearState entries, starting from six default
 * ratios, that is rebuilt from a proto or a ByteBuffer and kept sorted by gear number. Sorting
 * lets gear number n be read at list index n - 1. GearSetManager.loadProto places the proto's sets
 * into the StateCollection items, sets the current index, then runs fillToCapacity and update.
 * setGearRatio edits only the current set.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

import java.nio.ByteBuffer;
import java.util.List;

import mobi.sr.common.proto.compiled.UserCar$GearProto;
import mobi.sr.common.proto.compiled.UserCar$GearSetManagerProto;
import mobi.sr.common.proto.compiled.UserCar$GearSetProto;

/**
 * GearSetManager - Гарнитура передач
 */
public class GearSetManager extends StateCollection<GearSetManager.GearSet, UserCar$GearSetManagerProto>
{
    /**
     * A single gear set. Lookups by number such as getGearRatio rely on the list being sorted with
     * numbers running 1..n without gaps.
     */
    public static class GearSet
            extends StateCollection.Item
            implements ProtoParam
    {
        /**
         * Initial backing capacity of 8 entries. It grows if more gears are added.
         */
        public final Array<GearState> gears = new Array<GearState>(8);



        // =========================================================
        // Конструкторы
        // =========================================================

        public GearSet(UserCar$GearSetProto proto) {
            this();

            // this() has already loaded the defaults. This second call and the defaults are then
            // cleared by readProto's reset, so only the proto's gears remain.
            initDefaults(null);

            readProto(proto);
            markSynced();
        }

        public GearSet() {
            initDefaults(null);
            markSynced();
        }



        // =========================================================
        // Открытые методы
        // =========================================================

        /**
         * isValidGear - Проверка на порядковый номер передачи
         */
        public boolean isValidGear(int gearNumber)
        {
            // Valid numbers are 1 through the gear count. With the six defaults, 0 and 7 are
            // rejected.
            return (gearNumber >= 1 && gearNumber <= this.gears.size);
        }

        /**
         * findGear / Поиск передачи по номеру
         */
        public GearState findGear(int gearNumber)
        {
            // Matches on the stored gear number rather than the list position, so it works even if
            // numbers have gaps. Returns null when no gear has that number.
            GearState result = null;

            for(int i = 0; i < gears.size; i++) {
                GearState gear = gears.get(i);

                if(gear.getGearNumber() == gearNumber) {
                    result = gear;

                    break;
                }
            }

            return result;
        }



        public void readProto(UserCar$GearSetProto proto)
        {
            // Clearing first makes a repeated load replace the gears instead of appending to them.
            reset();

            final List<UserCar$GearProto> gearsList     = proto.getGearSettingsList();

            for(UserCar$GearProto gearProto : gearsList) {
                gears.add((GearState)new GearState().applyProto(gearProto));
            }

            // Sorting by gear number puts gear 1 at index 0. A proto listing gears 3, 1, 2 ends up
            // as 1, 2, 3, which the index-based accessors depend on.
            gears.sort((GearState g1, GearState g2) -> Integer.compare(g1.getGearNumber(),  g2.getGearNumber()));
            markSynced();
        }


        public int getGearCount() {
            return this.gears.size;
        }

        public float getGearRatio(int no)
        {
            // Gear number no maps to index no - 1. With the defaults, gear 4 reads index 3 and
            // returns 1.000. The null check only covers a null entry in the list.
            GearState gearState     = gears.get(no - 1);

            return gearState == null ? 0.0f : gearState.getGearValue();
        }

        public boolean isGearEnabled(int no)
        {
            // Uses the same no - 1 mapping as getGearRatio. A null entry reports the gear as
            // disabled.
            GearState gearState     = gears.get(no - 1);
            return gearState == null ? false : gearState.isEnabled();
        }

        @Override
        public UserCar$GearSetProto parseProto(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return UserCar$GearSetProto.parseFrom(data);
        }


        @Override
        public Object applyProto(Object object) {
            return ProtoCodec2.applyProto(this, object);
        }

        /**
         * initDefaults / Установка параметров по умолчанию
         */
        public void initDefaults(UserCar car)
        {
            // Clears first, so the six defaults replace any existing gears. Ratios fall from 3.242
            // for gear 1 to 0.645 for gear 6, with gear 4 at exactly 1.000.
            reset();

            gears.add( new GearState()
                                .setGearNumber(1)
                                .setGearValue(3.242f));

            gears.add( new GearState()
                    .setGearNumber(2)
                    .setGearValue(1.989f));

            gears.add( new GearState()
                    .setGearNumber(3)
                    .setGearValue(1.289f));

            gears.add( new GearState()
                    .setGearNumber(4)
                    .setGearValue(1.000f));

            gears.add( new GearState()
                    .setGearNumber(5)
                    .setGearValue(0.759f));

            gears.add( new GearState()
                    .setGearNumber(6)
                    .setGearValue(0.645f));

            // acquire is also called after setGearRatio changes a ratio.
            acquire();
        }


        public void setGearEnabled(int no, boolean bEnabled)
        {
            GearState gearState = gears.get(no - 1);
            // A null entry is skipped silently and nothing changes.
            if(gearState == null) return;

            gearState.setEnabled(bEnabled);
        }

        @Override
        public void loadProto(Object proto) {
            readProto((UserCar$GearSetProto)proto);
        }



        /**
         * setGearRatio / Изменение соотношения передачи
         */
        public void setGearRatio(int no, float ratio)
        {
            // Same no - 1 mapping as the other accessors. A null entry returns without calling
            // acquire.
            GearState       gearState   = gears.get(no - 1);
            if(gearState == null) return;

            gearState.setGearValue(ratio);

            acquire();
        }

        @Override
        public UserCar$GearSetProto toProto()
        {
            // Gears are emitted in list order, which is ascending gear number after any load.
            UserCar$GearSetProto.Builder builder = UserCar$GearSetProto.newBuilder();

            for(int i = 0; i < gears.size; i++) {
                GearState gear = gears.get(i);
                builder.addGearSettings(gear.toProto());
            }

            return builder.build();
        }

        @Override
        public void write2(ByteBuffer stream)
        {
            // Reads from the buffer: a 4-byte int count followed by that many GearState field
            // blocks. This is the layout that read writes. The list is cleared first, then sorted
            // and marked synced, as in readProto.
            reset();

            // Read count of gears
            final int size = stream.getInt();

            for(int i = 0; i < size; i++) {
                GearState state = new GearState();
                state.decodeFields(stream);
                gears.add(state);
            }

            gears.sort((GearState g1, GearState g2) -> Integer.compare(g1.getGearNumber(),  g2.getGearNumber()));

            markSynced();
        }

        @Override
        public Object parseBytes(byte[] data)
        {
            try {
                // Any checked exception from ProtoCodec2.parseBytes, such as a protobuf parse
                // failure, propagates unchanged through rethrow without being wrapped.
                return ProtoCodec2.parseBytes(this, data);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * reset / Сброс всех данных
         */
        @Override
        public void reset() {
            gears.clear();
        }

        @Override
        public int getByteSize()
        {
            // The 4 bytes hold the int gear count, and each gear then adds its own encoded size.
            // If every gear encoded to 12 bytes, the six defaults would need 4 + 72 = 76 bytes.
            int size = 4;

            for(int i = 0; i < gears.size; i++) {
                GearState gearSet = gears.get(i);
                size += gearSet.getEncodedSize();
            }

            return size;
        }

        @Override
        public void read(ByteBuffer stream)
        {
            // Write count of gears
            stream.putInt(gears.size);
            // Writes the count and then each gear's fields in list order. The buffer needs at
            // least getByteSize() bytes remaining, or ByteBuffer.putInt throws
            // BufferOverflowException.
            for(int i = 0; i < gears.size; i++) {
                GearState gear = gears.get(i);
                gear.encodeFields(stream);
            }
        }

        // Пробрасывает проверяемое исключение без его объявления
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to the type variable is erased at runtime, so the original throwable is
            // thrown as-is, even when it is checked. The declared RuntimeException return type
            // lets callers write "throw rethrow(x)" to satisfy the compiler.
            throw (T) thrown;
        }
    }



    /**
     * The size is handed to StateCollection. Its fillToCapacity runs after every proto load.
     */
    public GearSetManager(int size) {
        super(size);
    }



    // =========================================================
    // Переопределения
    // =========================================================

    @Override
    public void loadProto(UserCar$GearSetManagerProto message)
    {
        reset();
        // The current index is taken from the message before the items are filled in.
        setCurrentIndex(message.getGearSetNumber());

        List<UserCar$GearSetProto> gearSetList = message.getGearSetList();
        for(int i = 0; i < gearSetList.size(); i++) {
            UserCar$GearSetProto gearSetProto   = gearSetList.get(i);
            GearSet gearSetItem         = new GearSet(gearSetProto);

            // Each proto set goes to the slot with the same position, overwriting an existing slot
            // or appending, so slot i matches the message's i-th set.
            if(i < items.size) {
                items.set(i, gearSetItem);
            } else {
                items.add(gearSetItem);
            }
        }

        // After the proto sets are placed, StateCollection's fillToCapacity and update run.
        // createItem supplies a GearSet holding the six defaults.
        fillToCapacity();
        update();
    }


    @Override
    public GearSet createItem() {
        return new GearSet();
    }


    /**
     * parseProto / Разбор блока данных
     */
    @Override
    public UserCar$GearSetManagerProto parseProto(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException
    {
        return UserCar$GearSetManagerProto.parseFrom(data);
    }



    // =========================================================
    // Публичные методы
    // =========================================================

    /**
     * setGearRatio / Изменение соотношения передачи
     */
    public void setGearRatio(int no, float ratio)
    {
        // Changes only the current set; the other stored sets keep their ratios.
        GearSet curGearSet  = this.getCurrent();
        curGearSet.setGearRatio(no, ratio);
    }

    @Override
    public UserCar$GearSetManagerProto toProto()
    {
        UserCar$GearSetManagerProto.Builder builder = UserCar$GearSetManagerProto.newBuilder();

        // The current index is written first. Null slots are skipped when the sets are added.
        builder.setGearSetNumber(getCurrentIndex());

        for(int i = 0; i < items.size; i++) {
            GearSet gearSet = items.get(i);

            if(gearSet != null) {
                builder.addGearSet(gearSet.toProto());
            }
        }

        return builder.build();
    }


}
