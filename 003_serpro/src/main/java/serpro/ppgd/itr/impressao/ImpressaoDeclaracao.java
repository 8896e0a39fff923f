/*
 * Builds the parameter sets that JasperReports templates need to print an ITR declaration, its
 * DARF payment slips, a late-filing fine DARF, the filing receipt and a list of pending issues.
 * Each public method creates a Relatorio or RelatorioMultiploXMLITR that names a compiled .jasper
 * template and an output name. It fills that object with parameters read from the declaration,
 * identifier or receipt objects and returns it to the caller. Every output name starts from
 * getPrefixoNomeArq, so files for the same property and exercise share one prefix. The only fields
 * are two static label constants, so the methods keep no state between calls and can run in any
 * order.
 */
package serpro.ppgd.itr.impressao;

import classes.FileFormatter;
import classes.Mensagens;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import serpro.ppgd.gui.pendencia.LinhaPendencia;
import serpro.ppgd.itr.IdentificadorDeclaracao;
import serpro.ppgd.itr.declaracao.ComplementoRecibo;
import serpro.ppgd.itr.declaracao.DeclaracaoITR;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.util.FabricaUtilitarios;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

public class ImpressaoDeclaracao {

	public ImpressaoDeclaracao() {
		super();
	}
	
	/**
	 * Joins the NIRF, the fixed ITR tag and the exercise. When the rectifying flag is filled, it
	 * appends -RETIF for SIM and -ORIGI for any other value; when the flag is empty, it appends
	 * nothing. For example, nirf 123 with SIM gives 123-ITR-<exercise>-RETIF.
	 */
	public String getPrefixoNomeArq(String nirf, Logico retificadora) {
		return nirf + "-ITR-" + ConstantesGlobais.EXERCICIO + ((retificadora.isVazio()) ? "" : ("-" + ((retificadora.naoFormatado().equals(Logico.SIM)) ? "RETIF" : "ORIGI")));
	}
	

	
	/**
	 * Single-template report written to the declaration file's own path. The only parameters set
	 * here are the exercise constants, the enquadramento flag and the two address-type labels.
	 */
	public Relatorio imprimirDeclaracao (DeclaracaoITR itr){
		
		Relatorio relatorio;
		IdentificadorDeclaracao id = itr.getIdentificadorDeclaracao();
		String path = id.getPathArquivo().toString();
		String nomeRelatorio = getPrefixoNomeArq(itr.getIdentificadorDeclaracao().getNirf().asString(), itr.getIdentificadorDeclaracao().getRetificadora()) + "-Declaracao.pdf";
		
		relatorio = new Relatorio("Declaração", "relDeclaracaoITR.jasper", path, "/classe", 1, nomeRelatorio);
		
		relatorio.addParametro("PATH","");
		relatorio.addParametro("EXERCICIO",ConstantesGlobais.EXERCICIO);
		relatorio.addParametro("EXERCICIO_ANTERIOR",ConstantesGlobais.EXERCICIO_ANTERIOR);
		
		// The flag reaches the template as the text true or false.
		Boolean enquadrada = new Boolean(itr.getImovel().enquadramento());
		relatorio.addParametro("enquadrada", enquadrada.toString());
		
		// Tipos de logradouro com acento
		if (itr.getImovel().getTipoLogradouro().getConteudoAtual(1).equals("")) {
			// When the label at index 1 is empty, a single space is passed instead, so the
			// parameter never holds an empty string.
			relatorio.addParametro("tipoLogradouroImovelComAcento", " ");
		} else {
			relatorio.addParametro("tipoLogradouroImovelComAcento",itr.getImovel().getTipoLogradouro().getConteudoAtual(1));
		}
		// Same rule for the taxpayer's address type.
		if (itr.getContribuinte().getTipoLogradouro().getConteudoAtual(1).equals("")) {
			 relatorio.addParametro("tipoLogradouroContribuinteComAcento", " ");
		} else {
			 relatorio.addParametro("tipoLogradouroContribuinteComAcento",itr.getContribuinte().getTipoLogradouro().getConteudoAtual(1)); 
		}
			
		
		return relatorio;
	}
	
