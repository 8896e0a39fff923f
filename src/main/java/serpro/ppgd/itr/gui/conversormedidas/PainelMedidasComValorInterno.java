package serpro.ppgd.itr.gui.conversormedidas;

import classes.IconLoader;
import classes.EditorCampoTabela;
import classes.ConversorArea;
import classes.Mensagens;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Window;
import java.awt.dnd.DragSource;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.gui.xbeans.editors.PPGDFormattedTextField;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.itr.InformacaoTransportavel;
import serpro.ppgd.itr.ValorNaoNegativo;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Valor;

/**
 * The converter panel, plus the mode in which the converted value is carried to a field of the
 * main window by clicking through its glass pane.
 */
public class PainelMedidasComValorInterno extends JPanel implements ActionListener {


    private static final long serialVersionUID = 1L;
    private JDialog dialog = null;
    PainelMedidasForm form = null;
    /**
     * True when the target is a table cell. It turns off the negative-value check for
     * ValorNaoNegativo targets.
     */
    boolean editandoTabela;


    // Gerencia os movimentos do mouse durante o transporte do valor para outro campo
    //  da tela do PPGD
    private TransporteGlassListener glassListener;

    // Indica que um valor esta sendo transportado para outro campo do PPGD
    private boolean transportando = false;

    // Plataforma de execucao
    private PlataformaPPGD plataforma = PlataformaPPGD.getPlataforma();
    JComponent contentPane;

    // Gerencia o GlassPane
    private Component glassPane;
    JMenuBar menuBar;

    Component componenteAtual;

    private ConversorArea medidas;

    public PainelMedidasComValorInterno () {
        super(new BorderLayout());
        this.setBackground(new Color(220, 236, 244));
        medidas = new ConversorArea();
        form = new PainelMedidasForm(medidas);
        form.addListener(this);
        new Valor(null, "Memória");
        // The main window's menu bar and content pane are taken once, when the panel is built.
        menuBar = plataforma.getJanelaPrincipal().getJMenuBar();
        contentPane = (JComponent) plataforma.getJanelaPrincipal().getContentPane();
        add(form, BorderLayout.CENTER);

        // Listener para eventos de mouse do glass pane
        glassListener = new TransporteGlassListener(this);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        String comando = e.getActionCommand();

        if ("Transportar".equals(comando)) {
            // Transporte do valor para outro campo da tela do PPGD
            editandoTabela = false;

            // The dialog is optional; without one, only the glass pane is armed and the form keeps
            // its keypad view.
            if (dialog != null) {
                form.setTransportando(true);
                dialog.pack();
            }

            this.updateUI();

            // Intercepta os eventos de mouse na tela do PPGD durante o transporte do
            //  valor para outro campo da tela do PPGD
            glassPane = plataforma.getJanelaPrincipal().getGlassPane();
            // The glass pane must be visible to receive the mouse events, so the listener can
            // intercept clicks meant for the fields below.
            glassPane.setVisible(true);
            glassPane.addMouseMotionListener(glassListener);
            glassPane.addMouseListener(glassListener);

            // O valor esta sendo transportado para outro campo da tela do PPGD
            transportando = true;

        } else if ("Cancelar transporte".equals(comando)) {
            // Cancela o transporte do valor para outro campo da tela do PPGD
            cancelarTransporte();
        } else if ("Fechar".equals(comando)) {
            // Assumes the panel's root is a JDialog. Sending WINDOW_CLOSING runs the dialog's
            // normal close handling instead of hiding it directly.
            JDialog janela = (JDialog)SwingUtilities.getRoot(this);
            janela.dispatchEvent(
                    new WindowEvent(
                        (Window)SwingUtilities.getRoot(this),
                        WindowEvent.WINDOW_CLOSING));
        }
        // Runs after every command, so focus returns to the converted value field even after a
        // cancel or close.
        form.getTeclado().getValorConvertido().grabFocus();
    }

