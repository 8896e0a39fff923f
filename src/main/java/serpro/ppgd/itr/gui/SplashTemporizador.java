/*
 * Runs on its own thread: it sleeps for the given milliseconds, then runs the task on the Swing
 * event thread and waits for it.
 */
package serpro.ppgd.itr.gui;

import javax.swing.SwingUtilities;

final class SplashTemporizador implements Runnable {

    private final int atraso;
    private final Runnable tarefa;

    SplashTemporizador(Splash s, int intervalo, Runnable runnable) {
        atraso = intervalo;
        tarefa = runnable;
    }

    public final void run() {
        try {
            // Aguarda enquanto a splash é exibida.
            Thread.sleep(atraso);
            final Runnable fecharSplash = tarefa;
            // invokeAndWait keeps the task's window calls on the event thread.
            SwingUtilities.invokeAndWait(fecharSplash);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }
}
