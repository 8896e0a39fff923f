package serpro.ppgd.itr.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JWindow;

public final class Splash extends JWindow {
    /**
     * Set to false by either closing path: the mouse click or the timer.
     */
    boolean visivel;

    public Splash(URL imagem, Frame pai, int temp) {
        // Created with no owner frame; the pai argument is not used.
        super((Frame) null); // Não tem pai.
        visivel = true;
        final JLabel splash = new JLabel(new ImageIcon(imagem));

        getContentPane().add(splash, BorderLayout.CENTER);
        pack();

        // Cálculo da localização para manter a janela centralizada independente
        // da resolução
        Dimension tamanhoTela = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension tamanhoLabel = splash.getPreferredSize();
        setLocation(tamanhoTela.width / 2 - tamanhoLabel.width / 2,
                tamanhoTela.height / 2 - tamanhoLabel.height / 2);

        // Fecha com o clique do mouse
        this.addMouseListener(new SplashMouseListener(this));

        // Inicia tarefa para fechar a splash depois de 1,5 segundo.
        final Runnable fechaSplash = new SplashFecharRunnable(this);
        final SplashTemporizador temporizador = new SplashTemporizador(this,
                1500, fechaSplash);

        // Shown before the timer thread starts, so the 1500 ms delay counts from when it becomes
        // visible.
        setVisible(true); // Torna a splash visivel.
        final Thread temporizacao = new Thread(temporizador, "SplashThread");
        temporizacao.start(); // Começa a aguardar.
    }

    /**
     * Reports the flag rather than the AWT state, so it stays true until one of the close paths
     * runs.
     */
    public final boolean isShowing() {
        return visivel;
    }

    /**
     * Always clears the flag; the argument is not read.
     */
    public final void ocultarSplash(boolean visible) {
        visivel = false;
    }
}
