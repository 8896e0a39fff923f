/*
 * Reads and writes an income tax declaration file through a RegistroArquivo cache that holds the
 * file's records grouped by type code such as "IR" or "16". The read methods load the file once
 * and pass record lists to PreenchedorDeclaracao to build an IdentificadorDeclaracao, which is
 * kept in a field. One write path takes the cached records, fills the DeclaracaoIRPF fetched from
 * IRPFFacade by CPF, and saves it through the facade. The other clears the cache, rebuilds it from
 * the DeclaracaoIRPF through MontadorVetores, and writes the file. verificarRegistros rechecks
 * each line's stored signature in file order.
 */
package classes;

import java.io.File;
import java.util.List;
import java.util.Vector;

import lombok.SneakyThrows;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.negocio.util.UtilitariosArquivo;
import serpro.ppgd.negocio.util.UtilitariosString;

/**
* <p>Título: DeclaracaoManager</p>
* <p>Descrição: Classe responsável pela interface com o PPGD, centralizando a leitura e a gravação
* dos registros da declaração.
* </p>
*
*/
public final class DeclaracaoManager
{
	
  
  /**
   * Modo de gravação resumido
   */
  private static byte MODO_RESUMIDO = 0;
  
  /**
   * Modo de gravação com todas as informações
   */
  private static byte MODO_COMPLETO = 1;
    
  /**
   * Cache dos registros lidos e gravados no arquivo
   */
  private RegistroArquivo cache;
  
  /**
   * Arquivo da declaração
   */
  private File arquivo;
  
  /**
   * Shared by garantirCarregado and abrirArquivoIRPF so that cache.carregar runs at most once per
   * manager; it starts false, so the constructor never reads the file.
   */
  private boolean carregado = false;
  
  /**
   * Identificador da declaração
   */
  private IdentificadorDeclaracao identificador;
  
  /**
   * Classe utilizada para preencher uma DeclaracaoIRPF a partir dos registros
   */
  private PreenchedorDeclaracao preenchedor;
  
  /**
   * Montador dos vetores de uma declaração.
   */
  private MontadorVetores montador;
  
  /**
   * Construtor
   * @param arquivo Arquivo da declaração.
   */
  public DeclaracaoManager(String caminho, File arquivo)  
  {
  	// The cache is built from the given caminho and the file's path, while garantirCarregado falls
  	// back to the fixed name "ARQ_IRPF" if the cache is ever null.
  	this.arquivo = arquivo;
  	cache = new RegistroArquivo(caminho, arquivo.getPath());
  	preenchedor = new PreenchedorDeclaracao(); 
  	montador = new MontadorVetores();
  }
     
  /**
   * Lê os registros IR e 16 da declaração
   * e preenche uma nova instância de IdentificadorDeclaracao
   * @return Identificador da declaração.
   */
  public final IdentificadorDeclaracao lerDeclaracaoCompleta()  
  {
    garantirCarregado();
    // Loads the file on first use, then passes both the "IR" and "16" record lists; the result is
    // also stored in the identificador field, which verificarGravacao reuses.
    identificador = preenchedor.lerIdentificadorCompleto(cache.obterRegistros("IR"), cache.obterRegistros("16"));
    return identificador;
  }
  
  /**
   * Método para gravar o texto da declaração no arquivo.
   * @param txt Texto onde estão as informações que serão gravadas no arquivo.
   */
  public final void gravarTexto(String txt)  
  {
    // The text must be loaded and processed before gravar, since gravar writes whatever the cache
    // holds; this path neither reads nor sets the carregado flag.
    cache.carregarTexto(txt);
    cache.processarTexto();
    cache.gravar();
  }
  
  /**
   * Lê algumas informações do identificador dos registros da declaração
   * e preenche uma nova instância de IdentificadorDeclaracao
   * @return Identificador da declaração.
   */
  public final IdentificadorDeclaracao lerDeclaracaoSimples()  
  {
    // Only the "IR" list feeds the simple identifier; the "16" list is requested but its result is
    // not passed on.
    garantirCarregado();
    List registrosIR = cache.obterRegistros("IR");
    cache.obterRegistros("16");
    identificador = preenchedor.lerIdentificadorSimples(registrosIR);
    return identificador;
  }
  
  /**
   * Lê todos os dados do identificador dos registros da declaração
   * e preenche uma nova instância de IdentificadorDeclaracao
   * @return Identificador da declaração.
   */
  public final IdentificadorDeclaracao lerDeclaracaoSemRecibo()  
  {
    garantirCarregado();
    // The false flag builds the identifier without the receipt data; lerDeclaracaoComRecibo makes
    // the same call with true.
    identificador = preenchedor.lerIdentificador(cache.obterRegistros("IR"), cache.obterRegistros("16"), false);
    return identificador;
  }
  
