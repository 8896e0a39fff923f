package serpro.ppgd.itr.declaracao;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/** The property's total area is required. */
public class ValidadorAreaTotalImovel extends ValidadorDefault {

	public ValidadorAreaTotalImovel(DeclaracaoITR declaracao, byte severidade) {
		super(severidade);
	}

	@Override
	public RetornoValidacao validarImplementado() {
		if (getInformacao().isVazio()) {
			return new RetornoValidacao(Mensagens.getMensagem("area_total_obrigatoria"), getSeveridade());
		}
		return null;
	}
}
