/*
 * Captures everything written to System.out and System.err into one shared, size-capped text
 * buffer and shows it in a scene2d console panel that slides down from the top, with a command
 * line below. The static half must run first: init creates the buffer and Observable and swaps in
 * the capturing streams, and the constructor throws if it hasn't. Each captured write goes to the
 * original stream, is appended and trimmed, then broadcast as event 0; an observer added with
 * addObserver, such as this widget, repaints its label on the render thread while shown. Entered
 * lines go to the internal console when it knows them (only "clear"), otherwise to the IConsole
 * passed in, which also supplies history and Tab completion.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;

import mobi.briderix.console.Command;
import mobi.briderix.console.Console;
import mobi.briderix.console.IConsole;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.observer.Observable;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.SRScrollPane;

public class ConsoleWidget extends Container implements IObserver {

    /**
     * Length at which checkBuffer trims. Appends come one char at a time and each is followed by
     * checkBuffer, so the text stays at or below MAX_SYMBOLS - 1 chars after each append.
     */
    public static final int MAX_SYMBOLS = 2000;

    /**
     * Makes init and destroy idempotent; the constructor also requires it to be true.
     */
    private static boolean inited;
    private static Observable observable;
    /**
     * Shared by both capturing streams and every widget; null before init and after destroy.
     */
    private static StringBuffer buffer;
    /**
     * Original streams saved by init. Captured output is written to them first, and destroy puts
     * them back.
     */
    private static PrintStream sysout;
    private static PrintStream syserr;

    /**
     * Drops the oldest whole line when possible. Example: the length reaches 2000 and the first
     * '\n' is at index 40, so 41 chars are deleted and 1959 remain.
     */
    private static void checkBuffer() {
        if (buffer.length() >= MAX_SYMBOLS) {
            int index = buffer.indexOf("\n");

            if (index != -1) {
                buffer.delete(0, index + 1);
            } else {
                // No newline anywhere, so the oldest chars are cut to leave MAX_SYMBOLS - 1. At
                // length 2000 that is 2000 - 2000 + 1 = 1 char.
                buffer.delete(0, buffer.length() - MAX_SYMBOLS + 1);
            }
        }
    }

    /**
     * Backs the "clear" command. Observers get the now empty buffer, so a shown console blanks at
     * once.
     */
    private static void clearBuffer() {
        buffer.setLength(0);
        checkBuffer();
        notifyEvent(buffer, 0);
    }

    /**
     * Repeated calls do nothing. Output still reaches the original stream first, then is decoded,
     * appended and broadcast. '\r' is dropped so CRLF output ends up as a single '\n'.
     */
    public static void init() {
        if (inited) return;
        inited = true;
        // The observable and buffer must exist before the streams are swapped, because the
        // capturing writers use both straight away.
        observable = new Observable();
        buffer = new StringBuffer();

        // Saved before replacement so output still reaches the platform log and destroy can
        // restore it.
        sysout = System.out;
        syserr = System.err;
        // The single-byte path turns each byte into one char by its numeric value, with no charset
        // decoding, and notifies after every byte.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                sysout.write(b);
                if (b != '\r') {
                    buffer.append((char) b);
                    checkBuffer();
                    notifyEvent(buffer, 0);
                }
            }

            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                sysout.write(b, off, len);
                for (char c : new String(b, off, len).toCharArray()) {
                    if (c != '\r') {
                        buffer.append(c);
                        checkBuffer();
                    }
                }
                notifyEvent(buffer, 0);
            }
        }));
        // stderr follows the same path into the same buffer, so both streams interleave in one
        // text.
        System.setErr(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                syserr.write(b);
                if (b != '\r') {
                    buffer.append((char) b);
                    checkBuffer();
                    notifyEvent(buffer, 0);
                }
            }

            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                syserr.write(b, off, len);
                for (char c : new String(b, off, len).toCharArray()) {
                    if (c != '\r') {
                        buffer.append(c);
                        checkBuffer();
                    }
                }
                notifyEvent(buffer, 0);
            }
        }));
    }

    /**
     * Restores the original streams and drops the shared state. addObserver, removeObserver and
     * notifyEvent need init to have run again after this.
     */
    public static void destroy() {
        if (!inited) return;
        inited = false;
        System.setOut(sysout);
        System.setErr(syserr);
        observable = null;
        buffer = null;
    }

    public static boolean isInited() {
        return inited;
    }

    public static void addObserver(IObserver observer) {
        observable.addObserver(observer);
    }

    public static void removeObserver(IObserver observer) {
        observable.removeObserver(observer);
    }

    /**
     * Every capture and clear in this class sends the buffer itself as data with event code 0.
     */
    public static void notifyEvent(Object data, int event) {
        observable.notifyEvent(data, event);
    }

    /**
     * Game-side handler. It gets every line the internal console does not know, and it is the
     * source of history and Tab completion.
     */
    private final IConsole console;
    private Table root;
    private AdaptiveLabel output;
    private TextField input;
    private Table table;
    private SRScrollPane pane;

    private AnimationVisibleManager animationVisibleManager;
    /**
     * -1 means the user is not browsing history; execute resets it to -1.
     */
    private int historyIndex;

    /**
     * Holds only the Clear command, so "clear" is handled locally and never reaches the game
     * console.
     */
    private Console internal;

    /**
     * Needs init() to have run and a non-null console. It builds a wrapped output label in a
     * scroll pane over a background, with the input field below, and starts hidden.
     */
    public ConsoleWidget(IConsole console) {
        super();

        if (!inited) {
            throw new IllegalStateException("ConsoleWidget not inited!");
        }

        if (console == null) {
            throw new IllegalArgumentException("console cannot be null");
        }

        this.console = console;

        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
        BitmapFont fontDejavu = SRGame.getInstance().getFontDejavu();

        // The root fills the widget, and onResize sizes the widget to full stage width and half
        // stage height.
        root = new Table();
        root.setFillParent(true);
        addActor(root);

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = fontDejavu;
        labelStyle.fontColor = Color.BLACK;
        labelStyle.fontSize = 24f;
        output = AdaptiveLabel.newInstance(labelStyle);
        output.setAlignment(Align.topLeft);
        output.setWrap(true);

        TextField.TextFieldStyle textButtonStyle = new TextField.TextFieldStyle();
        textButtonStyle.font = fontDejavu;
        textButtonStyle.fontColor = Color.BLACK;
        textButtonStyle.background =
                new NinePatchDrawable(atlasCommon.createPatch("console_bg"));
        textButtonStyle.cursor =
                new TextureRegionDrawable(atlasCommon.findRegion("console_cursor"));
        textButtonStyle.selection =
                new TextureRegionDrawable(atlasCommon.findRegion("console_selection"));
        input = new TextField("", textButtonStyle);

        table = new Table();
        table.add(output).expand().fill();
        pane = new SRScrollPane(table);

        Table t = new Table();
        t.setBackground(new NinePatchDrawable(atlasCommon.createPatch("console_bg")));
        t.add(pane).grow();

        // The log area takes all the height the input row leaves; the input row is full width at
        // its natural height.
        root.add(t).grow().row();
        root.add(input).growX().row();

        // Stays hidden until show() runs the slide-in animation.
        setVisible(false);

        animationVisibleManager = new AnimationVisibleManager(this);
        historyIndex = -1;

        // Renders whatever the buffer already holds, such as output printed before the widget
        // existed.
        update();

        internal = new Console();
        internal.addCommand(new Clear());

        addListeners();
    }

    private void addListeners() {
        // Both animations are built from the current stage height, and neither is built while the
        // widget is off stage.
        animationVisibleManager.setAnimator(new AnimationVisibleManager.Animator() {
            @Override
            public Action obtainShowAction(Actor actor) {
                Stage stage = getStage();
                if (stage == null) {
                    return null;
                }
                // Jumps just above the top edge, then slides down in 0.25 s. With stage height 720
                // it starts at y 720 and stops at y 360, so its 360-tall body covers the top half.
                return Actions.sequence(
                        Actions.moveTo(0, stage.getHeight()),
                        Actions.moveTo(0, stage.getHeight() * 0.5f, 0.25f, Interpolation.exp10));
            }

            @Override
            public Action obtainHideAction(Actor actor) {
                Stage stage = getStage();
                if (stage == null) {
                    return null;
                }
                return Actions.moveTo(0, stage.getHeight(), 0.25f, Interpolation.exp10);
            }
        });

        animationVisibleManager.setListener(new AnimationVisibleManager.AnimationVisibleManagerListener() {
            @Override
            public void onShowStart(Actor actor) {
                // onEvent skips repaints while hidden, so the text is refreshed here. toFront
                // draws the console over its siblings.
                update();
                toFront();
            }

            @Override
            public void onShowFinish(Actor actor) {
                // Focus moves to the input only once the slide has ended.
                setKeyboardFocus();
            }

            @Override
            public void onHideStart(Actor actor) {
                // Focus is cleared only when the input holds it, so focus held by another actor is
                // left alone.
                Stage stage = getStage();

                if (stage != null) {
                    if (stage.getKeyboardFocus() == input) {
                        stage.setKeyboardFocus(null);
                    }
                }
            }

            @Override
            public void onHideFinish(Actor actor) {

            }
        });

        input.setTextFieldFilter(new TextField.TextFieldFilter() {
            @Override
            public boolean acceptChar(TextField textField, char c) {
                // The backquote and tilde characters can never be typed into the field.
                return c != '`' && c != '~';
            }
        });

        input.addListener(new InputListener() {
            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                // The field is cleared before running, so it empties even when the command throws.
                // printStackTrace writes to the captured System.err, so the trace appears in this
                // console.
                if (keycode == Input.Keys.ENTER) {
                    String command = input.getText().trim();
                    input.setText("");
                    // Blank or whitespace-only lines are dropped without being run.
                    if (!command.isEmpty()) {
                        try {
                            execute(command);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return true;
                } else if (keycode == Input.Keys.UP) {
                    keyDownUp();
                    return true;
                } else if (keycode == Input.Keys.DOWN) {
                    keyDownDown();
                    return true;
                } else if (keycode == Input.Keys.TAB) {
                    // The console returns a completion for the trimmed text, and the cursor is
                    // moved to its end so typing continues after it.
                    String text = input.getText().trim();
                    String newText = getConsole().getNextCommand(text);
                    input.setText(newText);
                    input.setCursorPosition(newText.length());
                    return true;
                }
                // Other keys fall through to the default listener, leaving normal typing to the
                // TextField.
                return super.keyDown(event, keycode);
            }
        });
    }

    /**
     * Any run ends history browsing, so the next Up starts again from the newest entry.
     */
    private void execute(String command) {
        historyIndex = -1;
        // The widget's own "clear" runs on its internal console, every other line on the game's.
        (internal.existCommand(command) ? internal : console).execute(command);
    }

    @Override
    public void layout() {
        super.layout();
    }

    /** Sets this actor's stage. */
    @Override
    protected void setStage(Stage stage) {
        super.setStage(stage);
    }

    public void show() {
        animationVisibleManager.show();
    }

    public void hide() {
        animationVisibleManager.hide();
    }

    /**
     * Needs a stage. Re-running hide and show while shown rebuilds the slide targets from the new
     * stage height; for example, at height 1080 the panel becomes 540 tall and settles at y 540.
     */
    public void onResize() {
        setSize(getStage().getWidth(), getStage().getHeight() * 0.5f);
        if (animationVisibleManager.isShown()) {
            animationVisibleManager.hide();
            animationVisibleManager.show();
        }
    }

    public boolean isShown() {
        return animationVisibleManager.isShown();
    }

    @Override
    public void onEvent(Object data, int event, Object... args) {
        // Prints come from every thread of the process: the label is laid out on the render
        // thread, where the stage is.
        Gdx.app.postRunnable(() -> {
            // A hidden console ignores updates; onShowStart catches it up. data is the shared
            // buffer, so the text is whatever it holds when the runnable runs.
            if (isShown()) {
                updateText((CharSequence) data);
            }
        });
    }

    public void update() {
        updateText(buffer);
    }

    /**
     * Walks back through history and wraps. With 3 entries, Up goes 2, 1, 0, then index -1 wraps
     * back to 2.
     */
    private void keyDownUp() {
        if (console.getHistorySize() == 0) return;

        if (historyIndex == -1) {
            historyIndex = console.getHistorySize() - 1;
        } else {
            historyIndex--;
            if (historyIndex == -1) {
                historyIndex = console.getHistorySize() - 1;
            }
        }

        input.setText(console.getHistory(historyIndex));
        input.setCursorPosition(input.getText().length());
    }

    /**
     * The first Down also jumps to the newest entry, the same as Up; after that it moves forward
     * and wraps. With 3 entries, from 2 the index becomes 3, which wraps to 0.
     */
    private void keyDownDown() {
        if (console.getHistorySize() == 0) return;

        if (historyIndex == -1) {
            historyIndex = console.getHistorySize() - 1;
        } else {
            historyIndex++;
            if (historyIndex >= console.getHistorySize()) {
                historyIndex = 0;
            }
        }
        input.setText(console.getHistory(historyIndex));
        input.setCursorPosition(input.getText().length());
    }

    /**
     * Validates label, then table, then pane, so the pane knows the new content height before
     * scrolling. A scroll percent of 1 shows the newest line.
     */
    private void updateText(CharSequence text) {
        output.setText(text);
        output.validate();
        table.validate();
        pane.validate();
        pane.setScrollPercentY(1f);
    }

    public IConsole getConsole() {
        return console;
    }

    /**
     * Needs the widget to be on a stage.
     */
    public void setKeyboardFocus() {
        getStage().setKeyboardFocus(input);
    }

    /**
     * Ignores its arguments and has no help text.
     */
    private class Clear extends Command {

        @Override
        public void execute(List<String> args) {
            clearBuffer();
        }

        @Override
        public String getHelp() {
            return null;
        }

        @Override
        public String getName() {
            return "clear";
        }
    }

    public interface ConsoleListener {
        void onChanged(CharSequence sequence);
    }

}
