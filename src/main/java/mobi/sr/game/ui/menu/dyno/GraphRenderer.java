/*
 * Plots dyno results into an offscreen framebuffer and draws that texture stretched over the
 * actor, on top of an optional background and grid image. setup turns the maxima and the
 * framebuffer size into pixels per rpm, hp, torque and speed unit, lazily creates the framebuffer
 * and ShapeRenderer, clears the buffer and marks the renderer ready; the drawing methods depend on
 * it having run. Each drawing call binds the buffer, draws lines, boxes or points in buffer
 * coordinates and unbinds it, so the drawing builds up until the next setup clears it. The online
 * methods keep the last plotted point in fields to join successive samples into a curve, with a
 * zero vector meaning no point yet. dispose releases both GPU resources and clears the ready flag.
 */
package mobi.sr.game.ui.menu.dyno;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import mobi.briderix.graphics.GLUtils;
import mobi.sr.game.SRConfig;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.dyno.DynoSpeed;
import mobi.sr.logic.dyno.DynoSpeedPoint;
import mobi.sr.logic.dyno.DynoTest;
import mobi.sr.logic.dyno.DynoTestPoint;

public class GraphRenderer extends Actor implements Disposable {

    private static final String TAG = GraphRenderer.class.getSimpleName();

    private static final Color HP_COLOR = Color.valueOf("44f8d5");
    private static final Color TORQUE_COLOR = Color.valueOf("f9f848");

    private static final Color LINE_COLOR = Color.valueOf("ffffff00");

    private static final Color[] GEAR_COLOR = new Color[]{Color.RED, Color.GREEN,
        Color.CORAL, Color.CYAN, Color.FOREST, Color.GOLD, Color.MAGENTA};

    /**
     * Selects which y scale drawCoordinates uses for the horizontal grid lines: torque or speed.
     */
    public static final int TORQUE_COORDINATES = 1;
    
    public static final int SPEED_COORDINATES = 2;

    /** Предохранитель */
    private boolean isReady = false;

    /** Ширина */
    private float width;

    /** Высота */
    private float height;

    /** Фреймбуфер */
    private FrameBuffer buffer;

    /** Рендерер линий */
    private ShapeRenderer renderer;

    /** Камера трансформации */
    private OrthographicCamera camera;

    /** Пиксели */
    private float pixRpm;

    /** Пиксели */
    private float pixHp;

    /** Пиксели */
    private float pixTq;

    /** Пиксели */
    private float pixSpeed;

    /** Последняя точка */
    private Vector2 lastPointHp = new Vector2();

    /** Последняя точка */
    private Vector2 lastPointTq = new Vector2();

    /** Последняя точка скорорсти */
    private Vector2 lastPointSpeed = new Vector2();

    /** Новая точка */
    private Vector2 newPointHp = new Vector2();

    /** Новая точка */
    private Vector2 newPointTq = new Vector2();

    /** Новая точка скорости */
    private Vector2 newPointSpeed = new Vector2();

    /** Максимальное HP */
    private float maxHp;

    /** Максимальное RPM */
    private int maxRpm;

    /** Максимальный момент */
    private float maxTq;

    /** Максимальная скорость */
    private float maxSpeed;

    /** Последнее записанное RPM */
    private int recordedRpm = 0;

    /**
     * Optional images drawn beneath the graph texture, resized to the actor bounds each frame.
     */
    private Image background;
    private Image grid;
    /**
     * Separate Color instances, so setting alpha in the constructor leaves the static HP_COLOR and
     * TORQUE_COLOR opaque.
     */
    private Color HP_COLOR_A = Color.valueOf("44f8d5");
    private Color TORQUE_COLOR_A = Color.valueOf("f9f848");
    private Color LINE_COLOR_A = Color.valueOf("3b4768");

    /** Конструктор */
    GraphRenderer(float width, float height) {
        // These set the framebuffer's pixel size and the plot's coordinate range; the actor's own
        // size only sets how large the texture is drawn.
        this.width = width;
        this.height = height;

        this.isReady = false;

        HP_COLOR_A.a = 0.7f;
        TORQUE_COLOR_A.a = 0.7f;
        LINE_COLOR_A.a = 1f;

        // Создание камеры
        this.camera = new OrthographicCamera(width, height);
        // The camera spans 0..width and 0..height with yDown true; it supplies only the
        // ShapeRenderer's matrices in setupRenderer.
        this.camera.setToOrtho(true, width, height);
        this.camera.update();
    }

