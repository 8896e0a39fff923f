/*
 * Asks which declaration to make (annual adjustment, final estate or definitive departure from the
 * country) and keeps the answer in two fields for the caller to read after the panel closes. The
 * OK handler clears cancelado and maps the selected radio to a TipoDeclaracao; the Cancel handler
 * sets cancelado. Both handlers then close the panel through IconLoader.fecharPainel. Callers
 * should read isCancelado before getTipoDeclaracao, since the type is meaningful only after OK.
 * The constructor receives the help identifier to register and whether to show the notice about
 * the pre-filled declaration file.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import classes.IconLoader;
import classes.TipoDeclaracao;
import serpro.ppgd.app.acoes.AjudaAction;
import serpro.ppgd.infraestrutura.PlataformaPPGD;

/**
 * Painel que permite escolher o tipo de declaração
 */

public class PainelEscolherTipo extends JPanel {

    /**
     * Written only by the OK handler. After a cancel it keeps whatever it held before, which is
     * null if OK was never pressed, so check isCancelado first.
     */
    TipoDeclaracao tipoDeclaracao = null;
    /**
     * Starts true, so any close that does not pass through the OK handler reports a cancel.
     */
    boolean cancelado = true;

    private JButton btnAjuda;

    private JButton btnCancelar;

    private JButton btnOk;

    private ButtonGroup grupoOpcoes;

    private JCheckBoxMenuItem itemMenu;
    private JLabel lblInstrucao;
    private JPanel painelBotoes;

    private JLabel lblTitulo;
    private JLabel lblMensagem;
    private JPanel painelOpcoes;

    /**
     * Package-private, so other classes in this package can reach the three option radios
     * directly.
     */
    JRadioButton radioAnual;
    JRadioButton radioEspolio;
    JRadioButton radioSaidaDefinitiva;

	/**
	 * Constructor
	 *
	 * @param helpId - id da página de ajuda
	 * @param mensagemVisivel - exibe ou não a mensagem sobre a declaração pré-preenchida
	 */
    public PainelEscolherTipo(String helpId, boolean mensagemVisivel) {
        // Must run first: it creates btnAjuda and lblMensagem, which the next three lines use.
        initComponents();
        
        PlataformaPPGD.getPlataforma().setHelpID(this, helpId);
        // Registers the same identifier on the panel and the Ajuda button, so both refer to the
        // topic the caller chose.
        PlataformaPPGD.getPlataforma().setHelpID(this.btnAjuda, helpId);
        // When false, the notice about obtaining and checking the pre-filled declaration is
        // hidden.
        this.lblMensagem.setVisible(mensagemVisivel);
    }

	/**
	 * Listener do botão OK
	 *
	 * @param evt - Evento
	 */
    private void btnOkActionPerformed(ActionEvent evt) {

        // Set before the type is read and the panel closed, so both results are in place before
        // fecharPainel is called.
        this.cancelado = false;

        // Maps the selection: radioAnual to AJUSTE, radioEspolio to ESPOLIO, radioSaidaDefinitiva
        // to SAIDA. As built, radioAnual starts selected and the group lets the user switch but
        // not clear the choice, so one branch matches. Pressing OK without touching the options
        // yields AJUSTE.
        if (this.radioAnual.isSelected()) {
            this.tipoDeclaracao = TipoDeclaracao.AJUSTE;
		} else if (this.radioEspolio.isSelected()) {
            this.tipoDeclaracao = TipoDeclaracao.ESPOLIO;
		} else if (this.radioSaidaDefinitiva.isSelected()) {
            this.tipoDeclaracao = TipoDeclaracao.SAIDA;
        }

        // Closing is delegated to IconLoader.fecharPainel, only after both fields are set.
        IconLoader.fecharPainel(this);
    }

	/**
	 * Listener do botão Cancelar
	 *
	 * @param evt - Evento
	 */
    private void btnCancelarActionPerformed(ActionEvent evt) {

        // Set explicitly rather than relying on the initial value, so a cancel after an earlier OK
        // on the same panel still reads as cancelled.
        this.cancelado = true;

        IconLoader.fecharPainel(this);
    }

    /**
     * Metodo que retorna o status da operação
     *
     * @return boolean - true se a operação foi cancelada
     */
    public final boolean isCancelado() {
        // True unless the last button handled was OK, including when no button was pressed at all.
        return this.cancelado;
    }

	/**
	 * Metodo que retorna o tipo de declaração escolhido
	 *
	 * @return tipo escolhido, ou null se nenhum foi confirmado
	 */
    public final TipoDeclaracao getTipoDeclaracao() {
        // Meaningful only when isCancelado() returns false.
        return this.tipoDeclaracao;
    }

