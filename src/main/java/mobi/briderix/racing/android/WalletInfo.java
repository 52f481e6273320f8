/*
 * Wallet id with two transaction lists, a common log and a bank log, that converts to and from
 * Transaction$WalletProto. loadProto clears both logs and then fills them from a proto. toProto
 * writes the id and both logs in list order. fromProto and fromBytes build a new instance the same
 * way.
 */
package mobi.briderix.racing.android;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Transaction$TransactionProto;
import mobi.sr.common.proto.compiled.Transaction$WalletProto;

public class WalletInfo implements ProtoParam {

    public long walletId = 0L;
    public List<Transaction> commonLog = new LinkedList<>();
    public List<Transaction> bankLog = new LinkedList<>();

    public static WalletInfo fromProto(Transaction$WalletProto walletProto){
		WalletInfo walletInfo = new WalletInfo();
		walletInfo.loadProto(walletProto);

		return walletInfo;
	}

	/**
	 * Returns null both for null input and for bytes that fail to parse; the parse error is
	 * reported, not thrown.
	 */
	public static WalletInfo fromBytes(byte[] data) {
		if (data == null) {
			return null;
		}
		try {
			return fromProto(Transaction$WalletProto.parseFrom(data));
		} catch (InvalidProtocolBufferException e) {
			ErrorReporter.report(e);
			return null;
		}
	}

	@Override
	public Object applyProto(Object value) {
		return ProtoCodec2.applyProto(this, value);
	}
	
	public long getId(){
		return this.walletId;
	}

	@Override
	public void loadProto(Object walletProto) {
		loadProto((Transaction$WalletProto) walletProto);
	}

	@Override
	public Transaction$WalletProto toProto(){
		Transaction$WalletProto.Builder walletProtoBuilder = Transaction$WalletProto.newBuilder();

		walletProtoBuilder.setId(walletId);
		
		for(Transaction transaction : commonLog){
			walletProtoBuilder.addCommonLog(transaction.toProto());
		}
		
		for(Transaction transaction : bankLog){
			walletProtoBuilder.addBankLog(transaction.toProto());
		}
		
		return walletProtoBuilder.build();
	}

	public void loadProto(Transaction$WalletProto walletProto) {
		// Clearing first makes a load replace the logs instead of appending to them, so a reused
		// instance holds only the new proto's transactions.
		reset();
		
		walletId = walletProto.getId();
		
		for(Transaction$TransactionProto transactionProto : walletProto.getCommonLogList()){
			commonLog.add(Transaction.fromProto(transactionProto));
		}
	
		for(Transaction$TransactionProto transactionProto : walletProto.getBankLogList()){
			bankLog.add(Transaction.fromProto(transactionProto));
		}
	}

	public List<Transaction> getCommonLog() {
		// Returns the live list, so changes a caller makes alter this wallet.
		return commonLog;
	}
	
	@Override
	public Transaction$WalletProto parseProto(byte[] protoData) throws InvalidProtocolBufferException {
		return Transaction$WalletProto.parseFrom(protoData);
	}

	@Override
	public Object parseBytes(byte[] protoData) {
		try {
			return ProtoCodec2.parseBytes(this, protoData);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public boolean equals(Object obj) {
		
		// super.equals here is Object identity, so the same instance is equal at once.
		if(super.equals(obj)){
			return true;
		}
		
		if(obj == null){
			return false;
		}

        if (!(obj instanceof WalletInfo)) {
            return false;
        }

        // walletId is not compared. Two wallets match when both logs have the same size and hold
        // the very same Transaction objects at each index, compared by reference rather than by
        // equals. A null entry in the other wallet's list makes them unequal even if this one also
        // holds null there.
        if (((WalletInfo) obj).commonLog.size() != commonLog.size()
                || ((WalletInfo) obj).bankLog.size() != bankLog.size()) {
            return false;
        }

        for (int i = 0; i < commonLog.size(); i++) {
            if (((WalletInfo) obj).commonLog.get(i) == null) {
                return false;
            }

            if (((WalletInfo) obj).commonLog.get(i) != commonLog.get(i)) {
                return false;
            }
        }

        for (int i = 0; i < bankLog.size(); i++) {
            if (((WalletInfo) obj).bankLog.get(i) == null) {
                return false;
            }

            if (((WalletInfo) obj).bankLog.get(i) != bankLog.get(i)) {
                return false;
            }
        }

		return true;
	}
	
	public WalletInfo(){}
	
	public WalletInfo(long walletId){
		
		this();
		this.walletId = walletId;
	}

	@Override
	public void reset() {
		commonLog.clear();
		bankLog.clear();
	}

    public void sortLogs() {
        // Sorts both logs in place by Transaction's compareTo.
        Collections.sort(commonLog, Transaction::compareTo);
        Collections.sort(bankLog, Transaction::compareTo);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, and T is inferred as an unchecked type at the call site, so the
        // original throwable propagates unchanged. The method never returns; callers write throw
        // sneakyThrow(...) only so the statement ends in a throw.
        throw (T) thrown;
    }
}
