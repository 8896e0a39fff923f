/*
 * On a mouse press, closes the splash just as the timed task does, so clicking dismisses it before
 * the delay ends.
 */
package serpro.ppgd.itr.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class SplashMouseListener extends MouseAdapter {

    private Splash splash;

    SplashMouseListener(Splash s) {
        super();
        splash = s;
    }

    public final void mousePressed(MouseEvent mouseevent) {
        splash.setVisible(false);
        splash.dispose();
        splash.visivel = false;
    }
}
