package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

final class ValidadorMunicipioBranco extends ValidadorNaoNulo {

	private Contribuinte contribuinte;
	ValidadorMunicipioBranco(
		final Contribuinte contribuinte,
		final byte severidade) {
		super((byte) 3);
		this.contribuinte = contribuinte;
	}
	
	public final RetornoValidacao validarImplementado() {
		RetornoValidacao retorno;
		/*
		 Não tem crítica da TabelaSelecaoUnica Municipio para os contribuintes residentes no Exterior
		 */
		if (this.contribuinte.exterior.getConteudoFormatado().equals(Logico.SIM)){
			return null;
		}
		// The message is set on each run, after the abroad exit, so that the parent reports
		// municipio_branco.
		super.setMensagemValidacao(Mensagens.getMensagem("municipio_branco"));
		/*
		 Passa a operação para a classe pai
		 */
		retorno = super.validarImplementado();
		return retorno;
	}
}