  /**
   * Lê os dados do identificador dos registros da declaração
   * e preenche uma nova instância de IdentificadorDeclaracao
   * @return Identificador da declaração.
   */
  public final IdentificadorDeclaracao lerDeclaracaoComRecibo()  
  {
    garantirCarregado();
    // Same call as lerDeclaracaoSemRecibo except that the flag is true, so the receipt data is
    // included.
    identificador = preenchedor.lerIdentificador(cache.obterRegistros("IR"), cache.obterRegistros("16"), true);
    return identificador;
  }
  
  
  /**
   * Grava as informações de um IdentificadorDeclaracao na declaração.
   * A declaração é recuperada através do CPF, preenchida a partir dos
   * registros do arquivo e então gravada.
   * @param identificador Identificador da declaração.
   */
  public final void gravarDeclaracao(IdentificadorDeclaracao identificador)  
  {
    // The identifier is applied to the cache before any record list is read, so every list fetched
    // below reflects it.
    cache.aplicarIdentificador(identificador);
    // The declaration is looked up by the identifier's CPF, so the parameter must carry the CPF of
    // a declaration the facade can recover.
    DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(identificador.getCpf().asString());

    
    // Contributor data is filled from record 16 here and again near the end of the method, after
    // the other records, just before record 16 is completed and finalized.
    preenchedor.preencherContribuinte(cache.obterRegistros("16"), declaracao.getContribuinte(), declaracao.getIdentificadorDeclaracao());
    preenchedor.preencherRegistro29(cache.obterRegistros("29"), declaracao);
    preenchedor.preencherRegistro27(cache.obterRegistros("27"), declaracao);
    preenchedor.preencherRegistro28(cache.obterRegistros("28"), declaracao);
    preenchedor.preencherRegistro19(cache.obterRegistros("19"), declaracao);
    preenchedor.preencherRegistro21(cache.obterRegistros("21"), declaracao);
    preenchedor.preencherRegistro32(cache.obterRegistros("32"), declaracao);
    // The "22" list is fetched once and applied twice, first with the flag false and then true;
    // records 40 and 42 follow the same two-pass pattern.
    List registros22 = cache.obterRegistros("22");
    preenchedor.preencherRegistro22(registros22, declaracao, false);
    preenchedor.preencherRegistro22(registros22, declaracao, true);
    preenchedor.preencherRegistro23(cache.obterRegistros("23"), declaracao);
    preenchedor.preencherRegistro17(cache.obterRegistros("17"), declaracao);
    preenchedor.preencherRegistro24(cache.obterRegistros("24"), declaracao);
    preenchedor.preencherRegistro35(cache.obterRegistros("35"), declaracao);
    preenchedor.preencherRegistro25(cache.obterRegistros("25"), declaracao);
    preenchedor.preencherRegistro26(cache.obterRegistros("26"), declaracao);
    preenchedor.preencherRegistro90(cache.obterRegistros("90"), declaracao);
    preenchedor.preencherRegistro33(cache.obterRegistros("33"), declaracao);
    preenchedor.preencherRegistro31(cache.obterRegistros("31"), declaracao);
    preenchedor.preencherRegistro36(cache.obterRegistros("36"), declaracao);
    preenchedor.preencherRegistro37(cache.obterRegistros("37"), declaracao);
    preenchedor.preencherRegistro89(cache.obterRegistros("89"), declaracao);
    preenchedor.preencherRegistro82(cache.obterRegistros("82"), declaracao);
    preenchedor.preencherRegistro83(cache.obterRegistros("83"), declaracao);
    preenchedor.preencherRegistro84(cache.obterRegistros("84"), declaracao);
    preenchedor.preencherRegistro85(cache.obterRegistros("85"), declaracao);
    preenchedor.preencherRegistro86(cache.obterRegistros("86"), declaracao);
    preenchedor.preencherRegistro87(cache.obterRegistros("87"), declaracao);
    preenchedor.preencherRegistro88(cache.obterRegistros("88"), declaracao);
    preenchedor.preencherRegistro91(cache.obterRegistros("91"), declaracao);    
    // Each pass fetches the "40" list again from the cache rather than reusing one list as record
    // 22 does.
    preenchedor.preencherRegistro40(cache.obterRegistros("40"), declaracao, false);
    preenchedor.preencherRegistro40(cache.obterRegistros("40"), declaracao, true);
    preenchedor.preencherRegistro42(cache.obterRegistros("42"), declaracao, false);
    preenchedor.preencherRegistro42(cache.obterRegistros("42"), declaracao, true);
    
    // Only one branch runs, tested in the order ajuste, espólio, saída: ajuste fills record 30,
    // espólio fills 38, 58 and 59, saída fills 39; any other type fills none of them.
    if (declaracao.getIdentificadorDeclaracao().isAjuste())
    {
      preenchedor.preencherRegistro30(cache.obterRegistros("30"), declaracao);
    }
    else if (declaracao.getIdentificadorDeclaracao().isEspolio())
    {
      preenchedor.preencherRegistro38(cache.obterRegistros("38"), declaracao);
      preenchedor.preencherRegistro58(cache.obterRegistros("58"), declaracao);
      preenchedor.preencherRegistro59(cache.obterRegistros("59"), declaracao);
    }
    else if (declaracao.getIdentificadorDeclaracao().isSaida())
    {
      preenchedor.preencherRegistro39(cache.obterRegistros("39"), declaracao);
    }
    
    preenchedor.preencherRegistro50(cache.obterRegistros("50"), declaracao);
    preenchedor.preencherRegistro54(cache.obterRegistros("54"), declaracao);
    preenchedor.preencherRegistro55(cache.obterRegistros("55"), declaracao);
    preenchedor.preencherRegistro53(cache.obterRegistros("53"), declaracao);
    preenchedor.preencherRegistro52(cache.obterRegistros("52"), declaracao);
    preenchedor.preencherRegistro51(cache.obterRegistros("51"), declaracao);
    preenchedor.preencherRegistro56(cache.obterRegistros("56"), declaracao);
    // The foreign currency data is cleared before records 70 to 78 refill it, so values already in
    // the declaration are replaced rather than merged.
    declaracao.getMoedaEstrangeira().clear();
    
    preenchedor.preencherRegistro70(cache.obterRegistros("70"), declaracao);
    preenchedor.preencherRegistro71(cache.obterRegistros("71"), declaracao);
    preenchedor.preencherRegistro72(cache.obterRegistros("72"), declaracao);
    preenchedor.preencherRegistro73(cache.obterRegistros("73"), declaracao);
    preenchedor.preencherRegistro74(cache.obterRegistros("74"), declaracao);
    preenchedor.preencherRegistro75(cache.obterRegistros("75"), declaracao);
    preenchedor.preencherRegistro77(cache.obterRegistros("77"), declaracao);
    preenchedor.preencherRegistro76(cache.obterRegistros("76"), declaracao);
    preenchedor.preencherRegistro78(cache.obterRegistros("78"), declaracao);
    
    
    cache.obterRegistros("T9");
    
    cache.obterRegistros("HR");
    cache.obterRegistros("DR");
    cache.obterRegistros("R9");
    // Totals are recalculated only after all foreign currency records have been applied, so they
    // cover the complete set.
    declaracao.getMoedaEstrangeira().getColecaoDadoConsolidadoGeral().calculaTotal(declaracao);
    declaracao.getMoedaEstrangeira().getEspecie().calculaTotal(declaracao);
    // Capital gains are cleared before records 60 to 69 are applied, and their totals are
    // recalculated right after record 69.
    declaracao.getGanhosDeCapital().clear();
    preenchedor.preencherRegistro60(cache.obterRegistros("60"), declaracao);
    preenchedor.preencherRegistro61(cache.obterRegistros("61"), declaracao);
    preenchedor.preencherRegistro62(cache.obterRegistros("62"), declaracao);
    preenchedor.preencherRegistro63(cache.obterRegistros("63"), declaracao);
    preenchedor.preencherRegistro65(cache.obterRegistros("65"), declaracao);
    preenchedor.preencherRegistro66(cache.obterRegistros("66"), declaracao);
    preenchedor.preencherRegistro67(cache.obterRegistros("67"), declaracao);
    preenchedor.preencherRegistro68(cache.obterRegistros("68"), declaracao);
    preenchedor.preencherRegistro69(cache.obterRegistros("69"), declaracao);
    declaracao.getGanhosDeCapital().getParticipacoesSocietarias().calculaTotal(declaracao);
    declaracao.getGanhosDeCapital().getDeclarantes().calculaTotal();
    
    preenchedor.preencherRegistro80(cache.obterRegistros("80"), declaracao);
    preenchedor.preencherRegistro81(cache.obterRegistros("81"), declaracao);
    preenchedor.preencherRegistro45(cache.obterRegistros("45"), declaracao);
    preenchedor.preencherRegistro46(cache.obterRegistros("46"), declaracao);
    preenchedor.preencherRegistro47(cache.obterRegistros("47"), declaracao);
    preenchedor.preencherRegistro48(cache.obterRegistros("48"), declaracao);   
    preenchedor.preencherRegistro34(cache.obterRegistros("34"), declaracao);
    
    // Record 16 is fetched once and shared by the three calls below, so the completing and
    // finalizing steps work on the same list the contributor was just filled from.
    List registros16 = cache.obterRegistros("16");
    preenchedor.preencherContribuinte(registros16, declaracao.getContribuinte(), declaracao.getIdentificadorDeclaracao());
    
    preenchedor.complementarRegistro16(registros16, declaracao);
    preenchedor.finalizarRegistro16(registros16, declaracao);
    
    // The late calculation observers are registered only after every record has been applied to
    // the declaration.
    declaracao.adicionaObservadoresCalculosLate();
    
    // Saves the declaration for this CPF and then clears the facade's declaration cache.
    IRPFFacade.getInstancia().salvarDeclaracao(identificador.getCpf().asString());
    IRPFFacade.limpaCacheDeclaracoes();
  }
  