    /**
     * Построить новый экземпляр
     * 
     * @param width
     * @param height
     * @return renderer
     */
    public static GraphRenderer newInstance(float width, float height) {
        return new GraphRenderer(width, height);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Draw order is background, then grid, then the graph texture, so the curves appear on
        // top.
        if (background != null) {
            background.setBounds(getX(), getY(), getWidth(), getHeight());
            background.draw(batch, parentAlpha);
        }
        if (grid != null) {
            grid.setBounds(getX(), getY(), getWidth(), getHeight());
            grid.draw(batch, parentAlpha);
        }
        if (isReady()) {
            Texture texure = getTexure();

            if (texure == null) {
                return;
            }

            // The filter is set each frame on the framebuffer texture before it is stretched to
            // the actor bounds.
            texure.setFilter(SRConfig.IMAGE_FILTER, 
                    SRConfig.IMAGE_FILTER);
            batch.draw(texure, getX(), getY(), getWidth(), getHeight());
        }
    }
    
    /**
     * Fixes the axis scales and wipes the graph. It must run before any draw method, because
     * buffer and renderer are created only here.
     */
    public void setup(int maxRpm, float maxHp, float maxTq, float maxSpeed) {
        this.maxRpm = maxRpm;
        this.maxHp = maxHp;
        this.maxTq = maxTq;
        this.maxSpeed = maxSpeed;
        
        // Any non-positive maximum throws before the renderer is set up, which would otherwise
        // give infinite or negative scales.
        if (this.maxRpm <= 0 || maxHp <= 0 || maxTq <= 0 || maxSpeed <= 0) {
            throw new IllegalArgumentException(
                    "Invalid parameters: (rpm, hp, tq, speed)" + this.maxRpm
                    + ", " + maxHp + ", " + maxTq + ", " + maxSpeed);
        }
        
        // Example: width 800, height 400, maxRpm 8000 and maxHp 500 give pixRpm 0.1 and pixHp
        // 0.72, so 500 hp lands at y 360, 90% of the height; peak torque reaches 75% and peak
        // speed 90%.
        pixRpm = width / this.maxRpm;
        pixHp = height / maxHp * 0.9f;
        pixTq = height / maxTq * 0.75f;
        pixSpeed = height / maxSpeed * 0.9f;
        
        // Also clears the framebuffer, so calling setup again erases everything plotted so far.
        setupRenderer();
        
        // Resetting to zero makes the next online sample start a new curve instead of joining the
        // previous run.
        lastPointHp.setZero();
        lastPointTq.setZero();
        lastPointSpeed.setZero();
        newPointHp.setZero();
        newPointTq.setZero();
        newPointSpeed.setZero();
        
        // With this at 0, the first marker box in drawDynoOnline appears once rpm reaches 500.
        recordedRpm = 0;
    }
    
    public void drawCoordinates(int type) {
        switch (type) {
        case TORQUE_COORDINATES:
            // Grid lines every 1000 rpm across and every 200 torque or speed units up.
            drawCoordinates(pixRpm, pixTq,1000,200);
            break;

        case SPEED_COORDINATES:
            drawCoordinates(pixRpm, pixSpeed,1000,200);
            break;

        default:
            break;
        }
    }

    /**
     * Отрисовать тест
     * 
     * @param test - тест
     * @param translucent - полупрозрачный цвет
     */
    public void drawTest(DynoTest test, boolean translucent) {
        if (test == null) {
            return;
        }

        // translucent picks the 0.7-alpha color copies; both curves are enabled.
        drawTest(test, translucent ? HP_COLOR_A : HP_COLOR, true,
                translucent ? TORQUE_COLOR_A : TORQUE_COLOR, true);
    }
    
