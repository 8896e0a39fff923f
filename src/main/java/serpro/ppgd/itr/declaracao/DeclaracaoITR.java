/*
 * Root object of an ITR declaration. On construction it registers itself with ITRFacade as the
 * declaration in memory. It then builds the imóvel, contribuinte, cálculo do imposto and
 * aquisição/alienação parts around one shared IdentificadorDeclaracao, and attaches validators and
 * observers to their fields. The three calculaVEL methods each measure how impostoDevido changes
 * when some fields are emptied or rewritten: they save the current values, change them, read the
 * tax again, subtract the saved tax and write the originals back. obrigadoDeclarar combines the
 * retificadora flag, exemption data, modification flags and validation severities to decide
 * whether filing is required.
 */
package serpro.ppgd.itr.declaracao;

import classes.Mensagens;

import java.util.Iterator;

import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.IdentificadorDeclaracao;
import serpro.ppgd.itr.aquisicaoalienacao.AquisicaoAlienacao;
import serpro.ppgd.itr.areanaoutilizada.AreaNaoUtilizada;
import serpro.ppgd.itr.atividadeextrativa.AtividadeExtrativa;
import serpro.ppgd.itr.atividadepecuaria.AtividadePecuaria;
import serpro.ppgd.itr.calculoimposto.CalculoImposto;
import serpro.ppgd.itr.contribuinte.Contribuinte;
import serpro.ppgd.itr.demaiscondominos.Condomino;
import serpro.ppgd.itr.demaiscondominos.DemaisCondominos;
import serpro.ppgd.itr.demaiscondominos.ValidadorPertenceCondominio;
import serpro.ppgd.itr.imovel.Imovel;
import serpro.ppgd.itr.imovel.ValidadorAtividadesAreaTotal;
import serpro.ppgd.itr.imovel.ValidadorAtividadesEnquadramento;
import serpro.ppgd.itr.imovel.ValidadorAtividadesMunicipio;
import serpro.ppgd.itr.imovel.ValidadorPreenchimentoImovel;
import serpro.ppgd.itr.imovel.ValidadorTipoPessoaContribuinte;
import serpro.ppgd.itr.utilizacaoimovel.UtilizacaoImovel;
import serpro.ppgd.itr.utilizacaoimovel.ValidadorAreaFrustracaoSafra;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.DataHora;
import serpro.ppgd.negocio.DeclaracaoComIdentificador;
import serpro.ppgd.negocio.IdentificadorDeclaracaoXML;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.util.UtilitariosString;

// Classe "Raiz" que contém todos os objetos descendentes desta árvore.
public class DeclaracaoITR extends ObjetoNegocio implements DeclaracaoComIdentificador {

    /**
     * Marked transient, so Java serialization skips it. The constructor hands this same instance
     * to Imovel, Contribuinte and AquisicaoAlienacao, so all of them share one identifier.
     */
    protected transient IdentificadorDeclaracao identificadorDeclaracao;
    protected Imovel imovel;
    protected Contribuinte contribuinte;
    /**
     * Field initializers run before the constructor body. DemaisCondominos therefore receives this
     * while identificadorDeclaracao, imovel, contribuinte and calculoImposto are still null and
     * before the facade registration, so any read of them there sees null.
     */
    protected DemaisCondominos demaisCondominos = new DemaisCondominos(this);
    protected AquisicaoAlienacao aquisicaoAlienacao;
    /**
     * These parts are created eagerly, with no link to the identifier or the imóvel; the parts
     * that need either are built in the constructor instead.
     */
    protected UtilizacaoImovel utilizacaoImovel = new UtilizacaoImovel();
    protected AreaNaoUtilizada areaNaoUtilizada = new AreaNaoUtilizada();
    protected CalculoImposto calculoImposto;
    protected AtividadePecuaria atividadePecuaria = new AtividadePecuaria();
    protected AtividadeExtrativa atividadeExtrativa = new AtividadeExtrativa();
    protected Alfa codigoBarrasDarf = new Alfa(this, "Código de Barras");
    protected Alfa exercicioDeclaracao = new Alfa("Exercicio");
    /**
     * Public label texts, one pair for individuals and one for companies; nothing in this class
     * reads them.
     */
    public static final String LABEL_NOME_PESSOA_FISICA = "Nome da Pessoa Física";
    public static final String LABEL_NOME_PESSOA_JURIDICA = "Nome Empresarial";
    public static final String LABEL_CPF = "CPF";
    public static final String LABEL_CNPJ = "CNPJ";
    private DataHora dataHoraSalvamento = new DataHora(this, "dataHoraSalvamento");
    /**
     * A separate IdentificadorDeclaracao, not the one passed to the constructor; nothing in this
     * class copies values into it.
     */
    private IdentificadorDeclaracao copiaIdentificador = new IdentificadorDeclaracao();