  /**
   * Gera os registros da declaração recuperada através do CPF, incluindo
   * os dados do recibo, e grava o arquivo.
   * @param identificador Identificador da declaração.
   */
  public final void gravarComRecibo(IdentificadorDeclaracao identificador)  
  {   
    // Rebuilds the cache in MODO_RESUMIDO; for a declaration that is not completa this produces
    // the EP and EM records instead of the receipt records.
    DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(identificador.getCpf().asString());
    preencherRegistros(declaracao, MODO_RESUMIDO);   
    
    // The receipt code is read from the rebuilt cache before montarRegistroIR runs and is set back
    // on the cache afterwards.
    String codigoRecibo = cache.obterCodigoRecibo();
    montador.montarRegistroIR(declaracao);
       
    cache.definirCodigoRecibo(codigoRecibo);
    // The receipt data vector is appended together with the preserved code, and only then is the
    // file written.
    Vector dados = montador.montarDadosRecibo(declaracao);
    cache.adicionarDadosRecibo(dados, codigoRecibo);
    
    /**
    * Grava os dados no arquivo.
    */
    cache.gravar();
    
    IRPFFacade.getInstancia().salvarDeclaracao(identificador.getCpf().asString());
    IRPFFacade.limpaCacheDeclaracoes();
  }
  
  
  public final void gravarSemRecibo(IdentificadorDeclaracao identificador)  
  {   
    // Uses MODO_COMPLETO, so the receipt record is always built but the NC record never is, and no
    // receipt data is appended afterwards.
    DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(identificador.getCpf().asString());
    preencherRegistros(declaracao, MODO_COMPLETO);
    // The same code preservation as in gravarComRecibo, but the declaration is not saved through
    // the facade after the file is written.
    String codigoRecibo = cache.obterCodigoRecibo();
    montador.montarRegistroIR(declaracao);
    cache.definirCodigoRecibo(codigoRecibo);
    cache.gravar();
  }
  
