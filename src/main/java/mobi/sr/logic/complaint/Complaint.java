/*
 * Carries a player complaint between builder-style setters and its proto form: sender and target
 * ids, complaint type, report subject, an optional image attachment and an optional message.
 * toProto always writes the four required fields and adds image and message only when set;
 * fromProto reads them back, and reset clears everything so an instance can be reused.
 */
package mobi.sr.logic.complaint;

import mobi.sr.common.proto.compiled.ComplaintContainer$ComplaintProto;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.briderix.racing.android.ComplaintType;
import mobi.briderix.racing.android.ReportSubject;

public class Complaint implements ProtoConvertor<ComplaintContainer$ComplaintProto> {

    private long from;
    private long to;
    private ComplaintType target;
    private ReportSubject subject;
    private byte[] attachment;
    private String message;

    public Complaint setFrom(long from) {
        this.from = from;
        return this;
    }

    public Complaint setAttachment(byte[] attachment) {
        // Stores the caller's array as is; the bytes are copied only when toProto wraps them.
        this.attachment = attachment;
        return this;
    }

    @Override
    public String toString() {
        // The attachment is left out of the text.
        return "Complaint{" +
                "from=" + from +
                ", to=" + to +
                ", target=" + target +
                ", subject=" + subject +
                ", message='" + message + '\'' +
                '}';
    }

    public Complaint setTarget(ComplaintType target) {
        this.target = target;
        return this;
    }

    public Complaint setSubject(ReportSubject subject) {
        this.subject = subject;
        return this;
    }

    public Complaint setTo(long to) {
        this.to = to;
        return this;
    }

    public Complaint setMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    public ComplaintContainer$ComplaintProto parse(byte[] data) throws InvalidProtocolBufferException {
        return ComplaintContainer$ComplaintProto.parseFrom(data);
    }

    @Override
    public void fromProto(ComplaintContainer$ComplaintProto proto) {
        this.from = proto.getFrom();
        this.to = proto.getTo();
        this.target = proto.getTarget();
        this.subject = proto.getSubject();

        // Image and message are assigned only when present, so a reused instance keeps old values
        // for them unless reset is called first.
        if (proto.hasImage()) {
            this.attachment = proto.getImage().toByteArray();
        }

        if (proto.hasMessage()) {
            this.message = proto.getMessage();
        }
    }

    public ComplaintContainer$ComplaintProto toProto() {
        ComplaintContainer$ComplaintProto.Builder builder = ComplaintContainer$ComplaintProto.newBuilder();
        builder.setFrom2(from);
        builder.setTo2(to);
        builder.setTarget2(target);
        builder.setSubject2(subject);
        if (attachment != null) {
            // ByteString.copyFrom copies the array, so later changes to attachment do not alter a
            // built proto.
            builder.setImage15(ByteString.copyFrom(attachment));
        }
        if (message != null) {
            builder.setMessage2(message);
        }
        return builder.build();
    }

    @Override
    public void reset() {
        this.from = 0;
        this.to = 0;
        this.target = null;
        this.subject = null;
        this.attachment = null;
        this.message = null;
    }
}
