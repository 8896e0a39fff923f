package serpro.ppgd.irpf.moedaestrangeira.rendme;

import serpro.ppgd.irpf.CampoValor;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * One installment of a gain calculated in foreign currency. Every field is created in the
 * constructor with this object as owner, so getters start non-null.
 */
public class ParcelaApuracaoME extends ObjetoNegocio{
	private CPF cpf;
	
    private Alfa numeroItem;
    
    private Data dataRecebimentoParcela;
    
    private Alfa numeroOrdem;
    
    private CampoValor recebidoParcela;
    
    private CampoValor custoParcela;
    
    private CampoValor ganhoCapital1Parcela;
    
    /**
     * Only field given four decimal places. All other CampoValor fields keep their default
     * precision.
     */
    private CampoValor cotacaoDolar;
    
    /**
     * Declared here, but its getter and setter sit at the end of the class.
     */
    private CampoValor ganhoCapital1Real;
    
    private CampoValor reducaoParcela;
    
    private CampoValor ganhoCapital2Parcela;
    
    private CampoValor impostoDevidoParcela;
    
    private CampoValor impostoPagoParcela;
    
    private CampoValor totalReducaoParcela;
    
    private CampoValor reducaoParcelaMP252;
    
    private CampoValor compensacaoParcelaMP252;
    
    private CampoValor ganhoCapital3Parcela;
    
    /**
	 * Construtor da classe serpro.ppgd.irpf.moedaestrangeira.rendme.ParcelaApuracaoME
	 */
	public ParcelaApuracaoME() {
		// Each setter below swaps the field object itself, not its value. A replacement keeps only
		// the settings it was built with.
		cpf = new CPF(this, "");
		
		numeroItem = new Alfa(this, "");
		dataRecebimentoParcela = new Data(this, "");
		numeroOrdem = new Alfa(this, "");
		recebidoParcela = new CampoValor(this, "");
	    custoParcela = new CampoValor(this, "");
	    ganhoCapital1Parcela = new CampoValor(this, "");
	    cotacaoDolar = new CampoValor(this, "");
	    ganhoCapital1Real = new CampoValor(this, "");
	    reducaoParcela = new CampoValor(this, "");
	    ganhoCapital2Parcela = new CampoValor(this, "");
	    impostoDevidoParcela = new CampoValor(this, "");
	    impostoPagoParcela = new CampoValor(this, "");
	    totalReducaoParcela = new CampoValor(this, "");
	    reducaoParcelaMP252 = new CampoValor(this, "");
	    compensacaoParcelaMP252 = new CampoValor(this, "");
	    ganhoCapital3Parcela = new CampoValor(this, "");
		// Must run after cotacaoDolar is created above, or the getter returns null and this call
		// throws. With four places, a quote such as 5.1234 is kept whole.
		getCotacaoDolar().setCasasDecimais(4);
	}

	/**
	 * @return o cpf
	 */
	public CPF getCpf() {
		return cpf;
	}

	/**
	 * @param cpf o cpf a ser setado
	 */
	public void setCpf(CPF cpf) {
		// No validator or read-only flag is attached to any field of this class.
		this.cpf = cpf;
	}

	/**
	 * @return o numeroItem
	 */
	public Alfa getNumeroItem() {
		return numeroItem;
	}

	/**
	 * @param numeroItem o numeroItem a ser setado
	 */
	public void setNumeroItem(Alfa numeroItem) {
		this.numeroItem = numeroItem;
	}

	/**
	 * @return o dataRecebimentoParcela
	 */
	public Data getDataRecebimentoParcela() {
		return dataRecebimentoParcela;
	}

	/**
	 * @param dataRecebimentoParcela o dataRecebimentoParcela a ser setado
	 */
	public void setDataRecebimentoParcela(Data dataRecebimentoParcela) {
		this.dataRecebimentoParcela = dataRecebimentoParcela;
	}

	/**
	 * @return o numeroOrdem
	 */
	public Alfa getNumeroOrdem() {
		return numeroOrdem;
	}

	/**
	 * @param numeroOrdem o numeroOrdem a ser setado
	 */
	public void setNumeroOrdem(Alfa numeroOrdem) {
		this.numeroOrdem = numeroOrdem;
	}

	/**
	 * @return o recebidoParcela
	 */
	public CampoValor getRecebidoParcela() {
		return recebidoParcela;
	}

	/**
	 * @param recebidoParcela o recebidoParcela a ser setado
	 */
	public void setRecebidoParcela(CampoValor recebidoParcela) {
		this.recebidoParcela = recebidoParcela;
	}

	/**
	 * @return o custoParcela
	 */
	public CampoValor getCustoParcela() {
		return custoParcela;
	}

	/**
	 * @param custoParcela o custoParcela a ser setado
	 */
	public void setCustoParcela(CampoValor custoParcela) {
		this.custoParcela = custoParcela;
	}

