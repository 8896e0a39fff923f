/*
 * Holds the estate section of the return: who acts for the estate, plus either judicial-partition
 * data or public-deed data. The constructor wires validators and observers onto each field, and
 * the validator classes read its fields back while they run. The tipoJudicial field picks the
 * branch: "yes" uses the court-case fields, and "no" uses DadosEscrituracaoPublica. Which
 * validators get added, and how isVazio judges emptiness, both depend on whether the
 * IdentificadorDeclaracao is an estate return or an adjustment return.
 */
package serpro.ppgd.irpf.espolio;

import classes.ColecoesTabela;
import classes.Mensagens;

import java.util.List;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.ObservadorNomeFontePagadora;
import serpro.ppgd.irpf.ValidadorDataAno;
import serpro.ppgd.irpf.ValidadorNome;
import serpro.ppgd.irpf.gui.espolio.PainelEscolheEspolio;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCPF;

/**
 * Acts as the form-tab business object; getClasseFicha names the panel class that displays it.
 */
public class Espolio extends ObjetoNegocio implements ObjetoFicha {
   /**
    * Transient, so it is not kept with the object's serialized state; the constructor fills it
    * from the declaration.
    */
   protected transient IdentificadorDeclaracao identificadorDeclaracao = null;
   private CPF cpfInventariante = new CPF(this, "CPF");
   private Alfa nomeInventariante = new Alfa(this, "Nome", 60);
   private Alfa endInventariante = new Alfa(this, "Endereço", 70);
   private Alfa numProcessoJudicial = new Alfa(this, "N\u00b0 do processo judicial");
   private Alfa idVaraCivil = new Alfa(this, "Identifica\u00e7\u00e3o da vara c\u00edvil");
   private Alfa comarca = new Alfa(this, "Comarca");
   private Codigo uf = new Codigo(this, "UF", ColecoesTabela.obterColecao(0));
   private Data dtDecisaoJud = new Data(this, "Data da decis\u00e3o judicial da partilha");
   private Data dtTransito = new Data(this, "Data do tr\u00e2nsito em julgado da decis\u00e3o judicial da partilha");
   /**
    * Package-private so the validators in this package can read it directly; Logico.SIM selects
    * the judicial fields and Logico.NAO selects the public-deed data.
    */
   Alfa tipoJudicial = new Alfa(this, "Judicial");
   private DadosEscrituracaoPublica escrituracaoPublica = new DadosEscrituracaoPublica();

   public Espolio(DeclaracaoIRPF irpf) {
      this.identificadorDeclaracao = irpf.getIdentificadorDeclaracao();
      this.setFicha("Espólio");
      // The default is set before the observer is added, so setting it does not trigger the
      // clearing in ObservadorTipoJudicial; every later change does clear the fields.
      this.tipoJudicial.setConteudo(Logico.SIM);
      this.tipoJudicial.addObservador(new ObservadorTipoJudicial(this));
      ValidadorCPF validadorCpf;
      (validadorCpf = new ValidadorCPF((byte)3)).setMensagemValidacao(Mensagens.obterMensagem("espolio_cpf_invalido"));
      this.getCpfInventariante().addValidador(validadorCpf);
      // Each validator is built with severity 3, except the address validator, which uses 2.
      this.getCpfInventariante().addValidador(new ValidadorCpfIgualContribuinte(this, (byte)3));
      this.getCpfInventariante().addValidador(new ValidadorCpfInventariante(this, (byte)3, Mensagens.obterMensagem("espolio_cpf_branco")));
      // Name and address changes are fed to ObservadorNomeFontePagadora; the CPF and name
      // validators also fire the address observers on purpose.
      this.getNomeInventariante().addObservador(new ObservadorNomeFontePagadora());
      this.getNomeInventariante().addValidador(new ValidadorNomeInventariante(this, (byte)3, Mensagens.obterMensagem("espolio_nome_branco")));
      // ValidadorNomeObrigatorio and ValidadorCpfObrigatorio form a pair: filling either one of
      // name or CPF makes the other required.
      this.getNomeInventariante().addValidador(new ValidadorNomeObrigatorio(this, (byte)3));
      this.getCpfInventariante().addValidador(new ValidadorCpfObrigatorio(this, (byte)3));
      this.getNomeInventariante().addValidador(new ValidadorNome((byte)3));
      this.getEndInventariante().addObservador(new ObservadorNomeFontePagadora());
      this.getEndInventariante().addValidador(new ValidadorEnderecoInventariante(this, (byte)2));
      // The court-date rules and the observer that clears income are added only for estate
      // returns, so an adjustment return never runs them.
      if (this.identificadorDeclaracao.isEspolio()) {
         this.getComarca().addObservador(new ObservadorNomeFontePagadora());
         // These two Data objects mark the start and end of the previous exercise year, from 01/01
         // to 31/12 of ConstantesGlobais.EXERCICIO_ANTERIOR; ValidadorDataDecisaoJudicial uses
         // them as an inclusive window.
         Data dataInicial = new Data();
         Data dataFinal = new Data();
         dataInicial.setConteudo("01/01/" + ConstantesGlobais.EXERCICIO_ANTERIOR);
         dataFinal.setConteudo("31/12/" + ConstantesGlobais.EXERCICIO_ANTERIOR);
         this.getDtTransito().addValidador(new ValidadorDtTransitoObrigatoria(this, (byte)3));
         this.getDtDecisaoJud().addValidador(new ValidadorDataAno((byte)3, 9999));
         this.getDtDecisaoJud().addValidador(new ValidadorDecisaoJudicialObrigatoria(this, (byte)3));
         this.getDtDecisaoJud().addValidador(new ValidadorDataDecisaoJudicial(this, (byte)3, dataInicial, dataFinal));
         this.getDtTransito().addValidador(new ValidadorDtTransitoAnteriorDecisao(this, (byte)3));
         this.getDtTransito().addValidador(new ValidadorDtTransitoAno(this, (byte)3));
         this.escrituracaoPublica.getDataLavratura().addValidador(new ValidadorDataLavraturaObrigatoria(this, (byte)3));
         // Each change to the decision date clears the monthly income entries from that month on,
         // across the whole declaration.
         this.getDtDecisaoJud().addObservador(new ObservadorDecisaoJudicial(this, irpf));
      }
   }

