package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

/**
 Verifica se foi informado o endereço do contribuinte residente no Brasil
 */
final class ValidadorEnderecoBrancoNacional extends ValidadorNaoNulo {

	// Invólucro da Informação Contribuinte
	private Contribuinte contribuinte;

	ValidadorEnderecoBrancoNacional(final Contribuinte contribuinte, final byte severidade) {
		super((byte) 3);
		this.contribuinte = contribuinte;
	}

	public  final RetornoValidacao validarImplementado() {
		/*
		 * Se o campo Exterior for Nao e os campos Logradouro e Complemento estiverem vazios
		 * então não foi informado os dados do endereço e retorna o erro
		 */
		if (this.contribuinte.exterior.getConteudoFormatado().equals(Logico.NAO)) {
			// The error needs both logradouro and complemento to be empty, so either one filled is
			// enough. Any exterior value other than N skips the check.
			return this.contribuinte.logradouro.isVazio() && this.contribuinte.complemento.isVazio() ? new RetornoValidacao(
				Mensagens.getMensagem("endereco_branco"), (byte) 3)
				: null;
		}
		return null;
	}
}
