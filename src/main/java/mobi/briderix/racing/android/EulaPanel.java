/*
 * Builds the licence dialog from scene2d actors: a solid backdrop, then a root table stacking the
 * title, the link list with its hint, and the footer buttons. Link clicks open their URL through
 * Gdx.net. Button clicks go to the listener, which setListener stores and also gives to the base
 * dialog as its callback. A click that comes before setListener finds the listener null and does
 * nothing.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

import java.util.Locale;

/**
 * The licence screen: links to the rules, the licence agreement and the privacy policy, a hint and
 * the decline/accept buttons. The buttons only report to the listener.
 */
public class EulaPanel extends BaseDialog2 {

    public interface Listener extends DialogCallback {
        void onAccept();

        void onDecline();
    }

    /**
     * Stays null until setListener runs; the click handlers read it when a click happens, so a
     * listener set after construction still receives the clicks.
     */
    public Listener listener;

    public EulaPanel(BaseScreen2 stage) {
        super(stage, false);
        GameApp app = GameApp.getInstance();

        // Added first, so the solid backdrop is drawn behind all the content.
        ImageWidget background = new ImageWidget(new RoundedColorDrawable(Color.valueOf("282f42")));
        background.setFillParent(true);
        addActor(background);

        Table links = new Table();
        // Each link gets its own row, padded 15 above and below and centred across the width.
        links.add(createLink(app.getString("L_RULES_LINK"), "http://game-studio.example/race/rules.html"))
                .pad(15, 0, 15, 0).expandX().center().row();
        links.add(createLink(app.getString("L_LICENSE_LINK"), "http://game-studio.example/legal/license.html"))
                .pad(15, 0, 15, 0).expandX().center().row();
        // Only the Russian locale gets its own policy page; every other locale gets the English one.
        String policyUrl = "ru".equals(Locale.getDefault().getLanguage())
                ? "http://game-studio.example/ru/policy.html"
                : "http://game-studio.example/en/policy.html";
        links.add(createLink(app.getString("L_POLICY_LINK"), policyUrl))
                .pad(15, 0, 15, 0).expandX().center().row();

        AdaptiveLabel hint = AdaptiveLabel.createColored(app.getString("L_AGREEMENT_HINT"),
                app.getUbuntuRegularFont(), Color.WHITE, 26.0f);
        hint.setAlignment(Align.center);
        hint.setWrap(true);
        // The hint is the last cell of the links table, and grow lets it take whatever height the
        // three link rows leave over, 30 below them.
        links.add(hint).pad(30, 0, 0, 0).grow();

        Buttons cancelButton = UiButtons.createFlatOrangeButton(app.getString("L_AGREEMENT_CANCEL"));
        Buttons okButton = UiButtons.createFlatOrangeButton(app.getString("L_AGREEMENT_OK"));
        // The handler reads the listener at click time rather than capturing it here, which is why
        // a later setListener works.
        ActorUtils2.addClickHandler(cancelButton, () -> {
            if (listener != null) {
                listener.onDecline();
            }
        });
        ActorUtils2.addClickHandler(okButton, () -> {
            if (listener != null) {
                listener.onAccept();
            }
        });
        Table footer = new Table();
        // Each button gets an expanding cell of 400 by 150, so the two sit centred in the left and
        // right halves of the footer.
        footer.add(cancelButton).expand().size(400, 150).center();
        footer.add(okButton).expand().size(400, 150).center();

        AdaptiveLabel title = AdaptiveLabel.createColored(app.getString("L_AGREEMENT_TITLE"),
                app.getUbuntuRegularFont(), Color.WHITE, 40.0f);
        title.setAlignment(Align.center);

        // The title (125) and footer (212) have fixed heights; the links take the rest.
        Table root = new Table();
        root.setFillParent(true);
        // The 20 side padding applies to all three rows, so the title, links and footer share the
        // same margins.
        root.padLeft(20).padRight(20);
        root.add(title).growX().center().height(125.0f).row();
        root.add(links).grow().row();
        root.add(footer).height(212.0f).growX();
        addActor(root);
    }

    /**
     * An underlined white label that opens url when clicked.
     */
    public final Table createLink(String text, final String url) {
        Table link = new Table();
        AdaptiveLabel label = AdaptiveLabel.createColored(text, GameApp.getInstance().getUbuntuRegularFont(),
                Color.WHITE, 30.0f);
        ImageWidget line = new ImageWidget(new RoundedColorDrawable(Color.WHITE));
        // The label sits at the bottom of the upper cell and the 2-high line at the top of the
        // lower one, so the line runs just under the text as an underline, stretched to the link's
        // width.
        link.add(label).bottom().expand().row();
        link.add(line).top().expand().growX().height(2);
        link.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // The URL is handed to the platform, which opens it outside the game.
                Gdx.net.openURI(url);
            }
        });
        return link;
    }

    public void setListener(Listener listener) {
        // Both places get the same object, so the base dialog and the two buttons report to one
        // listener.
        super.setCallback(listener);
        this.listener = listener;
    }
}
