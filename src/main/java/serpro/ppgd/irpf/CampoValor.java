/*
 * A Valor whose setConteudo(Long) stores zero instead of any negative input. The operation and
 * absolute-value methods only delegate to Valor and are final here.
 */
package serpro.ppgd.irpf;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

public final class CampoValor extends Valor {
	public CampoValor() {
		super();
	}
	public CampoValor(ObjetoNegocio pai, String tipo) {
		super(pai, tipo);
	}
	public CampoValor(ObjetoNegocio pai, String tipo, int numeroDecimais, int maximoDigitos) {
		super(pai, tipo, numeroDecimais, maximoDigitos);
	}
	
	/**
	 * This is always true as shown, so clamping applies to every instance.
	 */
	private boolean clampNegativos = true;


	public final void setConteudo(Long novoValor) {
		Long valorFinal = novoValor;

		// For example, setConteudo(-150L) stores 0, while 150L is stored unchanged. A null
		// argument throws on longValue before anything is stored.
		if (novoValor.longValue() < 0 && clampNegativos) {
			valorFinal = new Long(0);
		}

		super.setConteudo(valorFinal);
	}





	public final Valor operacao(char tipoOperacao, String valorTela) {
		return super.operacao(tipoOperacao, valorTela);
	}
	public final Valor operacao(char tipoOperacao, Valor valor) {
		return super.operacao(tipoOperacao, valor);
	}
	public final Valor getValorAbsoluto() {
		return super.getValorAbsoluto();
	}

}
