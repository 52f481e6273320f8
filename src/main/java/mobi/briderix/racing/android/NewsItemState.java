package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.News$NewsItem;

/**
 * Mirrors News$NewsItem field for field. Unset fields stay 0, and the constructors never set
 * endTime.
 */
public class NewsItemState implements ProtoParam {
    public int id;
    public int likeCount;
    public int dislikeCount;
    public long publicationTime;
    public long endTime;

    public NewsItemState() {
    }

    public NewsItemState(int id, int likeCount, int dislikeCount) {
        this.id = id;
        this.likeCount = likeCount;
        this.dislikeCount = dislikeCount;
    }

    public NewsItemState(int id, int likeCount, int dislikeCount, long publicationTime) {
        this.id = id;
        this.likeCount = likeCount;
        this.dislikeCount = dislikeCount;
        this.publicationTime = publicationTime;
    }

    public int getDislikeCount() {
        return dislikeCount;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getId() {
        return id;
    }

    public long getPublicationTime() {
        return publicationTime;
    }

    public boolean isInRange(long currentTime) {
        // The window check is delegated to ScheduleUtils. endTime is 0 unless loaded from a
        // message.
        return ScheduleUtils.inRange(currentTime, publicationTime, endTime);
    }

    public boolean isAfterPublication(long currentTime) {
        // The check is strict, so a time equal to publicationTime returns false.
        return currentTime > publicationTime;
    }

    @Override
    public News$NewsItem parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return News$NewsItem.parseFrom(bytes);
    }

    public void setDislikeCount(int dislikeCount) {
        this.dislikeCount = dislikeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    @Override
    public void loadProto(Object message) {
        // The message must be a News$NewsItem, or the cast throws ClassCastException.
        this.readProto((News$NewsItem) message);
    }

    @Override
    public Object applyProto(Object source) {
        return ProtoCodec2.applyProto(this, source);
    }

    public void setPublicationTime(long publicationTime) {
        this.publicationTime = publicationTime;
    }

    @Override
    public void reset() {
        this.id = 0;
        this.likeCount = 0;
        this.dislikeCount = 0;
        this.publicationTime = 0;
        this.endTime = 0;
    }

    public void readProto(News$NewsItem value) {
        // Every field is reset and then overwritten from the message, so nothing from a previously
        // loaded item survives.
        this.reset();
        this.id = value.getId();
        this.likeCount = value.getLikeCount();
        this.dislikeCount = value.getDislikeCount();
        this.publicationTime = value.getPublicationTime();
        this.endTime = value.getEndTime();
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            // Any failure, checked or not, propagates unwrapped even though no checked exception
            // is declared.
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public News$NewsItem toProto() {
        // Writes the same five fields readProto loads, so a round trip keeps all values.
        News$NewsItem.Builder newsItem = News$NewsItem.newBuilder();
        newsItem.setId(this.id);
        newsItem.setLikeCount(this.likeCount);
        newsItem.setDislikeCount(this.dislikeCount);
        newsItem.setPublicationTime(this.publicationTime);
        newsItem.setEndTime(this.endTime);
        return newsItem.build();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Returns RuntimeException only so callers can write throw sneakyThrow(t). It never
        // actually returns.
        throw (T) thrown;
    }
}
