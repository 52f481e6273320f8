package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.UserStyle$DashboardRepositoryProto;

/**
 * Модель/сообщения от репозитория дашбордов
 *
 *
 */
public interface DashboardRepositoryView {

    /**
     * @return Количество пресетов кастом дашбордов
     */
    int getCount();

    /**
     * @return Идентификатор текущего пресета
     */
    int getSelectedId();

    /**
     * @param id
     *         идентификатор пресета
     */
    boolean isSelected(int id);

    /**
     * The methods added here take an index into the preset collection. isSelected and
     * getSelectedId work with preset ids instead.
     */
    interface DashboardRepositoryPresenter extends DashboardRepositoryView, ProtoParam<UserStyle$DashboardRepositoryProto> {

        /**
         * Установить текущий пресет
         * @param index
         *          индекс пресета
         */
        void setSelected(int index);

        /**
         * Удаляет пресет по индексу
         * @param index индекс пресета в коллекции
         */
        void removeItem(int index);

        /**
         * Проверяет наличие пресета
         * @param index индекс пресета
         * @return да или нет
         */
        boolean containsItem(int index);
    }
}
