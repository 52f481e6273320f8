/*
 * Holds a player's profile: user info, car safe, team and championship histories, premium state,
 * VIP and qualification flags, and garage and achievement counts. Most getters return fields
 * directly, and a few read through userInfo. The Builder subclass fills the same fields, either by
 * setters or from a Profile$ProfileModelProto. It also writes them back out through toProto.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Profile$ProfileModelProto;
import mobi.sr.logic.user.UserInfo;

public class ProfileModel {
   public UserInfo userInfo;
   public ScalableTarget carSafe;
   public boolean hasNextQualification;
   public boolean vip;
   public PremiumStateStore premiumState;
   public int carsInGarage;
   public int unlockedAchievements;
   public TeamCompetitionHistory teamHistory;
   public ChampionshipHistory championshipHistory;

   public ChampionshipHistory getChampionshipHistory() {
      return this.championshipHistory;
   }

   public int getCarsInGarage() {
      return this.carsInGarage;
   }

   public PremiumStateStore getPremiumState() {
      return this.premiumState;
   }

   public ChampionshipResult getUserDetails() {
      // Copies the championship result by round-tripping it through its proto, so the caller gets
      // a separate object. This getter and the other readers that go through userInfo throw a
      // NullPointerException until userInfo is set.
      return ChampionshipResult.fromProto(this.userInfo.getChampionshipResult().toProto());
   }

   public UserInfo getUserInfo() {
      return this.userInfo;
   }

   public ScalableTarget getCarSafe() {
      return this.carSafe;
   }

   public PrivacyLevel getPreferences() {
      return this.userInfo.getPrivacyLevel();
   }

   public int getUnlockedAchievements() {
      return this.unlockedAchievements;
   }

   public TeamCompetitionHistory getTeamHistory() {
      return this.teamHistory;
   }

   public TeamSeasonData getGarage() {
      return this.userInfo.getTeamSeason();
   }

   public boolean isLoaded() {
      return false;
   }

   public boolean isVip() {
      return this.vip;
   }

   /**
    * Extends ProfileModel, so each setter changes this instance and returns it; none of them check
    * for null.
    */
   public static class Builder extends ProfileModel implements ProtoParam<Profile$ProfileModelProto> {
      public ProfileModel.Builder setPremiumState(PremiumStateStore premiumState) {
         this.premiumState = premiumState;
         return this;
      }

      public ProfileModel.Builder setCarSafe(ScalableTarget carSafe) {
         this.carSafe = carSafe;
         return this;
      }

      public ProfileModel.Builder setTeamHistory(TeamCompetitionHistory teamHistory) {
         this.teamHistory = teamHistory;
         return this;
      }

      public ProfileModel.Builder setUserInfo(UserInfo userInfo) {
         this.userInfo = userInfo;
         return this;
      }

      public ProfileModel.Builder setVip(boolean vip) {
         this.vip = vip;
         return this;
      }

      public ProfileModel.Builder setUnlockedAchievements(int unlockedAchievements) {
         this.unlockedAchievements = unlockedAchievements;
         return this;
      }

      public ProfileModel.Builder setCarsInGarage(int carsInGarage) {
         this.carsInGarage = carsInGarage;
         return this;
      }

      public ProfileModel.Builder setChampionshipHistory(ChampionshipHistory championshipHistory) {
         this.championshipHistory = championshipHistory;
         return this;
      }

      public ProfileModel.Builder setHasNextQualification(boolean hasNextQualification) {
         this.hasNextQualification = hasNextQualification;
         return this;
      }

      @Override
      public void loadProto(Profile$ProfileModelProto proto) {
         // reset clears userInfo and carSafe, and then every field is set from the proto. The team
         // history, championship history and premium state objects are reused when present and
         // loaded in place, so references held elsewhere see the new data. A fresh object is
         // created only when the field is null. carSafe is built by merging the proto into a new
         // converter instance.
         this.reset();
         this.userInfo = UserInfo.fromProto(proto.getUserInfo());
         this.carSafe = CarSafeConverter.getInstance().mergeFromProto(CarSafeConverter.getInstance().newInstance(), proto.getCarSafeProto());
         if(this.teamHistory == null) {
            this.teamHistory = new TeamCompetitionHistory();
         }

         this.teamHistory.loadFromProto(proto.getTeamCompetitionHistory());
         if(this.championshipHistory == null) {
            this.championshipHistory = new ChampionshipHistory();
         }

         this.championshipHistory.loadFromProto(proto.getChampionshipHistory());
         this.vip = proto.getVip();
         this.hasNextQualification = proto.getHasNextQualification();
         if(this.premiumState == null) {
            this.premiumState = new PremiumStateStore();
         }

         this.premiumState.loadFromProto(proto.getPremiumState());
         this.unlockedAchievements = proto.getUnlockedAchievementsCount();
         this.carsInGarage = proto.getCarsInGarage();
      }

      @Override
      public void reset() {
         // Only userInfo and carSafe are cleared. The counts, flags and history objects keep their
         // values until loadProto overwrites them.
         this.userInfo = null;
         this.carSafe = null;
      }

      @Override
      public Profile$ProfileModelProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
         // Only parses the bytes; the result still has to go through loadProto to update this
         // object.
         return Profile$ProfileModelProto.parseFrom(bytes);
      }

      @Override
      public Profile$ProfileModelProto toProto() {
         // userInfo, both histories and the premium state must be non-null, since each one is
         // dereferenced here; after loadProto they all are.
         Profile$ProfileModelProto.Builder builder = Profile$ProfileModelProto.newBuilder();
         builder.setUserInfo3(this.userInfo.toProto());
         builder.setCarSafeProto2(CarSafeConverter.getInstance().toProto(this.carSafe));
         builder.setTeamCompetitionHistory2(this.teamHistory.toProto());
         builder.setChampionshipHistory2(this.championshipHistory.toProto());
         builder.setVip2(this.vip);
         builder.setHasNextQualification2(this.hasNextQualification);
         builder.setPremiumState2(this.premiumState.toProto());
         builder.setUnlockedAchievementsCount2(this.unlockedAchievements);
         builder.setCarsInGarage2(this.carsInGarage);
         return builder.build();
      }
   }
}
