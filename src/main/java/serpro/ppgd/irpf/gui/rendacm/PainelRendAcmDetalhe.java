package serpro.ppgd.irpf.gui.rendacm;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;

import classes.EditorCampoCpf;
import classes.IconLoader;
import classes.Tabelas;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditInteiro;
import serpro.ppgd.gui.xbeans.JEditNI;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.PainelQuadroAuxiliarPensaoAlimenticiaLista;
import serpro.ppgd.irpf.rendacm.RendAcmDependente;
import serpro.ppgd.irpf.rendacm.RendAcmTitular;
import serpro.ppgd.negocio.Informacao;

/**
 * One income of the ficha "Rendimentos Recebidos Acumuladamente": the dependent (dependents' tab,
 * chosen among the ficha Dependentes), the paying source, the income, the official pension
 * contribution, the alimony (detailed in its quadro auxiliar by alimentando), the tax withheld, the
 * date received, the number of months, the taxation option and the tax due (calculated). The fields
 * edit the income itself; OK goes back to the list.
 */
public class PainelRendAcmDetalhe extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	private final RendAcmTitular rend;

	private final JPanel painelDados = new JPanel(new GridBagLayout());

	final JEditNI campoNiFonte = new JEditNI();

	final JEditValor campoRendimentos = new JEditValor();

	private int linha;

	public PainelRendAcmDetalhe(RendAcmTitular rend) {
		this.rend = rend;
		PlataformaPPGD.getPlataforma().setHelpID(this, rend instanceof RendAcmDependente ? "RendAcmDependentes" : "RendAcmTitular");
		formulario(painelDados);
		if (rend instanceof RendAcmDependente) {
			EditorCampoCpf campoCpf = new EditorCampoCpf();
			linha("CPF do dependente", campoCpf, ((RendAcmDependente) rend).getCpfDependente());
			campoCpf.setTabela(Tabelas.getTabelaDependentes());
		}
		linha("CPF/CNPJ da fonte pagadora", campoNiFonte, rend.getNiFontePagadora());
		JEditAlfa campoNome = new JEditAlfa();
		campoNome.setMaxChars(60);
		linha("Nome da fonte pagadora", campoNome, rend.getNomeFontePagadora());
		linha("Rendimentos recebidos", campoRendimentos, rend.getRendRecebidos());
		linha("Contribui\u00e7\u00e3o previdenci\u00e1ria oficial", new JEditValor(), rend.getContribuicaoPrevOficial());
		linha("Pens\u00e3o aliment\u00edcia", new JEditValor(), rend.getPensaoAlimenticia());
		JButton botaoPensao = new JButton(IconLoader.carregarIcone("/icones/png20px/DE_transporte_2.png"));
		botaoPensao.setToolTipText("Abrir quadro auxiliar da pens\u00e3o aliment\u00edcia");
		botaoPensao.getAccessibleContext().setAccessibleName("Quadro auxiliar da pens\u00e3o aliment\u00edcia");
		botaoPensao.addActionListener(e -> IconLoader.exibirDialogo(new PainelQuadroAuxiliarPensaoAlimenticiaLista(rend.getPensaoAlimenticia(),
				rend.getPensaoAlimenticiaQuadroAuxiliar(), ""), true, "Quadro auxiliar da pens\u00e3o aliment\u00edcia", false));
		GridBagConstraints b = new GridBagConstraints();
		b.gridx = 2;
		b.gridy = linha - 1;
		painelDados.add(botaoPensao, b);
		linha("Imposto retido na fonte", new JEditValor(), rend.getImpostoRetidoFonte());
		linha("Data de recebimento", new JEditData(), rend.getDataRecebimento());
		linha("N\u00famero de meses", new JEditInteiro(), rend.getNumMeses());
		linha("Op\u00e7\u00e3o pela forma de tributa\u00e7\u00e3o", new JEditCodigo(), rend.getOpcaoTributacao());
		linha("Imposto devido RRA", new JEditValor(), rend.getImpostoDevidoRRA());
	}

	private void linha(String texto, JEditCampo campo, Informacao informacao) {
		campo.setInformacao(informacao);
		campo.getAccessibleContext().setAccessibleName(texto);
		if (!(campo instanceof JEditAlfa)) {
			campo.setPreferredSize(new Dimension(campo instanceof EditorCampoCpf || campo instanceof JEditCodigo ? 300 : 150, campo.getPreferredSize().height));
		}
		linhaFormulario(painelDados, linha++, texto, campo, campo instanceof JEditAlfa);
	}

	@Override
	public boolean possuiBotaoOk() {
		return true;
	}

	/** OK: back to the list of the titular's or the dependents' incomes. */
	@Override
	public void onPrimaryAction() {
		DeclarationSaver.exibirPainel(new PainelDadosRendAcm(rend.getNomeAba()));
	}

	@Override
	public String getTitulo() {
		return "Rendimentos Recebidos Acumuladamente";
	}

	@Override
	public ImageIcon getIcon() {
		return IconLoader.carregarIcone("/icones/png20px/DE_rendacumul.png");
	}

	@Override
	public JComponent getComponent() {
		return campoNiFonte;
	}

	@Override
	public String getHelpText() {
		return rend instanceof RendAcmDependente ? "RendAcmDependentes" : "RendAcmTitular";
	}
}
