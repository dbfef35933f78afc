/*
 * Constructor builds an ActionCanvas and shows it at once, so startApp and pauseApp do nothing.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class MainMidlet extends MIDlet {

	private ActionCanvas canvas;
	private static MainMidlet Main_midlet;

	public MainMidlet() {
		Main_midlet = this;
		canvas = new ActionCanvas(this);
		Display.getDisplay(this).setCurrent(canvas);
	}

	public void startApp() {
	}

	public void pauseApp() {
	}

	public void destroyApp(boolean unconditional) {
		// Drops the static self-reference before reporting destruction to the platform.
		Main_midlet = null;
		notifyDestroyed();
	}
}
