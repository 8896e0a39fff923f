package serpro.ppgd.irpf.gui.resumo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import classes.IconLoader;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.negocio.Observador;

/**
 * The screen "Rendimentos Tributáveis e Deduções" of the summary: the taxable income and what is
 * taken from it. Under legal deductions each deduction of the complete model shows; under the
 * simplified discount only the discount does. The lines are read-only and follow the declaration.
 */
public class PainelRendimentosTributaveisDeducoes extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	private final JEditValor totalRendimentos = new JEditValor();

	private final JLabel rotuloTotalDeducoes = new JLabel();

	private final List<JComponent> deducoesLegais = new ArrayList<JComponent>();

	public PainelRendimentosTributaveisDeducoes() {
		PlataformaPPGD.getPlataforma().setHelpID(this, getHelpText());
		setBackground(new Color(241, 245, 249));
		setLayout(new BorderLayout());
		setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

		JPanel quadros = new JPanel();
		quadros.setOpaque(false);
		quadros.setLayout(new BoxLayout(quadros, BoxLayout.Y_AXIS));

		JPanel rendimentos = quadro("Rendimentos tribut\u00e1veis");
		linha(rendimentos, new JLabel("Total de rendimentos tribut\u00e1veis"), totalRendimentos, "resumo.calculoImposto.totalRendimentosTributaveis");
		quadros.add(rendimentos);

		JPanel deducoes = quadro("Dedu\u00e7\u00f5es");
		legal(deducoes, "Contribui\u00e7\u00e3o \u00e0 previd\u00eancia oficial", "contribuicaoPrevidenciaOficial");
		legal(deducoes, "Contribui\u00e7\u00e3o \u00e0 previd\u00eancia complementar", "contribuicaoPrevidenciaComplementar");
		legal(deducoes, "Dependentes", "deducaoDependentes");
		legal(deducoes, "Despesas com instru\u00e7\u00e3o", "despesasInstrucao");
		legal(deducoes, "Despesas m\u00e9dicas", "despesasMedicas");
		legal(deducoes, "Pens\u00e3o aliment\u00edcia judicial", "pensaoAlimenticia");
		legal(deducoes, "Livro caixa", "livroCaixa");
		linha(deducoes, rotuloTotalDeducoes, new JEditValor(), "resumo.calculoImposto.totalDeducoes");
		quadros.add(deducoes);
		add(quadros, BorderLayout.NORTH);

		IRPFFacade.getInstancia().getIdDeclaracaoAberto().getTipoDeclaracao().addObservador(new Observador() {
			public void notifica(Object origem, String evento, Object antigo, Object novo) {
				atualizarModelo();
			}
		});
		atualizarModelo();
	}

	private static JPanel quadro(String titulo) {
		JPanel quadro = new JPanel(new GridBagLayout());
		quadro.setBackground(Color.WHITE);
		quadro.setBorder(BorderFactory.createTitledBorder(null, titulo, TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 12), new Color(0, 74, 106)));
		return quadro;
	}

	private void legal(JPanel quadro, String rotulo, String campo) {
		JLabel label = new JLabel(rotulo);
		JEditValor valor = new JEditValor();
		linha(quadro, label, valor, "declaracao.modeloCompleta." + campo);
		deducoesLegais.add(label);
		deducoesLegais.add(valor);
	}

	private static void linha(JPanel quadro, JLabel label, JEditValor valor, String caminho) {
		label.setFont(new Font("Arial", 0, 11));
		label.setForeground(new Color(89, 89, 89));
		valor.setInformacaoAssociada(caminho);
		linhaValor(quadro, quadro.getComponentCount() / 2, label, valor, 2);
	}

	/** Legal deductions line by line, or the simplified discount, as the declaration follows. */
	final void atualizarModelo() {
		boolean completa = IRPFFacade.getInstancia().getIdDeclaracaoAberto().isCompleta();
		for (JComponent c : deducoesLegais) {
			c.setVisible(completa);
		}
		rotuloTotalDeducoes.setText(completa ? "Total das dedu\u00e7\u00f5es" : "Desconto simplificado");
		revalidate();
		repaint();
	}

	@Override
	public void refresh() {
		atualizarModelo();
	}

	@Override
	public String getTitulo() {
		return "Rendimentos Tribut\u00e1veis e Dedu\u00e7\u00f5es";
	}

	@Override
	public ImageIcon getIcon() {
		return IconLoader.carregarIcone("/icones/png20px/RE_rend.png");
	}

	@Override
	public JComponent getComponent() {
		return totalRendimentos;
	}

	@Override
	public String getHelpText() {
		return "rendimentos_deducoes";
	}
}
