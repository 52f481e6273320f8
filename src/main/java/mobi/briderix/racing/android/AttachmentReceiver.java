/*
 * Receives attachments carried by mail messages and applies each by its type: a boss-raid award
 * list kept in memory and mirrored to a cache file, holiday gift strings saved to preferences,
 * friend chat rooms added to or removed from the active user, and web purchase results reported to
 * analytics. A single shared instance is created lazily by getInstance, and setup must run before
 * any method that touches cacheDir or game. The award list is filled by handleAttachment or
 * loadDinfoList and handed out once by takeDinfoList, which clears the field and the cache file
 * together.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import mobi.sr.common.proto.compiled.Chat$ChatRoomProto;

public class AttachmentReceiver {

    public static AttachmentReceiver instance;

    public GameApp game;

    public FileHandle cacheDir;

    public DamagerInfoList dinfoList;

    /**
     * Gift strings received so far; the set drops duplicates, so the saved list holds each gift
     * once.
     */
    public Set<String> holidayGifts = new HashSet<>();

    public static AttachmentReceiver getInstance() {
        if (instance == null) {
            instance = new AttachmentReceiver();
        }
        return instance;
    }

    /**
     * Returns the list at most once: it clears the field and deletes the cache file, so a second
     * call returns null until a new list arrives.
     */
    public DamagerInfoList takeDinfoList() {
        DamagerInfoList info = null;
        if (dinfoList != null) {
            info = dinfoList;
            FileHandle file = cacheDir.child("dinfolist.proto");
            file.delete();
            this.dinfoList = null;
        }
        return info;
    }

    public void handleAttachment(MailMessage call) throws com.google.protobuf.InvalidProtocolBufferException, CarIdException {
        switch (call.getAttachmentType()) {
            case ATTACHMENT_BOSS_RAID_AWARD_LIST:
                if (call.getAttachments() != null) {
                    // The payload is parsed before it is written, so a parse failure leaves the
                    // previous list and cache file in place.
                    this.dinfoList = DamagerInfoList.parseFrom(call.getAttachments());
                    FileHandle file = cacheDir.child("dinfolist.proto");
                    file.writeBytes(call.getAttachments(), false);
                    publishUpdate();
                }
                break;
            case ATTACHMENT_HOLIDAY_GIFT:
                if (call.getAttachments() != null) {
                    // Saving the whole set after each add keeps the stored value complete: with
                    // gifts a and b it holds them comma-joined, such as a,b, in set iteration
                    // order.
                    holidayGifts.add(new String(call.getAttachments(), StandardCharsets.UTF_8));
                    GameApp.getInstance().getPreferences().putString("holidayGifts", ScheduleUtils.join(holidayGifts, ","));
                    GameApp.getInstance().getPreferences().flush();
                }
                break;
            case ATTACHMENT_FRIEND_CHANNEL:
                if (call.getAttachments() != null) {
                    ChatRoom room = ChatRoom.fromProto(Chat$ChatRoomProto.parseFrom(call.getAttachments()));
                    // Any message other than add removes the room; an add for a room already
                    // present is ignored, so no duplicate ChatRoomAdded event is posted.
                    if (call.getMessage().equals("add")) {
                        ChatRoomManager chatStore = GameApp.getInstance().getActiveUser().getChat();
                        if (!chatStore.containsRoom(room.getId())) {
                            GameApp.getInstance().getActiveUser().addChatRoom(room);
                            GameApp.getInstance().getActiveUser().getChat().addRoom(room);
                            GameApp.getInstance().getEventBus().post(new ChatRoomAdded(room)).now();
                        }
                    } else {
                        GameApp.getInstance().getActiveUser().removeChatRoom(room);
                        GameApp.getInstance().getActiveUser().getChat().removeRoom(room);
                        GameApp.getInstance().getEventBus().post(new StringHolder(room.getId())).now();
                    }
                }
                break;
            case ATTACHMENT_WEB_DONATE:
                if (call.getAttachments() == null) {
                    break;
                }
                BankPurchaseResult result = BankPurchaseResult.parse(call.getAttachments());
                // A null parse result skips all reporting and the rating prompt.
                if (result != null) {
                    AnalyticsReporter.reportWebEvent(result.getPurchaseId(),
                            result.getPurchaseId(), 1,
                            result.getRevenue(), "RUB", result.getPurchaseToken());
                    AnalyticsReporter.reportPurchase(game.getActiveUser(), result.getPurchaseId(), result.getDropbox());
                    if (result.getPremium() != null) {
                        AnalyticsReporter.reportPremium(game.getActiveUser(), result.getPremium(), result.getOldPremiumState());
                    }
                    if (result.isVipAdded()) {
                        AnalyticsReporter.reportVip();
                    }
                    GameApp.getInstance().setShowAppRating(true);
                }
                break;
        }
    }

    public void restoreCache() {
        loadDinfoList();
    }

    public final void loadDinfoList() {
        // Returns early when a list is already in memory, so the cached copy never replaces it.
        if (dinfoList != null) {
            return;
        }
        FileHandle file = cacheDir.child("dinfolist.proto");
        if (file.exists()) {
            dinfoList = DamagerInfoList.parseFrom(file.readBytes());
        }
    }

    public AttachmentReceiver setup(GameApp game) {
        this.game = game;
        cacheDir = Gdx.files.local("cache");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return this;
    }

    public final void publishUpdate() {
        game.getEventBus().publish(new DinfoListUpdatedEvent());
    }
}
