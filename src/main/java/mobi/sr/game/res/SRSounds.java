/*
 * Holds the asset paths of the game's sounds as string constants. Each sound-effect path takes
 * ".mp3" when SRConfig.IOS is true and ".ogg" otherwise, and that choice is fixed once the class
 * is initialized. The main-menu and race music lists always use ".mp3" paths on every platform.
 * Several constants resolve to the same file, so loading one of them also covers the others.
 */
package mobi.sr.game.res;

import mobi.sr.game.SRConfig;

public final class SRSounds {

    // SFX
    public static final String BUTTON_CLICK = "sounds/button_click" + (SRConfig.IOS ? ".mp3" : ".ogg");
    public static final String NOTIFY_SHOW = "sounds/notification_opened" + (SRConfig.IOS ? ".mp3" : ".ogg");
    public static final String NOTIFY_HIDE = "sounds/notification_close" + (SRConfig.IOS ? ".mp3" : ".ogg");

    public static final String MAP_BUTTON_CLICK = "sounds/click1" + (SRConfig.IOS ? ".mp3" : ".ogg");

    public static final String CHAT_BUTTON_CLICK = "sounds/chat_button" + (SRConfig.IOS ? ".mp3" : ".ogg");
    public static final String CHAT_BUTTONS_PANEL = "sounds/chat_buttons_panel" + (SRConfig.IOS ? ".mp3" : ".ogg");
    public static final String TYPING = "sounds/symbol_typed" + (SRConfig.IOS ? ".mp3" : ".ogg");

    public static final String UPGRADE_SUCCESS = "sounds/upgrade_successed" + (SRConfig.IOS ? ".mp3" : ".ogg");
    public static final String UPGRADE_FAIL = "sounds/upgrade_failed" + (SRConfig.IOS ? ".mp3" : ".ogg");

    public static final String QUEST_COMPLETE = "sounds/complete_quest" + (SRConfig.IOS ? ".mp3" : ".ogg");
    public static final String DAILY_QUEST_COMPLETE = "sounds/daily_bonus" + (SRConfig.IOS ? ".mp3" : ".ogg");

    public static final String DECAL_SWITCH_SOUND = "sounds/decals_switch" + (SRConfig.IOS ? ".mp3" : ".ogg");
    public static final String BUY = "sounds/buy" + (SRConfig.IOS ? ".mp3" : ".ogg");
    /**
     * Resolves to the same file as BUY, so a loader keyed by path treats both as one asset.
     */
    public static final String SALE = "sounds/buy" + (SRConfig.IOS ? ".mp3" : ".ogg");
    public static final String INSTALL_UPGRADE = "sounds/engine_upgrade" + (SRConfig.IOS ? ".mp3" : ".ogg");
    /**
     * INSTALL_UPGRADE, UNINSTALL_UPGRADE and UPGRADE_ENGINE all point to the same engine_upgrade
     * file.
     */
    public static final String UNINSTALL_UPGRADE = "sounds/engine_upgrade" + (SRConfig.IOS ? ".mp3" : ".ogg");

    public static final String UPGRADE_ENGINE = "sounds/engine_upgrade" + (SRConfig.IOS ? ".mp3" : ".ogg");

    public static final String READ_MAIL = "sounds/hint2" + (SRConfig.IOS ? ".mp3" : ".ogg");
    public static final String LEVEL_UP = "sounds/levelup2" + (SRConfig.IOS ? ".mp3" : ".ogg");
    public static final String NEW_CHAT_MESSAGE = "sounds/new_message" + (SRConfig.IOS ? ".mp3" : ".ogg");

    public static final String SHOW_ERROR_WINDOW = "sounds/window_open2" + (SRConfig.IOS ? ".mp3" : ".ogg");
    public static final String SHOW_USUAL_WINDOW = "sounds/window_open" + (SRConfig.IOS ? ".mp3" : ".ogg");

    public static final String SELECT_TUNE = "sounds/upgrade2" + (SRConfig.IOS ? ".mp3" : ".ogg");

