package serpro.ppgd.itr.declaracao;

import classes.Mensagens;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.Valor;

/**
 * Parameter 20: how much more tax would be due without the values of buildings and crops, the total value being the municipality's reference land value
 * (DeclaracaoITR.calculaVEL20). When the amount is positive the declarant is warned to keep the
 * documents that support those items.
 */
public class ValidadorParamVEL20 extends ValidadorDefault {

	private final DeclaracaoITR declaracao;

	public ValidadorParamVEL20(DeclaracaoITR declaracao, byte severidade) {
		super(severidade);
		this.declaracao = declaracao;
	}

	@Override
	public RetornoValidacao validarImplementado() {
		if (declaracao.getImovel().getMunicipio().isVazio() || declaracao.getImovel().getAreaTotal().isVazio()
				|| Logico.SIM.equals(declaracao.getImovel().getIsento().asString())) {
			return null;
		}
		Valor diferenca = declaracao.calculaVEL20();
		if (diferenca.comparacao(">", "0")) {
			return new RetornoValidacao(Mensagens.getMensagem("vel20", new String[] { diferenca.getConteudoFormatado() }),
					getSeveridade());
		}
		return null;
	}
}
