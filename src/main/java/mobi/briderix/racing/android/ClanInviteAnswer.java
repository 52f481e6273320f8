/*
 * Holds an inviter id and a join flag, and converts them to and from
 * Clan$InviteClanAnswerEventProto. Incoming bytes are parsed into the proto, and applyProto then
 * copies its two fields. toProto builds a new message from the same two fields.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Clan$InviteClanAnswerEventProto;

public class ClanInviteAnswer implements ProtoParam {

    @Override public Clan$InviteClanAnswerEventProto parseProto(byte[] bytes) throws InvalidProtocolBufferException { return null; }

    @Override
    public Object applyProto(Object obj) { return ProtoCodec2.applyProto(this, obj); }
    
	public long inviterId;
	public boolean canJoin;
	
	public static ClanInviteAnswer fromProto(Clan$InviteClanAnswerEventProto proto) {
        // A null proto yields null, not an answer with default values.
        if (proto == null) return null;
        ClanInviteAnswer clanInviteanswer = new ClanInviteAnswer();
        clanInviteanswer.applyProto(proto);
        return clanInviteanswer;
    }
	
	public static ClanInviteAnswer fromBytes(byte[] bytes) {
		if (bytes == null) return null;
        try {
            // Callers get null both for null input and for bytes that fail to parse.
            return ClanInviteAnswer.fromProto(Clan$InviteClanAnswerEventProto.parseFrom(bytes));
        } catch(InvalidProtocolBufferException e) {
            // Parse errors are reported here instead of being thrown, so fromBytes never throws
            // InvalidProtocolBufferException.
            ErrorReporter.report(e);
            return null;
        }
	}
	
    @Override
    public Clan$InviteClanAnswerEventProto toProto() {

        Clan$InviteClanAnswerEventProto.InviteClanAnswerEventBuilder msgOut = Clan$InviteClanAnswerEventProto.newBuilder();
        msgOut.setInviterId(inviterId);
        msgOut.setCanJoin(canJoin);

        return msgOut.build();
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable e) {
            // Any failure from ProtoCodec2, including checked ones, reaches the caller unchanged
            // and unwrapped.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void loadProto(Object obj) {
        // Only a Clan$InviteClanAnswerEventProto is accepted; any other object type fails the cast
        // with ClassCastException.
        applyProto((Clan$InviteClanAnswerEventProto) obj);
    }
   
	public void applyProto(Clan$InviteClanAnswerEventProto proto) {
		inviterId = proto.getInviterId();
		canJoin = proto.getCanJoin();
	}
	
	public ClanInviteAnswer() {}
	
	public ClanInviteAnswer(long inviterId, boolean canJoin) {
		this.inviterId = inviterId;
		this.canJoin = canJoin;
	}

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
