/*
 * Provides an in-game console. Once init() has run, everything printed to System.out and
 * System.err still goes to the original streams and is also appended to one shared static buffer.
 * The widget shows that buffer in a scrollable label above a single-line input. All static state
 * (buffer, logger, saved streams and the thread that called init) exists only between init() and
 * shutdown(), and the constructor refuses to run before init. Writes from other threads are queued
 * with Gdx.app.postRunnable, while writes on the init thread are applied at once. The widget
 * slides down from the top of the stage to cover its upper half, and UP, DOWN and TAB in the input
 * work on the StringTable history.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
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

/**
 * Виджет консоли для in-game консоли.
 */
public class ConsoleWidget extends BaseGroup implements Dispatcher5 {

    /**
     * Флаг инициализации класса
     */
    public static boolean initialized = false;

    /**
     * Буфер сообщений консоли
     */
    public static StringBuffer buffer = null;

    /**
     * Логгер
     */
    public static EventDispatcher5 logger = null;

    /**
     * Системный выходной поток
     */
    public static PrintStream originalOut = null;
    /**
     * Holds System.err as it was before init() replaced it; shutdown() puts it back.
     */
    public static PrintStream originalErr = null;

    /**
     * Поток, в котором была инициализирована консоль
     */
    public static Thread uiThread = null;

    /**
     * Контейнер
     */
    public Table root;

    /**
     * Метка вывода
     */
    public AdaptiveLabel output;

    /**
     * Поле композитора
     */
    public TextField input;

    /**
     * Контейнер вывода
     */
    public Table outputArea;

    /**
     * Скролл
     */
    public ToggleableScrollPane scrollPane;

    /**
     * Аниматор
     */
    public VisibilityAnimator animator;

    /** История */
    public final StringTable console;

    /** Индекс в истории консоли */
    public int historyIndex;

    /** Исполнитель команд */
    public CommandConsole commandRunner;

    /**
     * Needs init() to have run and a non-null history table. It builds the output label inside a
     * scroll pane with the input below it, starts hidden with no history entry selected, and
     * registers the clear command.
     */
    public ConsoleWidget(StringTable console) {
        super();

        // The flag is checked first because update() further down reads the static buffer, which
        // exists only after init().
        if (!initialized) {
            throw new IllegalStateException("ConsoleWidget not inited!");
        }

        if (console == null) {
            throw new IllegalArgumentException("console cannot be null");
        }

        this.console = console;

        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        root = new Table();
        root.setFillParent(true);
        this.addActor(root);

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = GameApp.getInstance().getUbuntuMediumFont();
        labelStyle.fontColor = Color.BLACK;
        labelStyle.fontSize = 18.0f;

        this.output = AdaptiveLabel.createEmptyWithStyle(labelStyle);
        // Top-left alignment with wrapping makes text start at the top and break at the label
        // width instead of widening the scroll content.
        this.output.setAlignment(Align.top | Align.left);
        this.output.setWrap(true);

        TextField.TextFieldStyle fieldStyle = new TextField.TextFieldStyle();
        fieldStyle.font = GameApp.getInstance().getDejavuFont();
        fieldStyle.fontColor = labelStyle.fontColor;
        fieldStyle.background = new NinePatchDrawable(
                atlas.createPatch("console_bg"));
        fieldStyle.cursor = new TextureRegionDrawable(
                atlas.findRegion("console_cursor"));
        fieldStyle.selection = new TextureRegionDrawable(
                atlas.findRegion("console_selection"));

        this.input = new TextField("", fieldStyle);

        this.outputArea = new Table();
        this.outputArea.add(this.output).expand().fill();

        this.scrollPane = new ToggleableScrollPane(this.outputArea);

        Table consoleBg = new Table();
        consoleBg.setBackground(new NinePatchDrawable(
                atlas.createPatch("console_bg")));

        consoleBg.add(this.scrollPane).grow();

        // The output panel grows to take all the space left over, and the input gets a single
        // full-width row at the bottom.
        this.root.add(consoleBg).grow().row();
        this.root.add(this.input).growX().row();

        this.setVisible(false);
        this.animator = new VisibilityAnimator(this);
        // A value of -1 means no history entry is selected; the first UP or DOWN then jumps to the
        // newest entry.
        this.historyIndex = -1;

        // Fills the label with whatever the buffer has captured since init().
        this.update();

        this.commandRunner = new CommandConsole();
        this.commandRunner.registerCommand(new ConsoleWidget.ClearCommand());

        this.setupListeners();
    }

    /**
     * Добавление получателя сообщений консоли
     *
     * @param object
     *            {@code Dispatcher} сообщений
     */
    public static void addSink(Dispatcher5 object) {
        // logger is set only between init() and shutdown(); calling this outside that window
        // throws NullPointerException.
        ConsoleWidget.logger.addObserver(object);
    }

