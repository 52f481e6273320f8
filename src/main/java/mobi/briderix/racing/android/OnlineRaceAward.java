/*
 * Holds the reward from an online race and converts it to and from Online$OnlineRaceAwardProto.
 * The reward covers experience, outcome, race type, per-player finish params keyed by user id,
 * clan points, award multiplier, dropbox and championship results. mergeFromProto resets the
 * object and then refills it from a message. fromProto and fromBytes build a fresh instance that
 * way, and loadProto casts its argument and does the same. writeTo applies the dropbox, experience
 * and new championship result to a User.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import mobi.sr.common.proto.compiled.Online$OnlineFinishParamsProto;
import mobi.sr.common.proto.compiled.Online$OnlineRaceAwardProto;
import mobi.sr.common.proto.compiled.Online$OnlineRaceAwardProto.Outcome;
import mobi.sr.common.proto.compiled.Online$OnlineRaceAwardProto.RaceType;

public class OnlineRaceAward implements ItemDescriptor, ProtoParam {

	/** Опыт, который получил пользователь */
	public int exp;

	/** Результат матча */
	public RaceOutcome result;

	/** Тип онлайн рейса */
	public RaceType2 type;

	/** Параметры финиша игроков */
	public Map<Long, OnlineFinishParams> finishParams;

	/** Кол-во полученных клан очков */
	public int clanPoints;

	/** Множитель наград */
	public float awardMulti;

	/** Дропбокс, который получил игрок */
	public DropboxData dropbox;

	/** Новый вариант чемпионата */
	public ChampionshipResult newChampionshipResult;

	/** Старый вариант чемпионата */
	public ChampionshipResult oldChampionshipResult;

	/** Кол-во списанного топлива */
	public int withdrawFuelCount;

	/** Список id лут объектов */
	public int[] lootIds;

	/** Причина вылета */
	public LoadStatus breakReason;

	/**
	 * Default constructor.
	 *
	 * @param type - тип онлайн рейса.
	 */
	public OnlineRaceAward(RaceType2 type) {
		// Every field starts empty or neutral: multiplier 1.0, outcome NONE, no championship
		// results and an empty loot list. breakReason is left null.
		this.exp = 0;
		this.result = RaceOutcome.NONE;
		this.type = type;
		this.finishParams = new HashMap<>();
		this.clanPoints = 0;
		this.awardMulti = 1.0f;
		this.dropbox = new DropboxData();
		this.newChampionshipResult = null;
		this.oldChampionshipResult = null;
		this.withdrawFuelCount = 0;
		this.lootIds = new int[] {};
	}

	/**
	 * Применить награду к {@link User}.
	 */
	public User writeTo(User user) throws CarIdException {
		// The dropbox is applied first, then experience is added. The championship result is set
		// on the user only when a new one exists.
		user.applyProto(dropbox);

		user.addExp(getExp());

		if (newChampionshipResult != null) {
			// The result is converted by a round trip through its proto into the
			// mobi.sr.logic.championship type that setChampionshipResult takes.
			user.getUserInfo().setChampionshipResult(mobi.sr.logic.championship.ChampionshipResult.fromProto(newChampionshipResult.toProto()));
		}

		return user;
	}

	/** Опыт, полученный игроком */
	@Override
	public int getExp() {
		return exp;
	}

	/** Результат матча */
	@Override
	public RaceOutcome getResult() {
		return result;
	}

	/** Тип рейса */
	@Override
	public RaceType2 getType() {
		return type;
	}

	/** Результаты финиша игроков */
	public Map<Long, OnlineFinishParams> getFinishParams() {
		return finishParams;
	}

	/** Кол-во полученных клан очков */
	@Override
	public int getClanPoints() {
		return clanPoints;
	}

	/** Множитель выдачи наград */
	@Override
	public float getAwardMultiplier() {
		return awardMulti;
	}

	/** Получить дропбокс, который выиграл игрок */
	@Override
	public DropboxData getDropbox() {
		return dropbox;
	}

	/** Новый чемпионат */
	@Override
	public ChampionshipResult getNewChampionshipResult() {
		return newChampionshipResult;
	}

	/** Старый чемпионат */
	@Override
	public ChampionshipResult getOldChampionshipResult() {
		return oldChampionshipResult;
	}

	/** Валюта из дропбокса */
	@Override
	public Money getMoney() {
		// Money comes only from the dropbox; there is no separate money field.
		return this.dropbox.getMoney();
	}

	@Override
	public LoadStatus getBreakReason() {
		return breakReason;
	}

	/** {@inheritDoc} */
	@Override
	public boolean isCanRepeat() {
		return false;
	}

	/** {@inheritDoc} */
	@Override
	public Online$OnlineRaceAwardProto toProto() {
		Online$OnlineRaceAwardProto.Builder builder = Online$OnlineRaceAwardProto.newBuilder();

		// withdrawFuelCount, lootIds and breakReason are not written to the message, so they do
		// not come back through fromProto.
		builder.setExp(exp);

        if (newChampionshipResult != null) {
            builder.setNewChampionshipResult(newChampionshipResult.toProto());
        }

        if (oldChampionshipResult != null) {
            builder.setOldChampionshipResult(oldChampionshipResult.toProto());
        }

		builder.setDropBox(dropbox.toProto());
		// Enums are mapped by name. Each RaceOutcome and RaceType2 constant needs a constant of
		// the same name in the proto enum, or valueOf throws IllegalArgumentException.
		builder.setResult(Outcome.valueOf(result.toString()));
		builder.setType(RaceType.valueOf(type.toString()));

		// Only the map's values are written. The user-id keys are rebuilt from each entry's
		// getUserId when the message is read back.
		for (OnlineFinishParams ofp : finishParams.values()) {
			builder.addFinishParams(ofp.toProto());
		}

		builder.setAwardMulti(awardMulti);
		builder.setClanPoints(clanPoints);

		return builder.build();
	}

	/** {@inheritDoc} */
	@Override
	public Online$OnlineRaceAwardProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
		return Online$OnlineRaceAwardProto.parseFrom(bytes);
	}

	public void mergeFromProto(Online$OnlineRaceAwardProto proto) {
		// reset clears the dropbox, the finish params and both championship results, so the merge
		// replaces these rather than adding to them. exp, result, type, clanPoints and awardMulti
		// are simply overwritten.
		reset();
		exp = proto.getExp();
		result = RaceOutcome.valueOf(proto.getResult().toString());
		type = RaceType2.valueOf(proto.getType().toString());

        for (Online$OnlineFinishParamsProto ofpp : proto.getFinishParamsList()) {
            OnlineFinishParams params = OnlineFinishParams.fromProto(ofpp);
            // Entries with the same user id overwrite each other, leaving only the later one.
            finishParams.put(params.getUserId(), params);
        }

		clanPoints   = proto.getClanPoints();
		awardMulti   = proto.getAwardMulti();

		dropbox.loadProto(proto.getDropBox());

        // A championship result is set only when the message has one; otherwise it stays null
        // after the reset.
        if (proto.hasNewChampionshipResult()) {
            this.newChampionshipResult = ChampionshipResult.fromProto(
                    proto.getNewChampionshipResult());
        }

        if (proto.hasOldChampionshipResult()) {
            this.oldChampionshipResult = ChampionshipResult.fromProto(
                    proto.getOldChampionshipResult());
        }
	}

	/** {@inheritDoc} */
	@Override
	public Object applyProto(Object other) {
		return ProtoCodec2.applyProto(this, other);
	}

	/** {@inheritDoc} */
	@Override
	public void loadProto(Object other) {
		// The argument must be an Online$OnlineRaceAwardProto; anything else fails with
		// ClassCastException.
		mergeFromProto((Online$OnlineRaceAwardProto) other);
	}

	/** {@inheritDoc} */
	@Override
	public Object parseBytes(byte[] bytes) {
		try {
			return ProtoCodec2.parseBytes(this, bytes);
		} catch (Throwable e) {
			// Any failure, checked or not, is passed on unchanged rather than wrapped.
			throw rethrow(e);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void reset() {
		// exp, result, type, clanPoints, awardMulti, withdrawFuelCount, lootIds and breakReason
		// are left as they were.
		dropbox.reset();
		finishParams.clear();
		this.newChampionshipResult = null;
		this.oldChampionshipResult = null;
	}

	/**
	 * Create from proto
	 *
	 * @param proto - proto message
	 * @return {@link OnlineRaceAward}
	 */
	public static OnlineRaceAward fromProto(Online$OnlineRaceAwardProto proto) {
		// mergeFromProto overwrites the NONE type passed here with the type from the message.
		OnlineRaceAward value = new OnlineRaceAward(RaceType2.NONE);
		value.mergeFromProto(proto);
		return value;
	}

	/**
	 * Create from bytes
	 *
	 * @param bytes - bytes
	 * @return {@link OnlineRaceAward}
	 */
	public static OnlineRaceAward fromBytes(byte[] bytes) {
		try {
			return fromProto(Online$OnlineRaceAwardProto.parseFrom(bytes));
		} catch (InvalidProtocolBufferException e) {
			// Only parse failures give null, so callers must check for it. An unknown enum name in
			// mergeFromProto still throws.
			return null;
		}
	}

	@Override
	public String toString() {
		return "OnlineRaceAward{" +
				"exp=" + exp +
				", result=" + result +
				", type=" + type +
				", finishParams=" + finishParams +
				", clanPoints=" + clanPoints +
				", awardMulti=" + awardMulti +
				", dropbox=" + dropbox +
				", newChampionshipResult=" + newChampionshipResult +
				", oldChampionshipResult=" + oldChampionshipResult +
				", withdrawFuelCount=" + withdrawFuelCount +
				", lootIds=" + Arrays.toString(lootIds) +
				", breakReason=" + breakReason +
				'}';
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Because of erasure the cast to T does nothing at runtime, so the original Throwable
		// propagates as is and the compiler sees no checked exception. The RuntimeException return
		// type only lets callers write throw rethrow(e).
		throw (T) thrown;
	}

}
