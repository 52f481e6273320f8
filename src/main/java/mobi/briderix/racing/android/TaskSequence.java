package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

/**
 * Steps run one after another on the current stage's ticker, one check per frame: a step that
 * returns false is asked again on the next frame, and the sequence ends after the last step
 * returns true.
 */
public class TaskSequence implements Tasks {

    public interface Step {
        boolean run(TaskSequence task);
    }

    public final Array<Step> steps = new Array<>();
    public int index;

    public TaskSequence then(Step step) {
        steps.add(step);
        return this;
    }

    /**
     * Hands the sequence to the ticker of the stage shown now, which calls update every frame.
     */
    public TaskSequence start() {
        GameApp.getInstance().getScreen().currentStage().getTicker().add(this);
        return this;
    }

    @Override
    public boolean update(float delta) {
        while (index < steps.size) {
            if (!steps.get(index).run(this)) {
                return false;
            }
            index++;
        }
        return true;
    }
}
