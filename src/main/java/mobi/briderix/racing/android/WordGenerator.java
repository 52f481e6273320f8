/*
 * Supplies the name lists, alphabet and part-joining rule for one style of car plate built on
 * LuckyNumberBase. A static block fills the primary word list once, when the class loads, while
 * the secondary and tertiary lists are left empty here. The constructor passes country, word and
 * number straight to the base class. Every override returns either a constant or one of the shared
 * lists, and combineParts weaves a three-character string into a four-letter word to form the
 * final text.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

/**
 * None of the overrides keeps per-call or per-instance state, so two instances built with
 * different arguments give identical answers from them.
 */
public class WordGenerator extends LuckyNumberBase {
    /**
     * Static and mutable, so all instances share one list, and anything added through the public
     * field is seen by every one of them.
     */
    public static List<String> words = new ArrayList<>();
    /**
     * The static block adds nothing to this list or the next one, so unless other code fills them
     * they are returned empty.
     */
    public static List<String> secondaryWords = new ArrayList<>();
    public static List<String> tertiaryWords = new ArrayList<>();

    static {
        // The first 26 entries are each letter repeated four times, added in A to Z order ahead of
        // the real words.
        words.add("AAAA");
        words.add("BBBB");
        words.add("CCCC");
        words.add("DDDD");
        words.add("EEEE");
        words.add("FFFF");
        words.add("GGGG");
        words.add("HHHH");
        words.add("IIII");
        words.add("JJJJ");
        words.add("KKKK");
        words.add("LLLL");
        words.add("MMMM");
        words.add("NNNN");
        words.add("OOOO");
        words.add("PPPP");
        words.add("QQQQ");
        words.add("RRRR");
        words.add("SSSS");
        words.add("TTTT");
        words.add("UUUU");
        words.add("VVVV");
        words.add("WWWW");
        words.add("XXXX");
        words.add("YYYY");
        words.add("ZZZZ");

        // Every entry is four upper-case characters, which combineParts depends on when it reads
        // position 3. Entries sit in add order, so anything picking a word by position sees
        // exactly these indexes, and inserting a word shifts every later one. The order is mostly
        // alphabetical but not strictly (ATOM comes before ASHE), so nothing should assume a
        // sorted list for searching.
        words.add("ABBA");
        words.add("ABLE");
        words.add("ACDC");
        words.add("ACID");
        words.add("ACRE");
        words.add("ADAM");
        words.add("ALAN");
        words.add("ALEX");
        words.add("ALLY");
        words.add("AMEY");
        words.add("AMIN");
        words.add("AMIR");
        words.add("AMMO");
        words.add("ANNA");
        words.add("ARAB");
        words.add("ARGO");
        words.add("ARMS");
        words.add("ARMY");
        words.add("ARTS");
        words.add("ATOM");
        words.add("ASHE");
        words.add("ASIA");
        words.add("AZIZ");
        words.add("AWAY");
        words.add("BABY");
        words.add("BALL");
        words.add("BANG");
        words.add("BANK");
        words.add("BARD");
        words.add("BASE");
        words.add("BASH");
        words.add("BEAM");
        words.add("BEEP");
        words.add("BEER");
        words.add("BELL");
        words.add("BEST");
        words.add("BETA");
        words.add("BIKE");
        words.add("BILL");
        words.add("BIOS");
        words.add("BIRD");
        words.add("BITE");
        words.add("BLOG");
        words.add("BOBB");
        words.add("BOLD");
        words.add("BOLT");
        words.add("BOMB");
        words.add("BOND");
        words.add("BONE");
        words.add("BOOB");
        words.add("BOOT");
        words.add("BOSS");
        words.add("BRAT");
        words.add("BRIG");
        words.add("BUCK");
        words.add("BUFF");
        words.add("BULL");
        words.add("BUTT");
        words.add("BYTE");
        words.add("CAKE");
        words.add("CAIF");
        words.add("CALM");
        words.add("CARD");
        words.add("CART");
        words.add("CASH");
        words.add("CHAO");
        words.add("CHAT");
        words.add("CHEF");
        words.add("CHIN");
        words.add("CELT");
        words.add("CITY");
        words.add("CLAN");
        words.add("COCK");
        words.add("COIN");
        words.add("COKE");
        words.add("COLD");
        words.add("COLT");
        words.add("COOL");
        words.add("CORE");
        words.add("CRAB");
        words.add("CRIM");
        words.add("CUBA");
        words.add("CUNT");
        words.add("CYKA");
        words.add("DARK");
        words.add("DART");
        words.add("DEAD");
        words.add("DEMO");
        words.add("DEUS");
        words.add("DICE");
        words.add("DICK");
        words.add("DIRT");
        words.add("DOOM");
        words.add("DOSE");
        words.add("DOVE");
        words.add("DUEL");
        words.add("DUKE");
        words.add("DUNE");
        words.add("DUST");
        words.add("DUTY");
        words.add("EASY");
        words.add("ECHO");
        words.add("EURO");
        words.add("EVER");
        words.add("EVIL");
        words.add("EXIT");
        words.add("FACE");
        words.add("FART");
        words.add("FAST");
        words.add("FEAR");
        words.add("FIAT");
        words.add("FINE");
        words.add("FINN");
        words.add("FIRE");
        words.add("FIST");
        words.add("FIVE");
        words.add("FOLK");
        words.add("FORD");
        words.add("FORT");
        words.add("FREE");
        words.add("FUCK");
        words.add("FUEL");
        words.add("FULL");
        words.add("FURY");
        words.add("GAME");
        words.add("GANG");
        words.add("GEAR");
        words.add("GEEK");
        words.add("GENA");
        words.add("GERM");
        words.add("GETZ");
        words.add("GOAL");
        words.add("GILD");
        words.add("GOLD");
        words.add("GOLF");
        words.add("GOOD");
        words.add("GOTH");
        words.add("GREY");
        words.add("GURO");
        words.add("GURU");
        words.add("HACK");
        words.add("HAIL");
        words.add("HALF");
        words.add("HALO");
        words.add("HAND");
        words.add("HARD");
        words.add("HASH");
        words.add("HATE");
        words.add("HAWK");
        words.add("HEAD");
        words.add("HELP");
        words.add("HERO");
        words.add("HIDE");
        words.add("HIGH");
        words.add("HINT");
        words.add("HOME");
        words.add("HOMO");
        words.add("HOPE");
        words.add("HORS");
        words.add("HOST");
        words.add("HTML");
        words.add("HUGE");
        words.add("HULK");
        words.add("HUNT");
        words.add("ICON");
        words.add("IDEA");
        words.add("IDOL");
        words.add("IMAM");
        words.add("IMHO");
        words.add("INCH");
        words.add("IRAN");
        words.add("IRAQ");
        words.add("IRON");
        words.add("JAIL");
        words.add("JAVA");
        words.add("JAZZ");
        words.add("JEEP");
        words.add("JOBS");
        words.add("JOKE");
        words.add("JUDO");
        words.add("KECK");
        words.add("KICK");
        words.add("KILL");
        words.add("KIND");
        words.add("KING");
        words.add("LADA");
        words.add("LAVA");
        words.add("LOKI");
        words.add("LAZY");
        words.add("LICH");
        words.add("LIEB");
        words.add("LIFE");
        words.add("LIKE");
        words.add("LINK");
        words.add("LION");
        words.add("LISP");
        words.add("LIVE");
        words.add("LOAD");
        words.add("LOCK");
        words.add("LONG");
        words.add("LOOP");
        words.add("LOVE");
        words.add("LUCK");
        words.add("LUXE");
        words.add("LYNX");
        words.add("MALE");
        words.add("MERS");
        words.add("MIND");
        words.add("MINE");
        words.add("MONK");
        words.add("MOON");
        words.add("MORE");
        words.add("MORT");
        words.add("MOVE");
        words.add("MURD");
        words.add("NAME");
        words.add("NATO");
        words.add("NAZI");
        words.add("NERD");
        words.add("NEXT");
        words.add("NICE");
        words.add("NINE");
        words.add("NOOB");
        words.add("NOPE");
        words.add("NOVA");
        words.add("NUKE");
        words.add("NULL");
        words.add("ODIN");
        words.add("OLDS");
        words.add("OLEG");
        words.add("OMSK");
        words.add("ONYX");
        words.add("OPEN");
        words.add("PAPA");
        words.add("PASS");
        words.add("PATH");
        words.add("PERL");
        words.add("PIKE");
        words.add("PING");
        words.add("PINK");
        words.add("PONY");
        words.add("PORN");
        words.add("RAND");
        words.add("RANK");
        words.add("RARE");
        words.add("REAL");
        words.add("RICH");
        words.add("RIOT");
        words.add("RISK");
        words.add("ROAD");
        words.add("ROCK");
        words.add("ROFL");
        words.add("ROME");
        words.add("ROOT");
        words.add("RULE");
        words.add("RUSS");
        words.add("SAFE");
        words.add("SAVE");
        words.add("SELF");
        words.add("SEXY");
        words.add("SHOW");
        words.add("SHOT");
        words.add("SIZE");
        words.add("SKIN");
        words.add("SLAM");
        words.add("SMOG");
        words.add("SNOB");
        words.add("SNOW");
        words.add("SOFT");
        words.add("SOUL");
        words.add("SPAM");
        words.add("STEP");
        words.add("STOP");
        words.add("SWAP");
        words.add("TANK");
        words.add("TAXI");
        words.add("TEAM");
        words.add("TECH");
        words.add("TEST");
        words.add("TEXT");
        words.add("THIN");
        words.add("THIS");
        words.add("THOR");
        words.add("TIME");
        words.add("TOMB");
        words.add("TRIP");
        words.add("TRUE");
        words.add("TSAR");
        words.add("TUBE");
        words.add("TWIN");
        words.add("UNIT");
        words.add("USSR");
        words.add("VINE");
        words.add("VIVA");
        words.add("WAIT");
        words.add("WALL");
        words.add("WAVE");
        words.add("WELL");
        words.add("WEST");
        words.add("WIKI");
        words.add("WILD");
        words.add("WIND");
        words.add("WING");
        words.add("WOLF");
        words.add("WORD");
        words.add("YETI");
        words.add("YOGA");
        words.add("ZERO");
        words.add("ZORB");

    }