    /**
     * hpSmooth and tqSmooth decide whether each curve is drawn at all; false skips that curve
     * entirely.
     */
    public void drawTest(DynoTest test, Color hp, boolean hpSmooth, Color torque, boolean tqSmooth) {
        if (test == null) {
            return;
        }
        
        final List<DynoTestPoint> hpPoints = test.getHpPoints();
        final List<DynoTestPoint> torquePoints = test.getTorquePoints();
        
        // Sorting ascending by rpm makes each segment join rpm neighbours; Collections.sort is
        // stable, so points with equal rpm keep their order.
        Collections.sort(hpPoints, new Comparator<DynoTestPoint>() {
            
            @Override
            public int compare(DynoTestPoint point1, DynoTestPoint point2) {
                if (point1.getRpm() > point2.getRpm()) {
                    return 1;
                }

                if (point1.getRpm() < point2.getRpm()) {
                    return -1;
                }

                return 0;
            }
        });
        
        Collections.sort(torquePoints, new Comparator<DynoTestPoint>() {
            
            @Override
            public int compare(DynoTestPoint point1, DynoTestPoint point2) {
                if (point1.getRpm() > point2.getRpm()) {
                    return 1;
                }

                if (point1.getRpm() < point2.getRpm()) {
                    return -1;
                }

                return 0;
            }
        });
                
        buffer.begin();
        renderer.begin(ShapeType.Line);

        // The first point only seeds previous; each later point draws a segment from it. A list
        // with fewer than two points draws nothing.
        Vector2 previous = null;
        Vector2 current = new Vector2();
        if (hpSmooth) {
            renderer.setColor(hp);
            for (DynoTestPoint point : hpPoints) {
                if (previous == null) {
                    previous = new Vector2();
                    // The y value comes from getTorque scaled by pixHp.
                    previous.set(point.getRpm() * pixRpm, point.getTorque() * pixHp);
                } else {
                    current.set(point.getRpm() * pixRpm, point.getTorque() * pixHp);
                    renderer.line(previous, current);
                    previous.set(current);
                }
            }
        }
        
        // Reset so the torque curve does not start with a segment from the last hp point.
        previous = null;
        current = new Vector2();
        if (tqSmooth) {
            renderer.setColor(torque);
            for (DynoTestPoint point : torquePoints) {
                if (previous == null) {
                    previous = new Vector2();
                    previous.set(point.getRpm() * pixRpm, point.getTorque() * pixTq);
                } else {
                    current.set(point.getRpm() * pixRpm, point.getTorque() * pixTq);
                    renderer.line(previous, current);
                    previous.set(current);
                }
            }
        }        
        
       
        renderer.end();
        buffer.end();
    }
    
    /**
     * Отрисовать тест скорости
     * 
     * @param dynoSpeed
     * @param translucent
     * @param smooth
     */
    public void drawTest(DynoSpeed dynoSpeed, boolean translucent, boolean smooth) {
        if (dynoSpeed == null) {
            return;
        }
        
        // All speed segments use one color, chosen by translucent.
        final Color torqueColor = translucent ? TORQUE_COLOR_A : TORQUE_COLOR;

        // The points come from a map, so they are copied into a list that can be sorted.
        final List<DynoSpeedPoint> points = new ArrayList<DynoSpeedPoint>(
                dynoSpeed.getPoints().values());
        
        // Ascending gear only fixes the draw order: where segments overlap, later gears draw over
        // earlier ones.
        Collections.sort(points, new Comparator<DynoSpeedPoint>() {

            @Override
            public int compare(DynoSpeedPoint point1, DynoSpeedPoint point2) {
                if (point1.getGear() > point2.getGear()) {
                    return 1;
                }

                if (point1.getGear() < point2.getGear()) {
                    return -1;
                }

                return 0;
            }
        });
                
        buffer.begin();
        renderer.begin(ShapeType.Line);
                
        for (DynoSpeedPoint point : points) {
            // Each point becomes one straight segment from its start rpm and speed to its end rpm
            // and speed.
            float startRpm = point.getStartRpm() * pixRpm;
            float endRpm = point.getEndRpm() * pixRpm;
            float startSpeed = point.getStartSpeed() * pixSpeed;
            float endSpeed = point.getEndSpeed() * pixSpeed;
            
            renderer.setColor(torqueColor);
            renderer.line(startRpm, startSpeed, endRpm, endSpeed);
        }

        renderer.end();
        buffer.end();
    }   
    
