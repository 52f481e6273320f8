/*
 * Loads tutorial configurations from local ".tutorial" JSON files into a map keyed by name, writes
 * edited ones back, and starts, ends or edits tutorials through one lazily created shared
 * instance. Starting by name reads two user preferences, a finished flag and a saved screen index,
 * under keys built from prefix + name + suffix. It then hands over to the config-based start,
 * which ends the current tutorial, builds a new Tutorial and starts it at once or after a
 * one-second timer. loadTutorialsConfigurations must run before any start by name can find a
 * config. It also subscribes the manager to the global bus, so a ShowTutorialEvent starts a
 * tutorial immediately, unless the editor is running.
 */
package mobi.sr.game.ui.help;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.Timer;

import java.util.HashMap;
import java.util.Map;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.event.ShowTutorialEvent;
import mobi.sr.game.stages.SRStageBase;

import net.engio.mbassy.listener.Handler;

/**
 * Класс менеджер туторилов.
 */
public class TutorialManager {

    private static final String TAG = "TutorialManager";
    /**
     * Created on the first getInstance call, with no locking.
     */
    private static TutorialManager instance;

    /**
     * Last tutorial built; endTutorial ends it but leaves the field set, so isTutorialActive then
     * depends on tutorial.isFinished().
     */
    private Tutorial tutorial;
    /**
     * Pending delayed start; endTutorial cancels it only while a tutorial exists and the task is
     * still scheduled.
     */
    private Timer.Task showTask;
    /**
     * Null until loadTutorialsConfigurations runs; start by name checks for that and just logs.
     */
    private Map<String, TutorialConfig> configs;

    public static final String TUTORIALS_DIR = "tutorials";

    public static final String TUTORIAL_SCREEN_SUFFIX = "_screen";
    public static final String TUTORIAL_FINISHED_SUFFIX = "_finished";
    public static final String TUTORIAL_PREFERENCES_PREFIX = "tutorial_";

    private TutorialEditor editor;

    private TutorialManager() {

    }

    public static TutorialManager getInstance() {
        if (instance == null) {
            instance = new TutorialManager();
        }

        return instance;
    }

    public void loadTutorialsConfigurations() {
        // Ends any running tutorial before the configs it was built from are replaced.
        endTutorial();

        FileHandle tutorialsDir = Gdx.files.local("assets_ext").child(TUTORIALS_DIR);

        if (!tutorialsDir.exists()) {
            tutorialsDir.mkdirs();
        }

        // The filter matches ".tutorial" anywhere in the name, so "a.tutorial.bak" is parsed too.
        FileHandle[] tutorialJsonFiles = tutorialsDir.list((file, name) -> name.contains(".tutorial"));
        JsonReader jsonReader = new JsonReader();

        if (configs != null) {
            configs.clear();
        }

        configs = new HashMap<>(tutorialJsonFiles.length);
        for (FileHandle fh : tutorialJsonFiles) {
            // A file whose parse yields no config is skipped; if two files share a config name,
            // the one listed later wins.
            TutorialConfig config = TutorialConfig.from(jsonReader.parse(fh));
            if (config != null) {
                configs.put(config.getName(), config);
            }
        }

        // Lets the global bus deliver ShowTutorialEvent to handleShowTutorialEvent.
        SRGame.getInstance().getGlobalBus().subscribe(this);
    }

    void saveTutorialConfiguration(TutorialConfig tc) {
        FileHandle tutorialsDir = Gdx.files.local("assets_ext").child(TUTORIALS_DIR);

        if (!tutorialsDir.exists()) {
            tutorialsDir.mkdirs();
        }

        // The file is named after the config and overwritten (append false); the map is updated
        // too, so getConfig sees it without a reload.
        FileHandle config = tutorialsDir.child(tc.getName() + ".tutorial");
        config.writeString(tc.toJson(), false);
        configs.put(tc.getName(), tc);
    }

    TutorialConfig getConfig(String tutorialName) {
        return configs.get(tutorialName);
    }

    public void startFirstTime(String name, SRStageBase stage) {
        start(name, stage, false);
    }