	/**
	 * Builds one DARF page per entry of indices, in array order, and each entry selects the quota:
	 * 0 is the single quota and 1 to 4 are the numbered quotas. The first pass creates the
	 * multi-report and sets the shared parameters (NIRF, period, emblem). Each later pass appends
	 * another copy of the same template. Per-page parameters are keyed by the loop position i. An
	 * empty array returns null.
	 */
	public RelatorioMultiploXMLITR imprimirDarf(IdentificadorDeclaracao dec, Integer[] indices){
		
		RelatorioMultiploXMLITR relatorioMulti = null;
		for (int i = 0; i < indices.length; i++) {
			if (relatorioMulti == null) {
				String nomeRelatorio = getPrefixoNomeArq(dec.getNirf().asString(), dec.getRetificadora()) + "-Darf";
				
				dec.getPathArquivo();
				relatorioMulti = new RelatorioMultiploXMLITR("Darf", "relDarf.jasper", dec.getPathArquivo(), "/classe", nomeRelatorio);
				
				relatorioMulti.addParametro("nirf",dec.getNirf().getConteudoFormatado());
				String ano = ConstantesGlobais.EXERCICIO;
				// The assessment period is January 1 of ConstantesGlobais.EXERCICIO, written as
				// 01/01/ followed by the exercise.
				String periodoApuracao = "01/01/" + ano;
				relatorioMulti.addParametro("periodoApuracao", periodoApuracao);
				// The emblem is looked up through the system class loader, so it must be on the
				// application classpath. getResource returns null when the resource is missing,
				// and toString would then throw.
				String caminho = ClassLoader.getSystemClassLoader().getResource("icones/brasao.jpg").toString();
				relatorioMulti.addParametro("icone", caminho);
			}
			else {
				relatorioMulti.addRelatorioXML("Darf", "relDarf.jasper", dec.getPathArquivo(), "/classe");
			}
			String obs = "ITR - ";
		
			// A value outside 0 to 4 matches no case, so that page gets neither observacao nor
			// dataVencimento.
			switch (indices[i].intValue()) {
				case 0:  
					obs = obs + "QUOTA ÚNICA\n"+
					"Se pagamento após o vencimento, para cálculo dos acréscimos legais acesse: http://rfb.gov.br opção " +
							"\"Sicalc\" no menu \"Onde Encontro?\" ";
					relatorioMulti.addParametro("observacao", obs,i);
					relatorioMulti.addParametro("dataVencimento", FabricaUtilitarios.getProperties().getProperty("dataPrimeiraCotaDarf"), i);
					break;
				case 1:
					obs = obs + "1ª QUOTA\n"+
					"Se pagamento após o vencimento, para cálculo dos acréscimos legais acesse: http://rfb.gov.br opção " +
							"\"Sicalc\" no menu \"Onde Encontro?\" ";
					relatorioMulti.addParametro("observacao", obs,i);
					// Quota 1 reads the same due-date property as the single quota,
					// dataPrimeiraCotaDarf.
					relatorioMulti.addParametro("dataVencimento", FabricaUtilitarios.getProperties().getProperty("dataPrimeiraCotaDarf"), i);
					break;	
					
				case 2:
					obs = obs + "2ª QUOTA - Para pagamento até o vencimento, acrescentar juros de mora de 1% sobre o valor da quota. " +
							"Se pagamento após o vencimento, para cálculo dos acréscimos legais acesse: http://rfb.gov.br opção " +
							"\"Sicalc\" no menu \"Onde Encontro?\" ";
					relatorioMulti.addParametro("observacao", obs,i);
					// From quota 2 onward, each quota reads its own due-date property and its text
					// names the interest to add.
					relatorioMulti.addParametro("dataVencimento", FabricaUtilitarios.getProperties().getProperty("dataSegundaCotaDarf"), i);
					break;	
					
				case 3:
					// The month labels in the text are built from the exercise, so they change
					// with ConstantesGlobais.EXERCICIO.
					obs = obs + "3ª QUOTA - Para pagamento até o vencimento, acrescentar juros Selic de out/"+
							ConstantesGlobais.EXERCICIO+
							" + 1% sobre o valor da quota. " +
							"Se pagamento após o vencimento, para cálculo dos acréscimos legais acesse: http://rfb.gov.br opção " +
							"\"Sicalc\" no menu \"Onde Encontro?\" ";
					relatorioMulti.addParametro("observacao", obs,i);
					relatorioMulti.addParametro("dataVencimento", FabricaUtilitarios.getProperties().getProperty("dataTerceiraCotaDarf"), i);
					break;	
					
				case 4:
					obs = obs + "4ª QUOTA - Para pagamento até o vencimento, acrescentar juros Selic de out/"+
					ConstantesGlobais.EXERCICIO+
					" + nov/"+
					ConstantesGlobais.EXERCICIO+
					" + 1% sobre o valor da quota. " +
					"Se pagamento após o vencimento, para cálculo dos acréscimos legais acesse: http://rfb.gov.br opção " +
					"\"Sicalc\" no menu \"Onde Encontro?\" ";
					relatorioMulti.addParametro("observacao", obs,i);
					relatorioMulti.addParametro("dataVencimento", FabricaUtilitarios.getProperties().getProperty("dataQuartaCotaDarf"), i);
					break;
			}
		}
		return relatorioMulti;
	}
	
