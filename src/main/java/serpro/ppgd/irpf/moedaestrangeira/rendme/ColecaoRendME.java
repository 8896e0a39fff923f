package serpro.ppgd.irpf.moedaestrangeira.rendme;

import java.lang.ref.WeakReference;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoNegocio;

/** The items of gains received originally in foreign currency. */
public class ColecaoRendME extends Colecao {

	private final WeakReference<DeclaracaoIRPF> declaracao;

	public ColecaoRendME(DeclaracaoIRPF declaracao) {
		super(ItemDadosRendME.class.getName());
		this.declaracao = new WeakReference<DeclaracaoIRPF>(declaracao);
	}

	@Override
	public ObjetoNegocio instanciaNovoObjeto() {
		return new ItemDadosRendME(declaracao.get());
	}
}
