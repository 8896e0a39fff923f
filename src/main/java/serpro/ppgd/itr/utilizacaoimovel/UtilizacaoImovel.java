/*
 * Models the property-use form. It owns the DistribuicaoAreaImovel and DistribuicaoAreaUtilizada
 * breakdowns, the read-only utilization degree, the ADA Ibama process number and the CAR number.
 * The constructor builds both breakdowns before wiring, because the ADA validators take their
 * paired values from DistribuicaoAreaImovel and ValidadorCampoCondicionado rejects a null pair.
 * verificaADAIbamaHabilitado opens or locks the ADA field based on the same seven areas, and zera
 * delegates the reset to both breakdowns.
 */
package serpro.ppgd.itr.utilizacaoimovel;

import java.util.List;

import serpro.ppgd.itr.ObjetoNegocioITR;
import serpro.ppgd.itr.gui.utilizacaoimovel.PainelUtilizacaoImovel;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.Valor;

/**
 * <br>Classe representando a ficha de Utilização do Imóvel. 
 */
public class UtilizacaoImovel extends ObjetoNegocioITR implements ObjetoFicha {

	private Valor grauUtilizacao;
	private Alfa numProcessoADAIbama;
	private Alfa numeroCAR;

	protected DistribuicaoAreaImovel distribuicaoAreaImovel;
	protected DistribuicaoAreaUtilizada distribuicaoAreaUtilizada;
	private Valor paramVEL18;
	private Valor paramVEL19;


	public UtilizacaoImovel() {
		grauUtilizacao = new Valor(this, "20. GRAU DE UTILIZAÇÃO (%)", 3, 1);
		numProcessoADAIbama = new Alfa(this, "ADA Ibama - Número de Processo no Órgão Ambiental", 14);
		numeroCAR = new Alfa(this, "Número CAR", 43);
		// Both breakdowns must exist before adicionarObservadores and adicionarValidadores run,
		// since those reach into them through getters.
		distribuicaoAreaImovel = new DistribuicaoAreaImovel();
		distribuicaoAreaUtilizada = new DistribuicaoAreaUtilizada();
		paramVEL18 = new Valor(this, "Tratamento do Parâmetro(TP) 18");
		paramVEL19 = new Valor(this, "Tratamento do Parâmetro(TP) 19");
		getGrauUtilizacao().setReadOnly(true);
		adicionarObservadores();
		adicionarValidadores();
		setFicha("Utilização do Imóvel");
	}

	private void adicionarValidadores() {

		// Each validator pairs the ADA number with one area. It fails only when the ADA number is
		// empty or invalid while its area is filled, valid and not zero. Example: a permanent
		// preservation area of 10 with no ADA number gives message "400031", while an area of 0
		// passes. The severity argument is ignored in favour of 2.
		getNumProcessoADAIbama().addValidador(
				new ValidadorCampoCondicionado((byte) 2, getDistribuicaoAreaImovel().getAreaPreservacaoPermanente(),
						"400031"));
		getNumProcessoADAIbama().addValidador(
				new ValidadorCampoCondicionado((byte) 2, getDistribuicaoAreaImovel().getAreaReservaLegal(),
						"400032"));
		getNumProcessoADAIbama().addValidador(
				new ValidadorCampoCondicionado((byte) 2, getDistribuicaoAreaImovel().getAreaReservaParticular(),
						"400033"));
		getNumProcessoADAIbama().addValidador(
				new ValidadorCampoCondicionado((byte) 2, getDistribuicaoAreaImovel().getAreaInteresseEcologico(),
						"400034"));
		getNumProcessoADAIbama().addValidador(
				new ValidadorCampoCondicionado((byte) 2, getDistribuicaoAreaImovel().getAreaServidaoFlorestal(),
						"400036"));
		getNumProcessoADAIbama().addValidador(
				new ValidadorCampoCondicionado((byte) 2, getDistribuicaoAreaImovel().getAreaFlorestasNativas(),
						"400037"));
		// Same rule for the flooded area, reported with message "110440".
		getNumProcessoADAIbama().addValidador(new ValidadorCampoCondicionado((byte) 2, getDistribuicaoAreaImovel().getAreaAlagada(), "110440"));
		// An empty CAR passes. Otherwise the value must match the pattern, or message "110252" is
		// returned. With a declaration open, "SP1234567…" is then split: "SP" is checked against
		// the property's UF, "12" against column 9 and "34567" against column 10 of the
		// municipality entry, failing with 110253, 110254 or 110255.
		getNumeroCAR().addValidador(
				new ValidadorNumeroCAR((byte) 2,
						"[a-g|A-G|i|I|j|J|l-p|L-P|r-t|R-T]{2}[0-9]{7}[0-9|a-f|A-F]{32}"));
	}