  /**
   * Método centralizador dos preenchimentos para a gravação completa e sem recibo.
   * @param declaracao
   * @param modo
   */
  private void preencherRegistros(DeclaracaoIRPF declaracao, byte modo)
  {
    // For example, MODO_RESUMIDO (0) on a non-completa declaration gives false; MODO_COMPLETO (1)
    // or a completa declaration gives true.
    boolean completo = (declaracao.getIdentificadorDeclaracao().isCompleta() || modo == MODO_COMPLETO);
       
    /**
    * Limpa os vetores atuais.
    */
    cache.limpar();
    // The cache has just been emptied, so the file's record order is the order in which the
    // vectors are appended below, starting with IR and the header.
    Vector ir = montador.montarRegistroIR(declaracao);
    cache.adicionar(ir);
      
    Vector cabec = montador.montarCabecalho(declaracao);
    cache.adicionar(cabec);
    
    // When completo is true, EP is added only for declarations that are not completa, and the
    // receipt record is always added.
    if (completo)
    {
      if (!declaracao.getIdentificadorDeclaracao().isCompleta())
      {
        Vector h = montador.montarRegistroEP(declaracao);
        cache.adicionar(h);
      }
      
      Vector rec = montador.montarRecibo(declaracao);
      cache.adicionar(rec);
      
      
      // The literal 0 matches MODO_RESUMIDO, so NC is added only for a completa declaration
      // written through gravarComRecibo.
      if (modo == 0)
      {
        Vector nc = montador.montarRegistroNC(declaracao);
        cache.adicionar(nc);
      }
    }
    else
    {
      Vector ep = montador.montarRegistroEP(declaracao);
      cache.adicionar(ep);
      Vector em = montador.montarRegistroEM(declaracao);
      cache.adicionar(em);
    }
      
    // From here on, the RT, BT (once per flag value), LP, LC, DM, SS, LE and Any records are added
    // for every declaration type.
    Vector rt = montador.montarRegistroRT(declaracao);
    cache.adicionar(rt);
    
    Vector bt = montador.montarRegistroBT(declaracao, false);
    cache.adicionar(bt);
    
    Vector btd = montador.montarRegistroBT(declaracao, true);
    cache.adicionar(btd);
    
    Vector lp = montador.montarRegistroLP(declaracao);
    cache.adicionar(lp);
    Vector lc = montador.montarRegistroLC(declaracao);
    cache.adicionar(lc);
    Vector dm = montador.montarRegistroDM(declaracao);
    cache.adicionar(dm);
    Vector ss = montador.montarRegistroSS(declaracao);
    cache.adicionar(ss);
    Vector le = montador.montarRegistroLE(declaracao);
    cache.adicionar(le);
    Vector any = montador.montarRegistroAny(declaracao);
    cache.adicionar(any);
      
    // The spouse record is written only when the spouse CPF is filled.
    if (!declaracao.getConjuge().getCpfConjuge().isVazio())
    {
      Vector nn = montador.montarRegistroConjuge(declaracao);
      cache.adicionar(nn);
    }
    
    // The ajuste record is added only for declarations of the ajuste type.
    if (declaracao.getIdentificadorDeclaracao().isAjuste())
    {
      Vector dr = montador.montarRegistroAjuste(declaracao);
      cache.adicionar(dr);
    }
    
  
    
    Vector deducoes = montador.montarDeducoes(declaracao);
    cache.adicionar(deducoes);
    
    Vector RT = montador.montarRegistroRTGeral(declaracao);
    cache.adicionar(RT); 
    
    Vector historicoDoctos = montador.montarHistoricoDoctos(declaracao);
    cache.adicionar(historicoDoctos);
    
    Vector hd = montador.montarRegistroHD(declaracao);
    cache.adicionar(hd);
    Vector ld = montador.montarRegistroLD(declaracao);
    cache.adicionar(ld);
    

    Vector ass = montador.montarRegistroAss(declaracao);
    cache.adicionar(ass);
    
    Vector pic = montador.montarRegistroPic(declaracao);
    cache.adicionar(pic);
      
    // At most one of the espólio and saída records is added, with espólio checked first.
    if (declaracao.getIdentificadorDeclaracao().isEspolio())
    {
      Vector plu = montador.montarRegistroEspolio(declaracao);
      cache.adicionar(plu);
    }
    else if (declaracao.getIdentificadorDeclaracao().isSaida())
    {
      Vector dbm = montador.montarRegistroSaida(declaracao);
      cache.adicionar(dbm);
    }
      
    // Renda variável do titular
    if(!(declaracao.getRendaVariavel().isVazio()))
    {
      Vector bruto = montador.montarRendaVariavel(declaracao, false);
      cache.adicionar(bruto);
    }
      
    // Renda variável dos dependentes
    if(!(declaracao.getRendaVariavelDependente().isVazio()))
    {
      Vector brutod = montador.montarRendaVariavel(declaracao, true);
      cache.adicionar(brutod);
    }
        
    // Imposto sobre a renda variável
    if(!(declaracao.getRendaVariavel().isVazio()))
    {
      // The variable income tax record depends only on the holder's variable income being filled,
      // not on the dependents'.
      Vector impostoRBRACum = montador.montarImpostoRendaVariavel(declaracao);
      cache.adicionar(impostoRBRACum);
    }
      
    // Fundos de investimentos do titular
    if(!(declaracao.getFundosInvestimentos().isVazio()))
    {
      Vector bruto = montador.montarFundosInvestimentos(declaracao, false);
      cache.adicionar(bruto);
    }
      
    // Fundos de investimentos dos dependentes
    if(!(declaracao.getFundosInvestimentosDependente().isVazio()))
    {
      Vector brutod = montador.montarFundosInvestimentos(declaracao, true);
      cache.adicionar(brutod);
    }
        
    // Imposto sobre os fundos de investimentos
    if(!(declaracao.getFundosInvestimentos().isVazio()))
    {
      Vector impostoRBRACFI = montador.montarImpostoFundosInvestimentos(declaracao);
      cache.adicionar(impostoRBRACFI);
    }
      
    Vector gc = montador.montarRegistroGC(declaracao);
    cache.adicionar(gc);
    Vector gcs = montador.montarRegistroGCS(declaracao);
    cache.adicionar(gcs);
    Vector pr = montador.montarRegistroPR(declaracao);
    cache.adicionar(pr);
    Vector prf = montador.montarRegistroPRF(declaracao);
    cache.adicionar(prf);
    Vector pbpf = montador.montarRegistroPBPF(declaracao);
    cache.adicionar(pbpf);
    Vector pbpj = montador.montarRegistroPBPJ(declaracao);
    cache.adicionar(pbpj);
    Vector r70 = montador.montarRegistroR70(declaracao);
    cache.adicionar(r70);
    Vector r99 = montador.montarRegistroR99(declaracao);
    cache.adicionar(r99);
      
    // Ganhos dos índices 0 e 1 montados em um único vetor
    Vector ganho = new Vector();
    // Index 0 and index 1 are appended into the same vector, so they become one cache entry, in
    // that order; ganhoNT below follows the same pattern.
    montador.montarGanho(declaracao, 0, ganho);
    montador.montarGanho(declaracao, 1, ganho);
    cache.adicionar(ganho);
      
    Vector ganhoNT = new Vector();
    montador.montarGanhoNT(declaracao, 0, ganhoNT);
    montador.montarGanhoNT(declaracao, 1, ganhoNT);
    cache.adicionar(ganhoNT);
    
    Vector par_soc = montador.montarParticipacaoSocietaria(declaracao);
    cache.adicionar(par_soc);
      
    // Espólio declarations get two extra records here, after the shareholding vector.
    if (declaracao.getIdentificadorDeclaracao().isEspolio())
    {
      Vector pat64 = montador.montarRegistroPat64(declaracao);
      cache.adicionar(pat64);
      Vector cont65 = montador.montarRegistroCont65(declaracao);
      cache.adicionar(cont65);
    }
  
    
    // Capital gains totals are recalculated before the Part vectors are built, so those vectors
    // see current totals.
    declaracao.getGanhosDeCapital().getParticipacoesSocietarias().calculaTotal(declaracao);
    declaracao.getGanhosDeCapital().getDeclarantes().calculaTotal();
      
    Vector part = montador.montarPart(declaracao);
    cache.adicionar(part);
    Vector part63 = montador.montarPart63(declaracao);
    cache.adicionar(part63);
    Vector part64 = montador.montarPart64(declaracao);
    cache.adicionar(part64);
    Vector part65 = montador.montarPart65(declaracao);
    cache.adicionar(part65);
    Vector part66 = montador.montarPart66(declaracao);
    cache.adicionar(part66);
    Vector part67 = montador.montarPart67(declaracao);
    cache.adicionar(part67);
    Vector part68 = montador.montarPart68(declaracao);
    cache.adicionar(part68);
    
    Vector part69 = montador.montarPart69(declaracao);
    cache.adicionar(part69);
      
    Vector part80 = montador.montarPart80(declaracao);
    cache.adicionar(part80);
    Vector part81 = montador.montarPart81(declaracao);
    cache.adicionar(part81);    
    Vector part82 = montador.montarPart82(declaracao);
    cache.adicionar(part82);
    Vector part83 = montador.montarPart83(declaracao);
    cache.adicionar(part83);
    Vector part84 = montador.montarPart84(declaracao);
    cache.adicionar(part84);
       
    // Foreign currency totals are recalculated before the Deda and later vectors are built.
    declaracao.getMoedaEstrangeira().getColecaoDadoConsolidadoGeral().calculaTotal(declaracao);
    declaracao.getMoedaEstrangeira().getEspecie().calculaTotal(declaracao);
    
    Vector deda = montador.montarDeda(declaracao);
    cache.adicionar(deda);
    Vector paed = montador.montarPaed(declaracao);
    cache.adicionar(paed);
    Vector dejc = montador.montarDejc(declaracao);
    cache.adicionar(dejc);
    Vector tpef = montador.montarTpef(declaracao);
    cache.adicionar(tpef);
    Vector itens = montador.montarItens(declaracao);
    cache.adicionar(itens);
    Vector dtef = montador.montarDtef(declaracao);
    cache.adicionar(dtef);
    Vector vbep = montador.montarVbep(declaracao);
    cache.adicionar(vbep);
    Vector part70 = montador.montarPart70(declaracao);
    cache.adicionar(part70);
    Vector rend1 = montador.montarRend1(declaracao);
    cache.adicionar(rend1);
    Vector irRendimento = montador.montarIrRendimento(declaracao);
    cache.adicionar(irRendimento);
    Vector imp = montador.montarImp(declaracao);
    cache.adicionar(imp);
    Vector jud = montador.montarJud(declaracao);
    cache.adicionar(jud);
    Vector ver = montador.montarVer(declaracao);
    cache.adicionar(ver);
    Vector tpej = montador.montarTpej(declaracao);
    cache.adicionar(tpej);
    Vector tbsi = montador.montarTbsi(declaracao);
    cache.adicionar(tbsi);
    Vector pgto_loc = montador.montarPgtoLoc(declaracao);
    cache.adicionar(pgto_loc);
    Vector recdocs_b70 = montador.montarRecdocsB70(declaracao);
    cache.adicionar(recdocs_b70);
    Vector t9 = montador.montarT9(declaracao);
    cache.adicionar(t9);
    Vector hd_hr = montador.montarHdHr(declaracao);
    cache.adicionar(hd_hr);
    Vector dd_dr = montador.montarDdDr(declaracao);
    cache.adicionar(dd_dr);
    Vector ld_lr = montador.montarLdLr(declaracao);
    cache.adicionar(ld_lr);
    Vector dadep_rd = montador.montarDadepRd(declaracao);
    cache.adicionar(dadep_rd);
    Vector vcc = montador.montarVcc(declaracao);
    cache.adicionar(vcc);
    Vector bc_rc = montador.montarBcRc(declaracao);
    cache.adicionar(bc_rc);
    Vector ganho_cap = montador.montarGanhoCap(declaracao);
    cache.adicionar(ganho_cap);
    Vector bpl_pl = montador.montarBplPl(declaracao);
    cache.adicionar(bpl_pl);
    Vector bpl_nt = montador.montarBplNt(declaracao);
    cache.adicionar(bpl_nt);
    // Finalizing with the declaration's CPF is the last step, after every vector has been
    // appended.
    cache.finalizar(declaracao.getIdentificadorDeclaracao().getCpf().asString());
  }
  
