// Stand-in for the Nokia UI API (com.nokia.mid.ui), which no registry serves: drawing with flips and rotation.
package com.nokia.mid.ui;

import javax.microedition.lcdui.Image;

/**
 * Only drawImage is declared here; Nokia's interface also has drawPixels and more.
 */
public interface DirectGraphics {

	int FLIP_HORIZONTAL = 0x2000;
	int FLIP_VERTICAL = 0x4000;
	int ROTATE_180 = 180;

	void drawImage(Image img, int x, int y, int anchor, int manipulation);
}