	private void adicionarObservadores() {
		// One observer watches both the usable area of the property breakdown and the read-only
		// utilized area, so editing either reaches it.
		ObservadorGrauUtilizacao observador = new ObservadorGrauUtilizacao(this);
		getDistribuicaoAreaImovel().getAreaAproveitavel().addObservador(observador);
		getDistribuicaoAreaUtilizada().getAreaUtilizadaPelaAR().addObservador(observador);
		
		
	}
	public void verificaADAIbamaHabilitado() {
		// The seven areas tested here are the same seven paired with the ADA number in
		// adicionarValidadores.
		if (getDistribuicaoAreaImovel().getAreaPreservacaoPermanente().isVazio()
				&& getDistribuicaoAreaImovel().getAreaReservaLegal().isVazio() && getDistribuicaoAreaImovel().getAreaReservaParticular().isVazio()
				&& getDistribuicaoAreaImovel().getAreaInteresseEcologico().isVazio() && getDistribuicaoAreaImovel().getAreaServidaoFlorestal().isVazio()
				&& getDistribuicaoAreaImovel().getAreaAlagada().isVazio() && getDistribuicaoAreaImovel().getAreaFlorestasNativas().isVazio()) {
			//Se todas as areas estiverem vazias, nao permite edicao do numero de processo ADA Ibama
			getNumProcessoADAIbama().clear();
			// Clearing first keeps a number typed earlier from staying in the locked field.
			getNumProcessoADAIbama().setReadOnly(true);
			getNumProcessoADAIbama().setHabilitado(false);
		} else {
			// Any one non-empty area reopens the field, and its content is left as it was.
			getNumProcessoADAIbama().setReadOnly(false);
			getNumProcessoADAIbama().setHabilitado(true);
		}
	}

	/**
	 * @return Returns the grauUtilizacao.
	 */
	public Valor getGrauUtilizacao() {
		return grauUtilizacao;
	}

	/**
	 * @param grauUtilizacao The grauUtilizacao to set.
	 */
	public void setGrauUtilizacao(Valor grauUtilizacao) {
		this.grauUtilizacao = grauUtilizacao;
	}

	/**
	 * @return Returns the numProcessoADAIbama.
	 */
	public Alfa getNumProcessoADAIbama() {
		return numProcessoADAIbama;
	}

	/**
	 * @param numProcessoADAIbama The numProcessoADAIbama to set.
	 */
	public void setNumProcessoADAIbama(Alfa numProcessoADAIbama) {
		this.numProcessoADAIbama = numProcessoADAIbama;
	}

	/**
	 * @return Returns the distribuicaoAreaImovel.
	 */
	public DistribuicaoAreaImovel getDistribuicaoAreaImovel() {
		return distribuicaoAreaImovel;
	}

	/**
	 * @param distribuicaoAreaImovel The distribuicaoAreaImovel to set.
	 */
	public void setDistribuicaoAreaImovel(DistribuicaoAreaImovel distribuicaoAreaImovel) {
		this.distribuicaoAreaImovel = distribuicaoAreaImovel;
	}

	/**
	 * @return Returns the distribuicaoAreaUtilizada.
	 */
	public DistribuicaoAreaUtilizada getDistribuicaoAreaUtilizada() {
		return distribuicaoAreaUtilizada;
	}

	/**
	 * @param distribuicaoAreaUtilizada The distribuicaoAreaUtilizada to set.
	 */
	public void setDistribuicaoAreaUtilizada(DistribuicaoAreaUtilizada distribuicaoAreaUtilizada) {
		this.distribuicaoAreaUtilizada = distribuicaoAreaUtilizada;
	}

	/**
	 * @return Returns the paramVEL18.
	 */
	public Valor getParamVEL18() {
		return paramVEL18;
	}

	/**
	 * @param paramVEL18 The paramVEL18 to set.
	 */
	public void setParamVEL18(Valor paramVEL18) {
		this.paramVEL18 = paramVEL18;
	}

	/**
	 * @return Returns the paramVEL19.
	 */
	public Valor getParamVEL19() {
		return paramVEL19;
	}

	/**
	 * @param paramVEL19 The paramVEL19 to set.
	 */
	public void setParamVEL19(Valor paramVEL19) {
		this.paramVEL19 = paramVEL19;
	}

	/**
	 * Zera os campos informados da ficha.
	 */
	public void zera() {
		// paramVEL18 and paramVEL19 are not cleared here.
		grauUtilizacao.clear();
		numProcessoADAIbama.clear();
		distribuicaoAreaImovel.zeraValores();
		distribuicaoAreaUtilizada.zeraValores();
		numeroCAR.clear();
	}

	@Override
	protected List recuperarListaCamposPendencia() {
		// Adds both parameters and both identifiers to the inherited list;
		// DistribuicaoAreaUtilizada lists its own areas in its own override.
		List list = super.recuperarListaCamposPendencia();
		list.add(paramVEL18);
		list.add(paramVEL19);
		list.add(numProcessoADAIbama);
		list.add(numeroCAR);
		return list;
	}

	public String getClasseFicha() {
		return PainelUtilizacaoImovel.class.getName();
	}

	public String getNomeAba() {
		return null;
	}

	/**
	 * @return Returns the numeroCAR.
	 */
	public Alfa getNumeroCAR() {
		return numeroCAR;
	}

	/**
	 * @param numeroCAR The numeroCAR to set.
	 */
	public void setNumeroCAR(Alfa numeroCAR) {
		this.numeroCAR = numeroCAR;
	}
}