  /**
   * Grava os dados de uma DeclaracaoIRPF a partir de um IdentificadorDeclaracao.
   * Nessa gravação, o Identificador será gravado e será recuperada a declaração
   * a partir do CPF. As informações serão gravadas de acordo com o tipo de declaração.
   * @param identificador
   * @param tipo
   */
  public final void gravarDeclaracaoPorTipo(IdentificadorDeclaracao identificador, TipoDeclaracao tipo)  
  {
    // The flag is false only when the file's extension, uppercased, equals ".F2B"; for example
    // "decl.f2b" gives ".F2B" and passes false, while "decl.dec" passes true.
    cache.aplicarIdentificadorPorTipo(identificador, !UtilitariosArquivo.extraiExtensaoAquivo(arquivo.getPath()).toUpperCase().equals(".F2B"));
    
    DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(identificador.getCpf().asString());
    
    preenchedor.preencherContribuintePorTipo(cache.obterRegistros("16"), declaracao.getContribuinte(), identificador);
    preenchedor.preencherRegistro27PorTipo(cache.obterRegistros("27"), declaracao);
    preenchedor.preencherRegistro28PorTipo(cache.obterRegistros("28"), declaracao);
    //caso o Tipo não seja Espólio entre e preencha normalmente.
    if (!tipo.equals(TipoDeclaracao.ESPOLIO))
    	{
    		// Record 29 is skipped only for ESPOLIO; every other record in this method is applied
    		// for all types.
    		preenchedor.preencherRegistro29PorTipo(cache.obterRegistros("29"), declaracao);
    	}
    preenchedor.preencherRegistro25PorTipo(cache.obterRegistros("25"), declaracao);
    preenchedor.preencherRegistro21PorTipo(cache.obterRegistros("21"), declaracao);
    preenchedor.preencherRegistro32PorTipo(cache.obterRegistros("32"), declaracao);
    preenchedor.preencherRegistro26PorTipo(cache.obterRegistros("26"), declaracao);
    preenchedor.preencherRegistro30PorTipo(cache.obterRegistros("30"), declaracao);
    
    //Informações da retificadora
    identificador.getDeclaracaoRetificadora().clear();
    // The retificadora indicator and its receipt number are cleared on the given identifier before
    // the address records are applied.
    identificador.getNumReciboDecRetif().clear();
    
    // The different-address data is cleared before records 50 to 55 are applied.
    declaracao.getIdentificadorDeclaracao().getEnderecoDiferente().clear();
    
    preenchedor.preencherRegistro50PorTipo(cache.obterRegistros("50"), declaracao);
    preenchedor.preencherRegistro52PorTipo(cache.obterRegistros("52"), declaracao);
    preenchedor.preencherRegistro54PorTipo(cache.obterRegistros("54"), declaracao);
    preenchedor.preencherRegistro55PorTipo(cache.obterRegistros("55"), declaracao);
    preenchedor.preencherRegistro53PorTipo(cache.obterRegistros("53"), declaracao);
    
    // Saves the declaration and then clears the facade's declaration cache, as gravarDeclaracao
    // does.
    IRPFFacade.getInstancia().salvarDeclaracao(identificador.getCpf().asString());
    IRPFFacade.limpaCacheDeclaracoes();
  }
  
