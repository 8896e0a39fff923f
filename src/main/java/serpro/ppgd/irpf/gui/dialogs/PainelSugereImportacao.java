/*
 * Builds the panel that offers to import the previous year's declaration, with Sim, Não and Ajuda
 * buttons. The constructor creates and lays out everything with the org.jdesktop GroupLayout: the
 * message label on top and a row of three buttons of equal size below. A platform Action drives
 * each button, and Sim and Não also get an extra listener that holds this panel. The label text is
 * set twice, and the second value stays: the Mensagens message filled with the previous exercise
 * year.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import classes.Mensagens;
import classes.EnderecosReceita;

import serpro.ppgd.app.acoes.AjudaAction;
import serpro.ppgd.app.acoes.ImportarAnoAnteriorAction;
import serpro.ppgd.app.acoes.NovoDemonstrativoAction;
import serpro.ppgd.gui.UtilitariosGUI;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.negocio.ConstantesGlobais;

public class PainelSugereImportacao extends JPanel
{
    private String anoAnterior;

    public PainelSugereImportacao()
    {
        anoAnterior = null;
        // The previous exercise year as text; for example, an exercise of 2010 gives "2009". It
        // fills both placeholders of the message set below.
        anoAnterior = (new Integer(EnderecosReceita.getExercicio() - 1)).toString();
        painelEspaco = new JPanel();
        lblTexto = new JLabel();
        painelBotoes = new JPanel();
        botaoSim = new JButton();
        botaoNao = new JButton();
        botaoAjuda = new JButton();
        lblTexto.setFont(new Font("Arial", 0, 11));
        // Placeholder text, replaced later in the constructor by the message from Mensagens.
        lblTexto.setText("<html>O programa permite a importação de dados da Declaração de Ajuste Anual do exercício de " + ConstantesGlobais.ANO_BASE + ", " + "inclusive a declaração de bens.</html>");
        // setAction copies the action's name into the button, so setMnemonic and setText must come
        // after it; otherwise the action's values would show instead.
        botaoSim.setAction(new ImportarAnoAnteriorAction());
        botaoSim.setMnemonic('S');
        botaoSim.setText("Sim");
        // Registered alongside the action and given a reference to this panel.
        botaoSim.addActionListener(new SugereImportacaoEventListener(this));
        botaoNao.setAction(new NovoDemonstrativoAction());
        botaoNao.setMnemonic('N');
        botaoNao.setText("Não");
        botaoNao.addActionListener(new SugereImportacaoPrintListener(this));
        botaoAjuda.setAction(new AjudaAction());
        botaoAjuda.setMnemonic('A');
        botaoAjuda.setText("Ajuda");
        org.jdesktop.layout.GroupLayout painelBotoesLayout = new org.jdesktop.layout.GroupLayout(painelBotoes);
        painelBotoes.setLayout(painelBotoesLayout);
        // Group type 1 is LEADING and gap type 0 is RELATED; the trailing container gap can grow
        // up to 32767.
        painelBotoesLayout.setHorizontalGroup(painelBotoesLayout.createParallelGroup(1).add(painelBotoesLayout.createSequentialGroup().addContainerGap().add(botaoSim).addPreferredGap(0).add(botaoNao).addPreferredGap(0).add(botaoAjuda).addContainerGap(-1, 32767)));
        // Axis 1 is horizontal, so all three buttons take the width of the widest one.
        painelBotoesLayout.linkSize(new Component[] {
            botaoAjuda, botaoNao, botaoSim
        }, 1);
        painelBotoesLayout.setVerticalGroup(painelBotoesLayout.createParallelGroup(1).add(painelBotoesLayout.createSequentialGroup().addContainerGap().add(painelBotoesLayout.createParallelGroup(3).add(botaoSim).add(botaoNao).add(botaoAjuda)).addContainerGap(-1, 32767)));
        // Axis 2 is vertical, so the buttons also share one height; the row above uses group type
        // 3, BASELINE, to line up their text.
        painelBotoesLayout.linkSize(new Component[] {
            botaoAjuda, botaoNao, botaoSim
        }, 2);
        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
        setLayout(layout);
        // The label defaults to 591 px wide and can grow. The button row starts 143 px in at its
        // preferred size (-2), followed by a spacer panel that stretches.
        layout.setHorizontalGroup(layout.createParallelGroup(1).add(layout.createSequentialGroup().addContainerGap().add(layout.createParallelGroup(1).add(lblTexto, -1, 591, 32767).add(layout.createSequentialGroup().add(143, 143, 143).add(painelBotoes, -2, -1, -2).addPreferredGap(0).add(painelEspaco, -1, 262, 32767))).addContainerGap()));
        // Group type 2 is TRAILING, so the spacer and the button row align at the bottom. The
        // buttons sit 19 px above the bottom, below a gap of at least 30 px under the label.
        layout.setVerticalGroup(layout.createParallelGroup(1).add(layout.createSequentialGroup().addContainerGap().add(lblTexto).addPreferredGap(0, 30, 32767).add(layout.createParallelGroup(1).add(2, layout.createSequentialGroup().add(painelEspaco, -2, -1, -2).addContainerGap()).add(2, layout.createSequentialGroup().add(painelBotoes, -2, -1, -2).add(19, 19, 19)))));
        // The accessible name gets the same filled message that becomes the final label text.
        lblTexto.getAccessibleContext().setAccessibleName(Mensagens.getMensagem("sugere_importacao_texto", new String[] {
            anoAnterior, anoAnterior
        }));
        PlataformaPPGD.getPlataforma().setHelpID(this, "CRECUPERAR");
        PlataformaPPGD.getPlataforma().setHelpID(botaoAjuda, "CRECUPERAR");
        // Final label text, replacing the ANO_BASE sentence set above.
        lblTexto.setText(Mensagens.getMensagem("sugere_importacao_texto", new String[] {
            anoAnterior, anoAnterior
        }));
        // Runs last, after the label has its final text.
        UtilitariosGUI.aumentaFonte(lblTexto, 1);
        
    }

    /**
     * Hides the dialog that holds the panel; the panel must be inside a JDialog or the cast
     * throws.
     */
    final void botaoSimActionPerformed(ActionEvent evt)
    {
        ((JDialog)SwingUtilities.getRoot(this)).setVisible(false);
    }

    /**
     * Works like botaoSimActionPerformed: it only hides the dialog and does nothing else.
     */
    final void botaoNaoActionPerformed(ActionEvent evt)
    {
        ((JDialog)SwingUtilities.getRoot(this)).setVisible(false);
    }

    /**
     * Each component is created once in the constructor and never replaced.
     */
    private JButton botaoAjuda;
    private JButton botaoNao;
    private JButton botaoSim;
    private JPanel painelBotoes;
    private JPanel painelEspaco;
    private JLabel lblTexto;
}
