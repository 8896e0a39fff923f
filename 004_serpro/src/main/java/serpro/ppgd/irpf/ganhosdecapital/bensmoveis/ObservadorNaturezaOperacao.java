package serpro.ppgd.irpf.ganhosdecapital.bensmoveis;

import serpro.ppgd.negocio.Observador;

/**
 * Observador utilizado durante a alteração do código da natureza da operação
 * de um bem móvel para atualizar o nome correspondente.
 *
 */
final class ObservadorNaturezaOperacao extends Observador {
	
	private ItemDadosBemMovel bem;
	
	/**
	 * Contrutor
	 * @param bem Bem móvel que será observado ao ser alterado.
	 */
	ObservadorNaturezaOperacao(ItemDadosBemMovel bem) {
		this.bem = bem;
	}

	/* (non-Javadoc)
	 * @see serpro.ppgd.negocio.Observador#notifica(java.lang.Object, java.lang.String, java.lang.Object, java.lang.Object)
	 */
	public final void notifica(Object obj, String campo, Object informacaoAntiga, Object informacaoNova) {
		//Atualiza o nome a natureza da operação ao ser alterado o código
		bem.getNomeNaturezaOperacao().setConteudo(
		       bem.getNaturezaOperacao().getConteudoAtual(1));
	}
}
