/*
 * Holds one user's team competition season record (season, points, rank tier, reward claims, last
 * car and win/loss counts for own and bot races) and converts it to and from its protobuf message.
 * Loading resets every field first and ends in markSynced, while toProto writes optional fields
 * only when they differ from the reset defaults, so absent and default values read back alike. The
 * two nested WinLossRecord objects carry their own activation state.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Team$TeamCompetitionSeasonDataProto;

/**
 * Every mutator below calls acquire(), and readProto finishes with markSynced(), which also marks
 * both win/loss records synced.
 */
public class TeamSeasonData extends ActivatableBase implements ProtoParam<Team$TeamCompetitionSeasonDataProto>
{
	public final Fraction season;

	public Tier historyRank = Tier.NONE;
	public int seasonPoints = 0;
	public int rankPoints = 0;
	public boolean obtainedAllRewards = false;
	/**
	 * -1 marks no user; reset restores it and toProto still always writes it.
	 */
	public long userId = -1;
	public final Set<Integer> obtainedRewards = new HashSet<>(1);
	/**
	 * -1 means unset; toProto omits it and reset restores it.
	 */
	public long lastCarId = -1;

	public final WinLossRecord ownRecord = new WinLossRecord();
	public final WinLossRecord botRecord = new WinLossRecord();

	public TeamSeasonData()
	{
		// An empty Fraction; isEmpty reports emptiness of the season alone.
		season = new Fraction(0, 0);
	}

	public TeamSeasonData(Fraction fraction)
	{
		season = fraction;
	}

	public WinLossRecord getBotRecord()
	{
		return botRecord;
	}

	public WinLossRecord getOwnRecord()
	{
		return ownRecord;
	}

	public Tier getHistoryRank()
	{
		return historyRank;
	}

	public Tier getRankTier()
	{
		// Derived on every call from rankPoints, not stored, so it tracks any change to the
		// points.
		return Tier.fromNorm(rankPoints);
	}

	public int getRankPoints()
	{
		return rankPoints;
	}

	public Fraction getSeason()
	{
		return season;
	}

	public int getSeasonPoints()
	{
		return seasonPoints;
	}

	public boolean isObtainedAllRewards()
	{
		return obtainedAllRewards;
	}

	public static TeamSeasonData fromProto(Team$TeamCompetitionSeasonDataProto proto)
	{
		TeamSeasonData competitionSeasonData = new TeamSeasonData();
		competitionSeasonData.loadProto(proto);
		return competitionSeasonData;
	}

	public static TeamSeasonData fromBytes(byte[] bytes)
	{
		try
		{
			return fromProto(Team$TeamCompetitionSeasonDataProto.parseFrom(bytes));
		} catch(InvalidProtocolBufferException e)
		{
			ErrorReporter.report(e);
		}

		// Reached only when parsing fails, after the error is reported, so callers must handle
		// null.
		return null;
	}

	public boolean hasReward(int id)
	{
		// The all-rewards flag overrides the set, which markAllRewardsObtained empties; e.g.
		// hasReward(7) is true then even with no IDs stored.
		if(obtainedAllRewards) { return true; }
		return obtainedRewards.contains(id);
	}

	public void addRewards(Collection<Integer> rewardIdList)
	{
		obtainedRewards.addAll(rewardIdList);
		acquire();
	}

	public void loadProto(Team$TeamCompetitionSeasonDataProto seasonData)
	{
		// Resetting first makes fields absent from the proto take defaults rather than keep
		// earlier values; obtained rewards are added to the freshly cleared set.
		reset();

		userId = seasonData.getUserId();
		obtainedRewards.addAll(seasonData.getObtainedRewardsList());
		season.applyProto(seasonData.getSeason());

		if(seasonData.hasSeasonPoints())
		{
			seasonPoints = seasonData.getSeasonPoints();
		}

		if(seasonData.hasRankPoints())
		{
			rankPoints = seasonData.getRankPoints();
		}

		if(seasonData.hasObtainedAllRewards())
		{
			obtainedAllRewards = seasonData.getObtainedAllRewards();
		}

		if(seasonData.hasHistoryRankId())
		{
			historyRank = Tier.fromId(seasonData.getHistoryRankId());
		}

		if(seasonData.hasLastCarId())
		{
			lastCarId = seasonData.getLastCarId();
		}

		if(seasonData.hasHimsefWins())
		{
			ownRecord.setWins(seasonData.getHimsefWins());
		}

		if(seasonData.hasHimsefLooses())
		{
			ownRecord.setLooses(seasonData.getHimsefLooses());
		}

		if(seasonData.hasBotWins())
		{
			botRecord.setWins(seasonData.getBotWins());
		}

		if(seasonData.hasBotLooses())
		{
			botRecord.setLooses(seasonData.getBotLooses());
		}

		// Runs last so the acquire calls made by reset and the record setters during loading are
		// followed by markSynced.
		markSynced();
	}

