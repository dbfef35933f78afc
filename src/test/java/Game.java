import static org.junit.Assert.fail;

import java.util.function.BooleanSupplier;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

// Starts MainMidlet in-process as MicroEmulator does and drives its ActionCanvas as a player would
class Game {

	final MIDlet midlet;
	final ActionCanvas c;

	Game() throws Exception {
		Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "MainMidlet"});
		midlet = MIDletBridge.getCurrentMIDlet();
		await(() -> Display.getDisplay(midlet).getCurrent() != null);
		c = (ActionCanvas) Display.getDisplay(midlet).getCurrent();
	}

	// the main menu, reached by the sound question's left soft key
	static Game atMenu() throws Exception {
		Game g = new Game();
		g.await(() -> g.c.userCount >= 40);
		g.press(-6);
		g.await(() -> g.c.GameState == ActionCanvas.MENU);
		return g;
	}

	// stage 1 after the intro dialogue, skipped with #
	static Game inStage() throws Exception {
		Game g = atMenu();
		g.press(-6);
		g.press(35);
		g.await(() -> g.c.GameState == ActionCanvas.GAME && g.c.cam_x == 0 && g.c.Hero.NowStatus == 0);
		return g;
	}

	void press(int... keys) {
		for (int k : keys)
			c.keyPressed(k);
	}

	// an arrow or FIRE, sent as the device's own key code
	void action(int gameAction) {
		c.keyPressed(c.getKeyCode(gameAction));
	}

	void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 300; i++) {
			if (done.getAsBoolean())
				return;
			Thread.sleep(20);
		}
		fail("the game did not get there");
	}

	// lets the loop paint a few frames
	void frames(int n) throws InterruptedException {
		Thread.sleep(130L * n);
	}

	void end() throws InterruptedException {
		c.GameState = ActionCanvas.EXIT;
		await(() -> MIDletBridge.getCurrentMIDlet() != midlet);
	}
}
