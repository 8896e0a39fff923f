/*
 * Blocking validator that reports the message for the given key when the field's current content
 * is empty and the proposed content is filled. When validation control is off, it reports nothing.
 */
package serpro.ppgd.itr.utilizacaoimovel;

import classes.ControleValidacao;
import classes.Mensagens;

import serpro.ppgd.itr.ValorNumericoFixo;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorImpeditivoDefault;

public final class ValidadorPreenchimentoCondicional extends ValidadorImpeditivoDefault {	
	public ValidadorPreenchimentoCondicional(String s) {
		super(Mensagens.getMensagem(s)); 
		setTipoExibicao(0);
        setSeveridade((byte) 4);
	}			
	
	/**
	* Rejeita o campo vazio quando o conteúdo proposto estiver preenchido.
	* @see ValidadorImpeditivoDefault#validarImplementado()
	*/
	public final RetornoValidacao validarImplementado(){		
	    
	    // Returning null means no error, so every change passes while ControleValidacao is
	    // inactive.
	    if (!ControleValidacao.isAtivo())
	        return null;
		ValorNumericoFixo ar1 = new ValorNumericoFixo();
        // Both values go through ValorNumericoFixo, so emptiness is judged the same numeric way
        // for the formatted current text and the raw proposed text.
        ar1.setConteudo(getInformacao().getConteudoFormatado());
		if(ar1.isVazio()){
            String o = (String) getProximoConteudo();
            ValorNumericoFixo ar2 = new ValorNumericoFixo();
            ar2.setConteudo(o);
			if (ar2.isVazio()) return null; 
			RetornoValidacao retorno = new RetornoValidacao(getMensagemValidacao());
			return retorno;
		}

		return null;
	}
	
	/**
	 * Neither confirming nor cancelling the popup changes any value.
	 */
	public final void acaoOk(){}
	
	public final void acaoCancelar(){}
	
	/**
	* Define o titulo da mensagem de popup.
	* @return nome do campo validado
	*/
	public final String getTituloPopup(){
		return getInformacao().getNomeCampo();
	}
}
