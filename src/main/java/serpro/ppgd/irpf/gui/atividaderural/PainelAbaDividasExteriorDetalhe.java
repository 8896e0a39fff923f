/*
 * Edits one rural-activity debt on the Exterior side. It binds the same three DividaAR fields to a
 * memo and two value editors, then requests focus on the memo. refresh adjusts the two situation
 * labels for espólio and saída declarations, and onPrimaryAction shows a new PainelDividasAR built
 * with "Exterior".
 */
package serpro.ppgd.irpf.gui.atividaderural;

import classes.FocoUtil;
import classes.IconLoader;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditMemo;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.atividaderural.DividaAR;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.negocio.ConstantesGlobais;

public class PainelAbaDividasExteriorDetalhe extends PainelDemonstrativoAb {
	/**
	 * The edited debt. It is set once in the constructor, only after the widgets exist.
	 */
	private DividaAR divida = null;

	private JEditMemo discriminacaoMemo;
	private JEditValor valorExercicioAnterior;
	private JEditValor valorExercicioAtual;	
	private JPanel painelDados;
	private JLabel labelDiscriminacao;
	private JLabel labelSituacaoAnterior;
	private JLabel labelSituacaoAtual;
	private JLabel labelTitulo;

	public PainelAbaDividasExteriorDetalhe(DividaAR valor) {
		PlataformaPPGD.getPlataforma().setHelpID(this, "ARdividas");
		// The editors are created here, so this call has to come before the setInformacao calls,
		// or they would hit null fields.
		initComponents();
		this.divida = valor;
		// valor must not be null. A null debt throws here on the first getter call.
		discriminacaoMemo.setInformacao(divida.getDiscriminacao());
		valorExercicioAnterior.setInformacao(divida
				.getContraidasAteExercicioAnterior());
		valorExercicioAtual.setInformacao(divida
				.getContraidasAteExercicioAtual());
		// The memo's focus component gets focus, matching what getComponent returns.
		FocoUtil.solicitarFoco(discriminacaoMemo.getComponenteFoco());
	}

	@Override
	public final void onPrimaryAction() {
		DeclarationSaver.exibirPainel(new PainelDividasAR("Exterior"));
	}

	@Override
	public final JComponent getComponent() {
		return discriminacaoMemo;
	}

	@Override
	public final ImageIcon getIcon() {
		return IconLoader.carregarIcone("/icones/png40px/AR_dividas.png");
	}

	@Override
	public final String getTitulo() {
		return "Dívidas Vinculadas à Atividade Rural";
	}

	@Override
	public final boolean possuiBotaoOk() {
		return true;
	}

	@Override
	public final String getHelpText() {
		return "ARdividas";
	}

	@Override
	public final void refresh() {
		// Espólio rewrites only the current label. Saída rewrites both. Any other case resets the
		// current label to 31/12 of ANO_BASE. Because labelSituacaoAnterior is set only in the
		// saída branch, it otherwise keeps its earlier text.
		if (IRPFFacade.getInstancia().getIdDeclaracaoAberto().isEspolio()) {
			labelSituacaoAtual.setText("Situação na data da partilha (R$)");
		} else if (IRPFFacade.getInstancia().getIdDeclaracaoAberto().isSaida()) {
			// When entry and exit fall in the same year, the previous column is labelled with the
			// residency date. Otherwise it uses 31/12 of ANO_BASE_ANTERIOR.
			if (DeclarationSaver.getDeclaracao().entrouSaiuNoMesmoAno()) {
				labelSituacaoAnterior
						.setText("<HTML>Situação na data da caracterização<BR>da condição de residente (R$)</HTML>");
			} else {
				labelSituacaoAnterior.setText("Situação em 31/12/" + ConstantesGlobais.ANO_BASE_ANTERIOR + " (R$)");
			}
			labelSituacaoAtual
					.setText("<HTML>Situação na data da caracterização<BR>da condição de não residente (R$)</HTML>");
		} else {
			labelSituacaoAtual.setText("Situação em 31/12/" + ConstantesGlobais.ANO_BASE + " (R$)");
		}
	}

