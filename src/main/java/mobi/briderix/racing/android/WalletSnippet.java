/*
 * Copies the three wallet values between this object and the generated protobuf message in both
 * directions. The constructor and loadFromProto read values from a message, and toProto builds a
 * new message from the fields. The ProtoParam methods parse bytes or delegate to ProtoCodec2.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.NgWalletSnippet$NgWalletSnippetProto;


/**
 * Mutable mirror of NgWalletSnippet$NgWalletSnippetProto with wallet id, account id and crystal amount.
 */
public class WalletSnippet extends ActivatableBase implements ProtoParam {

    public String walletId;
    public long accountId;
    public String crystalAmount;


    public WalletSnippet(NgWalletSnippet$NgWalletSnippetProto proto) {
        loadFromProto(proto);
    }

    /**
     * Overwrites all three fields, so earlier values are replaced rather than merged.
     */
    public void loadFromProto(NgWalletSnippet$NgWalletSnippetProto proto) {
        walletId = proto.getWalletId();
        accountId = proto.getAccountId();
        crystalAmount = proto.getCrystalAmount();
    }

    @Override
    public NgWalletSnippet$NgWalletSnippetProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        // Malformed bytes raise InvalidProtocolBufferException. This method only returns a message
        // and leaves this object's fields unchanged.
        return NgWalletSnippet$NgWalletSnippetProto.parseFrom(data);
    }

    @Override
    public NgWalletSnippet$NgWalletSnippetProto toProto() {
        // Builds a fresh message on each call, so later changes to the fields don't alter a
        // message already returned.
        NgWalletSnippet$NgWalletSnippetProto.NgWalletSnippetBuilder builder = NgWalletSnippet$NgWalletSnippetProto.newBuilder();

        builder.setAccountId2(accountId);
        builder.setCrystalAmount2(crystalAmount);
        builder.setWalletId2(walletId);

        return builder.build();
    }

    @Override
    public Object applyProto(Object obj) {
        return ProtoCodec2.applyProto(this, obj);
    }

    @Override
    public void loadProto(Object proto) {
        // Throws ClassCastException unless proto is an NgWalletSnippet$NgWalletSnippetProto.
        this.loadFromProto((NgWalletSnippet$NgWalletSnippetProto)proto);
    }

    @Override
    public Object parseBytes(byte[] data) {
        try {
            // Any Throwable from ProtoCodec2, checked ones included, propagates unwrapped even
            // though this method declares no checked exceptions.
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
