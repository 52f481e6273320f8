/*
 * Holds a fixed palette of libGDX Color constants plus two integer-keyed maps of further colors,
 * all built once when the class is initialized. Each constant comes from Color.valueOf on a hex
 * string: six digits give opaque RGB, and eight digits add a trailing alpha byte. Field
 * initializers run top to bottom, and the static block at the end fills both maps after every
 * constant exists. Nothing here reads or changes the values later; callers read the public fields
 * and maps directly. Color objects are mutable, so a caller that changes one changes it for every
 * other reader of that field.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;

import java.util.HashMap;
import java.util.Map;

/**
 * Every member is static and is set during class initialization. The JVM runs that once, on first
 * use of the class, and finishes it before any thread can see the fields, so all constants and
 * both maps are fully built by the time anyone reads them.
 */
public class Colors {

    /**
     * Declared with the concrete HashMap type, unlike lightColorById, so callers can use
     * HashMap-only methods on it. Only the reference is final: any caller can still add, replace
     * or remove entries, and every other reader sees those changes. The static block fills it with
     * keys 1 to 10, and get with any other key, such as 0 or 11, returns null, so callers must
     * handle a missing id.
     */
    public static final HashMap<Integer, Color> darkColorById;
    /**
     * The static block fills this with keys 1 to 8 only, two fewer than darkColorById. So get(9)
     * or get(10) finds a color in the dark map but returns null here, and an id valid in one map
     * is not always valid in the other. The Map type hides HashMap-only methods but not put or
     * remove, so the contents can still change.
     */
    public static final Map<Integer, Color> lightColorById;

