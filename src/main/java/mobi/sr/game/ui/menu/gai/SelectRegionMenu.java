/*
 * Shows the regions of one country as a scrolling carousel of number-plate widgets and reports the
 * number of the tapped region to the menu's listener. The constructor builds the background,
 * carousel and title. It then fills the carousel from Police.getNumberRange for the country given
 * at construction. show starts the background and list at COLOR_TRANSPARENT_100 and runs
 * transparent000Action on them, sliding the title down from above the top edge, and hide reverses
 * this. Each RegionItem plays a click sound and calls the shared itemListener, which turns the
 * click into regionSelected on the menu listener.
 */
package mobi.sr.game.ui.menu.gai;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.briderix.common.exception.GameException;
import mobi.sr.game.SRGame;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.UIUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveLabel.AdaptiveLabelStyle;
import mobi.sr.game.ui.base.CarouselList;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.ScaleContainer;
import mobi.sr.game.ui.carnumber.CarNumberWidgetBaseRu;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.logic.police.Police;
import mobi.sr.logic.police.Police.Countries;

@Deprecated
public class SelectRegionMenu extends MenuBase {

    public interface SelectRegionMenuListener extends MenuBase.MenuBaseListener {

        public void regionSelected(int region);

    }

    private SelectRegionMenuListener listener;
    /**
     * Every RegionItem shares this one listener. It reads the clicked item's region and forwards
     * it, so a click that comes before setListener is dropped.
     */
    private final RegionItem.RegionItemListener itemListener = new RegionItem.RegionItemListener() {

        @Override
        public void clicked(RegionItem regionItem) {
            if (listener != null) {
                listener.regionSelected(regionItem.getRegion());
            }
        }
    };

    private Countries country;

    private Image background;
    private CarouselList listRegions;

    private AdaptiveLabel title;

    public SelectRegionMenu(final GameStage stage, Countries country) {
        super(stage, false);

        // Must be assigned before setRegions runs below, because both the range lookup and each
        // RegionItem read it through getSelectedCountry.
        this.country = country;

        /* Объекты */

        DistanceFieldFont font = SRGame.getInstance().getFontNeuropol();
        TextureAtlas commonAtlas
                = SRGame.getInstance().getAtlasCommon();
        TextureAtlas atlas
                = (TextureAtlas) SRGame.getInstance().getResource().get("atlas/Gai.pack");

        /* Фон */
        background = new Image();
        background.setFillParent(true);
        background.setRegion(atlas.findRegion("registration_menu_bg"));
        addActor(background);
        // addActorAfter(background, ...) below puts the list and the title after the background in
        // the child order, so they draw on top of it.
        background.toBack();

        /* Прокручиваемый список */
        listRegions = new CarouselList();
        listRegions.setPadding(24.0f);
        addActorAfter(background, listRegions);

        /* Заголовок */
        AdaptiveLabelStyle labelStyle = new AdaptiveLabelStyle();
        labelStyle.font = font;
        labelStyle.fontSize = 24.0f;
        labelStyle.fontColor = Color.WHITE;
        labelStyle.background = new NinePatchDrawable(
                commonAtlas.createPatch("menu_title_bg"));
        title = AdaptiveLabel.newInstance(SRGame.getInstance()
                .getString("L_SELECT_REGION_MENU_TITLE"), labelStyle);
        title.setAlignment(Align.center);
        addActorAfter(background, title);

        try {
            // If the range lookup throws, the stage handles the exception and the carousel stays
            // empty, but the menu is still built and its listeners attached.
            setRegions(Police.getNumberRange(getSelectedCountry()));
        } catch (GameException e) {
            stage.handleGameException(e);
        }

        addListeners();
    }

    public Countries getSelectedCountry() {
        return country;
    }

    /**
     * Adds one RegionItem per array entry, in array order, so the carousel order follows the
     * array. An empty array adds nothing.
     */
    private void setRegions(int[] regions) {
        for (int i = 0; i < regions.length; i++) {
            int region = regions[i];
            RegionItem regionItem = RegionItem.newInstance(
                    getSelectedCountry(), region);
            regionItem.setListener(itemListener);
            listRegions.addWidget(regionItem);
        }
    }

    private void addListeners() {

    }

