/*
 * Builds the profile header panel: the avatar on a rounded background, and a right-hand grid
 * holding the player's name and level, the user id, a logout button and a language combobox.
 * update() pulls the current User from the SRGame singleton into the labels and the combobox
 * selection. Clicks and combobox choices are passed to one ProfileInfoListener set from outside.
 * The name row's background is drawn with a custom shader that fades it out from left to right,
 * and dispose() releases that shader.
 */
package mobi.sr.game.ui.menu.profilemenu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.Avatar;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.DrawableShaderListener;
import mobi.sr.game.ui.base.DrawableWrapper;
import mobi.sr.game.ui.combobox.Combobox;
import mobi.sr.game.ui.contextmenu.ContextMenu;
import mobi.sr.logic.user.User;
import mobi.sr.logic.user.UserInfo;

/**
 * The GL shader is compiled when the field initializer runs, so each instance owns one
 * ShaderProgram until dispose() is called.
 */
public class ProfileInfo extends Table implements Disposable {

    /**
     * Listener
     */
    public interface ProfileInfoListener {
        void onRenameClicked();
        void onLogoutClicked();
        /**
         * lang is always one of "ru", "en" or "ua", as produced by comboboxListener.
         */
        void onLangClicked(String lang);
    }

    /**
     * A two-state RU/EN toggle: both states use the same atlas region, and only the image for the
     * current state is visible.
     */
    public static class LanguageButton extends Table {

        private Image ruOn;
        private Image enOn;
        private AdaptiveLabel ruLabel;
        private AdaptiveLabel enLabel;
        private boolean ru;

        /**
         * The ru argument picks the initial state; it is applied only after both images exist,
         * because updateLang() reads them.
         */
        public LanguageButton(boolean ru) {
            TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
            ruOn = new Image(atlasCommon.findRegion("settings_lang_button"));
            enOn = new Image(atlasCommon.findRegion("settings_lang_button"));
            // Rotating the same button art 180 degrees about its centre mirrors the highlight, so
            // it sits on the EN side instead of the RU side.
            enOn.setOrigin(Align.center);
            enOn.setRotation(180.0f);
            ruOn.setFillParent(true);
            enOn.setFillParent(true);

            ruLabel = AdaptiveLabel.newInstance("RU", SRGame.getInstance().getFontCenturyGothicRegular(), ColorSchema.PROFILE_WHITE_COLOR, 35);
            enLabel = AdaptiveLabel.newInstance("EN", SRGame.getInstance().getFontCenturyGothicRegular(), ColorSchema.PROFILE_WHITE_COLOR, 35);

            Table table = new Table();

            table.addActor(ruOn);
            table.addActor(enOn);

            // Both labels share one row; expand plus the 88-pixel side padding pushes RU to the
            // left edge and EN to the right edge, over the two halves of the art.
            table.add(ruLabel).expand().left().padLeft(88);
            table.add(enLabel).expand().right().padRight(88);

            pad(20);
            add(table).grow();

            this.ru = ru;
            updateLang();
        }

        private void updateLang() {
            ruOn.setVisible(ru);
            enOn.setVisible(!ru);
        }

        /**
         * Flips the state; setLang() sets it directly. Both just toggle image visibility, and
         * neither notifies anyone.
         */
        public void switchLanguage() {
            ru = !ru;
            updateLang();
        }

        public void setLang(boolean ru) {
            this.ru = ru;
            updateLang();
        }

        public boolean isRu() {
            return ru;
        }

        /**
         * Preferred size mirrors the fixed size below, so a parent layout always allocates
         * 519x139, whatever the content measures.
         */
        @Override
        public float getPrefWidth() {
            return getWidth();
        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        @Override
        public float getHeight() {
            return 139f;
        }

        @Override
        public float getWidth() {
            return 519f;
        }

    };

    /**
     * Stays null until setProfileInfoListener() is called; every callback checks for null, so
     * clicks before that are dropped.
     */
    private ProfileInfoListener listener;
    /**
     * Maps a combobox index to a language code. The indexes follow the order in which items are
     * added in the constructor: 0 is RU, 1 is EN, 2 is UA.
     */
    private Combobox.ComboboxListener comboboxListener = new Combobox.ComboboxListener() {

        @Override
        public void onSelected(int id) {
            String lang;
            switch (id) {
            case 0:
                lang = "ru";
                break;

            case 1:
                lang = "en";
                break;

            case 2:
                lang = "ua";
                break;

            // Any other index falls back to "ru"; for example, a fourth item at id 3 would report
            // "ru".
            default:
                lang = "ru";
                break;
            }
            if (listener != null) {
                listener.onLangClicked(lang);
            }
        }
    };
    