	/**
	 * Single-page DARF for the late-filing fine. Unlike imprimirDarf, it uses the constructor
	 * without a path. It also takes the assessment period from the periodoApuracao property
	 * instead of deriving it from the exercise.
	 */
	public RelatorioMultiploXMLITR imprimirDarfMulta(ComplementoRecibo complemento) {
		String nomeRelatorio = getPrefixoNomeArq(complemento.getNirf().asString(), complemento.getRetificadora()) + "-Darf-Multa";
		RelatorioMultiploXMLITR relatorio = new RelatorioMultiploXMLITR("Darf", "relDarfMulta.jasper", nomeRelatorio);
		
		String periodoApuracao = FabricaUtilitarios.getProperties().getProperty("periodoApuracao");
		relatorio.addParametro("nirf", complemento.getNirf().getConteudoFormatado());
		String caminho = ClassLoader.getSystemClassLoader().getResource("icones/brasao.jpg").toString();
		relatorio.addParametro("icone", caminho);
		relatorio.addParametro("nome", complemento.getNomeContribuinte().getConteudoFormatado());
		relatorio.addParametro("dddTelefone",complemento.getDddTelefoneContribuinte().getConteudoFormatado());
		relatorio.addParametro("numTelefone",complemento.getTelefoneContribuinte().getConteudoFormatado());
		relatorio.addParametro("nomeImovel",complemento.getNomeImovel().getConteudoFormatado());
		relatorio.addParametro("areaTotal",complemento.getAreaImovel().getConteudoFormatado());
		relatorio.addParametro("cpfCnpj",complemento.getNiContribuinte().getConteudoFormatado());
		relatorio.addParametro("dataVencimento",complemento.getDataVencimento().getConteudoFormatado());
		relatorio.addParametro("periodoApuracao",periodoApuracao);
		// Halves the fine through Valor's / operation. For example, a fine of 200,00 gives 100,00,
		// which is passed as valorQuota and repeated in the observations as the reduced amount.
		Valor valorQuotaMulta = complemento.getValorMulta().operacao('/', "2");
		relatorio.addParametro("valorQuota",valorQuotaMulta.getConteudoFormatado());
		
		String observacoes = 
		"Multa por Atraso na Entrega da Declaração do ITR/" + ConstantesGlobais.EXERCICIO +
		"\nValor da Multa: R$ " + complemento.getValorMulta().formatado() +
		"\nValor para pagamento até vencimento (redução 50%): R$ " + valorQuotaMulta.formatado() +
		"\nDarf válido para pagamento até o vencimento: " + complemento.getDataVencimento().getConteudoFormatado();
		relatorio.addParametro("observacoes",observacoes);

		return relatorio;
	}
	
