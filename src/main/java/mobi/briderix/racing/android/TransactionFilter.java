/*
 * A transaction query filter: a date range, a mask and a list of method masks, converted to and
 * from Transaction$TransactionFilterProto. toProto copies the fields into a builder. loadProto and
 * copyFrom reset the filter and read a message back. parseProto parses bytes, while applyProto and
 * parseBytes hand off to ProtoCodec2.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.common.proto.compiled.Transaction$TransactionFilterProto;

public class TransactionFilter implements ProtoParam {

    public long fromDate;
    public long toDate;
    /**
     * The constructor and setMethodMasks store the caller's list itself. reset and copyFrom then
     * clear and append to that same list, so it must be non-null and support clear.
     */
    public List<Integer> methodMasks = new ArrayList<Integer>();
    public long mask;

    public TransactionFilter(long fromDate, long toDate, long mask, List<Integer> methodMasks) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.mask = mask;
        this.methodMasks = methodMasks;
    }

    public TransactionFilter() {
        // The field initializer runs before this body, so the list exists when reset clears it.
        reset();
    }

    @Override
    public Object applyProto(Object proto) {
        return ProtoCodec2.applyProto(this, proto);
    }

    @Override
    public void loadProto(Object proto) {
        copyFrom((Transaction$TransactionFilterProto) proto);
    }

    public void copyFrom(Transaction$TransactionFilterProto proto) {
        // The reset comes first so method masks from an earlier load do not pile up.
        reset();
        this.fromDate = proto.getFromDate();
        this.toDate = proto.getToDate();
        this.mask = proto.getMask();

        for (int i = 0; i < proto.getMethodMaskList().size(); i++) {
            int methodMask = proto.getMethodMask(i);
            this.methodMasks.add(methodMask);
        }
    }

    @Override
    public Transaction$TransactionFilterProto parseProto(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return Transaction$TransactionFilterProto.parseFrom(bytes);
    }

    public TransactionFilter setMask(long mask) {
        this.mask = mask;
        return this;
    }

    public TransactionFilter setFromDate(long fromDate) {
        this.fromDate = fromDate;
        return this;
    }

    public TransactionFilter setToDate(long toDate) {
        this.toDate = toDate;
        return this;
    }

    public TransactionFilter setMethodMasks(List<Integer> methodMasks) {
        this.methodMasks = methodMasks;
        return this;
    }

    @Override
    public Transaction$TransactionFilterProto toProto() {
        Transaction$TransactionFilterProto.TransactionFilterBuilder tb = Transaction$TransactionFilterProto.newBuilder();

        tb.setFromDate(fromDate);

        tb.setToDate(toDate);

        tb.setMask(mask);

        // Masks are added in list order, so the message keeps their sequence.
        for (int i = 0; i < methodMasks.size(); i++) {
            int methodMask = methodMasks.get(i);
            tb.addMethodMask(methodMask);
        }

        return tb.build();
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable thrown) {
            // sneakyThrow never returns, and the throw only satisfies the compiler. A checked
            // parse error reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void reset() {
        this.fromDate = 0;
        this.toDate = 0;
        methodMasks.clear();
        // The default mask has all 32 low bits set, with dates at 0 and no method masks.
        this.mask = 0xffffffffL;
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
