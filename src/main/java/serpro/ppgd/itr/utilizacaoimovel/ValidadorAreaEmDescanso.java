package serpro.ppgd.itr.utilizacaoimovel;

import classes.FileFormatter;
import classes.Mensagens;

import serpro.ppgd.itr.ValorNumericoFixo;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorImpeditivoDefault;

/**
 * Descrição Teste de Validação para a área em descanso.
 */
public final class ValidadorAreaEmDescanso extends ValidadorImpeditivoDefault {

	/**
	 * @param strMensagemPadrao código da mensagem padrão
	 */
	public ValidadorAreaEmDescanso(final String strMensagemPadrao) {
		super(Mensagens.getMensagem(strMensagemPadrao));
		super.setTipoExibicao(0);
		super.setSeveridade((byte) 4);
	}

	/**
	 * Implementa as validações.
	 * 
	 * @return RetornoValidacao, nulo quando não gera inconsistência
	 */
	public final RetornoValidacao validarImplementado() {
		// When FileFormatter does not allow validation, this returns no inconsistency at all.
		if(!FileFormatter.isAcessibilidadeHabilitada())		
			return null;
			
		RetornoValidacao retorno = null;

		// Parses the formatted content into a temporary value, so emptiness is judged the same way
		// as for the pending content.
		final ValorNumericoFixo area = new ValorNumericoFixo();
		area.setConteudo(this.getInformacao().getConteudoFormatado());
		// Reports an error only when the stored area is empty but the incoming content is not, for
		// example stored empty and incoming 5,0. A filled stored area never reports here.
		if (area.isVazio()) {
		    	final ValorNumericoFixo proximaArea = new ValorNumericoFixo();
			proximaArea.setConteudo((String)this.getProximoConteudo());
			if (!proximaArea.isVazio()) {
			    retorno = new RetornoValidacao(this.getMensagemValidacao());
			}
		}
		return retorno;
	}

	/**
	 * Não implementado
	 */
	public final void acaoOk() {
		//Não há nada a fazer no caso deste validador
	}

	/**
	 * Não implementado
	 */
	public final void acaoCancelar() {
	}

	/**
	 * sobrescrita do método que recupera o nome do campo 
	 * para exibir na mensagem de alerta (popup).
	 * @return String com o nome do campo
	 */
	public final String getTituloPopup() {
		return this.getInformacao().getNomeCampo();
	}
}
