/*
 * Moves the world camera along a parametric path. Each update asks an ActionEquation for x from
 * the progress value, then for y given that x and the progress, and adds the equation's fixed
 * offset before writing both to the camera. newAction takes an instance from the libGDX action
 * pool and sets the equation, duration and interpolation; the equation must be set before the
 * first update.
 */
package mobi.sr.game.ui.viewer.base;

import com.badlogic.gdx.math.Ellipse;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class CameraMoveByEquationAction extends WorldCameraAction {
	
	public static interface ActionEquation {
		public double getX(float percent);
		public double getY(double x, float percent);
		public Vector2 offset();
	}
	
	public static class EllipseEquation implements ActionEquation {
		
		private double a;
		private double b;
		private Vector2 offset;
		
		public EllipseEquation(Ellipse ellipse) {
			a = Math.max(ellipse.height, ellipse.width) / 2.0f;
			b = Math.min(ellipse.height, ellipse.width) / 2.0f;
			offset = Vector2.Zero.cpy().add(ellipse.x, ellipse.y);
		}
		
		@Override
		public double getY(double x, float percent) {
			// The x argument is not used here; y depends on progress alone.
			return b * Math.sin((1 - percent) * 2 * Math.PI);
		}
		
		@Override
		public double getX(float percent) {
			// x uses the larger half-dimension a and y the smaller b, and the angle (1 -
			// percent)·2π falls as progress rises. For width 10 and height 4 at (3, 5), the camera
			// starts at (8, 5), reaches (3, 3) at percent 0.25 and returns to (8, 5) at 1.
			return a * Math.cos((1 - percent) * 2 * Math.PI);
		}
		
		@Override
		public Vector2 offset() {
			return offset;
		}
	}
	
	private ActionEquation equation;
	
	public static CameraMoveByEquationAction newAction(ActionEquation eq, float duration, Interpolation intr) {
		CameraMoveByEquationAction action = Actions.action(CameraMoveByEquationAction.class);
		action.setEquation(eq);
		action.setDuration(duration);
		action.setInterpolation(intr);
		return action;
	}

	@Override
	public void update(float percent) {
		// x is computed first because getY receives it, which lets an equation derive y from x.
		double newX = equation.getX(percent);
		float newY = (float) equation.getY(newX, percent);
		Vector2 offset = equation.offset();
		getCamera().setWorldX((float)(newX + offset.x));
		getCamera().setWorldY(newY + offset.y);
	}
	
	public void setEquation(ActionEquation equation) {
		this.equation = equation;
	}
}
