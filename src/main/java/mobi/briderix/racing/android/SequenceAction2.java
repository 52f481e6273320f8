package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Pool;

public class SequenceAction2 extends ParallelActionGroup
{
    // Ядро счетчика последовательности действий (с остановкой на невыполненном действии)
    public int index = 0;

    @Override
    public boolean step(float delta)
    {
        if (index >= actions.size) return true; // Пуст список или все выполнено

        // The pool is detached while stepping, so a child finishing cannot free this group
        // mid-step. finally always restores it.
        Pool pool = this.getPool();
        this.setPool(null);

        try {
            // Получаем текущее действие и пошагово его выполняем
            // пока оно не завершит свое выполнение
            if (actions.get(index).step(delta)) {
                // A null parent ends the sequence at once, and index does not advance.
                if (this.getParent() == null) return true;

                // Переходим к следующему действию только когда текущее выполнено
                return ++index >= actions.size;
            } else {
                return false;
            }
        } finally {
            this.setPool(pool);
        }
    }

    @Override
    public void clearState()
    {
        super.clearState();
        index = 0; // Сброс
    }
}
