/*
 * Debug panel that plots one-dimensional Perlin noise. Four text fields supply frequency,
 * lacunarity, persistence and octave count, and the COMPUTE button samples the noise into a list
 * of points. compute fills the shared verticies array and draw reads it each frame. draw pauses
 * the sprite batch to trace a reference grid and the sampled curve with a ShapeRenderer, then
 * draws the form itself, which layout pins to the top-right corner. The owner calls dispose to
 * release the ShapeRenderer.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.a.PerlinNoise;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.SRTextButton;

public class NoiseVisualiser extends Container implements Disposable {
    private Label labelFrequency;
    private Label labelLacunarity;
    private Label labelPersistence;
    private Label labelOvateCount;
    private TextField textFieldFrequency;
    private TextField textFieldLacunarity;
    private TextField textFieldPersistence;
    private TextField textFieldOctaveCount;
    private SRTextButton buttonCompute;

    private Table table;
    private Table root;

    /**
     * Draws with the batch's own projection and transform, so the lines share the actors'
     * coordinate space.
     */
    private ShapeRenderer renderer;
    private PerlinNoise noise;

    /**
     * Sampled points in noise space, with x from the sample index and y from the noise. compute
     * fills them and draw reads them; the list is empty until the first successful compute.
     */
    private Array<Vector2> verticies;

    private NoiseVisualiser() {
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
        BitmapFont font = SRGame.getInstance().getFontDejavu();
        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.font = font;
        labelStyle.fontColor = Color.BLACK;

        labelFrequency = new Label("Frequency: ", labelStyle);
        labelFrequency.setAlignment(Align.left);
        labelLacunarity = new Label("Lacunarity: ", labelStyle);
        labelLacunarity.setAlignment(Align.left);
        labelPersistence = new Label("Persistence: ", labelStyle);
        labelPersistence.setAlignment(Align.left);
        labelOvateCount = new Label("OctaveCount: ", labelStyle);
        labelOvateCount.setAlignment(Align.left);

        TextField.TextFieldStyle textFieldStyle = new TextField.TextFieldStyle();
        textFieldStyle.font = font;
        textFieldStyle.fontColor = Color.BLACK;
        textFieldStyle.background = new NinePatchDrawable(atlas.createPatch("console_bg"));
        textFieldStyle.cursor = new TextureRegionDrawable(atlas.findRegion("console_cursor"));
        textFieldStyle.selection = new TextureRegionDrawable(atlas.findRegion("console_selection"));

        textFieldFrequency = new TextField("1.0", textFieldStyle);
        textFieldLacunarity = new TextField("1.0", textFieldStyle);
        textFieldPersistence = new TextField("1.0", textFieldStyle);
        textFieldOctaveCount = new TextField("1", textFieldStyle);
        buttonCompute = SRTextButton.newButton(SRTextButton.ButtonColor.YELLOW, "COMPUTE");

        table = new Table();
        table.columnDefaults(0).fillX();
        table.columnDefaults(1).width(300.0f);
        table.add(labelFrequency);
        table.add(textFieldFrequency).row();
        table.add(labelLacunarity);
        table.add(textFieldLacunarity).row();
        table.add(labelPersistence);
        table.add(textFieldPersistence).row();
        table.add(labelOvateCount);
        table.add(textFieldOctaveCount).row();

        root = new Table();
        root.add(table).row();
        root.add(buttonCompute).row();
        // root is packed to its preferred size here because layout only moves it and never resizes
        // it.
        root.pack();

        addActor(root);

        renderer = new ShapeRenderer();
        noise = new PerlinNoise();
        verticies = new Array<Vector2>();

        addListeners();
    }

    private void addListeners() {
        buttonCompute.addObserver(new IObserver() {

            @Override
            public void onEvent(Object sender, int eventId, Object... args) {
                // 1 is the button click event
                if (eventId == 1) {
                    // A parse or noise failure is only printed, so a bad field leaves the previous
                    // curve on screen.
                    try {
                        compute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public static NoiseVisualiser newInstance() {
        return new NoiseVisualiser();
    }

    private void compute() {
        // All four fields are parsed before anything changes, so a NumberFormatException here
        // leaves the noise settings and the previous points untouched.
        float frequency = Float.parseFloat(textFieldFrequency.getText());
        float lacunarity = Float.parseFloat(textFieldLacunarity.getText());
        float persistence = Float.parseFloat(textFieldPersistence.getText());
        int octaveCount = Integer.parseInt(textFieldOctaveCount.getText());

        noise.setFrequency(frequency);
        noise.setLacunarity(lacunarity);
        noise.setPersistence(persistence);
        noise.setOctaveCount(octaveCount);

        // The seed is reset to 0 on every run instead of being carried over.
        noise.setSeed(0);
        verticies.clear();
        // Takes 1000 samples along the x axis, with y and z fixed at 0, at steps of 0.05, so x
        // runs from 0 to 49.95. For example, i = 20 samples the noise at x = 1.0.
        for (int i = 0; i < 1000; ++i) {
            float x = i * 0.05f;
            float y = (float) noise.getValue(x, 0.0, 0.0);
            Vector2 vec = new Vector2();
            vec.set(x, y);
            verticies.add(vec);
        }
    }

    @Override
    public void layout() {
        super.layout();
        // Puts root's top-right corner at this container's top-right corner, in local coordinates,
        // after the base layout.
        root.setPosition(getWidth(), getHeight(), Align.topRight);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The batch is ended before the ShapeRenderer begins and restarted before super.draw,
        // because the two cannot draw at once and the children need the batch active.
        batch.end();

        renderer.setProjectionMatrix(batch.getProjectionMatrix());
        renderer.setTransformMatrix(batch.getTransformMatrix());
        renderer.begin(ShapeRenderer.ShapeType.Line);
        Array<Vector2> verticies = this.verticies;
        Vector2 from = new Vector2();
        Vector2 to = new Vector2();

        // draw grid
        float offsetX = getX() + 80.0f;
        // Plot origin sits 80 pixels right of the widget's left edge, at its vertical middle. Each
        // point is scaled by 80 and then shifted by this origin, so a noise value of 1 sits 80
        // pixels above the middle line.
        float offsetY = getY() + getHeight() * 0.5f;
        renderer.setColor(Color.BLUE);

        // In noise units, the grid has vertical lines at x = 0 and x = 1 from y = -1 to 1, and
        // horizontal lines at y = -1, 0 and 1. Scaled, this gives an 80 by 160 pixel box with a
        // midline. This first segment is the x = 1 edge, from (80, -80) to (80, 80) plus the
        // origin.
        from.set(1, -1);
        to.set(1, 1);
        from.scl(80);
        to.scl(80);
        from.add(offsetX, offsetY);
        to.add(offsetX, offsetY);
        renderer.line(from, to);

        from.set(0, -1);
        to.set(0, 1);
        from.scl(80);
        to.scl(80);
        from.add(offsetX, offsetY);
        to.add(offsetX, offsetY);
        renderer.line(from, to);

        from.set(0, -1);
        to.set(1, -1);
        from.scl(80);
        to.scl(80);
        from.add(offsetX, offsetY);
        to.add(offsetX, offsetY);
        renderer.line(from, to);

        from.set(0, 1);
        to.set(1, 1);
        from.scl(80);
        to.scl(80);
        from.add(offsetX, offsetY);
        to.add(offsetX, offsetY);
        renderer.line(from, to);

        from.set(0, 0);
        to.set(1, 0);
        from.scl(80);
        to.scl(80);
        from.add(offsetX, offsetY);
        to.add(offsetX, offsetY);
        renderer.line(from, to);

        // draw computed values;
        renderer.setColor(Color.RED);

        // Joins consecutive samples into size - 1 segments. With fewer than two points nothing is
        // drawn, so before the first compute only the grid shows. Sample (0.05, 0.5) maps to (4,
        // 40) past the origin.
        for (int i = 0, n = verticies.size - 1; i < n; ++i) {
            from.set(verticies.get(i));
            to.set(verticies.get(i + 1));
            from.scl(80);
            to.scl(80);
            from.add(offsetX, offsetY);
            to.add(offsetX, offsetY);
            renderer.line(from, to);
        }

        renderer.end();
        batch.begin();

        super.draw(batch, parentAlpha);
    }

    @Override
    public void dispose() {
        // Releases the ShapeRenderer created in the constructor.
        if (renderer != null) {
            renderer.dispose();
        }
    }
}
