/*
 * Holds a list of linked social accounts and converts it to and from protobuf messages. Static
 * fromBytes parses bytes, fromProto builds a fresh list from a parsed message, and loadProto fills
 * this list by turning each account message into a LinkedAccount through the nested class's own
 * fromProto; toProto walks the list the other way, keeping its order.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.common.proto.compiled.AllLinkedAccounts$AllLinkedAccountsProto;
import mobi.sr.common.proto.compiled.AllLinkedAccounts$LinkedAccountProto;

public class LinkedAccountList implements ProtoParam<AllLinkedAccounts$AllLinkedAccountsProto> {
    
    /**
     * Final and public: reset clears it in place, and getAccounts returns this same list, so
     * changes made by callers show up here.
     */
    public final List<LinkedAccount> accounts = new ArrayList<LinkedAccount>();
    
    public static class LinkedAccount implements ProtoParam<AllLinkedAccounts$LinkedAccountProto> {
        public String socialType;
        public long createDate;
        public boolean current;
        
        /**
         * createDate arrives as a boxed Long and is unboxed on assignment, so passing null throws
         * a NullPointerException.
         */
        public LinkedAccount(String socialType, Long createDate) {
            this.socialType = socialType;
            this.createDate = createDate;
        }
        
        public static LinkedAccount fromProto(AllLinkedAccounts$LinkedAccountProto proto) {
            // "NONE" and -1 are only initial values; loadProto sets all three fields from the
            // message.
            LinkedAccount linkedAccount = new LinkedAccount("NONE", -1L);
            linkedAccount.loadFromProto(proto);
            return linkedAccount;
        }

        @Override
        public void loadProto(AllLinkedAccounts$LinkedAccountProto proto) {
            reset();
            
            this.socialType = proto.getSocialTypeName();
            this.createDate = proto.getCreateDate();
            this.current = proto.getIsCurrent();
        }

        public long getCreateDate() {
            return createDate;
        }

        public String getSocialType() {
            return socialType;
        }

        public boolean isCurrent() {
            return current;
        }

        @Override
        public AllLinkedAccounts$LinkedAccountProto parseProto(byte[] bytes) throws
                com.google.protobuf.InvalidProtocolBufferException {
            return AllLinkedAccounts$LinkedAccountProto.parseFrom(bytes);
        }

        @Override
        public AllLinkedAccounts$LinkedAccountProto toProto() {
            AllLinkedAccounts$LinkedAccountProto.Builder builder =
                    AllLinkedAccounts$LinkedAccountProto.newBuilder();
            
            builder.setSocialTypeName(this.socialType);
            builder.setCreateDate(this.createDate);
            builder.setIsCurrent(this.current);
            
            return builder.build();
        }

        @Override
        public void reset() {
            socialType = "";
            createDate = 0;
            current = false;
        }
    }
    
    public static LinkedAccountList fromProto(AllLinkedAccounts$AllLinkedAccountsProto info) {
        // A null message gives null rather than an empty list.
        if(info == null) {
            return null;
        }
        
        LinkedAccountList linkedAccountList = new LinkedAccountList();
        linkedAccountList.loadFromProto(info);
        return linkedAccountList;
    }
    
    public static LinkedAccountList fromBytes(byte[] data) {
        // Both null input and bytes that fail to parse return null; a valid message with no
        // accounts gives an empty list instead.
        if (data == null) {
            return null;
        }

        AllLinkedAccounts$AllLinkedAccountsProto proto = null;
        try {
            proto = AllLinkedAccounts$AllLinkedAccountsProto.parseFrom(data);
            return fromProto(proto);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            return null;
        }
    }
    
    public LinkedAccountList() {}
    
    public LinkedAccountList(List<LinkedAccount> accounts) {
        // Copies the element references into this list, so later changes to the passed list do not
        // affect it, though the account objects themselves are shared.
        this.accounts.addAll(accounts);
    }

    @Override
    public void loadProto(AllLinkedAccounts$AllLinkedAccountsProto proto) {
        // Clearing first keeps a second load from appending duplicates to the entries of the
        // first.
        reset();
        
        List<AllLinkedAccounts$LinkedAccountProto> protoAccounts = proto.getAllLinkedAccountsList();
        for (AllLinkedAccounts$LinkedAccountProto linkedAccount : protoAccounts) {
            accounts.add(LinkedAccount.fromProto(linkedAccount));
        }
    }

    public List<LinkedAccount> getAccounts() {
        return accounts;
    }

    @Override
    public AllLinkedAccounts$AllLinkedAccountsProto parseProto(byte[] bytes) throws
            com.google.protobuf.InvalidProtocolBufferException {
        return AllLinkedAccounts$AllLinkedAccountsProto.parseFrom(bytes);
    }

    @Override
    public AllLinkedAccounts$AllLinkedAccountsProto toProto() {
        AllLinkedAccounts$AllLinkedAccountsProto.Builder builder = 
                AllLinkedAccounts$AllLinkedAccountsProto.newBuilder();
        
        // Accounts are added in list order, so a round trip through toProto and loadProto keeps
        // the order.
        for (LinkedAccount acc : this.accounts) {
            builder.addAllLinkedAccounts(acc.toProto());
        }
        
        return builder.build();
    }

    @Override
    public void reset() {
        accounts.clear();
    }
}
