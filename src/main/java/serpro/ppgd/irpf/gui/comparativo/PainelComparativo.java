package serpro.ppgd.irpf.gui.comparativo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.resumo.ModeloDeclaracao;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * The comparison of the open declaration's two models: for legal deductions and for the
 * simplified discount, the taxable income, the deductions, the tax due, the tax paid and the
 * balance. The values follow the edits; choosing a model switches the declaration to it.
 */
public class PainelComparativo extends JPanel {

	private static final long serialVersionUID = 1L;

	private static final String[] LINHAS = { "Total de rendimentos tribut\u00e1veis", "Dedu\u00e7\u00f5es / desconto",
			"Base de c\u00e1lculo", "Imposto devido", "Imposto pago", "Imposto a pagar", "Imposto a restituir" };

	private final JLabel[][] valores = new JLabel[2][LINHAS.length];

	private final JRadioButton radioDeducoesLegais = new JRadioButton("Deduções legais");

	private final JRadioButton radioDescontoSimplificado = new JRadioButton("Desconto simplificado");

	public PainelComparativo() {
		setLayout(new BorderLayout(5, 5));
		setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		JPanel grade = new JPanel(new GridLayout(LINHAS.length + 1, 3, 12, 4));
		grade.add(new JLabel(""));
		grade.add(radioDeducoesLegais);
		grade.add(radioDescontoSimplificado);
		for (int i = 0; i < LINHAS.length; i++) {
			JLabel rotulo = new JLabel(LINHAS[i]);
			rotulo.setFont(new Font("Arial", Font.PLAIN, 11));
			grade.add(rotulo);
			for (int m = 0; m < 2; m++) {
				valores[m][i] = new JLabel("", SwingConstants.RIGHT);
				valores[m][i].setFont(new Font("Arial", Font.BOLD, 11));
				valores[m][i].setForeground(new Color(0, 74, 106));
				grade.add(valores[m][i]);
			}
		}
		ButtonGroup grupo = new ButtonGroup();
		grupo.add(radioDeducoesLegais);
		grupo.add(radioDescontoSimplificado);
		radioDeducoesLegais.addActionListener(e -> jRadioDeducoesLegaisActionPerformed(e));
		radioDescontoSimplificado.addActionListener(new PainelComparativoActionListener(this));
		add(grade, BorderLayout.CENTER);

		DeclaracaoIRPF declaracao = DeclarationSaver.getDeclaracao();
		if (declaracao != null) {
			Observador atualizacao = new Observador() {
				public void notifica(Object origem, String campo, Object antigo, Object novo) {
					atualizar();
				}
			};
			declaracao.getComparativo().getImpostoPagarRestituirCompleta().addObservador(atualizacao);
			declaracao.getComparativo().getImpostoPagarRestituirSimplificada().addObservador(atualizacao);
			declaracao.getIdentificadorDeclaracao().getTipoDeclaracao().addObservador(atualizacao);
		}
		atualizar();
	}

	/** Shows the values of both models of the open declaration and selects its model. */
	final void atualizar() {
		DeclaracaoIRPF declaracao = DeclarationSaver.getDeclaracao();
		if (declaracao == null) {
			return;
		}
		mostrar(0, declaracao.getModeloCompleta());
		mostrar(1, declaracao.getModeloSimplificada());
		boolean completa = declaracao.getIdentificadorDeclaracao().isCompleta();
		radioDeducoesLegais.setSelected(completa);
		radioDescontoSimplificado.setSelected(!completa);
	}

	private void mostrar(int coluna, ModeloDeclaracao modelo) {
		Valor[] linha = { modelo.getTotalRendimentosTributaveis(), modelo.getTotalDeducoes(), modelo.getBaseCalculo(),
				modelo.getTotalImpostoDevido(), modelo.getTotalImpostoPago(), modelo.getSaldoImpostoPagar(),
				modelo.getImpostoRestituir() };
		for (int i = 0; i < linha.length; i++) {
			valores[coluna][i].setText(linha[i].getConteudoFormatado());
		}
	}

	/** Legal deductions chosen: the declaration switches to the complete model. */
	final void jRadioDeducoesLegaisActionPerformed(ActionEvent evento) {
		if (!DeclarationSaver.getDeclaracao().getIdentificadorDeclaracao().isCompleta()) {
			DeclarationSaver.handleTypeChange(evento, null);
		}
		atualizar();
	}

	/** Simplified discount chosen: the declaration switches to the simplified model. */
	final void jRadioDescontoSimplificadoActionPerformed(ActionEvent evento) {
		if (DeclarationSaver.getDeclaracao().getIdentificadorDeclaracao().isCompleta()) {
			DeclarationSaver.handleTypeChange(evento, null);
		}
		atualizar();
	}
}
