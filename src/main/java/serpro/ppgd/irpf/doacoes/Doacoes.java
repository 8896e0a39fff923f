package serpro.ppgd.irpf.doacoes;

import java.lang.ref.WeakReference;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/** The Doações Efetuadas ficha and the incentive deduction its donations give. */
public class Doacoes extends Colecao {

	private transient WeakReference<DeclaracaoIRPF> declaracaoRef;

	private Valor totalDeducaoIncentivo = new Valor(this, "Total da dedu\u00e7\u00e3o de incentivo");

	public Doacoes(DeclaracaoIRPF declaracao) {
		super(Doacao.class.getName());
		declaracaoRef = new WeakReference<DeclaracaoIRPF>(declaracao);
		setFicha("Doa\u00e7\u00f5es Efetuadas");
		totalDeducaoIncentivo.setReadOnly(true);
	}

	@Override
	public ObjetoNegocio instanciaNovoObjeto() {
		return new Doacao(declaracaoRef.get());
	}

	public Valor getTotalDeducaoIncentivo() {
		return totalDeducaoIncentivo;
	}
}
