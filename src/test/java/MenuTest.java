import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import javax.microedition.lcdui.Canvas;
import org.junit.Test;

public class MenuTest extends GameTest {

	// job 1: logo frames, the sound question, then the title and the main menu
	@Test
	public void startShowsLogoThenAsksForSoundThenOpensTheMenu() throws Exception {
		g = new Game();
		g.await(() -> g.c.GameState == ActionCanvas.LOGO);
		// -7 before userCount reaches 40 is ignored.
		g.press(-7);
		assertEquals("no answer before the question", ActionCanvas.LOGO, g.c.GameState);
		g.await(() -> g.c.userCount >= 40);
		g.press(-7);
		// -7 answers the sound question with sound off.
		assertEquals(0, g.c.SoundMode);
		g.await(() -> g.c.GameState == ActionCanvas.MENU);
		assertEquals("the title ran its frames", 30, g.c.userCount);
	}

	// job 2: six entries that wrap, opened by FIRE, 5 or the left soft key
	@Test
	public void menuMovesOverSixEntriesAndOpensThem() throws Exception {
		g = Game.atMenu();
		assertEquals(1, g.c.SoundMode);
		// The entries are 0 New Game, 1 Continue, 2 Help, 3 Option, 4 About and 5 Exit; UP from 0
		// wraps to 5.
		g.action(Canvas.UP);
		assertEquals(5, g.c.MENU_Sel);
		g.action(Canvas.DOWN);
		assertEquals(0, g.c.MENU_Sel);
		g.action(Canvas.DOWN);
		g.action(Canvas.DOWN);
		g.action(Canvas.FIRE);
		assertEquals(ActionCanvas.HELP, g.c.GameState);
		// -7 leaves a page, and MENU_Sel keeps its place.
		g.press(-7);
		g.action(Canvas.DOWN);
		g.press(53);
		assertEquals(ActionCanvas.OPTION, g.c.GameState);
		g.press(-7);
		g.action(Canvas.DOWN);
		g.press(-6);
		assertEquals(ActionCanvas.ABOUT, g.c.GameState);
		g.press(-7);
		assertEquals(ActionCanvas.MENU, g.c.GameState);
		g.action(Canvas.UP);
		g.action(Canvas.UP);
		g.action(Canvas.UP);
		g.action(Canvas.UP);
		g.action(Canvas.FIRE);
		assertEquals(ActionCanvas.DIAL, g.c.GameState);
	}

	// job 10 without a save: the popup, and back to the menu
	@Test
	public void continueWithoutSaveShowsThePopup() throws Exception {
		g = Game.atMenu();
		g.action(Canvas.DOWN);
		g.action(Canvas.FIRE);
		assertEquals(ActionCanvas.POPUP, g.c.GameState);
		g.action(Canvas.FIRE);
		assertEquals(ActionCanvas.MENU, g.c.GameState);
	}

	// job 11: help pages, about pages and the sound option, each left by the right soft key
	@Test
	public void helpAboutAndOptionsPageAndReturn() throws Exception {
		g = Game.atMenu();
		g.action(Canvas.DOWN);
		g.action(Canvas.DOWN);
		g.action(Canvas.FIRE);
		// Ten presses stop at page 8, the last: help pages do not wrap.
		for (int i = 0; i < 10; i++)
			g.action(Canvas.RIGHT);
		assertEquals(8, g.c.Help_Sel);
		g.action(Canvas.LEFT);
		assertEquals(7, g.c.Help_Sel);
		g.press(-7);
		assertEquals(ActionCanvas.MENU, g.c.GameState);
		// Leaving the help pages resets Help_Sel to 0.
		assertEquals(0, g.c.Help_Sel);

		g.action(Canvas.DOWN);
		g.action(Canvas.DOWN);
		g.action(Canvas.FIRE);
		g.action(Canvas.RIGHT);
		// About has pages 0 and 1, and the selection is held at both ends.
		g.action(Canvas.RIGHT);
		assertEquals(1, g.c.About_Sel);
		g.action(Canvas.LEFT);
		g.action(Canvas.LEFT);
		assertEquals(0, g.c.About_Sel);
		g.press(-7);
		assertEquals(ActionCanvas.MENU, g.c.GameState);

		g.action(Canvas.UP);
		g.action(Canvas.FIRE);
		// RIGHT turns sound off (0) and LEFT turns it on (1).
		g.action(Canvas.RIGHT);
		assertEquals(0, g.c.SoundMode);
		g.action(Canvas.LEFT);
		assertEquals(1, g.c.SoundMode);
		g.press(-7);
		assertEquals(ActionCanvas.MENU, g.c.GameState);
	}

	// job 12: Exit ends the loop and the MIDlet
	@Test
	public void exitEndsTheGameAndTheMidlet() throws Exception {
		g = Game.atMenu();
		g.action(Canvas.UP);
		g.action(Canvas.FIRE);
		assertEquals(ActionCanvas.EXIT, g.c.GameState);
		g.await(() -> !g.c.thread.isAlive());
		assertFalse(org.microemu.MIDletBridge.getCurrentMIDlet() == g.midlet);
	}
}
