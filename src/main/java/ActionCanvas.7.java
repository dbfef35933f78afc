import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ActionCanvas extends FullCanvas implements Runnable {

    // =======================================================================================
    // 변수 선언부
    // =======================================================================================

    // --------------------------------------------------------------------------
    // 데이터 선언부
    // --------------------------------------------------------------------------
    public int screenW_placeholder_unused_never;
}
