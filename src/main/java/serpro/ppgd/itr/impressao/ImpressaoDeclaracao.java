/*
 * Builds the Jasper report objects that print an ITR declaration, its DARF slips, the late-filing
 * notice, the receipt and a pending-issues list. Each public imprimir method reads a DeclaracaoITR
 * or a ComplementoRecibo, builds an output name with getPrefixoNomeArq and fills a
 * RelatorioMultiploXMLITR or Relatorio with named parameters for a template. For DARFs,
 * ITRUtil.gerarDARFNumerado picks one of two paths: slips rendered locally from relDarf templates,
 * or strings returned by BarramentoUtil.imprimirDarfSenda that the report carries instead of
 * template pages. The receipt can add a notice page and a fine DARF to itself, reusing the same
 * multa arithmetic and observation text as the standalone methods. The class keeps no state
 * besides two label constants, so its methods can be called in any order.
 */
package serpro.ppgd.itr.impressao;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.apache.commons.lang3.StringUtils;

import classes.FileFormatter;
import classes.Mensagens;

import serpro.ppgd.gui.pendencia.LinhaPendencia;
import serpro.ppgd.itr.DarfPayload;
import serpro.ppgd.itr.IdentificadorDeclaracao;
import serpro.ppgd.itr.declaracao.ComplementoRecibo;
import serpro.ppgd.itr.declaracao.DeclaracaoITR;
import serpro.ppgd.itr.util.BarramentoUtil;
import serpro.ppgd.itr.util.DataUtil;
import serpro.ppgd.itr.util.ITRUtil;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.util.FabricaUtilitarios;
import serpro.ppgd.negocio.util.UtilitariosArquivo;
import serpro.ppgd.negocio.util.UtilitariosString;

public class ImpressaoDeclaracao
{
    /**
     * Value written into ItemPendencia.tipo for severity 3 lines; imprimirPendencias also counts
     * these lines in the erros parameter.
     */
    private static final String LABEL_ERRO = "Erro";

    /**
     * Value written into ItemPendencia.tipo for severity 2 lines; imprimirPendencias counts these
     * lines in the avisos parameter.
     */
    private static final String LABEL_AVISO = "Aviso";

    /**
     * Every output name in this class starts with this prefix, then gets a suffix such as
     * -Declaracao or -Darf. For nirf 12345678 the result is 12345678-ITR- plus the exercise
     * constant. An empty retificadora adds nothing more; otherwise -RETIF is appended when its
     * unformatted value equals Logico.SIM and -ORIGI for any other value.
     */
    public String getPrefixoNomeArq(String nirf, Logico retificadora) {
        return nirf + "-ITR-" + ConstantesGlobais.EXERCICIO + (retificadora.isVazio() ? "" : "-"
                + (retificadora.naoFormatado().equals(Logico.SIM) ? "RETIF" : "ORIGI"));
    }

    public RelatorioMultiploXMLITR imprimirDeclaracao(DeclaracaoITR dec)
    {
        // The identifier supplies the NIRF, the retificadora flag and the file path, which are
        // used both for the output name and for the report location.
        IdentificadorDeclaracao identificadorDec = dec.getIdentificadorDeclaracao();
        String path = identificadorDec.getPathArquivo().toString();
        String nomeArq = getPrefixoNomeArq(dec.getIdentificadorDeclaracao().getNirf().naoFormatado(), dec
                .getIdentificadorDeclaracao().getRetificadora())
                + "-Declaracao";
        
        // Single-page report on relDeclaracaoITR.jasper; the extra parameters below supply text
        // the template cannot read straight from the declaration beans.
        RelatorioMultiploXMLITR novaImpressao = new RelatorioMultiploXMLITR("Declaração", "relDeclaracaoITR.jasper", identificadorDec.getPathArquivo(), "/classe", nomeArq);

        novaImpressao.addParametro("PATH", "");

        novaImpressao.addParametro("EXERCICIO", ConstantesGlobais.EXERCICIO);

        novaImpressao.addParametro("EXERCICIO_ANTERIOR", ConstantesGlobais.EXERCICIO_ANTERIOR);

        novaImpressao.addParametro("CIB", UtilitariosString.formataNIRF(identificadorDec.getNirf()
                .naoFormatado()));

        // The enquadramento result is passed as the text true or false, not as a Boolean object.
        novaImpressao.addParametro("enquadrada", new Boolean(dec.getImovel().enquadramento()).toString());

        // Each ComAcento parameter takes getConteudoAtual(1) of a lookup field; an empty result is
        // swapped for one space, so the template never gets an empty string for these four fields.
        novaImpressao.addParametro("tipoLogradouroImovelComAcento", dec.getImovel().getTipoLogradouro()
                .getConteudoAtual(1).equals("") ? " " : dec.getImovel().getTipoLogradouro().getConteudoAtual(1));

        novaImpressao.addParametro("tipoLogradouroContribuinteComAcento", dec.getContribuinte().getTipoLogradouro()
                .getConteudoAtual(1).equals("") ? " " : dec.getContribuinte().getTipoLogradouro()
                .getConteudoAtual(1));

        novaImpressao.addParametro("nomeMunicipioImovelComAcento", dec.getImovel().getMunicipio().getConteudoAtual(1)
                .equals("") ? " " : dec.getImovel().getMunicipio().getConteudoAtual(1));

        novaImpressao.addParametro("nomeMunicipioContribuinteComAcento", dec.getContribuinte().getMunicipio()
                .getConteudoAtual(1).equals("") ? " " : dec.getContribuinte().getMunicipio().getConteudoAtual(1));

        novaImpressao.addParametro("codigoIncraFormatado", dec.getImovel().getCodigoIncra().getConteudoFormatado());

        return novaImpressao;
    }

