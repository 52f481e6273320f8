/*
 * Scene2d action that moves the world viewer's offset along a Path2 as the action progresses.
 * update asks the path for x at the current percent and then for y given that x, and adds the
 * path's center. EllipsePath traces one full lap of an ellipse, with the longer half-axis always
 * on x.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Ellipse;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class OrbitAction extends WorldViewerAction {

    public Path2 path;

    public interface Path2 {
        double getX(float percent);

        double getY(double x, float percent);

        Vector2 getCenter();
    }

    public static OrbitAction create(Path2 path, float duration, Interpolation interpolation) {
        // Actions.action obtains the instance through libGDX's action pooling, so all state is set
        // here rather than in a constructor.
        OrbitAction action = Actions.action(OrbitAction.class);
        action.setPath(path);
        action.setDuration(duration);
        action.setInterpolation(interpolation);
        return action;
    }

    public void setPath(Path2 path) {
        this.path = path;
    }

    @Override
    public void update(float percent) {
        double x = path.getX(percent);
        // The computed x is passed in so a path can derive y from it; EllipsePath ignores it.
        float y = (float) path.getY(x, percent);
        Vector2 center = path.getCenter();
        getWorldViewer().setOffsetX((float) (x + center.x));
        getWorldViewer().setOffsetY(y + center.y);
    }

    public static class EllipsePath implements Path2 {
        public double radiusX;
        public double radiusY;
        public Vector2 center;

        public EllipsePath(Ellipse ellipse) {
            // The larger dimension always becomes the x radius: width 40 and height 100 give
            // radiusX 50 and radiusY 20.
            this.radiusX = Math.max(ellipse.height, ellipse.width) / 2f;
            this.radiusY = Math.min(ellipse.height, ellipse.width) / 2f;
            // The center is a new vector, so later changes to the ellipse do not move the path.
            this.center = new Vector2(Vector2.Zero).add(ellipse.x, ellipse.y);
        }

        @Override
        public double getX(float percent) {
            // The angle runs from 2π down to 0. Percent 0 and 1 both land at (radiusX, 0), and
            // percent 0.25 gives angle 1.5π, landing at (0, -radiusY).
            return radiusX * Math.cos((1f - percent) * 2f * Math.PI);
        }

        @Override
        public double getY(double x, float percent) {
            return radiusY * Math.sin((1f - percent) * 2f * Math.PI);
        }

        @Override
        public Vector2 getCenter() {
            return center;
        }
    }
}
