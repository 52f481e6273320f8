package mobi.sr.logic.clan_tournament;

import mobi.briderix.common.exception.GameException;

import java.util.Iterator;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.clan.Clan;
import mobi.sr.logic.clan.ClanMember;
import mobi.sr.logic.clan_tournament.bossrace.ClanBossRaidInstance;
import mobi.sr.logic.config.ClanBossConfig;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.user.User;

/**
 * Контроллер клановых турниров для игрока
 * 
 */
public class ClanTournamentController {

  private final User user;

  /**
   * Контрутор
   * 
   * @param user пользователь
   */
  public ClanTournamentController(User user) {
    this.user = user;
  }

  /**
   * Проверка прав участника клана и наличия денег в банке клана
   * 
   * @param clan клан
   * @param price цена
   * @throws GameException об исключении
   */
  public void checkCanPay(int attempt, Clan clan, Money price) throws GameException {
    // Checks run in order: membership, then command rights, then the clan bank balance. The first
    // failure throws and nothing is charged here.
    ClanMember member = clan.getMember(user.getId());
    if (member == null) {
      throw new GameException("CLAN_MEMBER_NOT_FOUND");
    }

    if (!member.getType().canStartTournaments) {
      throw new GameException("CLAN_NOT_ENOUGHT_RIGHTS_FOR_EXECUTE_COMMAND");
    }

    if (!clan.getBank().canAfford(price)) {
      throw new GameException("CLAN_NOT_ENOUGHT_MONEY");
    }
  }

  /**
   * Вход в клановый турнир. При этом используется попытка.
   * 
   * @param tournament будущий/текущий клановый турнир
   * @param carId идентификатор машины, на которой был осуществлен вход игроком
   */
  public ClanUserTournament joinTournament(ClanTournament tournament, long carId)
      throws GameException {
    if (user.getInfo().isInClan()) {
      throw new GameException("CLAN_USER_ALRADY_IN_CLAN");
    }

    UserCar car = this.user.getGarage().getCar(carId);
    if (car == null) {
      throw new GameException("CAR_NOT_FOUND");
    }

    if (!car.isAllowedNoTuning()) {
      throw new GameException("CAR_NOT_READY_FOR_RACE");
    }

    // Removal goes through the iterator so the list can be changed while it is being walked
    // without ConcurrentModificationException.
    Iterator<ClanUserTournament> it = this.user.getClanTournaments().iterator();
    // удаляем записи пользователя о турнирах с тем же базовым турниром,
    // но другим Id
    while (it.hasNext()) {
      ClanUserTournament sut = it.next();
      if (sut.getTournament().getBaseTournament().getId() == tournament
          .getBaseTournament().getId()
          && sut.getTournament().getId() != tournament.getId()) {
        it.remove();
      }
    }

    ClanUserTournament targetTournament = null;

    // ищем запись, у которой таже Id
    for (ClanUserTournament tmp : this.user.getClanTournaments()) {
      // Matches on tournament id; the first matching entry wins.
      if (tmp.getTournament().getId() == tournament.getId()) {
        targetTournament = tmp;
        break;
      }
    }

    if (targetTournament == null) {
      // A first entry starts with the base tournament's maxAttempts and is added to the user's
      // list before the attempt check.
      targetTournament = new ClanUserTournament();
      targetTournament.setTournament(tournament);
      targetTournament.setAttempts(tournament.getBaseTournament().getMaxAttempts());
      this.user.getClanTournaments().add(targetTournament);
    }

    // The car id is stored before the attempts check, so even a rejected entry records the car.
    targetTournament.setLastPlayTime(carId);

    if (targetTournament.getAttempts() <= 0) {
      throw new GameException("CLAN_TOURNAMENT_ATTEMPTS_ENDED");
    }

    // Uses one attempt: 3 becomes 2. At 0 the check above throws before any decrement.
    targetTournament.setAttempts(targetTournament.getAttempts() - 1);

    return targetTournament;
  }

  /**
   * Вход в клановый босс рейд на указанной машине
   * 
   * @param instance иснтанс босс рейда
   * @param carId идентификатор машины игрока
   * @throws GameException об исключении
   */
  public void joinBossRaid(ClanBossRaidInstance instance, long carId) throws GameException {
    if (user.getInfo().hasNoClan()) {
      throw new GameException("CLAN_MEMBER_NOT_FOUND");
    }

    UserCar car = this.user.getGarage().getCar(carId);
    if (car == null) {
      throw new GameException("CAR_NOT_FOUND");
    }

    if (!car.isAllowedNoTuning()) {
      throw new GameException("CAR_NOT_READY_FOR_RACE");
    }

    // Car eligibility for the boss is decided by the car's safety cage name.
    if (!instance.getBossInfo().isCarAllowed(car.getSafetyCageName())) {
      throw new GameException("INVALID_CAR_CLASS");
    }

    // The raid instance is assigned first, then the car id is stored as the last refresh time.
    user.setBossRaid(instance);
    user.setLastRefreshTime(carId);
  }

  /**
   * Проверка пользователя на возможность зайти в клан босс рейд
   * 
   * @throws GameException об исключении
   */
  public void checkBossEntryMoney() throws GameException {
    // Checks the user's own money against ClanBossConfig.basePrice only; nothing is deducted.
    if (!user.canAfford(ClanBossConfig.basePrice)) {
      throw new GameException("NOT_ENOUGHT_MONEY");
    }
  }
}
