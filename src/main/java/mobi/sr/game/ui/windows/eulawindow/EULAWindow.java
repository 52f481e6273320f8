/*
 * Builds a fixed-size modal window that asks the player to accept a license agreement before going
 * on. Three underlined link widgets raise event 1 when clicked, and observers attached in the
 * constructor turn each click into a platform openUrl call. The privacy link picks its page by
 * comparing the user's locale with GameLocale.get("ru"). A two-button footer forwards button event
 * 1 to a FooterListener: agreeing calls the controller's acceptEULA and hides the window, while
 * declining exits the application. The layout is a root table holding the title, then the links
 * with hint text, then the footer, drawn over a stretched background patch.
 */
package mobi.sr.game.ui.windows.eulawindow;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

import mobi.briderix.common.locale.GameLocale;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.observer.IObservable;
import mobi.sr.game.utils.observer.Observable;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.windows.WindowBase;

public class EULAWindow extends WindowBase {

    /**
     * Cancel sits on the left and OK on the right, each 400 by 150 and centred in an expanding
     * cell. Presses reach the outside only through the listener, and until setListener is called
     * the null checks drop them silently.
     */
    private static class Footer extends Table {

        public interface FooterListener {
            public void onOk();

            public void onCancel();
        }

        /**
         * Only one listener is held, so a later setListener call replaces the earlier one instead
         * of adding to it.
         */
        private FooterListener listener;

        private SRTextButton okButton;

        private SRTextButton cancelButton;

        public Footer() {
            okButton = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_AGREEMENT_OK"), 26);
            cancelButton = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_AGREEMENT_CANCEL"), 26);

            add(cancelButton).expand().size(400, 150).center();
            add(okButton).expand().size(400, 150).center();

            // event 1: button pressed
            cancelButton.addObserver(new IObserver() {
                @Override
                public void onEvent(Object who, int event, Object... args) {
                    if (event == 1) {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                }
            });

            okButton.addObserver(new IObserver() {
                @Override
                public void onEvent(Object who, int event, Object... args) {
                    if (event == 1) {
                        if (listener != null) {
                            listener.onOk();
                        }
                    }
                }
            });
        }

        public void setListener(FooterListener listener) {
            this.listener = listener;
        }
    }

    /**
     * A label with a 2-pixel line of the same colour beneath it, acting as an underlined link. It
     * has no action of its own: a click is relayed as event 1 to whatever observers the owner
     * registers through the delegated Observable.
     */
    private static class LinkWidget extends Table implements IObservable {
        private Observable observable;
        private AdaptiveLabel textLabel;
        private Image line;

        public LinkWidget(Color color, float textSize) {
            observable = new Observable();
            textLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(),
                    color, textSize);
            line = new Image(new RoundedColorDrawable(color));

            // The label sits at the bottom of the first expanding row and the line at the top of
            // the next, so the underline hugs the text, and growX stretches the line across the
            // table width.
            add(textLabel).bottom().expand().row();
            add(line).top().expand().growX().height(2);

            addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Calling super first keeps ClickListener's own pressed and over handling
                    // intact before observers are notified.
                    super.clicked(event, x, y);
                    // event 1: link clicked
                    notifyEvent(LinkWidget.this, 1);
                }
            });
        }

        /**
         * Returns this so that construction and setting the text can be chained, as the window's
         * constructor does.
         */
        public LinkWidget setText(String text) {
            textLabel.setText(text);
            return this;
        }

        @Override
        public void addObserver(IObserver obs) {
            observable.addObserver(obs);
        }

        @Override
        public void removeObserver(IObserver obs) {
            observable.removeObserver(obs);
        }

        @Override
        public void notifyEvent(Object who, int event, Object... args) {
            observable.notifyEvent(who, event, args);
        }
    }

    private LinkWidget rulesLink;
    private LinkWidget agreementLink;
    private LinkWidget policyLink;
    private Footer footer;
    private Table root;

    public EULAWindow() {
        super();

        TextureAtlas atlas = SRGame.getInstance().getAtlasBase();

        // The background is added before root so it draws underneath, and setFillParent sizes it
        // to the window's 1200 by 800.
        Image bgImage = new Image(atlas.createPatch("window_error_bg"));
        bgImage.setFillParent(true);
        addActor(bgImage);

        rulesLink = new LinkWidget(Color.WHITE, 30).setText(SRGame.getInstance().
                getString("L_RULES_LINK"));
        agreementLink = new LinkWidget(Color.WHITE, 30).setText(SRGame.getInstance().
                getString("L_LICENSE_LINK"));
        policyLink = new LinkWidget(Color.WHITE, 30).setText(SRGame.getInstance().
                getString("L_POLICY_LINK"));

        rulesLink.addObserver(new IObserver() {
            @Override
            public void onEvent(Object who, int event, Object... args) {
                if (event == 1) {
                    SRGame.getInstance().getPlatformApi().openUrl("http://game-studio.example/race/rules.html");
                }
            }
        });

        agreementLink.addObserver(new IObserver() {
            @Override
            public void onEvent(Object who, int event, Object... args) {
                if(event == 1) {
                    SRGame.getInstance().getPlatformApi().openUrl("http://game-studio.example/legal/license.html");
                }
            }
        });

        policyLink.addObserver(new IObserver() {
            @Override
            public void onEvent(Object who, int event, Object... args) {
                if (event == 1) {
                    if (event == 1) {
                        // Any locale other than the one returned for "ru" falls through to the
                        // second page, so every other language gets that default.
                        if (SRGame.getInstance().getUser().getLocale() == GameLocale.get("ru")) {
                            SRGame.getInstance().getPlatformApi().openUrl("http://game-studio.example/ru/policy.html");
                        } else {
                            SRGame.getInstance().getPlatformApi().openUrl("http://game-studio.example/en/policy.html");
                        }
                    }
                }
            }
        });

        root = new Table();
        root.setFillParent(true);
        addActor(root);

        footer = new Footer();
        // onOk calls acceptEULA before hide, so the window closes only after the controller call
        // returns. onCancel calls Gdx.app.exit without acceptEULA ever being called.
        footer.setListener(new Footer.FooterListener() {
            @Override
            public void onOk() {
                SRGame.getInstance().getController().acceptEULA();
                hide();
            }

            @Override
            public void onCancel() {
                Gdx.app.exit();
            }
        });

        AdaptiveLabel message = AdaptiveLabel
                .newInstance(SRGame.getInstance()
                                .getString("L_AGREEMENT_HINT"),
                        SRGame.getInstance()
                                .getFontCenturyGothicRegular(),
                        Color.WHITE, 26);
        message.setAlignment(Align.center);
        message.setWrap(true);

        Table linkTable = new Table();
        linkTable.add(rulesLink).pad(15, 0, 15, 0).expandX().center().row();
        linkTable.add(agreementLink).pad(15, 0, 15, 0).expandX().center().row();
        linkTable.add(policyLink).pad(15, 0, 15, 0).expandX().center().row();
        // The hint takes all remaining space through grow, which gives the wrapping label a
        // bounded width to wrap within.
        linkTable.add(message).pad(30, 0, 0, 0).grow();

        AdaptiveLabel title = AdaptiveLabel
                .newInstance(SRGame.getInstance()
                                .getString("L_AGREEMENT_TITLE"),
                        SRGame.getInstance()
                                .getFontCenturyGothicRegular(),
                        Color.WHITE, 40);

        title.setAlignment(Align.center);

        // With the title at 125 and the footer at 212, the link table gets the rest of the 800
        // preferred height, 800 - 125 - 212 = 463, for the three links and the hint.
        root.padLeft(20).padRight(20);
        root.add(title).growX().center().height(125).row();
        root.add(linkTable).grow().row();
        root.add(footer).height(212).growX();
    }

    public static EULAWindow newInstance() {
        return new EULAWindow();
    }

    /**
     * Width and height report the preferred size instead of the actual bounds, so any code reading
     * the size always sees 1200 by 800, whatever size was set.
     */
    @Override
    public float getWidth() {
        return getPrefWidth();
    }

    @Override
    public float getHeight() {
        return getPrefHeight();
    }

    @Override
    public float getPrefHeight() {
        return 800;
    }

    @Override
    public float getPrefWidth() {
        return 1200;
    }
}
