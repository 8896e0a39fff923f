package serpro.ppgd.irpf.gui.resumo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import classes.IconLoader;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

/**
 * The screen "Outras Informações" of the summary: the totals of the fichas that do not enter the
 * tax calculation (exempt and exclusively taxed income, income with suspended tax, capital gains
 * and variable income tax, assets and debts). The lines are read-only and follow the declaration.
 */
public class PainelResumoOutrasInformacoes extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	private final JPanel painelValores = new JPanel(new GridBagLayout());

	private JEditValor primeiro;

	public PainelResumoOutrasInformacoes() {
		PlataformaPPGD.getPlataforma().setHelpID(this, getHelpText());
		setBackground(new Color(241, 245, 249));
		setLayout(new BorderLayout());
		setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

		painelValores.setBackground(Color.WHITE);
		painelValores.setBorder(BorderFactory.createTitledBorder(null, "Outras informa\u00e7\u00f5es", TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 12), new Color(0, 74, 106)));
		linha("Rendimentos isentos e n\u00e3o tribut\u00e1veis", "rendIsentos.total");
		linha("Rendimentos sujeitos \u00e0 tributa\u00e7\u00e3o exclusiva/definitiva", "rendTributacaoExclusiva.total");
		linha("Rendimentos tribut\u00e1veis - imposto com exigibilidade suspensa",
				"declaracao.colecaoRendPJComExigibilidadeTitular.totaisRendPJExigSuspensa");
		linha("Dep\u00f3sitos judiciais do imposto", "declaracao.colecaoRendPJComExigibilidadeTitular.totaisDepositoJudicial");
		linha("Imposto retido na fonte sobre ganhos de capital", "ganhosDeCapital.totalImpostoRetidoFonteSobreGanhosCapital");
		linha("Imposto pago sobre renda vari\u00e1vel - titular", "rendaVariavel.totalImpostoPago");
		linha("Imposto pago sobre renda vari\u00e1vel - dependentes", "rendaVariavelDependente.totalImpostoPago");
		linha("Bens e direitos em 31/12 do ano anterior", "bens.totalExercicioAnterior");
		linha("Bens e direitos em 31/12 do ano-calend\u00e1rio", "bens.totalExercicioAtual");
		linha("D\u00edvidas e \u00f4nus reais em 31/12 do ano anterior", "dividas.totalExercicioAnterior");
		linha("D\u00edvidas e \u00f4nus reais em 31/12 do ano-calend\u00e1rio", "dividas.totalExercicioAtual");
		add(painelValores, BorderLayout.NORTH);
	}

	private void linha(String rotulo, String caminho) {
		JLabel label = rotulo(rotulo);
		JEditValor valor = new JEditValor();
		valor.setInformacaoAssociada(caminho);
		if (primeiro == null) {
			primeiro = valor;
		}
		linhaValor(painelValores, painelValores.getComponentCount() / 2, label, valor, 2);
	}

	@Override
	public String getTitulo() {
		return "Outras Informa\u00e7\u00f5es";
	}

	@Override
	public ImageIcon getIcon() {
		return IconLoader.carregarIcone("/icones/png20px/RE_info.png");
	}

	@Override
	public JComponent getComponent() {
		return primeiro;
	}

	@Override
	public String getHelpText() {
		return "outras_informacoes";
	}
}
