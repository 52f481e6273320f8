/*
 * Message record read from a packet in a fixed order: an optional image, then title, tags and
 * description. The fields stay public for direct access, while the getters return them as read.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

public class MessageInfo2 {
    public CarNumberData image;
    public String title = null;
    public List<String> tags = null;
    public String description = null;

    public List<String> getTags() {
        return tags;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public CarNumberData getImage() {
        return image;
    }

    public static MessageInfo2 read(Packet pk) {
        MessageInfo2 o = new MessageInfo2();
        // The image is read only when the presence check passes; otherwise it stays null and
        // reading moves on to the title.
        if (ProtoUtils.isPresent(pk)) {
            o.image = CarNumberData.read(pk);
        }
        o.title = ProtoUtils.readString(pk);
        // Tags are collected into a new ArrayList for each message.
        o.tags = ProtoUtils.readStringCollection(pk, new ArrayList<>());
        o.description = ProtoUtils.readString(pk);
        return o;
    }
}
