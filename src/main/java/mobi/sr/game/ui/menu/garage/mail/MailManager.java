/*
 * Keeps one damager info list that arrives as a mail attachment, mirrors it to a file in local
 * storage so it survives restarts, and hands it out once. setGame has to run first, because it
 * sets the cache directory and the game whose global bus the other methods publish to. init then
 * loads the cached file if nothing is held in memory. handleInternalMail decodes a boss raid award
 * list attachment, overwrites the cache file and publishes MailCacheUpdatedEvent.
 * checkDamagerInfoList consumes the list, removing both the file and the in-memory copy.
 */
package mobi.sr.game.ui.menu.garage.mail;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import mobi.sr.game.SRGame;
import mobi.sr.game.event.MailCacheUpdatedEvent;
import mobi.sr.game.event.ShowDamagerInfoListEvent;
import mobi.sr.logic.clan_tournament.bossrace.DamagerInfoList;
import mobi.sr.logic.mail.MailMessage;

public class MailManager {

    public static final String MAIL_CACHE_DIR = "cache";
    public static final String DAMAGER_INFO_LIST_FILE = "dinfolist.proto";

    private static MailManager instance;

    private DamagerInfoList damagerInfoList;
    private FileHandle cacheDir;
    private SRGame game;

    /**
     * Creates the shared instance lazily on the first call; setGame still has to be called on it
     * before the other methods are used.
     */
    public static MailManager getInstance() {
        if(instance == null) {
            instance = new MailManager();
        }
        return instance;
    }

    public MailManager() {
        super();
    }

    public MailManager setGame(SRGame game) {
        this.game = game;
        // Gdx.files.local resolves against the app's local storage, and mkdirs creates the
        // directory so later writes into it have a parent.
        this.cacheDir = Gdx.files.local(MAIL_CACHE_DIR);

        if(!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        return this;
    }

    public void init() {
        load();
    }

    public SRGame getGame() {
        return game;
    }

    public DamagerInfoList getDamagerInfoList() {
        return damagerInfoList;
    }

    public void handleInternalMail(MailMessage message) {
        switch (message.getAttachmentType()) {
            case ATTACHMENT_BOSS_RAID_AWARD_LIST: {
                if(message.getAttachment() != null) {
                    damagerInfoList = DamagerInfoList.fromBytes(message.getAttachment());
                    // Append is false, so the file replaces any earlier cached list and matches
                    // the list just decoded.
                    cacheDir.child(DAMAGER_INFO_LIST_FILE).writeBytes(message.getAttachment(), false);
                    updated();
                }
                break;
            }
        }
    }

    private void load() {
        // Skips the disk read when a list is already held, so a list that arrived by mail is not
        // replaced by the file.
        if(damagerInfoList == null) {
            FileHandle file = this.cacheDir.child(DAMAGER_INFO_LIST_FILE);
            if(file.exists()) {
                damagerInfoList = DamagerInfoList.fromBytes(file.readBytes());
            }
        }
    }

    private void updated() {
        game.getGlobalBus().publish(new MailCacheUpdatedEvent());
    }

    /**
     * Returns the pending list at most once: it deletes the file, publishes
     * ShowDamagerInfoListEvent and clears the field, so a second call returns null until another
     * attachment arrives.
     */
    public DamagerInfoList checkDamagerInfoList() {
        if(damagerInfoList != null) {
            DamagerInfoList list = damagerInfoList;
            cacheDir.child(DAMAGER_INFO_LIST_FILE).delete();
            game.getGlobalBus().publish(new ShowDamagerInfoListEvent(list));
            damagerInfoList = null;
            return list;
        }

        return null;
    }
}