    public DeclaracaoITR(IdentificadorDeclaracao identificadorDeclaracaoITR) {

        // The declaration is published to the facade before imovel and the other parts are built,
        // so anything that reaches it through the facade during the rest of construction sees
        // those fields still null.
        ITRFacade.setDeclaracaoEmMemoria(this);
        this.identificadorDeclaracao = identificadorDeclaracaoITR;
        // Order matters: calculoImposto and aquisicaoAlienacao take the imovel built here, so it
        // has to exist before them.
        this.imovel = new Imovel(this.identificadorDeclaracao);
        this.contribuinte = new Contribuinte(this.identificadorDeclaracao);
        this.calculoImposto = new CalculoImposto(this.imovel);
        this.aquisicaoAlienacao = new AquisicaoAlienacao(this.identificadorDeclaracao, this.imovel);
        // Validators go on before observers. Both need every part in place, because they walk the
        // getters down to individual fields.
        adicionaValidadores();
        adicionaObservadoresNegocio();
    }

    public IdentificadorDeclaracao getCopiaIdentificador() {
        return copiaIdentificador;
    }

    /**
     * Measures the effect of areaOcupada on the tax: it empties that field, reads impostoDevido
     * again and returns the new value minus the old one. Example: 1.000,00 before and 1.300,00
     * after the clear gives 300,00. The result is nonzero only if impostoDevido is recalculated in
     * reaction to the clear; this method never writes to it.
     */
    public Valor calculaVEL17() {
        Valor resultado = new Valor();
        
        // A municipality whose first table column holds "1929" makes each of the three calculaVEL
        // methods return 0,00 at once, without touching any field.
        if (getImovel().getMunicipio().getElementoTabela().getConteudo(0).equals("1929")) {
            return new Valor("0,00");
        }

        if (!getImovel().getMunicipio().isVazio()) {
            resultado.setConteudo(getImovel().getMunicipio().getElementoTabela().getConteudo(5));
            resultado.setConteudo(resultado.operacao('/', "100")); // se eh utilizado percentuais, resultado = percentual/100
        }

        // Backup dos valores a serem alterados para calculo
        String areaOcupadaAtual = getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaOcupada().asString();
        // impostoDevido is saved only to be subtracted and is not written back. Its final value is
        // left to whatever follows from restoring areaOcupada.
        String impostoAtual = getCalculoImposto().getImpostoDevido().asString();
        String qtdCotas = getCalculoImposto().getQtdCotas().asString();

        // Limpando os campos
        getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaOcupada().clear();

        // Calculo do ganho
        resultado = new Valor(getCalculoImposto().getImpostoDevido().asString());
        // Computes after minus before, so a tax that rises when the area is emptied gives a
        // positive result.
        resultado = resultado.operacao('-', impostoAtual);

        // Volta os valores atuais
        getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaOcupada().setConteudo(areaOcupadaAtual);
        // qtdCotas is restored after the area, so the saved number of quotas is what remains,
        // whatever the area restore may have set.
        getCalculoImposto().getQtdCotas().setConteudo(qtdCotas);

        return resultado;
    }

    // Retorna false somente quando todas as condicoes abaixo sao atendidas
    public Boolean obrigadoDeclarar() {
        // condicao2a holds only when the declaration is not a retificadora. Every later step ANDs
        // onto it, so one false leaves condicao3 false and the method returns true, meaning filing
        // is required.
        boolean condicao2a = getIdentificadorDeclaracao().getRetificadora().asString().equals(Logico.NAO);
        boolean condicao3 = condicao2a && getImovel().getIsento().asString().equals(Logico.SIM);
        // The leading space in " ABCDE" makes an empty motivo return index 0 and fail the > 0
        // test, while A to E return 1 to 5 and pass.
        condicao3 = condicao3 && " ABCDE".indexOf(getImovel().getMotivoIsencao().asString()) > 0;
        // The modification flags of both imóvel and contribuinte must hold exactly "3".
        condicao3 = condicao3 && getImovel().getHouveModificacaoDados().asString().equals("3");
        condicao3 = condicao3 && getContribuinte().getHouveModificacaoDados().asString().equals("3");
        // The most severe validation result of pertenceCondominio and of areaTotal must be at most
        // 2. areaTotal carries ValidadorArea built with 4 and ValidadorAreaTotalImovel built with
        // 3, so a failure reported at those levels makes filing required.
        condicao3 = condicao3 && getImovel().getPertenceCondominio().validar().getPrimeiroRetornoValidacaoMaisSevero().getSeveridade() <= 2;
        condicao3 = condicao3 && getImovel().getAreaTotal().validar().getPrimeiroRetornoValidacaoMaisSevero().getSeveridade() <= 2;
        // The condominium branch is entered only when every condition above already holds.
        if (condicao3 && getImovel().getPertenceCondominio().asString().equals(Logico.SIM)) {
            boolean validarTotalCondominios = getDemaisCondominos().getTotalCondominos().validar().getPrimeiroRetornoValidacaoMaisSevero().getSeveridade() <= 2;
            long numTotalCondominios = getDemaisCondominos().getTotalCondominos().getConteudo().longValue();
            // Requires at most 11 condôminos and a total that validates at severity 2 or less; a
            // total of 12, for example, makes condicao4 false.
            boolean condicao4 = (validarTotalCondominios) && (numTotalCondominios <= 11);
            // Assigned rather than ANDed. That is equivalent here, because condicao3 was true on
            // entry to the branch.
            condicao3 = condicao4 && getDemaisCondominos().getHouveModificacaoDados().asString().equals("3");

            // Stops at the first condômino whose NI validates above severity 2. An empty list
            // leaves condicao3 as set on the line above.
            for (Iterator<Condomino> it = getDemaisCondominos().recuperarLista().iterator(); it.hasNext() && condicao3;) {
                Condomino condAtual = it.next();
                boolean niValido = condAtual.getNi().validar().getPrimeiroRetornoValidacaoMaisSevero().getSeveridade() <= 2;
                condicao3 = condicao3 && niValido;
            }//fim for
        }//fim if
        // Negated: true means filing is required.
        return !condicao3;
    }