   public void setCpfInventariante(CPF cpfInventariante) {
      this.cpfInventariante = cpfInventariante;
   }

   public CPF getCpfInventariante() {
      return this.cpfInventariante;
   }

   public void setNomeInventariante(Alfa nomeInventariante) {
      this.nomeInventariante = nomeInventariante;
   }

   public Alfa getNomeInventariante() {
      return this.nomeInventariante;
   }

   public void setEndInventariante(Alfa endInventariante) {
      this.endInventariante = endInventariante;
   }

   public Alfa getEndInventariante() {
      return this.endInventariante;
   }

   public Alfa getComarca() {
      return this.comarca;
   }

   public Data getDtDecisaoJud() {
      return this.dtDecisaoJud;
   }

   public Data getDtTransito() {
      return this.dtTransito;
   }

   public IdentificadorDeclaracao getIdentificadorDeclaracao() {
      return this.identificadorDeclaracao;
   }

   public Alfa getIdVaraCivil() {
      return this.idVaraCivil;
   }

   public Alfa getNumProcessoJudicial() {
      return this.numProcessoJudicial;
   }

   public Codigo getUf() {
      return this.uf;
   }

   @Override
   protected List recuperarListaCamposPendencia() {
      List campos;
      return campos = this.recuperarCamposInformacao();
   }

   public String getMesDecisaoJudicial() {
      // Expects the formatted dd/mm/yyyy form; for 15/03/yyyy, characters 3–4 give "03".
      return this.getDtDecisaoJud().getConteudoFormatado().substring(3, 5);
   }

   public String getAnoDecisaoJudicial() {
      // From character 6 to the end, the year part of dd/mm/yyyy.
      return this.getDtDecisaoJud().getConteudoFormatado().substring(6);
   }

   /**
    * Returns the month count used in calculations, from the judicial decision date or from the
    * deed date. A date in the previous exercise year gives its month, so 15/03 gives 3. A date in
    * any other year gives 1. A blank month in that year leaves -1. Integer.parseInt turns "03"
    * into 3.
    */
   public int getQtdMesesParaCalculos() {
      String anoDecisaoJudicial = this.getAnoDecisaoJudicial();
      String mesDecisaoJudicial = this.getMesDecisaoJudicial();
      int qtdMeses = -1;
      if (this.tipoJudicial.asString().equals(Logico.SIM)) {
         if (!anoDecisaoJudicial.equals(ConstantesGlobais.EXERCICIO_ANTERIOR)) {
            qtdMeses = 1;
         } else if (mesDecisaoJudicial.trim().length() > 0) {
            qtdMeses = Integer.parseInt(mesDecisaoJudicial);
         }
      } else {
         String anoEscrituracaoPublica = this.getEscrituracaoPublica().getAnoEscrituracaoPublica();
         String mesEscrituracaoPublica = this.getEscrituracaoPublica().getMesEscrituracaoPublica();
         if (!anoEscrituracaoPublica.equals(ConstantesGlobais.EXERCICIO_ANTERIOR)) {
            qtdMeses = 1;
         } else if (mesEscrituracaoPublica.trim().length() > 0) {
            qtdMeses = Integer.parseInt(mesEscrituracaoPublica);
         }
      }

      return qtdMeses;
   }

   public Alfa getTipoJudicial() {
      return this.tipoJudicial;
   }

   public DadosEscrituracaoPublica getEscrituracaoPublica() {
      return this.escrituracaoPublica;
   }

   /**
    * Clears only the judicial-partition fields; the inventariante data is left alone.
    */
   public void limpaCamposFinalEspolio() {
      this.numProcessoJudicial.clear();
      this.idVaraCivil.clear();
      this.comarca.clear();
      this.uf.clear();
      this.dtDecisaoJud.clear();
      this.dtTransito.clear();
   }

   @Override
   public boolean isVazio() {
      boolean inventarianteVazio = this.cpfInventariante.isVazio() && this.nomeInventariante.isVazio() && this.endInventariante.isVazio();
      if (this.identificadorDeclaracao.isAjuste()) {
         return inventarianteVazio;
      }
      if (this.identificadorDeclaracao.isEspolio()) {
         return this.tipoJudicial.asString().equals(Logico.SIM) ? (inventarianteVazio && this.numProcessoJudicial.isVazio() && this.idVaraCivil.isVazio() && this.comarca.isVazio() && this.uf.isVazio() && this.dtDecisaoJud.isVazio() && this.dtTransito.isVazio() ? true : false) : inventarianteVazio && this.escrituracaoPublica.isVazio();
      } else {
         return true;
      }
   }

   @Override
   public String getClasseFicha() {
      return PainelEscolheEspolio.class.getName();
   }

   public String getNomeAba() {
      return null;
   }
}
