/*
 * Holds one marketplace vinyl listing, with its author, download and rating statistics, tags, and
 * block and car data, and converts it to and from VinylMarketPlace$VinylItemProto. Raw bytes go
 * through parseFrom and a parsed message through the proto constructor, and both paths end in the
 * typed loadProto. The price is not stored; getCarPaintData looks it up from VinylBlockCache by
 * blockId on each call. The fluent setters return this so statistics updates can be chained.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.concurrent.locks.ReentrantLock;

import mobi.sr.common.proto.compiled.VinylMarketPlace$VinylItemProto;
import mobi.sr.logic.user.UserInfo;

public class VinylItem implements ProtoParam {

    public long userCarPaint;  // id покраски юзера
    public int downloadCount;  // сколько раз скачали покраску
    public double rating;      // рейтинг покраски
    public int rateCount;      // сколько раз оценили покраску
    public long lastChange;    // время последнего изменения
    /**
     * One instance is kept for the object's life; reset clears it and loadProto refills it.
     */
    public VinylTags vinylTags = new VinylTags(3);
    public int blockId;
    public boolean editorsChoice = false;
    public String carClass;    // класс авто в покраске
    public UserInfo userInfo;  // инфо автора покраски
    public int carBaseId = -1; // id базы авто покраске

    public long lastSync = -1;
    public ReentrantLock lock = new ReentrantLock();

    /**
     * Returns null instead of throwing when the bytes are not a valid message, so callers must
     * check the result.
     */
    public static VinylItem parseFrom(byte[] bytes) {
        VinylItem vinylItem = new VinylItem();
        try {
            vinylItem.loadProto(vinylItem.parseProto(bytes));
        } catch (InvalidProtocolBufferException ignored) {
            return null;
        }
        return vinylItem;
    }

    public VinylItem() {

    }

    /**
     * Fills every field from the given message at construction.
     */
    public VinylItem(VinylMarketPlace$VinylItemProto proto) {
        this();
        loadProto(proto);
    }

    /**
     * Leaves statistics, tags and block at their defaults, with carBaseId at -1.
     */
    public VinylItem(long userCarPaint, UserInfo userInfo) {
        this.userCarPaint = userCarPaint;
        this.userInfo = userInfo;
    }

    public int getCarBaseId() {
        return carBaseId;
    }

    public int getDownloadCount() {
        return downloadCount;
    }

    public long getLastChange() {
        return lastChange;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Gets the price of the listing's block from VinylBlockCache; when the cache has no entry for
     * blockId, it returns zero money and zero gold rather than null.
     */
    public Money getCarPaintData() {
        VinylBlockData data = VinylBlockCache.getItem(blockId);
        if (data == null) {
            return Money.withMoneyAndGold(0, 0);
        } else {
            return data.getPrice();
        }
    }

    public int getRateCount() {
        return rateCount;
    }

    public double getRating() {
        return rating;
    }

    public boolean isEditorsChoice() {
        return editorsChoice;
    }

    /**
     * Requires userInfo to be set; toString depends on this as well.
     */
    public long getUserId() {
        return userInfo.getId();
    }

    public int getBlockId() {
        return blockId;
    }

    public long getUserCarPaint() {
        return userCarPaint;
    }

    public VinylTags getVinylTags() {
        return vinylTags;
    }

    @Override
    public VinylMarketPlace$VinylItemProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return VinylMarketPlace$VinylItemProto.parseFrom(data);
    }

    /**
     * Only the tags are cleared; every other field keeps its value until loadProto overwrites it.
     */
    @Override
    public void reset() {
        vinylTags.clear();
    }

    @Override
    public void loadProto(Object message) {
        VinylMarketPlace$VinylItemProto proto = (VinylMarketPlace$VinylItemProto) message;
        loadProto(proto);
    }

    @Override
    public Object applyProto(Object message) {
        return ProtoCodec2.applyProto(this, message);
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * reset runs first so the tag set is empty before the message's tags are loaded; userInfo is
     * replaced by a new object built from the message.
     */
    public void loadProto(VinylMarketPlace$VinylItemProto proto) {
        reset();
        userInfo = UserInfo.fromProto(proto.getUserInfo());
        userCarPaint = proto.getUserCarPaint();
        downloadCount = proto.getDownloadCount();
        rating = proto.getRating();
        rateCount = proto.getRateCount();
        lastChange = proto.getLastChange();
        blockId = proto.getBlockId();
        vinylTags.loadProto(proto.getVinylTagsProto());
        editorsChoice = proto.getEditorsChoice();
        carClass = proto.getCarClass();
        carBaseId =  proto.getCarBaseId();
    }

    /**
     * userInfo must be set, since its toProto is called unconditionally, and carClass must be
     * non-null because generated protobuf string setters reject null.
     */
    @Override
    public VinylMarketPlace$VinylItemProto toProto() {
        VinylMarketPlace$VinylItemProto.Builder builder = VinylMarketPlace$VinylItemProto.newBuilder();
        builder.setUserInfo(userInfo.toProto())
                .setUserCarPaint(userCarPaint)
                .setDownloadCount(downloadCount)
                .setRating(rating)
                .setRateCount(rateCount)
                .setLastChange(lastChange)
                .setBlockId(blockId)
                .setVinylTagsProto(vinylTags.toProto())
                .setEditorsChoice(editorsChoice)
                .setCarClass(carClass)
                .setCarBaseId(carBaseId)
                .setVinylTagsProto(vinylTags.toProto());
        return builder.build();
    }

    public VinylItem setRateCount(int rateCount) {
        this.rateCount = rateCount;
        return this;
    }

    public VinylItem setRating(double rating) {
        this.rating = rating;
        return this;
    }

    public VinylItem setDownloadCount(int downloadCount) {
        this.downloadCount = downloadCount;
        return this;
    }

    public VinylItem setEditorsChoice(boolean editorsChoice) {
        this.editorsChoice = editorsChoice;
        return this;
    }

    /**
     * Prints userId, userCarPaint, blockId and carBaseId under the labels authorId,
     * userCarPaintId, vinylBlockId and carId; an unset carClass prints as null.
     */
    @Override
    public String toString() {
        return "VinylItem{" +
                "authorId=" + getUserId() +
                ", userCarPaintId=" + userCarPaint +
                ", downloadCount=" + downloadCount +
                ", rating=" + rating +
                ", rateCount=" + rateCount +
                ", lastChange=" + lastChange +
                ", vinylTags=" + vinylTags +
                ", vinylBlockId=" + blockId +
                ", carClass=" + carClass +
                ", carId=" + carBaseId +
                '}';
    }
}