    /**
     * Generates one DARF per entry in quotas, where 0 means single quota and 1 to 4 mean the
     * numbered quotas. The same cib and ni pair decides the path: when gerarDARFNumerado is true
     * the slips come from darfSenda, otherwise darfLocal builds Jasper pages.
     */
    public RelatorioMultiploXMLITR imprimirDarf(DeclaracaoITR dec, Integer[] quotas)
    {
        RelatorioMultiploXMLITR relatorio = null;
        
        String cib = dec.getIdentificadorDeclaracao().getNirf().naoFormatado();
        String ni = dec.getContribuinte().getNi().naoFormatado();
        if (ITRUtil.gerarDARFNumerado(cib, ni))
        {
            relatorio = darfSenda(dec, quotas);
        } 
        else
        {
            relatorio = darfLocal(dec, quotas);
        }

        return relatorio;
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    private RelatorioMultiploXMLITR darfSenda(DeclaracaoITR dec, Integer[] quotas)
    {
        RelatorioMultiploXMLITR relatorio = new RelatorioMultiploXMLITR();
        String nomeArq = getPrefixoNomeArq(dec.getIdentificadorDeclaracao().getNirf().naoFormatado(), dec
                .getIdentificadorDeclaracao().getRetificadora())
                + "-Darf";
        // Slots after a stopping point keep null, so callers receive an array as long as quotas
        // even when fewer slips were produced.
        String[] darfsSenda = new String[quotas.length];
        
        int i = 0;
        boolean sair = false;
        
        // interrompe no primeiro DARF que nao foi gerado
        while (i < quotas.length && !sair)
        {
        	// Quota 0 and quota 1 both use cota 1 and dataPrimeiraCotaDarf and differ only in the
        	// observacao2 text. A value outside 0 to 4 matches no case, leaves the slot null, and
        	// the check below ends the loop.
        	switch (quotas[i])
        	{
            case 0:

                // Each case starts from a fresh payload built from the declaration, then sets only
                // the quota label, cota number and due date read from the properties.
                DarfPayload dpCotaUnica = createDPDeclaracaoEmPreenchimento(dec);
                dpCotaUnica.setObservacao2("QUOTA ÚNICA");
                dpCotaUnica.setCota(1);
                dpCotaUnica.setDataVencimento(DataUtil.formatarDataDarf(FabricaUtilitarios.getProperties().getProperty("dataPrimeiraCotaDarf")));
                darfsSenda[i] = BarramentoUtil.imprimirDarfSenda(dpCotaUnica);
                break;

            case 1:

                DarfPayload dpCotaUm = createDPDeclaracaoEmPreenchimento(dec);
                dpCotaUm.setObservacao2("1ª QUOTA");
                dpCotaUm.setCota(1);
                dpCotaUm.setDataVencimento(DataUtil.formatarDataDarf(FabricaUtilitarios.getProperties().getProperty("dataPrimeiraCotaDarf")));
                darfsSenda[i] = BarramentoUtil.imprimirDarfSenda(dpCotaUm);
                break;
                
			case 2:
			    
                DarfPayload dpCotaDois = createDPDeclaracaoEmPreenchimento(dec);
                dpCotaDois.setObservacao2("2ª QUOTA");
                dpCotaDois.setCota(2);
                dpCotaDois.setDataVencimento(DataUtil.formatarDataDarf(FabricaUtilitarios.getProperties().getProperty("dataSegundaCotaDarf")));
                darfsSenda[i] = BarramentoUtil.imprimirDarfSenda(dpCotaDois);
                break;
                
			case 3:
			    
				DarfPayload dpCotaTres = createDPDeclaracaoEmPreenchimento(dec);
                dpCotaTres.setObservacao2("3ª QUOTA");
                dpCotaTres.setCota(3);
		        dpCotaTres.setDataVencimento(DataUtil.formatarDataDarf(FabricaUtilitarios.getProperties().getProperty("dataTerceiraCotaDarf")));
                darfsSenda[i] = BarramentoUtil.imprimirDarfSenda(dpCotaTres);
                break;
                
			case 4:
			    
			    DarfPayload dpCotaQuatro = createDPDeclaracaoEmPreenchimento(dec);
                dpCotaQuatro.setObservacao2("4ª QUOTA");
                dpCotaQuatro.setCota(4);
                dpCotaQuatro.setDataVencimento(DataUtil.formatarDataDarf(FabricaUtilitarios.getProperties().getProperty("dataQuartaCotaDarf")));
                darfsSenda[i] = BarramentoUtil.imprimirDarfSenda(dpCotaQuatro);
                break;
            }
        	
        	// StringUtils.isEmpty treats null and empty alike. Example: quotas {1, 2, 3} where the
        	// second call returns empty stops with i at 2, so slot 2 stays null and the third slip
        	// is never requested.
        	sair = StringUtils.isEmpty(darfsSenda[i]);
        	i++;
        }
        
        // Set after the loop so the report always carries the array, including the slot that
        // stopped the loop.
        relatorio.setDarf(true);
        relatorio.setNomeArquivo(nomeArq);
        relatorio.setDarfsSenda(darfsSenda);

        return relatorio;
    }

	/**
	 * Fills the DARF fields shared by every quota of a declaration still being edited; callers
	 * override observacao2, cota and due date afterwards.
	 */
	private DarfPayload createDPDeclaracaoEmPreenchimento(DeclaracaoITR dec)
	{
		DarfPayload dp = new DarfPayload();
		// Fixed revenue code for the quota DARF; darfMultaSenda replaces it on the fine path.
		dp.setCodigoReceita(1070);
		dp.setTipoNi(this.tipoContribuinte(dec.getContribuinte().getNi()
				.naoFormatado()));
		dp.setNi(dec.getContribuinte().getNi().naoFormatado());
		// The quota amount is read as text with a decimal comma and converted for
		// Double.parseDouble, so 150,75 becomes 150.75.
		dp.setValorPrincipal(Double.parseDouble(dec.getCalculoImposto().getValorQuota().asString().replace(",", ".")));
		dp.setNirf(dec.getIdentificadorDeclaracao().getNirf().naoFormatado());
		// The reference number is the same NIRF just set, read back from the payload.
		dp.setNumeroReferencia(dp.getNirf());
		dp.setObservacao1("CIB: " + UtilitariosString.formataNIRF(dec.getIdentificadorDeclaracao().getNirf().naoFormatado()));
		dp.setObservacao2("");
		// The apuração date is always January 1 of the exercise year, run through the DARF date
		// formatter.
		dp.setDataPeriodoApuracao(DataUtil.formatarDataDarf("01/01/" + ConstantesGlobais.EXERCICIO));
		// Area is taken with asString here, while the transmitted-declaration builder below uses
		// formatado.
		dp.setArea(dec.getImovel().getAreaTotal().asString());
		dp.setExercicio(Integer.valueOf(ConstantesGlobais.EXERCICIO));
		return dp;
	}
	
	/**
	 * Same field set as the builder above, but every value comes from the transmission receipt
	 * instead of the declaration; darfMultaSenda starts from it and then overrides the
	 * fine-specific fields.
	 */
	private DarfPayload createDPDeclaracaoTransmitida(ComplementoRecibo rec)
	{
		DarfPayload dp = new DarfPayload();
		dp.setCodigoReceita(1070);
		dp.setTipoNi(this.tipoContribuinte(rec.getNiContribuinte()
				.naoFormatado()));
		dp.setNi(rec.getNiContribuinte().naoFormatado());
		// Uses the receipt quota value converted from decimal comma to dot; darfMultaSenda
		// replaces this principal with the multa.
		dp.setValorPrincipal(Double.parseDouble(rec.getValorQuota().asString().replace(",", ".")));
		dp.setNirf(rec.getNirf().naoFormatado());
		dp.setNumeroReferencia(dp.getNirf());
		dp.setObservacao1("CIB: " + UtilitariosString.formataNIRF(rec.getNirf().naoFormatado()));
		dp.setObservacao2("");
		dp.setDataPeriodoApuracao(DataUtil.formatarDataDarf("01/01/" + ConstantesGlobais.EXERCICIO));
		dp.setArea(rec.getAreaImovel().formatado());
		dp.setExercicio(Integer.valueOf(ConstantesGlobais.EXERCICIO));
		return dp;
	}

	/**
	 * Parses the municipality field text as an integer, so a field holding non-digit text makes
	 * Integer.parseInt throw NumberFormatException.
	 */
	private Integer getCodigoMunicipioImovel(DeclaracaoITR dec)
	{
		return Integer.parseInt(dec.getImovel().getMunicipio().asString());
	}

	/**
	 * Returns 2 when the unformatted NI has exactly 14 characters and 1 for any other length, so
	 * an 11-character NI gives 1 and an empty string also gives 1.
	 */
	private Integer tipoContribuinte(String ni)
	{
		int tipo = 1;
		if (ni.length() == 14)
			tipo = 2;

		return tipo;
	}

    @SuppressWarnings({ "rawtypes", "unchecked" })
    private RelatorioMultiploXMLITR darfLocal(DeclaracaoITR dec, Integer[] quotas)
    {
        IdentificadorDeclaracao idDec = dec.getIdentificadorDeclaracao();
        RelatorioMultiploXMLITR relatorio = null;
        for (int i = 0; i < quotas.length; i++)
        {
            // Only the first iteration creates the report and sets nirf, periodoApuracao and icone
            // once for the whole set of pages.
            if (relatorio == null)
            {
                String nomeArq = getPrefixoNomeArq(idDec.getNirf().naoFormatado(), idDec.getRetificadora()) + "-Darf";
                idDec.getPathArquivo();
                relatorio = new RelatorioMultiploXMLITR("Darf", "relDarf.jasper", idDec.getPathArquivo(), "/classe", nomeArq);
                relatorio.addParametro("nirf", UtilitariosString.formataNIRF(idDec.getNirf().naoFormatado()));
                relatorio.addParametro("periodoApuracao", "01/01/" + ConstantesGlobais.EXERCICIO);
                // The icon is located on the class path and passed as a URL string; a missing
                // resource makes getResource return null and toString throw.
                relatorio.addParametro("icone", ImpressaoDeclaracao.class.getClassLoader().getResource("icones/brasao.jpg").toString());
            }
            else
            {
                relatorio.addRelatorioXML("Darf", "relDarf.jasper", idDec.getPathArquivo(), "/classe");
            }

            // txt1 opens every observation and txt2 closes it with the late-payment instructions
            // shared by all quotas.
            String txt1 = "ITR - ";
            String txt2 = "Se pagamento após o vencimento, para cálculo dos acréscimos legais acesse: <https://www.gov.br/receitafederal/pt-br> opção \"Sicalc\" no menu \"Onde Encontro?\" ";
            // Index i, not the quota number, selects the page. Example: quotas {2, 3} puts the
            // second quota text on page 0 and the third quota text on page 1. A value outside 0 to
            // 4 leaves that page without observacao and dataVencimento.
            switch (quotas[i])
            {
            case 0:
                relatorio.addParametro("observacao", txt1 + "QUOTA ÚNICA\n" + txt2, i);
                relatorio.addParametro("dataVencimento", FabricaUtilitarios.getProperties().getProperty("dataPrimeiraCotaDarf"), i);
                break;
            case 1:
                relatorio.addParametro("observacao", txt1 + "1ª QUOTA\n" + txt2, i);
                relatorio.addParametro("dataVencimento", FabricaUtilitarios.getProperties().getProperty("dataPrimeiraCotaDarf"), i);
                break;
            case 2:
                // From the second quota on, the observation also states the interest to add,
                // growing by one more month of Selic for each later quota.
                relatorio.addParametro("observacao", txt1 + "2ª QUOTA - Para pagamento até o vencimento, acrescentar juros de mora de 1% sobre o valor da quota. " + txt2, i);
                relatorio.addParametro("dataVencimento", FabricaUtilitarios.getProperties().getProperty("dataSegundaCotaDarf"), i);
                break;
            case 3:
                relatorio.addParametro("observacao", txt1 + "3ª QUOTA - Para pagamento até o vencimento, acrescentar juros Selic de out/" + ConstantesGlobais.EXERCICIO + " + 1% sobre o valor da quota. " + txt2, i);
                relatorio.addParametro("dataVencimento", FabricaUtilitarios.getProperties().getProperty("dataTerceiraCotaDarf"), i);
                break;
            case 4:
                relatorio.addParametro("observacao", txt1 + "4ª QUOTA - Para pagamento até o vencimento, acrescentar juros Selic de out/" + ConstantesGlobais.EXERCICIO + " + nov/" + ConstantesGlobais.EXERCICIO + " + 1% sobre o valor da quota. " + txt2, i);
                relatorio.addParametro("dataVencimento", FabricaUtilitarios.getProperties().getProperty("dataQuartaCotaDarf"), i);
                break;
            }
        }

        return relatorio;
    }

    /**
     * Chooses the fine DARF path with the same gerarDARFNumerado rule as imprimirDarf, but from
     * receipt data. Any exception from either path is printed and the method returns null.
     */
    public RelatorioMultiploXMLITR imprimirDarfMulta(ComplementoRecibo recibo)
    {
        RelatorioMultiploXMLITR relatorio = null;

        String cib = recibo.getNirf().naoFormatado();
        String ni = recibo.getNiContribuinte().naoFormatado();

        try
        {
            if (ITRUtil.gerarDARFNumerado(cib, ni))
                relatorio = darfMultaSenda(recibo);
            else
                relatorio = darfMultaLocal(recibo);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        
        return relatorio;
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    public RelatorioMultiploXMLITR darfMultaSenda(ComplementoRecibo recibo)
    {
        RelatorioMultiploXMLITR relatorio = new RelatorioMultiploXMLITR();
        
        try
        {
            
            String nomeArq = getPrefixoNomeArq(recibo.getNirf().naoFormatado(), recibo.getRetificadora()) + "-Darf-Multa";
            
            String[] darfsSenda = new String[1];
            
            // Starts from the transmitted-declaration payload and overrides revenue code,
            // principal, reference, cota and the three dates with fine-specific values.
            DarfPayload dpMulta = createDPDeclaracaoTransmitida(recibo);
            dpMulta.setCodigoReceita(5300);
            // The full multa value is the principal here; the local slip instead prints half of it
            // as valorQuota.
            dpMulta.setValorPrincipal(Double.parseDouble(recibo.getValorMulta().asString().replace(",", ".")));
            // The notice sequence number replaces the NIRF set by the base builder as reference.
            dpMulta.setNumeroReferencia(recibo.getNumSequencial().naoFormatado());
            // Cota 0 marks this payload apart from the quota slips, which use 1 to 4.
            dpMulta.setCota(0);
            dpMulta.setDataVencimento(DataUtil.formatarDataDarf(recibo.getDataVencimento().getConteudoFormatado()));
            dpMulta.setDataCiencia(DataUtil.formatarDataDarf(recibo.getDataIntimacao().getConteudoFormatado()));
            // The apuração date comes from the periodoApuracao property, overriding January 1 set
            // by the base builder.
            dpMulta.setDataPeriodoApuracao(DataUtil.formatarDataDarf(FabricaUtilitarios.getProperties().getProperty("periodoApuracao")));
            darfsSenda[0] = BarramentoUtil.imprimirDarfSenda(dpMulta);
                
            relatorio.setDarf(true);
            relatorio.setNomeArquivo(nomeArq);
            relatorio.setDarfsSenda(darfsSenda);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        
        return relatorio;
    }

    /**
     * Renders the fine slip locally from relDarfMulta.jasper, filling every field from the receipt
     * plus the periodoApuracao property.
     */
    public RelatorioMultiploXMLITR darfMultaLocal(ComplementoRecibo recibo)
    {
        String nomeArq = getPrefixoNomeArq(recibo.getNirf().naoFormatado(), recibo.getRetificadora()) + "-Darf-Multa";

        RelatorioMultiploXMLITR relatorio = new RelatorioMultiploXMLITR("Darf", "relDarfMulta.jasper", nomeArq);

        String periodoApuracao = FabricaUtilitarios.getProperties().getProperty("periodoApuracao");

        relatorio.addParametro("nirf", UtilitariosString.formataNIRF(recibo.getNirf().naoFormatado()));
        relatorio.addParametro("icone", ImpressaoDeclaracao.class.getClassLoader().getResource("icones/brasao.jpg").toString());
        relatorio.addParametro("nome", recibo.getNomeContribuinte().formatado());
        relatorio.addParametro("codigoNotificacao", recibo.getNumSequencial().formatado());
        relatorio.addParametro("dddTelefone", recibo.getDddTelefoneContribuinte().formatado());
        relatorio.addParametro("numTelefone", recibo.getTelefoneContribuinte().formatado());
        relatorio.addParametro("nomeImovel", recibo.getNomeImovel().formatado());
        relatorio.addParametro("areaTotal", recibo.getAreaImovel().formatado());
        relatorio.addParametro("cpfCnpj", recibo.getNiContribuinte().formatado());
        relatorio.addParametro("dataVencimento", recibo.getDataVencimento().formatado());
        relatorio.addParametro("periodoApuracao", periodoApuracao);
        // Prints half of the multa: a multa of 200,00 gives a valorQuota of 100,00, matching the
        // reduced value stated in the observations.
        relatorio.addParametro("valorQuota", recibo.getValorMulta().operacao('/', "2").formatado());
        relatorio.addParametro("observacoes", observacoesDarfMultaLocal(recibo));

        return relatorio;
    }

    /**
     * Three lines of text: the exercise, the full multa and the multa divided by 2 with the 30-day
     * condition. imprimirRecibo reuses it for the fine page it appends.
     */
    private String observacoesDarfMultaLocal(ComplementoRecibo recibo)
    {
        return "Multa por Atraso na Entrega da Declaração do ITR/" + ConstantesGlobais.EXERCICIO +
                "\n"+
                "Valor da Multa: R$ " + recibo.getValorMulta().formatado() +
                "\n" +
                "Valor com redução de 50%: R$ "  + recibo.getValorMulta().operacao('/', "2").formatado() + " (válido para pagamento no prazo de 30 dias contado da ciência)." ;
    }

    @SuppressWarnings("unused")
    private String observacoesDarfMultaLocalAntes(ComplementoRecibo recibo)
    {
        return "Multa por Atraso na Entrega da Declaração do ITR/" + ConstantesGlobais.EXERCICIO +
                "\n"+
                "Valor da Multa: R$ " + recibo.getValorMulta().formatado() +
                "\n" +
                "Valor para pagamento até vencimento (redução 50%): R$ "  + recibo.getValorMulta().operacao('/', "2").formatado() +
                "\nDarf válido para pagamento até o vencimento: "+recibo.getDataVencimento().formatado() ;
    }
    /**
     * Builds the late-filing notice from receipt data alone; imprimirRecibo adds the same template
     * as an extra page and fills largely the same parameters.
     */
    public RelatorioMultiploXMLITR imprimirNotificacao(ComplementoRecibo recibo)
    {
        String nomeArq = getPrefixoNomeArq(recibo.getNirf().naoFormatado(), recibo.getRetificadora()) + "-Notificacao";
        
        RelatorioMultiploXMLITR relatorio = new RelatorioMultiploXMLITR("Notificação", "relNotificacao.jasper", nomeArq);

        relatorio.addParametro("nomeContribuinte", recibo.getNomeContribuinte().formatado());
        relatorio.addParametro("CPFCNPJ", recibo.getNiContribuinte().formatado());
        relatorio.addParametro("tipoDoc", recibo.getTipoContribuinte().naoFormatado());
        relatorio
                .addParametro("codigoImovel", UtilitariosString.formataNIRF(recibo.getNirf().naoFormatado()));
        relatorio.addParametro("areaImovel", recibo.getAreaImovel().formatado());
        relatorio.addParametro("municipioImovel", recibo.getNomeMunicipioImovel().formatado());
        relatorio.addParametro("UFImovel", recibo.getUfImovel().formatado());

        // An original declaration shows only the reception date; any other retificadora value also
        // shows the reception date of the original declaration.
        if (recibo.getRetificadora().formatado().equals(Logico.NAO))
        {
            relatorio.addParametro("dataRecepcaoRelatorioNotificacao", recibo.getDataRecepcao().formatado());
        }
        else
        {
            relatorio.addParametro("dataRecepcaoOriginal", recibo.getDataRecepcaoOriginal().formatado());
            relatorio.addParametro("dataRecepcaoRelatorioNotificacao", recibo.getDataRecepcao().formatado());

        }
        relatorio.addParametro("declaracaoRetificadora", recibo.getRetificadora().formatado());
        // formataComDigitosVerificadores returns the number with its check digits; numeroRecibo
        // drops the last three characters of that text, while numeroReciboDv keeps all of it.
        String numRecibo = FileFormatter.formataComDigitosVerificadores(recibo.getNumeroRecibo().formatado());
        relatorio.addParametro("numeroRecibo", numRecibo.substring(0, numRecibo.length() - 3));
        relatorio.addParametro("numeroReciboDv", numRecibo);
        relatorio.addParametro("codigoNotificacao", recibo.getNumSequencial().formatado());
        // Trims the month count and passes it through Integer.valueOf to remove leading zeros, so
        // 03 becomes 3; an empty count is passed on as empty.
        String qtdMesesAtraso = recibo.getQtdMesesAtraso().formatado().trim();
        qtdMesesAtraso = (qtdMesesAtraso.length() > 0) ? String.valueOf(Integer.valueOf(qtdMesesAtraso))
                : qtdMesesAtraso;
        relatorio.addParametro("qtdMeses", qtdMesesAtraso);
        relatorio.addParametro("impostoDevido", recibo.getImpostoDevido().formatado());
        relatorio.addParametro("valorMulta", recibo.getValorMulta().formatado());

        // The tax is added onto a zero Valor so the BigDecimal conversion below reads the
        // unformatted text of that sum.
        Valor impostoDevido = new Valor("0,00");
        impostoDevido.append('+', recibo.getImpostoDevido());

        Valor multaCalculada = new Valor("0,00");

        // The computed multa is tax times months divided by 100, rounded down to 2 places.
        // Example: 1234,56 with 3 months gives 3703.68 / 100 = 37.0368, floored to 37.03 and
        // stored back as 37,03.
        BigDecimal imp = new BigDecimal(impostoDevido.naoFormatado().replaceAll("(,)", "."));
        // The unformatted month count must be numeric text, since the BigDecimal constructor
        // rejects anything else with NumberFormatException.
        BigDecimal qtd = new BigDecimal(recibo.getQtdMesesAtraso().naoFormatado());
        BigDecimal multa = imp.multiply(qtd).divide(new BigDecimal(100), 2, BigDecimal.ROUND_FLOOR);
        multaCalculada = new Valor(multa.toString().replaceAll("(\\.)", ","));

        relatorio.addParametro("dataFinalEntrega", FabricaUtilitarios.getProperties().getProperty(
                "dataPrazoEntrega"));

        relatorio.addParametro("multaCalculada", multaCalculada.formatado());

        relatorio.addParametro("nomeDelegado", recibo.getNomeDelegadoSRF().formatado());
        relatorio.addParametro("tipoCargo", recibo.getTipoDelegadoSRF().formatado());
        relatorio.addParametro("matricula", recibo.getNumMatriculaDelegadoSRF().formatado());
        relatorio.addParametro("nomeDelegacia", recibo.getTipoDelegacia().formatado() + " - "
                + recibo.getNomeUA().formatado());

        relatorio.addParametro("icone", ImpressaoDeclaracao.class.getClassLoader().getResource("icones/brasao.jpg").toString());

        relatorio.addParametro("EXERCICIO", ConstantesGlobais.EXERCICIO);

        return relatorio;
    }

    /**
     * Row bean for the receipt warnings sub-report: JRBeanCollectionDataSource reads mensagem and
     * numero through these getters.
     */
    public static class MensagemAvisoRecibo
    {
        private String mensagem;

        private Integer numero;

        public String getMensagem()
        {
            return mensagem;
        }

        public void setMensagem(String mensagem)
        {
            this.mensagem = mensagem;
        }

        public Integer getNumero()
        {
            return numero;
        }

        public void setNumero(Integer numero)
        {
            this.numero = numero;
        }
    }

    /**
     * Bean holding area and date limits as plain strings, with getters and setters for each; as a
     * non-static inner class it needs an ImpressaoDeclaracao instance to be created.
     */
    public class TabAvisoCNIR
    {
        private String areaInicial;

        private String areaFinal;

        private String dataInicial;

        private String dataFinal;

        public String getAreaInicial()
        {
            return areaInicial;
        }

        public void setAreaInicial(String areaInicial)
        {
            this.areaInicial = areaInicial;
        }

        public String getAreaFinal()
        {
            return areaFinal;
        }

        public void setAreaFinal(String areaFinal)
        {
            this.areaFinal = areaFinal;
        }

        public String getDataInicial()
        {
            return dataInicial;
        }

        public void setDataInicial(String dataInicial)
        {
            this.dataInicial = dataInicial;
        }

        public String getDataFinal()
        {
            return dataFinal;
        }

        public void setDataFinal(String dataFinal)
        {
            this.dataFinal = dataFinal;
        }
    }

    @SuppressWarnings("unchecked")
    public RelatorioMultiploXMLITR imprimirRecibo(ComplementoRecibo recibo)
    {
        String nomeArq = getPrefixoNomeArq(recibo.getNirf().naoFormatado(), recibo.getRetificadora()) + "-Recibo";
        
        RelatorioMultiploXMLITR relatorio = new RelatorioMultiploXMLITR("Recibo", "relRecibo.jasper", nomeArq);



        relatorio.addParametro("EXERCICIO", ConstantesGlobais.EXERCICIO);
        relatorio
                .addParametro("codigoImovel", UtilitariosString.formataNIRF(recibo.getNirf().naoFormatado()));
        relatorio.addParametro("nomeImovel", recibo.getNomeImovel().formatado());
        relatorio.addParametro("logradouroImovel", recibo.getTipoLogradouroImovel().formatado() + " "
                + recibo.getLogradouroImovel().formatado());
        relatorio.addParametro("municipioImovel", recibo.getNomeMunicipioImovel().formatado());
        relatorio.addParametro("UFImovel", recibo.getUfImovel().formatado());
        relatorio.addParametro("CEPImovel", recibo.getCepImovel().formatado());
        relatorio.addParametro("nomeContribuinte", recibo.getNomeContribuinte().formatado());
        relatorio.addParametro("CPFCNPJ", recibo.getNiContribuinte().formatado());
        relatorio.addParametro("tipoDoc", recibo.getTipoContribuinte().naoFormatado());
        relatorio.addParametro("logradouroContribuinte", recibo.getTipoLogradouroContribuinte().formatado()
                + " " + recibo.getLogradouroContribuinte().formatado());
        relatorio.addParametro("numero", recibo.getNumeroEdnderecoContribuinte().formatado());
        relatorio.addParametro("complemento", recibo.getComplementoEnderecoContribuinte().formatado());
        relatorio.addParametro("bairro", recibo.getBairroEnderecoContribuinte().formatado());
        relatorio.addParametro("municipioContribuinte", recibo.getNomeMunicipioContribuinte().formatado());
        relatorio.addParametro("UFContribuinte", recibo.getUfContribuinte().formatado());
        relatorio.addParametro("CEPContribuinte", recibo.getCepContribuinte().formatado());
        relatorio.addParametro("dddTelefone", recibo.getDddTelefoneContribuinte().formatado());
        relatorio.addParametro("telefone", recibo.getTelefoneContribuinte().formatado());
        relatorio.addParametro("retificadora", recibo.getRetificadora().formatado());
        relatorio.addParametro("areaImovel", recibo.getAreaImovel().formatado());

        relatorio.addParametro("indImuneIsento", recibo.getImune().formatado());

        relatorio.addParametro("enquadramento", recibo.getEnquadramento().formatado());



        // Warnings are collected in check order and numbered 1, 2, 3 by the list size right after
        // each add, so numbering skips no value when an earlier check does not fire.
        List msgsValidador = new ArrayList();

        if (recibo.getIndNiContribuinteDifCafir().formatado().equals(Logico.SIM))
        {
            MensagemAvisoRecibo msg = new MensagemAvisoRecibo();
            msg.setMensagem(Mensagens.getMensagem("110290"));
            msgsValidador.add(msg);
            msg.setNumero(new Integer(msgsValidador.size()));
        }
        if (recibo.getIndAreaImovelDifCafir().formatado().equals(Logico.SIM))
        {
            MensagemAvisoRecibo msg = new MensagemAvisoRecibo();
            msg = new MensagemAvisoRecibo();
            msg.setMensagem(Mensagens.getMensagem("110300"));
            msgsValidador.add(msg);
            msg.setNumero(new Integer(msgsValidador.size()));
        }
        // The third warning needs both conditions: vinculação equal to Logico.NAO and an area
        // strictly greater than 50,0, so an area of exactly 50,0 adds no warning.
        if (recibo.getIndVinculacao().formatado().equals(Logico.NAO)
                && recibo.getAreaImovel().comparacao(">", "50,0"))
        {
            MensagemAvisoRecibo msg = new MensagemAvisoRecibo();
            msg.setMensagem(Mensagens.getMensagem("111115"));
            msgsValidador.add(msg);
            msg.setNumero(new Integer(msgsValidador.size()));
        }

        // The data source and sub-report path are set only when at least one warning exists, so a
        // receipt without warnings gets neither parameter.
        if (msgsValidador.size() > 0)
        {
            JRBeanCollectionDataSource dsAvisos = new JRBeanCollectionDataSource(msgsValidador);
            relatorio.addParametro("AvisosRecibo", dsAvisos);
            relatorio.addParametro("SUBREPORT_DIR", UtilitariosArquivo.localizaArquivoEmClasspath(
                    "/relSubAvisosRecibo.jasper").toString());
        }

        // Stays 0,00 for an immune property, which also makes the multa below 0,00 for that case.
        Valor impostoDevido = new Valor("0,00");
        if (recibo.getImune().formatado().equals(Logico.NAO))
        {
            impostoDevido.append('+', recibo.getImpostoDevido());

            relatorio.addParametro("valorTributavel", recibo.getValorTributavel().formatado());
            relatorio.addParametro("impostoCalculado", recibo.getImpostoCalculado().formatado());
            relatorio.addParametro("impostoDevido", recibo.getImpostoDevido().formatado());
            relatorio.addParametro("qtdQuotas", recibo.getQtdQuotas().formatado());
            relatorio.addParametro("valorQuotaRecibo", recibo.getValorQuota().formatado());
        }
        else
        {
            // Immune receipts show zero tax, zero quotas and zero quota value regardless of what
            // the receipt holds.
            relatorio.addParametro("valorTributavel", "0,00");
            relatorio.addParametro("impostoCalculado", "0,00");
            relatorio.addParametro("qtdQuotas", "0");
            relatorio.addParametro("valorQuotaRecibo", "0,00");
        }

        Valor multaCalculada = new Valor("0,00");
        // An empty sequence number means there is no notice, so no notice page, fine DARF or
        // reception-date parameters are added and multaCalculada stays 0,00.
        if (!recibo.getNumSequencial().isVazio())
        {
            relatorio.addRelatorioXML("Notificação", "relNotificacao.jasper");


            BigDecimal imp = new BigDecimal(impostoDevido.naoFormatado().replaceAll("(,)", "."));
            BigDecimal qtd = new BigDecimal(recibo.getQtdMesesAtraso().naoFormatado());
            // Same floor-rounded formula as in imprimirNotificacao, applied to the tax accumulated
            // above.
            BigDecimal multa = imp.multiply(qtd).divide(new BigDecimal(100), 2, BigDecimal.ROUND_FLOOR);
            multaCalculada = new Valor(multa.toString().replaceAll("(\\.)", ","));

            relatorio.addParametro("dataFinalEntrega", FabricaUtilitarios.getProperties().getProperty("dataPrazoEntrega"));

            String cib = recibo.getNirf().naoFormatado();
            String ni = recibo.getNiContribuinte().naoFormatado();
            // The local path appends the relDarfMulta page and fills its parameters with the same
            // values as darfMultaLocal; the other path reuses the strings from imprimirDarfMulta
            // and marks the report as carrying them.
            if (!ITRUtil.gerarDARFNumerado(cib, ni))
            {
                relatorio.addRelatorioXML("Darf", "relDarfMulta.jasper");

                relatorio.addParametro("nirf", UtilitariosString.formataNIRF(recibo.getNirf().naoFormatado()));
                relatorio.addParametro("dataVencimento", recibo.getDataVencimento().formatado());
                relatorio.addParametro("nome", recibo.getNomeContribuinte().formatado());
                relatorio.addParametro("dddTelefone", recibo.getDddTelefoneContribuinte().formatado());
                relatorio.addParametro("numTelefone", recibo.getTelefoneContribuinte().formatado());
                relatorio.addParametro("areaTotal", recibo.getAreaImovel().formatado());
                relatorio.addParametro("cpfCnpj", recibo.getNiContribuinte().formatado());
                relatorio.addParametro("valorQuota", recibo.getValorMulta().operacao('/', "2").formatado());
                relatorio.addParametro("observacoes", observacoesDarfMultaLocal(recibo));
                
                String periodoApuracao = FabricaUtilitarios.getProperties().getProperty("periodoApuracao");
                relatorio.addParametro("periodoApuracao", periodoApuracao);
            }
            else
            {
                RelatorioMultiploXMLITR relatorioDarfMultaSenda = imprimirDarfMulta(recibo);
                relatorio.setReciboMaed(true);
                relatorio.setDarfsSenda(relatorioDarfMultaSenda.getDarfsSenda());
                relatorio.setNomeArquivo(nomeArq);
                // Called after the strings and name are set, since it inspects the DARF strings
                // just copied into this report.
                relatorio.verificarDarfSendaGerado();
            }

            // Same original versus rectifying choice as in imprimirNotificacao, applied to the
            // appended notice page.
            if (recibo.getRetificadora().formatado().equals(Logico.NAO))
            {
                relatorio.addParametro("dataRecepcaoRelatorioNotificacao", recibo.getDataRecepcao().formatado());
            }
            else
            {

                relatorio.addParametro("dataRecepcaoOriginal", recibo.getDataRecepcaoOriginal().formatado());
                relatorio.addParametro("dataRecepcaoRelatorioNotificacao", recibo.getDataRecepcao().formatado());

            }
            relatorio.addParametro("declaracaoRetificadora", recibo.getRetificadora().formatado());
        }
        // Set outside the notice branch so the receipt always gets multaCalculada and
        // impostoDevido, both 0,00 when the branch did not run or the property is immune.
        relatorio.addParametro("multaCalculada", multaCalculada.formatado());
        relatorio.addParametro("impostoDevido", impostoDevido.formatado());

        relatorio.addParametro("icone", ImpressaoDeclaracao.class.getClassLoader().getResource("icones/brasao.jpg").toString());

        relatorio.addParametro("codigoNotificacao", recibo.getNumSequencial().formatado());
        relatorio.addParametro("certificado", recibo.getAssinaturaDeclaracao().formatado());
        relatorio.addParametro("dataRecepcao", recibo.getDataRecepcao().formatado());
        // The transmission text is filled only when the application expression is exactly JV,
        // joined to the transmitting agent code; otherwise it is an empty string.
        if (recibo.getExpressaoAplicativoTransmissao().formatado().equals("JV"))
        {
            String strTransmissao = recibo.getExpressaoAplicativoTransmissao().formatado()
                    + recibo.getCodAgenteTransmissor().formatado();
            relatorio.addParametro("transmissao", strTransmissao);
        }
        else
        {
            String strTransmissao = "";
            relatorio.addParametro("transmissao", strTransmissao);
        }

        String tmpHoraRecp = recibo.getHoraRecepcao().formatado();

        // A six-character time such as 143005 becomes 14:30:05; any other trimmed length is passed
        // on as received.
        if (tmpHoraRecp.trim().length() == 6)
        {

            StringBuffer strBufHoraRecepcao = new StringBuffer(tmpHoraRecp.substring(0, 2));
            strBufHoraRecepcao.append(":");
            strBufHoraRecepcao.append(tmpHoraRecp.substring(2, 4));
            strBufHoraRecepcao.append(":");
            strBufHoraRecepcao.append(tmpHoraRecp.substring(4, 6));

            tmpHoraRecp = strBufHoraRecepcao.toString();
        }

        relatorio.addParametro("horaRecepcao", tmpHoraRecp);
        relatorio.addParametro("assinatura", recibo.getAssinaturaEletronica().formatado());

        // Same split as in the notice: numeroRecibo without the last three characters of the
        // check-digit form, numeroReciboDv complete.
        String numRecibo = FileFormatter.formataComDigitosVerificadores(recibo.getNumeroRecibo().formatado());

        relatorio.addParametro("numeroRecibo", numRecibo.substring(0, numRecibo.length() - 3));
        relatorio.addParametro("numeroReciboDv", numRecibo);

        String qtdMesesAtraso = recibo.getQtdMesesAtraso().formatado().trim();
        qtdMesesAtraso = (qtdMesesAtraso.length() > 0) ? String.valueOf(Integer.valueOf(qtdMesesAtraso))
                : qtdMesesAtraso;
        relatorio.addParametro("qtdMeses", qtdMesesAtraso);
        relatorio.addParametro("distrito", recibo.getDistritoImovel().formatado());
        relatorio.addParametro("valorMulta", recibo.getValorMulta().formatado());

        relatorio.addParametro("nomeDelegado", recibo.getNomeDelegadoSRF().formatado());
        relatorio.addParametro("tipoCargo", recibo.getTipoDelegadoSRF().formatado());
        relatorio.addParametro("matricula", recibo.getNumMatriculaDelegadoSRF().formatado());
        relatorio.addParametro("nomeDelegacia", recibo.getTipoDelegacia().formatado() + " - " + recibo.getNomeUA().formatado());

        return relatorio;
    }

    /**
     * Turns validation lines into rows for rePendencias.jasper. Severity 0 lines set the title
     * carried by every following row; severity 2 and 3 rows are labelled and counted as warnings
     * and errors, and both totals go to the report as text.
     */
    public Relatorio imprimirPendencias(List pendencias, IdentificadorDeclaracao idDec)
    {
        String nomeArq = getPrefixoNomeArq(idDec.getNirf().naoFormatado(), idDec.getRetificadora()) + "-Pendencias";

        Relatorio relatorio = new Relatorio("Pendências", "rePendencias.jasper", idDec.getPathArquivo(), "/classe", 1, nomeArq);

        List itens = new ArrayList();
        ItemPendencia item = null;
        LinhaPendencia linha = null;
        String titulo = "";
        int erros = 0;
        int avisos = 0;

        for (int i = 0; i < pendencias.size(); i++)
        {
            linha = (LinhaPendencia) pendencias.get(i);
            // Removes anything between angle brackets, so <b>Nome</b> becomes Nome.
            String campo = linha.getCampo().replaceAll("<([^>])*>", "");
            item = new ItemPendencia();

            // severidade 0 indica linha de titulo
            if (linha.getSeveridade() == 0)
            {
                // The title line still becomes a row, with an empty campo and the new title,
                // because the item is added below in every case.
                titulo = campo;
            }
            else
            {
                item.setCampo(campo);

                // Default icon, kept only by rows whose severity is neither 2 nor 3; those rows
                // also keep an empty tipo and are not counted.
                item.setIcone("/icones/erro.png");

                switch (linha.getSeveridade())
                {
                case 2:
                    item.setIcone("icones/png10px/aviso.png");
                    item.setTipo(LABEL_AVISO);
                    avisos++;
                    break;

                case 3:
                    item.setIcone("icones/png10px/erro.png");
                    item.setTipo(LABEL_ERRO);
                    erros++;
                    break;
                }
            }

            // Example: lines with severities 0, 3, 2 give three rows titled with the first line,
            // with erros = 1 and avisos = 1.
            item.setTitulo(titulo);
            itens.add(item);
        }

        JRBeanCollectionDataSource dsPendencias = new JRBeanCollectionDataSource(itens);

        relatorio.addParametro("EXERCICIO", ConstantesGlobais.EXERCICIO);
        relatorio.addParametro("pendencias", dsPendencias);
        relatorio.addParametro("erros", String.valueOf(erros));
        relatorio.addParametro("avisos", String.valueOf(avisos));
        relatorio.addParametro("SUBREPORT_DIR", UtilitariosArquivo.localizaArquivoEmClasspath(
                "/relSubPendencias.jasper").toString());

        return relatorio;
    }

    /**
     * Row bean for the pendências data source; every field starts as an empty string, so the
     * template never reads null from a row built with the no-argument constructor.
     */
    public static class ItemPendencia
    {
        private String tipo;

        private String titulo;

        private String campo;

        private String icone;

        public ItemPendencia()
        {
            this.tipo = "";
            this.titulo = "";
            this.campo = "";
            this.icone = "";
        }

        /**
         * Stores the first argument in tipo, titulo and campo in their own fields, and the last
         * argument in icone.
         */
        public ItemPendencia(String numero, String titulo, String campo, String tipo)
        {
            this.tipo = numero;
            this.titulo = titulo;
            this.campo = campo;
            this.icone = tipo;
        }

        public String getCampo()
        {
            return campo;
        }

        public void setCampo(String campo)
        {
            this.campo = campo;
        }

        public String getTipo()
        {
            return tipo;
        }

        public void setTipo(String numero)
        {
            this.tipo = numero;
        }

        public String getIcone()
        {
            return icone;
        }

        public void setIcone(String tipo)
        {
            this.icone = tipo;
        }

        public String getTitulo()
        {
            return titulo;
        }

        public void setTitulo(String titulo)
        {
            this.titulo = titulo;
        }
    }

}
