package serpro.ppgd.irpf.rendacm;

import java.util.Iterator;

import classes.Mensagens;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * As fontes pagadoras informadas (do mesmo dependente, se for o caso) não podem ter opções de tributação diferentes, exceto "V".
 */
final class ValidadorOpcaoTributacaoDiferente extends ValidadorDefault {

	private RendAcmTitular titular;
	
	ValidadorOpcaoTributacaoDiferente(RendAcmTitular titular, byte codigo) {
		super((byte) 3);
		this.titular = titular;
	}
	
	public final RetornoValidacao validarImplementado() {
		boolean invalido = false;
		
		setMensagemValidacao(Mensagens.obter("rendacm_opcao_tributacao_diferente_fontes_diferentes"));
		
		String tipoFontePagadora = titular.getNiFontePagadora().naoFormatado();
		String tipoOpcao = getInformacao().naoFormatado();
		
		// With no NI or no option there is nothing to compare. "V" may coexist with any other
		// option.
		if( tipoFontePagadora == null || tipoFontePagadora.trim().isEmpty()
				|| tipoOpcao == null || tipoOpcao.trim().isEmpty() 
				|| tipoOpcao.equals("V")){
			return null;
		}
		
		// The collection includes this titular itself. Comparing it with its own option never
		// marks it invalid.
		Iterator it = ((Colecao) titular.weakColecao.get()).itens().iterator();
		while(it.hasNext() && !invalido){
			RendAcmTitular fontePagadora = (RendAcmTitular) it.next();
			
			String outroTipoFontePagadora = fontePagadora.getNiFontePagadora().naoFormatado();
			String outroTipoOpcao = fontePagadora.getOpcaoTributacao().naoFormatado();
			
			if( outroTipoFontePagadora == null || outroTipoFontePagadora.trim().isEmpty()
					|| outroTipoOpcao == null || outroTipoOpcao.trim().isEmpty()
					|| outroTipoOpcao.equals("V")){
				continue;
			}
			
			//compara o valor apenas se a fonte pagadora de um dos itens for do mesmo dependente do item analisado (se for um deles). 
			boolean dependenteOK=true;
			// When titular is a RendAcmDependente, every item must be one too, or the cast throws.
			// Only items with the same dependent CPF are compared.
			if( titular instanceof RendAcmDependente){
				RendAcmDependente dependente1 = (RendAcmDependente) this.titular;
				RendAcmDependente dependente2 = (RendAcmDependente) fontePagadora;
				dependenteOK = dependente1.getCpfDependente().naoFormatado().equals( dependente2.getCpfDependente().naoFormatado() );
			}
			
			if( dependenteOK ){
				
				// Example: "A" here and any other non-"V" option in a filled item fails. "A"
				// against a "V" item passes because that item was skipped.
				if( !tipoOpcao.equals(outroTipoOpcao) ) {
					invalido = true;
				}
			}
		}
		
		if( invalido ) {
			return new RetornoValidacao(getMensagemValidacao(),  getSeveridade());
		}
		return null;
	}
  
}
