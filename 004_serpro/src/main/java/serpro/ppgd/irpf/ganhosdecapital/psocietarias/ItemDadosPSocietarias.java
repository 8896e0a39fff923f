/*
 * Holds one corporate-holding capital-gain entry: company CNPJ, UF and municipality, alienation
 * date and value, tax amounts and several Sim/Não flags, added to the fields inherited from
 * ItemDadosGCap. The constructor creates all fields bound to this item, registers their options,
 * makes most of them read-only and attaches observers that keep the UF, municipality and species
 * name fields in step with their codes. Validators that need the declaration are added only later,
 * by addValidador, which the owning collection calls on insertion; until then declaracaoRef is
 * null.
 */
package serpro.ppgd.irpf.ganhosdecapital.psocietarias;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Vector;

import classes.TabelaLocalidades;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.ValorMonetario;
import serpro.ppgd.irpf.ganhosdecapital.ColecaoGCapQuota;
import serpro.ppgd.irpf.ganhosdecapital.ItemDadosGCap;
import serpro.ppgd.irpf.gui.ganhosdecapital.psocietarias.PainelGCapPSocietariasLista;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CNPJ;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.ObjetoFicha;

public class ItemDadosPSocietarias extends ItemDadosGCap implements ObjetoFicha {

	private CNPJ      CNPJSociedade;
	private Codigo    municipio;
	private Alfa      nomeMunicipio;
	private Codigo    uf;
	private Alfa      nomeUf;
	private Data      dataAlienacao;
	private ValorMonetario         valorAlienacao;
	private ValorMonetario         impostoDevido;
	private Logico    indAlienacaoPrazo;
	private ValorMonetario         ganhoCapital;
	private ValorMonetario         impostoRendaFonte;
	private ValorMonetario         impostoAposComp;
	private ValorMonetario         impostoPago;
	private Logico    indConjuntoBensSuperiorAoLimiteIsencao;
	private Logico    especie;
	
	private Alfa      nomeEspecie;
	
	private ColecaoGCapQuota colGCapQuota;
	private Logico    indAlienacaoAnoAnterior;

	/**
	 * Package-visible so the validators here can reach the declaration; as a weak reference, get()
	 * returns null once nothing else holds the declaration strongly.
	 */
	WeakReference declaracaoRef = null;
	
	public ItemDadosPSocietarias() {
		
		super();
		
		CNPJSociedade   = new CNPJ(this, "");
		
		// The municipality table starts empty; UfObserver replaces it with the municipalities of
		// the chosen UF.
		municipio	    = new Codigo(this, "", new Vector());
		nomeMunicipio   = new Alfa(this,"");
		
		uf			    = new Codigo(this, "", TabelaLocalidades.getUfs(1));
		nomeUf			= new Alfa(this,"");
		
		dataAlienacao   = new Data(this, "");
		valorAlienacao  = new ValorMonetario(this, "");
		impostoDevido   = new ValorMonetario(this, "");
		indAlienacaoPrazo = new Logico(this, "");
		ganhoCapital	        = new ValorMonetario(this, "");
		impostoRendaFonte	= new ValorMonetario(this, "");
		impostoAposComp	= new ValorMonetario(this, "");
		impostoPago     = new ValorMonetario(this, "");
		indConjuntoBensSuperiorAoLimiteIsencao = new Logico(this, "");
		especie         = new Logico(this, "");
		
		nomeEspecie     = new Alfa(this,"");
		
		colGCapQuota    = new ColecaoGCapQuota();
		indAlienacaoAnoAnterior = new Logico(this, "");
		
		getIndAlienacaoPrazo().addOpcao("S", "Sim");
		getIndAlienacaoPrazo().addOpcao("N", "Não");
		getIndConjuntoBensSuperiorAoLimiteIsencao().addOpcao("S", "Sim");
		getIndConjuntoBensSuperiorAoLimiteIsencao().addOpcao("N", "Não");
		// The species labels registered here are the text EspecieObserver copies into nomeEspecie.
		getEspecie().addOpcao("A","Ações");
		getEspecie().addOpcao("F","F.I.I");
		getEspecie().addOpcao("Q","Quotas/Outros");
		
		getIndAlienacaoAnoAnterior().addOpcao("S", "Sim");
		getIndAlienacaoAnoAnterior().addOpcao("N", "Não");
		
		desabilitaCampos();
		
		setFicha("Ganhos de Capital - Participações Societárias");
		
		// Observers are attached after options and read-only state are set; choosing a UF, for
		// example, refreshes both the municipality table and nomeUf.
		getUf().addObservador(new UfObserver(this));
		getMunicipio().addObservador(new MunicipioObserver(this));
		getDataAlienacao().addObservador(new DataAlienacaoObserver(this));
		getEspecie().addObservador(new EspecieObserver(this));
	}

