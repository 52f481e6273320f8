package mobi.sr.logic.complaint;

import c.e.d.f_2;
import c.e.d.u;

import core.game.shared.net.proto.ComplaintProto;
import core.util.common.proto.ProtoConvertor;
import core.util.common.proto.ProtoConvertorDefaults;

/**
 * Report sent from one user id to another. Setters return this so calls can be chained.
 */
public class Complaint implements ProtoConvertor<ComplaintProto.Complaint> {

    private long from;
    private long to;
    private ComplaintProto.Target target;
    private ComplaintProto.Subject subject;
    private byte[] attachment;
    private String message;

    public Complaint setFrom(long from) {
        this.from = from;
        return this;
    }

    /**
     * The array is stored as passed, not copied, so later changes to it show up in toProto.
     */
    public Complaint setAttachment(byte[] attachment) {
        this.attachment = attachment;
        return this;
    }

    @Override
    public String toString() {
        // The attachment bytes are left out of the text.
        return "Complaint{" +
                "from=" + from +
                ", to=" + to +
                ", target=" + target +
                ", subject=" + subject +
                ", message='" + message + '\'' +
                '}';
    }

    public Complaint setTarget(ComplaintProto.Target target) {
        this.target = target;
        return this;
    }

    public Complaint setSubject(ComplaintProto.Subject subject) {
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
    public ComplaintProto.Complaint parseProto(byte[] data) throws u {
        return ComplaintProto.Complaint.parseFrom(data);
    }

    @Override
    public void applyProto(ComplaintProto.Complaint proto) {
        this.from = proto.getFrom();
        this.to = proto.getTo();
        this.target = proto.getTarget();
        this.subject = proto.getSubject();

        // Attachment and message are optional. When the proto lacks them, the previous values stay
        // instead of being cleared.
        if (proto.hasAttachment()) {
            this.attachment = proto.getAttachment().e();
        }

        if (proto.hasMessage()) {
            this.message = proto.getMessage();
        }
    }

    public ComplaintProto.Complaint toProto() {
        ComplaintProto.Complaint.Builder builder = ComplaintProto.Complaint.newBuilder();
        builder.setFrom(from);
        builder.setTo(to);
        // target and subject must be set before calling this, because generated protobuf setters
        // reject null.
        builder.setTarget(target);
        builder.setSubject(subject);
        // A null attachment or message is simply left unset, matching the has-checks in
        // applyProto.
        if (attachment != null) {
            builder.setAttachment(f_2.a(attachment));
        }
        if (message != null) {
            builder.setMessage(message);
        }
        return builder.build();
    }

    @Override
    public Object convertFrom(Object value) {
        return ProtoConvertorDefaults.convertFrom(this, value);
    }

    @Override
    public Object convertFromBytes(byte[] data) {
        return ProtoConvertorDefaults.convertFromBytes(this, data);
    }
}
