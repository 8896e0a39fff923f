/*
 * Shows a dialog that leads the user to the IRPF evaluation web page and, when needed, asks for a
 * captcha answer first. iniciarPainel builds the panel and picks one of two paths. If the user is
 * anonymous and a captcha is required, it loads a captcha and opens the dialog without a link.
 * Otherwise it hides the captcha area and fetches the link synchronously, opening the dialog only
 * when a link came back. The Avaliar button either opens the known link or runs a background
 * request whose result is handled in done(). Closing the window cancels both the inherited captcha
 * work and that request.
 */
package serpro.ppgd.irpf.gui.basica.dialogs;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.concurrent.ExecutionException;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingWorker;
import javax.swing.text.PlainDocument;

import org.jdesktop.swingx.JXBusyLabel;

import classes.IconLoader;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.gui.NavegadorHtml;
import serpro.ppgd.irpf.gui.basica.acoes.HabilitarAvaliacaoAction;
import serpro.ppgd.irpf.gui.basica.nuvem.CaptchaDocumentFilter;
import serpro.ppgd.irpf.gui.basica.nuvem.PainelCaptchaAb;
import serpro.ppgd.irpf.gui.basica.util.GuiUtil;
import serpro.ppgd.irpf.negocio.exception.BarramentoException;
import serpro.ppgd.irpf.nuvem.BarramentoIRPFService;
import serpro.ppgd.irpf.nuvem.RetornoBarramento;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.util.LogPPGD;

public class PainelAvisoAvaliacao extends PainelCaptchaAb implements WindowListener {

    /**
     * Selects which service call is made: the logged-in link request when true, the anonymous one
     * when false.
     */
    private boolean usuarioLogado;
    /**
     * Checked together with usuarioLogado at start-up to decide whether the captcha is shown. It
     * is checked again in done() to decide whether a rejected answer (code "90") gets a new
     * captcha or closes the panel.
     */
    private boolean exibirCaptcha;
    /**
     * Passed unchanged to both service calls, in both obterURLAvaliacao and the background worker.
     */
    private String protocolo;
    /**
     * Background request created by iniciarAvaliacao. It stays null until the button triggers that
     * path, which is why cancelarAvaliacao tests for null.
     */
    private SwingWorker<RetornoBarramento,Void> sw;
    /**
     * Set only when obterURLAvaliacao receives code "00". When non-null, the Avaliar button opens
     * this link directly instead of starting a new request.
     */
    private String urlAvaliacao;

    /**
     * Private, so instances come only from iniciarPainel. The busy label is hidden after
     * initComponents because that method is what creates it; touching it earlier would hit a null
     * field.
     */
    private PainelAvisoAvaliacao(String protocolo, boolean usuarioLogado, boolean exibirCaptcha) {
        this.usuarioLogado = usuarioLogado;
        this.exibirCaptcha = exibirCaptcha;
        this.protocolo = protocolo;
        this.sw = null;
        this.urlAvaliacao = null;

        initComponents();

        lblOcupado.setVisible(false);
    }


    /**
     * @param protocolo protocolo enviado ao obter o link de avaliação.
     * @param usuarioLogado indica se o usuário está logado
     * @param exibirCaptcha indica se deve exibir o Captcha.
     */
    public static void iniciarPainel(String protocolo, boolean usuarioLogado, boolean exibirCaptcha) {
        // The captcha fields exist right after construction, so the branch below can call
        // obterCaptcha or hide pnlCaptcha immediately.
        PainelAvisoAvaliacao pnl = new PainelAvisoAvaliacao(protocolo, usuarioLogado, exibirCaptcha);

        // Captcha path: the dialog opens with urlAvaliacao still null. The link is then obtained
        // later by iniciarAvaliacao when the user clicks Avaliar.
        if (!usuarioLogado && exibirCaptcha) {
            pnl.obterCaptcha();
            IconLoader.exibirDialogo(pnl, true, "Avaliação do IRPF" + ConstantesGlobais.EXERCICIO, false);
        } else {
            // Without a captcha the panel only shows the notice, the checkbox and the button.
            pnl.pnlCaptcha.setVisible(false);
            pnl.obterURLAvaliacao();

            // If the request failed or returned a code other than "00", urlAvaliacao stays null
            // and no dialog is shown at all. The failure is only logged.
            if(pnl.urlAvaliacao != null) {
                IconLoader.exibirDialogo(pnl, true, "Avaliação do IRPF" + ConstantesGlobais.EXERCICIO, false);
            }
        }
    }

