/*
 * Business object behind the estate sheet, holding the inventariante data, the judicial inventory
 * fields, the spouse fields for joint inventories and the public deed data. The constructor sets
 * defaults and attaches observers and validators to the fields. It adds the date, deed and spouse
 * rules only when the declaration is an espolio one. Validators and observers in this package read
 * the package-private fields directly. getQtdMesesParaCalculos turns the decision or deed date
 * into a month count, and isVazio decides emptiness by declaration type and inventory kind.
 */
package serpro.ppgd.irpf.espolio;

import classes.Mensagens;
import classes.Tabelas;

import java.util.List;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.ObservadorEspacosNormalizados;
import serpro.ppgd.irpf.ValidadorDataLimitada;
import serpro.ppgd.irpf.ValidadorNomeContribuinte;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCPF;

public class Espolio extends ObjetoNegocio implements ObjetoFicha {
	
	/**
	 * Taken from the declaration in the constructor. The constructor and isVazio branch on it, and
	 * ValidadorCpfIgualContribuinte reads its CPF. Being transient, it is skipped by Java
	 * serialization.
	 */
	protected transient IdentificadorDeclaracao identificadorDeclaracao = null;
	
	/**
	 * Default for morteAmbosConjugesInventarioConjunto; ConjugeObservador and the spouse
	 * validators treat any value other than Logico.SIM as no.
	 */
	public static final String OPCAO_NAO_SE_TRATA_DE_MORTE_DE_AMBOS = "2"; 
	
	private CPF cpfInventariante = new CPF(this, "CPF");
	private Alfa nomeInventariante = new Alfa(this, "Nome", 60);
	private Alfa endInventariante = new Alfa(this, "Endere\u00e7o", 70);
	private Alfa numProcessoJudicial = new Alfa(this, "N\u00b0 do processo judicial");
	private Alfa idVaraCivil = new Alfa(this, "Identifica\u00e7\u00e3o da vara c\u00edvel");
	private Alfa comarca = new Alfa(this, "Comarca");
	private Codigo uf = new Codigo(this, "UF", Tabelas.obterTabela(0));
	private Data dtDecisaoJud = new Data(this, "Data da decis\u00e3o judicial da partilha");
	private Data dtTransito = new Data(this, "Data do tr\u00e2nsito em julgado da decis\u00e3o judicial da partilha");
	
	/**
	 * These four fields are package-private so the observers and validators of this package can
	 * read them without getters.
	 */
	Alfa tipoJudicial = new Alfa(this, "Judicial");
	Alfa morteAmbosConjugesInventarioConjunto = new Alfa(this, "Morte de ambos os c\u00f4njuges ou companheiros");
	Alfa nomeConjugeCompanheiro = new Alfa(this, "Nome do c\u00f4njuge ou companheiro", 60);
	CPF cpfConjugeCompanheiro = new CPF(this, "CPF do c\u00f4njuge ou companheiro");
	
	private DadosEscrituracaoPublica escrituracaoPublica = new DadosEscrituracaoPublica();
	
