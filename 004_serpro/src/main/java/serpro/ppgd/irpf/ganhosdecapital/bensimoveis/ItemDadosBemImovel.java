/*
 * Holds one entry of the "Ganhos de Capital - Bens Imóveis" form, adding to the generic asset item
 * the nature of the transaction, the address, reduction percentages and values, tax figures and
 * Sim/Não indicators. The constructor fills the indicator options, marks computed and address
 * fields read-only and attaches three observers. The nature, UF and municipality observers copy
 * the chosen entry's label into the matching name field, and the UF observer also reloads the
 * municipality table. addValidador must receive the declaration before validation runs: it keeps a
 * weak reference that the CPF and alienation-date validators read back, and it picks the date rule
 * from the declaration kind.
 */
package serpro.ppgd.irpf.ganhosdecapital.bensimoveis;

import classes.TabelaLocalidades;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Vector;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.Valor;
import serpro.ppgd.irpf.ganhosdecapital.ColecaoReforma;
import serpro.ppgd.irpf.ganhosdecapital.ItemDadosBem;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CEP;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.ObjetoFicha;

public class ItemDadosBemImovel extends ItemDadosBem implements ObjetoFicha {
   /**
    * These string codes are what getListaNaturezaOperacao stores in column 0 of each nature entry,
    * next to the label in column 1.
    */
   public static final String NATUREZA_VENDA = "1";
   public static final String NATUREZA_DESAPROPRIACAO = "2";
   public static final String NATUREZA_DACAO_PAGAMENTO = "3";
   public static final String NATUREZA_DOACAO = "4";
   public static final String NATUREZA_PROC_CAUSA_PROPRIA = "5";
   public static final String NATUREZA_PROM_COMPRA_VENDA = "6";
   public static final String NATUREZA_CESSAO_DIREITOS = "7";
   public static final String NATUREZA_OUTROS = "8";
   public static final String NATUREZA_PERMUTA = "9";
   public static final String NATUREZA_RESGATE_APLIC = "10";
   public static final String NATUREZA_DISSOLUCAO_CONJUGAL = "11";
   /**
    * Lista contendo naturezas da operação
    */
   private List listaNaturezaOperacao = new Vector();
   /**
    * Codigo da natureza da operação
    */
   private Codigo naturezaOperacao = new Codigo(this, "", getListaNaturezaOperacao());
   /**
    * Nome da natureza da operação
    */
   private Alfa nomeNaturezaOperacao = new Alfa(this, "");
   /**
    * Tipo do logradouro
    */
   private Alfa tipoLogradouro = new Alfa(this, "");
   /**
    * Endereço do logradouro
    */
   private Alfa enderecoLogradouro = new Alfa(this, "");
   /**
    * Número do endereço
    */
   private Alfa enderecoNumero = new Alfa(this, "");
   /**
    * Complemento do endereço
    */
   private Alfa enderecoComplemento = new Alfa(this, "");
   /**
    * Bairro do imóvel
    */
   private Alfa enderecoBairro = new Alfa(this, "");
   /**
    * CEP do imóvel
    */
   private CEP enderecoCEP = new CEP(this, "");
   /**
    * Munícipio do imóvel
    */
   private Alfa enderecoNomeMunicipio = new Alfa(this, "");
   /**
    * UF do imóvel
    */
   private Alfa enderecoNomeUF = new Alfa(this, "");
   /**
    * Código do Munícipio do imóvel
    */
   private Codigo enderecoMunicipio = new Codigo(this, "", new Vector());
   /**
    * Código da UF do imóvel
    */
   private Codigo enderecoUF = new Codigo(this, "", TabelaLocalidades.obterLocalidades(1));
   /**
    * Percentual Redução 7713
    */
   private Valor percentualReducao7713 = new Valor(this, "", 3, 6);
   /**
    * Valor Redução 7713
    */
   private Valor valorReducao7713 = new Valor(this, "");
   /**
    * Resultado 2
    */
   private Valor resultado2 = new Valor(this,"");
   /**
    * Ind Alienação Prazo
    */
   private Logico indAlienacaoPrazo = new Logico(this, "");
   /**
    * Imposto Devido
    */
   private Valor impostoDevido = new Valor(this,"");
   /**
    * Imposto Pago
    */
   private Valor impostoPago = new Valor(this,"");
   /**
    * Ind Conjunto de bens superior ao limite de isenção
    */
   private Logico indConjuntoBensSuperiorAoLimiteIsencao = new Logico(this,"");
   /**
    * Ind MP252
    */
   private Logico indMP252 = new Logico(this,"");
   /**
    * Ind Reforma
    */
   private Logico indReforma = new Logico(this,"");
   
   
   /**
    * Percentual de redução FR1
    */
   private Valor percentualReducaoFR1 = new Valor(this,"", 3, 6);
   /**
    * Valor de redução FR1
    */
   private Valor valorReducaoFR1 = new Valor(this,"");
   /**
    * Resultado 3
    */
   private Valor resultado3 = new Valor(this,"");
   
      
   /**
    * Percentual de redução FR2
    */
   private Valor percentualReducaoFR2 = new Valor(this,"", 3, 6);
   /**
    * Valor de redução FR2
    */
   private Valor valorReducaoFR2 = new Valor(this,"");
   /**
    * Resultado 4
    */
   private Valor resultado4 = new Valor(this,"");
   
   
   /**
    * Valor Aplicado
    */
   private Valor valorAplicado = new Valor(this,"");
   /**
    * Percentual Aplicado
    */
   private Valor percentualAplicado = new Valor(this,"", 3, 6);
   /**
    * Valor de redução do valor de alienação
    */
   private Valor valorReducaoValorAlienacao = new Valor(this,"");
   /**
    * Resultado 5
    */
   private Valor resultado5 = new Valor(this,"");   

