package serpro.ppgd.irpf.pagamentos;

import java.lang.ref.WeakReference;
import java.util.List;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoNegocio;

/** The Pagamentos Efetuados ficha. */
public class Pagamentos extends Colecao {

	private transient WeakReference<DeclaracaoIRPF> declaracaoRef;

	public Pagamentos(DeclaracaoIRPF declaracao) {
		super(Pagamento.class.getName());
		declaracaoRef = new WeakReference<DeclaracaoIRPF>(declaracao);
		setFicha("Pagamentos Efetuados");
	}

	@Override
	public ObjetoNegocio instanciaNovoObjeto() {
		return new Pagamento(declaracaoRef.get());
	}

	/** True when a payment is above the amount that asks for confirmation. */
	public boolean existeValorPagoAlto() {
		for (Pagamento pagamento : (List<Pagamento>) (List) recuperarLista()) {
			if (pagamento.getValorPago().comparacao(">", Pagamento.VALOR_ALTO)) {
				return true;
			}
		}
		return false;
	}
}
