package serpro.ppgd.irpf.moedaestrangeira.rendreais;

import serpro.ppgd.irpf.CampoValor;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * One installment of a gain in reais. Compared with ParcelaApuracaoME, it has no dollar quote, no
 * ganhoCapital1Real and no totalReducaoParcela, and it adds the ultimaParcela flag.
 */
public class ParcelaApuracaoReais extends ObjetoNegocio{
	private CPF cpf;
	
    private Alfa numeroItem;
    
    private Data dataRecebimentoParcela;
    
    private Alfa numeroOrdem;
    
    private CampoValor recebidoParcela;
    
    private CampoValor custoParcela;
    
    private CampoValor ganhoCapital1Parcela;
    
    private CampoValor reducaoParcela;
    
    private CampoValor ganhoCapital2Parcela;
    
    private CampoValor impostoDevidoParcela;
    
    private CampoValor impostoPagoParcela;
    
    private CampoValor reducaoParcelaMP252;
    
    private CampoValor compensacaoParcelaMP252;
    
    private CampoValor ganhoCapital3Parcela;
    
    /**
     * There is a getter but no setter, so this field object stays the same for the life of the
     * installment. ColecaoParcelaApuracaoReais reads it to find the last installment.
     */
    private Logico ultimaParcela;
    
    /**
	 * Construtor da classe serpro.ppgd.irpf.moedaestrangeira.rendreais.ParcelaApuracaoReais
	 */
	public ParcelaApuracaoReais() {
		// No field here is marked read-only or given a validator.
		cpf = new CPF(this, "");
		numeroItem = new Alfa(this, "");
		// For the installment flagged as last, this is the date getDataUltimaParcela returns.
		dataRecebimentoParcela = new Data(this, "");
		numeroOrdem = new Alfa(this, "");
		recebidoParcela = new CampoValor(this, "");
		custoParcela = new CampoValor(this, "");
		ganhoCapital1Parcela = new CampoValor(this, "");
		reducaoParcela = new CampoValor(this, "");
		ganhoCapital2Parcela = new CampoValor(this, "");
		impostoDevidoParcela = new CampoValor(this, "");
		impostoPagoParcela = new CampoValor(this, "");
		reducaoParcelaMP252 = new CampoValor(this, "");
		compensacaoParcelaMP252 = new CampoValor(this, "");
		ganhoCapital3Parcela = new CampoValor(this, "");
		ultimaParcela = new Logico(this, "");
		// The collection compares getConteudoFormatado() with Logico.SIM. The option values here
		// and that comparison must stay in step, or no installment will ever be found as last.
		ultimaParcela.addOpcao(Logico.SIM, Logico.LABEL_SIM);
		ultimaParcela.addOpcao(Logico.NAO, Logico.LABEL_NAO);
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
		// Replaces the field object. getDataUltimaParcela reads whichever object is current when
		// it runs.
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
	 * @return o ultimaParcela
	 */
	public Logico getUltimaParcela() {
		return ultimaParcela;
	}

}
