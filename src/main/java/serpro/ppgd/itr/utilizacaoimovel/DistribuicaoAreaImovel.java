package serpro.ppgd.itr.utilizacaoimovel;

import serpro.ppgd.itr.ValorNumericoFixo;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Items 01 to 11 of the "Utilização do Imóvel" sheet. Item 01 is the property's total area (copied
 * from the imóvel), items 02 to 08 are the areas not subject to the tax, item 09 the taxable area,
 * item 10 the area taken by improvements and item 11 the usable area. Items 01, 09 and 11 are
 * computed.
 */
public class DistribuicaoAreaImovel extends ObjetoNegocio implements ObjetoFicha {

	private ValorNumericoFixo areaTotalImovel = new ValorNumericoFixo(this, "01. ÁREA TOTAL DO IMÓVEL");

	private ValorNumericoFixo areaPreservacaoPermanente = new ValorNumericoFixo(this, "02. Área de Preservação Permanente");

	private ValorNumericoFixo areaReservaLegal = new ValorNumericoFixo(this, "03. Área de Reserva Legal");

	private ValorNumericoFixo areaReservaParticular = new ValorNumericoFixo(this, "04. Área de Reserva Particular do Patrimônio Natural (RPPN)");

	private ValorNumericoFixo areaInteresseEcologico = new ValorNumericoFixo(this, "05. Área de Interesse Ecológico");

	private ValorNumericoFixo areaServidaoFlorestal = new ValorNumericoFixo(this, "06. Área de Servidão Ambiental");

	private ValorNumericoFixo areaFlorestasNativas = new ValorNumericoFixo(this, "07. Área Coberta por Florestas Nativas");

	private ValorNumericoFixo areaAlagada = new ValorNumericoFixo(this, "08. Área Alagada de Reservatório de Usinas Hidrelétricas");

	private ValorNumericoFixo areaTributavel = new ValorNumericoFixo(this, "09. ÁREA TRIBUTÁVEL");

	private ValorNumericoFixo areaOcupada = new ValorNumericoFixo(this, "10. Área Ocupada com Benfeitorias Úteis e Necessárias Destinadas à Atividade Rural");

	private ValorNumericoFixo areaAproveitavel = new ValorNumericoFixo(this, "11. ÁREA APROVEITÁVEL");

	public DistribuicaoAreaImovel() {
		areaTotalImovel.setReadOnly(true);
		areaTributavel.setReadOnly(true);
		areaAproveitavel.setReadOnly(true);
		// Items 09 and 11 are recomputed by one observer whenever the total, an area not subject
		// to the tax or the occupied area changes.
		ObservadorAreaAproveitavel observador = new ObservadorAreaAproveitavel(this);
		areaTotalImovel.addObservador(observador);
		areaPreservacaoPermanente.addObservador(observador);
		areaReservaLegal.addObservador(observador);
		areaReservaParticular.addObservador(observador);
		areaInteresseEcologico.addObservador(observador);
		areaServidaoFlorestal.addObservador(observador);
		areaFlorestasNativas.addObservador(observador);
		areaAlagada.addObservador(observador);
		areaOcupada.addObservador(observador);
		setFicha("Utilização do Imóvel");
	}

	/** Clears the areas the user types; the computed ones follow. */
	public void zeraValores() {
		areaPreservacaoPermanente.clear();
		areaReservaLegal.clear();
		areaReservaParticular.clear();
		areaInteresseEcologico.clear();
		areaServidaoFlorestal.clear();
		areaFlorestasNativas.clear();
		areaAlagada.clear();
		areaOcupada.clear();
	}

	public String getClasseFicha() {
		return "serpro.ppgd.itr.gui.utilizacaoimovel.PainelUtilizacaoImovel";
	}

	public String getNomeAba() {
		return null;
	}

	public ValorNumericoFixo getAreaTotalImovel() {
		return areaTotalImovel;
	}

	public ValorNumericoFixo getAreaPreservacaoPermanente() {
		return areaPreservacaoPermanente;
	}

	public ValorNumericoFixo getAreaReservaLegal() {
		return areaReservaLegal;
	}

	public ValorNumericoFixo getAreaReservaParticular() {
		return areaReservaParticular;
	}

	public ValorNumericoFixo getAreaInteresseEcologico() {
		return areaInteresseEcologico;
	}

	public ValorNumericoFixo getAreaServidaoFlorestal() {
		return areaServidaoFlorestal;
	}

	public ValorNumericoFixo getAreaFlorestasNativas() {
		return areaFlorestasNativas;
	}

	public ValorNumericoFixo getAreaAlagada() {
		return areaAlagada;
	}

	public ValorNumericoFixo getAreaTributavel() {
		return areaTributavel;
	}

	public ValorNumericoFixo getAreaOcupada() {
		return areaOcupada;
	}

	public ValorNumericoFixo getAreaAproveitavel() {
		return areaAproveitavel;
	}
}
