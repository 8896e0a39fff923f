/*
 * Models one capital-gain entry for a sold shareholding on top of ItemDadosGCap: company CNPJ,
 * location, sale date and value, kind of holding, tax amounts and a quota collection. The
 * constructor sets the Sim/Não and kind options and makes most fields read-only. It then attaches
 * four observers that derive the UF name and municipality list, the municipality name, the
 * previous-year flag and the kind label from their sources. addValidador, run when the item enters
 * ColecaoPSocietarias, stores the declaration weakly and adds CPF and sale-date rules.
 */
package serpro.ppgd.irpf.ganhosdecapital.psocietarias;

import classes.Tabelas;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Vector;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.CampoValor;
import serpro.ppgd.irpf.ganhosdecapital.ColecaoGCapQuota;
import serpro.ppgd.irpf.ganhosdecapital.ItemDadosGCap;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CNPJ;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Logico;

public class ItemDadosPSocietarias extends ItemDadosGCap {
    private CNPJ CNPJSociedade = new CNPJ(this, "");
    /**
     * Starts with no options; UfObservador loads the municipalities of the chosen UF into it.
     */
    private Codigo municipio = new Codigo(this, "", new Vector());
    private Alfa nomeMunicipio = new Alfa(this, "");
    private Codigo uf = new Codigo(this, "", Tabelas.obterTabela(1));
    private Alfa nomeUf = new Alfa(this, "");
    private Data dataAlienacao = new Data(this, "");
    private CampoValor valorAlienacao = new CampoValor(this, "");
    private CampoValor impostoDevido = new CampoValor(this, "");
    private Logico indAlienacaoPrazo = new Logico(this, "");
    private CampoValor ganhoCapital = new CampoValor(this, "");
    private CampoValor impostoRendaFonte = new CampoValor(this, "");
    private CampoValor impostoAposComp = new CampoValor(this, "");
    private CampoValor impostoPago = new CampoValor(this, "");
    private Logico indConjuntoBensSuperiorAoLimiteIsencao = new Logico(this, "");
    /**
     * Holds one of A, F or Q; EspecieObservador copies the matching label into nomeEspecie.
     */
    private Logico especie = new Logico(this, "");
	private Alfa nomeEspecie = new Alfa(this, "");

    /**
     * Starts as a fresh collection owned by this item and can be swapped through setColGCapQuota.
     */
    private ColecaoGCapQuota colGCapQuota = new ColecaoGCapQuota();

    private Logico indAlienacaoAnoAnterior = new Logico(this, "");

    /**
     * Package-visible so the validators in this package can reach the declaration; it stays null
     * until addValidador runs.
     */
    WeakReference declaracaoRef = null;

    public ItemDadosPSocietarias() {
        getIndAlienacaoPrazo().addOpcao("S", "Sim");
        getIndAlienacaoPrazo().addOpcao("N", "N\u00E3o");
        getIndConjuntoBensSuperiorAoLimiteIsencao().addOpcao("S", "Sim");
        getIndConjuntoBensSuperiorAoLimiteIsencao().addOpcao("N", "N\u00E3o");
        getEspecie().addOpcao("A", "A\u00E7\u00F5es");
        getEspecie().addOpcao("F", "F.I.I");
        getEspecie().addOpcao("Q", "Quotas/Outros");
        getIndAlienacaoAnoAnterior().addOpcao("S", "Sim");
        getIndAlienacaoAnoAnterior().addOpcao("N", "N\u00E3o");
        desabilitaCampos();
        setFicha("Ganho de Capital - Participa\u00E7\u00F5es Societ\u00E1rias");
        // Each observer rewrites a derived field from its source whenever that source changes, and
        // the UF observer also swaps the municipality options.
        getUf().addObservador(new UfObservador(this));
        getMunicipio().addObservador(new MunicipioObservador(this));
        getDataAlienacao().addObservador(new DataAlienacaoAnoObservador(this));
        getEspecie().addObservador(new EspecieObservador(this));
    }

    public void addValidador(DeclaracaoIRPF declaracao) {
        declaracaoRef = new WeakReference(declaracao);
        // declaracaoRef must already be set when this validator runs, since it reads the
        // declaration through it.
        getCpf().addValidador(new CpfSocietariaValidador(this, (byte) 3));
        // the sale must fall before the partition (espólio) or inside the residence period (saída)
        if (declaracao.getIdentificadorDeclaracao().isEspolio()) {
            // Espólio wins when both flags are set; with neither flag set, no sale-date validator
            // is added.
            getDataAlienacao().addValidador(new DataAlienacaoEspolioValidator(this, (byte) 3));
        } else if (declaracao.getIdentificadorDeclaracao().isSaida()) {
            getDataAlienacao().addValidador(new DataAlienacaoSaidaValidator(this, (byte) 3));
        }
    }

    /**
     * Locks the sale data, amounts, location names and kind, but leaves the UF and municipality
     * codes unlocked, so their observers fill the name fields.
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

	public CampoValor getValorAlienacao() {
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

    public CampoValor getGanhoCapital() {
        return ganhoCapital;
    }

    public CampoValor getImpostoAposComp() {
        return impostoAposComp;
    }

    public CampoValor getImpostoDevido() {
        return impostoDevido;
    }

    public CampoValor getImpostoPago() {
        return impostoPago;
    }

    public CampoValor getImpostoRendaFonte() {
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

    /**
     * Replaces the quota collection as a whole; this item no longer refers to the previous one.
     */
    public void setColGCapQuota(ColecaoGCapQuota colGCapQuota) {
        this.colGCapQuota = colGCapQuota;
    }

    public ColecaoGCapQuota getColGCapQuota() {
        return colGCapQuota;
    }

    /**
     * Adds the CPF to the fields the parent reports as pending, so a failing CPF check is listed
     * with them.
     */
    protected List recuperarListaCamposPendencia() {
        List lc = super.recuperarListaCamposPendencia();
        lc.add(getCpf());
        return lc;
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
}
