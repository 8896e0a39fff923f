package serpro.ppgd.irpf.rendacm;

import java.lang.ref.WeakReference;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * The holder's income received accumulatedly (RRA), with totals overall and by taxation option.
 */
public class ColecaoRendAcmTitular extends Colecao {

	protected transient WeakReference<DeclaracaoIRPF> declaracaoRef;

	private Valor totaisRendRecebidos = new Valor(this, "Total de rendimentos recebidos");

	private Valor totaisRendRecebidosAjuste = new Valor(this, "Total de rendimentos recebidos (ajuste anual)");

	private Valor totaisRendRecebidosExclusiva = new Valor(this, "Total de rendimentos recebidos (exclusiva na fonte)");

	private Valor totaisContribuicaoPrevOficial = new Valor(this, "Total de contribui\u00e7\u00e3o previdenci\u00e1ria oficial");

	private Valor totaisContribuicaoPrevOficialAjuste = new Valor(this, "Total de contribui\u00e7\u00e3o previdenci\u00e1ria oficial (ajuste anual)");

	private Valor totaisContribuicaoPrevOficialExclusiva = new Valor(this, "Total de contribui\u00e7\u00e3o previdenci\u00e1ria oficial (exclusiva na fonte)");

	private Valor totaisPensaoAlimenticia = new Valor(this, "Total de pens\u00e3o aliment\u00edcia");

	private Valor totaisPensaoAlimenticiaAjuste = new Valor(this, "Total de pens\u00e3o aliment\u00edcia (ajuste anual)");

	private Valor totaisPensaoAlimenticiaExclusiva = new Valor(this, "Total de pens\u00e3o aliment\u00edcia (exclusiva na fonte)");

	private Valor totaisImpostoRetidoFonte = new Valor(this, "Total de imposto retido na fonte");

	private Valor totaisImpostoRetidoFonteAjuste = new Valor(this, "Total de imposto retido na fonte (ajuste anual)");

	private Valor totaisImpostoRetidoFonteExclusiva = new Valor(this, "Total de imposto retido na fonte (exclusiva na fonte)");

	private Valor totaisImpostoDevidoRRA = new Valor(this, "Total do imposto devido RRA");


	public ColecaoRendAcmTitular(DeclaracaoIRPF declaracao) {
		this(declaracao, RendAcmTitular.class.getName());
		setFicha("Rendimentos Recebidos Acumuladamente - Titular");
	}

	protected ColecaoRendAcmTitular(DeclaracaoIRPF declaracao, String nomeClasse) {
		super(nomeClasse);
		declaracaoRef = new WeakReference<DeclaracaoIRPF>(declaracao);
		for (Valor v : new Valor[] { totaisRendRecebidos, totaisRendRecebidosAjuste, totaisRendRecebidosExclusiva, totaisContribuicaoPrevOficial, totaisContribuicaoPrevOficialAjuste, totaisContribuicaoPrevOficialExclusiva, totaisPensaoAlimenticia, totaisPensaoAlimenticiaAjuste, totaisPensaoAlimenticiaExclusiva, totaisImpostoRetidoFonte, totaisImpostoRetidoFonteAjuste, totaisImpostoRetidoFonteExclusiva, totaisImpostoDevidoRRA }) {
			v.setReadOnly(true);
		}
	}

	@Override
	public ObjetoNegocio instanciaNovoObjeto() {
		return new RendAcmTitular(declaracaoRef.get(), this);
	}

	public Valor getTotaisRendRecebidos() {
		return totaisRendRecebidos;
	}

	public Valor getTotaisRendRecebidosAjuste() {
		return totaisRendRecebidosAjuste;
	}

	public Valor getTotaisRendRecebidosExclusiva() {
		return totaisRendRecebidosExclusiva;
	}

	public Valor getTotaisContribuicaoPrevOficial() {
		return totaisContribuicaoPrevOficial;
	}

	public Valor getTotaisContribuicaoPrevOficialAjuste() {
		return totaisContribuicaoPrevOficialAjuste;
	}

	public Valor getTotaisContribuicaoPrevOficialExclusiva() {
		return totaisContribuicaoPrevOficialExclusiva;
	}

	public Valor getTotaisPensaoAlimenticia() {
		return totaisPensaoAlimenticia;
	}

	public Valor getTotaisPensaoAlimenticiaAjuste() {
		return totaisPensaoAlimenticiaAjuste;
	}

	public Valor getTotaisPensaoAlimenticiaExclusiva() {
		return totaisPensaoAlimenticiaExclusiva;
	}

	public Valor getTotaisImpostoRetidoFonte() {
		return totaisImpostoRetidoFonte;
	}

	public Valor getTotaisImpostoRetidoFonteAjuste() {
		return totaisImpostoRetidoFonteAjuste;
	}

	public Valor getTotaisImpostoRetidoFonteExclusiva() {
		return totaisImpostoRetidoFonteExclusiva;
	}

	public Valor getTotaisImpostoDevidoRRA() {
		return totaisImpostoDevidoRRA;
	}
}
