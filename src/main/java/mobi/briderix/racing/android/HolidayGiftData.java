/*
 * Holds the settings of one holiday gift offer, copies them in from a protobuf message and back
 * out, and decides whether a given user may receive the gift. loadProto clears every field before
 * copying, so nothing from an earlier load is kept. matches runs its checks in a fixed order and
 * stops at the first failure: active time window, premium against VIP status, level range, social
 * type, then platform. Protobuf setters reject null, so type and platform, which reset leaves
 * null, must be loaded before toProto is called.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.HashSet;
import java.util.Set;

import mobi.sr.common.proto.compiled.HolidatGifts$BaseHolidayGiftProto;
import org.joda.time.DateTimeUtils;

public class HolidayGiftData implements ProtoParam {

   public final int MAX_COUNT = 120;
   public final int MIN_COUNT = 1;

   public String type;
   public long startTime;
   public long endTime;
   public boolean permanent;
   public boolean premium;
   public int lootId;
   public int minLevel;
   public int maxLevel;
   public String platform;
   public final Set<BuildFlavor> socialTypes = new HashSet<>();
   public boolean customQty;

   public HolidayGiftData() {
   }

   @Override
   public void loadProto(Object model) {
      loadProto((HolidatGifts$BaseHolidayGiftProto) model);
   }

   public void loadProto(HolidatGifts$BaseHolidayGiftProto proto) {
      // Clearing first matters for socialTypes, which would otherwise keep the flavors from an
      // earlier load and add the new ones to them.
      reset();

      type = proto.getType();
      startTime = proto.getStartTime();
      endTime = proto.getEndTime();
      permanent = proto.getPermanent();
      premium = proto.getPremium();
      lootId = proto.getLootId();
      minLevel = proto.getMinLevel();
      maxLevel = proto.getMaxLevel();
      platform = proto.getPlatform();
      customQty = proto.getCustomQty();

      // Each name is turned into a BuildFlavor with fromKey; because the set drops duplicates, a
      // name listed twice is stored once.
      for (String socialType : proto.getSocialTypeNamesList()) {
         socialTypes.add(BuildFlavor.fromKey(socialType));
      }
   }

   @Override
   public HolidatGifts$BaseHolidayGiftProto parseProto(byte[] data) throws InvalidProtocolBufferException {
      return null;
   }

   @Override
   public HolidatGifts$BaseHolidayGiftProto toProto() {
      HolidatGifts$BaseHolidayGiftProto.Builder builder = HolidatGifts$BaseHolidayGiftProto.newBuilder()
          .setType(type)
          .setStartTime(startTime)
          .setEndTime(endTime)
          .setPermanent(permanent)
          .setPremium(premium)
          .setLootId(lootId)
          .setMinLevel(minLevel)
          .setMaxLevel(maxLevel)
          .setPlatform(platform)
          .setCustomQty(customQty);

      // The names are read from a HashSet, so they may be written in a different order than they
      // were read.
      for (BuildFlavor socialType : socialTypes) {
         builder.addSocialTypeNames(socialType.getName());
      }

      return builder.build();
   }

   @Override
   public void reset() {
      type = null;
      startTime = 0;
      endTime = 0;
      permanent = false;
      premium = false;
      lootId = -1;
      minLevel = -1;
      maxLevel = -1;
      platform = null;
      customQty = false;
      socialTypes.clear();
   }

   public boolean matches(User user, String platform){
      if (!isActive()) {
         return false;
      }

      if (premium && !user.isVip()) {
         return false;
      }

      // Both bounds are inclusive: with minLevel 5 and maxLevel 10, levels 5 through 10 pass and
      // levels 4 and 11 fail.
      if (user.getLevel() > maxLevel || user.getLevel() < minLevel) {
         return false;
      }

      if (!matchesSocialType(user.getSocialType())) {
         return false;
      }

      if (!matchesPlatform(platform)) {
         return false;
      }

      return true;
   }

   public boolean matchesSocialType(BuildFlavor socialType) {
      // An empty set puts no social-type limit on the gift, so any user passes this check.
      if (socialTypes.isEmpty()) {
         return true;
      }
      return socialTypes.contains(socialType);
   }

   public boolean matchesPlatform(String platform) {
      // An empty platform string matches every platform; otherwise the names are compared without
      // regard to case, so "Android" matches "android".
      if (this.platform.isEmpty()) {
         return true;
      }

      return this.platform.equalsIgnoreCase(platform);
   }

   public String getType() {
      return type;
   }

   public int getMaxLevel() {
      return maxLevel;
   }

   public int getMinLevel() {
      return minLevel;
   }

   public long getEndTime() {
      return endTime;
   }

   public boolean isActive() {
      // A premium gift counts as active at any time, whatever its start and end times are.
      if (premium) {
         return true;
      }

      long currentTime = DateTimeUtils.currentTimeMillis();
      // Both ends are exclusive: with startTime 1000 and endTime 2000, the gift is active from
      // 1001 to 1999 ms and inactive at exactly 1000 or 2000.
      return currentTime > startTime && currentTime < endTime;
   }
}