    /**
     * Same save, clear, compare and restore pattern as calculaVEL17, but over the seven
     * environmental and special areas of distribuicaoAreaImovel at once.
     */
    public Valor calculaVEL18() {

        Valor resultado = new Valor();

        if (getImovel().getMunicipio().getElementoTabela().getConteudo(0).equals("1929")) {
            return new Valor("0,00");
        }

        if (!getImovel().getMunicipio().isVazio()) {
            resultado.setConteudo(getImovel().getMunicipio().getElementoTabela().getConteudo(5));
            resultado.setConteudo(resultado.operacao('/', "100")); // se eh utilizado percentuais, resultado = percentual/100.
        }

        // Backup dos valores a serem alterados para calculo
        String AreaPreservacaoAntes = getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaPreservacaoPermanente().asString();
        // Every value is saved as a string before the first clear, so the restore writes back
        // exactly the text held before the call.
        String AreaLegalAntes = getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaReservaLegal().asString();
        String AreaParticularAntes = getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaReservaParticular().asString();
        String AreaInteresseAntes = getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaInteresseEcologico().asString();
        String AreaServidaoAntes = getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaServidaoFlorestal().asString();
        String AreaFlorestasAntes = getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaFlorestasNativas().asString();
        String AreaAlagadaAntes = getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaAlagada().asString();

        String impostoAtual = getCalculoImposto().getImpostoDevido().asString();
        String qtdCotas = getCalculoImposto().getQtdCotas().asString();

        // Limpando os campos
        getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaPreservacaoPermanente().clear();
        // All seven are cleared before impostoDevido is read, so the tax read next reflects them
        // emptied together.
        getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaReservaLegal().clear();
        getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaReservaParticular().clear();
        getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaInteresseEcologico().clear();
        getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaServidaoFlorestal().clear();
        getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaFlorestasNativas().clear();
        getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaAlagada().clear();

        // Calculo do usuário com o campo zerado.
        resultado = new Valor(getCalculoImposto().getImpostoDevido().asString());
        // Example: 2.400,00 with the areas emptied and 2.000,00 before gives 400,00.
        resultado = resultado.operacao('-', impostoAtual);

        // Volta os valores atuais
        getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaPreservacaoPermanente().setConteudo(AreaPreservacaoAntes);
        // Restores in the same order as the clears, with qtdCotas last as in calculaVEL17;
        // impostoDevido is again not written back.
        getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaReservaLegal().setConteudo(AreaLegalAntes);
        getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaReservaParticular().setConteudo(AreaParticularAntes);
        getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaInteresseEcologico().setConteudo(AreaInteresseAntes);
        getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaServidaoFlorestal().setConteudo(AreaServidaoAntes);
        getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaFlorestasNativas().setConteudo(AreaFlorestasAntes);
        getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaAlagada().setConteudo(AreaAlagadaAntes);
        getCalculoImposto().getQtdCotas().setConteudo(qtdCotas);

        //retorna o valor que esta faltando.
        return resultado;
    }