   /**
    * Colecao de informacoes dos custos de aquisicao do bem
    */  
   private ColecaoReforma colCustoAquisicao = new ColecaoReforma();
   /**
    * Detentor de propriedade em outro imóvel
    */
   private Logico indPropriedadeOutroImov = new Logico(this,"");
   /**
    * Houve outra alienação
    */
   private Logico indOutraAlienacao = new Logico(this,"");
   
   /**
    * Null until addValidador runs; the validators in this package read it directly and call get().
    * Being weak, it does not keep the declaration alive, so the declaration must stay referenced
    * elsewhere for as long as validation can run.
    */
   WeakReference declaracaoRef = null;
   
   
   
   /**
    * By the time this body runs, every field initialiser has finished, so the getters used here
    * return built objects; the options are added before desabilitaCampos, and the observers are
    * attached last.
    */
   public ItemDadosBemImovel() {
      super();
      // indMP252 gets a third option, P, while every other indicator gets only S and N.
      getIndMP252().addOpcao("S","Sim");
      getIndMP252().addOpcao("N","Não");
      getIndMP252().addOpcao("P","Parcialmente");
      getIndAlienacaoPrazo().addOpcao("S","Sim");
      getIndAlienacaoPrazo().addOpcao("N","Não");
      getIndReforma().addOpcao("S","Sim");
      getIndReforma().addOpcao("N","Não");
      getIndConjuntoBensSuperiorAoLimiteIsencao().addOpcao("S","Sim");
      getIndConjuntoBensSuperiorAoLimiteIsencao().addOpcao("N","Não");
      getIndPropriedadeOutroImov().addOpcao("S","Sim");
      getIndPropriedadeOutroImov().addOpcao("N","Não");
      getIndOutraAlienacao().addOpcao("S","Sim");
      getIndOutraAlienacao().addOpcao("N","Não");
      desabilitaCampos();
      setFicha("Ganhos de Capital - Bens Imóveis");
      // enderecoMunicipio starts with an empty table and only gets entries once this UF observer
      // fires.
      getEnderecoUF().addObservador(new ObservadorUF(this));
      getEnderecoMunicipio().addObservador(new ObservadorMunicipio(this));
      getNaturezaOperacao().addObservador(new ObservadorNaturezaOperacao(this));
   }
   
