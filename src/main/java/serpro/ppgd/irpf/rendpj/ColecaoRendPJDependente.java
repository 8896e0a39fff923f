package serpro.ppgd.irpf.rendpj;

import java.lang.ref.WeakReference;
import java.util.List;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * The dependents' taxable income from companies. Their 13th salary is taxed exclusively, so its
 * sum goes to the exclusive-taxation ficha.
 */
public class ColecaoRendPJDependente extends Colecao {

	private transient WeakReference<DeclaracaoIRPF> declaracaoRef;

	public ColecaoRendPJDependente(DeclaracaoIRPF declaracao) {
		super(RendPJDependente.class.getName());
		declaracaoRef = new WeakReference<DeclaracaoIRPF>(declaracao);
		setFicha("Rendimentos Tribut\u00e1veis Recebidos de PJ pelos Dependentes");
	}

	@Override
	public ObjetoNegocio instanciaNovoObjeto() {
		return new RendPJDependente(declaracaoRef.get());
	}

	public void objetoInserido(Object objeto) {
		((RendPJDependente) objeto).getDecimoTerceiro().addObservador(this);
		somaDecimoTerceiro();
	}

	public void objetoRemovido(Object objeto) {
		((RendPJDependente) objeto).getDecimoTerceiro().removeObservador(this);
		somaDecimoTerceiro();
	}

	public void notifica(Object origem, String evento, Object antigo, Object novo) {
		somaDecimoTerceiro();
	}

	private void somaDecimoTerceiro() {
		DeclaracaoIRPF declaracao = declaracaoRef.get();
		if (declaracao == null || declaracao.getRendTributacaoExclusiva() == null) {
			return;
		}
		Valor total = new Valor();
		for (RendPJDependente rend : (List<RendPJDependente>) (List) recuperarLista()) {
			total.append('+', rend.getDecimoTerceiro());
		}
		declaracao.getRendTributacaoExclusiva().getDecimoTerceiroDependentes().setConteudo(total);
	}
}
