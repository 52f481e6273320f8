package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.NgWalletSnippet.NgWalletSnippetProto;

/**
 * Mutable mirror of NgWalletSnippetProto with wallet id, account id and crystal amount.
 */
public class WalletSnippet extends ActivatableBase implements ProtoParam {

    public String walletId;
    public long accountId;
    public String crystalAmount;


    public WalletSnippet(NgWalletSnippetProto proto) {
        loadFromProto(proto);
    }

    public void loadFromProto(NgWalletSnippetProto proto) {
        walletId = proto.getWalletId();
        accountId = proto.getAccountId();
        crystalAmount = proto.getCrystalAmount();
    }

    @Override
    public NgWalletSnippetProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return NgWalletSnippetProto.parseFrom(data);
    }

    @Override
    public NgWalletSnippetProto toProto() {
        NgWalletSnippetProto.Builder builder = NgWalletSnippetProto.newBuilder();

        // Generated protobuf setters throw NullPointerException for null strings, so walletId and
        // crystalAmount must be non-null here.
        builder.setAccountId(accountId);
        builder.setCrystalAmount(crystalAmount);
        builder.setWalletId(walletId);

        return builder.build();
    }

    @Override
    public Object applyProto(Object obj) {
        return ProtoCodec2.copy(this, obj);
    }

    @Override
    public void loadProto(Object proto) {
        // Throws ClassCastException unless proto is an NgWalletSnippetProto.
        this.loadFromProto((NgWalletSnippetProto)proto);
    }

    @Override
    public Object parseBytes(byte[] data) {
        // Any throwable, checked ones included, leaves unchanged and unwrapped.
        try {
            return ProtoCodec2.parse(this, data);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception is thrown as-is. This method never
        // returns; the return type only lets callers write "throw sneakyThrow(..)".
        throw (T) thrown;
    }

}