    /**
     * Unlike the other two, this also rewrites valorTotalImovel from the municipality's percentage
     * and the property's total area, and returns the change in impostoDevido that the rewrite and
     * the emptied value fields produce.
     */
    public Valor calculaVEL20() {

        Valor resultado = new Valor();

        if (getImovel().getMunicipio().getElementoTabela().getConteudo(0).equals("1929")) {
            return new Valor("0,00");
        }

        if (!getImovel().getMunicipio().isVazio()) {
            // Column 5 of the municipality table is read as a percentage and divided by 100, and
            // here the quotient is used below. If the municipality is empty, resultado keeps the
            // content of a freshly built Valor.
            resultado.setConteudo(getImovel().getMunicipio().getElementoTabela().getConteudo(5));
            resultado.setConteudo(resultado.operacao('/', "100")); // se eh utilizado percentuais, resultado = percentual/100.
        }

        // Backup dos valores a serem alterados para calculo
        String impostoAtual = getCalculoImposto().getImpostoDevido().asString();
        // valorTotalImovel is saved too, because the lines below overwrite it.
        String valorAtual = getCalculoImposto().getValorTotalImovel().asString();
        String valorBenfeitoriaAtual = getCalculoImposto().getValorBenfeitorias().asString();
        String valorCulturasAtual = getCalculoImposto().getValorCulturas().asString();
        String qtdCotas = getCalculoImposto().getQtdCotas().asString();

        // Limpando os campos
        getCalculoImposto().getValorBenfeitorias().clear();
        // Benfeitorias and culturas are emptied before valorTotalImovel is rewritten, so the tax
        // read afterwards reflects both changes.
        getCalculoImposto().getValorCulturas().clear();

        // Calculo do usuário com o campo zerado.
        Valor total = getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaTotalImovel();
        // Example: column 5 holding 12,50 gives 0,125, and a total area of 200 sets
        // valorTotalImovel to 25.
        getCalculoImposto().getValorTotalImovel().setConteudo(resultado.operacao('*', total));

        // resultado is replaced here, so the percentage only reaches the return value through
        // valorTotalImovel and impostoDevido.
        resultado = new Valor(getCalculoImposto().getImpostoDevido().asString());
        resultado = resultado.operacao('-', impostoAtual);

        // Volta os valores atuais
        getCalculoImposto().getValorBenfeitorias().setConteudo(valorBenfeitoriaAtual);
        getCalculoImposto().getValorCulturas().setConteudo(valorCulturasAtual);
        // valorTotalImovel is written back after benfeitorias and culturas, so its saved text is
        // what remains even if restoring those two changes it; qtdCotas comes last as in the other
        // methods.
        getCalculoImposto().getValorTotalImovel().setConteudo(valorAtual);
        getCalculoImposto().getQtdCotas().setConteudo(qtdCotas);

        //retorna o valor que esta faltando.
        return resultado;
    }

