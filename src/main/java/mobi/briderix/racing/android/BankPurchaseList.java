/*
 * Keeps an ordered list of purchased bank item ids and converts it to and from
 * Bank$BankMadePurchasesProto. contains() does a linear scan by id, and addItem() relies on it.
 * toProto() writes the ids back in list order, so a load followed by a save round-trips the proto
 * list unchanged. parseBytes() and applyProto() pass this object to ProtoCodec2.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.bank.BankItem;
import mobi.sr.common.proto.compiled.Bank$BankMadePurchasesProto;

/**
 * Ordered purchase ids. addItem() skips nulls and duplicates; loadProto() copies the proto list as
 * is.
 */
public class BankPurchaseList implements ProtoParam
{
    public List<String> items = new ArrayList<String>();
    
    /**
     * The duplicate check walks the whole list, so each add costs time proportional to the current
     * size.
     */
    public void addItem(String item)
    {
        if(item == null || contains(item))
            return;
        
        items.add(item);
    }
    
    @Override
    public void loadProto(Object value)
    {
        // A value of any other type fails the cast with ClassCastException.
        loadProto((Bank$BankMadePurchasesProto) value);
    }
    
    public void loadProto(Bank$BankMadePurchasesProto proto)
    {
        // Clearing first makes a second load replace the list instead of appending to it.
        reset();
        
        List<String> list = proto.getBankItemsList();
        for(int i = 0; i < list.size(); i++)
        {
            items.add(list.get(i));
        }
    }
    
    /**
     * Compares stored ids with item.getItemId(), so two BankItem objects with the same id count as
     * the same purchase.
     */
    public boolean contains(BankItem item)
    {
        if(item == null)
            return false;
        
        for(String id : items)
        {
            if(id.equals(item.getItemId()))
            {
                return true;
            }
        }
        
        return false;
    }
    
    public boolean contains(String item)
    {
        if(item == null)
            return false;
        
        for(String id : items)
        {
            if(id.equals(item))
            {
                return true;
            }
        }
        
        return false;
    }

    @Override
    public Bank$BankMadePurchasesProto parseProto(byte[] value) throws InvalidProtocolBufferException
    {
        return Bank$BankMadePurchasesProto.parseFrom(value);
    }

    @Override
    public Bank$BankMadePurchasesProto toProto()
    {
        Bank$BankMadePurchasesProto.Builder builder = 
        		Bank$BankMadePurchasesProto.newBuilder();

        for(int i = 0; i < items.size(); i++)
        {
            builder.addBankItems(items.get(i));
        }
        
        return builder.build();
    }

    @Override
    public Object parseBytes(byte[] value) throws InvalidProtocolBufferException
    {
        return ProtoCodec2.parseBytes(this, value);
    }

    @Override
    public void reset()
    {
        items.clear();
    }

    @Override
    public Object applyProto(Object value)
    {
        return ProtoCodec2.applyProto(this, value);
    }
}
