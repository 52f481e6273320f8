/*
 * Holds one complaint and converts it to and from ComplaintContainer$ComplaintProto. Chained
 * setters fill the fields and toProto builds the message. For decoding, parseBytes and applyProto
 * hand this object to ProtoCodec2, and loadProto copies a decoded message into the fields through
 * mergeFromProto.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.ComplaintContainer$ComplaintProto;

public class Complaint implements ProtoParam
{
    public long from;
    public long to;
    public ComplaintType target;
    public ReportSubject subject;
    public String message;
    public byte[] image;

    public Complaint()
    {

    }

    /**
     * Each setter assigns one field and returns this, so a complaint can be filled in in one
     * chained expression.
     */
    public Complaint setFrom(long from)
    {
        this.from = from;
        return this;
    }

    public Complaint setTo(long to)
    {
        this.to = to;
        return this;
    }

    public Complaint setTarget(ComplaintType target)
    {
        this.target = target;
        return this;
    }

    public Complaint setSubject(ReportSubject subject)
    {
        this.subject = subject;
        return this;
    }

    public Complaint setMessage(String message)
    {
        this.message = message;
        return this;
    }

    public Complaint setImage(byte[] image)
    {
        this.image = image;
        return this;
    }

    @Override
    public String toString()
    {
        return "Complaint{" +
                "from=" + from +
                ", to=" + to +
                ", target=" + target +
                ", subject=" + subject +
                ", message='" + message + '\'' +
                '}';
    }

    @Override
    public ComplaintContainer$ComplaintProto toProto()
    {
        ComplaintContainer$ComplaintProto.Builder b = ComplaintContainer$ComplaintProto.newBuilder();
        b
                .setFrom2(from)
                .setTo2(to)
                .setTarget2(target)
                .setSubject2(subject);

        if(image != null)
        {
            // ByteString.copyFrom copies the array, so changing image after this call does not
            // alter the built message.
            b.setImage15(ByteString.copyFrom(image));
        }

        if(message != null)
        {
            b.setMessage2(message);
        }

        return b.build();
    }

    /**
     * The scalar fields are always overwritten, but image and message change only when the message
     * carries them; otherwise the earlier values are kept.
     */
    public void mergeFromProto(ComplaintContainer$ComplaintProto message)
    {
        from = message.getFrom();
        to = message.getTo();
        target = message.getTarget();
        subject = message.getSubject();

        if(message.hasImage())
        {
            image = message.getImage().toByteArray();
        }

        if(message.hasMessage())
        {
            this.message = message.getMessage();
        }
    }

    @Override
    public ComplaintContainer$ComplaintProto parseProto(byte[] bytes) throws InvalidProtocolBufferException
    {
        return ComplaintContainer$ComplaintProto.parseFrom(bytes);
    }

    @Override
    public Object parseBytes(byte[] bytes)
    {
        try
        {
            // Any Throwable from ProtoCodec2, checked ones included, is rethrown unchanged through
            // sneakyThrow instead of being wrapped.
            return ProtoCodec2.parseBytes(this, bytes);
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    @Override
    public Object applyProto(Object protoMessage)
    {
        return ProtoCodec2.applyProto(this, protoMessage);
    }

    @Override
    public void loadProto(Object message)
    {
        // The argument must be a ComplaintContainer$ComplaintProto; any other type fails the cast
        // with ClassCastException.
        mergeFromProto((ComplaintContainer$ComplaintProto) message);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased, so the original throwable is thrown as it is. The method never
        // returns, and callers write throw before the call so the compiler sees the path end.
        throw (T) thrown;
    }
}
