/*
 * A dialog that batch-captures car previews as PNG files. Its form sets the output directory, the
 * capture window size and the starting car id. start swaps the form for a car preview, saves the
 * current window size and resizes the window. act then saves one screenshot about every half
 * second, advancing carIndex through CarDatabase until it passes the car count. end restores the
 * form and the saved window size. The recording, elapsed, carIndex and saved-size fields carry
 * this state between act calls.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

public class ScreenshotRecorder extends BaseDialog2 {

    public final CarPreviewActor preview;
    public final HintedTextField widthField;
    public final HintedTextField heightField;
    public final HintedTextField startIdField;
    public final SoundButtonContainer startButton;
    public final SoundButtonContainer changeButton;
    public final Table form;
    public final AdaptiveLabel pathLabel;
    /**
     * The car count at construction; recording stops once carIndex exceeds it.
     */
    public final int totalCount = CarDatabase.getAllCars().size();
    public final float baseTime = 0f;
    public String screenshotPath;
    /**
     * Starts at the car count, which is also the default shown in the start-id field.
     */
    public int carIndex = CarDatabase.getAllCars().size();
    public float elapsed = 0f;
    public boolean recording = false;
    /**
     * The window size captured in start and restored in end; 1x1 until start has run.
     */
    public int savedWidth = 1;
    public int savedHeight = 1;
    /**
     * The default capture size, 256x96, shown in the width and height fields.
     */
    public int recordWidth = 256;
    public int recordHeight = 96;

    public ScreenshotRecorder(FadeInStage fadeInStage) {
        super(fadeInStage);
        getStage().hideOverlay();
        // The directory is stored under the preference key "screenshotPath" and defaults to the
        // absolute path of the user's home directory.
        screenshotPath = GameApp.getInstance().getGamePreferences()
                .getString("screenshotPath", Gdx.files.absolute(System.getProperty("user.home")).path());

        form = new Table();
        form.setFillParent(true);
        addActor(form);

        preview = CarPreviewActor.createWith(CarDrawable.RenderQuality.HIGH);
        preview.setFillParent(true);

        AdaptiveLabel.AdaptiveLabelStyle whiteLabelStyle
                = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuRegularFont(),
                Color.WHITE, 28f);

        AdaptiveLabel.AdaptiveLabelStyle blackLabelStyle
                = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuRegularFont(),
                Colors.color151B31, 31f);

        startButton = UiButtons.createIconButton(AdaptiveLabel.createWithStyle("Начать", blackLabelStyle));

        changeButton = UiButtons.createIconButton(AdaptiveLabel.createWithStyle("Изменить", blackLabelStyle));

        pathLabel = AdaptiveLabel.createWithStyle(screenshotPath, whiteLabelStyle);
        pathLabel.setAlignment(Align.left);

        Label widthTextLabel = AdaptiveLabel.createWithStyle("Ширина: ", whiteLabelStyle);
        widthTextLabel.setAlignment(Align.left);

        widthField = HintedTextField.createSecondary();
        widthField.setText(String.valueOf(recordWidth));

        Label heightTextLabel = AdaptiveLabel.createWithStyle("Высота: ", whiteLabelStyle);
        heightTextLabel.setAlignment(Align.left);

        heightField = HintedTextField.createSecondary();
        heightField.setText(String.valueOf(recordHeight));

        Label startIdTextLabel = AdaptiveLabel.createWithStyle("Стартовый Id авто: ", whiteLabelStyle);
        startIdTextLabel.setAlignment(Align.left);

        startIdField = HintedTextField.createSecondary();
        startIdField.setText(String.valueOf(carIndex));

        // The form has two columns, label and control, on each row; the start button spans both
        // columns.
        form.add(pathLabel).padRight(40f).padBottom(40f);
        form.add(changeButton).width(410f).height(90f).padBottom(40f).row();
        form.add(widthTextLabel).padRight(40f).padBottom(40f);
        form.add(widthField).width(500f).padBottom(40f).row();
        form.add(heightTextLabel).padRight(40f).padBottom(40f);
        form.add(heightField).width(500f).padBottom(40f).row();
        form.add(startIdTextLabel).padRight(40f).padBottom(40f);
        form.add(startIdField).width(500f).padBottom(40f).row();
        form.add(startButton).size(410f, 90f).colspan(2);

        bindListeners();
    }

    public static void onChangeClicked(ScreenshotRecorder recorder, Object source) {
        recorder.chooseDirectory(source);
    }

    public static void onStartClicked(ScreenshotRecorder recorder, Object source) {
        recorder.start();
    }

    private void bindListeners() {
        startButton.setClickListener(source -> onStartClicked(this, source));
        changeButton.setClickListener(source -> onChangeClicked(this, source));
        // The label reads screenshotPath through a supplier, so it follows later changes to the
        // field.
        pathLabel.setTextSource(() -> screenshotPath);
    }

    @Override
    public FadeInStage getStage() {
        return (FadeInStage) stageRef;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (recording) {
            // elapsed collects frame deltas, and since baseTime is 0 a shot fires once more than
            // 0.5 seconds have built up. At 60 fps (about 0.0167 s per frame), that happens on the
            // 31st frame.
            if ((elapsed = elapsed + delta) > baseTime + 0.5f) {
                // The shot is saved before carIndex is incremented, so each file is named after
                // the car currently shown.
                saveScreenshot();
                carIndex++;
                // With 100 cars, car_100.png is still saved, and the step to 101 ends recording.
                if (carIndex > totalCount) {
                    end();
                } else {
                    preview.setModelType(CarDatabase.getCar(carIndex));
                    // The timer is reset only when a new model is loaded, so each car gets its own
                    // half second.
                    elapsed = baseTime;
                }
            }
        }
    }

    public final void saveScreenshot() {
        Vector2 position = new Vector2();
        preview.localToStageCoordinates(position);
        // Files are written as car_<index>.png in the chosen directory, for example car_5.png, and
        // overwrite any existing file of that name.
        FileHandle fileHandle = Gdx.files.absolute(screenshotPath).child("car_" + carIndex + ".png");
        // Captures the whole back buffer at the current window size, which start set to the
        // requested width and height.
        Pixmap pm = readScreenPixels(Gdx.graphics.getWidth(),
                Gdx.graphics.getHeight());
        PixmapIO.writePNG(fileHandle, pm);
        pm.dispose();
    }

    public static Pixmap readScreenPixels(int w, int h) {
        // A pack alignment of 1 gives tightly packed rows of w * 4 bytes, matching the RGBA8888
        // pixmap.
        Gdx.gl.glPixelStorei(GL20.GL_PACK_ALIGNMENT, 1);
        Pixmap pixmap = new Pixmap(w, h, Pixmap.Format.RGBA8888);
        ByteBuffer pixels = pixmap.getPixels();
        Gdx.gl.glReadPixels(0, 0, w, h, GL20.GL_RGBA,
                GL20.GL_UNSIGNED_BYTE, pixels);
        pixels = pixmap.getPixels();
        // Holds the flipped copy. With h = 96, row 0 of the copy takes source row 95.
        byte[] lines = new byte[w * h * 4];
        // GL rows start at the bottom, so flip them vertically
        for (int y = 0; y < h; y++) {
            ((Buffer) pixels).position((h - y - 1) * w * 4);
            pixels.get(lines, y * w * 4, w * 4);
        }
        ((Buffer) pixels).clear();
        // clear resets the position to 0, so put writes the flipped rows over the pixmap's own
        // pixels.
        pixels.put(lines);
        return pixmap;
    }

    private void chooseDirectory(Object source) {
        JFileChooser fileChooser = new JFileChooser();
        // A throwaway frame is shown, raised to the front and hidden again, then used as the
        // chooser's parent and disposed afterwards.
        JFrame f = new JFrame();
        f.setVisible(true);
        f.toFront();
        f.setVisible(false);
        fileChooser.setSelectedFile(new File(screenshotPath));
        fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        int rVal = fileChooser.showOpenDialog(f);

        f.dispose();
        // Only an approved choice changes the path. The new path is saved and flushed to
        // preferences and shown in the label.
        if (rVal == JFileChooser.APPROVE_OPTION) {
            screenshotPath = fileChooser.getSelectedFile().getAbsolutePath();
            GameApp.getInstance().getGamePreferences().putString("screenshotPath",
                    screenshotPath).flush();
            pathLabel.setText(screenshotPath);
        }
    }

    /**
     * Stops recording, resets the timer, swaps the preview back for the form and returns the
     * window to the size saved in start.
     */
    private void end() {
        recording = false;
        elapsed = baseTime;
        removeActor(preview);
        addActor(form);
        Gdx.graphics.setWindowedMode(savedWidth, savedHeight);
    }

    private void start() {
        // All three fields are parsed before the form is removed. A non-integer entry throws
        // NumberFormatException and leaves the form on screen, though carIndex may already hold
        // the new start id.
        carIndex = Integer.parseInt(startIdField.getText());
        recordWidth = Integer.parseInt(widthField.getText());
        recordHeight = Integer.parseInt(heightField.getText());
        removeActor(form);
        preview.setModelType(CarDatabase.getCar(carIndex));
        addActor(preview);
        // The current size is saved before the resize so that end can restore it.
        savedWidth = Gdx.graphics.getWidth();
        savedHeight = Gdx.graphics.getHeight();
        Gdx.graphics.setWindowedMode(recordWidth, recordHeight);
        // recording is set last, so act takes no shot before the preview and window size are in
        // place.
        recording = true;
    }

    @Override
    public void dispose() {
        super.dispose();
        // The preview is disposed separately because, while the form is shown, it is not among the
        // dialog's children.
        preview.dispose();
    }

}
