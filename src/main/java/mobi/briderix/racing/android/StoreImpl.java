package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

/**
 * The frame catalogue: lookups are served by AvatarRegistry. The report and throw variants pass
 * this store to ProtoHelper.
 */
public class StoreImpl implements RequestHandler4 {
    @Override
    public NullBytesSerializer find(Integer id) {
        return AvatarRegistry.getFrame(id);
    }

    @Override public Array<NullBytesSerializer> getItems() {
        return AvatarRegistry.getFrames();
    }

    @Override public NullBytesSerializer getOrCreate(Integer from) {
        return (NullBytesSerializer) ProtoHelper.getOrReport(this, from);
    }

    @Override public NullBytesSerializer remove(Integer from) {
        return (NullBytesSerializer) ProtoHelper.getOrThrow(this, from);
    }
}