    // shader for name
    private ShaderProgram shader = new ShaderProgram(
            "attribute vec4 a_position;\n" + 
            "attribute vec4 a_color;\n" + 
            "attribute vec2 a_texCoord0;\n" + 
            "uniform mat4 u_projTrans;\n" + 
            "varying vec4 v_color;\n" + 
            "varying vec2 v_texCoords;\n" + 
            "varying vec4 v_position;\n" + 
            "void main() {\n" + 
            "   v_color = a_color;\n" + 
            "   v_color.a = v_color.a * (255.0 / 254.0);\n" + 
            "   v_texCoords = a_texCoord0;\n" + 
            "   v_position = a_position;\n" + 
            "   gl_Position =  u_projTrans * a_position;\n" + 
            "}",
            
            "#ifdef GL_ES\n" + 
            "precision mediump float;\n" + 
            "#endif\n" + 
            "varying vec4 v_color;\n" + 
            "uniform sampler2D u_texture;\n" + 
            "varying vec2 v_texCoords;\n" + 
            "uniform float u1;\n" + 
            "uniform float v1;\n" + 
            "uniform float u2;\n" + 
            "uniform float v2;\n" + 
            "void main() {\n" + 
            "    vec2 coords = vec2((v_texCoords.x - u1) / abs(u2 - u1), (v_texCoords.y - v1) / abs(v2 - v1));\n" + 
            "    vec4 color = vec4(1.0, 1.0, 1.0, 1.0 - coords.x);\n" + 
            "    gl_FragColor = color * v_color * texture2D(u_texture, v_texCoords);\n" + 
            "}"
            );

    /**
     * Feeds the region's texture bounds to the name shader. The fragment shader maps the texture x
     * coordinate into the range 0..1 across u1..u2 and sets alpha to 1 minus that value. At u1 =
     * 0.2 and u2 = 0.6, a fragment at x = 0.4 gets coords.x = 0.5 and half alpha, so the
     * background fades from opaque at the left to clear at the right.
     */
    private DrawableShaderListener shaderParams = new DrawableShaderListener() {
        
        @Override
        public void onSetCustomShader(ShaderProgram shader, float u1, float v1, float u2, float v2) {
            shader.setUniformf("u1", u1);
            shader.setUniformf("v1", v1);
            shader.setUniformf("u2", u2);
            shader.setUniformf("v2", v2);
        }
        
        // The overload without coordinates sets no uniforms.
        @Override
        public void onSetCustomShader(ShaderProgram shader) {
        }
    };

    private Avatar            avatar;
    private AdaptiveLabel     name;
    private AdaptiveLabel     level;
    private AdaptiveLabel     idLabel;
    private Combobox          langCombo;
    private SRButton          logoutButton;
    private SRButton          renameButton;

