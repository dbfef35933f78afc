import static org.junit.Assert.fail;

import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

// Starts MainMidlet in-process as MicroEmulator does and drives its ActionCanvas as a player would
class Game {

	final MIDlet midlet;
	final ActionCanvas c;

	Game() throws Exception {
		// An in-memory record store gives each test a start without a save; the system class
		// loader puts the MIDlet in the tests' own classes, so the cast to ActionCanvas below
		// holds.
		Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "MainMidlet"});
		midlet = MIDletBridge.getCurrentMIDlet();
		await(() -> Display.getDisplay(midlet).getCurrent() != null);
		c = (ActionCanvas) Display.getDisplay(midlet).getCurrent();
	}

	// the main menu, reached by the sound question's left soft key and FIRE on the title
	static Game atMenu() throws Exception {
		Game g = new Game();
		// From userCount 40 the sound question takes an answer; -6 turns sound on.
		g.await(() -> g.c.userCount >= 40);
		g.press(-6);
		g.action(Canvas.FIRE);
		g.await(() -> g.c.GameState == ActionCanvas.MENU);
		return g;
	}

	// stage 1 after the intro dialogue, skipped with #, its enemies calmed
	static Game inStage() throws Exception {
		Game g = atMenu();
		// -6 opens the selected New Game entry, and # skips the intro.
		g.press(-6, 35);
		g.await(() -> g.c.GameState == ActionCanvas.GAME);
		g.calm();
		return g;
	}

	// runs on MicroEmulator's event thread between two paints, where key events run
	void serially(Runnable r) throws Exception {
		CountDownLatch done = new CountDownLatch(1);
		AtomicReference<Throwable> thrown = new AtomicReference<>();
		Display.getDisplay(midlet).callSerially(() -> {
			try {
				r.run();
			} catch (Throwable t) {
				thrown.set(t);
			}
			done.countDown();
		});
		// Five seconds is the limit for one event-thread call.
		if (!done.await(5, TimeUnit.SECONDS))
			fail("the event thread is stuck");
		if (thrown.get() != null)
			throw new AssertionError(thrown.get());
	}

	void press(int... keys) throws Exception {
		serially(() -> {
			for (int k : keys)
				c.keyPressed(k);
		});
	}

	// an arrow or FIRE, sent as the device's own key code
	void action(int gameAction) throws Exception {
		press(c.getKeyCode(gameAction));
	}

	// every chance fails: enemies stand still and never strike, and every drop falls
	void calm() throws Exception {
		serially(() -> c.rand = new Random() {
			public int nextInt() {
				return 99;
			}
		});
	}

	void await(BooleanSupplier done) throws InterruptedException {
		// 750 tries, 20 ms apart: up to 15 seconds.
		for (int i = 0; i < 750; i++) {
			if (done.getAsBoolean())
				return;
			Thread.sleep(20);
		}
		fail("the game did not get there");
	}

	void end() throws Exception {
		// Waits until the MIDlet has gone before the next test starts another.
		c.GameState = ActionCanvas.EXIT;
		await(() -> MIDletBridge.getCurrentMIDlet() != midlet);
	}
}
