/*
 * Keeps three static sets filled once in a static initializer: integer message ids, race types,
 * and gated actions. The gate check reads only the action set: any action found there is refused
 * and every other action is allowed. The sets are public, mutable and shared by every instance, so
 * changes made anywhere are seen by all users of the class.
 */
package mobi.briderix.racing.android;

import java.util.HashSet;
import mobi.briderix.common.methos.BaseMethods;

public class ClientMessageFilter implements ActionGate {
    /**
     * Integer ids are boxed into a HashSet, so order is not kept and adding the same id twice
     * leaves one entry.
     */
    public static final HashSet<Integer> messageIds = new HashSet<Integer>();
    public static final HashSet<RaceType2> raceTypes = new HashSet<RaceType2>();
    public static final HashSet<ActionGate.GatedAction> blockedFeatures = new HashSet<ActionGate.GatedAction>();

    static {
        // These three ids come from BaseMethods, so they track that enum's values; the rest are fixed
        // literals.
        messageIds.add(BaseMethods.checkVersion.getId());
        messageIds.add(BaseMethods.ping.getId());
        messageIds.add(BaseMethods.connect.getId());
        // These literal ids sit alongside the three taken from BaseMethods; if one of those enum
        // ids equals a literal here, the set still holds it once.
        messageIds.add(6522);
        messageIds.add(1919);
        messageIds.add(990016);
        messageIds.add(6702);
        messageIds.add(530);
        messageIds.add(405);
        messageIds.add(804);
        messageIds.add(1915);
        messageIds.add(1702);
        messageIds.add(990057);
        messageIds.add(2500);
        messageIds.add(6602);
        messageIds.add(6603);
        messageIds.add(6018);
        messageIds.add(908);
        messageIds.add(50012);
        messageIds.add(518);
        messageIds.add(1704);
        messageIds.add(6014);
        messageIds.add(1602);
        messageIds.add(6503);
        messageIds.add(1601);
        messageIds.add(6607);
        messageIds.add(6500);
        messageIds.add(533);
        messageIds.add(523);
        messageIds.add(912);
        messageIds.add(6711);
        messageIds.add(2002);
        messageIds.add(50016);
        messageIds.add(6716);
        messageIds.add(6008);
        messageIds.add(1707);
        messageIds.add(10101);
        messageIds.add(902);
        messageIds.add(161);
        messageIds.add(50018);
        messageIds.add(8002);
        messageIds.add(6501);
        messageIds.add(10004);
        messageIds.add(6028);
        messageIds.add(990031);
        messageIds.add(6498);
        messageIds.add(2003);
        messageIds.add(1903);
        messageIds.add(990023);
        messageIds.add(990058);
        messageIds.add(3003);
        messageIds.add(6710);
        messageIds.add(6031);
        messageIds.add(9001);
        messageIds.add(409);
        messageIds.add(9014);
        messageIds.add(990028);
        messageIds.add(1309);
        messageIds.add(803);
        messageIds.add(1305);
        messageIds.add(990017);
        messageIds.add(1207);
        messageIds.add(6019);
        messageIds.add(114);
        messageIds.add(8006);
        messageIds.add(4001);
        messageIds.add(6600);
        messageIds.add(10100);
        messageIds.add(131);
        messageIds.add(1311);
        messageIds.add(501);
        messageIds.add(1402);
        messageIds.add(510);
        messageIds.add(990021);
        messageIds.add(703);
        messageIds.add(50015);
        messageIds.add(1101);
        messageIds.add(6525);
        messageIds.add(102);
        messageIds.add(911);
        messageIds.add(125);
        messageIds.add(990014);
        messageIds.add(990027);
        messageIds.add(990036);
        messageIds.add(990060);
        messageIds.add(120);
        messageIds.add(2000);
        messageIds.add(208);
        messageIds.add(706);
        messageIds.add(408);
        messageIds.add(9015);
        messageIds.add(802);
        messageIds.add(2008);
        messageIds.add(406);
        messageIds.add(2001);
        messageIds.add(990051);
        messageIds.add(503);
        messageIds.add(303);
        messageIds.add(509);
        messageIds.add(50020);
        messageIds.add(105);
        messageIds.add(9010);
        messageIds.add(50002);
        messageIds.add(6719);
        messageIds.add(10001);
        messageIds.add(6509);
        messageIds.add(990008);
        messageIds.add(9401);
        messageIds.add(6011);
        messageIds.add(9007);
        messageIds.add(9200);
        messageIds.add(1202);
        messageIds.add(1306);
        messageIds.add(50023);
        messageIds.add(401);
        messageIds.add(118);
        messageIds.add(526);
        messageIds.add(1709);
        messageIds.add(1902);
        messageIds.add(133);
        messageIds.add(6032);
        messageIds.add(1002);
        messageIds.add(6704);
        messageIds.add(1407);
        messageIds.add(901);
        messageIds.add(302);
        messageIds.add(207);
        messageIds.add(903);
        messageIds.add(50003);
        messageIds.add(6504);
        messageIds.add(9011);
        messageIds.add(604);
        messageIds.add(8001);
        messageIds.add(9004);
        messageIds.add(204);
        messageIds.add(402);
        messageIds.add(1108);
        messageIds.add(708);
        messageIds.add(990007);
        messageIds.add(50019);
        messageIds.add(6521);
        messageIds.add(1501);
        messageIds.add(1001);
        messageIds.add(506);
        messageIds.add(531);
        messageIds.add(9100);
        messageIds.add(914);
        messageIds.add(107);
        messageIds.add(156);
        messageIds.add(529);
        messageIds.add(906);
        messageIds.add(8004);
        messageIds.add(50014);
        messageIds.add(1105);
        messageIds.add(1310);
        messageIds.add(2005);
        messageIds.add(1931);
        messageIds.add(6700);
        messageIds.add(100002);

        // Six race types are listed here; adding or removing a type only changes this set's
        // contents.
        raceTypes.add(RaceType2.RACE);
        raceTypes.add(RaceType2.TEST402);
        raceTypes.add(RaceType2.TEST804);
        raceTypes.add(RaceType2.TESTOFFROAD);
        raceTypes.add(RaceType2.FIRST_RACE);
        raceTypes.add(RaceType2.AUTORACE);

        // Seven actions are gated here; every GatedAction value not added below passes isAllowed.
        blockedFeatures.add(ActionGate.GatedAction.ONLINE);
        blockedFeatures.add(ActionGate.GatedAction.CAR_WASH);
        blockedFeatures.add(ActionGate.GatedAction.TUNING);
        blockedFeatures.add(ActionGate.GatedAction.COLLECTION);
        blockedFeatures.add(ActionGate.GatedAction.ACHIEVEMENTS);
        blockedFeatures.add(ActionGate.GatedAction.MAP);
        blockedFeatures.add(ActionGate.GatedAction.RACE);
    }

    @Override
    public boolean isAllowed(ActionGate.GatedAction g) {
        // The result is the negation of set membership. For example, CAR_WASH is in the set, so
        // the method returns false, while a value not in the set returns true. A null argument is
        // not present, so it also yields true.
        return !blockedFeatures.contains(g);
    }
}
