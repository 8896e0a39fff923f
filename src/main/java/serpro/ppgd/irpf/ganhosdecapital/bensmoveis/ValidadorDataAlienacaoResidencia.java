/*
 * Checks that a movable asset's alienation date falls within the period in which the taxpayer was
 * resident during the base year. It reads the residence start and end dates from the owning
 * declaration's Saida data.
 */
package serpro.ppgd.irpf.ganhosdecapital.bensmoveis;

import classes.Mensagens;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.saida.Saida;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * Valida a data informada na alienação de um bem móvel em relação ao
 * período de residência.
 */
final class ValidadorDataAlienacaoResidencia extends ValidadorDefault {

	private ItemDadosBemMovel bem; 
	
	/**
	 * Construtor
	 * @param bem Bem móvel que possui a informação que terá sua validade 
	 * verificada.
	 * @param prioridade Prioridade do validador
	 */
	ValidadorDataAlienacaoResidencia(ItemDadosBemMovel bem, byte prioridade) {
		super( (byte) 3 );
		this.bem = bem;
	}
	
	/* (non-Javadoc)
	 * @see serpro.ppgd.negocio.Validador#validarImplementado()
	 */
	public final RetornoValidacao validarImplementado() { 		
		// Depends on ItemDadosBemMovel.addValidador having already stored the declaration in
		// declaracaoRef.
		DeclaracaoIRPF declaracao = (DeclaracaoIRPF)bem.declaracaoRef.get();
		Saida saida = declaracao.getSaida(); 
	
		// When a residence date is empty, it falls back to the edge of the base year: 01/01 of
		// ConstantesGlobais.ANO_BASE for the start and 31/12 for the end.
		Data primeiroDiaExercicio = new Data();
		Data ultimoDiaExercicio = new Data();
		
		if (saida.getDtCondicaoResidente().isVazio()){
			primeiroDiaExercicio.setConteudo("01/01/" + ConstantesGlobais.ANO_BASE);
		} else {
			primeiroDiaExercicio.setConteudo(saida.getDtCondicaoResidente());	
		}
		if (saida.getDtCondicaoNaoResidente().isVazio()){
			ultimoDiaExercicio.setConteudo("31/12/" + ConstantesGlobais.ANO_BASE);
		} else {
			ultimoDiaExercicio.setConteudo(saida.getDtCondicaoNaoResidente());
		}
		
		// An empty alienation date passes. Otherwise the before-start check runs first, so at most
		// one message is returned; for example, a start of 15/03 and an alienation on 10/03 give
		// the anterior message.
		if (!this.getInformacao().isVazio()){
			RetornoValidacao retorno = null;
			if (((Data)this.getInformacao()).maisAntiga(primeiroDiaExercicio))
				retorno = new RetornoValidacao(Mensagens.getMensagem("gcap_dt_alienacao_posterior_anterior", 
						new String [] {"anterior", "da caracterização da condição de residente"}));
			else if  (((Data)this.getInformacao()).maisNova(ultimoDiaExercicio))
				retorno = new RetornoValidacao(Mensagens.getMensagem("gcap_dt_alienacao_posterior_anterior", 
						new String [] {"posterior", "da caracterização da condição de não residente"}));
			
			return retorno;
		}
		
		return null;		
	}
}