    /**
     * Color.valueOf reads an eight-digit string as RRGGBBAA. Here the first six digits give r = g
     * = b = 255/255 = 1.0 and the last two give a = 0x00/255 = 0.0, so this color is fully
     * transparent when drawn with blending unless a caller changes its alpha.
     */
    public static final Color colorFFFF00 = Color.valueOf("FFFFFF00");
    /**
     * With only six digits, Color.valueOf sets alpha to 1.0, so this color is opaque; each hex
     * pair is divided by 255, giving r = g = b = 1.0.
     */
    public static final Color colorFFFFFF = Color.valueOf("FFFFFF");
    /**
     * Worked conversion for a six-digit value: 0x8D = 141 gives r ≈ 0.553, 0xDC = 220 gives g ≈
     * 0.863, 0x3F = 63 gives b ≈ 0.247, and alpha is 1.0.
     */
    public static final Color color8DDC3F = Color.valueOf("8DDC3F");
    public static final Color colorA9CC45 = Color.valueOf("A9CC45");
    public static final Color color4CCD7D = Color.valueOf("4CCD7D");
    public static final Color colorA3FA7A = Color.valueOf("A3FA7A");
    public static final Color color3B8F44 = Color.valueOf("3B8F44");
    public static final Color color70AD78 = Color.valueOf("70AD78");
    public static final Color colorAAAAAA = Color.valueOf("AAAAAA");
    /**
     * Eight digits, so the trailing 0x66 = 102 is alpha: 102/255 = 0.4, a 40 % opaque version of
     * the RGB that color455078 below holds fully opaque.
     */
    public static final Color color45507866 = Color.valueOf("45507866");
    public static final Color color35527F = Color.valueOf("35527F");
    public static final Color color8389A0 = Color.valueOf("8389A0");
    public static final Color color3C3965 = Color.valueOf("3C3965");
    public static final Color color2E85E3 = Color.valueOf("2E85E3");
    public static final Color colorD7EFFC = Color.valueOf("D7EFFC");
    public static final Color colorE7F3F7 = Color.valueOf("E7F3F7");
    public static final Color color4E8EB1 = Color.valueOf("4E8EB1");
    public static final Color color8CCCEF = Color.valueOf("8CCCEF");
    public static final Color color29ACD6 = Color.valueOf("29ACD6");
    public static final Color color84AAE2 = Color.valueOf("84AAE2");
    public static final Color color364F67 = Color.valueOf("364F67");
    public static final Color color151B31 = Color.valueOf("151B31");
    public static final Color color121C2D = Color.valueOf("121C2D");
    public static final Color color212A58 = Color.valueOf("212A58");
    public static final Color color1C1D30 = Color.valueOf("1C1D30");
    public static final Color color555F83 = Color.valueOf("555F83");
    public static final Color color6C90C5 = Color.valueOf("6C90C5");
    public static final Color color1A2957 = Color.valueOf("1A2957");
    public static final Color color82BBDA = Color.valueOf("82BBDA");
    public static final Color color385A88 = Color.valueOf("385A88");
    public static final Color color0FDCF4 = Color.valueOf("0FDCF4");
    public static final Color color9ECCE5 = Color.valueOf("9ECCE5");
    /**
     * A second valueOf call with the same string as color6C90C5, so this is a separate Color
     * object with equal values. Calling set, or writing r, g, b or a, on one leaves the other
     * unchanged. The same holds for every field whose initializer repeats an earlier hex string,
     * such as color82BBDAAlt and color88C6FFAlt.
     */
    public static final Color color6C90C5Alt = Color.valueOf("6C90C5");
    public static final Color color436393 = Color.valueOf("436393");
    public static final Color color455078 = Color.valueOf("455078");
    public static final Color color1E2D57 = Color.valueOf("1E2D57");
    public static final Color color283A63 = Color.valueOf("283A63");
    public static final Color color334770 = Color.valueOf("334770");
    public static final Color color315D8E = Color.valueOf("315D8E");
    public static final Color color23345D = Color.valueOf("23345D");
    public static final Color color2F4D7A = Color.valueOf("2F4D7A");
    public static final Color color2E4671 = Color.valueOf("2E4671");
    public static final Color color5CABD7 = Color.valueOf("5CABD7");
    public static final Color color6BD2FF = Color.valueOf("6BD2FF");
    /**
     * The trailing byte 0xCC = 204 is alpha, giving 204/255 = 0.8.
     */
    public static final Color color111829CC = Color.valueOf("111829CC");
    public static final Color color272745 = Color.valueOf("272745");
    public static final Color color323655 = Color.valueOf("323655");
    public static final Color color425785 = Color.valueOf("425785");
    public static final Color color131B3D = Color.valueOf("131B3D");
    public static final Color color373758 = Color.valueOf("373758");
    public static final Color color0C1542 = Color.valueOf("0C1542");
    public static final Color color233162 = Color.valueOf("233162");
    public static final Color color19244E = Color.valueOf("19244E");
    public static final Color color294984 = Color.valueOf("294984");
    public static final Color color3D6F9E = Color.valueOf("3D6F9E");
    public static final Color color233157 = Color.valueOf("233157");
    public static final Color color4D607A = Color.valueOf("4D607A");
    public static final Color color4D6287 = Color.valueOf("4D6287");
    public static final Color color526590 = Color.valueOf("526590");
    public static final Color color1F1F30 = Color.valueOf("1F1F30");
    public static final Color color96B7D1 = Color.valueOf("96B7D1");
    public static final Color color64617A = Color.valueOf("64617A");
    public static final Color colorB1CDF5 = Color.valueOf("B1CDF5");
    public static final Color color8299B7 = Color.valueOf("8299B7");
    public static final Color color4767A4 = Color.valueOf("4767A4");
    public static final Color color426E86 = Color.valueOf("426E86");
    public static final Color color82BBDAAlt = Color.valueOf("82BBDA");
    /**
     * The trailing byte 0x14 = 20 is alpha, so a ≈ 0.078, close to fully transparent.
     */
    public static final Color color22AECD14 = Color.valueOf("22AECD14");
    public static final Color color545B99 = Color.valueOf("545B99");
    public static final Color color2B3E66 = Color.valueOf("2B3E66");
    public static final Color color747DA6 = Color.valueOf("747DA6");
    public static final Color color88C6FF = Color.valueOf("88C6FF");
    /**
     * A second, independent object for 88C6FF on the line right after the first; each comes from
     * its own valueOf call, so mutating one leaves the other as it was.
     */
    public static final Color color88C6FFAlt = Color.valueOf("88C6FF");
    public static final Color color455488 = Color.valueOf("455488");
    public static final Color color4D76B8 = Color.valueOf("4D76B8");
    public static final Color color4D74B0 = Color.valueOf("4D74B0");
    public static final Color color598BCB = Color.valueOf("598BCB");
    public static final Color color7AA5FA = Color.valueOf("7AA5FA");
    public static final Color color263766 = Color.valueOf("263766");
    public static final Color colorAFE583 = Color.valueOf("AFE583");
    public static final Color colorE6BEFF = Color.valueOf("E6BEFF");
    public static final Color colorFFD978 = Color.valueOf("FFD978");
    public static final Color color252424 = Color.valueOf("252424");
    public static final Color color004434 = Color.valueOf("004434");
    public static final Color colorFFE3AA = Color.valueOf("FFE3AA");
    public static final Color colorFDCF52 = Color.valueOf("FDCF52");
    public static final Color color4D2805 = Color.valueOf("4D2805");
    public static final Color colorFFEC40 = Color.valueOf("FFEC40");
    public static final Color colorFFF8BA = Color.valueOf("FFF8BA");
    public static final Color colorFFBD59 = Color.valueOf("FFBD59");
    public static final Color color5A2041 = Color.valueOf("5A2041");
    public static final Color colorFF7259 = Color.valueOf("FF7259");
    public static final Color colorF59F84 = Color.valueOf("F59F84");
    public static final Color colorE26139 = Color.valueOf("E26139");
    public static final Color colorFF8E7E = Color.valueOf("FF8E7E");
    public static final Color colorE2A64A = Color.valueOf("E2A64A");
    public static final Color colorFFDFC1 = Color.valueOf("FFDFC1");
    public static final Color colorFFBB7C = Color.valueOf("FFBB7C");
    public static final Color colorE8999A = Color.valueOf("E8999A");
    public static final Color colorFFC6B5 = Color.valueOf("FFC6B5");
    public static final Color colorF27474 = Color.valueOf("F27474");
    public static final Color colorD45842 = Color.valueOf("D45842");
    public static final Color colorFFD3AB = Color.valueOf("FFD3AB");
    public static final Color colorFBF3ED = Color.valueOf("FBF3ED");
    public static final Color colorE18C9E = Color.valueOf("E18C9E");
    public static final Color colorFFE4D0 = Color.valueOf("FFE4D0");
    public static final Color color89485B = Color.valueOf("89485B");
    public static final Color colorBE4F62 = Color.valueOf("BE4F62");
    public static final Color colorD8613B = Color.valueOf("D8613B");
    public static final Color colorFF7259Alt = Color.valueOf("FF7259");
    public static final Color color568FC3 = Color.valueOf("568FC3");
    public static final Color color8B9194 = Color.valueOf("8B9194");
    public static final Color color848995 = Color.valueOf("848995");
    public static final Color color9D909B = Color.valueOf("9D909B");
    /**
     * Alpha comes from the trailing 0x50 = 80, so a ≈ 0.314. color302A5850, colorFDCF5250 and
     * color5CABD750 nearby use the same alpha byte over different RGB values.
     */
    public static final Color color223B6C50 = Color.valueOf("223B6C50");
    public static final Color color302A5850 = Color.valueOf("302A5850");
    /**
     * The trailing 0x80 = 128 gives a ≈ 0.502, about half opacity. color151B3180 below has the
     * same alpha over the RGB of color151B31.
     */
    public static final Color color1472AB80 = Color.valueOf("1472AB80");
    public static final Color color151B3180 = Color.valueOf("151B3180");
    public static final Color colorFDCF5250 = Color.valueOf("FDCF5250");
    public static final Color colorFDCF52Alt = Color.valueOf("FDCF52");
    public static final Color color5CABD750 = Color.valueOf("5CABD750");
    public static final Color color5CABD7Alt = Color.valueOf("5CABD7");
    public static final Color colorF8B430 = Color.valueOf("F8B430");
    /**
     * Hex digits are parsed in radix 16, which accepts either case, so a lowercase string like
     * this one gives the same values as the uppercase spelling.
     */
    public static final Color colorF4F9FD = Color.valueOf("f4f9fd");
    /**
     * No valueOf call: this field holds the very same object as colorD7EFFC, not a copy. Java only
     * lets a static initializer name an earlier static field by its simple name, so this line must
     * stay below colorD7EFFC and each later alias must stay below the field it names.
     */
    public static final Color colorRefD7EFFC = colorD7EFFC;
    public static final Color colorFC6D34 = Color.valueOf("fc6d34");
    public static final Color colorB8CDF5 = Color.valueOf("b8cdf5");
    public static final Color color74BEF4 = Color.valueOf("74BEF4");
    /**
     * Also the same object as colorD7EFFC, reached through colorRefD7EFFC. The chain continues
     * through colorRefD7EFFCAlt2, colorRefAlt and colorRefAlt2 to colorRefAlt7, so eleven fields,
     * counting colorD7EFFC, name one Color instance. A change made through any of them, such as
     * set or a write to a, shows through all eleven.
     */
    public static final Color colorRefD7EFFCAlt = colorRefD7EFFC;
    public static final Color color7D9DBA = Color.valueOf("7D9DBA");
    public static final Color colorFE8752 = Color.valueOf("FE8752");
    public static final Color colorDD8BF2 = Color.valueOf("DD8BF2");
    public static final Color colorC2D1F6 = Color.valueOf("c2d1f6");
    public static final Color color8DDC3FAlt = Color.valueOf("8DDC3F");
    public static final Color colorFDCF52Alt2 = Color.valueOf("FDCF52");
    public static final Color color57C8E1 = Color.valueOf("57C8E1");
    public static final Color color908DFF = Color.valueOf("908DFF");
    public static final Color colorA0BEFB = Color.valueOf("A0BEFB");
    public static final Color colorRefD7EFFCAlt2 = colorRefD7EFFCAlt;
    public static final Color colorA9CC45Alt = Color.valueOf("A9CC45");
    public static final Color color3C95C5 = Color.valueOf("3C95C5");
    public static final Color color252424Alt = Color.valueOf("252424");
    public static final Color color82BBDAAlt2 = Color.valueOf("82BBDA");
    public static final Color color7D9DBAAlt = Color.valueOf("7D9DBA");
    /**
     * Despite its short name, this resolves to colorD7EFFC's object, as does each later
     * colorRefAlt field.
     */
    public static final Color colorRefAlt = colorRefD7EFFCAlt2;
    public static final Color colorFFFFFFAlt = Color.valueOf("FFFFFF");
    public static final Color color445978 = Color.valueOf("445978");
    public static final Color color0D1847 = Color.valueOf("0D1847");
    public static final Color color344873 = Color.valueOf("344873");
    public static final Color color4B6397 = Color.valueOf("4B6397");
    public static final Color color8DC1F0 = Color.valueOf("8DC1F0");
    public static final Color colorFAD267 = Color.valueOf("fad267");
    public static final Color colorC9FB98 = Color.valueOf("c9fb98");
    public static final Color colorECBFF8 = Color.valueOf("ecbff8");
    public static final Color colorFE8752Alt = Color.valueOf("fe8752");
    public static final Color colorFFB351 = Color.valueOf("ffb351");
    public static final Color colorF8CF6E = Color.valueOf("f8cf6e");
    public static final Color color57C8E1Alt = Color.valueOf("57C8E1");
    public static final Color color75BAE0 = Color.valueOf("75BAE0");
    public static final Color colorA0BEFBAlt = Color.valueOf("A0BEFB");
    public static final Color colorRefAlt2 = colorRefAlt;
    public static final Color color90D64B = Color.valueOf("90D64B");
    /**
     * The opaque value 5CABD7 is built five separate times: color5CABD7 and its Alt, Alt2, Alt3
     * and Alt4 fields, each an independent object. color5CABD750 and color5CABD766 pair the same
     * RGB with an added alpha byte.
     */
    public static final Color color5CABD7Alt2 = Color.valueOf("5CABD7");
    /**
     * Same RGB as color5CABD7 with alpha 0x66 = 102, so a = 0.4.
     */
    public static final Color color5CABD766 = Color.valueOf("5CABD766");
    public static final Color colorD0EFFF = Color.valueOf("D0EFFF");
    public static final Color color4A5261 = Color.valueOf("4a5261");
    public static final Color colorE4EAFA = Color.valueOf("e4eafa");
    public static final Color colorE4EAFAAlt = Color.valueOf("e4eafa");
    public static final Color color69FCAE = Color.valueOf("69fcae");
    public static final Color color8FC2FF = Color.valueOf("8fc2ff");
    public static final Color colorE970E1 = Color.valueOf("e970e1");
    public static final Color colorDBEFFA = Color.valueOf("dbeffa");
    public static final Color color262F3E = Color.valueOf("262f3e");
    public static final Color colorFE8752Alt2 = Color.valueOf("fe8752");
    public static final Color color415785 = Color.valueOf("415785");
    public static final Color colorFF8553 = Color.valueOf("FF8553");
    public static final Color color95554E = Color.valueOf("95554E");
    public static final Color color526B9F = Color.valueOf("526B9F");
    /**
     * Alpha 0x40 = 64 gives a ≈ 0.251.
     */
    public static final Color color1E265E40 = Color.valueOf("1E265E40");
    /**
     * Alpha 0x22 = 34 gives a ≈ 0.133. color545B9928 and color545B9909 below pair the same RGB
     * with a ≈ 0.157 and a ≈ 0.035.
     */
    public static final Color color545B9922 = Color.valueOf("545B9922");
    public static final Color colorE55B52 = Color.valueOf("E55B52");
    public static final Color colorFC7C73 = Color.valueOf("FC7C73");
    public static final Color color293768 = Color.valueOf("293768");
    public static final Color colorA5ABB9 = Color.valueOf("A5ABB9");
    public static final Color color538297 = Color.valueOf("538297");
    public static final Color color538297Alt = Color.valueOf("538297");
    public static final Color colorFFB6F9 = Color.valueOf("FFB6F9");
    public static final Color colorFE76F2 = Color.valueOf("FE76F2");
    public static final Color color9CD878 = Color.valueOf("9CD878");
    public static final Color colorF6F9FE = Color.valueOf("f6f9fe");
    public static final Color color939AA4 = Color.valueOf("939aa4");
    public static final Color color91ABD0 = Color.valueOf("91abd0");
    public static final Color colorD7EDFB = Color.valueOf("d7edfb");
    public static final Color color7C88A1 = Color.valueOf("7c88a1");
    public static final Color color8DA9CE = Color.valueOf("8da9ce");
    public static final Color colorD0ECFF = Color.valueOf("d0ecff");
    public static final Color color4F4637 = Color.valueOf("4f4637");
    public static final Color colorFC6F4F = Color.valueOf("fc6f4f");
    public static final Color colorA9F95A = Color.valueOf("a9f95a");
    public static final Color colorF5F967 = Color.valueOf("f5f967");
    public static final Color color90A9CE = Color.valueOf("90a9ce");
    public static final Color colorD2E9F9 = Color.valueOf("d2e9f9");
    public static final Color colorA8F65A = Color.valueOf("a8f65a");
    public static final Color colorC0F99E = Color.valueOf("c0f99e");
    public static final Color color8DDC3FAlt2 = Color.valueOf("8DDC3F");
    public static final Color colorEC5151 = Color.valueOf("EC5151");
    public static final Color color8DA9CEAlt = Color.valueOf("8da9ce");
    public static final Color colorB5C9EC = Color.valueOf("b5c9ec");
    public static final Color colorRefAlt3 = colorRefAlt2;
    public static final Color color324D7D = Color.valueOf("324D7D");
    /**
     * A half-opaque version (0x80 gives a ≈ 0.502) of the RGB that color0F0E1C further down holds
     * fully opaque.
     */
    public static final Color color0F0E1C80 = Color.valueOf("0F0E1C80");
    public static final Color color769FD0 = Color.valueOf("769FD0");
    public static final Color color545B9928 = Color.valueOf("545B9928");
    public static final Color color415785Alt = Color.valueOf("415785");
    public static final Color colorAEE0FF = Color.valueOf("AEE0FF");
    public static final Color color939AA4Alt = Color.valueOf("939aa4");
    public static final Color color717FA5 = Color.valueOf("717FA5");
    public static final Color color89C7FA = Color.valueOf("89c7fa");
    public static final Color colorD8F0FC = Color.valueOf("d8f0fc");
    public static final Color color90A9CEAlt = Color.valueOf("90a9ce");
    public static final Color color939AA4Alt2 = Color.valueOf("939aa4");
    public static final Color colorAEF678 = Color.valueOf("aef678");
    public static final Color colorFD876B = Color.valueOf("fd876b");
    public static final Color colorFFE059 = Color.valueOf("ffe059");
    public static final Color color697592 = Color.valueOf("697592");
    public static final Color colorC8755C = Color.valueOf("C8755C");
    public static final Color colorD78F67 = Color.valueOf("D78F67");
    public static final Color colorD1ECFF = Color.valueOf("D1ECFF");
    public static final Color colorFF6E53 = Color.valueOf("FF6E53");
    public static final Color colorFB6F4E = Color.valueOf("fb6f4e");
    public static final Color color0F0E1C = Color.valueOf("0F0E1C");
    public static final Color color26374D = Color.valueOf("26374D");
    public static final Color color2E445C = Color.valueOf("2E445C");
    public static final Color color1A263A = Color.valueOf("1A263A");
    public static final Color color1E2C43 = Color.valueOf("1E2C43");
    public static final Color colorC2B467 = Color.valueOf("C2B467");
    public static final Color color192633 = Color.valueOf("192633");
    public static final Color color333D55 = Color.valueOf("333D55");
    public static final Color color202D42 = Color.valueOf("202D42");
    public static final Color color172134 = Color.valueOf("172134");
    public static final Color color242B35 = Color.valueOf("242B35");
    public static final Color color0F1A4B = Color.valueOf("0F1A4B");
    public static final Color color1E2D57Alt = Color.valueOf("1E2D57");
    public static final Color color334770Alt = Color.valueOf("334770");
    public static final Color colorRefAlt4 = colorRefAlt3;
    public static final Color color5CABD7Alt3 = Color.valueOf("5CABD7");
    public static final Color color0D1846 = Color.valueOf("0D1846");
    public static final Color colorFFCF27 = Color.valueOf("FFCF27");
    public static final Color color5CABD7Alt4 = Color.valueOf("5CABD7");
    /**
     * A lowercase spelling of white, and still a new object distinct from colorFFFFFF,
     * colorFFFFFFAlt, colorFFFFFFAlt3 and colorFFFFFFAlt4; all of them have r = g = b = a = 1.0.
     */
    public static final Color colorFFFFFFAlt2 = Color.valueOf("ffffff");
    public static final Color color525E48 = Color.valueOf("525e48");
    public static final Color colorF7D6E9 = Color.valueOf("f7d6e9");
    public static final Color color8F6831 = Color.valueOf("8f6831");
    public static final Color colorDDF3FE = Color.valueOf("ddf3fe");
    public static final Color color3A3E4A = Color.valueOf("3a3e4a");
    public static final Color colorF9F3A9 = Color.valueOf("f9f3a9");
    public static final Color colorD0E6E4 = Color.valueOf("d0e6e4");
    public static final Color colorF8D5E9 = Color.valueOf("f8d5e9");
    public static final Color colorD8EEFC = Color.valueOf("d8eefc");
    public static final Color color415785Alt2 = Color.valueOf("415785");
    public static final Color color3D5771 = Color.valueOf("3D5771");
    /**
     * Alpha 0x80 = 128 gives a ≈ 0.502 over a dark RGB.
     */
    public static final Color color11111980 = Color.valueOf("11111980");
    public static final Color color385A88Alt = Color.valueOf("385A88");
    /**
     * Same RGB as color455078 and color45507866, with alpha 0x28 = 40, so a ≈ 0.157.
     */
    public static final Color color45507828 = Color.valueOf("45507828");
    public static final Color color212A58Alt = Color.valueOf("212A58");
    /**
     * Alpha 0x09 = 9 gives a ≈ 0.035, the lowest nonzero alpha among these constants.
     */
    public static final Color color545B9909 = Color.valueOf("545B9909");
    public static final Color color161525 = Color.valueOf("161525");
    public static final Color color6497B7 = Color.valueOf("6497B7");
    public static final Color colorFFEB9C = Color.valueOf("FFEB9C");
    public static final Color colorF3BA64 = Color.valueOf("F3BA64");
    public static final Color color819852 = Color.valueOf("819852");
    public static final Color colorFFEFD7 = Color.valueOf("FFEFD7");
    public static final Color color20396E = Color.valueOf("20396E");
    public static final Color color333D55Alt = Color.valueOf("333D55");
    public static final Color color25345B = Color.valueOf("25345B");
    public static final Color color202A38 = Color.valueOf("202A38");
    public static final Color color6F0305 = Color.valueOf("6F0305");
    public static final Color color262F5D = Color.valueOf("262F5D");
    public static final Color color201E3B = Color.valueOf("201E3B");
    public static final Color color193F4B = Color.valueOf("193F4B");
    public static final Color color2E6377 = Color.valueOf("2E6377");
    public static final Color color113150 = Color.valueOf("113150");
    public static final Color colorC04927 = Color.valueOf("C04927");
    public static final Color color103434 = Color.valueOf("103434");
    public static final Color color212446 = Color.valueOf("212446");
    public static final Color colorRefAlt5 = colorRefAlt4;
    public static final Color color778C49 = Color.valueOf("778C49");
    public static final Color color9CAE54 = Color.valueOf("9CAE54");
    public static final Color colorF4FFD4 = Color.valueOf("F4FFD4");
    public static final Color colorAEC24A = Color.valueOf("AEC24A");
    public static final Color color467A9A = Color.valueOf("467A9A");
    public static final Color color4D94AA = Color.valueOf("4D94AA");
    public static final Color color8BD8EA = Color.valueOf("8BD8EA");
    public static final Color color5AA6BE = Color.valueOf("5AA6BE");
    public static final Color color3C84B0 = Color.valueOf("3C84B0");
    public static final Color color0F1533 = Color.valueOf("0F1533");
    public static final Color color8AC6E7 = Color.valueOf("8AC6E7");
    public static final Color colorFFFFFFAlt3 = Color.valueOf("ffffff");
    public static final Color colorB4F9BE = Color.valueOf("b4f9be");
    public static final Color colorFFFFFFAlt4 = Color.valueOf("ffffff");
    public static final Color colorF9D079 = Color.valueOf("f9d079");
    public static final Color colorFFCF54 = Color.valueOf("ffcf54");
    public static final Color color6DCCFF = Color.valueOf("6dccff");
    public static final Color colorRefAlt6 = colorRefAlt5;
    public static final Color colorFF7259Alt2 = Color.valueOf("FF7259");
    public static final Color color314582 = Color.valueOf("314582");
    public static final Color color252424Alt2 = Color.valueOf("252424");
    public static final Color color82BBDAAlt3 = Color.valueOf("82BBDA");
    public static final Color color959595 = Color.valueOf("959595");
    public static final Color colorE24F39 = Color.valueOf("e24f39");
    public static final Color colorFF7259Alt3 = Color.valueOf("ff7259");
    public static final Color colorRefAlt7 = colorRefAlt6;
    public static final Color color123B51 = Color.valueOf("123B51");
    public static final Color color9FD42D = Color.valueOf("9FD42D");
    public static final Color color2F4376 = Color.valueOf("2F4376");
    public static final Color colorAAD72A = Color.valueOf("AAD72A");
    public static final Color colorA9CC45Alt2 = Color.valueOf("A9CC45");
    public static final Color color34CEFF = Color.valueOf("34CEFF");
    public static final Color color101E4E = Color.valueOf("101E4E");
    public static final Color color252424Alt3 = Color.valueOf("252424");
    public static final Color color367BA9 = Color.valueOf("367BA9");
    public static final Color color7DD3FF = Color.valueOf("7DD3FF");
    public static final Color color235289 = Color.valueOf("235289");
    public static final Color color8E40BE = Color.valueOf("8E40BE");
    public static final Color colorC075EE = Color.valueOf("C075EE");
    public static final Color color7439A8 = Color.valueOf("7439A8");
    public static final Color colorDF934B = Color.valueOf("DF934B");
    public static final Color colorF5A860 = Color.valueOf("F5A860");
    public static final Color color8A644D = Color.valueOf("8A644D");
    public static final Color colorEFC042 = Color.valueOf("EFC042");
    public static final Color color667B9B = Color.valueOf("667B9B");
    public static final Color color1A2957Alt = Color.valueOf("1A2957");
    public static final Color colorFFD027 = Color.valueOf("FFD027");
    public static final Color color3C95C5Alt = Color.valueOf("3C95C5");
    public static final Color colorCAB924 = Color.valueOf("CAB924");
    public static final Color colorF5A860Alt = Color.valueOf("F5A860");
    public static final Color color8A644DAlt = Color.valueOf("8A644D");
    public static final Color colorE13434 = Color.valueOf("E13434");
    public static final Color colorF5A860Alt2 = Color.valueOf("F5A860");
    public static final Color color8A644DAlt2 = Color.valueOf("8A644D");
    public static final Color color7DD3FFAlt = Color.valueOf("7DD3FF");
    public static final Color colorAAD72AAlt = Color.valueOf("AAD72A");
    public static final Color color152468 = Color.valueOf("152468");
    public static final Color color16317B = Color.valueOf("16317B");
    public static final Color color101E50 = Color.valueOf("101E50");
    public static final Color colorAAD72AAlt2 = Color.valueOf("AAD72A");
    public static final Color colorFFE177 = Color.valueOf("FFE177");
    public static final Color colorFFCF52Alt = Color.valueOf("FFCF52");
    public static final Color color679CBE = Color.valueOf("679CBE");
    public static final Color color1A2030 = Color.valueOf("1a2030");
    public static final Color colorB8CDF5Alt = Color.valueOf("b8cdf5");
    public static final Color color212735 = Color.valueOf("212735");
    public static final Color colorA3E293 = Color.valueOf("A3E293");
    public static final Color color637083 = Color.valueOf("637083");
    public static final Color color354357 = Color.valueOf("354357");
    /**
     * A lowercase eight-digit string; the trailing 0x80 gives a ≈ 0.502.
     */
    public static final Color color1E1E1E80 = Color.valueOf("1e1e1e80");
    public static final Color color223668 = Color.valueOf("223668");
    /**
     * This constant and the next three share alpha 0x30 = 48, a ≈ 0.188, over four different RGB
     * values. color33477037 after them uses 0x37 = 55, a ≈ 0.216, over the RGB of color334770.
     */
    public static final Color color3F778430 = Color.valueOf("3F778430");
    public static final Color color44877730 = Color.valueOf("44877730");
    public static final Color color589E7430 = Color.valueOf("589E7430");
    public static final Color color96C27430 = Color.valueOf("96C27430");
    public static final Color color33477037 = Color.valueOf("33477037");
    public static final Color colorDEDEDE = Color.valueOf("DEDEDE");
    public static final Color color00E440 = Color.valueOf("00E440");
    /**
     * Java runs static initializers in the order they appear, so the static block below runs only
     * after this line and every constant above it are set.
     */
    public static final Color colorA5A5A5 = Color.valueOf("A5A5A5");
    // Primary label text (team slots). Placeholder: the original value is not in the tree.
    public static final Color primaryText = Color.valueOf("D7EDFB");

