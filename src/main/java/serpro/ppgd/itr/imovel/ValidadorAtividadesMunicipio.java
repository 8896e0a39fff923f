package serpro.ppgd.itr.imovel;

import serpro.ppgd.itr.declaracao.DeclaracaoITR;
import serpro.ppgd.negocio.ElementoTabela;

/**
 * Validador de atividades, que verifica o enquadramento do imóvel no ITR
 * usando o município informado
 */
public class ValidadorAtividadesMunicipio
	extends ValidadorAtividadesEnquadramento {
	/**
	 * Construtor do Validador
	 * 
	 * @param string identificador da validação
	 * @param declaracaoAux declaração de ITR
	 */
	public ValidadorAtividadesMunicipio(String string, DeclaracaoITR declaracaoAux) {
		super(string, declaracaoAux);
	}
    
	@Override
    protected boolean enquadramentoComValorInformado() {
		
		// The value being validated is the município the user is about to select, so the
		// enquadramento is checked against the new município instead of the stored one.
		ElementoTabela municipio = (ElementoTabela)getProximoConteudo();

		return declaracao.getImovel().enquadramento(declaracao.getImovel().getAreaTotal(), municipio);
	}
}
