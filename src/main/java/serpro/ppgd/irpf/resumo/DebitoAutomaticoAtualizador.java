package serpro.ppgd.irpf.resumo;

import classes.Tabelas;

import java.lang.ref.WeakReference;

import serpro.ppgd.negocio.Observador;

/**
 * <p>
 * Esta classe implementa um observador que atualiza os campos bancários, o débito
 * automático e o indicador da primeira quota conforme o imposto a restituir e a
 * autorização do débito automático.
 * </p>
 * <p>
 * 1) Se o imposto a restituir for maior que 0,00, os campos bancários são liberados,
 * o indicador da primeira quota é bloqueado e o débito automático recebe "N";<br>
 * 2) Caso contrário, os campos bancários e o indicador da primeira quota só ficam
 * editáveis se o débito automático estiver autorizado; se não estiver, são limpos.
 * </p>
 *
 */
public final class DebitoAutomaticoAtualizador extends Observador {

	// Referência para a instância de CalculoImposto
	private WeakReference impostoRef     = null;

	/* Esse Flag é responsável por verificar se atualizarCamposBancarios()
	 * já foi chamado para o caso em que o saldo de imposto a restituir > 0,00
	 */
	private boolean       restituicaoPositiva = false;

	/**
	 * O construtor armazenará a instância de CalculoImposto a fim de criar uma referência
	 * com o objeto.
	 * @param pImposto - instância de CalculoImposto a ser acompanhada
	 */
	public DebitoAutomaticoAtualizador(CalculoImposto pImposto) {
		// Held weakly so this observer does not keep the CalculoImposto alive; once it is
		// collected, updates silently stop.
		impostoRef = new WeakReference(pImposto);
	}

	/**
	 * Quando notificado, exceto pela propriedade "habilitado", atualiza os campos bancários
	 */
	public final void notifica(Object obs, String propriedade, Object valor, Object valorNovo) {
		// Changes to "habilitado" are skipped because this method itself calls setHabilitado on
		// the bank field, which would otherwise notify back into it.
		if(!"habilitado".equals(propriedade)) {
			atualizarCamposBancarios();
		}
	}

	/**
	 * Applies the two rules from the class comment; safe to call repeatedly, since the clearing of
	 * bank data on a positive refund happens only on the first such call.
	 */
	public final void atualizarCamposBancarios() {
		CalculoImposto impostoRenda = (CalculoImposto) impostoRef.get();
		if (impostoRenda != null) {
			// Any content other than "autorizado", including empty, counts as not authorised.
			boolean habilita = impostoRenda.getDebitoAutomatico().asString().equals("autorizado");
			boolean saldoPositivo = impostoRenda.getImpostoRestituir().comparacao(">","0,00");

			//Verifica se o Saldo Imposto a Restituir é maior que zero
			if (saldoPositivo) {
				//Habilita os campos bancários
				impostoRenda.getBanco().setHabilitado(true);
				impostoRenda.getAgencia().setReadOnly(false);
				impostoRenda.getDvAgencia().setReadOnly(false);
				impostoRenda.getContaCredito().setReadOnly(false);
				impostoRenda.getDvContaCredito().setReadOnly(false);
				//Bloqueia o indicador da primeira quota
				//E seta o débito automático como NÃO
				impostoRenda.getIndicadorPrimeiraQuota().setReadOnly(true);
				// With a refund the automatic debit is forced to "N", so it can never stay
				// authorised in this branch.
				impostoRenda.getDebitoAutomatico().setConteudo("N");

				//Chama os campos do banco para serem limpos
				//apenas na primeira vez em que a restituição fica positiva
				if (!restituicaoPositiva) {
					// Cleared only on the transition into a positive refund, so bank data typed
					// afterwards survives later notifications.
					impostoRenda.getBanco().clear();
					impostoRenda.getAgencia().clear();
					impostoRenda.getDvAgencia().clear();
					impostoRenda.getContaCredito().clear();
					impostoRenda.getDvContaCredito().clear();

					//Muda o indicador da primeira quota para 2
					impostoRenda.getIndicadorPrimeiraQuota().setConteudo("2");
				}
				//Carrega todos os bancos na combo Bancos
				impostoRenda.getBanco().setColecaoElementoTabela(Tabelas.obterBancosRestituicao());
				//Atualiza o flag de Restituição Positiva
				this.restituicaoPositiva = saldoPositivo;
			}
			//Caso o Saldo Imposto a Restituir seja menor ou igual a 0
			else {
				//Bloqueia o indicador da primeira quota se o débito automático não foi autorizado
				impostoRenda.getIndicadorPrimeiraQuota().setReadOnly(!habilita);
				//Habilita os campos do banco somente com débito automático autorizado
				impostoRenda.getBanco().setHabilitado(habilita);
				impostoRenda.getAgencia().setReadOnly(!habilita);
				impostoRenda.getDvAgencia().setReadOnly(!habilita);
				impostoRenda.getContaCredito().setReadOnly(!habilita);
				impostoRenda.getDvContaCredito().setReadOnly(!habilita);

				//Se o Débito Automático não foi autorizado então
				//Chama os campos do banco para serem limpos
				if (!habilita) {
					// Without authorisation the bank data is discarded and the first-quota
					// indicator reset to "2", matching the read-only state set above.
					impostoRenda.getBanco().clear();
					impostoRenda.getAgencia().clear();
					impostoRenda.getDvAgencia().clear();
					impostoRenda.getContaCredito().clear();
					impostoRenda.getDvContaCredito().clear();
					//Muda o indicador da primeira quota para 2
					impostoRenda.getIndicadorPrimeiraQuota().setConteudo("2");
				}
				//Se o Débito Automático foi autorizado
				//Carrega a combo Banco com os bancos que permitem
				//débito automático
				if (habilita) {
					// Only banks offering automatic debit are offered here, while a refund offers
					// all banks; switching branches swaps the list.
					impostoRenda.getBanco().setColecaoElementoTabela(Tabelas.obterBancosDebito());
				}
			}
		}
	}
}
