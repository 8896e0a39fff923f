/*
 * Checks that the property's CEP falls within the range stored in column 4 of its selected
 * municipality, returning message 76 when it does not. The check is skipped while either field is
 * empty.
 */
package serpro.ppgd.itr.imovel;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

final class ValidadorCepMunicipio extends ValidadorNaoNulo {

	private Imovel imovel;

	ValidadorCepMunicipio(Imovel imovelAux, byte severidadeAux) {
		super((byte) 2);
		this.imovel = imovelAux;
	}

	@Override
	public final RetornoValidacao validarImplementado() {

		RetornoValidacao rv = new RetornoValidacao(getSeveridade());

		// trata apenas se as informações validadas não estão nulas
		if ((!imovel.getMunicipio().isVazio()) && (!imovel.getCep().isVazio())) {

			// Valida o cep pela faixa esperada

			int cepFaixaInferior = Integer.parseInt(imovel.municipio.getConteudoAtual(4).substring(0, 8));
			// Column 4 is read as 16 digits: the first 8 are the lower bound and the next 8 the
			// upper, both inclusive.
			int cepFaixaSuperior = Integer.parseInt(imovel.municipio.getConteudoAtual(4).substring(8, 16));
			int cepVlorDigitado = 0;

			try {
				cepVlorDigitado = Integer.parseInt(imovel.getCep().asString().trim());
			} catch (NumberFormatException nfe) {
				// A CEP that does not parse becomes 0, so it fails any range whose lower bound is
				// above 0.
				cepVlorDigitado = 0;
			}

			if (cepVlorDigitado < cepFaixaInferior || cepVlorDigitado > cepFaixaSuperior) {
				rv.setMensagemValidacao(Mensagens.getMensagem("76"));
				return rv;
			}
		}
		return null;
	}
}