    /**
     * Within this class it is called only from the constructor, after every part exists, since
     * each line reaches its field through the getters. The byte given to many validators is passed
     * on as is, while obrigadoDeclarar accepts only results of severity 2 or less.
     */
    public void adicionaValidadores() {
        /*inicio validadores*/
        /*Contribuinte*/
        this.getContribuinte().getNi().addValidador(new ValidadorNi(this, (byte) 3));
        // Each contribuinte validator receives this, giving it the whole declaration.
        // dataNascimento gets two separate validators.
        this.getContribuinte().getCpfConjuge().addValidador(new ValidadorCpfConjuge(this, (byte) 2, Mensagens.getMensagem("100035")));
        this.getContribuinte().getDataNascimento().addValidador(new ValidadorDataNascimento(this, (byte) 3, Mensagens.getMensagem("100030")));
        this.getContribuinte().getDataNascimento().addValidador(new ValidadorIdadeNascimento(this, (byte) 3));
        this.getContribuinte().getCpfInventariante().addValidador(new ValidadorCpfInventariante(this, (byte) 3));
        this.getContribuinte().getCpfRepresentante().addValidador(new ValidadorCpfRepresentante(this, (byte) 3));

        ValidadorNomeRepresentante valNome = new ValidadorNomeRepresentante(this, (byte) 3);
        this.getContribuinte().getNomeRepresentante().addValidador(valNome);
        /*Imovel*/
        ValidadorPertenceCondominio valPert = new ValidadorPertenceCondominio("", this);
        // Configured with the NÃO option of the Logico field, while the isento validator below is
        // configured with SIM. Both receive an empty string as their first argument.
        valPert.setValorOpcaoDoLogico(Logico.NAO);

        this.getImovel().getPertenceCondominio().addValidador(valPert);

        ValidadorPreenchimentoImovel valImovel = new ValidadorPreenchimentoImovel("", this);
        valImovel.setValorOpcaoDoLogico(Logico.SIM);
        this.getImovel().getIsento().addValidador(valImovel);

        // Validacao de numero do recibo anterior
        ValidadorRetificadora valRetificadora = new ValidadorRetificadora(this, (byte) 3, this.getIdentificadorDeclaracao().getRetificadora(), Mensagens.getMensagem("187"));
        this.getIdentificadorDeclaracao().getNumeroReciboDeclaracaoAnterior().addValidador(valRetificadora);
        this.getIdentificadorDeclaracao().getNumeroReciboDeclaracaoAnterior().addValidador(new ValidadorNumeroReciboAnterior(this, (byte) 3, Mensagens.getMensagem("186")));

        /*DemaisCondominos*/
        this.getDemaisCondominos().getTotalCondominos().addValidador(new ValidadorTotalCondominos(this, (byte) 3, Mensagens.getMensagem("200050")));

        // Two ValidadorTipoPessoaContribuinte instances go on pessoaFisica, one set to option "2"
        // and one to "1". The variable is reused, and both stay registered.
        ValidadorTipoPessoaContribuinte validadorPessoaFisica = new ValidadorTipoPessoaContribuinte("", this);
        validadorPessoaFisica.setValorOpcaoDoLogico("2");
        this.getImovel().getPessoaFisica().addValidador(validadorPessoaFisica);

        validadorPessoaFisica = new ValidadorTipoPessoaContribuinte("", this);
        validadorPessoaFisica.setValorOpcaoDoLogico("1");
        this.getImovel().getPessoaFisica().addValidador(validadorPessoaFisica);

        // Severity 4 here, while every other ValidadorArea in this method is built with 5.
        this.getImovel().getAreaTotal().addValidador(new ValidadorArea(this, (byte) 4));

        /*uso do imovel*/
        this.getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaPreservacaoPermanente().addValidador(new ValidadorArea(this, (byte) 5));
        this.getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaReservaLegal().addValidador(new ValidadorArea(this, (byte) 5));
        this.getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaReservaParticular().addValidador(new ValidadorArea(this, (byte) 5));
        this.getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaInteresseEcologico().addValidador(new ValidadorArea(this, (byte) 5));
        this.getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaServidaoFlorestal().addValidador(new ValidadorArea(this, (byte) 5));
        this.getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaFlorestasNativas().addValidador(new ValidadorArea(this, (byte) 5));
        this.getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaAlagada().addValidador(new ValidadorArea(this, (byte) 5));
        this.getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaOcupada().addValidador(new ValidadorArea(this, (byte) 5));
        this.getUtilizacaoImovel().getDistribuicaoAreaUtilizada().getAreaProdutosVegetais().addValidador(new ValidadorArea(this, (byte) 5));
        this.getUtilizacaoImovel().getDistribuicaoAreaUtilizada().getAreaEmDescanso().addValidador(new ValidadorArea(this, (byte) 5));
        this.getUtilizacaoImovel().getDistribuicaoAreaUtilizada().getAreaReflorestamento().addValidador(new ValidadorArea(this, (byte) 5));
        this.getUtilizacaoImovel().getDistribuicaoAreaUtilizada().getAreaEmDescanso().addValidador(new ValidadorArea(this, (byte) 5));
        this.getUtilizacaoImovel().getDistribuicaoAreaUtilizada().getAreaPastagens().addValidador(new ValidadorArea(this, (byte) 5));
        this.getUtilizacaoImovel().getDistribuicaoAreaUtilizada().getAreaExploracaoExtrativa().addValidador(new ValidadorArea(this, (byte) 5));
        this.getUtilizacaoImovel().getDistribuicaoAreaUtilizada().getAreaAtividadeGranjeira().addValidador(new ValidadorArea(this, (byte) 5));
        this.getUtilizacaoImovel().getDistribuicaoAreaUtilizada().getAreaFrustracaoSafra().addValidador(new ValidadorArea(this, (byte) 5));

        this.getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaAproveitavel().addValidador(new ValidadorAreaAproveitavel(this, (byte) 2));
        this.getUtilizacaoImovel().getDistribuicaoAreaUtilizada().getAreaProdutosVegetais();
        // From here on, validators are given other fields as constructor arguments.
        // ValidadorAreaUtilizadaPelaAR, for example, gets areaTotalNaoUtilizada and
        // areaAproveitavel.
        this.getUtilizacaoImovel().getDistribuicaoAreaUtilizada().getAreaUtilizadaPelaAR().addValidador(new ValidadorAreaUtilizadaPelaAR
                (this, (byte) 2,
                this.getAreaNaoUtilizada().getAreaTotalNaoUtilizada(),
                this.getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaAproveitavel()));

        // Built with the whole UtilizacaoImovel object rather than with this.
        this.getImovel().getMunicipio().addValidador(new ValidadorAreaFrustracaoSafra(
                Mensagens.getMensagem("31"),
                this.getUtilizacaoImovel()));

        // Message "400015" is wrapped with "\n" at width 80 before the validator receives it.
        this.getUtilizacaoImovel().getDistribuicaoAreaUtilizada().getAreaFrustracaoSafra().addValidador(new ValidadorTextoAreaCultivada(this,
                UtilitariosString.insereQuebraDeLinha(Mensagens.getMensagem("400015"), 80, "\n")));

        // areaTotal, municipio and uf each get an activity validator. From this method areaTotal
        // ends up with four validators: ValidadorArea, ValidadorAtividadesEnquadramento,
        // ValidadorTextoAreaTotal and ValidadorAreaTotalImovel.
        this.getImovel().getAreaTotal().addValidador(new ValidadorAtividadesEnquadramento("", this));
        this.getImovel().getMunicipio().addValidador(new ValidadorAtividadesMunicipio("", this));
        this.getImovel().getUf().addValidador(new ValidadorAtividadesAreaTotal("", this));

        this.getImovel().getAreaTotal().addValidador(new ValidadorTextoAreaTotal(this,
                Mensagens.getMensagem("900180")));

        /*Areas nao utilizadas*/
        this.getAreaNaoUtilizada().getDistribuicaoPelaAR().getDemaisBenfeitorias().addValidador(new ValidadorArea(this, (byte) 5));
        this.getAreaNaoUtilizada().getDistribuicaoPelaAR().getMineracao().addValidador(new ValidadorArea(this, (byte) 5));
        this.getAreaNaoUtilizada().getDistribuicaoPelaAR().getImprestaveis().addValidador(new ValidadorArea(this, (byte) 5));
        this.getAreaNaoUtilizada().getDistribuicaoPelaAR().getInexploradas().addValidador(new ValidadorArea(this, (byte) 5));
        this.getAreaNaoUtilizada().getDistribuicaoPelaAR().getOutras().addValidador(new ValidadorArea(this, (byte) 5));
        // Receives areaUtilizadaPelaAR, areaAproveitavel and areaTotalNaoUtilizada, the mirror of
        // the fields linked into ValidadorAreaUtilizadaPelaAR above.
        this.getAreaNaoUtilizada().getDistribuicaoPelaAR().getAreaNaoUtilizada().addValidador(new ValidadorAreaNaoUtilizada((byte) 2,
                this.getUtilizacaoImovel().getDistribuicaoAreaUtilizada().getAreaUtilizadaPelaAR(),
                this.getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaAproveitavel(),
                this.getAreaNaoUtilizada().getAreaTotalNaoUtilizada()));

        /*Atividade Pecuaria*/
        this.getAtividadePecuaria().getAreaServidaPastagem().getPastagemNativa().addValidador(new ValidadorArea(this, (byte) 5));
        this.getAtividadePecuaria().getAreaServidaPastagem().getPastagemPlantada().addValidador(new ValidadorArea(this, (byte) 5));
        this.getAtividadePecuaria().getAreaServidaPastagem().getForrageiraCorte().addValidador(new ValidadorArea(this, (byte) 5));
        this.getAtividadePecuaria().getAreaServidaPastagem().getPastagemEmFormacao().addValidador(new ValidadorArea(this, (byte) 5));
        this.getAtividadePecuaria().getAreaServidaPastagem().getImplantadaObjetoProjetoTecnico().addValidador(new ValidadorArea(this, (byte) 5));

        /*Extrativa*/
        this.getAtividadeExtrativa().getAcaciaNegra().getArea().addValidador(new ValidadorArea(this, (byte) 5));
        this.getAtividadeExtrativa().getBabacu().getArea().addValidador(new ValidadorArea(this, (byte) 5));
        this.getAtividadeExtrativa().getBorracha().getArea().addValidador(new ValidadorArea(this, (byte) 5));
        this.getAtividadeExtrativa().getCarnauba().getArea().addValidador(new ValidadorArea(this, (byte) 5));
        this.getAtividadeExtrativa().getCastanha().getArea().addValidador(new ValidadorArea(this, (byte) 5));
        this.getAtividadeExtrativa().getGuarana().getArea().addValidador(new ValidadorArea(this, (byte) 5));
        this.getAtividadeExtrativa().getMadeira().getArea().addValidador(new ValidadorArea(this, (byte) 5));
        this.getAtividadeExtrativa().getProduto().getArea().addValidador(new ValidadorArea(this, (byte) 5));
        this.getAtividadeExtrativa().getOutros().getArea().addValidador(new ValidadorArea(this, (byte) 5));

        /*Calculo do imposto*/
        this.getCalculoImposto().getValorBenfeitorias().addValidador(new ValidadorBenfeitorias((byte) 2, this.getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaOcupada(),
                this.getAreaNaoUtilizada().getDistribuicaoPelaAR().getDemaisBenfeitorias()));

        this.getCalculoImposto().getValorCulturas().addValidador(new ValidadorValorCulturas((byte) 2, this.getUtilizacaoImovel().getDistribuicaoAreaUtilizada().getAreaUtilizadaPelaAR()));

        // paramVEL18 and paramVEL19 live in UtilizacaoImovel, and paramVEL20 in CalculoImposto;
        // each gets its own validator built with this.
        this.getUtilizacaoImovel().getParamVEL18().addValidador(new ValidadorParamVEL18(this, (byte) 2));
        this.getUtilizacaoImovel().getParamVEL19().addValidador(new ValidadorParamVEL19(this, (byte) 2));
        this.getCalculoImposto().getParamVEL20().addValidador(new ValidadorParamVEL20(this, (byte) 2));

        this.getImovel().getAreaTotal().addValidador(new ValidadorAreaTotalImovel(this, (byte) 3));

        /*fim validadores*/
    }

