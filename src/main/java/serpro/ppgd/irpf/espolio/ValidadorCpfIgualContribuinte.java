/*
 * Validator that reports an error when the inventariante CPF matches the declaration's CPF.
 */
package serpro.ppgd.irpf.espolio;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ValidadorCpfIgualContribuinte extends ValidadorDefault {
	private Espolio espolio;

	ValidadorCpfIgualContribuinte(final Espolio espolio, final byte severidade) {
		super((byte) 3);
		
		this.espolio = espolio;
	}

	public final RetornoValidacao validarImplementado() {
		RetornoValidacao retorno = null;
		
		// Compares the unformatted texts of both CPFs. On a match it returns the message with this
		// validator's severity; otherwise the null return means valid.
		if (espolio.getCpfInventariante().naoFormatado().equals(espolio.identificadorDeclaracao.getCpf().naoFormatado())) {
			retorno = new RetornoValidacao(Mensagens.getMensagem("espolio_cpf_inventariante_igual_contribuinte"), getSeveridade());
		}
		
		return retorno;
	}
}
