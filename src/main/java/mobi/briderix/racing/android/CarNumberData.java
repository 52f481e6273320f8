/*
 * Plain holder for five string lists and eight strings, which read fills from a packet in a fixed
 * order.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

public class CarNumberData {

    public List<String> list1;
    public List<String> list2;
    public List<String> list3;
    public List<String> list4;
    public List<String> list5;

    public String text1;
    public String text2;
    public String text3;
    public String text4;
    public String text5;
    public String text6;
    public String text7;
    public String text8;

    /**
     * The reads follow declaration order: list1 to list5 first, then text1 to text8. The packet
     * must be laid out in exactly this order, because reordering two reads would put values into
     * the wrong fields.
     */
    public static CarNumberData read(Packet packet) {
        CarNumberData result = new CarNumberData();
        result.list1 = ProtoUtils.readStringCollection(packet, new ArrayList<String>());
        result.list2 = ProtoUtils.readStringCollection(packet, new ArrayList<String>());
        result.list3 = ProtoUtils.readStringCollection(packet, new ArrayList<String>());
        result.list4 = ProtoUtils.readStringCollection(packet, new ArrayList<String>());
        result.list5 = ProtoUtils.readStringCollection(packet, new ArrayList<String>());
        result.text1 = ProtoUtils.readString(packet);
        result.text2 = ProtoUtils.readString(packet);
        result.text3 = ProtoUtils.readString(packet);
        result.text4 = ProtoUtils.readString(packet);
        result.text5 = ProtoUtils.readString(packet);
        result.text6 = ProtoUtils.readString(packet);
        result.text7 = ProtoUtils.readString(packet);
        result.text8 = ProtoUtils.readString(packet);
        return result;
    }
}
