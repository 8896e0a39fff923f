package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

final class ValidadorEnderecoBrancoExterior extends ValidadorNaoNulo {

	private Contribuinte contribuinte; // Invólucro da Informação Contribuinte
	
	ValidadorEnderecoBrancoExterior(
		final Contribuinte contribuinte, 
		final byte severidade){
		super((byte) 3);
		this.contribuinte = contribuinte;
	}
	
	public final RetornoValidacao validarImplementado() {
		/*
		 Se o campo Exterior não for Nao e os campos LogradouroExt e ComplementoExt estiverem vazios
		 então não foi informado os dados do endereço e retorna o erro
		 */
		if (!this.contribuinte.exterior.getConteudoFormatado().equals(Logico.NAO)){
			return this.contribuinte.logradouroExt.isVazio() && 
				this.contribuinte.complementoExt.isVazio() ? 
					new RetornoValidacao(Mensagens.getMensagem("endereco_branco"), 
						(byte) 3) : null;
		}
		return null;
	}
}