    /**
     * Cancela o transporte do valor para outro campo da tela do PPGD
     */
    public final void cancelarTransporte() {

        // Only acts while a transport is active, so repeated calls are harmless and listeners are
        // never removed twice.
        if (transportando) {
            if (this.dialog != null) {
                form.setTransportando(false);
                dialog.pack();
            }

            // Desinstala listener
            glassPane.removeMouseMotionListener(glassListener);
            glassPane.removeMouseListener(glassListener);

            // Cursor normal
            PlataformaPPGD.getPlataforma().getJanelaPrincipal().getGlassPane().setCursor(Cursor.getDefaultCursor());
            // Resets both the glass pane cursor and this panel's cursor, since the transport
            // changes only the glass pane's cursor and the panel could keep a stale one.
            super.setCursor(Cursor.getDefaultCursor());

            // O valor não esta sendo transportado para outro campo da tela do PPGD
            transportando = false;
        }
    }

    /**
     * Indica se um valor esta sendo transportado para outro campo
     */
    public final boolean isTransportando() {
        return transportando;
    }

    public final void setDialog(JDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Copia o valor convertido para o campo atual, se ele puder recebe-lo, e encerra o transporte
     */
    void transportarValor() {
        // Only formatted text fields can receive the value; a click on any other component leaves
        // the transport active.
        if ((Object) componenteAtual instanceof PPGDFormattedTextField) {
            PPGDFormattedTextField campo = (PPGDFormattedTextField) (Object) componenteAtual;
            Informacao informacao = campo.getInformacao();
            if (componenteAtual.isEnabled() && informacao != null && informacao.isHabilitado() && !informacao.isReadOnly()
                    && informacao instanceof InformacaoTransportavel) {
                campo.getInformacao();
                String valor = form.getTeclado().getValorConvertido().getInformacao().asString();
                // Turns the Brazilian format into one Double can parse, e.g. "1.234,56" becomes
                // "1234,56" and then "1234.56".
                String valorSemMilhar = valor.replaceAll("\\.", "");
                String valorNumerico = valorSemMilhar.replace(',', '.');
                // Valores negativos nao podem ser transportados para campos que nao os aceitam
                if (Double.valueOf(valorNumerico) < 0.0 && informacao instanceof ValorNaoNegativo && !editandoTabela) {
                    IconLoader.exibirMensagemErro("ErroDeTentativaDeTrasnporteDeValorNegativo");
                } else {
                    campo.setText(form.getTeclado().getValorConvertido().getInformacao().asString());
                    campo.requestFocus();
                }
                // Ends the transport whether the value was copied or refused, but only when the
                // field could accept a value.
                cancelarTransporte();
            }
        }
    }

    void exibirCursorTransporte() {
        PlataformaPPGD.getPlataforma().getJanelaPrincipal().getGlassPane().setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }

    /**
     * Inicia a edicao da celula da tabela atual e indica se ela pode receber o valor
     */
    boolean celulaAceitaValor(int linha, int coluna) {
        editandoTabela = true;
        // Negative indexes mean no cell is under the pointer. Edit mode starts before the editor
        // is read, because the cell's editor field is inspected next.
        if (linha >= 0 && coluna >= 0 && ((JTable) componenteAtual).isCellEditable(linha, coluna)) {
            ((JTable) componenteAtual).editCellAt(linha, coluna);
            // Assumes every editable cell of this table uses an EditorCampoTabela.
            EditorCampoTabela editor = (EditorCampoTabela) ((JTable) componenteAtual).getCellEditor(linha, coluna);
            JEditCampo campo = editor.getCampo();
            if ((campo.getInformacao() instanceof Valor || campo.getInformacao() instanceof Valor)
                    && campo.getInformacao().isHabilitado()
                    && !campo.getInformacao().isReadOnly()) {
                return true;
            }
        }
        return false;
    }

    void exibirCursorProibido() {
        PlataformaPPGD.getPlataforma().getJanelaPrincipal().getGlassPane().setCursor(DragSource.DefaultCopyNoDrop);
    }

}
