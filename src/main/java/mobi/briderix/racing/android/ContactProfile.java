/*
 * Holds optional contact details in which null means unset, and writes them to a Packet in a fixed
 * field order.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;

public class ContactProfile {
    public String name = null;
    public Boolean enabled = null;
    public String email = null;
    public String phone = null;
    public String address = null;
    public String city = null;
    public ArrayList<String> tags = null;
    public String note = null;
    
    public void setName(String name) {
        this.name = name;
    }
    
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
    
    public void setEmail(String email) {
        this.email = email;
    }
    
    public void setPhone(String phone) {
        // A null phone is ignored, so once a phone is set this setter cannot clear it.
        if (phone != null) {
            this.phone = phone;
        }
    }
    
    public void setAddress(String address) {
        // Like the phone, a null address leaves the current value unchanged.
        if (address != null) {
            this.address = address;
        }
    }
    
    public void setCity(String city) {
        this.city = city;
    }
    
    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }
    
    public void setNote(String note) {
        this.note = note;
    }
    
    /**
     * Fields are written in this exact order: name, enabled, email, phone, address, city, tags,
     * note. Any reader must read them in the same order.
     */
    public void serialize(Packet pkt) {
        ProtoUtils.writeNullableString(pkt, name);
        ProtoUtils.writeNullableBoolean(pkt, enabled);
        ProtoUtils.writeNullableString(pkt, email);
        ProtoUtils.writeNullableString(pkt, phone);
        ProtoUtils.writeNullableString(pkt, address);
        ProtoUtils.writeNullableString(pkt, city);
        // Null tags are written as an empty collection, so null and empty tags look the same once
        // serialized.
        ProtoUtils.writeStringCollection(pkt, tags != null ? tags : new ArrayList<String>());
        ProtoUtils.writeNullableString(pkt, note);
    }
}