    /**
     * Passes all three arguments through unchanged; this class adds no fields of its own.
     */
    public WordGenerator(CountryPlateRegistry.Country country, int word, String num) {
        super(country, word, num);
    }

    @Override
    public String combineParts(String varStr, String word, String digits) {
        // The result is the word's first three letters, then the first character of varStr, then
        // the word's fourth letter, then varStr's second and third characters: ABLE with 123 gives
        // ABL1E23. A word shorter than four characters or a varStr shorter than three throws
        // StringIndexOutOfBoundsException, and characters beyond those positions are dropped.
        return word.substring(0, 3) + varStr.substring(0, 1) + word.substring(3, 4) + varStr.substring(1, 3);
    }

    @Override
    public List<String> getSecondaryNames() {
        // Returns the shared static list itself rather than a copy, so a caller that modifies the
        // result changes it for every instance; the same holds for the primary and tertiary
        // getters below.
        return secondaryWords;
    }

    @Override
    public List<String> getPrimaryNames() {
        // The list returned here includes the 26 repeated-letter entries, so they are among the
        // choices alongside the real words.
        return words;
    }

    @Override
    public List<String> getTertiaryNames() {
        return tertiaryWords;
    }

    @Override
    public int getLength() {
        // A fixed 3 for every instance, regardless of the country passed to the constructor.
        return 3;
    }

    @Override
    public String buildNumber(int order, String number) throws CarIdException {
        // The order argument is not consulted and the number comes back exactly as given, so this
        // override never throws CarIdException itself.
        return number;
    }

    @Override
    public int getBase() {
        // A fixed 4 for every instance, with no dependence on constructor arguments.
        return 4;
    }

    @Override
    public char[] getAlphabet() {
        // The shared array from CodeGenerator2 is returned directly, so writing into the result
        // would change it for every other user of that field.
        return CodeGenerator2.LETTERS;
    }
}
