/*
 * Full-screen menu that loads the privacy policy text once, in the constructor, and shows it in a
 * wrapped label inside a padded scroll pane. readPolicyFile picks the file and decodes it, and a
 * later language change does not reload the text.
 */
package mobi.sr.game.ui.menu.garage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.SRGame;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.game.ui.menu.MenuBase;

/**
 * Shows the privacy policy text (assets_ext/policy/policy_ru.txt or policy_en.txt by the game's
 * language) in a scroll pane over a dark background.
 */
public class ConfidentialPolicyMenu extends MenuBase {

    public interface ConfidentialPolicyMenuListener extends MenuBase.MenuBaseListener {}

    private final AdaptiveLabel policyLabel;
    private final Table root;

    public ConfidentialPolicyMenu(GameStage stage) {
        super(stage, false);

        Image bg = new Image(new RoundedColorDrawable(Color.valueOf("1a2030")));
        bg.setFillParent(true);
        addActor(bg);

        policyLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getFontTahoma(), Color.WHITE, 32f);
        // Wrapping lets the label take the scroll pane's width, so long lines break instead of
        // widening the content.
        policyLabel.setWrap(true);

        root = new Table();
        root.pad(30f);
        root.setFillParent(true);
        addActor(root);
        root.add(new SRScrollPane(policyLabel)).grow();

        // Russian gets the Russian text; every other language gets English.
        String path = "RU".equals(SRGame.getInstance().getLang()) ? "policy/policy_ru.txt" : "policy/policy_en.txt";
        policyLabel.setText(readPolicyFile(path));
    }

    public void setListener(ConfidentialPolicyMenuListener listener) {
        super.setListener(listener);
    }

    /** A copy under local storage takes priority over the bundled one; a missing file shows nothing. */
    private static String readPolicyFile(String path) {
        FileHandle file = Gdx.files.local("assets_ext").child(path);
        if (!file.exists()) {
            file = Gdx.files.internal("assets_ext").child(path);
        }
        if (!file.exists()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // The file is decoded as UTF-8 explicitly, and try-with-resources closes the reader both
        // at normal end and on failure.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(file.read(), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line endings, so every line, the last one included, ends with a
                // single '\n'; e.g. "a\r\nb" becomes "a\nb\n".
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            // On a read error, the text read so far is still returned.
            e.printStackTrace();
        }
        return sb.toString();
    }
}
