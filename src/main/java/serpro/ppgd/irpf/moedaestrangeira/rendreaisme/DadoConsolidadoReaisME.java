/*
 * Holds one read-only consolidated line with a CPF, an item number, a date, two tax amounts and
 * their sum in impostoConsolidado, which ColecaoDadoConsolidadoReaisME.calculaTotal fills. The
 * only check is on the CPF. addValidador attaches it, and the owning collection calls addValidador
 * from objetoInserido.
 */
package serpro.ppgd.irpf.moedaestrangeira.rendreaisme;

import java.lang.ref.WeakReference;
import java.util.List;

import serpro.ppgd.irpf.CampoValor;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.ObjetoNegocio;

public class DadoConsolidadoReaisME extends ObjetoNegocio
{
    private CPF cpf = new CPF(this, "");
    private Alfa numeroItem = new Alfa(this, "");
	private Data data = new Data(this, "");
    private CampoValor imposto1 = new CampoValor(this, "");
    private CampoValor imposto2 = new CampoValor(this, "");
    private CampoValor impostoConsolidado = new CampoValor(this, "");
    
    /**
     * Package-private so that ValidadorCpfDeclarado can reach the declaration; it stays null until
     * addValidador runs.
     */
    WeakReference declaracaoRef = null;

    /**
     * All six fields start read-only, yet calculaTotal can still write impostoConsolidado through
     * setConteudo.
     */
    public DadoConsolidadoReaisME()
    {
    	getCpf().setReadOnly(true);
    	getData().setReadOnly(true);
    	getImposto1().setReadOnly(true);
    	getImposto2().setReadOnly(true);
    	getImpostoConsolidado().setReadOnly(true);
    	getNumeroItem().setReadOnly(true);
    }
    
    /**
     * Stores the declaration before attaching the CPF check, because that check reads
     * declaracaoRef each time it runs.
     */
    public void addValidador(DeclaracaoIRPF dec)
    {
        declaracaoRef = new WeakReference(dec);
        getCpf().addValidador(new ValidadorCpfDeclarado(this, (byte) 3));
        setFicha("Moeda Estrangeira - Rendimentos Auferidos em Reais e Moeda Estrangeira");
    }
    
	public CPF getCpf()
	{
		return cpf;
	}
	public void setCpf(CPF cpf)
	{
		this.cpf = cpf;
	}
	public Alfa getNumeroItem()
	{
		return numeroItem;
	}
	public void setNumeroItem(Alfa numeroItem)
	{
		this.numeroItem = numeroItem;
	}
	public Data getData()
	{
		return data;
	}
	public void setData(Data data)
	{
		this.data = data;
	}
	public CampoValor getImposto1()
	{
		return imposto1;
	}
	public void setImposto1(CampoValor imposto1)
	{
		this.imposto1 = imposto1;
	}
	public CampoValor getImposto2()
	{
		return imposto2;
	}
	public void setImposto2(CampoValor imposto2)
	{
		this.imposto2 = imposto2;
	}
	public CampoValor getImpostoConsolidado()
	{
		return impostoConsolidado;
	}
	public void setImpostoConsolidado(CampoValor impostoConsolidado)
	{
		this.impostoConsolidado = impostoConsolidado;
	}
    /**
     * Adds the CPF to the fields the superclass lists for pendencies, so the result of its check
     * is reported with them.
     */
    @Override
    protected List recuperarListaCamposPendencia()
    {
        List retornoValidacaoList = super.recuperarListaCamposPendencia();
        retornoValidacaoList.add(getCpf());
        return retornoValidacaoList;
    }
	
}
