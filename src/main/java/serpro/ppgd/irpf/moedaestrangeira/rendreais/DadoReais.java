package serpro.ppgd.irpf.moedaestrangeira.rendreais;

import java.lang.ref.WeakReference;
import java.util.List;

import serpro.ppgd.irpf.CampoValor;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Summary data of one item of gains received in reais. Every field is read-only, and the CPF is
 * checked against the declaration.
 */
public class DadoReais extends ObjetoNegocio{

	private CPF cpf;
	
    private Alfa numeroItem;
    
    private Logico indUltimaParcela;
    
    private CampoValor aquisicao;
    
    private CampoValor alienacao;
    
    private CampoValor totalRecebidoParcelas;
    
    private CampoValor totalCustoParcelas;
    
    private CampoValor ganhoCapital1;
    
    private CampoValor totalReducao;
    
    private CampoValor ganhoCapital2;
    
    private CampoValor totalImpostoDevido;
    
    private CampoValor totalImpostoPago;
    
    private CampoValor ganhoCapital3;
    
    private CampoValor reducaoAjuste;
    
    private CampoValor ganhoCapital4;
    
    private CampoValor impostoAjuste;
    
    private CampoValor saldoImpostoAjuste;
    
    private CampoValor impostoPagoAjuste;
    
    private CampoValor reducaoMP252;
    
    private CampoValor reducao7713;
    
    private CampoValor compensacaoMP252;
    
    private CampoValor compensacaoAjusteMP;
    
    private CampoValor reducaoAjusteMP;
    
    private CampoValor ganhoCapital5;
    
    private CampoValor ganhoCapital6;
    
    /**
     * Package-private so ValidadorCpfDadoReais can read it. It is weak, so get() returns null once
     * the declaration has been collected.
     */
    WeakReference declaracaoRef = null;
    
    
    /**
	 * Construtor da classe serpro.ppgd.irpf.moedaestrangeira.rendreais.DadoReais
	 */
	public DadoReais(DeclaracaoIRPF declaracao) {
		
		// Set first so the reference exists before the validator added below can be used.
		declaracaoRef = new WeakReference(declaracao);
		
		cpf = new CPF(this,"");
		numeroItem = new Alfa(this,"");
		indUltimaParcela = new Logico(this,"");
		aquisicao = new CampoValor(this,"");
		alienacao = new CampoValor(this,"");
		totalRecebidoParcelas = new CampoValor(this,"");
		totalCustoParcelas = new CampoValor(this,"");
		ganhoCapital1 = new CampoValor(this,"");
		totalReducao = new CampoValor(this,"");
		ganhoCapital2 = new CampoValor(this,"");
		totalImpostoDevido = new CampoValor(this,"");
		totalImpostoPago = new CampoValor(this,"");
		ganhoCapital3 = new CampoValor(this,"");
		reducaoAjuste = new CampoValor(this,"");
		ganhoCapital4 = new CampoValor(this,"");
		impostoAjuste = new CampoValor(this,"");
		saldoImpostoAjuste = new CampoValor(this,"");
		impostoPagoAjuste = new CampoValor(this,"");
		reducaoMP252 = new CampoValor(this,"");
		reducao7713 = new CampoValor(this,"");
		compensacaoMP252  = new CampoValor(this,"");
		compensacaoAjusteMP = new CampoValor(this,"");
		reducaoAjusteMP = new CampoValor(this,"");
		ganhoCapital5 = new CampoValor(this,"");
		ganhoCapital6 = new CampoValor(this,"");
		
		// This list covers all 25 fields, cpf included. A field added later stays editable unless
		// it is added here too. These calls must come after the fields are created.
		getAlienacao().setReadOnly(true);
		getAquisicao().setReadOnly(true);
		getCompensacaoAjusteMP().setReadOnly(true);
		getCompensacaoMP252().setReadOnly(true);
		getCpf().setReadOnly(true);
		getGanhoCapital1().setReadOnly(true);
		getGanhoCapital2().setReadOnly(true);
		getGanhoCapital3().setReadOnly(true);
		getGanhoCapital4().setReadOnly(true);
		getGanhoCapital5().setReadOnly(true);
		getGanhoCapital6().setReadOnly(true);
		getImpostoAjuste().setReadOnly(true);
		getImpostoPagoAjuste().setReadOnly(true);
		getIndUltimaParcela().setReadOnly(true);
		getNumeroItem().setReadOnly(true);
		getReducao7713().setReadOnly(true);
		getReducaoAjuste().setReadOnly(true);
		getReducaoAjusteMP().setReadOnly(true);
		getReducaoMP252().setReadOnly(true);
		getSaldoImpostoAjuste().setReadOnly(true);
		getTotalCustoParcelas().setReadOnly(true);
		getTotalImpostoDevido().setReadOnly(true);
		getTotalImpostoPago().setReadOnly(true);
		getTotalRecebidoParcelas().setReadOnly(true);
		getTotalReducao().setReadOnly(true);
		
		// Only SIM and NAO are offered, the same pair ParcelaApuracaoReais uses for ultimaParcela.
		getIndUltimaParcela().addOpcao(Logico.SIM, Logico.LABEL_SIM);
		getIndUltimaParcela().addOpcao(Logico.NAO, Logico.LABEL_NAO);
		
		// The validator reads declaracaoRef at validation time, so it works only while the
		// declaration is still reachable.
		getCpf().addValidador(new ValidadorCpfDadoReais(this, (byte) 3));
		this.setFicha("Moeda Estrangeira - Rendimentos Auferidos em Reais");
	}

	

