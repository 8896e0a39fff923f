package serpro.ppgd.itr.declaracao;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.Valor;

/** No area of the declaration is larger than the property's total area. */
public class ValidadorArea extends ValidadorDefault {

	private final DeclaracaoITR declaracao;

	public ValidadorArea(DeclaracaoITR declaracao, byte severidade) {
		super(severidade);
		this.declaracao = declaracao;
	}

	@Override
	public RetornoValidacao validarImplementado() {
		Valor areaTotal = declaracao.getImovel().getAreaTotal();
		Valor area = (Valor) getInformacao();
		if (area != areaTotal && !areaTotal.isVazio() && area.comparacao(">", areaTotal)) {
			return new RetornoValidacao(Mensagens.getMensagem("50"), getSeveridade());
		}
		return null;
	}
}