    /**
     * Like adicionaValidadores, this is called only from the constructor here, so it attaches to
     * the fields of the parts held at that moment.
     */
    public void adicionaObservadoresNegocio() {
        this.getIdentificadorDeclaracao().getRetificadora().addObservador(new ObservadorRetificadora(this));
        // Fired right after ObservadorRetificadora is attached and before ovg is added to the same
        // field. At construction, only the observers attached so far react to the initial
        // retificadora value.
        this.getIdentificadorDeclaracao().getRetificadora().disparaObservadores();

        // From this method areaTotal gets three observers: ObservadorAreaTotal, the shared
        // ObservadorMunicipio and ovg.
        this.getImovel().getAreaTotal().addObservador(new ObservadorAreaTotal(this));
        this.getImovel().getIsento().addObservador(new ObservadorIsento(this));

        // One ObservadorMunicipio instance listens to both municipio and areaTotal.
        ObservadorMunicipio observadorMunicipio = new ObservadorMunicipio(this);
        this.getImovel().getMunicipio().addObservador(observadorMunicipio);
        this.getImovel().getAreaTotal().addObservador(observadorMunicipio);

        // ObservadorPastagem receives only imovel and the pastagem subtree, not the whole
        // declaration.
        this.getImovel().getMunicipio().addObservador(new ObservadorPastagem(this.getImovel(),
                this.getAtividadePecuaria().getAreaServidaPastagem()));

        this.getUtilizacaoImovel().getGrauUtilizacao().addObservador(new ObservadorGrauUtilizacao(this));

        this.getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaAproveitavel().addObservador(new ObservadorAreaAproveitavel(this));

        this.getCalculoImposto().getValorTerraNua().addObservador(new ObservadorValorTerraNua(this));

        /*Atividade Extrativa*/
        this.getAtividadeExtrativa().getAcaciaNegra().getArea().addObservador(new ObservadorExtrativa(this));
        this.getAtividadeExtrativa().getBabacu().getArea().addObservador(new ObservadorExtrativa(this));
        this.getAtividadeExtrativa().getBorracha().getArea().addObservador(new ObservadorExtrativa(this));
        this.getAtividadeExtrativa().getCarnauba().getArea().addObservador(new ObservadorExtrativa(this));
        this.getAtividadeExtrativa().getCastanha().getArea().addObservador(new ObservadorExtrativa(this));
        this.getAtividadeExtrativa().getGuarana().getArea().addObservador(new ObservadorExtrativa(this));
        this.getAtividadeExtrativa().getMadeira().getArea().addObservador(new ObservadorExtrativa(this));
        this.getAtividadeExtrativa().getProduto().getArea().addObservador(new ObservadorExtrativa(this));
        this.getAtividadeExtrativa().getOutros().getArea().addObservador(new ObservadorExtrativa(this));

        this.getAtividadeExtrativa().getAcaciaNegra().getQtdProduzida().addObservador(new ObservadorExtrativa(this));
        this.getAtividadeExtrativa().getBabacu().getQtdProduzida().addObservador(new ObservadorExtrativa(this));
        this.getAtividadeExtrativa().getBorracha().getQtdProduzida().addObservador(new ObservadorExtrativa(this));
        this.getAtividadeExtrativa().getCarnauba().getQtdProduzida().addObservador(new ObservadorExtrativa(this));
        this.getAtividadeExtrativa().getCastanha().getQtdProduzida().addObservador(new ObservadorExtrativa(this));
        this.getAtividadeExtrativa().getGuarana().getQtdProduzida().addObservador(new ObservadorExtrativa(this));
        this.getAtividadeExtrativa().getMadeira().getQtdProduzida().addObservador(new ObservadorExtrativa(this));

        // ovg is shared. It is registered on every field obrigadoDeclarar reads directly, except
        // the condôminos' own NIs, plus the contribuinte NI and the list's insertion and removal
        // events.
        ObservadorGeral ovg = new ObservadorGeral(this);
        this.getIdentificadorDeclaracao().getRetificadora().addObservador(ovg);
        this.getImovel().getIsento().addObservador(ovg);
        this.getImovel().getMotivoIsencao().addObservador(ovg);
        this.getImovel().getPertenceCondominio().addObservador(ovg);
        this.getImovel().getHouveModificacaoDados().addObservador(ovg);
        this.getImovel().getAreaTotal().addObservador(ovg);

        this.getContribuinte().getNi().addObservador(ovg);
        this.getContribuinte().getHouveModificacaoDados().addObservador(ovg);
        this.getDemaisCondominos().getHouveModificacaoDados().addObservador(ovg);
        this.getDemaisCondominos().getTotalCondominos().addObservador(ovg);
        this.getDemaisCondominos().addObservador("ObjetoInserido", ovg);

        // Insertion events reach both ovg and ObservadorInsercaoCondomino, which is handed the
        // same ovg instance. Removal events reach ovg and ObservadorRemocaoCondomino.
        this.getDemaisCondominos().addObservador("ObjetoInserido", new ObservadorInsercaoCondomino(this, ovg));
        this.getDemaisCondominos().addObservador("ObjetoRemovido", ovg);
        this.getDemaisCondominos().addObservador("ObjetoRemovido", new ObservadorRemocaoCondomino(this));
    }