	/**
	 * Stores the declaration weakly and always adds the CPF validator. It then adds the espólio
	 * alienation-date check for an espólio declaration, or else the saída check for a saída
	 * declaration. A declaration that is both gets only the espólio check.
	 */
	public void addValidador(DeclaracaoIRPF irpf){ 
		declaracaoRef = new WeakReference(irpf);
		getCpf().addValidador( new CpfValidator( this, (byte) 3) );
		if(irpf.getIdentificadorDeclaracao().isEspolio()){
			getDataAlienacao().addValidador(new DataAlienacaoEspolioValidator(this,(byte) 3));
		}
		else if (irpf.getIdentificadorDeclaracao().isSaida()){
			getDataAlienacao().addValidador(new DataAlienacaoSaidaValidator(this,(byte) 3));
		}
	}
	
	/**
	 * Makes the listed own and inherited fields read-only so they cannot be edited through this
	 * entry's form.
	 */
	private void desabilitaCampos() {
		
		getCustoAquisicao().setReadOnly(true);
		getCNPJSociedade().setReadOnly(true);
		getDataAlienacao().setReadOnly(true);
		getEspecie().setReadOnly(true);
		getIndAlienacaoPrazo().setReadOnly(true);
		getNomeMunicipio().setReadOnly(true);
		getDescricao().setReadOnly(true);
		getNomeUf().setReadOnly(true);
		getValorAlienacao().setReadOnly(true);
		getIndAlienacaoPrazo().setReadOnly(true);
		getGanhoCapital().setReadOnly(true);
		getResultado1().setReadOnly(true);
		getImpostoDevido().setReadOnly(true);
		getImpostoAposComp().setReadOnly(true);
		getImpostoPago().setReadOnly(true);
		getImpostoRendaFonte().setReadOnly(true);

	}

	public ValorMonetario getValorAlienacao() {
		return valorAlienacao;
	}

	public Codigo getMunicipio() {
		return municipio;
	}

	public CNPJ getCNPJSociedade() {
		return CNPJSociedade;
	}

	public Data getDataAlienacao() {
		return dataAlienacao;
	}

	public Logico getEspecie() {
		return especie;
	}

	
	
	public ValorMonetario getGanhoCapital() {
		return ganhoCapital;
	}

	public ValorMonetario getImpostoAposComp() {
		return impostoAposComp;
	}

	public ValorMonetario getImpostoDevido() {
		return impostoDevido;
	}

	public ValorMonetario getImpostoPago() {
		return impostoPago;
	}

	public ValorMonetario getImpostoRendaFonte() {
		return impostoRendaFonte;
	}

	public Logico getIndAlienacaoPrazo() {
		return indAlienacaoPrazo;
	}

	public Logico getIndConjuntoBensSuperiorAoLimiteIsencao() {
		return indConjuntoBensSuperiorAoLimiteIsencao;
	}

	public Codigo getUf() {
		return uf;
	}

	public void setColGCapQuota(ColecaoGCapQuota colGCapQuota) {
		this.colGCapQuota = colGCapQuota;
	}

	public ColecaoGCapQuota getColGCapQuota() {
		return colGCapQuota;
	}

	/**
	 * Adds the CPF and alienation date to the list returned by the superclass, changing that list
	 * in place, so both are checked for pendencies along with the base fields.
	 */
	@Override
	protected List recuperarListaCamposPendencia() {
		List listaCampos = super.recuperarListaCamposPendencia();
		listaCampos.add(getCpf());
		listaCampos.add(getDataAlienacao());
		return listaCampos;
	}

	public Alfa getNomeMunicipio() {
		return nomeMunicipio;
	}

	public Logico getIndAlienacaoAnoAnterior() {
		return indAlienacaoAnoAnterior;
	}


	public Alfa getNomeUf() {
		return nomeUf;
	}

	public Alfa getNomeEspecie() {
		return nomeEspecie;
	}

	/**
	 * Names the panel class that displays this entry, by fully qualified class name.
	 */
	@Override
	public String getClasseFicha() {
		return PainelGCapPSocietariasLista.class.getName();
	}
	
	/**
	 * Returns null, so no tab name is supplied for this entry.
	 */
	public String getNomeAba() {
		return null;
	}
}