	public Espolio(final DeclaracaoIRPF irpf) {
		identificadorDeclaracao = irpf.getIdentificadorDeclaracao();
		
		setFicha("Esp\u00f3lio");
		
		uf.setColunaFiltro(1);
		// Defaults are set before the observers are attached, so building the object does not fire
		// ObservadorTipoJudicial or ConjugeObservador.
		tipoJudicial.setConteudo(Logico.SIM);
		tipoJudicial.addObservador(new ObservadorTipoJudicial(this));
		
		morteAmbosConjugesInventarioConjunto.setConteudo(OPCAO_NAO_SE_TRATA_DE_MORTE_DE_AMBOS);
		morteAmbosConjugesInventarioConjunto.addObservador(new ConjugeObservador(this));
		
		// valida Preenchimento da aba Espólio
		final ValidadorCPF validadorCPF = new ValidadorCPF((byte) 3);
		validadorCPF.setMensagemValidacao(Mensagens.getMensagem("espolio_cpf_invalido"));
		getCpfInventariante().addValidador(validadorCPF);
		// Flags an inventariante CPF equal to the declarant's own CPF.
		getCpfInventariante().addValidador(new ValidadorCpfIgualContribuinte(Espolio.this, (byte) 3));
		getCpfInventariante().addValidador(new ValidadorCpfInventariante(Espolio.this, (byte) 3, Mensagens.getMensagem("espolio_cpf_branco")));
		
		getNomeInventariante().addObservador(new ObservadorEspacosNormalizados());
		getNomeInventariante().addValidador(new ValidadorNomeInventariante(Espolio.this, (byte) 3, Mensagens.getMensagem("espolio_nome_branco")));
		getNomeInventariante().addValidador(new ValidadorNomeContribuinte((byte) 3));
		
		getEndInventariante().addValidador(new ValidadorEnderecoInventariante(Espolio.this, (byte) 2));
		getEndInventariante().addObservador(new ObservadorEspacosNormalizados());
		
		// Outside espolio declarations only the inventariante validators above exist, so the
		// judicial dates, the deed date and the spouse fields go unchecked and no month-clearing
		// observers are attached.
		if (identificadorDeclaracao.isEspolio()) {
			getComarca().addObservador(new ObservadorEspacosNormalizados());
			
			final Data de = new Data();
			final Data ate = new Data();
			
			// Bounds passed to ValidadorDataDecisaoJudicial: the whole calendar year
			// EXERCICIO_ANTERIOR, from 01/01 to 31/12.
			de.setConteudo("01/01/" + ConstantesGlobais.EXERCICIO_ANTERIOR);
			ate.setConteudo("31/12/" + ConstantesGlobais.EXERCICIO_ANTERIOR);
			
			// Espólio
			getDtTransito().addValidador(
					new ValidadorDtTransitoObrigatoria(Espolio.this, (byte) 3));
			
			getDtDecisaoJud().addValidador(
					new ValidadorDataLimitada((byte) 3, 9999));
			
			getDtDecisaoJud().addValidador(
					new ValidadorDecisaoJudicialObrigatoria(Espolio.this, (byte) 3));
			
			getDtDecisaoJud().addValidador(
					new ValidadorDataDecisaoJudicial(Espolio.this, (byte) 3, de, ate));
			
			getDtTransito().addValidador(
					new ValidadorDtTransitoAnteriorDecisao(Espolio.this, (byte) 3));			
			
			getDtTransito().addValidador(
					new ValidadorDataTransito(this, (byte) 3));			
			
			escrituracaoPublica.getDataLavratura().addValidador(
					 new ValidadorDataLavratura(this, (byte) 3));
			
			nomeConjugeCompanheiro.addValidador(new  ValidadorNomeConjuge(this, (byte) 3));
			nomeConjugeCompanheiro.addObservador(new ObservadorEspacosNormalizados());
			nomeConjugeCompanheiro.addValidador(new ValidadorNomeContribuinte((byte) 3));
			
			cpfConjugeCompanheiro.addValidador(new ValidadorCPF((byte) 3));
			cpfConjugeCompanheiro.addValidador(new ValidadorCpfConjuge(this, (byte) 3));
			
			// The decision date and the deed lavratura date each get their own
			// AtualizaMesesObservador, so editing either one clears the monthly income and rural
			// receipt entries after its month.
			adicionaObservadorEspolio(irpf, getDtDecisaoJud());
			adicionaObservadorEspolio(irpf, escrituracaoPublica.getDataLavratura());
		}
	}

	private void adicionaObservadorEspolio(final DeclaracaoIRPF irpf, final Data campo) {
		campo.addObservador(new AtualizaMesesObservador(this, irpf));
	}

	/**
	 * Replacing the field object leaves the constructor's validators and observers on the old
	 * instance.
	 */
	public void setCpfInventariante(final CPF cpfInventariante) 
	{
		this.cpfInventariante = cpfInventariante;
	}
	
	public CPF getCpfInventariante() 
	{
		return cpfInventariante;
	}

	public void setNomeInventariante(final Alfa nomeInventariante) 
	{
		this.nomeInventariante = nomeInventariante;
	}
	
	public Alfa getNomeInventariante() 
	{
		return nomeInventariante;
	}

	public void setEndInventariante(final Alfa endInventariante) 
	{
		this.endInventariante = endInventariante;
	}
	
	public Alfa getEndInventariante() 
	{
		return endInventariante;
	}

	public Alfa getComarca()	
	{
		return comarca;
	}
	
	public Data getDtDecisaoJud() 
	{
		return dtDecisaoJud;
	}
	
	public Data getDtTransito() 
	{
		return dtTransito;
	}

	public IdentificadorDeclaracao getIdentificadorDeclaracao() 
	{
		return identificadorDeclaracao;
	}
	
	public Alfa getIdVaraCivil() 
	{
		return idVaraCivil;
	}

	public Alfa getNumProcessoJudicial() 
	{
		return numProcessoJudicial;
	}
	public Codigo getUf() 
	{
		return uf;
	}
	
	public Alfa getMorteAmbosConjugesInventarioConjunto() 
	{
		return morteAmbosConjugesInventarioConjunto;
	}

	public Alfa getNomeConjugeCompanheiro() 
	{
		return nomeConjugeCompanheiro;
	}

	public CPF getCpfConjugeCompanheiro() 
	{
		return cpfConjugeCompanheiro;
	}

