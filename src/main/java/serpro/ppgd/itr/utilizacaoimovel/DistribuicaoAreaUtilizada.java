/*
 * Holds the eight area values of the rural-use breakdown: seven are entered by the user and the
 * last, "19. ÁREA UTILIZADA NA ATIVIDADE RURAL", is read-only. The constructor first builds every
 * value with this object as owner. It then attaches one shared ObservadorAreaUtilizada to the
 * seven editable areas and a ValidadorAreaEmDescanso to the resting area, so the values must exist
 * before those steps run. zeraValores clears the editable areas, and recuperarListaCamposPendencia
 * adds the areas to the inherited pending-field list.
 */
package serpro.ppgd.itr.utilizacaoimovel;

import java.util.List;

import serpro.ppgd.itr.ValorNumericoFixo;
import serpro.ppgd.itr.gui.utilizacaoimovel.PainelUtilizacaoImovel;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.ObjetoNegocio;

public class DistribuicaoAreaUtilizada extends ObjetoNegocio implements ObjetoFicha {

	private ValorNumericoFixo areaProdutosVegetais;
	private ValorNumericoFixo areaEmDescanso;
	private ValorNumericoFixo areaReflorestamento;
	private ValorNumericoFixo areaPastagens;
	private ValorNumericoFixo areaExploracaoExtrativa;
	private ValorNumericoFixo areaAtividadeGranjeira;
	private ValorNumericoFixo areaFrustracaoSafra;
	/**
	 * Read-only total. Unlike the seven areas above, it gets no observer here and zeraValores does
	 * not clear it.
	 */
	private ValorNumericoFixo areaUtilizadaPelaAR;

	public DistribuicaoAreaUtilizada() {
		areaProdutosVegetais = new ValorNumericoFixo(this, "12. Área de Produtos Vegetais");
		areaEmDescanso = new ValorNumericoFixo(this, "13. Área em Descanso ");
		areaReflorestamento = new ValorNumericoFixo(this, "14. Área de Reflorestamento (Essências Exóticas ou Nativas)");
		areaPastagens = new ValorNumericoFixo(this, "15. ÁREA DE PASTAGENS ");
		areaExploracaoExtrativa = new ValorNumericoFixo(this, "16. ÁREA DE EXPLORAÇÃO EXTRATIVA");
		areaAtividadeGranjeira = new ValorNumericoFixo(this, "17. Área de Atividade Granjeira ou Aquícola");
		areaFrustracaoSafra = new ValorNumericoFixo(this, "18. Área de Frustração de Safra ou Destruição de Pastagem por Calamidade Pública");
		areaUtilizadaPelaAR = new ValorNumericoFixo(this, "19. ÁREA UTILIZADA NA ATIVIDADE RURAL");
		getAreaUtilizadaPelaAR().setReadOnly(true);
		// Both steps reach the fields through the getters, so they depend on the assignments
		// above.
		adicionarObservadores();
		adicionarValidadores();
		setFicha("Utilização do Imóvel");
	}

	private void adicionarObservadores() {
		// One observer instance, built with this object, is shared by the seven editable areas, so
		// a change in any of them reaches the same handler; field 19 is left out.
		ObservadorAreaUtilizada observador = new ObservadorAreaUtilizada(this);
		getAreaProdutosVegetais().addObservador(observador);
		getAreaEmDescanso().addObservador(observador);
		getAreaReflorestamento().addObservador(observador);
		getAreaPastagens().addObservador(observador);
		getAreaExploracaoExtrativa().addObservador(observador);
		getAreaAtividadeGranjeira().addObservador(observador);
		getAreaFrustracaoSafra().addObservador(observador);

	}

	private void adicionarValidadores() {
		// Only the resting area gets a validator. As ValidadorAreaEmDescanso shows, while
		// accessibility is enabled it reports message "400011" with severity 4 when the current
		// content is empty but the incoming content is not.
		getAreaEmDescanso().addValidador(new ValidadorAreaEmDescanso("400011"));
	}

	/**
	 * @return Returns the areaProdutosVegetais.
	 */
	public ValorNumericoFixo getAreaProdutosVegetais() {
		return areaProdutosVegetais;
	}

	/**
	 * @param areaAproveitavelProdutosVegetais The areaAproveitavelProdutosVegetais to set.
	 */
	public void setAreaProdutosVegetais(ValorNumericoFixo areaAproveitavelProdutosVegetais) {
		// Like every setter below, this swaps the reference only. The observer and validator
		// attached in the constructor stay on the previous object, so a replacement carries only
		// what it already has.
		this.areaProdutosVegetais = areaAproveitavelProdutosVegetais;
	}

