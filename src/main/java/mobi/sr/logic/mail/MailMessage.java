/*
 * Mail message model that round-trips through the mail proto: mergeFrom overwrites every field
 * from a proto, toProto writes them back, and the static factories build an instance by parsing.
 * Attachments live in a private Inventory, Garage and Money that mergeFrom clears and refills, so
 * they hold only the content of the last merged proto. The typed getters filter that inventory by
 * class, and applyTo hands money, exp, fuel, things and cars to a user.
 */
package mobi.sr.logic.mail;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.racing.android.AttachmentType;
import mobi.sr.common.proto.compiled.DropboxContainer$DropboxProto;
import mobi.sr.common.proto.compiled.Mail$MailMessageProto;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.coupon.Coupon;
import mobi.sr.logic.garage.Garage;
import mobi.sr.logic.inventory.IThing;
import mobi.sr.logic.inventory.Inventory;
import mobi.sr.logic.items.IItem;
import mobi.sr.logic.lootbox.Lootbox;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.user.User;

/**
 * Письмо: текст, деньги, опыт, топливо и вложения (машины, запчасти, предметы, лутбоксы,
 * купоны). При прочтении все вложения передаются пользователю (applyTo).
 */
public class MailMessage {

    /**
     * These defaults mark an instance that hasn't been merged yet: the ids are -1, the texts are
     * null and there is no attachment.
     */
    private long id = -1;
    private String fromName = null;
    private long fromUid = -1;
    private long toUid = -1;
    private long time = 0;
    private String title = null;
    private String message = null;
    private boolean read = false;
    private boolean system = false;
    private boolean internal = false;
    private boolean requestRatingOnRead = false;
    private int exp = 0;
    private int fuel = 0;
    private AttachmentType attachmentType = AttachmentType.ATTACHMENT_NONE;
    private byte[] attachment = null;

    /**
     * All three containers are final and are refilled in place by mergeFrom; getMoney returns the
     * live Money object.
     */
    private final Money money = Money.create();
    private final Inventory inventory = new Inventory();
    private final Garage garage = new Garage();

    private MailMessage() {
    }

    /**
     * Письмо из прото
     */
    public static MailMessage fromData(Mail$MailMessageProto proto) {
        MailMessage result = new MailMessage();
        result.mergeFrom(proto);
        return result;
    }

