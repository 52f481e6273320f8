/*
 * Assigns platform-specific integer codes to a fixed set of lettered control keys once, in a
 * static initializer that runs when the class is first loaded. The operating system is picked from
 * SharedLibraryLoader's flags, checked in the order Windows, Linux, Mac, Android. On Windows, the
 * graphics backend type then decides between two tables. The fields are public and static and are
 * written only here. A value of -1 marks a key that a table leaves without a code, and every key
 * gets -1 when no platform flag matches.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.utils.SharedLibraryLoader;

/**
 * Кнопки управления
 */
public class PlatformKeyCodes {

    /**
     * A код
     */
    public static int keyCodeA;

    /**
     * B код
     */
    public static int keyCodeB;

    /**
     * C код
     */
    public static int keyCodeC;

    /**
     * D код
     */
    public static int keyCodeD;

    /**
     * E код
     */
    public static int keyCodeE;

    /**
     * F код
     */
    public static int keyCodeF;

    /**
     * G код
     */
    public static int keyCodeG;

    /**
     * H код
     */
    public static int keyCodeH;

    /**
     * I код
     */
    public static int keyCodeI;

    /**
     * J код
     */
    public static int keyCodeJ;

    /**
     * K код
     */
    public static int keyCodeK;

    /**
     * L код
     */
    public static int keyCodeL;

    /**
     * M код
     */
    public static int keyCodeM;

    /**
     * P код
     */
    public static int keyCodeP;

    /**
     * Q код
     */
    public static int keyCodeQ;

    /**
     * R код
     */
    public static int keyCodeR;

    /**
     * S код
     */
    public static int keyCodeS;

    /**
     * T код
     */
    public static int keyCodeT;

    /**
     * U код
     */
    public static int keyCodeU;

    /**
     * N код
     */
    public static int keyCodeN;

    /**
     * O код
     */
    public static int keyCodeO;

    static {
        // The first matching flag wins. The Windows branch reads Gdx.graphics, so on Windows the
        // graphics backend must be set before this class loads; otherwise the initializer fails
        // with a NullPointerException.
        if (SharedLibraryLoader.isWindows) {
            if (Gdx.graphics.getType() == Graphics.GraphicsType.LWJGL3) {
                // Under LWJGL3, the Q, R, S, T and U codes differ from those of the other Windows
                // backends; the remaining letters match.
                keyCodeA = 0;
                keyCodeB = 1;
                keyCodeC = 2;
                keyCodeD = 3;
                keyCodeE = -1;
                // Letters share codes here: F and P are both 4, and A and S are both 0, so a code
                // cannot be mapped back to a single letter.
                keyCodeF = 4;
                keyCodeG = 5;
                keyCodeH = 6;
                keyCodeI = 7;
                keyCodeJ = -1;
                keyCodeK = -1;
                keyCodeL = -1;
                keyCodeM = -1;
                keyCodeP = 4;
                keyCodeQ = 5;
                keyCodeR = 1;
                keyCodeS = 0;
                keyCodeN = 8;
                keyCodeT = 3;
                keyCodeU = 2;
                keyCodeO = 9;
            }
            else {
                // In this table Q reuses P's code 4, and R, S, T and U take 0, 1, 2 and 3.
                keyCodeA = 0;
                keyCodeB = 1;
                keyCodeC = 2;
                keyCodeD = 3;
                keyCodeE = -1;
                keyCodeF = 4;
                keyCodeG = 5;
                keyCodeH = 6;
                keyCodeI = 7;
                keyCodeJ = -1;
                keyCodeK = -1;
                keyCodeL = -1;
                keyCodeM = -1;
                keyCodeP = 4;
                keyCodeQ = 4;
                keyCodeR = 0;
                keyCodeS = 1;
                keyCodeN = 8;
                keyCodeT = 2;
                keyCodeU = 3;
                keyCodeO = 9;
            }
        }
        else if (SharedLibraryLoader.isLinux) {
            keyCodeA = 0;
            keyCodeB = 1;
            keyCodeC = 2;
            keyCodeD = 3;
            // On Linux, E gets its own code 8, which shifts N and O to 9 and 10 compared with the
            // Windows tables.
            keyCodeE = 8;
            keyCodeF = 4;
            keyCodeG = 5;
            keyCodeH = 6;
            keyCodeI = 7;
            keyCodeJ = -1;
            keyCodeK = -1;
            keyCodeL = -1;
            keyCodeM = -1;
            keyCodeP = 2;
            keyCodeQ = 5;
            keyCodeR = 1;
            keyCodeS = 0;
            keyCodeN = 9;
            keyCodeT = 4;
            keyCodeU = 3;
            keyCodeO = 10;
        }
        else if (SharedLibraryLoader.isMac) {
            // The Mac table is the only one that gives codes to J through M, and the only one that
            // leaves N and O at -1.
            keyCodeA = 11;
            keyCodeB = 12;
            keyCodeC = 13;
            keyCodeD = 14;
            keyCodeE = 10;
            keyCodeF = 8;
            keyCodeG = 9;
            keyCodeH = 5;
            keyCodeI = 4;
            keyCodeJ = 0;
            keyCodeK = 1;
            keyCodeL = 2;
            keyCodeM = 3;
            keyCodeP = 0;
            keyCodeQ = 1;
            keyCodeR = 3;
            keyCodeS = 2;
            keyCodeN = -1;
            keyCodeT = 5;
            keyCodeU = 4;
            keyCodeO = -1;
        }
        else if (SharedLibraryLoader.isAndroid) {
            // The Android codes for A to I, N, O, P and Q lie between 96 and 110, while R, S, T
            // and U use small values.
            keyCodeA = 96;
            keyCodeB = 97;
            keyCodeC = 99;
            keyCodeD = 100;
            keyCodeE = 110;
            keyCodeF = 102;
            keyCodeG = 103;
            keyCodeP = 104;
            keyCodeQ = 105;
            keyCodeH = 109;
            keyCodeI = 108;
            keyCodeJ = -1;
            keyCodeK = -1;
            keyCodeL = -1;
            keyCodeM = -1;
            keyCodeR = 1;
            keyCodeS = 0;
            keyCodeN = 106;
            keyCodeT = 7;
            keyCodeU = 2;
            keyCodeO = 107;
        }
        else {
            // No platform is recognised, so every key is set to -1.
            keyCodeA = -1;
            keyCodeB = -1;
            keyCodeC = -1;
            keyCodeD = -1;
            keyCodeE = -1;
            keyCodeF = -1;
            keyCodeG = -1;
            keyCodeP = -1;
            keyCodeQ = -1;
            keyCodeH = -1;
            keyCodeI = -1;
            keyCodeJ = -1;
            keyCodeK = -1;
            keyCodeL = -1;
            keyCodeM = -1;
            keyCodeR = -1;
            keyCodeS = -1;
            keyCodeN = -1;
            keyCodeT = -1;
            keyCodeU = -1;
            keyCodeO = -1;
        }
    }
}