	/**
	 * @return Returns the areaEmDescanso.
	 */
	public ValorNumericoFixo getAreaEmDescanso() {
		return areaEmDescanso;
	}

	/**
	 * @param areaAproveitavelEmDescanso The areaAproveitavelEmDescanso to set.
	 */
	public void setAreaEmDescanso(ValorNumericoFixo areaAproveitavelEmDescanso) {
		this.areaEmDescanso = areaAproveitavelEmDescanso;
	}

	/**
	 * @return Returns the areaReflorestamento.
	 */
	public ValorNumericoFixo getAreaReflorestamento() {
		return areaReflorestamento;
	}

	/**
	 * @param areaAproveitavelReflorestamento The areaAproveitavelReflorestamento to set.
	 */
	public void setAreaReflorestamento(ValorNumericoFixo areaAproveitavelReflorestamento) {
		this.areaReflorestamento = areaAproveitavelReflorestamento;
	}

	/**
	 * @return Returns the areaPastagens.
	 */
	public ValorNumericoFixo getAreaPastagens() {
		return areaPastagens;
	}

	/**
	 * @param areaPastagens The areaPastagens to set.
	 */
	public void setAreaPastagens(ValorNumericoFixo areaPastagens) {
		this.areaPastagens = areaPastagens;
	}

	/**
	 * @return Returns the areaExploracaoExtrativa.
	 */
	public ValorNumericoFixo getAreaExploracaoExtrativa() {
		return areaExploracaoExtrativa;
	}

	/**
	 * @param areaExploracaoExtrativa The areaExploracaoExtrativa to set.
	 */
	public void setAreaExploracaoExtrativa(ValorNumericoFixo areaExploracaoExtrativa) {
		this.areaExploracaoExtrativa = areaExploracaoExtrativa;
	}

	/**
	 * @return Returns the areaAtividadeGranjeira.
	 */
	public ValorNumericoFixo getAreaAtividadeGranjeira() {
		return areaAtividadeGranjeira;
	}

	/**
	 * @param areaAtividadeGranjeira The areaAtividadeGranjeira to set.
	 */
	public void setAreaAtividadeGranjeira(ValorNumericoFixo areaAtividadeGranjeira) {
		this.areaAtividadeGranjeira = areaAtividadeGranjeira;
	}

	/**
	 * @return Returns the areaFrustracaoSafra.
	 */
	public ValorNumericoFixo getAreaFrustracaoSafra() {
		return areaFrustracaoSafra;
	}

	/**
	 * @param areaFrustracaoSafra The areaFrustracaoSafra to set.
	 */
	public void setAreaFrustracaoSafra(ValorNumericoFixo areaFrustracaoSafra) {
		this.areaFrustracaoSafra = areaFrustracaoSafra;
	}

	/**
	 * @return Returns the areaUtilizadaPelaAR.
	 */
	public ValorNumericoFixo getAreaUtilizadaPelaAR() {
		return areaUtilizadaPelaAR;
	}

	/**
	 * @param areaUtilizadaGranjeiraAtPecuaria The areaUtilizadaGranjeiraAtPecuaria to set.
	 */
	public void setAreaUtilizadaPelaAR(ValorNumericoFixo areaUtilizadaGranjeiraAtPecuaria) {
		// The object passed in is not made read-only here.
		areaUtilizadaPelaAR = areaUtilizadaGranjeiraAtPecuaria;
	}

	/**
	 * Zera os valores das áreas informadas.
	 */
	public void zeraValores() {
		// Field 19 is not touched here.
		areaProdutosVegetais.clear();
		areaEmDescanso.clear();
		areaReflorestamento.clear();
		areaPastagens.clear();
		areaExploracaoExtrativa.clear();
		areaAtividadeGranjeira.clear();
		areaFrustracaoSafra.clear();
	}

	@Override
	protected List recuperarListaCamposPendencia() {
		// Starts from the parent's list and appends this form's fields, including the read-only
		// total, so they are checked together with the inherited ones.
		List list = super.recuperarListaCamposPendencia();
		list.add(getAreaProdutosVegetais());
		list.add(getAreaEmDescanso());
		list.add(getAreaReflorestamento());
		list.add(getAreaAtividadeGranjeira());
		list.add(getAreaFrustracaoSafra());
		list.add(getAreaUtilizadaPelaAR());
		return list;
	}

	public String getClasseFicha() {
		// Returns the panel's fully qualified class name rather than the class itself.
		return PainelUtilizacaoImovel.class.getName();
	}

	public String getNomeAba() {
		// No tab name is given for this form.
		return null;
	}

}
