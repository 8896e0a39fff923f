package serpro.ppgd.itr.declaracao;

import serpro.ppgd.itr.utilizacaoimovel.DistribuicaoAreaImovel;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorImpeditivoDefault;
import serpro.ppgd.negocio.Valor;

/**
 * Shows its text when the total area typed is smaller than the areas already given in the
 * Utilização do Imóvel (items 02 to 08 and 10).
 */
public class ValidadorTextoAreaTotal extends ValidadorImpeditivoDefault {

	private final DeclaracaoITR declaracao;

	public ValidadorTextoAreaTotal(DeclaracaoITR declaracao, String texto) {
		super(texto);
		this.declaracao = declaracao;
		setTipoExibicao(0);
		setSeveridade((byte) 4);
	}

	@Override
	public RetornoValidacao validarImplementado() {
		DistribuicaoAreaImovel distribuicao = declaracao.getUtilizacaoImovel().getDistribuicaoAreaImovel();
		Valor distribuida = new Valor();
		distribuida.append('+', distribuicao.getAreaPreservacaoPermanente());
		distribuida.append('+', distribuicao.getAreaReservaLegal());
		distribuida.append('+', distribuicao.getAreaReservaParticular());
		distribuida.append('+', distribuicao.getAreaInteresseEcologico());
		distribuida.append('+', distribuicao.getAreaServidaoFlorestal());
		distribuida.append('+', distribuicao.getAreaFlorestasNativas());
		distribuida.append('+', distribuicao.getAreaAlagada());
		distribuida.append('+', distribuicao.getAreaOcupada());
		Valor proximo = new Valor();
		proximo.setConteudo(getProximoConteudo() == null ? "" : getProximoConteudo().toString());
		if (!proximo.isVazio() && proximo.comparacao("<", distribuida)) {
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