	/**
	 * Metodo que inicializa os componentes da tela
	 */
    private void initComponents() {

        this.grupoOpcoes = new ButtonGroup();
        this.itemMenu = new JCheckBoxMenuItem();
        this.lblMensagem = new JLabel();
        this.lblTitulo = new JLabel();
        this.painelOpcoes = new JPanel();
        this.radioAnual = new JRadioButton();
        this.radioEspolio = new JRadioButton();
        this.radioSaidaDefinitiva = new JRadioButton();
        this.painelBotoes = new JPanel();
        this.btnOk = new JButton();
        this.btnCancelar = new JButton();
        this.btnAjuda = new JButton();
        this.lblInstrucao = new JLabel();

        this.itemMenu.setSelected(true);
        this.itemMenu.setText("jCheckBoxMenuItem1");

        // The same light grey (240, 241, 245) is set on the panel, both sub-panels and each radio
        // button, so no component paints its own default background over it.
        this.setBackground(new Color(240, 241, 245));
        // Fixes the preferred size at 490 × 218 px instead of letting the layout compute it.
        this.setPreferredSize(new Dimension(490, 218));

        // HTML makes the label wrap. The <br><br> tags create the paragraph break, while the \n
        // characters count only as whitespace in HTML.
        this.lblMensagem.setText("<html>O arquivo da declaração pré-preenchida é obtido no sítio da RFB com o uso de certificado digital.\n" +
                "<br><br>\n" +
                "É de inteira responsabilidade do contribuinte a verificação da correção de " +
                "todos os dados pré-preenchidos na Declaração de Ajuste Anual, " +
                "devendo realizar as alterações, inclusões e exclusões das informações necessárias, se for o caso.</html>");

        // Style 1 is Font.BOLD; the title also carries the warning icon loaded through IconLoader.
        this.lblTitulo.setFont(new Font("DejaVu Sans", 1, 13));
        this.lblTitulo.setIcon(IconLoader.carregarIcone("/icones/atencao.png"));
        this.lblTitulo.setText("Escolha o tipo de declaração que deseja fazer");

        this.painelOpcoes.setBackground(new Color(240, 241, 245));

        this.radioAnual.setBackground(new Color(240, 241, 245));
        this.grupoOpcoes.add(this.radioAnual);
        // Pre-selecting the annual adjustment makes it the default choice and ensures the OK
        // handler finds a selected option.
        this.radioAnual.setSelected(true);
        this.radioAnual.setText("Declaração de Ajuste Anual");

        this.radioEspolio.setBackground(new Color(240, 241, 245));
        this.grupoOpcoes.add(this.radioEspolio);
        this.radioEspolio.setText("Declaração Final de Espólio");

        this.radioSaidaDefinitiva.setBackground(new Color(240, 241, 245));
        this.grupoOpcoes.add(this.radioSaidaDefinitiva);
        this.radioSaidaDefinitiva.setText("Declaração de Saída Definitiva do País");

        GroupLayout painelOpcoesLayout = new GroupLayout(this.painelOpcoes);

        this.painelOpcoes.setLayout(painelOpcoesLayout);

        // The three radios form one left-aligned column after the container gap, with free space
        // collecting to their right.
        painelOpcoesLayout.setHorizontalGroup(painelOpcoesLayout.createParallelGroup(GroupLayout.LEADING)
                                                                .add(painelOpcoesLayout.createSequentialGroup()
                                                                                       .addContainerGap()
                                                                                       .add(painelOpcoesLayout.createParallelGroup(GroupLayout.LEADING)
				.add(this.radioAnual)
				.add(this.radioEspolio)
	                                                                                                              .add(this.radioSaidaDefinitiva))
	                                                                                       .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        // The top gap is at least 13 px and grows, so extra height pushes the radios toward the
        // bottom of their panel.
        painelOpcoesLayout.setVerticalGroup(painelOpcoesLayout.createParallelGroup(GroupLayout.LEADING)
                                                              .add(painelOpcoesLayout.createSequentialGroup()
                                                                                     .addContainerGap(13, Short.MAX_VALUE)
				.add(this.radioAnual)
                                                                                     .addPreferredGap(LayoutStyle.RELATED)
				.add(this.radioEspolio)
                                                                                     .addPreferredGap(LayoutStyle.RELATED)
                                                                                     .add(this.radioSaidaDefinitiva)));

        this.painelBotoes.setBackground(new Color(240, 241, 245));

        this.btnOk.setMnemonic('o');
        this.btnOk.setText("OK");
        this.btnOk.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnOkActionPerformed(evt);
            }
        });