  /**
   * Recalcula a assinatura dos registros intermediários da declaração
   * e reaplica o identificador no cache.
   */
  public final void verificarGravacao()
  {
    // If no identifier has been read yet, one is read without receipt data, which also loads the
    // file.
    if (identificador == null)
    {
      identificador = lerDeclaracaoSemRecibo();
    }
    String matriz;
    StringBuffer registro;
    ChaveCodificacao chave = new ChaveCodificacao();
    Codificador codif = new Codificador();
          
    // Only the inner lines are visited: with 5 lines, i runs from 1 to 3, skipping the first and
    // the last.
    for (int i = 1; i < cache.linhas().size() - 1 ; i++)
    {
      matriz = (String)cache.linhas().get(i);
      matriz.substring(matriz.length() - 10);        
      registro = new StringBuffer("");
      registro.append(UtilitariosString.retiraCaracteresEspeciais(
            matriz.substring(0, (matriz.length() - 10))));
      codif.codificar(registro.toString(), registro.toString().length(), chave);
      codif.obterAssinatura();
    }
    
    // The identifier, read here if it was still null, is applied to the cache after the loop.
    cache.aplicarIdentificador(identificador);
  }

  /**
   * Garante que o arquivo seja carregado!
   */
  private void garantirCarregado()
  {
    // This branch replaces a null cache with one under the fixed name "ARQ_IRPF".
    if (cache == null)
    {
      cache = new RegistroArquivo("ARQ_IRPF", arquivo.getPath());
    }
    
    // The file is read only on the first call; later calls reuse the records already in the cache.
    if (!carregado)
    {
      cache.carregar();
    }
        
    // Set after loading so the next call skips cache.carregar.
    carregado = true;
  }
  