	@Override
	public void markSynced()
	{
		super.markSynced();
		botRecord.markSynced();
		ownRecord.markSynced();
	}

	@Override
	public Team$TeamCompetitionSeasonDataProto parseProto(byte[] bytes) throws InvalidProtocolBufferException
	{
		return Team$TeamCompetitionSeasonDataProto.parseFrom(bytes);
	}

	public void markAllRewardsObtained()
	{
		// The flag makes the individual IDs redundant, so they are cleared.
		obtainedAllRewards = true;
		obtainedRewards.clear();
		acquire();
	}

	public void setUserId(long userId)
	{
		this.userId = userId;
		acquire();
	}

	@Override
	public Team$TeamCompetitionSeasonDataProto toProto()
	{
		Team$TeamCompetitionSeasonDataProto.Builder builder = Team$TeamCompetitionSeasonDataProto.newBuilder();
		builder.setUserId(userId);
		builder.setSeasonPoints(seasonPoints);
		builder.setSeason(season.toProto());
		builder.addAllObtainedRewards(obtainedRewards);

		if(seasonPoints != 0)
		{
			builder.setSeasonPoints(seasonPoints);
		}

		// Zero, false, NONE, non-positive counts and -1 are left out; loadProto then keeps its
		// reset defaults for them, e.g. rankPoints 0 is omitted and read back as 0.
		if(rankPoints != 0)
		{
			builder.setRankPoints(rankPoints);
		}

		if(obtainedAllRewards)
		{
			builder.setObtainedAllRewards(obtainedAllRewards);
		}

		if(historyRank != Tier.NONE)
		{
			builder.setHistoryRankId(historyRank.getId());
		}

		if(ownRecord.getWins() > 0)
		{
			builder.setHimsefWins(ownRecord.getWins());
		}

		if(ownRecord.getLooses() > 0)
		{
			builder.setHimsefLooses(ownRecord.getLooses());
		}

		if(botRecord.getWins() > 0)
		{
			builder.setBotWins(botRecord.getWins());
		}

		if(botRecord.getLooses() > 0)
		{
			builder.setBotLooses(botRecord.getLooses());
		}

		if(lastCarId != -1)
		{
			builder.setLastCarId(lastCarId);
		}

		return builder.build();
	}

	public boolean isEmpty()
	{
		return season.isEmpty();
	}

	@Override
	public void reset()
	{
		userId = -1;
		seasonPoints = 0;
		rankPoints = 0;
		obtainedRewards.clear();
		obtainedAllRewards = false;
		season.reset();
		lastCarId = -1;
		ownRecord.reset();
		botRecord.reset();
		historyRank = Tier.NONE;

		acquire();
	}

	public static class WinLossRecord extends ActivatableBase
	{
		public int wins;
		public int looses;

		public int getLooses()
		{
			return looses;
		}

		public void setLooses(int looses)
		{
			// acquire is called only when the value actually changes; setting 3 losses twice calls
			// it once.
			boolean act = this.looses != looses;
			this.looses = looses;

			if(act)
			{
				acquire();
			}
		}

		public void setWins(int wins)
		{
			boolean act = this.wins != wins;
			this.wins = wins;

			if(act)
			{
				acquire();
			}
		}

		public int getWins()
		{
			return wins;
		}

		public void reset()
		{
			// Likewise reset calls acquire only if a count was non-zero.
			boolean active = looses != 0 || wins != 0;
			wins = 0;
			looses = 0;

			if(active)
			{
				acquire();
			}
		}

		@Override
		public String toString()
		{
			return "[wins: " + wins + ", looses: " + looses + "]";
		}
	}
}
