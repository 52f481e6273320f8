/*
 * Exposes the avatars held by AvatarRegistry as a NoOpSerializerList: find and getItems read the
 * registry directly, while getOrCreate and remove pass through ProtoHelper and cast its result.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public class ItemProvider2 implements NoOpSerializerList {
    @Override
    public NoOpSerializer find(Integer id) {
        return AvatarRegistry.getAvatar(id);
    }

    @Override public Array<NoOpSerializer> getItems() {
        return AvatarRegistry.getAvatars();
    }

    @Override public NoOpSerializer getOrCreate(Integer from) {
        return (NoOpSerializer) ProtoHelper.getOrReport(this, from);
    }

    @Override public NoOpSerializer remove(Integer from) {
        return (NoOpSerializer) ProtoHelper.getOrThrow(this, from);
    }
}