    public IdentificadorDeclaracaoXML getIdentificador() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * @return o valor de aquisicaoAlienacao;
     */
    public AquisicaoAlienacao getAquisicaoAlienacao() {
        return aquisicaoAlienacao;
    }

    /**
     * @param aquisicaoAlienacao valor de aquisicaoAlienacao para atribuir.
     */
    public void setAquisicaoAlienacao(AquisicaoAlienacao aquisicaoAlienacao) {
        // adicionaValidadores and adicionaObservadoresNegocio attach only to fields of the objects
        // held when they run. A part set through any setter afterwards gets nothing from them
        // unless they are called again.
        this.aquisicaoAlienacao = aquisicaoAlienacao;
    }

    
    /**
     * Recupera o valor de imovel
     * 
     * @return o valor de imovel
     */
    public Imovel getImovel() {
        // Also the instance that calculoImposto and aquisicaoAlienacao were built from; there is
        // no setter for it.
        return imovel;
    }
    
    /**
     * @return AreaNaoUtilizada
     */
    public AreaNaoUtilizada getAreaNaoUtilizada() {
        return areaNaoUtilizada;
    }

    /**
     * @param areaNaoUtilizada valor de areaNaoUtilizada para atribuir.
     */
    public void setAreaNaoUtilizada(AreaNaoUtilizada areaNaoUtilizada) {
        this.areaNaoUtilizada = areaNaoUtilizada;
    }