	@Override
	protected List recuperarListaCamposPendencia()	{
		List lista;
		return lista = recuperarCamposInformacao();
	}
	
	public String getMesDecisaoJudicial(){
		
		// Takes the characters at indices 3 and 4 of the formatted date, which is the month in the
		// dd/mm/yyyy layout used by the constructor's bounds.
		return this.getDtDecisaoJud().formatado().substring(3,5);
	}
	
	public String getAnoDecisaoJudicial(){
		
		// Takes everything from index 6 on, which is the year in that layout.
		return this.getDtDecisaoJud().formatado().substring(6);
	}
	
	/**
	 * Quantidade de meses usada nos demonstrativos de rendimentos e de receitas e despesas.
	 * 
	 * @return o mês da decisão judicial (ou da escritura pública) quando ocorrida no 
	 * ano-calendário da declaração | 1 quando ocorrida em outro ano | -1 se o mês 
	 * não estiver preenchido.
	 */
	public int getQtdMesesParaCalculos() {
	
		String anoDecisaoJudicial = this.getAnoDecisaoJudicial();
		String mesDecisaoJudicial = this.getMesDecisaoJudicial();
		int qtdMesesParaCalculos = -1;
		
		// Inventário Judicial
		if (this.tipoJudicial.naoFormatado().equals(Logico.SIM)) {
			
			// A decision year other than EXERCICIO_ANTERIOR gives 1. In that year a month text of
			// "07" gives 7, and a blank month leaves -1.
			if (!anoDecisaoJudicial.equals(ConstantesGlobais.EXERCICIO_ANTERIOR)){
				qtdMesesParaCalculos = 1;
			}
			else {
				if (mesDecisaoJudicial.trim().length() > 0) {
					qtdMesesParaCalculos = Integer.parseInt(mesDecisaoJudicial);
				}
			}
		}
		// Inventário Por Escritura Pública
		else {
			
			// The deed branch takes the year and month from DadosEscrituracaoPublica and applies
			// the same rule as the judicial branch.
			String anoEscrituracaoPublica = this.getEscrituracaoPublica().getAnoEscrituracaoPublica();
			String mesEscrituracaoPublica = this.getEscrituracaoPublica().getMesEscrituracaoPublica();

			if (!anoEscrituracaoPublica.equals(ConstantesGlobais.EXERCICIO_ANTERIOR)){
				qtdMesesParaCalculos = 1;
			}
			else{
				if (mesEscrituracaoPublica.trim().length() > 0) {
					qtdMesesParaCalculos = Integer.parseInt(mesEscrituracaoPublica);
				}
			}
		}
		
		return qtdMesesParaCalculos;
	}

	public Alfa getTipoJudicial() 
	{
		return tipoJudicial;
	}

	public DadosEscrituracaoPublica getEscrituracaoPublica() 
	{
		return escrituracaoPublica;
	}

	/**
	 * Clears only the judicial inventory fields; inventariante, spouse and deed data are kept.
	 */
	public void limpaCamposFinalEspolio() {
			
		numProcessoJudicial.clear();
		idVaraCivil.clear();				
		comarca.clear();
		uf.clear();
		dtDecisaoJud.clear();
		dtTransito.clear();
	}
	
	@Override
	public boolean isVazio()
	{	
		// Base test: all three inventariante fields are empty.
		boolean isEspolioVazio = this.cpfInventariante.isVazio() && 
								this.nomeInventariante.isVazio() &&
								this.endInventariante.isVazio();

		// Na declaração de ajuste, só os dados do inventariante contam.
		if (identificadorDeclaracao.isAjuste()) {
			return isEspolioVazio;
		}
		else {
			// In espolio declarations the inventory kind also counts: every judicial field must be
			// empty for a judicial inventory, and the whole deed object otherwise.
			if (identificadorDeclaracao.isEspolio()) {
				if (this.tipoJudicial.naoFormatado().equals(Logico.SIM)) {
					if (isEspolioVazio &&
						this.numProcessoJudicial.isVazio() &&
						this.idVaraCivil.isVazio() &&
						this.comarca.isVazio() &&
						this.uf.isVazio() &&
						this.dtDecisaoJud.isVazio() &&
						this.dtTransito.isVazio()) {
						
						return true;
					}
					return false;
				}
				else  {	
					if ((isEspolioVazio && this.escrituracaoPublica.isVazio())) {
						return true;
					}
					return false;
				}
			}
		}			
		
		// Declarations that are neither ajuste nor espolio always report the sheet as empty,
		// whatever it holds.
		return true;
	}
	
	@Override
	public String getClasseFicha() {
		return "serpro.ppgd.irpf.gui.espolio.PainelEscolheEspolio";
	}
	
	public String getNomeAba() {
		return null;
	}
}
