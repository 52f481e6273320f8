/*
 * Keeps static lookup tables of avatars, frames and predicates, each keyed by id. load fills them
 * from an AvatarsDatabaseProto, the getters read single entries or all values, and toProto writes
 * them back into a new proto. All three maps are shared static state: they stay null until load
 * first runs, and each load swaps in fresh maps.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

import java.util.Iterator;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.Avatars$AbstractBaseEntityProto;
import mobi.sr.common.proto.compiled.Avatars$AvatarPredicateBaseProto;
import mobi.sr.common.proto.compiled.Database$AvatarsDatabaseProto;

public class AvatarRegistry {
    /**
     * Null before load, so any getter called earlier throws a NullPointerException.
     */
    public static IntMap<NoOpSerializer> avatars;
    public static IntMap<NullBytesSerializer> frames;
    public static IntMap<ItemInfo> predicates;

    public static NoOpSerializer getAvatar(int i) {
        return avatars.get(i);
    }

    public static ItemInfo getPredicate(int i) {
        return predicates.get(i);
    }

    public static Array<NoOpSerializer> getAvatars() {
        return avatars.values().toArray();
    }

    public static NullBytesSerializer getFrame(int i) {
        return frames.get(i);
    }

    public static Array<NullBytesSerializer> getFrames() {
        return frames.values().toArray();
    }

    /**
     * Builds new maps rather than clearing the old ones, so entries from an earlier load are
     * dropped; a repeated id keeps the last entry read for it.
     */
    public synchronized static void load(Database$AvatarsDatabaseProto avatarsProto) {
        avatars = new IntMap<>();
        frames = new IntMap<>();
        predicates = new IntMap<>();
        for (Avatars$AbstractBaseEntityProto avatarProto : avatarsProto.getAvatarsBaseList()) {
            NoOpSerializer avatar = (NoOpSerializer) new NoOpSerializer().applyProto(avatarProto);
            avatars.put(avatar.getEntityId(), avatar);
        }
        for (Avatars$AbstractBaseEntityProto frameProto : avatarsProto.getFramesBaseList()) {
            NullBytesSerializer frame = (NullBytesSerializer) new NullBytesSerializer().applyProto(frameProto);
            frames.put(frame.getEntityId(), frame);
        }
        for (Avatars$AvatarPredicateBaseProto predicateProto : avatarsProto.getPredicatesProtoList()) {
            ItemInfo predicate = (ItemInfo.Impl) new ItemInfo.Impl().fromProtoObject(predicateProto);
            predicates.put(predicate.getId(), predicate);
        }
    }

    /**
     * Each group is written in ascending id order through toSortedMap, so the same contents always
     * give the same message, whatever order the IntMap iterates in.
     */
    public static Database$AvatarsDatabaseProto toProto() {
        Database$AvatarsDatabaseProto.Builder builder = Database$AvatarsDatabaseProto.newBuilder();
        for (NoOpSerializer entity : toSortedMap(avatars).values()) {
            builder.addAvatarsBase(entity.toProto());
        }
        for (ItemInfo entity2 : toSortedMap(predicates).values()) {
            builder.addPredicatesProto(((ItemInfo.Impl) entity2).toProto());
        }
        for (NullBytesSerializer entity3 : toSortedMap(frames).values()) {
            builder.addFramesBase(entity3.toProto());
        }
        return builder.build();
    }

    // Copies the map into a key-ordered map so the proto output is stable.
    public static <VALUE> TreeMap<Integer, VALUE> toSortedMap(IntMap<VALUE> intMap) {
        TreeMap<Integer, VALUE> treeMap = new TreeMap<>();
        Iterator<IntMap.Entry<VALUE>> it = intMap.iterator();
        while (it.hasNext()) {
            IntMap.Entry<VALUE> next = it.next();
            // For example, keys met in the order 7, 2, 5 come out of the TreeMap as 2, 5, 7.
            treeMap.put(Integer.valueOf(next.key), next.value);
        }
        return treeMap;
    }
}
