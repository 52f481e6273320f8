/*
 * Tracks one news item's id, read state and whether its reward was collected, and converts them to
 * and from News$NewsStatus. loadFromProto resets before copying, and toProto writes every field,
 * so a round trip keeps all three values.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.News$NewsStatus;

public class NewsStatusHolder implements ProtoParam {

    public int newsId;
    /**
     * Null after the no-argument constructor until reset or loadFromProto sets it; toProto passes
     * it to the generated builder setter, which rejects null with NullPointerException.
     */
    public News$NewsStatus.NewsState newsState;
    public boolean rewardReceived;

    public NewsStatusHolder() {
    }

    public NewsStatusHolder(int newsId, News$NewsStatus.NewsState newsState) {
        this.newsId = newsId;
        this.newsState = newsState;
        this.rewardReceived = false;
    }

    @Override
    public void loadProto(Object proto) {
        // Throws ClassCastException for any other proto type.
        loadFromProto((News$NewsStatus) proto);
    }

    @Override
    public News$NewsStatus parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return News$NewsStatus.parseFrom(bytes);
    }

    @Override
    public void reset() {
        this.newsId = 0;
        this.newsState = News$NewsStatus.NewsState.UNREAD;
        // Both reset and the two-argument constructor leave rewardReceived false.
        this.rewardReceived = false;
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the original throwable as it is, so checked parse errors escape
            // undeclared.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Object applyProto(Object proto) {
        return ProtoCodec2.applyProto(this, proto);
    }

    public void loadFromProto(News$NewsStatus proto) {
        reset();

        // All three fields are overwritten right after reset, so the result depends only on the
        // proto.
        this.newsId = proto.getNewsId();
        this.newsState = proto.getNewsState();
        this.rewardReceived = proto.getRewardIsReceived();
    }

    public int getNewsId() {
        return newsId;
    }

    public News$NewsStatus.NewsState getNewsState() {
        return newsState;
    }

    public boolean isRewardReceived() {
        return rewardReceived;
    }

    public void setNewsState(News$NewsStatus.NewsState newsState) {
        this.newsState = newsState;
    }

    public void setRewardReceived(boolean rewardReceived) {
        this.rewardReceived = rewardReceived;
    }

    @Override
    public News$NewsStatus toProto() {
        News$NewsStatus.Builder builder = News$NewsStatus.newBuilder();

        builder.setNewsId(newsId);
        builder.setNewsState(newsState);
        builder.setRewardIsReceived(rewardReceived);

        return builder.build();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