    // SFX Race
    public static final String WIN = "sounds/win" + (SRConfig.IOS ? ".mp3" : ".ogg");
    public static final String LOSE = "sounds/lost" + (SRConfig.IOS ? ".mp3" : ".ogg");
    public static final String PAINT = "sounds/paint" + (SRConfig.IOS ? ".mp3" : ".ogg");
    /**
     * Same path as QUEST_COMPLETE.
     */
    public static final String QUEST_FINISH = "sounds/complete_quest" + (SRConfig.IOS ? ".mp3" : ".ogg");
    public static final String TICK = "sounds/tick2" + (SRConfig.IOS ? ".mp3" : ".ogg");
    public static final String START_RACE = "sounds/start1" + (SRConfig.IOS ? ".mp3" : ".ogg");
    /**
     * Same path as START_RACE, so the start and end of a race play one sound.
     */
    public static final String END_RACE = "sounds/start1" + (SRConfig.IOS ? ".mp3" : ".ogg");
    public static final String BLOP = "sounds/blop" + (SRConfig.IOS ? ".mp3" : ".ogg");
    public static final String MUFFLED_BUMP = "sounds/muffled_bump" + (SRConfig.IOS ? ".mp3" : ".ogg");
    /**
     * Reuses the button_click file also used by BUTTON_CLICK.
     */
    public static final String RACE_REWARD = "sounds/button_click" + (SRConfig.IOS ? ".mp3" : ".ogg");

    public static final String PAINT_START_DRAG = "sounds/vinyl_pressed" + (SRConfig.IOS ? ".mp3" : ".ogg");

    public static final String ENEMY_CAR_ENGINE = "sounds/lobby_car" + (SRConfig.IOS ? ".mp3" : ".ogg");

    /**
     * The compressor sound is split into three files with suffixes 00, 01 and 02, exposed as
     * start, mid and end parts.
     */
    public static final String COMPRESSOR_START = "sounds/compressor_00" + (SRConfig.IOS ? ".mp3" : ".ogg");
    public static final String COMPRESSOR_MID = "sounds/compressor_01" + (SRConfig.IOS ? ".mp3" : ".ogg");
    public static final String COMPRESSOR_END = "sounds/compressor_02" + (SRConfig.IOS ? ".mp3" : ".ogg");

    /**
     * The tire deflation sound uses the same three-part split as the compressor.
     */
    public static final String TIRES_DEFLATION_START = "sounds/tires_deflation_00"
            + (SRConfig.IOS ? ".mp3" : ".ogg");
    public static final String TIRES_DEFLATION_MID = "sounds/tires_deflation_01"
            + (SRConfig.IOS ? ".mp3" : ".ogg");
    public static final String TIRES_DEFLATION_END = "sounds/tires_deflation_02"
            + (SRConfig.IOS ? ".mp3" : ".ogg");

    /**
     * Shares the "lost" file with LOSE.
     */
    public static final String BOSS_DEFEATED_SOUND = "sounds/lost" + (SRConfig.IOS ? ".mp3" : ".ogg");
    public static final String MAIL_AWARD_SOUND = "sounds/mail_award" + (SRConfig.IOS ? ".mp3" : ".ogg");

    public static final String SIREN_SOUND = "sounds/siren" + (SRConfig.IOS ? ".mp3" : ".ogg");
    public static final String SIREN_MUSIC = "sounds/siren_music" + (SRConfig.IOS ? ".mp3" : ".ogg");

    // Main menu music
    public static final String[] MUSICS_MAIN = {
            "sounds/theme1.mp3",
            "sounds/theme3.mp3",
            "sounds/theme5.mp3"
    };

    //Race music
    public static final String[] MUSICS_RACE = {
            "sounds/theme4.mp3",
            "sounds/theme2.mp3"
    };

    /**
     * Конструктор по умолчанию
     */
    private SRSounds() {
        // The constructor is private, so the class cannot be instantiated from outside; it exists
        // only for its constants.
        super();
    }
}