    @Override
    protected List recuperarListaCamposPendencia() {
        // CPF is added on top of the superclass fields for the pending-item check. campos.add
        // requires the list returned by super to accept additions.
        List campos = super.recuperarListaCamposPendencia();

        campos.add(getCpf());
        
        return campos;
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
	 * @return o indUltimaParcela
	 */
	public Logico getIndUltimaParcela() {
		return indUltimaParcela;
	}

	/**
	 * @param indUltimaParcela o indUltimaParcela a ser setado
	 */
	public void setIndUltimaParcela(Logico indUltimaParcela) {
		this.indUltimaParcela = indUltimaParcela;
	}

	/**
	 * @return o aquisicao
	 */
	public CampoValor getAquisicao() {
		return aquisicao;
	}

	/**
	 * @param aquisicao o aquisicao a ser setado
	 */
	public void setAquisicao(CampoValor aquisicao) {
		this.aquisicao = aquisicao;
	}

	/**
	 * @return o alienacao
	 */
	public CampoValor getAlienacao() {
		return alienacao;
	}

	/**
	 * @param alienacao o alienacao a ser setado
	 */
	public void setAlienacao(CampoValor alienacao) {
		this.alienacao = alienacao;
	}

	/**
	 * @return o totalRecebidoParcelas
	 */
	public CampoValor getTotalRecebidoParcelas() {
		return totalRecebidoParcelas;
	}

	/**
	 * @param totalRecebidoParcelas o totalRecebidoParcelas a ser setado
	 */
	public void setTotalRecebidoParcelas(CampoValor totalRecebidoParcelas) {
		this.totalRecebidoParcelas = totalRecebidoParcelas;
	}

	/**
	 * @return o totalCustoParcelas
	 */
	public CampoValor getTotalCustoParcelas() {
		return totalCustoParcelas;
	}

	/**
	 * @param totalCustoParcelas o totalCustoParcelas a ser setado
	 */
	public void setTotalCustoParcelas(CampoValor totalCustoParcelas) {
		this.totalCustoParcelas = totalCustoParcelas;
	}

	/**
	 * @return o ganhoCapital1
	 */
	public CampoValor getGanhoCapital1() {
		return ganhoCapital1;
	}

	/**
	 * @param ganhoCapital1 o ganhoCapital1 a ser setado
	 */
	public void setGanhoCapital1(CampoValor ganhoCapital1) {
		this.ganhoCapital1 = ganhoCapital1;
	}

	/**
	 * @return o totalReducao
	 */
	public CampoValor getTotalReducao() {
		return totalReducao;
	}

	/**
	 * @param totalReducao o totalReducao a ser setado
	 */
	public void setTotalReducao(CampoValor totalReducao) {
		this.totalReducao = totalReducao;
	}

	/**
	 * @return o ganhoCapital2
	 */
	public CampoValor getGanhoCapital2() {
		return ganhoCapital2;
	}

	/**
	 * @param ganhoCapital2 o ganhoCapital2 a ser setado
	 */
	public void setGanhoCapital2(CampoValor ganhoCapital2) {
		this.ganhoCapital2 = ganhoCapital2;
	}

	/**
	 * @return o totalImpostoDevido
	 */
	public CampoValor getTotalImpostoDevido() {
		return totalImpostoDevido;
	}

	/**
	 * @param totalImpostoDevido o totalImpostoDevido a ser setado
	 */
	public void setTotalImpostoDevido(CampoValor totalImpostoDevido) {
		this.totalImpostoDevido = totalImpostoDevido;
	}

	/**
	 * @return o totalImpostoPago
	 */
	public CampoValor getTotalImpostoPago() {
		return totalImpostoPago;
	}

	/**
	 * @param totalImpostoPago o totalImpostoPago a ser setado
	 */
	public void setTotalImpostoPago(CampoValor totalImpostoPago) {
		this.totalImpostoPago = totalImpostoPago;
	}

	/**
	 * @return o ganhoCapital3
	 */
	public CampoValor getGanhoCapital3() {
		return ganhoCapital3;
	}

	/**
	 * @param ganhoCapital3 o ganhoCapital3 a ser setado
	 */
	public void setGanhoCapital3(CampoValor ganhoCapital3) {
		this.ganhoCapital3 = ganhoCapital3;
	}

	/**
	 * @return o reducaoAjuste
	 */
	public CampoValor getReducaoAjuste() {
		return reducaoAjuste;
	}

	/**
	 * @param reducaoAjuste o reducaoAjuste a ser setado
	 */
	public void setReducaoAjuste(CampoValor reducaoAjuste) {
		this.reducaoAjuste = reducaoAjuste;
	}

	/**
	 * @return o ganhoCapital4
	 */
	public CampoValor getGanhoCapital4() {
		return ganhoCapital4;
	}

	/**
	 * @param ganhoCapital4 o ganhoCapital4 a ser setado
	 */
	public void setGanhoCapital4(CampoValor ganhoCapital4) {
		this.ganhoCapital4 = ganhoCapital4;
	}

	/**
	 * @return o impostoAjuste
	 */
	public CampoValor getImpostoAjuste() {
		return impostoAjuste;
	}

	/**
	 * @param impostoAjuste o impostoAjuste a ser setado
	 */
	public void setImpostoAjuste(CampoValor impostoAjuste) {
		this.impostoAjuste = impostoAjuste;
	}

	/**
	 * @return o saldoImpostoAjuste
	 */
	public CampoValor getSaldoImpostoAjuste() {
		return saldoImpostoAjuste;
	}

	/**
	 * @param saldoImpostoAjuste o saldoImpostoAjuste a ser setado
	 */
	public void setSaldoImpostoAjuste(CampoValor saldoImpostoAjuste) {
		this.saldoImpostoAjuste = saldoImpostoAjuste;
	}

	/**
	 * @return o impostoPagoAjuste
	 */
	public CampoValor getImpostoPagoAjuste() {
		return impostoPagoAjuste;
	}

	/**
	 * @param impostoPagoAjuste o impostoPagoAjuste a ser setado
	 */
	public void setImpostoPagoAjuste(CampoValor impostoPagoAjuste) {
		this.impostoPagoAjuste = impostoPagoAjuste;
	}

	/**
	 * @return o reducaoMP252
	 */
	public CampoValor getReducaoMP252() {
		return reducaoMP252;
	}

	/**
	 * @param reducaoMP252 o reducaoMP252 a ser setado
	 */
	public void setReducaoMP252(CampoValor reducaoMP252) {
		this.reducaoMP252 = reducaoMP252;
	}

	/**
	 * @return o reducao7713
	 */
	public CampoValor getReducao7713() {
		return reducao7713;
	}

	/**
	 * @param reducao7713 o reducao7713 a ser setado
	 */
	public void setReducao7713(CampoValor reducao7713) {
		this.reducao7713 = reducao7713;
	}

	/**
	 * @return o compensacaoMP252
	 */
	public CampoValor getCompensacaoMP252() {
		return compensacaoMP252;
	}

	/**
	 * @param compensacaoMP252 o compensacaoMP252 a ser setado
	 */
	public void setCompensacaoMP252(CampoValor compensacaoMP252) {
		this.compensacaoMP252 = compensacaoMP252;
	}

	/**
	 * @return o compensacaoAjusteMP
	 */
	public CampoValor getCompensacaoAjusteMP() {
		return compensacaoAjusteMP;
	}

	/**
	 * @param compensacaoAjusteMP o compensacaoAjusteMP a ser setado
	 */
	public void setCompensacaoAjusteMP(CampoValor compensacaoAjusteMP) {
		this.compensacaoAjusteMP = compensacaoAjusteMP;
	}

	/**
	 * @return o reducaoAjusteMP
	 */
	public CampoValor getReducaoAjusteMP() {
		return reducaoAjusteMP;
	}

	/**
	 * @param reducaoAjusteMP o reducaoAjusteMP a ser setado
	 */
	public void setReducaoAjusteMP(CampoValor reducaoAjusteMP) {
		this.reducaoAjusteMP = reducaoAjusteMP;
	}

	/**
	 * @return o ganhoCapital5
	 */
	public CampoValor getGanhoCapital5() {
		return ganhoCapital5;
	}

	/**
	 * @param ganhoCapital5 o ganhoCapital5 a ser setado
	 */
	public void setGanhoCapital5(CampoValor ganhoCapital5) {
		this.ganhoCapital5 = ganhoCapital5;
	}

	/**
	 * @return o ganhoCapital6
	 */
	public CampoValor getGanhoCapital6() {
		return ganhoCapital6;
	}

	/**
	 * @param ganhoCapital6 o ganhoCapital6 a ser setado
	 */
	public void setGanhoCapital6(CampoValor ganhoCapital6) {
		this.ganhoCapital6 = ganhoCapital6;
	}

}