    static {
        // The two map fields have no initializer, so Java requires each to be assigned exactly
        // once in this block. Moving this assignment below a put on the same map would not
        // compile, because the blank final would be read before it is assigned.
        darkColorById = new HashMap<>();
        // Worked value for key 1: 0x90 = 144 gives r ≈ 0.565, 0x0d = 13 gives g ≈ 0.051, 0x42 = 66
        // gives b ≈ 0.259, and alpha is 1.0. Keys are autoboxed to Integer, so callers can look
        // them up with a plain int.
        darkColorById.put(1, Color.valueOf("900d42"));
        darkColorById.put(2, Color.valueOf("214948"));
        darkColorById.put(3, Color.valueOf("3f1366"));
        darkColorById.put(4, Color.valueOf("8d604a"));
        darkColorById.put(5, Color.valueOf("1e2a15"));
        darkColorById.put(6, Color.valueOf("281868"));
        darkColorById.put(7, Color.valueOf("440c17"));
        darkColorById.put(8, Color.valueOf("2e0f57"));
        darkColorById.put(9, Color.valueOf("5e5e1f"));
        // The highest key in this map. A second put with a key already used would replace the
        // earlier color rather than add a new entry, so each key maps to exactly one color.
        darkColorById.put(10, Color.valueOf("093c41"));
        // Built as a HashMap but stored in a Map-typed field, so the field's type does not show
        // the implementation.
        lightColorById = new HashMap<>();
        // For each of keys 1 to 8, this map holds a different color from darkColorById, so the two
        // maps share keys but not values.
        lightColorById.put(1, Color.valueOf("d5c8bd"));
        lightColorById.put(2, Color.valueOf("bccb48"));
        lightColorById.put(3, Color.valueOf("4faed0"));
        lightColorById.put(4, Color.valueOf("885be2"));
        lightColorById.put(5, Color.valueOf("f6cc5d"));
        lightColorById.put(6, Color.valueOf("f29a36"));
        lightColorById.put(7, Color.valueOf("cd532f"));
        // The last entry; keys 9 and 10 exist only in darkColorById.
        lightColorById.put(8, Color.valueOf("4c4d5c"));

    }
}
