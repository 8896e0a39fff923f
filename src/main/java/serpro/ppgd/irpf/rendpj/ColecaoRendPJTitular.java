package serpro.ppgd.irpf.rendpj;

import java.lang.ref.WeakReference;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/** The holder's taxable income from companies, with its totals and the source that paid most. */
public class ColecaoRendPJTitular extends Colecao {

	private transient WeakReference<DeclaracaoIRPF> declaracaoRef;

	private Valor totaisRendRecebidoPJ = new Valor(this, "Total dos rendimentos recebidos de pessoa jur\u00eddica");

	private Valor totaisContribuicaoPrevOficial = new Valor(this, "Total da contribui\u00e7\u00e3o previdenci\u00e1ria oficial");

	private Valor totaisImpostoRetidoFonte = new Valor(this, "Total do imposto retido na fonte");

	private Valor totaisDecimoTerceiro = new Valor(this, "Total do 13\u00ba sal\u00e1rio");

	private NI niMaiorFontePagadora = new NI(this, "CPF/CNPJ da principal fonte pagadora");

	public ColecaoRendPJTitular(DeclaracaoIRPF declaracao) {
		super(RendPJTitular.class.getName());
		declaracaoRef = new WeakReference<DeclaracaoIRPF>(declaracao);
		setFicha("Rendimentos Tribut\u00e1veis Recebidos de PJ pelo Titular");
		for (Valor v : new Valor[] { totaisRendRecebidoPJ, totaisContribuicaoPrevOficial, totaisImpostoRetidoFonte, totaisDecimoTerceiro }) {
			v.setReadOnly(true);
		}
	}

	@Override
	public ObjetoNegocio instanciaNovoObjeto() {
		return new RendPJTitular(declaracaoRef.get().getIdentificadorDeclaracao());
	}

	public Valor getTotaisRendRecebidoPJ() {
		return totaisRendRecebidoPJ;
	}

	public Valor getTotaisContribuicaoPrevOficial() {
		return totaisContribuicaoPrevOficial;
	}

	public Valor getTotaisImpostoRetidoFonte() {
		return totaisImpostoRetidoFonte;
	}

	public Valor getTotaisDecimoTerceiro() {
		return totaisDecimoTerceiro;
	}

	public NI getNiMaiorFontePagadora() {
		return niMaiorFontePagadora;
	}
}
