package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

/**
 Verifica se foi informado a cidade exterior, quando o contribuinte reside no exterior 
 */

final class ValidadorCidadeExteriorBranco extends ValidadorNaoNulo {
	
	private Contribuinte contribuinte;
	
	ValidadorCidadeExteriorBranco(final Contribuinte contribuinte,
		final byte severidade) {
		super((byte) 3);
		this.contribuinte = contribuinte;
	}
	
	public final RetornoValidacao validarImplementado() {
		/*
		 Não tem crítica de cidade do exterior para os contribuintes residentes no Brasil
		 */
		if (this.contribuinte.exterior.getConteudoFormatado().equals(Logico.NAO)){
			return null;
		}
		String mensagem = Mensagens.getMensagem("cidade_exterior_branco");
		RetornoValidacao retorno;
		/*
		 Passa a operação para a classe pai.
		 Caso tenha criado um retorno, passa a mensagem personalizada e retorna.
		 */
	
		if((retorno = super.validarImplementado()) != null) {
			retorno.setMensagemValidacao(mensagem);
		}
		
		return retorno;
	}
}