    public void drawDynoOnline(int rpm, float hp, float rpm_tq) {
        // Unlike drawTest, this checks readiness, so samples that arrive before setup or after
        // dispose are dropped.
        if (!isReady()) {
            return;
        }

        float x = rpm * pixRpm;
        float hpY = hp * pixHp;
        float tqY = rpm_tq * pixTq;

        newPointHp.set(x, hpY);
        newPointTq.set(x, tqY);

        buffer.begin();
        renderer.begin(ShapeType.Line);

        // HP
        if (lastPointHp.isZero()) {
            // The first sample is only stored. Because zero means empty, a real sample at the
            // origin also counts as no point.
            lastPointHp.set(newPointHp);
        } else {
            // A segment is drawn only once the new point is more than 100 rpm worth of pixels
            // away. Example: with pixRpm 0.1 that is 10 px; closer samples are skipped and
            // lastPointHp stays put.
            if (lastPointHp.dst(newPointHp) > pixRpm * 100) {
                renderer.setColor(HP_COLOR);
                renderer.line(lastPointHp, newPointHp);
                lastPointHp.set(newPointHp);
            }
        }

        // Torque
        if (lastPointTq.isZero()) {
            lastPointTq.set(newPointTq);
        } else {
            if (lastPointTq.dst(newPointTq) > pixRpm * 100) {
                renderer.setColor(TORQUE_COLOR);
                renderer.line(lastPointTq, newPointTq);
                lastPointTq.set(newPointTq);
            }
        }
        renderer.end();
        buffer.end();

        // A marker box every 500 rpm. Example: recorded 1000 and a sample at 1480 gives no box,
        // but 1510 gives one and sets recordedRpm to 1510.
        if (rpm - recordedRpm >= 500) {
            recordedRpm = rpm;

            buffer.begin();
            renderer.begin(ShapeType.Filled);

            // hp 
            renderer.setColor(HP_COLOR);
            // A 4x4 filled box whose corner is 1 px left and below the sample point.
            renderer.box(x - 1, hpY - 1, 0f, 4, 4, 0f);

            // torque 
            renderer.setColor(TORQUE_COLOR);
            renderer.box(x - 1, tqY - 1, 0f, 4, 4, 0f);

            renderer.end();
            buffer.end();
        }
    }
    
    /**
     * Draws a segment straight between the two given samples and does not use the stored last
     * point to draw.
     */
    public void drawSpeedOnline(int gear, int rpm1, float speed1, int rpm2, float speed2) {
        float rpm1Px = rpm1 * pixRpm;
        float speed1Px = speed1 * pixSpeed;
        
        float rpm2Px = rpm2 * pixRpm;
        float speed2Px = speed2 * pixSpeed;
        
        buffer.begin();
        renderer.begin(ShapeType.Line);
        renderer.setColor(HP_COLOR);
        renderer.line(rpm1Px, speed1Px, rpm2Px, speed2Px);
        lastPointSpeed.set(newPointSpeed);
        renderer.end();
        buffer.end();
    }    

    /**
     * Uses the same zero sentinel and 100 rpm distance threshold as drawDynoOnline, but draws in
     * green and does not check isReady.
     */
    public void drawSpeedOnline(int gear, int rpm, float speed) {
        float x = rpm * pixRpm;
        float y = speed * pixSpeed;

        newPointSpeed.set(x, y);

        if (lastPointSpeed.isZero()) {
            lastPointSpeed.set(newPointSpeed);
            return;
        }

        if (lastPointSpeed.dst(newPointSpeed) > pixRpm * 100) {
            buffer.begin();
            renderer.begin(ShapeType.Line);
            renderer.setColor(Color.GREEN);
            renderer.line(lastPointSpeed, newPointSpeed);
            lastPointSpeed.set(newPointSpeed);
            renderer.end();
            buffer.end();
        }
    }

