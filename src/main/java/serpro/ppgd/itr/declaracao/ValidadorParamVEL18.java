package serpro.ppgd.itr.declaracao;

import classes.Mensagens;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.Valor;

/**
 * Parameter 18: how much more tax would be due without the seven areas not subject to the tax (items 02 to 08)
 * (DeclaracaoITR.calculaVEL18). When the amount is positive the declarant is warned to keep the
 * documents that support those items.
 */
public class ValidadorParamVEL18 extends ValidadorDefault {

	private final DeclaracaoITR declaracao;

	public ValidadorParamVEL18(DeclaracaoITR declaracao, byte severidade) {
		super(severidade);
		this.declaracao = declaracao;
	}

	@Override
	public RetornoValidacao validarImplementado() {
		if (declaracao.getImovel().getMunicipio().isVazio() || declaracao.getImovel().getAreaTotal().isVazio()
				|| Logico.SIM.equals(declaracao.getImovel().getIsento().asString())) {
			return null;
		}
		Valor diferenca = declaracao.calculaVEL18();
		if (diferenca.comparacao(">", "0")) {
			return new RetornoValidacao(Mensagens.getMensagem("vel18", new String[] { diferenca.getConteudoFormatado() }),
					getSeveridade());
		}
		return null;
	}
}
