/*
 * Runs only in debug builds. It reads the whole file at args[1] into the game session, and when
 * loading yields a result it hands it to the paint selector's listener. That step casts the
 * current screen to PaintScreen.
 */
package mobi.briderix.racing.android;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import mobi.sr.game.SRConfig;

/**
 * Command that reads the file named by the second argument and loads its contents into the game session
 */
public class LoadSaveFileCommand extends InventoryAction {

	@Override
	public void execute(List<String> args) {
		if (SRConfig.DEBUG) {
			// args[0] is skipped, so at least two entries are needed; with fewer, it prints a
			// message and returns.
			if (args.size() <= 1) {
				System.out.println("Missing args!");
				return;
			}
			String filePath = args.get(1);
			
	        File file = new File(filePath);
	        try {
	            byte[] data = Files.readAllBytes(file.toPath());
	            GameApp.getInstance().getGameSession().loadFromBytes(data, (res)->{
	                if (res != null) {
						PaintScreen screen = (PaintScreen) GameApp.getInstance().getScreen();
						PaintPanel menu = screen.paintController.paintSelector;
	                    
	                    menu.listener.onPaintSelected(res);
	                }
	            });
	        } catch (Exception e) {
	        	// Failures to read or load are reported to analytics, not rethrown.
	        	AnalyticsReporter.reportException(e);
	        }
		}
	}
}