    /**
     * Письмо из массива байтов; null, если байты не разбираются
     */
    public static MailMessage valueOf(byte[] data) {
        // A null array gives null without any parse attempt.
        if (data == null) {
            return null;
        }
        try {
            return fromData(Mail$MailMessageProto.parseFrom(data));
        } catch (InvalidProtocolBufferException e) {
            // The stack trace is printed and the exception is swallowed, so callers must check the
            // result for null.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Передать пользователю содержимое письма: деньги, опыт, топливо, вещи и машины.
     */
    public void applyTo(User user) throws GameException {
        // Zero money is skipped, and exp and fuel are added only when positive, so a zero or
        // negative value from the proto transfers nothing.
        if (!money.isZero()) {
            user.depositMoney(money);
        }
        if (exp > 0) {
            user.gainExperience(exp);
        }
        if (fuel > 0) {
            user.getFuel().addFuel(fuel);
        }
        // The message keeps its own containers and its read flag after the transfer; marking it
        // read is left to setRead.
        user.getInventory().addAll(inventory);
        for (UserCar car : garage.getCars().values()) {
            user.getGarage().addCar(car);
        }
    }

    public void mergeFrom(Mail$MailMessageProto proto) {
        id = proto.getId();
        // Has-checks turn an absent optional string into null instead of the proto default;
        // toProto mirrors this by skipping null fields.
        fromName = proto.hasFromName() ? proto.getFromName() : null;
        fromUid = proto.getFromUid();
        toUid = proto.getToUid();
        time = proto.getTime();
        title = proto.hasTitle() ? proto.getTitle() : null;
        message = proto.hasMessage() ? proto.getMessage() : null;
        read = proto.getIsReaded();
        system = proto.getIsSystem();
        internal = proto.getInternal();
        requestRatingOnRead = proto.getRequestRatingOnRead();
        exp = proto.getExp();
        fuel = proto.getFuel();

        // Clearing first means a proto without a dropbox leaves no attachments from an earlier
        // merge.
        money.clear();
        inventory.clearAll();
        garage.clear();
        if (proto.hasDropbox()) {
            DropboxContainer$DropboxProto dropbox = proto.getDropbox();
            inventory.loadFromProto(dropbox.getInventory());
            garage.fromProto(dropbox.getGarage());
            money.applyProto(dropbox.getMoney());
        }
        // Деньги письма заменяют деньги из вложения
        if (proto.hasMoney()) {
            money.applyProto(proto.getMoney());
        }

        // Reset before the check, so a proto without the field gives ATTACHMENT_NONE rather than
        // the previous value.
        attachmentType = AttachmentType.ATTACHMENT_NONE;
        if (proto.hasAttachmentType()) {
            attachmentType = AttachmentType.forNumber(proto.getAttachmentType());
        }
        // toByteArray copies the bytes out of the ByteString, so the array is owned by this
        // message.
        attachment = proto.hasAttachments() ? proto.getAttachments().toByteArray() : null;
    }

    public Mail$MailMessageProto toProto() {
        Mail$MailMessageProto.Builder builder = Mail$MailMessageProto.newBuilder();
        builder.setId(id);
        if (fromName != null) {
            builder.setFromName(fromName);
        }
        builder.setFromUid(fromUid);
        builder.setToUid(toUid);
        builder.setTime(time);
        if (title != null) {
            builder.setTitle(title);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        builder.setIsReaded(read);
        builder.setIsSystem(system);
        builder.setInternal(internal);
        builder.setRequestRatingOnRead(requestRatingOnRead);
        builder.setExp(exp);
        builder.setFuel(fuel);
        // The dropbox is always written, even when empty, and its money equals the top-level
        // money. A reload through mergeFrom therefore ends with the same amount whichever of the
        // two is applied last.
        builder.setDropbox(DropboxContainer$DropboxProto.newBuilder()
            .setInventory(inventory.toProto())
            .setGarage(garage.toProto())
            .setMoney(money.toProto())
            .build());
        builder.setMoney(money.toProto());
        // A null type, which forNumber can yield, is left out of the proto.
        if (attachmentType != null) {
            builder.setAttachmentType(attachmentType.getNumber());
        }
        if (attachment != null) {
            builder.setAttachments(ByteString.copyFrom(attachment));
        }
        return builder.build();
    }

    public long getId() {
        return id;
    }

    public String getFromName() {
        return fromName;
    }

    public long getFromUid() {
        return fromUid;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public boolean isRead() {
        return read;
    }

    /**
     * Same flag as isRead, under the proto's field name.
     */
    public boolean isReaded() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isInternal() {
        return internal;
    }

    public int getExp() {
        return exp;
    }

    public int getFuel() {
        return fuel;
    }

    public Money getMoney() {
        return money;
    }

    public AttachmentType getAttachmentType() {
        return attachmentType;
    }

    public byte[] getAttachment() {
        return attachment;
    }

    /**
     * Covers only the raw attachment bytes; cars and things are counted by isHasItems.
     */
    public boolean isHasAttach() {
        return attachment != null;
    }

    /**
     * A new list each call, so changing it leaves the garage untouched.
     */
    public List<UserCar> getCars() {
        return new ArrayList<>(garage.getCars().values());
    }

    public List<CarUpgrade> getUpgrades() {
        return things(CarUpgrade.class);
    }

    public List<IItem> getItems() {
        return things(IItem.class);
    }

    public List<Lootbox> getLootBoxes() {
        return things(Lootbox.class);
    }

    public List<Coupon> getCoupons() {
        return things(Coupon.class);
    }

    /**
     * Число вложений: машины и вещи
     */
    public int getAttachmentsCount() {
        // Each typed getter rebuilds its own filtered list, so the inventory is scanned four
        // times, and a thing matching two of these classes adds to both counts.
        return garage.getCars().size() + getUpgrades().size() + getItems().size()
            + getLootBoxes().size() + getCoupons().size();
    }

    public boolean isHasItems() {
        return getAttachmentsCount() > 0;
    }

    /**
     * Includes used things and keeps only instances of type; the cast below can't fail because the
     * checker already applied isInstance.
     */
    private <T> List<T> things(Class<T> type) {
        List<IThing> all = inventory.filterThings(
            new Inventory.InventoryFilter().setIncludeUsed(true).setChecker(type::isInstance));
        List<T> result = new ArrayList<>();
        for (IThing thing : all) {
            result.add(type.cast(thing));
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Equality rests on id alone, so two messages that were never merged (both id -1) are
        // equal.
        return id == ((MailMessage) obj).id;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits in the same way Long.hashCode does, which keeps it
        // consistent with equals.
        return (int) (id ^ (id >>> 32));
    }
}
