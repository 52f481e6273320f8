package mobi.briderix.racing.android;

public class RequestHandler3 extends SingleSelection.SelectionUpdater {
    public void handleRequest(GarageModel model) {
        SingleSelection<UserCar> result = model.getMainCar(model.getMainCarId());
        updateByItem(result, model.getCars());
    }
}
