/*
 * Turns four direction callbacks into selection moves and applies each selected part to a vehicle.
 * Up, down, left and right call the controller's moveByOne to moveByFour in that order, and the
 * subscription made in the constructor reacts to the selections that result.
 */
package mobi.briderix.racing.android;

public class ChatRoomListener implements ExhaustControls.ExhaustListener{

    public final ResultCallback5<Vehicle> roomSupplier;
    public final SelectionController manager;

    public ChatRoomListener(SelectionController controller, ResultCallback5<Vehicle> roomSupplier) {
        this.roomSupplier = roomSupplier;
        this.manager = controller;

        // Runs for each selection; nothing happens while the supplier yields no vehicle.
        this.manager.getSelections().subscribe(select -> {
            Vehicle selectedRoom = roomSupplier.getError();
            if (selectedRoom == null) {
                return;
            }

            PieceView room = select.getResult();
            // The part is stored first so the settings applied next already hold it.
            select.getTrack().getEngineSettings().partsById.put(room.getPosition().getUpgradeId(), room);
            selectedRoom.applySettings(select.getTrack().getEngineSettings(), select.getTrack().getPaint());
        });
    }

    @Override
    public void onUp() {
        this.manager.moveByOne();
    }

    @Override
    public void onDown() {
        this.manager.moveByTwo();
    }

    @Override
    public void onLeft() {
        this.manager.moveByThree();
    }

    @Override
    public void onRight() {
        this.manager.moveByFour();
    }
}