    /**
     * Получение исходного системного выходного потока вывода информации
     *
     * @return {@code PrintStream}
     */
    public static PrintStream getOriginalOut() {
        return ConsoleWidget.originalOut;
    }

    /**
     * Получение потока, в котором была инициализирована консоль
     *
     * @return {@code Thread}
     */
    public static Thread getUiThread() {
        return ConsoleWidget.uiThread;
    }

    /**
     * Очистка консоли
     */
    public static void clearConsole() {
        clearOutput();
    }

    /**
     * Получение выходного буфера консоли
     *
     * @return {@code StringBuffer}
     */
    public static StringBuffer getBuffer() {
        return ConsoleWidget.buffer;
    }

    /**
     * Обрезка выходного буфера консоли, если его длина стала слишком большой
     * для отображения.
     */
    public static void trimOutputBuffer() {
        trimBuffer();
    }

    /**
     * Appends decoded text the same way write(int) appends a char, dropping carriage returns.
     */
    private static void appendText(final String text) {
        // Characters are appended one at a time and carriage returns (13) are skipped. The buffer
        // is trimmed after every character, so it never grows much past the limit in trimBuffer.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                for (char c : text.toCharArray()) {
                    if (c != 13) {
                        ConsoleWidget.getBuffer().append(c);
                        ConsoleWidget.trimOutputBuffer();
                    }
                }
            }
        };

        // Off the thread that called init(), the append is queued with Gdx.app.postRunnable and
        // runs later; on that thread it runs immediately.
        if (ConsoleWidget.getUiThread() != Thread.currentThread()) {
            Gdx.app.postRunnable(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * Получение исходного системного выходного потока ошибок
     *
     * @return {@code PrintStream}
     */
    public static PrintStream getOriginalErr() {
        return ConsoleWidget.originalErr;
    }

    /**
     * Скрытие консоли
     */
    public void hide() {
        this.animator.hide();
    }

    /**
     * Виджет открыт?
     *
     * @return {@code boolean} виджет открыт?
     */
    public boolean isOpen() {
        return this.animator.isVisible();
    }

    /**
     * Отображения предыдущей команды в композиторе из истории сообщений
     */
    public final void showPreviousCommand() {
        // Walks backwards through the history and wraps around. With three entries, starting from
        // -1 gives 2, then 1, then 0; the next step reaches -1 and wraps back to 2. An empty
        // history leaves the input untouched.
        if (this.console.size() == 0) {
            return;
        }

        if (this.historyIndex == -1) {
            this.historyIndex = this.console.size() - 1;
        } else {
            this.historyIndex--;

            if (this.historyIndex == -1) {
                this.historyIndex = this.console.size() - 1;
            }
        }

        this.input.setText(this.console.getKey(this.historyIndex));
        // Puts the cursor after the recalled text so that typing continues at its end.
        this.input.setCursorPosition(this.input.getText().length());
    }

    /**
     * Отображения следующей команды в композиторе из истории сообщений
     */
    public final void showNextCommand() {
        if (this.console.size() == 0) {
            return;
        }

        // Starting from -1 also selects the newest entry, then moves forward and wraps. With three
        // entries, index 2 becomes 3, which is out of range, so it is reset to 0.
        if (this.historyIndex == -1) {
            this.historyIndex = this.console.size() - 1;
        } else {
            this.historyIndex++;

            if (this.historyIndex >= this.console.size()) {
                this.historyIndex = 0;
            }
        }

        this.input.setText(this.console.getKey(this.historyIndex));
        this.input.setCursorPosition(this.input.getText().length());
    }

    /**
     * Обработчик изменения размеров формы.
     */
    public void resize() {
        // The widget takes the full stage width and half its height. It must already be on a
        // stage, because getStage() is dereferenced.
        this.setSize(this.getStage().getWidth(),
                this.getStage().getHeight() * 0.5f);

        // Hiding and showing again replays the slide with the new stage height, so the resting
        // position becomes the new half height.
        if (this.animator.isVisible()) {
            this.animator.hide();
            this.animator.show();
        }
    }

    /**
     * Переключение фокуса на поле композитора
     */
    public void focusInput() {
        this.getStage().setKeyboardFocus(this.input);
    }

    /**
     * Установка текста для постоянного вывода
     *
     * @param text
     *            выводимый текст
     */
    public final void setOutputText(CharSequence text) {
        this.output.setText(text);
        // нужно, чтобы узнать размеры нового текста
        this.output.validate();
        this.outputArea.validate();
        this.scrollPane.validate();
        // A scroll percent of 1.0 scrolls to the bottom, where the newest output is.
        this.scrollPane.setScrollPercentY(1.0f);
    }

    /**
     * Отображение виджета
     */
    public void show() {
        this.animator.show();
    }

    /**
     * Обновление постоянного вывода
     */
    public void update() {
        // Passes the live buffer itself as the CharSequence to display.
        this.setOutputText(buffer);
    }

    /**
     * Отправка текста для исполнения
     *
     * @param text
     *            текст для исполнения
     */
    public final void submit(String text) {
        // Clears the history selection so the next UP starts again from the newest entry.
        this.historyIndex = -1;
        (this.commandRunner.commands.containsKey(text) ? this.commandRunner : this.console).contains(text);
    }

    /**
     * Установка слушателей событий для виджета консоли
     */
    private void setupListeners() {
        // Hiding slides the widget up to y = stage height, just above the visible area. Showing
        // first jumps there and then slides to half the height over 0.25 s with exp10 easing; with
        // a stage height of 720 it moves from 720 to 360. With no stage, both return null.
        this.animator.setAnimationProvider(new VisibilityAnimator.VisibilityAnimationProvider() {

            @Override
            public Action getHideAnimation(Actor arg0) {
                Stage stage = ConsoleWidget.this.getStage();
                if (stage == null) {
                    return null;
                }

                return Actions.moveTo(0, stage.getHeight(), 0.25f, Interpolation.exp10);
            }

            @Override
            public Action getShowAnimation(Actor arg0) {
                Stage stage = ConsoleWidget.this.getStage();
                if (stage == null) {
                    return null;
                }

                return Actions.sequence(Actions.moveTo(0, stage.getHeight()), Actions.moveTo(0,
                        stage.getHeight() * 0.5f, 0.25f, Interpolation.exp10));
            }
        });

        this.animator.setListener(new VisibilityAnimator.VisibilityListener() {

            @Override
            public void onHidden(Actor arg0) {
            }

            @Override
            public void onHideStart(Actor arg0) {
                Stage stage = ConsoleWidget.this.getStage();
                // Focus is cleared only if the input holds it, so focus on some other actor is
                // left alone.
                if (stage != null && stage.getKeyboardFocus() == input) {
                    stage.setKeyboardFocus(null);
                }
            }

            @Override
            public void onShowStart(Actor arg0) {
                // The text is refreshed here because dispatch() ignores updates while the console
                // is closed. toFront keeps the panel drawn above its siblings.
                ConsoleWidget.this.update();
                ConsoleWidget.this.toFront();
            }

            @Override
            public void onShown(Actor arg0) {
                // Focus is given only once the slide has finished.
                ConsoleWidget.this.focusInput();
            }
        });

        this.input.setTextFieldFilter(new TextField.TextFieldFilter() {
            @Override
            public boolean acceptChar(TextField textField, char c) {
                // Backtick and tilde never reach the field; every other character is accepted.
                return c != '`' && c != '~';
            }
        });

        input.addListener(new InputListener() {
            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                if (keycode == Keys.ENTER) {
                    // The field is cleared before anything else. Input that is empty after
                    // trimming is consumed without being submitted, and an exception from submit
                    // goes to AnalyticsReporter instead of up the input chain.
                    String text = input.getText().trim();
                    input.setText("");
                    if (text.isEmpty()) {
                        return true;
                    }

                    try {
                        submit(text);
                    } catch (Exception e) {
                        AnalyticsReporter.reportException(e);
                    }

                    return true;
                } else if (keycode == Keys.UP) {
                    showPreviousCommand();
                    return true;
                } else if (keycode == Keys.DOWN) {
                    showNextCommand();
                    return true;
                } else if (keycode == Keys.TAB) {
                    // The trimmed text is replaced by what the history table's translate returns,
                    // and the cursor moves to the end of the result.
                    String text = input.getText().trim();
                    String translated = getHistory().translate(text);

                    input.setText(translated);
                    input.setCursorPosition(translated.length());
                    return true;
                }

                // Keys that are not handled here fall through to the default InputListener
                // handling.
                return super.keyDown(event, keycode);
            }
        });
    }

    /**
     * Получение истории команд консоли
     */
    public StringTable getHistory() {
        return this.console;
    }

    /**
     * Обрезка буфера вывода
     */
    public static void trimBuffer() {
        // Below 2000 characters nothing happens. Otherwise the first line is dropped along with
        // its newline; with a newline at index 40, 41 characters are removed. With no newline, the
        // buffer keeps its last 1999 characters; a 2000-character buffer loses exactly its first
        // character. Each call removes at most one line.
        if (buffer.length() < 2000) {
            return;
        }

        int lineIndex = buffer.indexOf("\n");

        if (lineIndex != -1) {
            buffer.delete(0, lineIndex + 1);
        } else {
            buffer.delete(0, buffer.length() - 1999);
        }
    }

    /**
     * Очистка выводимой информации консоли
     */
    public static void clearOutput() {
        // After setLength(0), trimBuffer returns at once. The sinks are then told about the
        // now-empty buffer with message type 0.
        buffer.setLength(0);
        ConsoleWidget.trimBuffer();
        ConsoleWidget.writeLog(buffer, 0);
    }

    /**
     * Завершение работы консоли
     */
    public static void shutdown() {
        // Repeated calls do nothing. After shutdown the static buffer and logger are null, so
        // accessors return null and addSink, removeSink or writeLog would throw.
        if (!initialized) {
            return;
        }

        initialized = false;
        System.setOut(ConsoleWidget.originalOut);
        System.setErr(ConsoleWidget.originalErr);
        logger = null;
        buffer = null;
    }

    /**
     * Инициализация загрузки консоли
     */
    public static void init() {
        // Repeated calls do nothing. The calling thread is recorded as the thread on which appends
        // run directly. The original streams are saved before they are replaced, so the wrappers
        // can forward to them.
        if (initialized) {
            return;
        }

        uiThread = Thread.currentThread();
        initialized = true;
        logger = new EventDispatcher5();
        buffer = new StringBuffer();
        originalOut = System.out;
        originalErr = System.err;

        // Every byte still reaches the original stream. Bulk writes are decoded before they are
        // appended, so multi-byte characters come through whole.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(byte[] bytes, int offset, int length) throws IOException {
                // The bytes go to the original stream first. They are then decoded with the
                // platform default charset before being appended.
                ConsoleWidget.getOriginalOut().write(bytes, offset, length);
                ConsoleWidget.appendText(new String(bytes, offset, length));
            }

            @Override
            public void write(int code) throws IOException {
                // A single byte is forwarded unchanged and then appended as one char of the same
                // numeric value, unless it is 13.
                ConsoleWidget.getOriginalOut().write(code);
                final int value = code;
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        if (value != 13) {
                            ConsoleWidget.getBuffer().append((char) value);
                            ConsoleWidget.trimOutputBuffer();
                        }
                    }
                };

                if (ConsoleWidget.getUiThread() != Thread.currentThread()) {
                    Gdx.app.postRunnable(runnable);
                } else {
                    runnable.run();
                }
            }
        }));

        // The error stream is wrapped the same way and feeds the same buffer as standard output.
        System.setErr(new PrintStream(new OutputStream() {
            @Override
            public void write(byte[] bytes, int offset, int length) throws IOException {
                ConsoleWidget.getOriginalErr().write(bytes, offset, length);
                ConsoleWidget.appendText(new String(bytes, offset, length));
            }

            @Override
            public void write(int code) throws IOException {
                ConsoleWidget.getOriginalErr().write(code);
                final int value = code;
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        if (value != 13) {
                            ConsoleWidget.getBuffer().append((char) value);
                            ConsoleWidget.trimOutputBuffer();
                        }
                    }
                };

                if (ConsoleWidget.getUiThread() != Thread.currentThread()) {
                    Gdx.app.postRunnable(runnable);
                } else {
                    runnable.run();
                }
            }
        }));
    }

    /**
     * Удаление слушателя лога
     *
     * @param object
     *            {@code Dispatcher}
     */
    public static void removeSink(Dispatcher5 object) {
        // Throws NullPointerException outside the init()–shutdown() window, like addSink.
        ConsoleWidget.logger.removeListener(object);
    }

    /**
     * Запись сообщений в лог
     *
     * @param sender
     *            источник сообщения
     * @param messageType
     *            тип сообщения
     */
    public static void writeLog(Object sender, int messageType) {
        ConsoleWidget.logger.dispatchEvent(sender, messageType);
    }

    @Override
    public void dispatch(Object sender, int messageType) {
        // Updates that arrive while the console is closed are dropped; onShowStart catches the
        // display up. The sender must be a CharSequence, as clearOutput's buffer is, or the cast
        // fails.
        if (!ConsoleWidget.this.isOpen()) {
            return;
        }

        ConsoleWidget.this.setOutputText((CharSequence) sender);
    }

    /** Стандартная команда очистки консоли */
    public class ClearCommand extends InventoryAction {

        public ClearCommand() {
            super();
        }

        @Override
        public void execute(List<String> arg0) {
            // The arguments are ignored; the shared buffer is emptied for every console at once.
            ConsoleWidget.clearConsole();
        }

        @Override
        public String getActionName() {
            return "clear";
        }

        @Override
        public String getTitle() {
            return null;
        }
    }

}
