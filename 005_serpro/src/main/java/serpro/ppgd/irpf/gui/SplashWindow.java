/*
 * Borderless window that shows an image centered on screen and listens for mouse clicks. It starts
 * a named thread running SplashTimer with a SplashHideAction. waitUntilHidden blocks the caller
 * until the showing flag turns false.
 */
package serpro.ppgd.irpf.gui;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JWindow;

public final class SplashWindow extends JWindow {

    boolean showing;

    public SplashWindow(URL image, Frame frame, int mSecondsToShow) {
        super(frame);
        showing = true;
        JLabel label = new JLabel(new ImageIcon(image));
        getContentPane().add(label, "Center");
        pack();
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension labelSize = label.getPreferredSize();
        // With a 1920x1080 screen and a 400x300 image, the window lands at (960 - 200, 540 - 150)
        // = (760, 390).
        setLocation(screen.width / 2 - labelSize.width / 2, screen.height / 2 - labelSize.height / 2);
        addMouseListener(new SplashMouseListener(this));
        SplashHideAction anActionListener = new SplashHideAction(this);
        // o tempo de exibição é fixo em 5000 ms
        SplashTimer runnable = new SplashTimer(this, 5000, anActionListener);
        setVisible(true);
        Thread splashThread = new Thread(runnable, "SplashThread");
        splashThread.start();
    }

    /**
     * Overrides Component.isShowing to report the flag, not the real on-screen state.
     */
    public final boolean isShowing() {
        return showing;
    }

    public final void waitUntilHidden() {
        do {
            if(!isShowing())
                break;
            try {
                // Polls every half second; an interrupt is printed and polling goes on.
                Thread.sleep(500L);
            }
            catch(InterruptedException ex) {
                ex.printStackTrace();
            }
        } while(true);
    }
}