	/**
	 * @return o ganhoCapital1Parcela
	 */
	public CampoValor getGanhoCapital1Parcela() {
		return ganhoCapital1Parcela;
	}

	/**
	 * @param ganhoCapital1Parcela o ganhoCapital1Parcela a ser setado
	 */
	public void setGanhoCapital1Parcela(CampoValor ganhoCapital1Parcela) {
		this.ganhoCapital1Parcela = ganhoCapital1Parcela;
	}

	/**
	 * @return o cotacaoDolar
	 */
	public CampoValor getCotacaoDolar() {
		return cotacaoDolar;
	}

	/**
	 * @param cotacaoDolar o cotacaoDolar a ser setado
	 */
	public void setCotacaoDolar(CampoValor cotacaoDolar) {
		// A replacement loses the four-decimal precision set in the constructor unless the caller
		// configures it the same way.
		this.cotacaoDolar = cotacaoDolar;
	}

	/**
	 * @return o reducaoParcela
	 */
	public CampoValor getReducaoParcela() {
		return reducaoParcela;
	}

	/**
	 * @param reducaoParcela o reducaoParcela a ser setado
	 */
	public void setReducaoParcela(CampoValor reducaoParcela) {
		this.reducaoParcela = reducaoParcela;
	}

	/**
	 * @return o ganhoCapital2Parcela
	 */
	public CampoValor getGanhoCapital2Parcela() {
		return ganhoCapital2Parcela;
	}

	/**
	 * @param ganhoCapital2Parcela o ganhoCapital2Parcela a ser setado
	 */
	public void setGanhoCapital2Parcela(CampoValor ganhoCapital2Parcela) {
		this.ganhoCapital2Parcela = ganhoCapital2Parcela;
	}

	/**
	 * @return o impostoDevidoParcela
	 */
	public CampoValor getImpostoDevidoParcela() {
		return impostoDevidoParcela;
	}

	/**
	 * @param impostoDevidoParcela o impostoDevidoParcela a ser setado
	 */
	public void setImpostoDevidoParcela(CampoValor impostoDevidoParcela) {
		this.impostoDevidoParcela = impostoDevidoParcela;
	}

	/**
	 * @return o impostoPagoParcela
	 */
	public CampoValor getImpostoPagoParcela() {
		return impostoPagoParcela;
	}

	/**
	 * @param impostoPagoParcela o impostoPagoParcela a ser setado
	 */
	public void setImpostoPagoParcela(CampoValor impostoPagoParcela) {
		this.impostoPagoParcela = impostoPagoParcela;
	}

	/**
	 * @return o totalReducaoParcela
	 */
	public CampoValor getTotalReducaoParcela() {
		return totalReducaoParcela;
	}

	/**
	 * @param totalReducaoParcela o totalReducaoParcela a ser setado
	 */
	public void setTotalReducaoParcela(CampoValor totalReducaoParcela) {
		this.totalReducaoParcela = totalReducaoParcela;
	}

	/**
	 * @return o reducaoParcelaMP252
	 */
	public CampoValor getReducaoParcelaMP252() {
		return reducaoParcelaMP252;
	}

	/**
	 * @param reducaoParcelaMP252 o reducaoParcelaMP252 a ser setado
	 */
	public void setReducaoParcelaMP252(CampoValor reducaoParcelaMP252) {
		this.reducaoParcelaMP252 = reducaoParcelaMP252;
	}

	/**
	 * @return o compensacaoParcelaMP252
	 */
	public CampoValor getCompensacaoParcelaMP252() {
		return compensacaoParcelaMP252;
	}

	/**
	 * @param compensacaoParcelaMP252 o compensacaoParcelaMP252 a ser setado
	 */
	public void setCompensacaoParcelaMP252(CampoValor compensacaoParcelaMP252) {
		this.compensacaoParcelaMP252 = compensacaoParcelaMP252;
	}

	/**
	 * @return o ganhoCapital3Parcela
	 */
	public CampoValor getGanhoCapital3Parcela() {
		return ganhoCapital3Parcela;
	}

	/**
	 * @param ganhoCapital3Parcela o ganhoCapital3Parcela a ser setado
	 */
	public void setGanhoCapital3Parcela(CampoValor ganhoCapital3Parcela) {
		this.ganhoCapital3Parcela = ganhoCapital3Parcela;
	}

	/**
	 * @return o ganhoCapital1Real
	 */
	public CampoValor getGanhoCapital1Real() {
		return ganhoCapital1Real;
	}

	/**
	 * @param ganhoCapital1Real o ganhoCapital1Real a ser setado
	 */
	public void setGanhoCapital1Real(CampoValor ganhoCapital1Real) {
		this.ganhoCapital1Real = ganhoCapital1Real;
	}
	
}