        this.btnCancelar.setMnemonic('c');
        this.btnCancelar.setText("Cancelar");
        this.btnCancelar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnCancelarActionPerformed(evt);
            }
        });

        // AjudaAction does the work on click; the text and mnemonic set afterwards replace the
        // action's own.
        this.btnAjuda.setAction(new AjudaAction());
        this.btnAjuda.setMnemonic('a');
        this.btnAjuda.setText("Ajuda");
        this.btnAjuda.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                // a ajuda é exibida pela AjudaAction associada ao botão
            }
        });

        GroupLayout painelBotoesLayout = new GroupLayout(this.painelBotoes);

        this.painelBotoes.setLayout(painelBotoesLayout);

        // The row starts 60 px in. Preferred widths are 86 px for OK and 78 px for the others, and
        // the trailing gap is at least 56 px.
        painelBotoesLayout.setHorizontalGroup(painelBotoesLayout.createParallelGroup(GroupLayout.LEADING)
                                                                .add(painelBotoesLayout.createSequentialGroup()
                                                                                       .add(60, 60, 60)
				.add(this.btnOk, GroupLayout.PREFERRED_SIZE, 86, GroupLayout.PREFERRED_SIZE)
                                                                                       .addPreferredGap(LayoutStyle.RELATED)
				.add(this.btnCancelar, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE)
                                                                                       .addPreferredGap(LayoutStyle.RELATED)
                                                                                       .add(this.btnAjuda, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE)
                                                                                       .addContainerGap(56, Short.MAX_VALUE)));

        // Linking raises every button to the largest preferred width: with 86, 78 and 78 declared,
        // all three become 86 px wide.
        painelBotoesLayout.linkSize(new Component[] { this.btnAjuda, this.btnCancelar, this.btnOk }, GroupLayout.HORIZONTAL);

        painelBotoesLayout.setVerticalGroup(painelBotoesLayout.createParallelGroup(GroupLayout.LEADING)
                                                              .add(painelBotoesLayout.createSequentialGroup()
                                                                                     .addContainerGap()
                                                                                     .add(painelBotoesLayout.createParallelGroup(GroupLayout.BASELINE)
                                                                                                            .add(this.btnOk)
                                                                                                            .add(this.btnCancelar)
                                                                                                            .add(this.btnAjuda))
                                                                                     .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        // Same linking for height, so all three buttons share one height on the baseline-aligned
        // row.
        painelBotoesLayout.linkSize(new Component[] { this.btnAjuda, this.btnCancelar, this.btnOk }, GroupLayout.VERTICAL);

        // HTML again, so the sentence wraps inside the 408 px width this label gets in the main
        // layout.
        this.lblInstrucao.setText("<html>Clique no botão AJUDA ou pressione a tecla F1 para saber que dados podem ser importados.</html>");

        GroupLayout layout = new GroupLayout(this);

        this.setLayout(layout);

        // The notice's preferred width is 0 with no maximum, so it stretches to whatever width the
        // other rows set. Below it, the title, the instruction (fixed at 408 px) and, indented 12
        // px, the options and button panels share a left edge, followed by a 0–58 px flexible gap.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING)
                                        .add(layout.createSequentialGroup()
                                                   .addContainerGap()
                                                   .add(layout.createParallelGroup(GroupLayout.LEADING)
                                                              .add(this.lblMensagem, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                                                              .add(layout.createSequentialGroup()
                                                                         .add(layout.createParallelGroup(GroupLayout.LEADING)
                                                                                    .add(this.lblTitulo)
                                                                                    .add(layout.createSequentialGroup()
                                                                                               .add(12, 12, 12)
                                                                                               .add(layout.createParallelGroup(GroupLayout.LEADING)
                                                                                                                             .add(this.painelOpcoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                                                                                              .add(this.painelBotoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                                                                                    .add(this.lblInstrucao, GroupLayout.PREFERRED_SIZE, 408, GroupLayout.PREFERRED_SIZE))
                                                                         .add(0, 58, Short.MAX_VALUE)))
                                                   .addContainerGap()));

        // Vertically: the notice at a fixed 134 px, the title, the options, an 18 px gap, the
        // instruction, the wider unrelated gap, the buttons, then a gap that can shrink to nothing
        // and absorbs any extra height.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING)
                                      .add(layout.createSequentialGroup()
                                                 .addContainerGap()
                                                 .add(this.lblMensagem, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE)
                                                 .addPreferredGap(LayoutStyle.RELATED)
                                                 .add(this.lblTitulo)
                                                 .addPreferredGap(LayoutStyle.RELATED)
                                                 .add(this.painelOpcoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                 .add(18, 18, 18)
                                                 .add(this.lblInstrucao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                 .addPreferredGap(LayoutStyle.UNRELATED)
                                                 .add(this.painelBotoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                 .add(0, 0, Short.MAX_VALUE)));
    }
}
