/*
 * Keeps a list of gear-ratio sets for a car, normally three, plus an index naming the set in use.
 * Each GearSet maps gear number to ratio and carries a locked flag; new sets start from six
 * built-in ratios and can be overlaid from a message or from a transmission in
 * TransmissionDatabase. applyProto rebuilds the list from a GearSetManagerProto and pads it back
 * to three sets. toProto writes the index and the sets in list order, so after a round trip the
 * index still points at the same set. setRatioForUnlocked pushes one gear's ratio into every set
 * whose locked flag is false.
 */
package mobi.sr.logic.car.base;

import mobi.sr.common.proto.compiled.UserCar$GearSetManagerProto;
import mobi.sr.common.proto.compiled.UserCar$GearSetProto;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.GearProtos$GearRatioProto;
import core.game.client.logic.model.ObservableModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import mobi.sr.logic.database.TransmissionDatabase;

/**
 * Менеджер наборов передаточных чисел
 * 
 */
public class GearSetManager extends ObservableModel implements IBaseLoader {

    /**
     * One set of ratios keyed by gear number; the locked flag decides whether setRatioForUnlocked
     * may change it.
     */
    public static class GearSet extends ObservableModel implements ProtoConvertor {
        private boolean locked = false;
        private HashMap<Integer, Float> ratios = new HashMap<Integer, Float>();

        public GearSet() {
            // reset fills gears 1 to 6, so a new set never starts empty.
            reset();
        }

        public GearSet(UserCar$GearSetProto protoBuf) {
            this();
            applyProto(protoBuf);
        }

        public void applyProto(UserCar$GearSetProto protoBuf) {
            // reset does not clear the map, so the message's ratios are laid over the defaults: a
            // message listing gears 1 to 4 leaves gears 5 and 6 at 0.759 and 0.645.
            reset();
            this.locked = protoBuf.getLocked();
            for (GearProtos$GearRatioProto ratio : protoBuf.getRatiosList()) {
                ratios.put(ratio.getGear(), ratio.getRatio());
            }
            commitChanges();
        }

        @Override
        public void fromProto(Object protoBuf) {
            applyProto((UserCar$GearSetProto) protoBuf);
        }

        @Override
        public UserCar$GearSetProto parse(byte[] data) throws InvalidProtocolBufferException {
            return UserCar$GearSetProto.parseFrom(data);
        }

        public HashMap<Integer, Float> getRatios() {
            // Returns the live map; puts through it, such as those from setRatioForUnlocked,
            // change the set without calling markChanged.
            return ratios;
        }

        public void setLocked(boolean locked) {
            markChanged();
            this.locked = locked;
        }

        public boolean isLocked() {
            return locked;
        }

        public void loadTransmission(int transmission) {
            markChanged();
            // Unlocks the set, then copies each gear point over the current map; gears the
            // transmission does not list keep their previous ratios.
            setLocked(false);
            BaseTransmission model = TransmissionDatabase
                    .getTransmission(transmission);
            for (BaseTransmission.GearPoint point : model.getGearPoints()) {
                ratios.put(point.gearIndex, point.ratio);
            }
        }

        @Override
        public void reset() {
            // Unlocks the set and writes the six default ratios; any gear above 6 already in the
            // map is kept.
            setLocked(false);
            ratios.put(1, 3.242f);
            ratios.put(2, 1.989f);
            ratios.put(3, 1.289f);
            ratios.put(4, 1.0f);
            ratios.put(5, 0.759f);
            ratios.put(6, 0.645f);
        }

        public UserCar$GearSetProto toProto() {
            UserCar$GearSetProto.Builder builder = UserCar$GearSetProto
                    .newBuilder();
            // HashMap order is not gear order, but each entry carries its own gear number, so
            // applyProto rebuilds the same map whatever order is written.
            Iterator<Entry<Integer, Float>> iterator = ratios
                    .entrySet().iterator();
            while (iterator.hasNext()) {
                Entry<Integer, Float> entry = iterator.next();
                GearProtos$GearRatioProto.Builder ratioBuilder = GearProtos$GearRatioProto
                        .newBuilder();
                ratioBuilder.setGear(entry.getKey());
                ratioBuilder.setRatio(entry.getValue());
                builder.addRatios(ratioBuilder.build());
            }
            builder.setLocked(isLocked());
            return builder.build();
        }
    }

    /**
     * Index into gearSets of the set in use; getCurrentGearSet needs it to be within 0 to size
     * minus 1, and get throws IndexOutOfBoundsException otherwise.
     */
    private int selected = 0;

    private ArrayList<GearSet> gearSets = null;

    public GearSetManager() {
        gearSets = new ArrayList<GearSet>();
        gearSets.add(new GearSet());
        gearSets.add(new GearSet());
        gearSets.add(new GearSet());
    }

    /**
     * Locked sets are skipped. Example: with sets 0 and 2 unlocked and set 1 locked, a call for
     * gear 3 with ratio 1.3 changes gear 3 in sets 0 and 2 only.
     */
    public void setRatioForUnlocked(int gear, float ratio) {
        for (GearSet set : gearSets) {
            if (!set.isLocked()) {
                set.getRatios().put(gear, ratio);
            }
        }
    }

    @Override
    public void fromProto(Object protoBuf) {
        applyProto((UserCar$GearSetManagerProto) protoBuf);
    }

    public GearSet getCurrentGearSet() {
        return gearSets.get(selected);
    }

    public Map<Integer, Float> getCurrentRatios() {
        return getCurrentGearSet().getRatios();
    }

    public void setSelectedIndex(int index) {
        // Returning early on an unchanged index keeps markChanged from flagging a change that did
        // not happen. The new index is not checked against the list size.
        if (selected == index) {
            return;
        }
        markChanged();
        this.selected = index;
    }

    public int getSelectedIndex() {
        return selected;
    }

    public void clearSets() {
        // Leaves the list empty, so getCurrentGearSet throws until sets are added again, as
        // applyProto does right after this call.
        this.selected = 0;
        this.gearSets.clear();
    }

    @Override
    public UserCar$GearSetManagerProto parse(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$GearSetManagerProto.parseFrom(data);
    }

    public void applyProto(UserCar$GearSetManagerProto protoBuf) {
        clearSets();
        // The message's index is taken as it is, before the sets are loaded and without a range
        // check.
        this.selected = protoBuf.getSelected();
        this.gearSets.clear();
        // Example: a message holding one set yields that set followed by two default sets, while a
        // message holding five sets keeps all five, because the padding below only adds.
        for (UserCar$GearSetProto gearset : protoBuf.getGearSetsList()) {
            GearSet set = new GearSet(gearset);
            gearSets.add(set);
        }
        // Дополняем до трёх наборов
        while (gearSets.size() < 3) {
            gearSets.add(new GearSet());
        }

    }

    /**
     * Sets are written in list order, the order applyProto reads them back in, so the saved index
     * still names the same set.
     */
    public UserCar$GearSetManagerProto toProto() {
        UserCar$GearSetManagerProto.Builder builder = UserCar$GearSetManagerProto
                .newBuilder();
        builder.setSelected(getSelectedIndex());
        for (GearSet set : gearSets) {
            builder.addGearSets(set.toProto());
        }
        return builder.build();
    }

}
