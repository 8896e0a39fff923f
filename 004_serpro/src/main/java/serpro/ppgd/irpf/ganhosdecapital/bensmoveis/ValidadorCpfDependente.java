package serpro.ppgd.irpf.ganhosdecapital.bensmoveis;

import classes.Mensagens;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * Valida o CPF utilizado nos Ganhos de Capital de Bens Móveis
 */
final class ValidadorCpfDependente extends ValidadorDefault {

	private ItemDadosBemMovel bem; 
	
	/**
	 * Construtor
	 * @param bem Bem móvel que possui a informação que terá sua validade 
	 * verificada.
	 * @param prioridade Prioridade do validador
	 */
	ValidadorCpfDependente(ItemDadosBemMovel bem, byte prioridade) {
		super( (byte) 3 );
		this.bem = bem;
	}
	
	/* (non-Javadoc)
	 * @see serpro.ppgd.negocio.Validador#validarImplementado()
	 */
	public final RetornoValidacao validarImplementado() { 
		//O CPF deve ser de um dependente ou do próprio declarante
		DeclaracaoIRPF declaracao = (DeclaracaoIRPF)bem.declaracaoRef.get();
		// Accepts a CPF that belongs to a dependent or to the declarant. Any other CPF, including
		// an empty one, is reported as missing.
		if ( (declaracao.getDependentes().isExisteCpf(bem.getCpf().asString())) || 
			  bem.getCpf().asString().equals(declaracao.getIdentificadorDeclaracao().getCpf().asString() ) ){
			return null;
		}
		return new RetornoValidacao(Mensagens.montar("cpf_nao_existe"), (byte) 3);		
	}	
}
