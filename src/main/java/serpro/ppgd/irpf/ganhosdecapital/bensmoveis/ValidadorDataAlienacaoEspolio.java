package serpro.ppgd.irpf.ganhosdecapital.bensmoveis;

import classes.Mensagens;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.espolio.Espolio;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * Valida a data informada na alienação de um bem móvel em relação à data
 * da decisão judicial ou da lavratura do espólio.
 */
final class ValidadorDataAlienacaoEspolio extends ValidadorDefault {

	private ItemDadosBemMovel bem; 
	
	/**
	 * Construtor
	 * @param bem Bem móvel que possui a informação que terá sua validade 
	 * verificada.
	 * @param prioridade Prioridade do validador
	 */
	ValidadorDataAlienacaoEspolio(ItemDadosBemMovel bem, byte prioridade) {
		super( (byte) 3 );
		this.bem = bem;
	}
	
	/* (non-Javadoc)
	 * @see serpro.ppgd.negocio.Validador#validarImplementado()
	 */
	public final RetornoValidacao validarImplementado() { 				
	
		//Data da decisão Judicial ou data da lavratura da Escritura Pública
		DeclaracaoIRPF declaracao = (DeclaracaoIRPF)bem.declaracaoRef.get(); 
		Espolio espolio = declaracao.getEspolio();
		Data dataReferencia = null;
		String complemento = null;
		// The reference date is the court decision when the estate is judicial, and the deed date
		// when it is not. If tipoJudicial is neither value, dataReferencia stays null and nothing
		// is flagged.
		if (espolio.getTipoJudicial().asString().equals(Logico.SIM)){
			dataReferencia = espolio.getDtDecisaoJud();
			complemento = "da decisão judicial";
		} else if (espolio.getTipoJudicial().asString().equals(Logico.NAO)){
			dataReferencia = espolio.getEscrituracaoPublica().getDataLavratura();
			complemento = "da lavratura.";
		}				
		// Empty dates are not flagged here. An alienation on the same day as the reference date
		// passes; only a strictly later date fails.
		if (dataReferencia != null && !dataReferencia.isVazio() &&
				 !this.getInformacao().isVazio()){											
				
				//Se a data da alienação for posterior à data de referência, gera a crítica
				if (((Data)this.getInformacao()).maisNova(dataReferencia))
					return new RetornoValidacao(Mensagens.getMensagem("gcap_dt_alienacao_posterior_anterior", 
							new String [] {"posterior", complemento}));										
		}		
		return null;
	}
}