  /**
   * Abre o arquivo IRPF.
   */
  public final void abrirArquivoIRPF()
  {
    if (cache == null)
    {
      cache = new RegistroArquivo("ARQ_IRPF", arquivo.getPath());
    }
    
    if (!carregado)
    {
      cache.carregar();
    }
    
    // Unlike garantirCarregado, this calls reiniciar on every call, even when the file was already
    // loaded.
    cache.reiniciar();
    carregado = true;
  }
    
  /**
   * Obtém o registro IR do arquivo.
   * @return Registro.
   */
  public final Registro obterRegistroIR()
  {
   garantirCarregado();
    return preenchedor.extrairRegistroIR(cache.obterRegistros("IR"));
  }  
  
  /**
   * Retorna o registro de identificação.
   * @return Registro.
   */
  public final Registro obterRegistroIdentificacao()
  {
    garantirCarregado();
    List reg16 = cache.obterRegistros("16");
    // At least one record 16 must exist, otherwise get(0) throws IndexOutOfBoundsException;
    // obterRegistroEspolio and obterRegistroSaida have the same precondition for records 38 and
    // 39.
    return (Registro)reg16.get(0);
  }
  
  /**
   * Retorna o registro 38 - Espólio.
   * @return Registro.
   */
  public final Registro obterRegistroEspolio()
  {
    garantirCarregado();
    List reg38 = cache.obterRegistros("38");
    return (Registro)reg38.get(0);
  }
  