    public ProfileInfo() {
        TextureAtlas atlasBase = SRGame.getInstance().getAtlasBase();
        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

        avatar = new Avatar();
        name = AdaptiveLabel.newInstance(
                SRGame.getInstance().getFontCenturyGothicRegular(),
                ColorSchema.PROFILE_WHITE_COLOR, 40f);

        level = AdaptiveLabel.newInstance(
                SRGame.getInstance().getFontCenturyGothicRegular(),
                ColorSchema.PROFILE_BLUE_COLOR, 30f);

        idLabel = AdaptiveLabel.newInstance(
                SRGame.getInstance().getFontCenturyGothicRegular(),
                ColorSchema.PROFILE_BLUE_COLOR, 30f);

        // The minimum size is set on the style before the combobox is created from it.
        ContextMenu.ContextMenuStyle contextMenuStyle = new ContextMenu.ContextMenuStyle();
        contextMenuStyle.minPrefWidth = 439;
        contextMenuStyle.minPrefHeight = 99;
        langCombo = Combobox.newInstance(contextMenuStyle);
        // The order of these items defines the ids that comboboxListener and initLang() rely on;
        // reordering them requires updating both switch mappings.
        langCombo.addItem("RU");
        langCombo.addItem("EN");
        langCombo.addItem("UA");

        Button.ButtonStyle blueBtnStyle = new Button.ButtonStyle();
        blueBtnStyle.up = new NinePatchDrawable(atlasBase.createPatch("blue_button_up"));
        blueBtnStyle.down = new NinePatchDrawable(atlasBase.createPatch("blue_button_down"));
        blueBtnStyle.disabled = new NinePatchDrawable(atlasBase.createPatch("blue_button_disabled"));
        logoutButton = SRButton.newInstance(blueBtnStyle);
        AdaptiveLabel logoutButtonLabel = AdaptiveLabel.newInstance(SRGame
                .getInstance().getString("L_PROFILE_MENU_LOGOUT_LABEL")
                .toUpperCase(), SRGame.getInstance().getFontCenturyGothicRegular(),
                ColorSchema.PROFILE_WHITE_COLOR, 30f);
        logoutButtonLabel.setAlignment(Align.center);
        logoutButtonLabel.setFillParent(true);
        logoutButton.addActor(logoutButtonLabel);

        Button.ButtonStyle renameButtonStyle = new Button.ButtonStyle();
        renameButtonStyle.up = new TextureRegionDrawable(
                atlasCommon.findRegion("icon_pensil"));
        renameButtonStyle.down = new TextureRegionDrawable(
                atlasCommon.findRegion("icon_pensil"));
        renameButtonStyle.disabled = new TextureRegionDrawable(
                atlasCommon.findRegion("icon_pensil"));
        renameButton = SRButton.newInstance(renameButtonStyle);

        // Two rows: the name block with the logout button, then the id block with the language
        // combobox. Both blocks are 134 pixels high and take the spare width.
        Table rightTable = new Table();
        Table nameTable = new Table();
        Table idTable = new Table();
        rightTable.add(nameTable).height(134).grow();
        rightTable.add(logoutButton).fill().row();
        rightTable.add(idTable).height(134).grow();
        rightTable.add(langCombo).padLeft(20).padRight(20);

        // The rounded dark fill behind the name and level uses the fading shader, and shaderParams
        // supplies its per-draw texture bounds.
        DrawableWrapper nameBgDrawable = new DrawableWrapper(new RoundedColorDrawable(Color.valueOf("191f2b")));
        nameBgDrawable.setShader(shader, shaderParams);
        Image nameBg = new Image(nameBgDrawable);
        nameBg.setFillParent(true);

        nameTable.addActor(nameBg);
        nameTable.add(name).left().padLeft(15);
        nameTable.add(renameButton).left().expand().padLeft(20).row();
        nameTable.add(level).colspan(2).left().top().padLeft(15).row();

        idTable.add(idLabel).expand().left().top().growX().padLeft(15);

        // The avatar is pinned to a fixed 268x268 cell on its own uniform rounded background, left
        // of the right-hand grid.
        Table t = new Table();
        Image bg = new Image(RoundedColorDrawable.createUniform(ColorSchema.PROFILE_ITEM_BG,
                -1f));
        bg.setFillParent(true);
        t.addActor(bg);
        t.add(avatar).left().bottom().width(268).height(268);
        add(t);
        add(rightTable).growX().right();

        // Observers are attached only after every widget has been created.
        addListeners();
    }

    private void addListeners() {

        langCombo.setListener(comboboxListener);

        logoutButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int type, Object... args) {
                // 1 is the click event
                if (type == 1 && listener != null) {
                    listener.onLogoutClicked();
                }
            }
        });

        renameButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int type, Object... args) {
                // Same click filter as the logout observer; other event types are ignored.
                if (type == 1 && listener != null) {
                    listener.onRenameClicked();
                }
            }
        });
    }

    /**
     * Returns the name label's current text, which is the display name last written by update().
     */
    @Override
    public String getName() {
        return (name.getText().toString());
    }

    /**
     * Does nothing when SRGame has no user. Otherwise it refreshes every label from the User and
     * UserInfo, and can be called repeatedly to pick up changes.
     */
    public void update() {
        User user = SRGame.getInstance().getUser();

        if (user == null) {
            return;
        }

        UserInfo userInfo = user.getInfo();

        avatar.setAvatar(userInfo.getAvatar());
        name.setText(userInfo.getDisplayName());
        level.setText(String.format(
                SRGame.getInstance().getString("L_PROFILE_MENU_USER_LEVEL"),
                user.getLevel()));
        idLabel.setText(SRGame.getInstance().getString("L_USER_ID") + " " + userInfo.getId());

        // Syncs the combobox with the stored language last, after the labels are filled.
        initLang(userInfo);
    }

    /**
     * Matching is case-insensitive and uses substrings, checked in the order ru, en, ua. For
     * example, "en_US" becomes "en_us", contains "en" and selects index 1. A value that matches
     * none of the three leaves the current selection unchanged.
     */
    private void initLang(UserInfo userInfo) {
        String lang = userInfo.getLanguage().toLowerCase();
        if (lang.contains("ru")) {
            langCombo.setSelected(0);
        } else if (lang.contains("en")) {
            langCombo.setSelected(1);
        } else if (lang.contains("ua")) {
            langCombo.setSelected(2);
        }
    }

    /**
     * Disposes the avatar on every call. The shader is released only on the first call, because it
     * is nulled afterwards.
     */
    @Override
    public void dispose() {
        avatar.dispose();
        // Released once: GameStage.hideHeader disposes the menu and GameStage.dispose does it
        // again, and by then GL may have given the freed names to another shader.
        if (shader != null) {
            shader.dispose();
            shader = null;
        }
    }

    /**
     * Replaces any earlier listener; passing null silences every callback.
     */
    public void setProfileInfoListener(ProfileInfoListener listener) {
        this.listener = listener;
    }

}
