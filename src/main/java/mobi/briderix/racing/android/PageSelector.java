/*
 * Pooled page button whose label shows a one-based page number for its zero-based level.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Pool;

public class PageSelector extends SoundButtonContainer implements Pool.Poolable
{
    public int level;
    public AdaptiveLabel label;
    public TextFormatter textFormat;

    public PageSelector()
    {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");

        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        // Checked and pressed states share the same checked patch, so a press looks the same as
        // selection.
        buttonStyle.up = new NinePatchDrawable(atlas.createPatch("pages_bg"));
        buttonStyle.checked = new NinePatchDrawable(atlas.createPatch("pages_bg_checked"));
        buttonStyle.down = new NinePatchDrawable(atlas.createPatch("pages_bg_checked"));
        setStyle(buttonStyle);

        textFormat = new TextFormatter("{0}");
        label = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.colorRefAlt2, 22);
        setContent(label).expand().center();
        // Over and disabled states share one tint color, while up has its own.
        TintableStyle tintableStyle = new TintableStyle()
                .setUpColor(Colors.colorD7EFFC);
        Color over = Colors.color151B31;
        tintableStyle = tintableStyle
                .setOverColor(over)
                .setDisabledColor(over);

        setPayload(tintableStyle);
    }

    public int getLevel()
    {
        return level;
    }

    /**
     * Refreshes the label immediately and returns this for chaining; setLevel(0) shows "1".
     */
    public PageSelector setLevel(int v)
    {
        level = v;
        update();
        return this;
    }

    /**
     * Clears checked state and click handlers before reuse from a pool; level and label text stay
     * until the next setLevel.
     */
    @Override
    public void reset()
    {
        setChecked(false);
        clearClickHandlers();
    }

    public void update()
    {
        // Adds one before formatting through the "{0}" pattern, turning level 2 into "3".
        label.setText(textFormat.formatWithInt(level + 1));
    }
}
