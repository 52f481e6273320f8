/*
 * Holds one base challenge entry and converts it to and from Base$BaseChallengeProto. The entry
 * has an id, a day, a list of class strings, a drive type and an image name. loadFromProto first
 * calls reset, then copies each proto field in. toProto builds a new message from the current
 * fields. The drive type crosses between SeatScope and the proto's PaintSide enum by matching
 * constant names. parseBytes and applyProto hand the work to ProtoCodec2.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Base$BaseChallengeProto;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.LinkedList;
import java.util.List;


/**
 * Represents a base challenge item.
 *
 */
public class BaseChallengeData implements ProtoParam
{
    public int baseId = 0;
    public int day = 0;
    public List<String> classes = null;
    public SeatScope driveType = SeatScope.ALL;
    public String image = "NONE";

    public BaseChallengeData()
    {
        this.classes = new LinkedList<String>();
    }

    public BaseChallengeData(int baseId) {
        this.baseId = baseId;
        this.classes = new LinkedList<String>();
    }

    @Override
    public Object applyProto(Object builder)
    {
        return ProtoCodec2.applyProto(this, builder);
    }

    @Override
    public void loadProto(Object obj)
    {
        this.loadFromProto((Base$BaseChallengeProto) obj);
    }

    public void loadFromProto(Base$BaseChallengeProto proto)
    {
        // Clearing first makes the proto's class list replace the current one instead of being
        // appended to it.
        this.reset();

        this.baseId = proto.getBaseId();
        this.day = proto.getDay();

        for (String classRating : proto.getClassesList())
        {
            this.classes.add(classRating);
        }

        // The name must match a SeatScope constant exactly, or Enum.valueOf throws
        // IllegalArgumentException.
        this.driveType = SeatScope.valueOf(proto.getDriveType().toString());
        this.image = proto.getImage();
    }

    public int getBaseId() {
        return baseId;
    }

    @Override
    public Base$BaseChallengeProto parseProto(byte[] bytes) throws InvalidProtocolBufferException
    {
        return Base$BaseChallengeProto.parseFrom(bytes);
    }

    @Override
    public Base$BaseChallengeProto toProto()
    {
        Base$BaseChallengeProto.Builder proto = Base$BaseChallengeProto.newBuilder();
        proto.setBaseId(this.baseId);
        proto.setDay(this.day);

        for (String classRating : this.classes)
        {
            proto.addClasses(classRating);
        }

        // This is the reverse name mapping, so every SeatScope name used here must also exist in
        // PaintSide.
        proto.setDriveType(PaintSide.valueOf(this.driveType.toString()));
        proto.setImage(this.image);

        return proto.build();
    }

    @Override
    public Object parseBytes(byte[] data)
    {
        try
        {
            return ProtoCodec2.parseBytes(this, data);
        }
        catch (Throwable t)
        {
            // Any failure from the codec, checked exceptions included, reaches the caller
            // unwrapped and undeclared.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void reset()
    {
        // Only the list needs clearing, because loadFromProto overwrites every other field right
        // afterwards.
        this.classes.clear();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
