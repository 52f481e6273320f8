package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

/**
 * Lookups are served by AvatarRegistry. The report and throw variants pass this provider to
 * ProtoHelper.
 */
public class ItemProvider2 implements QfListener {
    @Override
    public NoOpSerializer get(Integer id) {
        return AvatarRegistry.getAvatar(id);
    }

    @Override public Array<NoOpSerializer> getAll() {
        return AvatarRegistry.getAvatars();
    }

    @Override public Object getOrReport(Object from) {
        return ProtoHelper.getOrReport(this, from);
    }

    @Override public Object getOrThrow(Object from) {
        return ProtoHelper.getOrThrow(this, from);
    }
}