    /**
     * Runs the same service call as the worker, but through GuiUtil.executarTarefa, which returns
     * the result to this caller. Any exception thrown along the way is caught here and only
     * logged, leaving urlAvaliacao null.
     */
    public void obterURLAvaliacao(){
        try {
            RetornoBarramento retorno = GuiUtil.executarTarefa("Verificando Avaliação...", 10, () -> {
                if(usuarioLogado) {
                    return BarramentoIRPFService.obterLinkAvaliacaoUsuarioLogado(protocolo);
                } else {
                    return BarramentoIRPFService.obterLinkAvaliacaoUsuarioAnonimo(protocolo);
                }
            }, true);
            // Only "00" counts as success. In that case the returned content is kept as the link
            // to open.
            if ("00".equals(retorno.getCodigoRetorno())) {
                urlAvaliacao = retorno.getConteudo();
            }
        } catch (Exception ex) {
            LogPPGD.erro(ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Builds a new worker on every call, so clicking again after a rejected captcha sends a fresh
     * request.
     */
    public void iniciarAvaliacao() {
        sw = new SwingWorker<RetornoBarramento,Void>() {
            @Override
            protected RetornoBarramento doInBackground() throws Exception{
                // Runs off the event thread, so the dialog stays responsive while the busy label
                // spins.
                if(usuarioLogado) {
                    return BarramentoIRPFService.obterLinkAvaliacaoUsuarioLogado(protocolo);
                } else {
                    return BarramentoIRPFService.obterLinkAvaliacaoUsuarioAnonimo(protocolo);
                }
            }

            @Override
            protected void done() {
                // Holds the text shown to the user; it is assigned only on the ExecutionException
                // path.
                String ex;
                boolean captchaIncorreto = false;
                try {
                    // get() rethrows a failure from doInBackground wrapped in ExecutionException.
                    // A cancelled worker instead throws CancellationException, which falls to the
                    // Throwable branch below.
                    RetornoBarramento retorno = get();
                    // On "00" the returned content is opened in the browser. Any other code raises
                    // no message and still reaches the finally block, which closes the panel.
                    if ("00".equals(retorno.getCodigoRetorno())) {
                        NavegadorHtml.executarNavegadorComMsgErro(retorno.getConteudo());
                    }
                } catch (ExecutionException e) {
                    e.printStackTrace();
                    Throwable cause = e.getCause();
                    // A BarramentoException's own message is shown to the user, and its code "90"
                    // marks the captcha answer as wrong. Any other cause gets the generic text.
                    if (cause != null && cause instanceof BarramentoException) {
                        if ("90".equals(((BarramentoException)cause).getCodigoRetorno())) {
                            captchaIncorreto = true;
                        }
                        ex = cause.getMessage();
                    } else {
                        ex = "Não foi possível iniciar a avaliação.";
                    }
                    IconLoader.mostrarMensagem(DeclarationSaver.getJanelaPrincipal(), ex);
                }  catch (Throwable e) {
                    System.err.println("Operação cancelada pelo usuário...");
                    e.printStackTrace();
                } finally {
                    // Reativar o dialog
                    configurarPainel(false);

                    // Runs after every outcome. Only a wrong answer with the captcha visible keeps
                    // the panel open and loads a new image; success, other codes and all other
                    // errors close the panel.
                    if (captchaIncorreto && exibirCaptcha) {
                        obterCaptcha();
                    } else {
                        IconLoader.fecharPainel(PainelAvisoAvaliacao.this);
                    }
                }
            }

        };

        // Disables the controls before execute, so the button cannot start a second worker while
        // this one runs.
        configurarPainel(true);
        sw.execute();
    }


    /**
     * Configura o dialog com as especificações desejadas
     * de acordo com o estado SwingWorker.
     *
     * @param ocupado indica se há uma tarefa em execução
     */
    public void configurarPainel(boolean ocupado) {
        // Toggles the controls together: while busy the spinner runs and the button, captcha
        // buttons and answer field are disabled. On false all are re-enabled. This also happens
        // when the captcha area is hidden.
        getLabelOcupado().setVisible(ocupado);
        getLabelOcupado().setBusy(ocupado);
        getBtnOk().setEnabled(!ocupado);
        getBtnAtualizar().setEnabled(!ocupado);
        getBtnAudio().setEnabled(!ocupado);
        getRespostaCaptcha().setHabilitado(!ocupado);
    }

    /**
     * Acts only on a worker that exists and has not finished. cancel(true) may interrupt the
     * request, and done() still runs afterwards, closing the panel through the finally block.
     */
    private void cancelarAvaliacao() {
       if(sw !=null && !sw.isDone()) {
         sw.cancel(true);
       }
    }

    /**
     * Creates every component field. The getters below return these fields, so they yield null
     * until this has run.
     */
    private void initComponents() {


        /** Decalaração dos componentes utilizados no dialog.*/

        lblAvisoAvaliacao = new JLabel();
        chkDesabilitaAvaliacao = new JCheckBox();
        btnAvaliar = new JButton();
        pnlCaptcha = new JPanel();
        lblCaptcha = new JLabel();
        jLabel2 = new JLabel();
        btnAtualizarCaptcha = new JButton();
        btnOuvirCaptcha = new JButton();
        edtCaptcha = new JEditAlfa();
        lblOcupado = new JXBusyLabel();


        //---- lblAvisoAvaliacao ----
        lblAvisoAvaliacao.setFont(FontesUtil.FONTE_NORMAL);
        lblAvisoAvaliacao.setForeground(new Color(0, 74, 106));
        lblAvisoAvaliacao.setText("Agora você será direcionado para a página de avaliação do IRPF " + ConstantesGlobais.EXERCICIO + ".");

        //---- chkDesabilitaAvaliacao ----
        chkDesabilitaAvaliacao.setBackground(new Color(241, 245, 249));
        chkDesabilitaAvaliacao.setFont(FontesUtil.FONTE_NORMAL);
        chkDesabilitaAvaliacao.setForeground(new Color(0, 74, 106));
        chkDesabilitaAvaliacao.setText("Não exibir mais este aviso");
        chkDesabilitaAvaliacao.setOpaque(true);
        // Fires on both selecting and clearing the box, so the saved preference follows each
        // change.
        chkDesabilitaAvaliacao.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                chkDesabilitaAvaliacaoItemStateChanged(evt);
            }
        });

        //---- btnAvaliar ----
        btnAvaliar.setText("Avaliar o IRPF");
        btnAvaliar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnAvaliarActionPerformed(evt);
            }
        });

        // Starts empty; the inherited captcha logic fills it through getImagemCaptcha.
        lblCaptcha.setText("");

        jLabel2.setFont(FontesUtil.FONTE_NORMAL);
        jLabel2.setForeground(new Color(0, 74, 106));
        jLabel2.setText("Para prosseguir, digite os caracteres ao lado");

        btnAtualizarCaptcha.setIcon(IconLoader.carregarIcone("/icones/reload.png"));
        btnAtualizarCaptcha.setText("");
        btnAtualizarCaptcha.setToolTipText("Atualizar Imagem");
        btnAtualizarCaptcha.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnAtualizarCaptchaActionPerformed(evt);
            }
        });

        btnOuvirCaptcha.setIcon(IconLoader.carregarIcone("/icones/audio.png"));
        btnOuvirCaptcha.setText("");
        btnOuvirCaptcha.setToolTipText("Ouvir Caracteres");
        btnOuvirCaptcha.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnOuvirCaptchaActionPerformed(evt);
            }
        });

        ((PlainDocument)((JTextField)edtCaptcha.getComponenteEditor()).getDocument()).setDocumentFilter(new CaptchaDocumentFilter());

        // Left column: the 225 px wide captcha image with the reload and audio buttons under it.
        // Right column: the prompt above the 206 px wide answer field.
        GroupLayout pnlCaptchaLayout = new GroupLayout(pnlCaptcha);
        pnlCaptcha.setLayout(pnlCaptchaLayout);
        pnlCaptchaLayout.setHorizontalGroup(
            pnlCaptchaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(pnlCaptchaLayout.createSequentialGroup()
                    .addGroup(pnlCaptchaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(pnlCaptchaLayout.createSequentialGroup()
                            .addComponent(btnAtualizarCaptcha)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(btnOuvirCaptcha))
                        .addComponent(lblCaptcha, GroupLayout.PREFERRED_SIZE, 225, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(pnlCaptchaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jLabel2)
                        .addComponent(edtCaptcha, GroupLayout.PREFERRED_SIZE, 206, GroupLayout.PREFERRED_SIZE))
                    .addGap(0, 0, Short.MAX_VALUE))
        );
        pnlCaptchaLayout.setVerticalGroup(
            pnlCaptchaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(pnlCaptchaLayout.createSequentialGroup()
                    .addGroup(pnlCaptchaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(lblCaptcha, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                        .addGroup(pnlCaptchaLayout.createSequentialGroup()
                            .addComponent(jLabel2)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(edtCaptcha, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(pnlCaptchaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(btnAtualizarCaptcha)
                        .addComponent(btnOuvirCaptcha))
        ));

        //======== this ========
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(pnlCaptcha, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(chkDesabilitaAvaliacao)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(lblOcupado, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(btnAvaliar))
                        .addComponent(lblAvisoAvaliacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addContainerGap())
        );
        // Vertically the notice comes first, then the captcha panel, then a 35 px gap. The last
        // row holds the checkbox, the 38x30 busy label and the Avaliar button.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(lblAvisoAvaliacao)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                    .addComponent(pnlCaptcha, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGap(35, 35, 35)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(lblOcupado, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(chkDesabilitaAvaliacao)
                            .addComponent(btnAvaliar)))
                    .addContainerGap())
        );

    }

    /**
     * urlAvaliacao can only be set on the path without a captcha, because obterURLAvaliacao is
     * called only there. The captcha path therefore always reaches iniciarAvaliacao.
     */
    private void btnAvaliarActionPerformed(ActionEvent evt) {
        //Se a url web foi obtida, então apenas abra o navegador. Caso contrário, executar a thread completa...
        if(urlAvaliacao != null) {
            NavegadorHtml.executarNavegadorComMsgErro(urlAvaliacao);
            IconLoader.fecharPainel(PainelAvisoAvaliacao.this);
        } else {
            iniciarAvaliacao();
        }
    }

    private void btnAtualizarCaptchaActionPerformed(ActionEvent evt) {
        obterCaptcha();
    }

    private void btnOuvirCaptchaActionPerformed(ActionEvent evt) {
        obterAudioCaptcha();
    }

    /**
     * A new action object is used for each change, so this panel keeps no preference state of its
     * own.
     */
    private void chkDesabilitaAvaliacaoItemStateChanged(ItemEvent evt) {
        HabilitarAvaliacaoAction habilitarAvaliacaoAction = new HabilitarAvaliacaoAction();
        habilitarAvaliacaoAction.naoExibirAvaliacaoMarcado(evt.getStateChange() == ItemEvent.SELECTED);
    }


    /**
     * This getter and the ones below hand the local components to PainelCaptchaAb, whose shared
     * captcha logic works through them.
     */
    @Override
    protected JLabel getImagemCaptcha() {
        return lblCaptcha;
    }

    @Override
    protected Informacao getRespostaCaptcha() {
        return edtCaptcha.getInformacao();
    }

    @Override
    public JXBusyLabel getLabelOcupado() {
        // The field is declared as JLabel but initComponents creates a JXBusyLabel, so this cast
        // holds.
        return (JXBusyLabel) lblOcupado;
    }

    @Override
    public JButton getBtnOk() {
        return btnAvaliar;
    }

    @Override
    public JButton getBtnAtualizar() {
        return btnAtualizarCaptcha;
    }

    @Override
    public JButton getBtnAudio() {
        return btnOuvirCaptcha;
    }

    @Override
    public JComponent getComponenteResposta() {
        return edtCaptcha;
    }


    @Override
    public void windowOpened(WindowEvent e) {
    }

    /**
     * Stops the inherited captcha operation and then any worker still running, so no result
     * arrives for a panel being closed.
     */
    @Override
    public void windowClosing(WindowEvent e) {
        this.cancelar();
        this.cancelarAvaliacao();

    }

    @Override
    public void windowClosed(WindowEvent e) {
    }

    @Override
    public void windowIconified(WindowEvent e) {
    }

    @Override
    public void windowDeiconified(WindowEvent e) {
    }

    @Override
    public void windowActivated(WindowEvent e) {
    }

    @Override
    public void windowDeactivated(WindowEvent e) {
    }
    
    // Variables declaration
    private JLabel lblAvisoAvaliacao;
    private JCheckBox chkDesabilitaAvaliacao;
    private JButton btnAvaliar;
    private JPanel pnlCaptcha;
    private JLabel lblCaptcha;
    private JLabel jLabel2;
    private JButton btnAtualizarCaptcha;
    private JButton btnOuvirCaptcha;
    /**
     * The answer field; its Informacao is what getRespostaCaptcha returns and what
     * configurarPainel enables and disables.
     */
    private JEditAlfa edtCaptcha;
    private JLabel lblOcupado;
    // End of variables declaration
}