	/**
	 * Builds the filing receipt from ComplementoRecibo. When a notification sequence number
	 * exists, it appends a notification page to the same report. Numbered warnings go to a
	 * sub-report through a bean data source.
	 */
	public RelatorioMultiploXMLITR imprimirRecibo(ComplementoRecibo recibo){		
		
		RelatorioMultiploXMLITR relatorio;
		String nomeRelatorio = getPrefixoNomeArq(recibo.getNirf().asString(), recibo.getRetificadora()) + "-Recibo";
		relatorio = new RelatorioMultiploXMLITR("Recibo", "relRecibo.jasper", nomeRelatorio);
		
		relatorio.addParametro("EXERCICIO",ConstantesGlobais.EXERCICIO);
		relatorio.addParametro("codigoImovel",recibo.getNirf().getConteudoFormatado());
		relatorio.addParametro("nomeImovel",recibo.getNomeImovel().getConteudoFormatado());
		String logradouroImovel = recibo.getTipoLogradouroImovel().getConteudoFormatado() + " " + recibo.getLogradouroImovel().getConteudoFormatado();
		relatorio.addParametro("logradouroImovel",logradouroImovel);
		relatorio.addParametro("municipioImovel",recibo.getNomeMunicipioImovel().getConteudoFormatado());
		relatorio.addParametro("UFImovel",recibo.getUfImovel().getConteudoFormatado());
		relatorio.addParametro("CEPImovel",recibo.getCepImovel().getConteudoFormatado());
		relatorio.addParametro("nomeContribuinte",recibo.getNomeContribuinte().getConteudoFormatado());
		relatorio.addParametro("CPFCNPJ",recibo.getNiContribuinte().getConteudoFormatado());
		relatorio.addParametro("tipoDoc",recibo.getTipoContribuinte().asString());
		String logradouroContribuinte = recibo.getTipoLogradouroContribuinte().getConteudoFormatado() + " " + recibo.getLogradouroContribuinte().getConteudoFormatado();
		relatorio.addParametro("logradouroContribuinte",logradouroContribuinte);
		relatorio.addParametro("numero",recibo.getNumeroEdnderecoContribuinte().getConteudoFormatado());
		relatorio.addParametro("complemento",recibo.getComplementoEnderecoContribuinte().getConteudoFormatado());
		relatorio.addParametro("bairro",recibo.getBairroEnderecoContribuinte().getConteudoFormatado());
		relatorio.addParametro("municipioContribuinte",recibo.getNomeMunicipioContribuinte().getConteudoFormatado());
		relatorio.addParametro("UFContribuinte",recibo.getUfContribuinte().getConteudoFormatado());
		relatorio.addParametro("CEPContribuinte",recibo.getCepContribuinte().getConteudoFormatado());
		// The area code is wrapped in parentheses with a trailing space only when it is filled.
		// For example, 11 and 1234-5678 give (11) 1234-5678; an empty area code leaves just the
		// number.
		String telefone = recibo.getDddTelefoneContribuinte().isVazio() ? "" : "(" + recibo.getDddTelefoneContribuinte().getConteudoFormatado() + ") ";
		telefone += recibo.getTelefoneContribuinte().getConteudoFormatado();
		relatorio.addParametro("telefone",telefone);
		relatorio.addParametro("retificadora", recibo.getRetificadora().getConteudoFormatado());
		relatorio.addParametro("areaImovel",recibo.getAreaImovel().getConteudoFormatado());
		relatorio.addParametro("indImuneIsento", recibo.getImune().formatado());
		relatorio.addParametro("enquadramento",recibo.getEnquadramento().formatado());
		
		// Each warning is numbered from the list size right after it is added. Numbers therefore
		// run 1, 2, 3 in insertion order, whichever conditional warnings apply.
		List MensagemAvisoReciboList = new ArrayList();
		MensagemAvisoRecibo MensagemIntimaRecibo;
		if(recibo.getIndNiContribuinteDifCafir().getConteudoFormatado().equals(Logico.SIM)) {
			MensagemIntimaRecibo = new MensagemAvisoRecibo();
			MensagemIntimaRecibo.setMensagem(Mensagens.getMensagem("110290"));
			MensagemAvisoReciboList.add(MensagemIntimaRecibo);
			MensagemIntimaRecibo.setNumero((new Integer(MensagemAvisoReciboList.size())));
		}
		if(recibo.getIndAreaImovelDifCafir().getConteudoFormatado().equals(Logico.SIM)) {
			MensagemIntimaRecibo = new MensagemAvisoRecibo();
			MensagemIntimaRecibo = new MensagemAvisoRecibo();
			MensagemIntimaRecibo.setMensagem(Mensagens.getMensagem("110300"));
			MensagemAvisoReciboList.add(MensagemIntimaRecibo);
			MensagemIntimaRecibo.setNumero((new Integer(MensagemAvisoReciboList.size())));
		}
		// This warning is added unconditionally, so the list holds at least one entry from here
		// on.
		MensagemIntimaRecibo = new MensagemAvisoRecibo();
		MensagemIntimaRecibo.setMensagem(Mensagens.getMensagem("111114"));
		MensagemAvisoReciboList.add(MensagemIntimaRecibo);
		MensagemIntimaRecibo.setNumero((new Integer(MensagemAvisoReciboList.size())));
		// Added only when the vinculação flag is NAO and the area compares greater than 50,0
		// through Valor.comparacao.
		if(recibo.getIndVinculacao().getConteudoFormatado().equals(Logico.NAO) && recibo.getAreaImovel().comparacao(">", "50,0")) {
			MensagemIntimaRecibo = new MensagemAvisoRecibo();
			MensagemIntimaRecibo.setMensagem(Mensagens.getMensagem("111115"));
			MensagemAvisoReciboList.add(MensagemIntimaRecibo);
			MensagemIntimaRecibo.setNumero((new Integer(MensagemAvisoReciboList.size())));
		}
		//QUANDO HOUVER AVISOS SERÁ EXIBIDA A TABELA COM AVISOS
		if(MensagemAvisoReciboList.size()>0) {
			relatorio.addParametro("AvisosRecibo", new JRBeanCollectionDataSource(MensagemAvisoReciboList));
			// The sub-report path is resolved from the classpath when the receipt is built.
			relatorio.addParametro("SUBREPORT_DIR", UtilitariosArquivo.localizaArquivoEmClasspath("/relSubAvisosRecibo.jasper").toString());
		}
		
		// Starts at zero and receives the declared tax only for non-immune receipts. Immune
		// receipts therefore report a tax due of 0,00, and any fine is computed on zero.
		Valor impostoDevido = new Valor("0,00");
		if(recibo.getImune().getConteudoFormatado().equals(Logico.NAO)) {
			impostoDevido.append('+', recibo.getImpostoDevido());
			relatorio.addParametro("valorTributavel",recibo.getValorTributavel().getConteudoFormatado());
			relatorio.addParametro("impostoCalculado",recibo.getImpostoCalculado().getConteudoFormatado());
			// This parameter is set again further down from the accumulated value, which holds the
			// same amount on this branch.
			relatorio.addParametro("impostoDevido",recibo.getImpostoDevido().getConteudoFormatado());
			relatorio.addParametro("qtdQuotas",recibo.getQtdQuotas().getConteudoFormatado());
			relatorio.addParametro("valorQuota",recibo.getValorQuota().getConteudoFormatado());
		}
		else {
			// Immune receipts get literal zeros for the tax fields; impostoDevido comes later from
			// the zero accumulator.
			relatorio.addParametro("valorTributavel","0,00");
			relatorio.addParametro("impostoCalculado","0,00");
			relatorio.addParametro("qtdQuotas","0");
			relatorio.addParametro("valorQuota","0,00");
		}
		
		Valor multaCalculada = new Valor("0,00");
		// A filled sequence number means a notification applies, so a second template is appended
		// and the fine is calculated.
		if(!recibo.getNumSequencial().isVazio()) {
			relatorio.addRelatorioXML("Notificação", "relNotificacao.jasper");
			// Valor text uses a comma as the decimal separator. It is switched to a dot so
			// BigDecimal can parse it, then switched back before the result is wrapped in a Valor.
			String multa = impostoDevido.asString().replaceAll("(,)", ".");

			// multa = imposto devido x meses de atraso / 100
			BigDecimal bigMultaCalculada = new BigDecimal(multa);
			BigDecimal bigSomatoria = new BigDecimal(recibo.getQtdMesesAtraso().asString());
			bigMultaCalculada = bigMultaCalculada.multiply(bigSomatoria);
			// Fine is tax due times months late divided by 100, cut to two decimals with
			// ROUND_FLOOR. For example, 150.75 × 3 = 452.25, and / 100 = 4.5225 becomes 4.52.
			bigMultaCalculada = bigMultaCalculada.divide(new BigDecimal(100), 2, BigDecimal.ROUND_FLOOR);
			multa = bigMultaCalculada.toString();
			multa = multa.replaceAll("(\\.)", ",");
			multaCalculada = new Valor(multa);
			relatorio.addParametro("dataFinalEntrega",FabricaUtilitarios.getProperties().getProperty("dataPrazoEntrega"));
		}
		// Stays 0,00 when there is no notification.
		relatorio.addParametro("multaCalculada",multaCalculada.getConteudoFormatado());
		relatorio.addParametro("impostoDevido",impostoDevido.getConteudoFormatado());
		String caminho = ClassLoader.getSystemClassLoader().getResource("icones/brasao.jpg").toString();
		relatorio.addParametro("icone", caminho);
		relatorio.addParametro("codigoNotificacao",recibo.getNumSequencial().getConteudoFormatado());
		relatorio.addParametro("certificado",recibo.getAssinaturaDeclaracao().getConteudoFormatado());
		relatorio.addParametro("dataRecepcao",recibo.getDataRecepcao().getConteudoFormatado());
		// Only when the transmitting application code is JV does the receipt show that code
		// followed by the agent code; any other value gives an empty string.
		if(recibo.getExpressaoAplicativoTransmissao().getConteudoFormatado().equals("JV"))
			relatorio.addParametro("transmissao",recibo.getExpressaoAplicativoTransmissao().getConteudoFormatado() + recibo.getCodAgenteTransmissor().getConteudoFormatado());
		else
			relatorio.addParametro("transmissao","");
		String horaRecepcao = recibo.getHoraRecepcao().getConteudoFormatado();
		
		// hhmmss -> hh:mm:ss
		if (horaRecepcao.trim().length() == 6) {
			StringBuffer hTmp = new StringBuffer(horaRecepcao.substring(0, 2));
			hTmp.append(":");
			hTmp.append(horaRecepcao.substring(2, 4));
			hTmp.append(":");
			hTmp.append(horaRecepcao.substring(4, 6));
			horaRecepcao = hTmp.toString();
		}
		
		relatorio.addParametro("horaRecepcao",horaRecepcao);
		relatorio.addParametro("assinatura",recibo.getAssinaturaEletronica().getConteudoFormatado());
		
		// numeroReciboDv receives the full number as returned by
		// FileFormatter.comDigitoVerificador. numeroRecibo drops its last three characters.
		String numeroRecibo = FileFormatter.comDigitoVerificador(recibo.getNumeroRecibo().getConteudoFormatado());
		relatorio.addParametro("numeroRecibo",numeroRecibo.substring(0, numeroRecibo.length()-3));
		
		relatorio.addParametro("numeroReciboDv",numeroRecibo);
		
		// Parsing and reprinting the month count strips leading zeros, so 03 becomes 3. An empty
		// value stays empty, and a non-numeric value would throw NumberFormatException.
		String auxMeses = recibo.getQtdMesesAtraso().getConteudoFormatado().trim();
		if (auxMeses.length() > 0) {
			auxMeses = String.valueOf(Integer.valueOf(auxMeses));
		}
		relatorio.addParametro("qtdMeses",auxMeses);
		
		relatorio.addParametro("distrito",recibo.getDistritoImovel().getConteudoFormatado());		
		
		relatorio.addParametro("valorMulta",recibo.getValorMulta().getConteudoFormatado());
		
		relatorio.addParametro("nomeDelegado",recibo.getNomeDelegadoSRF().getConteudoFormatado());
		relatorio.addParametro("tipoCargo",recibo.getTipoDelegadoSRF().getConteudoFormatado());
		relatorio.addParametro("matricula",recibo.getNumMatriculaDelegadoSRF().getConteudoFormatado());
		// The office label joins the delegacia type and the unit name with a spaced hyphen.
		relatorio.addParametro("nomeDelegacia",recibo.getTipoDelegacia().getConteudoFormatado() + " - " + recibo.getNomeUA().getConteudoFormatado());
		return relatorio;	
	}
	
	
	/**
	 * Labels written into the tipo of warning and error items.
	 */
	private static final String LABEL_ERRO = "Erro";
	private static final String LABEL_AVISO = "Aviso";
	
	
	/**
	 * Turns pending-issue lines into ItemPendencia beans for the pendencias data source, counting
	 * warnings and errors on the way. Every element of linhas must be a LinhaPendencia; any other
	 * element makes the cast throw ClassCastException.
	 */
	public Relatorio imprimirPendencias(List linhas, IdentificadorDeclaracao idDec) {
		
		String nomeRelatorio = getPrefixoNomeArq(idDec.getNirf().asString(), idDec.getRetificadora()) + "-Pendencias";
		Relatorio relatorio = new Relatorio("Pendências", "rePendencias.jasper", idDec.getPathArquivo(), "/classe", 1, nomeRelatorio);	

		List listaItemPendencia = new ArrayList();

		String auxTitulo = "";
		ItemPendencia item;
		LinhaPendencia auxLinha;
		int countErro = 0;
		int countAviso = 0;

		for (int i = 0; i < linhas.size(); i++) {
			auxLinha = (LinhaPendencia) linhas.get(i);
			// Removes tag-like markup from the field text, so <b>Nome</b> becomes Nome.
			String auxCampo = auxLinha.getCampo().replaceAll("<([^>])*>", "");
			item = new ItemPendencia();
			// A severity 0 line acts as a group heading. It sets the title carried by every
			// following item until the next heading, and it still adds an item of its own with no
			// campo. Severity 2 is counted as a warning and 3 as an error. Any other severity adds
			// an item with a default icon and no tipo, and is not counted.
			switch (auxLinha.getSeveridade()) {
			case 0:
				// se for superior na hierarquia
				auxTitulo = auxCampo;
				break;
			case 2:
				// aviso
				item.setCampo(auxCampo);
				item.setIcone("icones/png10px/aviso.png");
				item.setTipo(LABEL_AVISO);
				countAviso++;
				break;
			case 3:
				// erro
				item.setCampo(auxCampo);
				item.setIcone("icones/png10px/erro.png");
				item.setTipo(LABEL_ERRO);
				countErro++;
				break;
			default:
				// demais severidades: campo com ícone padrão, sem tipo
				item.setCampo(auxCampo);
				item.setIcone("/icones/erro.png");
				break;
			}
			// Items that come before the first heading get an empty title.
			item.setTitulo(auxTitulo);
			listaItemPendencia.add(item);
		}

		JRBeanCollectionDataSource listaPendencias = new JRBeanCollectionDataSource(listaItemPendencia);

		relatorio.addParametro("EXERCICIO", ConstantesGlobais.EXERCICIO);
		relatorio.addParametro("pendencias", listaPendencias);
		// Counts are passed to the template as strings.
		relatorio.addParametro("erros", String.valueOf(countErro));
		relatorio.addParametro("avisos", String.valueOf(countAviso));
		// The pending-issues sub-report is located on the classpath in the same way as the
		// receipt's warning sub-report.
		relatorio.addParametro("SUBREPORT_DIR", UtilitariosArquivo.localizaArquivoEmClasspath("/relSubPendencias.jasper").toString());
		return relatorio;
	}
	
	
}
