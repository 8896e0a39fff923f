package serpro.ppgd.itr.declaracao;

import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorImpeditivoDefault;
import serpro.ppgd.negocio.Valor;

/**
 * Shows its text when the area of crop failure or pasture destroyed by public calamity (item 18)
 * is first filled, so the declarant knows what that area requires.
 */
public class ValidadorTextoAreaCultivada extends ValidadorImpeditivoDefault {

	public ValidadorTextoAreaCultivada(DeclaracaoITR declaracao, String texto) {
		super(texto);
		setTipoExibicao(0);
		setSeveridade((byte) 4);
	}

	@Override
	public RetornoValidacao validarImplementado() {
		Valor proximo = new Valor();
		proximo.setConteudo(getProximoConteudo() == null ? "" : getProximoConteudo().toString());
		if (((Valor) getInformacao()).isVazio() && !proximo.isVazio()) {
			return new RetornoValidacao(getMensagemValidacao(), getSeveridade());
		}
		return null;
	}

	@Override
	public void acaoOk() {
	}

	@Override
	public void acaoCancelar() {
	}

	@Override
	public String getTituloPopup() {
		return "ITR " + ConstantesGlobais.EXERCICIO;
	}
}
