/*
 * Tournament definition that holds schedule, entry cost, car restrictions and prize settings. It
 * converts itself to and from a BaseTournamentProto and decides whether a given car may enter.
 * loadProto resets the restriction fields and then copies the message fields in; toProto writes
 * the same fields back. matchesRace requires four independent checks on car class,
 * power-to-weight, subclass and traction to pass, and getTitle picks a localized name with two
 * fallbacks.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.LinkedList;
import java.util.List;

import mobi.sr.common.proto.compiled.Base$BaseTournamentProto;

public class TournamentConfig implements ProtoParam<Base$BaseTournamentProto> {
   public int id = -1;
   public RaceType2 type;
   public int monthNumber;
   public int dayOfMonth;
   public int dayOfWeek;
   public int hourOfDay;
   public int minutes;
   public int trackSize;
   public int duration;
   public int tryesCount;
   public Money tryCost;
   /**
    * Highest allowed rounded power-to-weight. A value of 0 or below means there is no limit.
    */
   public int hptLimit;
   /**
    * Allowed car class names. An empty list allows every class.
    */
   public List<String> carClasses;
   public RaceClass subClass;
   public int fuelToRace;
   /**
    * When true, only STREET or MODIFY cars pass matchesSubClass, whatever subClass holds.
    */
   public boolean swap;
   public Money firstPlaceAward;
   public Money secondPlaceAward;
   public Money thirdPlaceAward;
   public Money topPlaceAward;
   public int firstPlaceItems;
   public int secondPlaceItems;
   public int thirdPlaceItems;
   /**
    * Traction rule code: 0 accepts any value, 1 needs exactly 100, 2 needs exactly 0, and 3 needs
    * a value strictly between them. Any other code matches nothing.
    */
   public int traction;
   public TournamentType tournamentType;
   public int seriesOfWinBaseId;
   public int reserved;

   /**
    * Schedule, size, try and item fields default to -1, awards and try cost to empty Money, and
    * fuelToRace to 3. tournamentType is not set here and stays null until loadProto, so getTitle's
    * second fallback needs a loaded proto.
    */
   public TournamentConfig(int id) {
      this.id = -1;
      this.type = RaceType2.TOURNAMENT;
      this.monthNumber = -1;
      this.dayOfMonth = -1;
      this.dayOfWeek = -1;
      this.hourOfDay = -1;
      this.minutes = -1;
      this.trackSize = -1;
      this.duration = -1;
      this.tryesCount = -1;
      this.tryCost = Money.empty();
      this.hptLimit = 0;
      this.carClasses = null;
      this.subClass = RaceClass.STOCK;
      this.swap = false;
      this.firstPlaceAward = Money.empty();
      this.secondPlaceAward = Money.empty();
      this.thirdPlaceAward = Money.empty();
      this.topPlaceAward = Money.empty();
      this.firstPlaceItems = -1;
      this.secondPlaceItems = -1;
      this.thirdPlaceItems = -1;
      this.fuelToRace = 3;
      this.traction = 0;
      this.reserved = 0;
      this.id = id;
      // Replaces the null set above, so carClasses is non-null after construction, as reset and
      // loadProto require.
      this.carClasses = new LinkedList<>();
   }

   @Override
   public Object applyProto(Object value) {
      return ProtoCodec2.applyProto(this, value);
   }

   @Override
   public Base$BaseTournamentProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
      return Base$BaseTournamentProto.parseFrom(bytes);
   }

   @Override
   public Base$BaseTournamentProto toProto() {
      Base$BaseTournamentProto.Builder builder = Base$BaseTournamentProto.newBuilder();
      builder.setId(this.id);
      // The race type is mapped by enum name, so RaceType2 and the proto Type must share constant
      // names. A name missing from the proto enum makes valueOf throw IllegalArgumentException.
      builder.setType(Base$BaseTournamentProto.Type.valueOf(this.type.toString()));
      builder.setMonthNumber(this.monthNumber);
      builder.setDayOfMonth(this.dayOfMonth);
      builder.setDayOfWeek(this.dayOfWeek);
      builder.setHourOfDay(this.hourOfDay);
      builder.setMinutes(this.minutes);
      builder.setTrackSize(this.trackSize);
      builder.setDuration(this.duration);
      builder.setTryesCount(this.tryesCount);
      // Only the gold amount of tryCost is written, and loadProto rebuilds tryCost from gold
      // alone.
      builder.setTryeCost(this.tryCost.getGold());
      builder.setHpt(this.hptLimit);

      for(String entry : this.carClasses) {
         builder.addCarClass(entry);
      }

      // The subclass is stored as its level number and read back with RaceClass.fromLevel.
      builder.setSubClass(this.subClass.getLevel());
      builder.setIsSwap(this.swap);
      builder.setFirstPlaceAward(this.firstPlaceAward.toProto());
      builder.setSecondPlaceAward(this.secondPlaceAward.toProto());
      builder.setThirdPlaceAward(this.thirdPlaceAward.toProto());
      builder.setTopPlaceAward(this.topPlaceAward.toProto());
      builder.setFirstPlaceItems(this.firstPlaceItems);
      builder.setSecondPlaceItems(this.secondPlaceItems);
      builder.setThirdPlaceItems(this.thirdPlaceItems);
      builder.setFuelToRace(this.fuelToRace);
      builder.setTraction(this.traction);
      builder.setTournamentType(this.tournamentType);
      builder.setSeriesOfWinBaseId(this.seriesOfWinBaseId);
      return builder.build();
   }

   public int getId() {
      return this.id;
   }

   public List<String> getCarClasses() {
      return this.carClasses;
   }

   public int getHptLimit() {
      return this.hptLimit;
   }

   @Override
   public Object parseBytes(byte[] bytes) {
      try {
         return ProtoCodec2.parseBytes(this, bytes);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public int getTryesCount() {
      return this.tryesCount;
   }

   public RaceClass getSubClass() {
      return this.subClass;
   }

   public Money getTryCost() {
      return this.tryCost;
   }

   public Money getFirstPlaceAward() {
      return this.firstPlaceAward;
   }

   public Money getSecondPlaceAward() {
      return this.secondPlaceAward;
   }

   public Money getThirdPlaceAward() {
      return this.thirdPlaceAward;
   }

   public String getTitle(Localizer localizer) {
      // Tries the key TOURNAMENT_ followed by the id, then the tournament type's name, then
      // TOURNAMENT; a result starting with ??? counts as missing. For id 12 with no TOURNAMENT_12
      // text but a localized type name, that name is returned. The last fallback is returned even
      // if it also starts with ???.
      String tournamentName = localizer.getOrDefault("TOURNAMENT_" + this.getId());
      String name;
      if (tournamentName.startsWith("???")) {
         tournamentName = localizer.getOrDefault(this.tournamentType.name());
         name = tournamentName;
         if (tournamentName.startsWith("???")) {
            name = localizer.getOrDefault("TOURNAMENT");
         }
      } else {
         name = tournamentName;
      }

      return name;
   }

   @Override
   public void reset() {
      // Clears only the restriction fields and the series id. Schedule, awards and the other
      // values keep their contents until loadProto overwrites them.
      this.hptLimit = 0;
      this.traction = 0;
      // Cleared in place so the same list instance is kept.
      this.carClasses.clear();
      this.swap = false;
      this.seriesOfWinBaseId = 0;
   }

   @Override
   public void loadProto(Base$BaseTournamentProto proto) {
      // Resetting first empties carClasses before the message's classes are appended; without it,
      // repeated loads would pile up duplicate classes.
      this.reset();
      this.id = proto.getId();
      this.type = RaceType2.valueOf(proto.getType().toString());
      this.monthNumber = proto.getMonthNumber();
      this.dayOfMonth = proto.getDayOfMonth();
      this.dayOfWeek = proto.getDayOfWeek();
      this.hourOfDay = proto.getHourOfDay();
      this.minutes = proto.getMinutes();
      this.trackSize = proto.getTrackSize();
      this.duration = proto.getDuration();
      this.tryesCount = proto.getTryesCount();
      // tryCost is replaced with a new Money built from gold alone.
      this.tryCost = Money.builder().gold(proto.getTryeCost()).build();
      this.hptLimit = proto.getHpt();

      for(String entry : proto.getCarClassList()) {
         this.carClasses.add(entry);
      }

      this.subClass = RaceClass.fromLevel(proto.getSubClass());
      this.swap = proto.getIsSwap();
      // The awards are filled in place on the existing Money objects, unlike tryCost, which is
      // replaced.
      this.firstPlaceAward.setFromProto(proto.getFirstPlaceAward());
      this.secondPlaceAward.setFromProto(proto.getSecondPlaceAward());
      this.thirdPlaceAward.setFromProto(proto.getThirdPlaceAward());
      this.topPlaceAward.setFromProto(proto.getTopPlaceAward());
      this.firstPlaceItems = proto.getFirstPlaceItems();
      this.secondPlaceItems = proto.getSecondPlaceItems();
      this.thirdPlaceItems = proto.getThirdPlaceItems();
      this.fuelToRace = proto.getFuelToRace();
      this.traction = proto.getTraction();
      this.tournamentType = proto.getTournamentType();
      this.seriesOfWinBaseId = proto.getSeriesOfWinBaseId();
   }

   public boolean matchesRace(UserCar car) {
      // All four checks are evaluated before they are combined, and the car passes only if every
      // one passes.
      boolean carClassCheck = this.matchesCarClass(car.getCarClass());
      // Power-to-weight is rounded to the nearest int before it is compared, so 12.5 becomes 13
      // and fails a limit of 12.
      boolean hptCheck = this.matchesHpt(Math.round(car.getPowerToWeight()));
      boolean subclassCheck = this.matchesSubClass(car.getSubClass());
      // The traction check is given the value of the car config's heightB setting.
      boolean tractionCheck = this.matchesTraction(car.getConfig().heightB.getValue());
      return carClassCheck && hptCheck && subclassCheck && tractionCheck;
   }

   public boolean matchesCarClass(String className) {
      boolean result = false;
      // An empty list accepts any class. Otherwise the match is exact and case-sensitive: with the
      // list [A, B], B returns true and b returns false.
      if (this.carClasses.isEmpty()) {
         return true;
      } else {
         for (String carClass : this.carClasses) {
            if (carClass.equals(className)) {
               result = true;
               break;
            }
         }

         return result;
      }
   }

   public boolean matchesSubClass(RaceClass subClass) {
      // Three cases. CUSTOM without swap accepts any subclass; swap set accepts only STREET or
      // MODIFY; otherwise the car's subclass must equal this.subClass. For example, swap true with
      // a STOCK car returns false.
      return this.subClass == RaceClass.CUSTOM && !this.swap ? true : (
         this.swap ? subClass == RaceClass.STREET || subClass == RaceClass.MODIFY : subClass == this.subClass
      );
   }

   public boolean matchesHpt(int hpt) {
      // With a limit of 50, hpt 50 passes and 51 fails. A limit of 0 or -5 passes everything.
      return this.hptLimit <= 0 ? true : this.hptLimit >= hpt;
   }

   public boolean matchesTraction(float traction) {
      boolean result = false;
      // The comparisons are exact on floats: 99.9 passes code 3 but fails code 1. Codes outside 0
      // to 3 leave the result false.
      switch(this.traction) {
         case 0:
            result = true;
            break;
         case 1:
            result = traction == 100.0F;
            break;
         case 2:
            result = traction == 0.0F;
            break;
         case 3:
            result = traction > 0.0F && traction < 100.0F;
      }

      return result;
   }

   public int getSeriesOfWinBaseId() {
      return this.seriesOfWinBaseId;
   }

   public TournamentType getTournamentType() {
      return this.tournamentType;
   }

   public int getFuelToRace() {
      return this.fuelToRace;
   }

   public int getTraction() {
      return this.traction;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Generic type erasure removes the cast, so the original throwable propagates unchanged. The
      // declared return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
