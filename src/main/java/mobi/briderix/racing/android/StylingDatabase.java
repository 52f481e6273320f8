/*
 * Keeps a process-wide catalogue of styling items keyed by id and upgrade position parameters
 * keyed by part type, filled from a StylingDatabaseProto. load replaces both maps and recomputes a
 * checksum over the parameters alone. toProto writes both back in the order Indexing.ordered
 * gives. Both maps stay null until load runs, so getItem, getAllItems and getUpgradePosition must
 * come after it.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseStylingProto;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseUpgradePositionParametersProto;
import mobi.sr.common.proto.compiled.Database$StylingDatabaseProto;

public class StylingDatabase {
    public static Map<Integer, HeadlightPart> stylingItems;
    public static Map<TuningPart, UpgradePositionFilter.ProtoBinding> upgradePositions;

    /**
     * Covers only upgradePositions; changes to stylingItems do not alter it.
     */
    public static long checksum;

    public static HeadlightPart getItem(int id) {
        return stylingItems.get(id);
    }

    public static Collection<HeadlightPart> getAllItems() {
        return stylingItems.values();
    }

    public static UpgradePositionFilter getUpgradePosition(TuningPart type) {
        return upgradePositions.get(type);
    }

    public static synchronized void load(Database$StylingDatabaseProto proto) {
        stylingItems = new HashMap<Integer, HeadlightPart>();
        upgradePositions = new HashMap<TuningPart, UpgradePositionFilter.ProtoBinding>();

        for (BaseCarContainer$BaseStylingProto f : proto.getItemsList()) {
            HeadlightPart item = new HeadlightPart(f.getBase().getBaseId());
            item.loadFromProto(f);
            // A later item with the same id overwrites an earlier one, as does a later parameter
            // with the same type below.
            stylingItems.put(item.getId(), item);
        }

        for (BaseCarContainer$BaseUpgradePositionParametersProto f
                : proto.getParametersList()) {
            UpgradePositionFilter.ProtoBinding param = (UpgradePositionFilter.ProtoBinding) new UpgradePositionFilter.ProtoBinding()
                    .applyProto(f);
            upgradePositions.put(param.getType(), param);
        }

        // computeChecksum reads upgradePositions, so it has to run after the parameter map is
        // filled.
        computeChecksum();
    }

    public static void computeChecksum() {
        checksum = new ChecksumCalculator().calculate(upgradePositions);
    }

    public static Database$StylingDatabaseProto toProto() {
        Database$StylingDatabaseProto.Builder builder = Database$StylingDatabaseProto.newBuilder();

        for (HeadlightPart item : Indexing.ordered(stylingItems).values()){
            builder.addItems(item.toProto());
        }

        for (UpgradePositionFilter.ProtoBinding param : Indexing.ordered(upgradePositions).values()){
            builder.addParameters(param.toProto());
        }
        return builder.build();
    }

    // Checksum over the serialized upgrade position parameters only.
    public static class ChecksumCalculator {
        public ChecksumCalculator() {
        }

        public long calculate(Map<TuningPart, UpgradePositionFilter.ProtoBinding> upgradePositions) {
            // Reuses the database proto with only parameters set, added in the same order toProto
            // writes them.
            Database$StylingDatabaseProto.Builder builder = Database$StylingDatabaseProto.newBuilder();

            for (UpgradePositionFilter.ProtoBinding param : Indexing.ordered(upgradePositions).values()){
                builder.addParameters(param.toProto());
            }

            return Crc32Utils.checksumBytes(builder.build().toByteArray());
        }
    }
}
