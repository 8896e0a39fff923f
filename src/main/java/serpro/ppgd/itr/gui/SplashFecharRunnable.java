/*
 * Hides and disposes the splash window, then clears visivel so isShowing reports false.
 */
package serpro.ppgd.itr.gui;

final class SplashFecharRunnable implements Runnable {

    private Splash splash;

    SplashFecharRunnable(Splash s) {
        splash = s;
    }

    public final void run() {
        splash.setVisible(false);
        // Libera os recursos da janela.
        splash.dispose();
        splash.visivel = false;
    }
}
