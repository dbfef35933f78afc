/*
 * Holds each test's Game in g and ends that game after the test.
 */
import org.junit.After;

abstract class GameTest {

	Game g;

	@After
	public void endGame() throws Exception {
		// A test that fails before it starts a game leaves g null.
		if (g != null)
			g.end();
	}
}
