/*
 * Builds Brazilian regional numbers from a three-digit part and a four-letter code over
 * CommonCarNumberGenerator.LETTERS, interleaved by assemble. With a width of three, generatePrefix
 * yields 1..999 and getRegions returns threeDigitSpecials. buildNumber ignores the block number
 * and returns the region string it is given, so generateSerial never reports TOO_LARGE_NUMBER
 * here. A static table of four-letter strings is exposed through getLetters.
 */
package mobi.sr.logic.police.br;

import mobi.briderix.common.exception.GameException;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.logic.police.CommonCarNumberGenerator;
import mobi.sr.logic.police.Police;
import mobi.sr.logic.police.SimpleCarNumberGenerator;

public class BrazilianRegionRegularCarNumberGenerator extends
		SimpleCarNumberGenerator {

	/**
	 * specialNumbers is filled once in the static block below. specialLetters is returned by
	 * getPrimaryTokens and has no entries added in this class.
	 */
	private static List<String> specialNumbers = new ArrayList<String>();
	private static List<String> specialLetters = new ArrayList<String>();

	static {
	    
	    List<String> dirty = new ArrayList<String>();
	    
	    // The first 26 entries are each letter from A to Z repeated four times.
	    specialNumbers.add("AAAA");
        specialNumbers.add("BBBB");        
        specialNumbers.add("CCCC");
        specialNumbers.add("DDDD");
        specialNumbers.add("EEEE");
        specialNumbers.add("FFFF");
        specialNumbers.add("GGGG");
        specialNumbers.add("HHHH");
        specialNumbers.add("IIII");
        specialNumbers.add("JJJJ");
        specialNumbers.add("KKKK");
        specialNumbers.add("LLLL");
        specialNumbers.add("MMMM");
        specialNumbers.add("NNNN");
        specialNumbers.add("OOOO");
        specialNumbers.add("PPPP");
        specialNumbers.add("QQQQ");
        specialNumbers.add("RRRR");
        specialNumbers.add("SSSS");
        specialNumbers.add("TTTT");
        specialNumbers.add("UUUU");
        specialNumbers.add("VVVV");
        specialNumbers.add("WWWW");
        specialNumbers.add("XXXX");
        specialNumbers.add("YYYY");
        specialNumbers.add("ZZZZ");
        // From here on, the entries are four-letter words and names in roughly alphabetical order.
        // ArrayList keeps duplicates, so an entry added twice appears twice.
        specialNumbers.add("ABBA");
        specialNumbers.add("ABLE");
        specialNumbers.add("ACDC");
        specialNumbers.add("ACID");
        specialNumbers.add("ACRE");
        specialNumbers.add("ADAM");
        specialNumbers.add("ALAN");
        specialNumbers.add("ALEX");
        specialNumbers.add("ALLY");
        specialNumbers.add("AMEY");
        specialNumbers.add("AMIN");
        specialNumbers.add("AMIR");
        specialNumbers.add("AMMO");
        specialNumbers.add("ANNA");
        specialNumbers.add("ARAB"); 
        specialNumbers.add("ARGO");
        specialNumbers.add("ARMS");
        specialNumbers.add("ARMY");
        specialNumbers.add("ARTS");
        specialNumbers.add("ATOM");
        specialNumbers.add("ASHE");
        specialNumbers.add("ASIA");
        specialNumbers.add("AZIZ");
        specialNumbers.add("AWAY");
        specialNumbers.add("BABY");
        specialNumbers.add("BALL");
        specialNumbers.add("BANG");
        specialNumbers.add("BANK");
        specialNumbers.add("BARD");
        specialNumbers.add("BASE");
        specialNumbers.add("BASH");
        specialNumbers.add("BEAM");
        specialNumbers.add("BEEP");
        specialNumbers.add("BEER");
        specialNumbers.add("BELL");
        specialNumbers.add("BEST");
        specialNumbers.add("BETA");
        specialNumbers.add("BIKE");
        specialNumbers.add("BILL");
        specialNumbers.add("BIOS");
        specialNumbers.add("BIRD");
        specialNumbers.add("BITE");
        specialNumbers.add("BLOG");
        specialNumbers.add("BOBB");
        specialNumbers.add("BOLD");
        specialNumbers.add("BOLT");
        specialNumbers.add("BOMB");
        specialNumbers.add("BOND");
        specialNumbers.add("BONE");
        specialNumbers.add("BOOB");
        specialNumbers.add("BOOT");
        specialNumbers.add("BOSS");
        specialNumbers.add("BRAT");
        specialNumbers.add("BRIG");
        specialNumbers.add("BUCK");
        specialNumbers.add("BUFF");
        specialNumbers.add("BULL");
        specialNumbers.add("BUTT");
        specialNumbers.add("BYTE");
        specialNumbers.add("CAKE");
        specialNumbers.add("CAIF");
        specialNumbers.add("CALM");
        specialNumbers.add("CARD");
        specialNumbers.add("CART");
        specialNumbers.add("CASH");
        specialNumbers.add("CHAO");
        specialNumbers.add("CHAT");
        specialNumbers.add("CHEF");
        specialNumbers.add("CHIN");
        specialNumbers.add("CELT");
        specialNumbers.add("CITY");
        specialNumbers.add("CLAN");
        specialNumbers.add("COCK");
        specialNumbers.add("COIN");
        specialNumbers.add("COKE");
        specialNumbers.add("COLD");
        specialNumbers.add("COLT");
        specialNumbers.add("COOL");
        specialNumbers.add("CORE");
        specialNumbers.add("CRAB");
        specialNumbers.add("CRIM");
        specialNumbers.add("CUBA");
        specialNumbers.add("CUNT");
        specialNumbers.add("CYKA");
        specialNumbers.add("DARK");
        specialNumbers.add("DART");
        specialNumbers.add("DEAD");
        specialNumbers.add("DEMO");
        specialNumbers.add("DEUS");
        specialNumbers.add("DICE");
        specialNumbers.add("DICK");
        specialNumbers.add("DIRT");
        specialNumbers.add("DOOM");
        specialNumbers.add("DOSE");
        specialNumbers.add("DOVE");
        specialNumbers.add("DUEL");
        specialNumbers.add("DUKE");
        specialNumbers.add("DUNE");
        specialNumbers.add("DUST");
        specialNumbers.add("DUTY");
        specialNumbers.add("EASY");
        specialNumbers.add("ECHO");
        specialNumbers.add("EURO");
        specialNumbers.add("EVER");
        specialNumbers.add("EVIL");
        specialNumbers.add("EXIT");
        specialNumbers.add("FACE");
        specialNumbers.add("FART");
        specialNumbers.add("FAST");
        specialNumbers.add("FEAR");
        specialNumbers.add("FIAT");
        specialNumbers.add("FINE");
        specialNumbers.add("FINN");
        specialNumbers.add("FIRE");
        specialNumbers.add("FIST");
        specialNumbers.add("FIVE");
        specialNumbers.add("FOLK");
        specialNumbers.add("FORD");
        specialNumbers.add("FORT");
        specialNumbers.add("FREE");
        specialNumbers.add("FUCK");
        specialNumbers.add("FUEL");
        specialNumbers.add("FULL");
        specialNumbers.add("FURY");
        specialNumbers.add("GAME");
        specialNumbers.add("GANG");
        specialNumbers.add("GEAR");
        specialNumbers.add("GEEK");
        specialNumbers.add("GENA");
        specialNumbers.add("GERM");
        specialNumbers.add("GETZ");
        specialNumbers.add("GOAL");
        specialNumbers.add("GILD");
        specialNumbers.add("GOLD");
        specialNumbers.add("GOLF");
        specialNumbers.add("GOOD");
        specialNumbers.add("GOTH");
        specialNumbers.add("GREY");
        specialNumbers.add("GURO");
        specialNumbers.add("GURU");
        specialNumbers.add("HACK");
        specialNumbers.add("HAIL");
        specialNumbers.add("HALF");
        specialNumbers.add("HALO");
        specialNumbers.add("HAND");
        specialNumbers.add("HARD");
        specialNumbers.add("HASH");
        specialNumbers.add("HATE");
        specialNumbers.add("HAWK");
        specialNumbers.add("HEAD");
        specialNumbers.add("HELP");
        specialNumbers.add("HERO");
        specialNumbers.add("HIDE");
        specialNumbers.add("HIGH");
        specialNumbers.add("HINT");
        specialNumbers.add("HOME");
        specialNumbers.add("HOMO");
        specialNumbers.add("HOPE");
        specialNumbers.add("HORS");
        specialNumbers.add("HOST");
        specialNumbers.add("HTML");
        specialNumbers.add("HUGE");
        specialNumbers.add("HULK");
        specialNumbers.add("HUNT");
        specialNumbers.add("ICON");
        specialNumbers.add("IDEA");
        specialNumbers.add("IDOL");
        specialNumbers.add("IMAM");
        specialNumbers.add("IMHO");
        specialNumbers.add("INCH");
        specialNumbers.add("IRAN");
        specialNumbers.add("IRAQ");
        specialNumbers.add("IRON");
        specialNumbers.add("JAIL");
        specialNumbers.add("JAVA");
        specialNumbers.add("JAZZ");
        specialNumbers.add("JEEP");
        specialNumbers.add("JOBS");
        specialNumbers.add("JOKE");
        specialNumbers.add("JUDO");
        specialNumbers.add("KECK");
        specialNumbers.add("KICK");
        specialNumbers.add("KILL");
        specialNumbers.add("KIND");
        specialNumbers.add("KING");
        specialNumbers.add("LADA");
        specialNumbers.add("LAVA");
        specialNumbers.add("LOKI");
        specialNumbers.add("LAZY");
        specialNumbers.add("LICH");
        specialNumbers.add("LIEB");
        specialNumbers.add("LIFE");
        specialNumbers.add("LIKE");
        specialNumbers.add("LINK");
        specialNumbers.add("LION");
        specialNumbers.add("LISP");
        specialNumbers.add("LIVE");
        specialNumbers.add("LOAD");
        specialNumbers.add("LOCK");
        specialNumbers.add("LONG");
        specialNumbers.add("LOOP");
        specialNumbers.add("LOVE");
        specialNumbers.add("LUCK");
        specialNumbers.add("LUXE");
        specialNumbers.add("LYNX");
        specialNumbers.add("MALE");
        specialNumbers.add("MERS");
        specialNumbers.add("MIND");
        specialNumbers.add("MINE");
        specialNumbers.add("MONK");
        specialNumbers.add("MOON");
        specialNumbers.add("MORE");
        specialNumbers.add("MORT");
        specialNumbers.add("MOVE");
        specialNumbers.add("MURD");
        specialNumbers.add("NAME");
        specialNumbers.add("NATO");
        specialNumbers.add("NAZI");
        specialNumbers.add("NERD");
        specialNumbers.add("NEXT");
        specialNumbers.add("NICE");
        specialNumbers.add("NINE");
        specialNumbers.add("NOOB");
        specialNumbers.add("NOPE");
        specialNumbers.add("NOVA");
        specialNumbers.add("NUKE");
        specialNumbers.add("NULL");
        specialNumbers.add("ODIN");
        specialNumbers.add("OLDS");
        specialNumbers.add("OLEG");
        specialNumbers.add("OMSK");
        specialNumbers.add("ONYX");
        specialNumbers.add("OPEN");
        specialNumbers.add("PAPA");
        specialNumbers.add("PASS");
        specialNumbers.add("PATH");
        specialNumbers.add("PERL");
        specialNumbers.add("PIKE");
        specialNumbers.add("PING");
        specialNumbers.add("PINK");
        specialNumbers.add("PONY");
        specialNumbers.add("PORN");
        specialNumbers.add("RAND");
        specialNumbers.add("RANK");
        specialNumbers.add("RARE");
        specialNumbers.add("REAL");
        specialNumbers.add("RICH");
        specialNumbers.add("RIOT");
        specialNumbers.add("RISK");
        specialNumbers.add("ROAD");
        specialNumbers.add("ROCK");
        specialNumbers.add("ROFL");
        specialNumbers.add("ROME");
        specialNumbers.add("ROOT");
        specialNumbers.add("RULE");
        specialNumbers.add("RUSS");
        specialNumbers.add("SAFE");
        specialNumbers.add("SAVE");
        specialNumbers.add("SELF");
        specialNumbers.add("SEXY");
        specialNumbers.add("SHOW");
        specialNumbers.add("SHOT");
        specialNumbers.add("SIZE");
        specialNumbers.add("SKIN");
        specialNumbers.add("SLAM");
        specialNumbers.add("SMOG");
        specialNumbers.add("SNOB");
        specialNumbers.add("SNOW");
        specialNumbers.add("SOFT");
        specialNumbers.add("SOUL");        
        specialNumbers.add("SPAM");
        specialNumbers.add("STEP");
        specialNumbers.add("STOP");
        specialNumbers.add("SWAP");
        specialNumbers.add("TANK");
        specialNumbers.add("TAXI");
        specialNumbers.add("TEAM");
        specialNumbers.add("TECH");
        specialNumbers.add("TEST");
        specialNumbers.add("TEXT");
        specialNumbers.add("THIN");
        specialNumbers.add("THIS");
        specialNumbers.add("THOR");
        specialNumbers.add("TIME");
        specialNumbers.add("TOMB");
        specialNumbers.add("TRIP");
        specialNumbers.add("TRUE");
        specialNumbers.add("TSAR");
        specialNumbers.add("TUBE");
        specialNumbers.add("TWIN");
        specialNumbers.add("UNIT");        
        specialNumbers.add("USSR");
        specialNumbers.add("VINE");
        specialNumbers.add("VIVA");
        specialNumbers.add("WAIT");
        specialNumbers.add("WALL");
        specialNumbers.add("WAVE");
        specialNumbers.add("WELL");
        specialNumbers.add("WEST");
        specialNumbers.add("WIKI");
        specialNumbers.add("WILD");
        specialNumbers.add("WIND");
        specialNumbers.add("WING");
        specialNumbers.add("WOLF");
        specialNumbers.add("WORD");
        specialNumbers.add("YETI");
        specialNumbers.add("YOGA");
        specialNumbers.add("ZERO");
        specialNumbers.add("ZORB");        
	}

	/**
	 * The title is the two-letter state code that BrazilianCarNumberGenerator.getRegionGenerator
	 * passes in when it creates an instance per request.
	 */
	public BrazilianRegionRegularCarNumberGenerator(Police.Countries country,
			int region, String title) {
		super(country, region, title);
	}

	/**
	 * Interleaves the parts as follows: the first three characters of serial, then the first
	 * character of prefix, then the fourth character of serial, then the second and third
	 * characters of prefix. For example, prefix "123" and serial "ABCD" give "ABC1D23". prefix
	 * needs at least 3 characters and serial at least 4, or substring throws
	 * StringIndexOutOfBoundsException. Any characters past those positions are dropped.
	 */
	@Override
	protected String assemble(String prefix, String serial, String region) {
		StringBuilder buf = new StringBuilder();		
		String letter = prefix.substring(0, 1);
		String digit1 = serial.substring(0, 3);
		String digit2 = serial.substring(3, 4);
		String digit3 = prefix.substring(1, 3);
		buf.append(digit1).append(letter).append(digit2).append(digit3);
		return buf.toString();
	}

	/**
	 * Returns the shared static table itself, with its 26 repeated-letter entries first and the
	 * word entries after them.
	 */
	@Override
	protected List<String> getLetters() {
		return specialNumbers;
	}

	/**
	 * Widened to public, and uses the common alphabet, so the series count from getSeriesCount is
	 * LETTERS.length raised to the fourth power.
	 */
	@Override
    public char[] getSeriesLetters() {
        return CommonCarNumberGenerator.LETTERS;
    }

	@Override
	protected List<String> getPrimaryTokens() {
		return specialLetters;
	}

	/**
	 * Ignores n, so no block number is ever rejected and the result is never null. The region part
	 * is always the string passed in, which generateSerial takes from getName().
	 */
	@Override
	protected String buildNumber(int n, String title) throws GameException {
		return title;
	}

	/**
	 * Three digits: generatePrefix cycles through 1..999, getMaxSerial is 999, and getRegions
	 * returns threeDigitSpecials.
	 */
	@Override
	protected int getNumberLength() {
		return 3;
	}

	/**
	 * Four series letters, so generateSuffix moves to the next letter code every 999 indexes; for
	 * example, i = 2000 gives code number 2.
	 */
	@Override
	protected int getLetterCount() {
		return 4;
	}

}