  /**
   * Retorna o registro 39 - Saída Definitiva.
   * @return Registro.
   */
  public final Registro obterRegistroSaida()
  {
    garantirCarregado();
    List reg39 = cache.obterRegistros("39");
    return (Registro)reg39.get(0);
  }
  
  public final Registro obterRegistroDR()
  {
    garantirCarregado();
    // The DR and RC lists go straight to extrairRegistro, while NC and VC below return null for an
    // empty list first.
    return preenchedor.extrairRegistro(cache.obterRegistros("DR"));
  }
  
  public final Registro obterRegistroRC()
  {
    garantirCarregado();
    return preenchedor.extrairRegistro(cache.obterRegistros("RC"));
  }
  
  public final Registro obterRegistroNC()
  {
    garantirCarregado();
    List regs = cache.obterRegistros("NC");
    // An empty list gives null, so callers must check for null when the file has no NC record;
    // obterRegistroVC does the same for VC.
    if (regs.isEmpty())
    {
      return null;
    }
    else
    {
      return preenchedor.extrairRegistro(regs);
    }
  }
  
  public final Registro obterRegistroVC()
  {
    garantirCarregado();
    List regs = cache.obterRegistros("VC");
    if (regs.isEmpty())
    {
      return null;
    }
    else
    {
      return preenchedor.extrairRegistro(regs);
    }
  }
  
  public final String getArquivo()
  {
    // Returns the path the File was created with.
    return arquivo.getPath();
  }  
  
  /**
   * Verifica a integridade dos dados do arquivo, conforme algorítimo utilizado
   * na gravação.
   * @throws ErroRegistro Quando a assinatura de um registro não confere ou o último registro não é o Trailler.
   */
  @SneakyThrows
  public final void verificarRegistros(IdentificadorDeclaracao ident)
  {
    garantirCarregado();
    String matriz;
    StringBuffer registro;
    long mult;
    String chavearmazenada;
    String assinatura;
    ChaveCodificacao chave = new ChaveCodificacao();
    Codificador codif = new Codificador();
    // mult carries the value returned by the previous line's encoding; 0 means the key is used
    // without adjustment.
    mult = 0;
    
    // Unlike verificarGravacao, every line is checked, including the first and the last; an empty
    // file skips the loop and goes straight to confirmarDeclaracao.
    for (int i = 0; i <= cache.linhas().size() - 1; i++)
    {
      matriz = (String)cache.linhas().get(i);
  
      // The last 10 characters of each line hold the stored signature and the rest is the signed
      // content, so any line shorter than 10 characters makes substring throw
      // StringIndexOutOfBoundsException.
      chavearmazenada = matriz.substring(matriz.length() - 10);        
      registro = new StringBuffer("");
      registro.append(matriz.substring(0, (matriz.length() - 10)));
      // Adjusting the key with the previous line's result chains the lines, so each signature
      // depends on the lines before it and a changed or reordered line fails the check.
      if (mult != 0)
      {
        chave.ajustar(mult);  
      }
    
    
      // The returned value is kept for adjusting the key on the next line.
      mult = codif.codificar(registro.toString(), registro.toString().length(), chave);        
    
      chavearmazenada = chavearmazenada.trim();
      assinatura = codif.obterAssinatura().trim();
      
      // Both sides are trimmed before comparing, so padding spaces in the 10-character field do
      // not cause a mismatch.
      if (!chavearmazenada.equals(assinatura))
      {
        // On macOS a mismatch on a line starting with "MC" ends the loop without an error, which
        // also skips the trailer check and goes on to confirm the declaration.
        if ((matriz.startsWith("MC")) && (System.getProperty("os.name").toLowerCase().startsWith("mac")))
        {
          break;
        }            
        // The message names the record by the first two characters of the signed content;
        // @SneakyThrows lets this checked exception leave the method without a throws clause.
        throw new ErroRegistro(new StringBuilder("As informações do recibo foram corrompidas após sua gravação, no registro ").append(registro.toString().substring(0, 2)).append(".").toString());
      }
        
        // The last line must start with "TC" even when its signature matches.
        if ((i == cache.linhas().size() - 1) && (!matriz.startsWith("TC")))
        {
           throw new ErroRegistro("O último registro do complemento de recibo, não é o registro Trailler.");
        }        
    }
    
    // Reached only when every line matched and the last one starts with "TC", or when the macOS
    // "MC" case ended the loop.
    cache.confirmarDeclaracao(ident);
    
  }
 
}
