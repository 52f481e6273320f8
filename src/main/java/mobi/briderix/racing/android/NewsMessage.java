/*
 * Mutable news message model that converts to and from News$NewsProto. readProto always copies the
 * scalar fields and copies each string only when the proto has it. toProto always writes the
 * scalars and writes each string only when it is non-null, so an unset string stays null across a
 * round trip. Identity is the id alone: equals and hashCode ignore every other field.
 */
package mobi.briderix.racing.android;

import java.util.Objects;

import mobi.sr.common.proto.compiled.News$NewsProto;

public class NewsMessage implements ProtoParam {
    public int id;
    public String senderName;
    public String title;
    public long time;
    public long endTime;
    public String prologue;
    public String message;
    public String iconName;
    public String attachmentImageName;
    public int lootId;
    public String urlLink;
    /**
     * Read flag, mapped to the proto's isReaded field.
     */
    public boolean readed;
    
    /**
     * endTime starts at Long.MAX_VALUE, above any real time value, and reset restores that same
     * value.
     */
    public NewsMessage() {
        this.id = -1;
        this.senderName = null;
        this.time = 0L;
        this.endTime = Long.MAX_VALUE;
        this.title = null;
        this.prologue = null;
        this.message = null;
        this.iconName = null;
        this.attachmentImageName = null;
        this.lootId = 0;
        this.urlLink = null;
        this.readed = false;
    }
    
    /**
     * Builds a fresh instance and fills it through readProto.
     */
    public static NewsMessage fromProto(final News$NewsProto newsProto) throws CarIdException {
        final NewsMessage newsMessage = new NewsMessage();
        newsMessage.readProto(newsProto);
        return newsMessage;
    }
    
    @Override
    public Object applyProto(final Object o) {
        // Delegates to ProtoCodec2, passing this instance along with the argument.
        return ProtoCodec2.applyProto(this, o);
    }
    
    @Override
    public void loadProto(final Object o) {
        // The argument must be a News$NewsProto; any other type fails the cast with
        // ClassCastException.
        this.readProto((News$NewsProto) o);
    }
    
    public void readProto(final News$NewsProto newsProto) {
        // Clearing first is needed because the optional strings below are only assigned when
        // present; without it, a string from a previously loaded message would survive.
        this.reset();
        this.id = newsProto.getId();
        this.time = newsProto.getTime();
        this.endTime = newsProto.getEndTime();
        this.readed = newsProto.getIsReaded();
        this.lootId = newsProto.getLootId();
        if (newsProto.hasSenderName()) {
            this.senderName = newsProto.getSenderName();
        }
        if (newsProto.hasTitle()) {
            this.title = newsProto.getTitle();
        }
        if (newsProto.hasPrologue()) {
            this.prologue = newsProto.getPrologue();
        }
        if (newsProto.hasMessage()) {
            this.message = newsProto.getMessage();
        }
        if (newsProto.hasIconName()) {
            this.iconName = newsProto.getIconName();
        }
        if (newsProto.hasAttachmentImageName()) {
            this.attachmentImageName = newsProto.getAttachmentImageName();
        }
        if (newsProto.hasUrlLink()) {
            this.urlLink = newsProto.getUrlLink();
        }
    }
    
    public String getAttachmentImageName() {
        return this.attachmentImageName;
    }
    
    public String getIconName() {
        return this.iconName;
    }
    
    public int getId() {
        return this.id;
    }
    
    @Override
    public boolean equals(final Object o) {
        // The same instance is equal; otherwise the other object must have exactly this runtime
        // class and the same id. Two messages with id 7 but different titles are therefore equal,
        // while a subclass instance never is.
        if (this != o) {
            if (o == null || this.getClass() != o.getClass()) {
                return false;
            }
            if (this.id != ((NewsMessage)o).id) {
                return false;
            }
        }
        return true;
    }
    
    public int getLootId() {
        return this.lootId;
    }
    
    public String getMessage() {
        return this.message;
    }
    
    public String getSenderName() {
        return this.senderName;
    }
    
    @Override
    public int hashCode() {
        // Hashes the id only, which matches equals.
        return Objects.hash(this.id);
    }
    
    public String getTitle() {
        return this.title;
    }
    
    public String getUrlLink() {
        return this.urlLink;
    }
    
    /**
     * A lootId of 0 means no loot; for example, lootId 12 returns true.
     */
    public boolean hasLoot() {
        return this.lootId != 0;
    }
    
	@Override
    public Object parseBytes(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
       return ProtoCodec2.parseBytes(this, bytes);
    }
    
	@Override
    public News$NewsProto parseProto(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
       return News$NewsProto.parseFrom(bytes);
    }
    
    /**
     * Clears the optional strings and lootId and restores endTime to Long.MAX_VALUE; id, time and
     * readed keep their values.
     */
    @Override
    public void reset() {
        this.senderName = null;
        this.title = null;
        this.prologue = null;
        this.message = null;
        this.iconName = null;
        this.attachmentImageName = null;
        this.lootId = 0;
        this.urlLink = null;
        this.endTime = Long.MAX_VALUE;
    }
    
    @Override
    public News$NewsProto toProto() {
        final News$NewsProto.Builder builder = News$NewsProto.newBuilder();
        // The five scalar fields are always set, so an endTime left at Long.MAX_VALUE is written
        // as that value.
        builder.setId(this.id).setTime(this.time).setEndTime(this.endTime).setIsReaded(this.readed).setLootId(this.lootId);
        final String senderName = this.senderName;
        // Null strings are left unset because generated protobuf setters throw on null; readProto
        // then sees has...() return false and keeps the field null.
        if (senderName != null) {
            builder.setSenderName(senderName);
        }
        final String title = this.title;
        if (title != null) {
            builder.setTitle(title);
        }
        final String prologue = this.prologue;
        if (prologue != null) {
            builder.setPrologue(prologue);
        }
        final String message = this.message;
        if (message != null) {
            builder.setMessage(message);
        }
        final String iconName = this.iconName;
        if (iconName != null) {
            builder.setIconName(iconName);
        }
        final String attachmentImageName = this.attachmentImageName;
        if (attachmentImageName != null) {
            builder.setAttachmentImageName(attachmentImageName);
        }
        final String urlLink = this.urlLink;
        if (urlLink != null) {
            builder.setUrlLink(urlLink);
        }
        return builder.build();
    }
    
}
