/*
 * Selects the model's main car among all its cars through updateByItem.
 */
package mobi.briderix.racing.android;

public class RequestHandler3 extends SingleSelection.SelectionUpdater {
    public void handleRequest(GarageModel model) {
        CarSafeData result = model.getCar(model.getMainCarId());
        updateByItem(result, model.getCars());
    }
}