   /**
    * retorna a lista das naturezas de operação possiveis
    */
   protected List getListaNaturezaOperacao() {
      // The list is filled only while empty, so repeated calls return the same ten entries without
      // duplicating them; naturezaOperacao holds this same list instance. The first call comes
      // from the naturezaOperacao field initialiser, which works only because
      // listaNaturezaOperacao is declared above it; declared below, the list would still be null
      // at that moment.
      if (listaNaturezaOperacao.isEmpty()) {
        ElementoTabela et;
        et = new ElementoTabela();
        // Column 0 is the code and column 1 the label; ObservadorNaturezaOperacao copies column 1,
        // so selecting "1" sets nomeNaturezaOperacao to "Venda".
        et.setConteudo(0,NATUREZA_VENDA);
        et.setConteudo(1,"Venda");
        listaNaturezaOperacao.add(et); 

        et = new ElementoTabela();
   		et.setConteudo(0,NATUREZA_DESAPROPRIACAO);
        et.setConteudo(1,"Desapropriação");
        listaNaturezaOperacao.add(et); 

        et = new ElementoTabela();
        et.setConteudo(0,NATUREZA_DACAO_PAGAMENTO);
        et.setConteudo(1,"Dação em Pagamento");
        listaNaturezaOperacao.add(et); 

        et = new ElementoTabela();
        et.setConteudo(0,NATUREZA_DOACAO);
        et.setConteudo(1,"Doação");
        listaNaturezaOperacao.add(et); 
   
        et = new ElementoTabela();
        et.setConteudo(0,NATUREZA_PROC_CAUSA_PROPRIA);
        et.setConteudo(1,"Proc. Causa Própria");
        listaNaturezaOperacao.add(et); 
   
        et = new ElementoTabela();
        et.setConteudo(0,NATUREZA_PROM_COMPRA_VENDA);
        et.setConteudo(1,"Prom. Compra e Venda");
        listaNaturezaOperacao.add(et); 
   
        et = new ElementoTabela();
        et.setConteudo(0,NATUREZA_CESSAO_DIREITOS);
        et.setConteudo(1,"Cessão de Direitos/Créditos");
        listaNaturezaOperacao.add(et); 

        et = new ElementoTabela();
        // Entries follow this listing order, not code order: code 11 comes before code 9, and
        // "Outros" (8) is last.
        et.setConteudo(0,NATUREZA_DISSOLUCAO_CONJUGAL);
        et.setConteudo(1,"Dissolução soc. conjugal ou união estável");
        listaNaturezaOperacao.add(et); 
        
        et = new ElementoTabela();
        et.setConteudo(0,NATUREZA_PERMUTA);
        et.setConteudo(1,"Permuta com recebimento de torna");
        listaNaturezaOperacao.add(et); 

        et = new ElementoTabela();
        et.setConteudo(0,NATUREZA_OUTROS);
        et.setConteudo(1,"Outros");
        listaNaturezaOperacao.add(et); 
        }
   
      return listaNaturezaOperacao;
   }

   
   /**
    * Adds the CPF validator in every case. The alienation-date rule depends on the declaration
    * kind: an espólio declaration gets the espólio rule, otherwise a saída declaration gets the
    * saída rule, and any other kind gets neither. Espólio is tested first, so it is the one
    * applied if both flags are true.
    */
   public void addValidador(DeclaracaoIRPF dec) {
      // Stored before the validators are added, since each of them reads declaracaoRef when it
      // runs.
      declaracaoRef = new WeakReference(dec);
      getCpf().addValidador(new ValidadorCpfDependente(this,(byte) 3));
      if (dec.getIdentificadorDeclaracao().isEspolio()) {
	     getDadosApuracao().getDataAlienacao().addValidador(new ValidadorDataAlienacaoEspolio(this,(byte) 3));
      } else if (dec.getIdentificadorDeclaracao().isSaida()) {
	     getDadosApuracao().getDataAlienacao().addValidador(new ValidadorDataAlienacaoSaida(this,(byte) 3));
      }
   }

   /**
    * Left editable are naturezaOperacao, enderecoUF, enderecoMunicipio and the indicators
    * indMP252, indConjuntoBensSuperiorAoLimiteIsencao, indPropriedadeOutroImov and
    * indOutraAlienacao. The three name fields the observers fill (nature, municipality, UF) are
    * among those marked read-only.
    */
   private void desabilitaCampos(){
   	 getEnderecoBairro().setReadOnly(true);
   	 getEnderecoCEP().setReadOnly(true);
   	 getEnderecoComplemento().setReadOnly(true);
   	 getNomeNaturezaOperacao().setReadOnly(true);
   	 getDescricao().setReadOnly(true);
   	 getIndAlienacaoPrazo().setReadOnly(true);
   	 getIndReforma().setReadOnly(true);
   	 getEnderecoNomeMunicipio().setReadOnly(true);
   	 getEnderecoNumero().setReadOnly(true);
   	 getTipoLogradouro().setReadOnly(true);
   	 getEnderecoLogradouro().setReadOnly(true);
     getEnderecoNomeUF().setReadOnly(true);
     getCustoAquisicao().setReadOnly(true);
     getResultado1().setReadOnly(true);
     getResultado2().setReadOnly(true);
     getResultado4().setReadOnly(true);
     getResultado3().setReadOnly(true);
     getPercentualReducaoFR2().setReadOnly(true);
     getPercentualReducaoFR1().setReadOnly(true);
     getValorReducaoFR2().setReadOnly(true);
     getValorReducaoFR1().setReadOnly(true);
     getPercentualReducao7713().setReadOnly(true);
     getValorReducao7713().setReadOnly(true);
     getImpostoDevido().setReadOnly(true);
     getImpostoPago().setReadOnly(true);
     getPercentualAplicado().setReadOnly(true);
     getResultado5().setReadOnly(true);
     getValorAplicado().setReadOnly(true);
     getValorReducaoValorAlienacao().setReadOnly(true);
	     
   }

   
   
