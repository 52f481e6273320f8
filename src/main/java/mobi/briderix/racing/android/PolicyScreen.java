/*
 * Shows the policy text in a wrapping white label inside a scroll pane, over a rounded dark
 * background filling the dialog. The constructor reads the Russian text for the "ru" and "uk"
 * locales and the English text otherwise, through readPolicyFile, and puts it in the label. A
 * FileNotFoundException is reported to analytics and leaves the label empty.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class PolicyScreen extends BaseDialog2 {

    public static interface Listener2 extends DialogCallback { }

    public Listener2 listener;

    public AdaptiveLabel policyLabel;
    public Table contentTable;

    public PolicyScreen(final BaseScreen2 parentScreen) {
        super(parentScreen);

        final RoundedColorDrawable drawable1 = new RoundedColorDrawable(Colors.color1A2030);
        final ImageWidget bg = new ImageWidget(drawable1);
        bg.setFillParent(true);
        addActor(bg);

        this.policyLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), Color.WHITE, 32f);
        policyLabel.setWrap(true);

        this.contentTable = new Table();
        contentTable.pad(30f);
        contentTable.setFillParent(true);

        addActor(contentTable);

        final String locale = GameApp.getInstance().getLocale();
        final ToggleableScrollPane hints = new ToggleableScrollPane(policyLabel);

        contentTable.add(hints).grow();

        try {
            String text;
            // Any locale other than "ru" or "uk", including an unrecognised one, gets the English
            // file.
            if (!locale.equals("ru") && !locale.equals("uk")) {
                text = readPolicyFile("/policy/policy_en.txt");
            } else {
                text = readPolicyFile("/policy/policy_ru.txt");
            }

            policyLabel.setText(text);
        } catch (FileNotFoundException fnfe) {
            AnalyticsReporter.reportException(fnfe);
        }
    }

    public final String readPolicyFile(final String path) throws FileNotFoundException {
        final String dirname = "assets_ext";

        // The path's leading slash is joined under "assets_ext", so "/policy/policy_en.txt"
        // resolves to assets_ext/policy/policy_en.txt.
        FileHandle fileHandle = Gdx.files.local(dirname).child(path);

        // Fall back to the bundled copy when no local one exists
        if (!fileHandle.exists()) {
            fileHandle = Gdx.files.internal(dirname).child(path);
        }

        final InputStream is = fileHandle.read();
        // InputStreamReader without a charset argument decodes with the platform default charset.
        final BufferedReader reader = new BufferedReader(new InputStreamReader(is));

        final StringBuffer sb = new StringBuffer();

        try {
            String line = reader.readLine();

            // readLine strips each terminator and a newline is appended, so a file with lines "a"
            // and "b" yields "a\nb\n", with \r\n normalised to \n.
            while (line != null) {
                sb.append(line);
                sb.append("\n");
                line = reader.readLine();
            }
        } catch (IOException ioe) {
            AnalyticsReporter.reportException(ioe);
        } finally {
            try {
                // Closing the underlying stream also ends the reader that wraps it, and a failed
                // close is only reported.
                is.close();
            } catch (IOException ioe) {
                AnalyticsReporter.reportException(ioe);
            }
        }

        return sb.toString();
    }

    /**
     * Stores the listener both as the base dialog's callback and in the field.
     */
    public void setListener(final Listener2 listener) {
        super.setCallback(listener);
        this.listener = listener;
    }
}
