/*
 * Tracks which avatars and frames are unlocked and moves both to and from one protobuf message.
 * Each collection keeps its own save flag, so hasExtraCondition reports pending work while either
 * one needs saving. onDeactivate clears both flags after the base deactivation has run.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.racing.android.AvatarItemsState.MutableAvatarItemsState;
import mobi.sr.common.proto.compiled.Avatars$AvatarUnlockedProto;

public class AvatarUnlockState extends ActivatableBase implements ProtoParam<Avatars$AvatarUnlockedProto> {

    public final MutableAvatarItemsState avatars = new MutableAvatarItemsState();
    public final MutableAvatarItemsState frames = new MutableAvatarItemsState();

    @Override
    public boolean hasExtraCondition() {
        if (super.hasExtraCondition()) {
            return true;
        }

        if (avatars.needsSave()) {
            return true;
        }

        if (frames.needsSave()) {
            return true;
        }

        return false;
    }

    @Override
    public void onDeactivate() {
        super.onDeactivate();

        avatars.markSynced();
        frames.markSynced();
    }

    public void loadProto(Avatars$AvatarUnlockedProto proto) {
        // Clears both collections first, so ids from an earlier load never carry over into this
        // one.
        reset();

        // Without an avatarsState the message uses the id-list form, and the base id list and the
        // newly unlocked list are both merged into unlockedIds.
        if (!proto.hasAvatarsState()) {
            for (Integer i : proto.getAvatarBaseEntityIdList()) {
                avatars.unlockedIds.add(i);
            }
            for (Integer i : proto.getNewUnlockedBaseEntityIdList()) {
                avatars.unlockedIds.add(i);
            }
        } else {
            avatars.loadFromProto(proto.getAvatarsState());
        }

        // A message without framesState leaves frames empty after the reset above.
        if (proto.hasFramesState()) {
            frames.loadFromProto(proto.getFramesState());
        }
    }

    public MutableAvatarItemsState getAvatars() {
        return avatars;
    }

    public MutableAvatarItemsState getFrames() {
        return frames;
    }

    @Override
    public Avatars$AvatarUnlockedProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return Avatars$AvatarUnlockedProto.parseFrom(bytes);
    }

    @Override
    public Avatars$AvatarUnlockedProto toProto() {
        // Both states are always written in their structured form and never as id lists, so a
        // message loaded from the lists is saved back in the state form.
        Avatars$AvatarUnlockedProto.AvatarUnlockedProtoBuilder builder = Avatars$AvatarUnlockedProto.newBuilder();
        builder.setAvatarsState(avatars.toProto());
        builder.setFramesState(frames.toProto());
        return builder.build();
    }

    @Override
    public void reset() {
        avatars.reset();
        frames.reset();
    }
}
