/*
 * Shows a panel that collects the bank, branch, account number and check digit for automatic tax
 * debit, pre-filled from the declaration's CalculoImposto. In the constructor, the labels, fields
 * and two nested GroupLayouts are built, and then a BancoObservador is registered on the bank
 * code. atualizarDebito shows or hides the informational notice and resizes the account mask to
 * fit the chosen bank. The Ok path calls confirmar, which sets resultado to 1, calls setarCampo on
 * all four fields and hides the enclosing dialog. cancelar only hides the dialog.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.text.View;

import org.apache.commons.lang3.StringUtils;
import org.jdesktop.layout.GroupLayout;

import classes.Mensagens;
import serpro.ppgd.gui.ConstantesGlobaisGUI;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.gui.xbeans.JEditMascara;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.gui.MensagemInformativa;
import serpro.ppgd.irpf.resumo.CalculoImposto;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ConstantesGlobais;

public class PainelDadosDebitoAutomatico extends JPanel {
    /**
     * Starts at -1, and only confirmar changes it, to 1, so a cancelled or closed dialog leaves
     * -1.
     */
    public int resultado = -1;
    private JButton botaoAjuda;
    private JButton botaoCancelar;
    private JButton botaoOk;
    /**
     * These four edit fields are package-private so the static confirmar can reach them through a
     * panel reference.
     */
    JEditMascara campoAgencia;
    JEditCodigo campoBanco;
    JEditAlfa campoDv;
    JEditMascara campoConta;
    private JLabel rotuloInstrucao;
    private JLabel rotuloBanco;
    private JLabel rotuloAjudaAgencia;
    private JLabel rotuloAgencia;
    private JLabel rotuloConta;
    private JLabel rotuloAjudaConta;
    private JLabel rotuloDv;
    private JPanel painelBotoes;
    /**
     * Created here with the "caixa" message, but its text and visibility are recomputed by
     * atualizarDebito at the end of the constructor.
     */
    private MensagemInformativa avisoDebito;

    public PainelDadosDebitoAutomatico(DeclaracaoIRPF declaracao) {
        this.rotuloInstrucao = new JLabel();
        this.rotuloBanco = new JLabel();
        this.rotuloAjudaAgencia = new JLabel();
        this.rotuloAgencia = new JLabel();
        this.rotuloConta = new JLabel();
        this.rotuloAjudaConta = new JLabel();
        this.rotuloDv = new JLabel();
        this.campoDv = new JEditAlfa();
        this.painelBotoes = new JPanel();
        this.botaoOk = new JButton();
        this.botaoCancelar = new JButton();
        this.botaoAjuda = new JButton();
        this.campoAgencia = new JEditMascara();
        this.campoConta = new JEditMascara();
        this.campoBanco = new JEditCodigo();
        this.avisoDebito = new MensagemInformativa(Mensagens.getMensagem("msg_informacao_conta_caixa", new String[]{"débito"}));
        this.setBackground(new Color(241, 245, 249));
        this.rotuloInstrucao.setFont(new Font("Arial", 0, 11));
        this.rotuloInstrucao.setForeground(ConstantesGlobaisGUI.COR_AZUL_ESCURO);
        // The deadline year comes from ConstantesGlobais.EXERCICIO, so the text follows the
        // exercise constant with no other change needed.
        this.rotuloInstrucao.setText("<HTML>Você optou pelo débito automático do valor de imposto.<br>Esse débito poderá ocorrer a partir da primeira quota desde que a declaração seja transmitida até o dia 31/03/" + ConstantesGlobais.EXERCICIO + "<br><br>Informe o código do banco (3 algarismos)</HTML>");
        // Swing alignment constants appear as raw ints: 3 is BOTTOM, 2 is LEFT, 1 is TOP, and font
        // style 0 is PLAIN.
        this.rotuloInstrucao.setVerticalAlignment(3);
        this.rotuloBanco.setFont(new Font("Arial", 0, 11));
        this.rotuloBanco.setForeground(ConstantesGlobaisGUI.COR_AZUL_ESCURO);
        this.rotuloBanco.setHorizontalAlignment(2);
        this.rotuloBanco.setText("<HTML>Banco</HTML>");
        this.rotuloAjudaAgencia.setFont(new Font("Arial", 0, 11));
        this.rotuloAjudaAgencia.setForeground(ConstantesGlobaisGUI.COR_AZUL_ESCURO);
        this.rotuloAjudaAgencia.setHorizontalAlignment(2);
        this.rotuloAjudaAgencia.setText("<HTML>Informe o código da agência da conta onde será efetuado o débito automático, SEM o dígito verificador, caso este exista.<br>Exemplo:<br>1234-5, sendo 1234 o código da agência e 5 o dígito verificador.<br>Neste caso, informe, no campo da agência 1234 e não inclua o dígito verificador.</HTML>");
        // This must run after setText, because Swing creates the "html" client property that
        // calcularTamanhoHtml reads only when HTML text is set.
        this.rotuloAjudaAgencia.setPreferredSize(calcularTamanhoHtml(this.rotuloAjudaAgencia, true, 620));
        this.rotuloAgencia.setFont(new Font("Arial", 0, 11));
        this.rotuloAgencia.setForeground(ConstantesGlobaisGUI.COR_AZUL_ESCURO);
        this.rotuloAgencia.setHorizontalAlignment(2);
        this.rotuloAgencia.setText("<HTML>Agência (sem DV)</HTML>");
        this.rotuloConta.setFont(new Font("Arial", 0, 11));
        this.rotuloConta.setForeground(ConstantesGlobaisGUI.COR_AZUL_ESCURO);
        this.rotuloConta.setHorizontalAlignment(2);
        this.rotuloConta.setText("<HTML>Nº da conta</HTML>");
        this.rotuloAjudaConta.setFont(new Font("Arial", 0, 11));
        this.rotuloAjudaConta.setForeground(ConstantesGlobaisGUI.COR_AZUL_ESCURO);
        this.rotuloAjudaConta.setHorizontalAlignment(2);
        this.rotuloAjudaConta.setText("<HTML>Para autorizar o débito automático na conta bancária, informe o nº da conta para débito, inclusive o DV, se houver.<br>Exemplo:<br>5678-9, sendo 5678 o número da conta e 9 o dígito verificador. Neste caso, informe o campo 5678 e, no campo DV, 9.</HTML>");
        this.rotuloAjudaConta.setVerticalAlignment(1);
        this.rotuloAjudaConta.setPreferredSize(calcularTamanhoHtml(this.rotuloAjudaConta, true, 620));
        this.rotuloDv.setFont(new Font("Arial", 0, 11));
        this.rotuloDv.setForeground(ConstantesGlobaisGUI.COR_AZUL_ESCURO);
        this.rotuloDv.setHorizontalAlignment(2);
        this.rotuloDv.setText("<HTML>DV</HTML>");
        // The check digit is limited to a single character.
        this.campoDv.setMaxChars(1);
        this.painelBotoes.setBackground(new Color(241, 245, 249));
        this.botaoOk.setMnemonic('o');
        this.botaoOk.setText("Ok");
        this.botaoOk.addActionListener(new OkListener(this));
        this.botaoCancelar.setMnemonic('c');
        this.botaoCancelar.setText("Cancelar");
        this.botaoCancelar.addActionListener(new CancelarListener(this));
        this.botaoAjuda.setMnemonic('a');
        this.botaoAjuda.setText("Ajuda");
        GroupLayout groupLayout1 = new GroupLayout(this.painelBotoes);
        this.painelBotoes.setLayout(groupLayout1);
        groupLayout1.setHorizontalGroup(groupLayout1.createParallelGroup(1).add(groupLayout1.createSequentialGroup().addContainerGap().add(this.botaoOk, -2, 82, -2).addPreferredGap(0).add(this.botaoCancelar).addPreferredGap(0).add(this.botaoAjuda).addContainerGap(188, '\u7fff')));
        // Axis 1 links the widths of the three buttons, and axis 2 below links their heights, so
        // all three buttons share one size.
        groupLayout1.linkSize(new Component[]{this.botaoAjuda, this.botaoCancelar, this.botaoOk}, 1);
        groupLayout1.setVerticalGroup(groupLayout1.createParallelGroup(1).add(groupLayout1.createSequentialGroup().addContainerGap().add(groupLayout1.createParallelGroup(3).add(this.botaoOk).add(this.botaoCancelar).add(this.botaoAjuda)).addContainerGap(-1, '\u7fff')));
        groupLayout1.linkSize(new Component[]{this.botaoAjuda, this.botaoCancelar, this.botaoOk}, 2);
        // Branch and account accept digits and spaces. The 13-character account mask is the
        // default that atualizarDebito restores whenever no bank-specific length applies.
        this.campoAgencia.setCaracteresValidos("0123456789 ");
        this.campoAgencia.setMascara("****");
        this.campoConta.setCaracteresValidos("0123456789 ");
        this.campoConta.setMascara("*************");
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Both help labels prefer 620 pixels, matching the width used to measure their height. The
        // account row places rotuloConta, avisoDebito, campoConta, rotuloDv and campoDv side by
        // side.
        layout.setHorizontalGroup(layout.createParallelGroup(1).add(layout.createSequentialGroup().addContainerGap().add(layout.createParallelGroup(1).add(layout.createSequentialGroup().add(this.rotuloAjudaConta, -1, 620, '\u7fff').addContainerGap()).add(layout.createSequentialGroup().add(this.rotuloAjudaAgencia, -1, 620, '\u7fff').addContainerGap()).add(2, layout.createSequentialGroup().add(layout.createParallelGroup(2).add(1, layout.createSequentialGroup().add(this.rotuloBanco, -2, 75, -2).addPreferredGap(0).add(this.campoBanco, -1, 525, '\u7fff')).add(1, this.rotuloInstrucao, -1, 612, '\u7fff')).add(20, 20, 20)).add(layout.createSequentialGroup().add(layout.createParallelGroup(1).add(layout.createSequentialGroup().add(this.rotuloAgencia, -2, 136, -2).addPreferredGap(0).add(this.campoAgencia, -2, 84, -2)).add(layout.createSequentialGroup().add(this.rotuloConta, -2, 65, -2).addPreferredGap(0, 0, -2).add(this.avisoDebito, -2, -1, -2).addPreferredGap(0, 0, -2).add(this.campoConta, -2, 134, -2).addPreferredGap(0).add(this.rotuloDv, -2, 26, -2).addPreferredGap(0).add(this.campoDv, -2, 50, -2)).add(this.painelBotoes, -2, -1, -2)).addContainerGap()))));
        // Group type 3 is BASELINE, so the DV label and the account and DV fields align on the
        // text baseline.
        layout.setVerticalGroup(layout.createParallelGroup(1).add(layout.createSequentialGroup().add(this.rotuloInstrucao).addPreferredGap(0).add(layout.createParallelGroup(1, false).add(this.rotuloBanco).add(this.campoBanco, -1, -1, '\u7fff')).addPreferredGap(0).add(this.rotuloAjudaAgencia, -2, 69, -2).addPreferredGap(0).add(layout.createParallelGroup(1, false).add(this.rotuloAgencia).add(this.campoAgencia, -1, -1, '\u7fff')).addPreferredGap(0).add(this.rotuloAjudaConta, -1, 94, '\u7fff').addPreferredGap(0).add(layout.createParallelGroup(1).add(layout.createParallelGroup(1, false).add(this.rotuloConta).add(layout.createParallelGroup(3).add(this.rotuloDv, -2, 27, -2).add(this.campoConta, -1, -1, '\u7fff').add(this.campoDv, -1, -1, '\u7fff'))).add(this.avisoDebito, -2, -1, -2)).addPreferredGap(0).add(this.painelBotoes, -2, -1, -2).addContainerGap()));
        this.campoDv.getAccessibleContext().setAccessibleName("Dígito verificador");
        this.campoAgencia.getAccessibleContext().setAccessibleName("Código da agência sem dígito verificador");
        this.campoConta.getAccessibleContext().setAccessibleName("Número da conta");
        // Links both the panel and the Ajuda button to the "infbancarias" help topic.
        PlataformaPPGD.getPlataforma().setHelpID(this, "infbancarias");
        PlataformaPPGD.getPlataforma().setHelpID(this.botaoAjuda, "infbancarias");
        // Each field is bound to the matching element of the declaration's tax calculation. The
        // account and DV fields use the credit-account elements.
        this.campoBanco.setInformacao(declaracao.getResumo().getCalculoImposto().getBanco());
        this.campoAgencia.setInformacao(declaracao.getResumo().getCalculoImposto().getAgencia());
        this.campoConta.setInformacao(declaracao.getResumo().getCalculoImposto().getContaCredito());
        this.campoDv.setInformacao(declaracao.getResumo().getCalculoImposto().getDvContaCredito());
        Codigo banco = declaracao.getResumo().getCalculoImposto().getBanco();
        // True when the refund amount is not greater than 0,00. This value is computed once and
        // captured by the observer, so later changes to the refund do not update it here.
        boolean cobrarImposto = !declaracao.getResumo().getCalculoImposto().getImpostoRestituir().comparacao(">", "0,00");
        // The first visibility check uses only bank-list membership. atualizarDebito, called two
        // lines below, then also applies cobrarImposto.
        this.avisoDebito.setVisible(CalculoImposto.bancosDebito.contains(banco.naoFormatado()));
        banco.addObservador(new BancoObservador(this, banco, cobrarImposto));
        // Applies the full rules at once, so a bank already loaded from the declaration gets the
        // correct notice and mask before any edit.
        this.atualizarDebito(banco, cobrarImposto);
    }

    // Ajusta o aviso e a máscara da conta conforme o banco escolhido para débito.
    final void atualizarDebito(Codigo banco, boolean cobrarImposto) {
        // The unformatted code is what gets compared against bancosDebito and the literals "104"
        // and "399".
        String cod = banco.naoFormatado();
        if (cobrarImposto && CalculoImposto.bancosDebito.contains(cod)) {
            // Stays true if any step inside the try throws, so control falls through to the reset
            // at the end. It becomes false only after the message and mask have both been set.
            boolean mostrarAviso = true;

            String mensagem;
            String[] argumentos;
            try {
                // The string read here is used both as the message argument for other banks and as
                // the digit count for the account mask. For example, "8" gives the mask
                // "********".
                String s = banco.getConteudoAtual(3);
                this.avisoDebito.setVisible(true);
                // Codes 104 and 399 get their own messages with the argument "débito" instead of
                // the digit-count message.
                if ("104".equals(cod)) {
                    mensagem = "msg_informacao_conta_caixa";
                    argumentos = new String[]{"débito"};
                } else if ("399".equals(cod)) {
                    mensagem = "msg_informacao_conta_hsbc";
                    argumentos = new String[]{"débito"};
                } else {
                    mensagem = "msg_informacao_digitos_conta_debito";
                    argumentos = new String[]{s};
                }

                this.avisoDebito.setMensagem(Mensagens.getMensagem(mensagem, argumentos));
                // If s is not numeric, parseInt throws, the exception is swallowed, and the
                // fallback below hides the notice that was just made visible.
                this.campoConta.setMascara(StringUtils.repeat("*", Integer.parseInt(s)));
                mostrarAviso = false;
            } catch (Exception e) {
            }

            // Returning here keeps the bank-specific mask and the visible notice.
            if (!mostrarAviso) {
                return;
            }
        }

        // Reached when no tax is owed, when the bank is not in bancosDebito, or when a step above
        // failed.
        this.avisoDebito.setVisible(false);
        this.campoConta.setMascara("*************");
    }

    // Mede o texto HTML do rótulo com largura fixa de 620.
    private static Dimension calcularTamanhoHtml(JLabel rotulo, boolean html, int largura) {
        // Only the fixed 620 width is used. The html and largura arguments have no effect on the
        // result.
        View view = (View)rotulo.getClientProperty("html");
        // Fixing the width and giving 0 height makes the Y preferred span equal the wrapped text
        // height at 620 pixels.
        view.setSize(620.0F, 0.0F);

        float width = view.getPreferredSpan(0);
        float height = view.getPreferredSpan(1);
        // Rounding up keeps fractional spans from clipping the last pixel row. For example, 68.2
        // becomes 69.
        return new Dimension((int)Math.ceil(width), (int)Math.ceil(height));
    }

    /**
     * resultado is set first, then each field's setarCampo runs in the order bank, branch,
     * account, DV. The panel's root must be a JDialog for the cast that hides it.
     */
    static void confirmar(PainelDadosDebitoAutomatico painel, ActionEvent evento) {
        painel.resultado = 1;
        painel.campoBanco.setarCampo();
        painel.campoAgencia.setarCampo();
        painel.campoConta.setarCampo();
        painel.campoDv.setarCampo();
        ((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
    }

    /**
     * Hides the dialog without calling setarCampo and without touching resultado.
     */
    static void cancelar(PainelDadosDebitoAutomatico painel, ActionEvent evento) {
        ((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
    }
}