    /**
     * Старт обучения
     */
    public void start(String name, SRStageBase stage, boolean immediate) {
        System.out.println("TutorialManager.start");
        System.out.println("name = " + name);
        System.out.println("configs = " + configs);
        if (configs == null || !configs.containsKey(name)) {
            Gdx.app.log(TAG, "Not found registered configuration with name = " + name);
            return;
        }

        // While the editor is started, no tutorial may run over it.
        if (editor != null && editor.isStarted()) {
            return; // only one thing
        }

        Preferences prefs = SRGame.getInstance().getUserPrefs();
        String tutorialFinishedName = TUTORIAL_PREFERENCES_PREFIX + name + TUTORIAL_FINISHED_SUFFIX;
        String tutorialCurrentScreenName = TUTORIAL_PREFERENCES_PREFIX + name + TUTORIAL_SCREEN_SUFFIX;

        // Cases: not immediate and finished means no start; not immediate and unfinished resumes
        // at the saved screen; immediate and finished restarts at screen 0 because the saved
        // screen is not read; immediate and unfinished resumes at the saved screen.
        boolean startTutorial = true;
        int startScreen = 0;

        boolean finished = prefs.getBoolean(tutorialFinishedName, false);

        if (!immediate) {
            startTutorial = !finished;
        }

        if (!finished) {
            startScreen = prefs.getInteger(tutorialCurrentScreenName, 0);
        }

        if (startTutorial) {
            start(configs.get(name), stage, startScreen, immediate);
        }
    }

    /**
     * Старт обучения
     */
    void start(TutorialConfig config, SRStageBase stage, final int screen, boolean immediate) {
        if (config == null || SRUtils.isEmpty(config.getName())) {
            Gdx.app.log(TAG, "Can't start with null config (or with empty name)");
            return;
        }

        // Also cancels a pending delayed start, so at most one tutorial is shown.
        endTutorial(); // only one tutorial

        String tutName = config.getName();
        // Same key scheme as the by-name start, so the Tutorial writes its progress where that
        // method reads it.
        String tutorialFinishedName = TUTORIAL_PREFERENCES_PREFIX + tutName + TUTORIAL_FINISHED_SUFFIX;
        String tutorCurrentScreenName = TUTORIAL_PREFERENCES_PREFIX + tutName + TUTORIAL_SCREEN_SUFFIX;

        tutorial = buildTutorial(stage, config, tutorialFinishedName, tutorCurrentScreenName);

        if (!immediate) {
            // The delay is one second; run reads the tutorial field when it fires.
            showTask = Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    tutorial.start(screen);
                }
            }, 1);
        } else {
            tutorial.start(screen);
        }
    }

    private Tutorial buildTutorial(SRStageBase stage, TutorialConfig config, String tutorialFinishedName, String tutorCurrentScreenName) {
        return new Tutorial(stage, config, tutorialFinishedName, tutorCurrentScreenName);
    }

    public void endTutorial() {
        if (tutorial != null) {
            tutorial.end();
            if (showTask != null) {
                if (showTask.isScheduled()) {
                    showTask.cancel();
                }
            }
        }
    }

    /**
     * Dropping the editor makes the next edit call build a fresh one.
     */
    public void endEdit() {
        if (editor != null) {
            editor.end();
            editor = null;
        }
    }

    public boolean isTutorialActive() {
        return tutorial != null && !tutorial.isFinished();
    }

    /**
     * Стартует редактор туториалов
     */
    public void edit(String tutName, SRStageBase stage) {
        TutorialConfig config = configs.get(tutName);
        if (config == null) {
            // An unknown name gets a new empty config that is not stored until
            // saveTutorialConfiguration.
            config = new TutorialConfig(tutName);
        }

        // A started editor is ended and discarded, so a new one is built for this stage.
        if (editor != null && editor.isStarted()) {
            endEdit();
        }

        // setup tutorial editor
        if (editor == null) {
            editor = new TutorialEditor(stage, config);
        }

        // An editor for another name is ended and edit recurses once; on that pass editor is null,
        // so the new editor matches and recursion stops.
        if (editor.getConfig().getName().equals(tutName)) {
            editor.start();
        } else {
            endEdit();
            edit(tutName, stage);
        }
    }

    @Handler
    public void handleShowTutorialEvent(ShowTutorialEvent event) {
        TutorialConfig config = event.getConfig();
        String name = event.getName();
        int screen = event.getScreen();
        SRStageBase stage = event.getStage();
        // With no config in the event, start by name ignores the event's screen and resumes the
        // saved one; otherwise the event's config and screen are used. Both paths start
        // immediately.
        if (config == null) {
            start(name, stage, true);
        } else {
            start(config, stage, screen, true);
        }
    }
}
