package serpro.ppgd.irpf.rendpjexigibilidade;

import java.lang.ref.WeakReference;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoNegocio;

/** The dependents' income with suspended tax. */
public class ColecaoRendPJComExigibilidadeDependente extends Colecao {

	private transient WeakReference<DeclaracaoIRPF> declaracaoRef;

	public ColecaoRendPJComExigibilidadeDependente(DeclaracaoIRPF declaracao) {
		super(RendPJComExigibilidadeDependente.class.getName());
		declaracaoRef = new WeakReference<DeclaracaoIRPF>(declaracao);
		setFicha("Rendimentos Tribut\u00e1veis de PJ (Imposto com Exigibilidade Suspensa) - Dependentes");
	}

	@Override
	public ObjetoNegocio instanciaNovoObjeto() {
		return new RendPJComExigibilidadeDependente(declaracaoRef.get());
	}
}