    @Override
    public void show(CompleteHandler onShowHandler) {
        super.show(onShowHandler);

        listRegions.setTouchable(Touchable.enabled);
        listRegions.setVisible(true);

        // Size is read after super.show so the layout below uses the menu's current bounds.
        float width = getWidth();
        float height = getHeight();

        background.setColor(UIUtils.COLOR_TRANSPARENT_100);
        title.setSize(width * 0.5f, 150.0f);
        // The title is half the menu width and centred, and it starts with its bottom at y =
        // height, just above the visible area. For width 1280 it is 640 wide at x 320.
        title.setPosition((width - title.getWidth()) * 0.5f, height);

        listRegions.setColor(UIUtils.COLOR_TRANSPARENT_100);
        // The list fills everything below the 150-unit title band, for example 720 - 150 = 570
        // high.
        listRegions.setSize(width, height - 150.0f);

        background.addAction(transparent000Action());
        listRegions.addAction(transparent000Action());
        // Slides the title down until its top meets the menu's top edge, for example to y 570 when
        // height is 720.
        title.addAction(moveToAction((width - title.getWidth()) * 0.5f,
                height - 150.0f));
    }

    @Override
    public void hide(CompleteHandler onHideHandler) {
        super.hide(onHideHandler);

        float width = getWidth();
        float height = getHeight();

        background.addAction(transparent100Action());
        listRegions.addAction(transparent100Action());
        // Moves the title back to y = height, out of view above the top edge, while the background
        // and list fade out.
        title.addAction(moveToAction((width - title.getWidth()) * 0.5f, height));
    }

    /**
     * Keeps a typed copy as well as registering with the base class, because itemListener needs
     * regionSelected, which the base listener type lacks.
     */
    public void setListener(SelectRegionMenuListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    public AdaptiveLabel getTitle() {
        return title;
    }

    public CarouselList getListRegions() {
        return listRegions;
    }

    /**
     * Wraps a RegionWidget in a ScaleContainer, adds click handling and reports twice the
     * container's preferred size.
     */
    public static class RegionItem extends ScaleContainer<RegionItem.RegionWidget> {

        public interface RegionItemListener {
            public void clicked(RegionItem regionItem);
        }

        private RegionItemListener listener;
        /**
         * Looked up once per item when it is built. It may be null, so play is guarded.
         */
        private Sound soundClick
                = SRGame.getInstance().getSound(SRSounds.BUTTON_CLICK);

        /**
         * A plate-style widget whose region field shows the region code and whose number table
         * shows the region's name.
         */
        public static class RegionWidget extends CarNumberWidgetBaseRu {

            private Countries country;
            private final int region;

            private AdaptiveLabel name;

            public RegionWidget(Countries country, int region) {
                super();

                this.country = country;

                DistanceFieldFont font = SRGame.getInstance().getFontTahoma();

                this.region = region;

                AdaptiveLabelStyle labelStyle = new AdaptiveLabelStyle();
                labelStyle.font = font;
                labelStyle.fontSize = 24.0f;
                labelStyle.fontColor = Color.BLACK;

                name = AdaptiveLabel.newInstance(labelStyle);
                name.setAlignment(Align.center);
                name.setWrap(true);
                name.setText(SRGame.getInstance().getRegionName(country, region));

                // Falls back to the plain decimal number if the template lookup throws, so region
                // 77 shows "77".
                String textRegion = region + "";
                try {
                    textRegion = Police.getRegionStringTemplate(country, region);
                } catch (GameException e) {
                    e.printStackTrace();
                }
                // super.region is the base class's field, which this class's int region hides.
                super.region.setText(textRegion);

                // grow lets the wrapping name label fill the plate's number area.
                tableNumber.add(name).grow();
            }

            public static RegionWidget newInstance(Countries country, int region) {
                return new RegionWidget(country, region);
            }

            public int getRegion() {
                return region;
            }

            public Countries getCountry() {
                return country;
            }

            /**
             * Both overrides do nothing, so this widget reacts to neither number changes nor
             * effect visibility.
             */
            @Override
            protected void carNumberChanged() {

            }

            @Override
            public void setEffectVisible(boolean visible) {

            }

            @Override
            protected String getBackgroundName() {
                return "car_number_bg";
            }

        }

        public RegionItem(Countries country, int region) {
            super(new RegionWidget(country, region));

            addListener(new ClickListener() {

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Keeps ClickListener's default handling before the sound and the callback
                    // run.
                    super.clicked(event, x, y);
                    if (soundClick != null) {
                        soundClick.play();
                    }
                    if (listener != null) {
                        // RegionItem.this passes the item itself, not the anonymous ClickListener.
                        listener.clicked(RegionItem.this);
                    }
                }

            });
        }

        public static RegionItem newInstance(Countries country, int region) {
            return new RegionItem(country, region);
        }

        @Override
        public float getPrefWidth() {
            // Doubles the wrapped widget's preferred size, so 100x40 becomes 200x80.
            return super.getPrefWidth() * 2.0f;
        }

        @Override
        public float getPrefHeight() {
            return super.getPrefHeight() * 2.0f;
        }

        public int getRegion() {
            return getWidget().getRegion();
        }

        public Countries getCountry() {
            return getWidget().getCountry();
        }

        public void setListener(RegionItemListener listener) {
            this.listener = listener;
        }

    }

}
