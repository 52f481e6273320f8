/*
 * Models one mail message that carries rewards: money, experience, fuel, inventory items and cars,
 * with all but experience and fuel kept in a DropboxData. It converts to and from
 * Mail$MailMessageProto through toProto and mergeFrom, with parse, fromProto and the ProtoParam
 * methods as entry points, and applyTo grants the rewards to a User. mergeFrom calls reset first,
 * so optional proto fields that are absent fall back to defaults instead of keeping earlier
 * values.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

import mobi.sr.common.proto.compiled.Mail$MailMessageProto;

public class MailMessage implements ProtoParam

{

	public static MailMessage create(long toUid, String title, String message)
	{
		MailMessage result = new MailMessage();
		result.setToUid(toUid);
		result.setTitle(title);
		result.setMessage(message);
		return result;
	}

	/**
	 * Null input yields null, and malformed bytes are passed to ErrorReporter and also yield null,
	 * so callers only need a null check.
	 */
	public static MailMessage parse(byte[] data)
		throws CarIdException
	{
		if (data == null)
		{
			return null;
		}

		try
		{
			Mail$MailMessageProto proto = Mail$MailMessageProto.parseFrom(data);
			MailMessage result = new MailMessage();
			result.mergeFrom(proto);
			return result;
		}
		catch (InvalidProtocolBufferException ex)
		{
			ErrorReporter.report(ex);
			return null;
		}
	}

	/**
	 * A value of -1 marks an id that was never set; equals compares only mailId, so two messages
	 * that both still hold -1 are equal.
	 */
	public long mailId = -1;
	public String fromName = null;
	public long fromUid = -1;
	public long toUid = -1;
	public long time = 0;
	public String title = null;
	public String message = null;
	public boolean read = false;
	public boolean system = false;
	public boolean requestRatingOnRead = false;

	public int exp = 0;
	public int fuel = 0;
	public AttachmentType attachmentType = AttachmentType.ATTACHMENT_NONE;
	public byte[] attachments;
	public boolean internal;

	public DropboxData dropbox = new DropboxData();

	/**
	 * Passed to the inventory merge in applyTo; reset and mergeFrom leave it untouched.
	 */
	public core.common.lib.util.ResultCallback<Exception> errorHandler;


	public Array<ItemHolder> getEffects()
	{
		return dropbox.getInventory().getParts();
	}


	public Array<CouponItem> getSlots()
	{
		return dropbox.getInventory().getCoupons();
	}


	public Array<CarUpgrade2> getPrizes()
	{
		return dropbox.getInventory().getCarUpgrades();
	}


	public Array<LootboxItem> getRewards()
	{
		return dropbox.getInventory().getLootboxes();
	}


	public void setErrorHandler(core.common.lib.util.ResultCallback<Exception> errorHandler)
	{
		this.errorHandler = errorHandler;
	}


	/**
	 * Чтение письма подразумевает добавление полученных
	 * 
	 */
	public void applyTo(User user)
		throws CarIdException
	{
		// Grants run in a fixed order: money, exp and fuel only when present or positive, then
		// inventory items, then cars. A failure while adding cars leaves the earlier grants in
		// place on the user.
		if (this.hasMoney())
		{
			user.applyWalletUpdate(this.getDropbox());
		}

		if (this.hasExp())
		{
			user.addExp(this.getExp());
		}

		if (this.hasFuel())
		{
			user.getFuel().addFuel(this.getFuel());
		}

		user.getInventory().addAllReporting(this.dropbox.getInventory(), errorHandler);
		try
		{
			user.getGarage().addAllCars(this.dropbox.getGarage());
		}
		catch (mobi.briderix.common.exception.GameException e)
		{
			// The garage reports a duplicate car as a plain game error; it goes on as this
			// method's error type, with the same error code.
			if (e instanceof CarIdException)
			{
				throw (CarIdException) e;
			}
			throw new CarIdException(e.getErrorMessage());
		}
	}


	public long getId()
	{
		return mailId;
	}


	public void setTitle(String title)
	{
		this.title = title;
	}


	public void setToUid(long toUid)
	{
		this.toUid = toUid;
	}


	/**
	 * Получить тип приложения к письму.
	 * 
	 * @return {@link AttachmentType}
	 */
	public AttachmentType getAttachmentType()
	{
		return attachmentType;
	}


	/**
	 * Получить байткод приложения к письму.
	 * 
	 * @return байткод приложения
	 */
	public byte[] getAttachments()
	{
		return attachments;
	}


	/**
	 * Replaces only the money part of the dropbox; inventory and garage stay as they are.
	 */
	public void setDropbox(Money dropbox)
	{
		this.dropbox.setMoney(dropbox);
	}


	public Money getDropbox()
	{
		return dropbox.getMoney();
	}


	public void setMessage(String message)
	{
		this.message = message;
	}


	public void setReaded(boolean isReaded)
	{
		this.read = isReaded;
	}


	public int getItemCount()
	{
		// Counts inventory entries plus cars, e.g. countAll() of 3 and one car give 4; money, exp
		// and fuel are not counted.
		return this.dropbox.getInventory().countAll() + this.getItems().size();
	}


	public List<UserCar> getItems()
	{
		return this.dropbox.getGarage().getCarList();
	}


	public boolean hasMoney()
	{
		return !this.dropbox.getMoney().isEmpty();
	}


	public boolean hasExp()
	{
		// Zero or negative experience counts as none, so applyTo skips it; fuel is checked the
		// same way.
		return exp > 0;
	}


	public boolean hasFuel()
	{
		return fuel > 0;
	}


	public int getExp()
	{
		return exp;
	}


	public int getFuel()
	{
		return fuel;
	}


	public long getTime()
	{
		return time;
	}


	public String getTitle()
	{
		return title;
	}


	public String getMessage()
	{
		return message;
	}


	public String getFromName()
	{
		return fromName;
	}


	public boolean isReaded()
	{
		return this.read;
	}


	public boolean isInternal()
	{
		return this.internal;
	}


	public boolean requestsRatingOnRead()
	{
		return this.requestRatingOnRead;
	}


	@Override
	public boolean equals(Object obj)
	{
		if (obj == null)
			return false;

		if (this == obj)
			return true;

		// Requires an exact class match, so a subclass instance never equals a plain MailMessage.
		if (getClass() != obj.getClass())
			return false;

		MailMessage another = ((MailMessage) obj);
		return another.getId() == this.mailId;
	}


	@Override
	public Object applyProto(Object data)
	{
		return ProtoCodec2.applyProto(this, data);
	}


	@Override
	public Object parseBytes(byte[] data)
	{
		try
		{
			return ProtoCodec2.parseBytes(this, data);
		}
		catch (Throwable ex)
		{
			// rethrow never returns; writing throw lets the compiler accept the branch while
			// checked exceptions pass through unwrapped.
			throw rethrow(ex);
		}
	}


	@Override
	public void loadProto(Object proto)
	{
		Mail$MailMessageProto msg = (Mail$MailMessageProto) proto;
		mergeFrom(msg);
	}


	@Override
	public Mail$MailMessageProto parseProto(byte[] data)
		throws InvalidProtocolBufferException
	{
		return Mail$MailMessageProto.parseFrom(data);
	}


	@Override
	public void reset()
	{
		// mailId, fromUid, toUid, time, read and system are not cleared here; mergeFrom overwrites
		// each of them right after.
		this.fromName = null;
		this.title = null;
		this.message = null;
		this.exp = 0;
		this.fuel = 0;
		this.attachmentType = AttachmentType.ATTACHMENT_NONE;
		this.attachments = null;
		this.internal = false;
		this.requestRatingOnRead = false;
		this.dropbox.reset();
	}


	@Override
	public Mail$MailMessageProto toProto()
	{
		Mail$MailMessageProto.Builder builder = Mail$MailMessageProto.newBuilder();

		builder.setId(this.mailId);

		// Protobuf builder setters reject null strings, so null fields are left unset and read
		// back as null through the has* checks in mergeFrom.
		if (this.fromName != null)
		{
			builder.setFromName(this.fromName);
		}

		builder.setFromUid(this.fromUid);
		builder.setToUid(this.toUid);
		builder.setTime(this.time);

		if (this.title != null)
		{
			builder.setTitle(this.title);
		}

		if (this.message != null)
		{
			builder.setMessage(this.message);
		}

		builder.setIsReaded(this.read);
		builder.setIsSystem(this.system);

		builder.setDropbox(this.dropbox.toProto());

		builder.setExp(this.exp);
		builder.setFuel(this.fuel);

		builder.setInternal(this.internal);

		// The field is public and can be set to null; null leaves the proto attachment type unset.
		if (this.attachmentType != null)
		{
			builder.setAttachmentType(this.attachmentType.getNumber());
		}

		if (this.attachments != null)
		{
			// ByteString.copyFrom copies, so later changes to the attachments array do not alter
			// the built proto.
			builder.setAttachments(ByteString.copyFrom(this.attachments));
		}

		builder.setRequestRatingOnRead(this.requestRatingOnRead);

		return builder.build();
	}


	public void mergeFrom(Mail$MailMessageProto proto)
	{
		reset();

		mailId = proto.getId();

		if (proto.hasFromName())
		{
			fromName = proto.getFromName();
		}

		fromUid = proto.getFromUid();
		toUid = proto.getToUid();
		time = proto.getTime();

		if (proto.hasTitle())
		{
			title = proto.getTitle();
		}

		if (proto.hasMessage())
		{
			message = proto.getMessage();
		}

		read = proto.getIsReaded();
		this.system = proto.getIsSystem();

		// The dropbox is loaded first; a separate money field, when present, then replaces the
		// dropbox money, so if dropbox money and a money field are both set, only the latter is
		// kept.
		dropbox.loadProto(proto.getDropbox());

		if (proto.hasMoney())
		{
			Money money = Money.empty();
			money.setFromProto(proto.getMoney());
			this.setDropbox(money);
		}

		exp = proto.getExp();
		fuel = proto.getFuel();
		internal = proto.getInternal();

		if (proto.hasAttachmentType())
		{
			attachmentType = AttachmentType.forNumber(proto.getAttachmentType());
		}

		if (proto.hasAttachments())
		{
			attachments = proto.getAttachments().toByteArray();
		}

		this.requestRatingOnRead = proto.getRequestRatingOnRead();
	}


	/**
	 * Unlike parse, there is no null check; proto must be non-null.
	 */
	public static MailMessage fromProto(Mail$MailMessageProto proto)
	{
		MailMessage result = new MailMessage();
		result.mergeFrom(proto);
		return result;
	}


	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
		throws T
	{
		throw (T) thrown;
	}

}
