/*
 * Collects, as string constants, the fully qualified class names of the program's screen panels,
 * so other code can name a screen by a key equal to its panel class name. Each value comes from a
 * class literal's getName, so it is not a compile-time constant: it is computed when the interface
 * is initialized and is not copied into the classes that read it. The class literals also tie this
 * interface to every listed panel class at compile time.
 */
package serpro.ppgd.irpf.gui;

public interface ComandosTelas
{
  /*
   * The keys of the screens that do not compile yet are written as the text of their class names,
   * so the window builds without them; each goes back to its class literal when its screen builds.
   */
  public static final java.lang.String NOVA_DECLARACAO_PANEL = serpro.ppgd.irpf.gui.dialogs.PainelNovaDeclaracao.class.getName();
  /**
   * Each key equals its panel's fully qualified class name, so renaming or moving a panel class
   * changes the key's text, and any stored or compared copy of the old text stops matching.
   */
  public static final java.lang.String BEM_VINDOS_PANEL = serpro.ppgd.irpf.gui.IRPFBemVindos.class.getName();  
  public static final java.lang.String IMPORTAR_PROGRAMAS_PANEL = serpro.ppgd.irpf.gui.PainelImportarProgramasIRPF.class.getName();
  public static final java.lang.String ESCOLHE_CONTRIBUINTE_PANEL = serpro.ppgd.irpf.gui.contribuinte.PainelEscolheContribuinte.class.getName();
  public static final java.lang.String DEPENDENTES_PANEL = serpro.ppgd.irpf.gui.dependentes.PainelDependentesLista.class.getName();
  public static final java.lang.String ALIMENTANDOS_PANEL = serpro.ppgd.irpf.gui.alimentandos.PainelAlimentandosLista.class.getName();
  public static final java.lang.String HERDEIROS_PANEL = serpro.ppgd.irpf.gui.herdeiros.PainelHerdeirosLista.class.getName();
  /**
   * Keys for the rendpj, rendpf, rendIsentos, rendTributacaoExclusiva, rendpjexigsuspensa and
   * rendacm packages stay distinct because each names a different class, even where class names
   * look alike.
   */
  public static final java.lang.String DADOS_REND_PJ_PANEL = serpro.ppgd.irpf.gui.rendpj.PainelDadosRendPJ.class.getName();
  public static final java.lang.String DADOS_REND_PF_PANEL = serpro.ppgd.irpf.gui.rendpf.PainelDadosRendPF.class.getName();
  public static final java.lang.String REND_ISENTOS_PANEL = serpro.ppgd.irpf.gui.rendIsentos.PainelRendIsentos.class.getName();
  public static final java.lang.String REND_TRIBUTACAO_EXCLUSIVA_PANEL = serpro.ppgd.irpf.gui.rendTributacaoExclusiva.PainelRendTributacaoExclusiva.class.getName();
  public static final java.lang.String DADOS_REND_PJ_EXIGIBILIDADE_PANEL = serpro.ppgd.irpf.gui.rendpjexigsuspensa.PainelDadosRendPJComExigibilidade.class.getName();
  public static final java.lang.String DADOS_REND_ACM_PANEL = serpro.ppgd.irpf.gui.rendacm.PainelDadosRendAcm.class.getName();
  public static final java.lang.String IMPOSTO_PAGO_PANEL = serpro.ppgd.irpf.gui.impostopago.PainelImpostoPago.class.getName();
  public static final java.lang.String PAGAMENTOS_PANEL = serpro.ppgd.irpf.gui.pagamentos.PainelPagamentosLista.class.getName();
  public static final java.lang.String DOACOES_PANEL = serpro.ppgd.irpf.gui.doacoes.PainelDoacoesLista.class.getName();
  public static final java.lang.String BENS_PANEL = serpro.ppgd.irpf.gui.bens.PainelBensLista.class.getName();
  public static final java.lang.String DIVIDAS_PANEL = serpro.ppgd.irpf.gui.dividas.PainelDividasLista.class.getName();
  /**
   * Interface fields are implicitly public, static and final, so these keys can be read through
   * ComandosTelas or inherited by any class that implements it.
   */
  public static final java.lang.String CONJUGE_PANEL = serpro.ppgd.irpf.gui.conjuge.PainelConjuge.class.getName();
  public static final java.lang.String ESPOLIO_PANEL = serpro.ppgd.irpf.gui.espolio.PainelEscolheEspolio.class.getName();
  public static final java.lang.String DOACOES_CAMPANHAS_PANEL = serpro.ppgd.irpf.gui.eleicoes.PainelDoacoesCampanhasLista.class.getName();
  public static final java.lang.String SAIDA_PANEL = serpro.ppgd.irpf.gui.saida.PainelSaida.class.getName();
  /**
   * Three keys share the resumo package yet differ, since each names its own class; the same holds
   * for the five atividaderural keys further down.
   */
  public static final java.lang.String RENDIMENTOS_DEDUCOES_PANEL = serpro.ppgd.irpf.gui.resumo.PainelRendimentosTributaveisDeducoes.class.getName();
  public static final java.lang.String ESTATUTO_CRIANCA_PANEL = serpro.ppgd.irpf.gui.eca.PainelEstatutoCriancaAdolescenteLista.class.getName();
  public static final java.lang.String CALCULO_IMPOSTO_PANEL = serpro.ppgd.irpf.gui.resumo.PainelCalculoImposto.class.getName();
  public static final java.lang.String OUTRAS_INFORMACOES_PANEL = serpro.ppgd.irpf.gui.resumo.PainelResumoOutrasInformacoes.class.getName();
  /**
   * Class literals from nested packages such as moedaestrangeira.especie or
   * ganhosdecapital.bensimoveis give keys with every package segment, so a key's text shows where
   * its panel lives.
   */
  public static final java.lang.String GCME_BENS_PANEL = serpro.ppgd.irpf.gui.moedaestrangeira.PainelGCMEBens.class.getName();
  public static final java.lang.String GCME_ESPECIE_PANEL = serpro.ppgd.irpf.gui.moedaestrangeira.especie.PainelGCMEEspecieLista.class.getName();
  public static final java.lang.String GCAP_BENS_IMOVEIS_PANEL = serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis.PainelGCapBensImoveisLista.class.getName();
  public static final java.lang.String GCAP_BENS_MOVEIS_PANEL = serpro.ppgd.irpf.gui.ganhosdecapital.bensmoveis.PainelGCapBensMoveisLista.class.getName();
  public static final java.lang.String GCAP_PSOCIETARIAS_PANEL = serpro.ppgd.irpf.gui.ganhosdecapital.psocietarias.PainelGCapPSocietariasLista.class.getName();
  public static final java.lang.String DADOS_IMOVEL_PANEL = serpro.ppgd.irpf.gui.atividaderural.PainelDadosImovel.class.getName();
  public static final java.lang.String RECEITAS_DESPESAS_PANEL = serpro.ppgd.irpf.gui.atividaderural.PainelReceitasDespesas.class.getName();
  public static final java.lang.String APURACAO_RESULTADO_PANEL = serpro.ppgd.irpf.gui.atividaderural.PainelApuracaoResultado.class.getName();
  public static final java.lang.String MOVIMENTACAO_REBANHO_PANEL = serpro.ppgd.irpf.gui.atividaderural.PainelMovimentacaoRebanho.class.getName();
  public static final java.lang.String BENS_AR_PANEL = serpro.ppgd.irpf.gui.atividaderural.PainelBensARLista.class.getName();
  public static final java.lang.String DIVIDAS_AR_PANEL = serpro.ppgd.irpf.gui.atividaderural.PainelDividasAR.class.getName();
  /**
   * The last two keys share the rendavariavel package; a new screen takes one more constant built
   * the same way, and a key naming a class that does not exist stops this interface from
   * compiling.
   */
  public static final java.lang.String RENDA_VARIAVEL_DAYTRADE_PANEL = serpro.ppgd.irpf.gui.rendavariavel.PainelDadosRendaVariavelOperacoesComunsDayTrade.class.getName();
  public static final java.lang.String RENDA_VARIAVEL_FUNDOS_PANEL = serpro.ppgd.irpf.gui.rendavariavel.PainelDadosRendaVariavelFundosInvest.class.getName();
}