	private void initComponents() {

		labelTitulo = new JLabel();
		painelDados = new JPanel();
		labelDiscriminacao = new JLabel();
		discriminacaoMemo = new JEditMemo();
		labelSituacaoAnterior = new JLabel();
		valorExercicioAnterior = new JEditValor();
		labelSituacaoAtual = new JLabel();
		valorExercicioAtual = new JEditValor();

		setBackground(new Color(241, 245, 249));
		setForeground(new Color(255, 255, 255));

		labelTitulo.setFont(new Font("Arial", 1, 12));
		labelTitulo.setForeground(new Color(0, 74, 106));
		labelTitulo.setText("Dados da Dívida");

		painelDados.setBackground(new Color(255, 255, 255));
		painelDados.setBorder(BorderFactory
				.createLineBorder(new Color(211, 222, 232)));

		labelDiscriminacao.setFont(new Font("Arial", 0, 11));
		labelDiscriminacao.setForeground(new Color(89, 89, 89));
		labelDiscriminacao.setText("Discriminação");

		// The memo accepts at most 512 characters.
		discriminacaoMemo.setMaxChars(512);

		labelSituacaoAnterior.setFont(new Font("Arial", 0, 11));
		labelSituacaoAnterior.setForeground(new Color(89, 89, 89));
		// These are the default labels. refresh may overwrite both.
		labelSituacaoAnterior.setText("Situação em 31/12/" + ConstantesGlobais.ANO_BASE_ANTERIOR + " (R$)");

		labelSituacaoAtual.setFont(new Font("Arial", 0, 11));
		labelSituacaoAtual.setForeground(new Color(89, 89, 89));
		labelSituacaoAtual.setText("Situação em 31/12/" + ConstantesGlobais.ANO_BASE + " (R$)");

		GroupLayout painelDadosLayout = new GroupLayout(painelDados);
		painelDados.setLayout(painelDadosLayout);
		// The previous value is placed at width 216 and the current value at 170, with their
		// labels above them. The non-resizable inner group limits how far the memo, with a maximum
		// of Short.MAX_VALUE, widens.
		painelDadosLayout
				.setHorizontalGroup(painelDadosLayout
						.createParallelGroup(GroupLayout.LEADING)
						.add(painelDadosLayout
								.createSequentialGroup()
								.addContainerGap()
								.add(painelDadosLayout
										.createParallelGroup(GroupLayout.LEADING,
												false)
										.add(labelDiscriminacao)
										.add(painelDadosLayout
												.createSequentialGroup()
												.add(painelDadosLayout
														.createParallelGroup(
																GroupLayout.LEADING)
														.add(valorExercicioAnterior,
																GroupLayout.PREFERRED_SIZE,
																216,
																GroupLayout.PREFERRED_SIZE)
														.add(labelSituacaoAnterior))
												.addPreferredGap(
														LayoutStyle.RELATED)
												.add(painelDadosLayout
														.createParallelGroup(
																GroupLayout.LEADING)
														.add(valorExercicioAtual,
																GroupLayout.PREFERRED_SIZE,
																170,
																GroupLayout.PREFERRED_SIZE)
														.add(labelSituacaoAtual)))
										.add(discriminacaoMemo,
												javax.swing.GroupLayout.DEFAULT_SIZE,
												javax.swing.GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE))
								.addContainerGap(
										javax.swing.GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE)));

		// Both value editors get one shared width, the larger preferred size, so 216 against 170
		// gives 216 each.
		painelDadosLayout.linkSize(new java.awt.Component[] {
				valorExercicioAnterior, valorExercicioAtual },
				GroupLayout.HORIZONTAL);

		// Vertically: label, 2 pixels, the memo fixed at 103 high, then the two value stacks
		// aligned at the bottom.
		painelDadosLayout
				.setVerticalGroup(painelDadosLayout
						.createParallelGroup(GroupLayout.LEADING)
						.add(painelDadosLayout
								.createSequentialGroup()
								.addContainerGap()
								.add(labelDiscriminacao)
								.add(2, 2, 2)
								.add(discriminacaoMemo,
										GroupLayout.PREFERRED_SIZE, 103,
										GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(LayoutStyle.RELATED)
								.add(painelDadosLayout
										.createParallelGroup(
												GroupLayout.TRAILING)
										.add(painelDadosLayout
												.createSequentialGroup()
												.add(labelSituacaoAnterior)
												.add(2, 2, 2)
												.add(valorExercicioAnterior,
														GroupLayout.PREFERRED_SIZE,
														javax.swing.GroupLayout.DEFAULT_SIZE,
														GroupLayout.PREFERRED_SIZE))
										.add(painelDadosLayout
												.createSequentialGroup()
												.add(labelSituacaoAtual)
												.add(2, 2, 2)
												.add(valorExercicioAtual,
														GroupLayout.PREFERRED_SIZE,
														javax.swing.GroupLayout.DEFAULT_SIZE,
														GroupLayout.PREFERRED_SIZE)))
								.addContainerGap(
										javax.swing.GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE)));

		// The title sits above the data panel. The panel fills the width and keeps its preferred
		// height.
		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(layout
				.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
						.addContainerGap()
						.add(layout
								.createParallelGroup(GroupLayout.LEADING)
								.add(painelDados,
										javax.swing.GroupLayout.DEFAULT_SIZE,
										javax.swing.GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE).add(labelTitulo))
						.addContainerGap()));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup().addContainerGap()
						.add(labelTitulo)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(painelDados, GroupLayout.PREFERRED_SIZE,
								javax.swing.GroupLayout.DEFAULT_SIZE,
								GroupLayout.PREFERRED_SIZE)
						.addContainerGap(
								javax.swing.GroupLayout.DEFAULT_SIZE,
								Short.MAX_VALUE)));

	}
}