    /**
     * @return AtividadeExtrativa
     */
    public AtividadeExtrativa getAtividadeExtrativa() {
        return atividadeExtrativa;
    }

    /**
     * @param definirAtividadeExtrativa valor de definirAtividadeExtrativa para atribuir.
     */
    public void setAtividadeExtrativa(AtividadeExtrativa definirAtividadeExtrativa) {
        this.atividadeExtrativa = definirAtividadeExtrativa;
    }

    /**
     * @return AtividadePecuaria
     */
    public AtividadePecuaria getAtividadePecuaria() {
        return atividadePecuaria;
    }

    /**
     * @param definirAtividadePecuaria valor de definirAtividadePecuaria para atribuir.
     */
    public void setAtividadePecuaria(AtividadePecuaria definirAtividadePecuaria) {
        this.atividadePecuaria = definirAtividadePecuaria;
    }

    /**
     * @return CalculoImposto
     */
    public CalculoImposto getCalculoImposto() {
        return calculoImposto;
    }

    /**
     * @param definirCalculoImposto valor de definirCalculoImposto para atribuir.
     */
    public void setCalculoImposto(CalculoImposto definirCalculoImposto) {
        // The CalculoImposto built in the constructor takes imovel; a replacement keeps whatever
        // it was built with.
        this.calculoImposto = definirCalculoImposto;
    }

    /**
     * Recupera o valor de contribuinte
     * 
     * @return o valor de contribuinte
     */
    public Contribuinte getContribuinte() {
        return contribuinte;
    }

    /**
     * Seta o valor de contribuinte
     * 
     * @param definircontribuinte o valor de contribuinte a ser atribuido
     */
    public void setContribuinte(Contribuinte definircontribuinte) {
        this.contribuinte = definircontribuinte;
    }

    /**
     * @return DemaisCondominos
     */
    public DemaisCondominos getDemaisCondominos() {
        return demaisCondominos;
    }

    /**
     * @param definirDemaisCondominos valor de definirDemaisCondominos para atribuir.
     */
    public void setDemaisCondominos(DemaisCondominos definirDemaisCondominos) {
        this.demaisCondominos = definirDemaisCondominos;
    }

    /**
     * @return UtilizacaoImovel
     */
    public UtilizacaoImovel getUtilizacaoImovel() {
        return utilizacaoImovel;
    }

    /**
     * @param definirUtilizacaoImovel valor de definirUtilizacaoImovel para atribuir.
     */
    public void setUtilizacaoImovel(UtilizacaoImovel definirUtilizacaoImovel) {
        this.utilizacaoImovel = definirUtilizacaoImovel;
    }

    /**
     * @return o valor de exercicioDeclaracao;
     */
    public Alfa getExercicioDeclaracao() {
        return exercicioDeclaracao;
    }

    public Alfa getCodigoBarrasDarf() {
        return this.codigoBarrasDarf;
    }

    /**
     * @return o valor de identificadorDeclaracao;
     */
    public IdentificadorDeclaracao getIdentificadorDeclaracao() {
        // The instance passed to the constructor, shared with imovel, contribuinte and
        // aquisicaoAlienacao, and distinct from getCopiaIdentificador's.
        return identificadorDeclaracao;
    }

    /**
     * @return o valor de dataHoraSalvamento;
     */
    public DataHora getDataHoraSalvamento() {
        return dataHoraSalvamento;
    }
}