    /**
     * Plots a single point per sample without joining it to earlier samples.
     */
    public void drawTorqueOnline(int rpm, float torque) {
        float x = rpm * pixRpm;
        float y = torque * pixTq;

        buffer.begin();
        renderer.begin(ShapeType.Point);
        renderer.setColor(TORQUE_COLOR);
        renderer.point(x, y, 0);
        renderer.end();
        buffer.end();
    }

    /** Настроить рендер */
    private void setupRenderer() {
        // Created only once, at the constructor's size; later setup calls reuse the same buffer.
        if (buffer == null) {
            buffer = SRGame.getInstance().newFrameBuffer(
                    Pixmap.Format.RGBA8888, (int) width, (int) height);
        }

        if (renderer == null) {
            renderer = new ShapeRenderer();
        }

        // Matrices come from the camera, so the coordinates passed to the draw calls are
        // framebuffer pixels.
        renderer.setProjectionMatrix(camera.projection);
        renderer.setTransformMatrix(camera.view);

        buffer.begin();
        renderer.begin(ShapeType.Line);
        
        // The clear runs while the framebuffer is bound, so it targets the graph buffer rather
        // than the screen.
        GLUtils.glClear();

        renderer.end();
        buffer.end();

        // Set only after the buffer exists, so draw, drawDynoOnline and drawCoordinates never
        // touch a null buffer through this flag.
        this.isReady = true;
    }
    
    /**
     * Отрисовать координаты и границы графика
     * 
     * @param xPix - пикселей на единицу по X
     * @param yPix - пикселей на единицу по Y
     * @param discreteX - шаг сетки по X
     * @param discreteY - шаг сетки по Y
     */
    private void drawCoordinates(float xPix, float yPix, int discreteX,
            int discreteY) {
        if (!isReady()) {
            return;
        }
        buffer.begin();
        renderer.begin(ShapeType.Line);
        renderer.setColor(LINE_COLOR_A);

        float maxX = width;
        float x = 0;
        float maxY = height;
        float y = 0;
        int i = 0;
        // Example: width 800 and pixRpm 0.1 with a 1000 rpm step put a vertical line every 100 px,
        // starting at x 0.
        while (x <= maxX) {
            x = i * xPix;
            renderer.line(x, 0, x, maxY);
            i += discreteX;
        }
        i = 0;
        while (y <= maxY) {
            y = i * yPix;
            renderer.line(0, y, maxX, y);
            i += discreteY;
        }

        // Border lines on all four edges, drawn after the grid in LINE_COLOR.
        renderer.setColor(LINE_COLOR);
        renderer.line(1, 0, 1, maxY);
        renderer.line(maxX, 0, maxX, maxY);
        renderer.line(0, maxY - 1, maxX, maxY - 1);
        renderer.line(0, 0, maxX, 0);
        renderer.end();
        buffer.end();
    }

    /**
     * @return the texure
     */
    public Texture getTexure() {
        // Null before the first setup and after dispose; draw checks for this.
        if (buffer == null) {
            return null;
        }

        return buffer.getColorBufferTexture();
    }

    /**
     * @return the isReady
     */
    public boolean isReady() {
        return isReady;
    }

    /**
     * @return the pixRpm
     */
    public float getPixRpm() {
        return pixRpm;
    }

    /**
     * @return the pixTq
     */
    public float getPixTq() {
        return pixTq;
    }
    
    /**
     * @return the pixSpeed
     */
    public float getPixSpeed() {
        return pixSpeed;
    }
    
    /**
     * @return the background
     */
    public Image getBackground() {
        return background;
    }
    
    /**
     * @param background the background to set
     */
    public void setBackground(Image background) {
        this.background = background;
    }
    
    public void setGrid(Image grid) {
        this.grid = grid;
    }

    @Override
    public void dispose() {
        // Cleared first so draw and the guarded drawing methods stop using the resources freed
        // below; a later setup recreates both because they are set to null.
        isReady = false;

        if (buffer != null) {
            SRGame.getInstance().disposeFrameBuffer(buffer);
            buffer = null;
        }

        if (renderer != null) {
            renderer.dispose();
            renderer = null;
        }
    }
}
