/*
 * Stores x/y offsets for upgrade pieces as PieceView builders keyed by position, plus a hash, and
 * round-trips them through UpgradePositionRepositoryProto. findItem creates a missing entry on
 * request, so moveItem always has an entry to update. hasExtraCondition reports whether any entry
 * needs saving, and onDeactivate marks every entry synced. loadFromProto rebuilds the map and
 * marks the store synced, while toProto leaves out entries whose offset is (0, 0).
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.ObjectMap;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.BaseCarContainer$UpgradePositionOffsetProto;
import mobi.sr.common.proto.compiled.BaseCarContainer$UpgradePositionRepositoryProto;

public class UpgradePositionStore extends ActivatableBase
    implements ItemProvider, ProtoParam
{
    public final ObjectMap<UpgradePositionKey, PieceView.Builder> entries;
    public long hash;

    public UpgradePositionStore()
    {
        this.entries = new ObjectMap<UpgradePositionKey, PieceView.Builder>();
    }

    @Override
    public PieceView findItem(UpgradePositionKey key)
    {
        // A missing entry is created for the key's type and upgrade id and stored under the
        // builder's own getPosition(), through a raw map put. Later lookups with the same key find
        // it only if that position equals the key.
        PieceView.Builder result = entries.get(key);
        if (result == null)
        {
            PieceView created = new PieceView.Builder().setPosition(key.getType(), key.getUpgradeId());
            ((ObjectMap) entries).put(created.getPosition(), created);
            return created;
        }

        return result;
    }

    @Override
    public boolean hasExtraCondition()
    {
        // True as soon as one entry needs saving; an empty store gives false.
        for (PieceView.Builder view : entries.values())
        {
            if (view.needsSave()) return true;
        }

        return false;
    }

    @Override
    public void moveItem(UpgradePositionKey key, float x, float y)
    {
        // The cast holds because entries in this map are builders.
        PieceView.Builder entry = (PieceView.Builder) findItem(key);
        entry.setX(x).setY(y);
    }

    @Override
    public void onDeactivate()
    {
        // Marks only the entries; the store's own state is left as it is.
        for (PieceView.Builder entry : entries.values())
        {
            entry.markSynced();
        }
    }

    public void loadFromProto(BaseCarContainer$UpgradePositionRepositoryProto proto)
    {
        // reset marks the store changed if it held entries, and the markSynced call at the end
        // clears that again. When two offsets share a position, the later one replaces the
        // earlier.
        reset();

        for (BaseCarContainer$UpgradePositionOffsetProto offset : proto.getPositionOffsetList())
        {
            PieceView.Builder entry = (PieceView.Builder) new PieceView.Builder().applyProto(offset);
            entries.put(entry.getPosition(), entry);
        }

        this.hash = proto.getHash();
        markSynced();
    }

    /**
     * Unlike findItem, returns null for a missing key and creates nothing.
     */
    public PieceView getEntry(UpgradePositionKey key)
    {
        return entries.get(key);
    }

    @Override
    public BaseCarContainer$UpgradePositionRepositoryProto parseProto(byte[] data) throws InvalidProtocolBufferException
    {
        return BaseCarContainer$UpgradePositionRepositoryProto.parseFrom(data);
    }

    @Override
    public BaseCarContainer$UpgradePositionRepositoryProto toProto()
    {
        BaseCarContainer$UpgradePositionRepositoryProto.Builder builder =
            BaseCarContainer$UpgradePositionRepositoryProto.newBuilder();

        for (PieceView.Builder entry : entries.values())
        {
            // Zero offsets are not written. Example: an entry moved back to (0, 0) is absent after
            // a reload, and findItem recreates it on request.
            if (entry.getX() == 0 && entry.getY() == 0)
            {
                continue;
            }

            builder.addPositionOffset(entry.toProto());
        }

        // The hash is written even when every entry was skipped.
        builder.setHash(hash);
        return builder.build();
    }

    @Override
    public Object applyProto(Object original)
    {
        return ProtoCodec2.applyProto(this, original);
    }

    @Override
    public void loadProto(Object proto)
    {
        loadFromProto((BaseCarContainer$UpgradePositionRepositoryProto) proto);
    }

    @Override
    public Iterable<? extends PieceView> getItems()
    {
        return entries.values();
    }

    @Override
    public Object parseBytes(byte[] data)
    {
        try
        {
            // Checked parse errors propagate unchanged through sneakyThrow.
            return ProtoCodec2.parseBytes(this, data);
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void reset()
    {
        // Clearing an already empty store leaves its change state as it was.
        if (!entries.isEmpty())
        {
            markChanged();
        }
        entries.clear();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // T is inferred as an unchecked type at the call site, so the checked exception needs no
        // throws clause.
        throw (T) thrown;
    }
}
