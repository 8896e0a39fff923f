package serpro.ppgd.irpf.ganhosdecapital.bensmoveis;

import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Observador;

/**
 * Observador utilizado durante a alteração da data de alienação de um
 * bem móvel para atualizar o valor do campo indicador de alienação, onde
 * esta poderá ser no ano anterior ou não
 *
 */
final class ObservadorDataAlienacao extends Observador {

	private ItemDadosBemMovel bem;

	/**
	 * Contrutor
	 * @param bem Bem móvel que será observado ao ser alterado.
	 */
	ObservadorDataAlienacao(ItemDadosBemMovel bem) {
		this.bem = bem;
	}

	/* (non-Javadoc)
	 * @see serpro.ppgd.negocio.Observador#notifica(java.lang.Object, java.lang.String, java.lang.Object, java.lang.Object)
	 */
	public final void notifica(Object obj, String campo, Object informacaoAntiga, Object informacaoNova) {
		//Atualiza o valor do indicador da alienação ao ser alterada a data da alienação.
		if (!bem.getDadosApuracao().getDataAlienacao().isVazio()
				&& new Integer(bem.getDadosApuracao().getDataAlienacao().getAno()).intValue()
					< new Integer(ConstantesGlobais.EXERCICIO_ANTERIOR).intValue()){
			bem.getIndAlienacaoAnoAnterior().setConteudo("S");
		} else {
			bem.getIndAlienacaoAnoAnterior().setConteudo("N");
		}
	}
}