   public Codigo getNaturezaOperacao() {
      return naturezaOperacao;
   }
   public Alfa getEnderecoBairro() {
      return enderecoBairro;
   }
   public CEP getEnderecoCEP() {
      return enderecoCEP;
   }
   public Alfa getEnderecoComplemento() {
      return enderecoComplemento;
   }
   public Alfa getEnderecoLogradouro() {
      return enderecoLogradouro;
   }
   public Codigo getEnderecoMunicipio() {
      return enderecoMunicipio;
   }
   public Alfa getEnderecoNumero() {
      return enderecoNumero;
   }
   public Codigo getEnderecoUF() {
      return enderecoUF;
   }
   public Valor getPercentualReducaoFR2() {
      return percentualReducaoFR2;
   }
   public Valor getPercentualReducaoFR1() {
      return percentualReducaoFR1;
   }
   public Valor getImpostoDevido() {
      return impostoDevido;
   }
   public Valor getImpostoPago() {
      return impostoPago;
   }
   public Logico getIndAlienacaoPrazo() {
      return indAlienacaoPrazo;
   }
   public Logico getIndConjuntoBensSuperiorAoLimiteIsencao() {
      return indConjuntoBensSuperiorAoLimiteIsencao;
   }
   public Logico getIndMP252() {
      return indMP252;
   }
   public Logico getIndReforma() {
      return indReforma;
   }
   public Valor getPercentualAplicado() {
      return percentualAplicado;
   }
   public Valor getPercentualReducao7713() {
      return percentualReducao7713;
   }
   public Valor getResultado2() {
      return resultado2;
   }
   public Valor getValorReducao7713() {
      return valorReducao7713;
   }
   public Valor getValorAplicado() {
      return valorAplicado;
   }
   public Valor getResultado5() {
      return resultado5;
   }
   public Valor getValorReducaoFR2() {
      return valorReducaoFR2;
   }
   public Valor getValorReducaoFR1() {
      return valorReducaoFR1;
   }
   public Valor getResultado4() {
      return resultado4;
   }
   public Valor getResultado3() {
      return resultado3;
   }
       
   /**
    * Replaces the reference outright: the collection created at field initialisation is dropped,
    * and getColCustoAquisicao returns exactly what was passed here.
    */
   public void setColReforma(ColecaoReforma col) {
      this.colCustoAquisicao = col;
   }   
   public ColecaoReforma getColCustoAquisicao() {
	  return colCustoAquisicao;
   }

    //Inclusão do cpf e da data de alienação como campos obrigatórios
  @Override
  protected List recuperarListaCamposPendencia() {
	  List ret = super.recuperarListaCamposPendencia(); 
      ret.add(getCpf());
      ret.add(getDadosApuracao().getDataAlienacao());
      return ret;
   }
	
public Alfa getTipoLogradouro() {
	return tipoLogradouro;
}


public Valor getValorReducaoValorAlienacao() {
	return valorReducaoValorAlienacao;
}


public Logico getIndPropriedadeOutroImov() {
	return indPropriedadeOutroImov;
}


public Logico getIndOutraAlienacao() {
	return indOutraAlienacao;
}


public Alfa getEnderecoNomeMunicipio() {
	return enderecoNomeMunicipio;
}

public Alfa getNomeNaturezaOperacao() {
	return nomeNaturezaOperacao;
}

public Alfa getEnderecoNomeUF() {
	return enderecoNomeUF;
}


@Override
public String getClasseFicha() {	   		
		// The panel is named by a plain string, so this class holds no compile-time reference to
		// the GUI package.
		return "serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis.PainelGCapBensImoveisLista";

}


/**
 * Returns null, so no tab name is supplied for this item.
 */
public String getNomeAba() {
	
	return null;
}


}
